package com.example.gpsnavigationroutelivemap.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Window
import android.widget.TextView

import com.example.gpsnavigationroutelivemap.R

class CustomProgressDialog(context: Context) {

    private val dialog: Dialog = Dialog(context)
    private val tvMessage: TextView

    // Initialize the dialog with its layout and properties
    init {
        // Only make the dialog transparent on API 25 and above
        if (Build.VERSION.SDK_INT > 24) {
            // Window features must be requested before setContentView, so this has to stay ahead
            // of it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // With no cancel, the dialog only closes through dismiss(), so every show() needs a
        // matching dismiss().
        dialog.setCancelable(false)  // Prevent dismissing the dialog manually
        dialog.setContentView(R.layout.custom_progress_dialog)  // Set your custom layout

        // Find the TextView in your layout
        tvMessage = dialog.findViewById(R.id.tv_message)
    }

    // Update the message in the progress dialog
    fun setMessage(message: String) {
        tvMessage.text = message
    }

    // Show the dialog if it is not already showing
    fun show() {
        // The isShowing checks make repeated show or dismiss calls no-ops instead of stacking or
        // failing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    // Dismiss the dialog if it is showing
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
