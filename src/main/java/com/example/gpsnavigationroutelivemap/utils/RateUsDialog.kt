package com.example.gpsnavigationroutelivemap.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.databinding.RateUsLayoutBinding

/**
 * Shows a rating bar with rate and cancel buttons over a transparent window. Moving the bar stores
 * the star value and switches the rate button's background. Rate reports the stars to the listener
 * and closes the dialog only when at least some stars are chosen; otherwise it shows a toast.
 * Cancel closes the dialog without calling the listener.
 */
class RateUsDialog(context: Context, private val onPositiveButtonClickListener: OnDialogListener) : Dialog(context) {

    private lateinit var binding: RateUsLayoutBinding
    /**
     * Stays at 0 until the user moves the bar, and while it is 0 the rate button refuses to
     * submit.
     */
    private var ratingStars: Float = 0f // Variable to store selected rating value

    interface OnDialogListener {
        fun onPositiveButtonClick(ratingStars: Float)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RateUsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set up ratingStars listener
        binding.ratingStars.setOnRatingBarChangeListener { _, rating, _ ->
            // Save the selected rating value
            ratingStars = rating

            // Update the button based on the rating value
            binding.rateUsButton.setBackgroundResource(
                if (rating > 0) R.drawable.btn_rate_us else R.drawable.btn_cancel
            )
        }

        // Set up button click listeners
        binding.rateUsButton.setOnClickListener {
            // For example, 0 stars shows the str_give_stars toast and keeps the dialog open, while
            // 3.5 stars passes 3.5 to the listener and then dismisses the dialog.
            if (ratingStars > 0) {
                // Call the onPositiveButtonClick method of the listener
                onPositiveButtonClickListener.onPositiveButtonClick(ratingStars)
                dismiss()
            } else {
                Toast.makeText(context, context.getString(R.string.str_give_stars), Toast.LENGTH_SHORT).show()
            }
        }

        // Closes the dialog without notifying the listener, so nothing tells the caller the rating
        // was skipped.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
