/*
 * Keeps one shared, non-cancelable progress dialog with a custom message in companion fields, so
 * one caller can show it and another dismiss it; each show replaces the stored builder and dialog.
 */
package com.example.gpsnavigationroutelivemap.test

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.example.gpsnavigationroutelivemap.R

class AlertDialog {
    companion object{
        var alertDialog: android.app.AlertDialog? = null
        var builder: android.app.AlertDialog.Builder? = null
        fun dismissLocationRetrievingDialog(context: Context) {
            // Throws if called before any show, because alertDialog is still null; the context
            // argument is not used.
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }

        fun showLocationRetrievingDialog(context: Context, message: String) {
            val view = LayoutInflater.from(context).inflate(R.layout.retrieving_address_layout, null)
            val textView = view.findViewById<TextView>(R.id.textView)
            textView.text = message
            builder = android.app.AlertDialog.Builder(context, R.style.AddressCornersDialog)
            builder!!.setView(view)
            alertDialog = builder!!.create()
            alertDialog!!.setCancelable(false)
            alertDialog!!.show()
        }
    }

}
