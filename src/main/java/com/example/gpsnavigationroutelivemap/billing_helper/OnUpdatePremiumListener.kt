package com.example.gpsnavigationroutelivemap.billing_helper

/**
 * Told by BillingsHelper when a purchase was handled (updateUI) and when the product's details,
 * with its price, arrived (setPrice).
 */
interface OnUpdatePremiumListener {
    fun updateUI()
    fun setPrice()
}
