/*
 * Shows one saved area measurement taken from the shared SavedAreas.savedArea slot, and lets the
 * user share it, copy it or delete it after confirmation. Every action reads the slot again and
 * does nothing when it is null. Kodein supplies the factory, and the view model built from it is
 * used only to delete. A confirmed delete clears the slot and closes the screen.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.databinding.ActivityAreaBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorFactory
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorVM

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class AreaActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val binding by lazy { ActivityAreaBinding.inflate(layoutInflater) }
    private val factory: AreaCalculatorFactory by instance()
    /**
     * Created on first use, which is the confirmed delete, and scoped to this activity.
     */
    private val areaCalculatorVM by lazy {
        ViewModelProvider(this, factory).get(AreaCalculatorVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is first touched on the next line, so the lazy inflation happens
        // after this call.
        configureLanguage(this)
        setContentView(binding.root)
        // Replaces all system UI flags with the light-status-bar flag alone, which gives dark
        // status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val extras = intent.extras
        val savedArea = SavedAreas.savedArea
        // With no stored area, the text views keep whatever the layout defines.
        if (savedArea != null) {
            binding.tvAddress.text = savedArea.currentLocation
            binding.tvKm.text = savedArea.distanceKm
            binding.tvMeter.text = savedArea.distanceMeter
            binding.tvCentimeter.text = savedArea.distanceCentimeter
        }

        binding.toolbar.tvTitle.text = getString(R.string.saved_area)

        binding.toolbar.arrowBack.setOnClickListener {
            onClickBack(it)
        }
        binding.btnDelete.setOnClickListener {
            onClickDelete(it)
        }
        binding.btnCopy.setOnClickListener {
            onClickCopy(it)
        }
        binding.btnShare.setOnClickListener {
            onClickShare(it)
        }
    }

    private fun onClickShare(view: View) {
        val savedArea = SavedAreas.savedArea;
        if (savedArea!=null){
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getCurrentDataDetail(savedArea))
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            }
            // The chooser lets the user pick the target app; both the chooser title and the
            // subject are the app name.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)))
        }
    }

    private fun onClickCopy(view: View) {
        val savedArea = SavedAreas.savedArea;
        if (savedArea!=null){
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // "Distance : " is only the clip's label; the copied text is the full detail block.
            val clipData = ClipData.newPlainText("Distance : ",getCurrentDataDetail(savedArea) )
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this,getString(R.string.copied),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For location "Park", km "1.2", m "1200", cm "120000", the result is four headed sections
     * separated by blank lines, starting "Area Location :\n Park" and ending "Distance in
     * Centimeter :\n 120000".
     */
    private fun getCurrentDataDetail(model: DistanceEntity): String {
        var currData = "Area Location :\n ${model.currentLocation}"
        currData += "\n\n Distance in Kilometers :\n ${model.distanceKm}"
        currData += "\n\n Distance in Meters :\n ${model.distanceMeter}"
        currData += "\n\n Distance in Centimeter :\n ${model.distanceCentimeter}"
        return currData
    }

    private fun onClickDelete(view: View) {
        // Arguments are passed in the order dismiss label, confirm label, message.
        showCustomDialog(resources.getString(R.string.no),resources.getString(R.string.delete),resources.getString(R.string.delete_want_tv))
    }
    private fun showCustomDialog(cancelText: String, saveText: String, titleText: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches won't close the dialog; only its two buttons do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_multi_dialog)
        val cancelTextView = dialog.findViewById<TextView>(R.id.buttonCancel)
        cancelTextView.text = cancelText
        val saveTextView = dialog.findViewById<TextView>(R.id.buttonSave)
        saveTextView.text = saveText
        val navigationPath = dialog.findViewById<TextView>(R.id.fileNameTV)
        // The message view is forced visible and centred whatever the layout sets.
        navigationPath.visibility = View.VISIBLE
        navigationPath.textAlignment = View.TEXT_ALIGNMENT_CENTER
        navigationPath.text = titleText
        saveTextView.setOnClickListener {
            onConfirmDelete(dialog, it)
        }
        cancelTextView.setOnClickListener {
            onCancelDialog(dialog, it)
        }
        dialog.show()
    }
    /**
     * The toast, dismissal and finish happen even when the slot was already null.
     */
    private fun onConfirmDelete(dialog: Dialog, it: View?) {
        val savedArea = SavedAreas.savedArea
        if(savedArea!=null)
            areaCalculatorVM.deletDistance(savedArea)
        Toast.makeText(this,getString(R.string.deleted),Toast.LENGTH_SHORT).show()
        dialog.dismiss()
        // Clearing the slot keeps the shared holder from pointing at the deleted entity after this
        // screen closes.
        SavedAreas.savedArea = null
        finish()
    }
    /**
     * Only closes the dialog; the stored area and this screen stay as they were.
     */
    private fun onCancelDialog(dialog: Dialog, it: View?) {
       dialog.dismiss()
    }
    /**
     * Leaves SavedAreas.savedArea set, unlike a confirmed delete.
     */
    private fun onClickBack(view: View) {
        finish()
    }
}
