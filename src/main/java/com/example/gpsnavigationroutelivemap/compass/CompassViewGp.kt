/*
 * Draws a compass rose that turns to follow a heading. setAzimuthGp is the only entry point: it
 * writes the rounded degree and cardinal-direction labels, rotates the rose image by the negative
 * azimuth and moves four cardinal and twelve degree labels around the rose image through circular
 * constraints. Label radii come from the view's current width. The view hides itself on every size
 * change and shows again on the next setAzimuthGp call.
 */
package com.example.gpsnavigationroutelivemap.compass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.compass.model.Azimuth
import com.example.gpsnavigationroutelivemap.databinding.CompassView1Binding
import kotlin.math.roundToInt

class CompassViewGp @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    private var binding: CompassView1Binding
    /**
     * Anchor view that every circular constraint below orbits.
     */
    private val centerGp = R.id.compass_rose_image

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = CompassView1Binding.inflate(layoutInflater, this, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Radii depend on width, so after a resize the labels would sit at the old radii; hiding
        // until the next azimuth avoids showing them that way.
        visibility = INVISIBLE
    }

    fun setAzimuthGp(azimuth: Azimuth) {
        updateStatusDegreesTextGp(azimuth)
        updateStatusDirectionTextGp(azimuth)
        // Negating the heading turns the rose against the device: a heading of 30° rotates it by
        // -30°, which places its north mark 30° to the left of screen-up.
        val rotationDegreesForTheCompass = -azimuth.degreesGp

        rotateCompassRoseImageGp(rotationDegreesForTheCompass)
        rotateCompassRoseTexts(rotationDegreesForTheCompass)

        visibility = VISIBLE
    }

    private fun updateStatusDegreesTextGp(azimuth: Azimuth) {
        binding.statusDegreesTextGp.text =
            context.getString(R.string.degrees, azimuth.degreesGp.roundToInt())
    }

    private fun updateStatusDirectionTextGp(azimuth: Azimuth) {
        binding.statusCardinalDirectionText.text =
            context.getString(azimuth.cardinalDirection.labelResourceId)
    }

    private fun rotateCompassRoseImageGp(degrees: Float) {
        binding.compassRoseImage.rotation = degrees
    }

    private fun rotateCompassRoseTexts(degrees: Float) {
        // Each call copies the current constraints, changes only the circle positions and applies
        // them back, so other constraints in the layout stay as they were.
        val translatedCompassLayout = ConstraintSet()
        translatedCompassLayout.clone(this)
        rotateCardinalDirectionTextsGp(translatedCompassLayout, degrees)
        rotateDegreeTextsGp(translatedCompassLayout, degrees)
        translatedCompassLayout.applyTo(this)
    }

    private fun rotateCardinalDirectionTextsGp(
        translatedCompassLayoutGp: ConstraintSet,
        degreesGp: Float
    ) {
        // For a 1000 px wide view the cardinal labels sit 500 - 200 = 300 px from the center.
        val distanceFromAnchorGp = calculateTextRadiusGp(.20F)
        translatedCompassLayoutGp.constrainCircle(
            R.id.cardinal_direction_north_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp
        )
        // constrainCircle angles run clockwise from the top, so adding 90, 180 and 270 puts east,
        // south and west at right angles from north.
        translatedCompassLayoutGp.constrainCircle(
            R.id.cardinal_direction_east_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 90
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.cardinal_direction_south_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 180
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.cardinal_direction_west_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 270
        )
    }

    private fun rotateDegreeTextsGp(
        translatedCompassLayoutGp: ConstraintSet,
        degreesGp: Float
    ) {
        // The smaller factor puts degree labels on a wider ring: 500 - 40 = 460 px for a 1000 px
        // view, outside the cardinal labels.
        val distanceFromAnchorGp = calculateTextRadiusGp(.04F)
        translatedCompassLayoutGp.constrainCircle(R.id.degree_0_text, centerGp, distanceFromAnchorGp, degreesGp)
        // Each degree label is offset by its own value, in 30° steps, so the twelve labels cover
        // the full circle.
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_30_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 30
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_60_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 60
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_90_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 90
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_120_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 120
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_150_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 150
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_180_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 180
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_210_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 210
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_240_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 240
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_270_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 270
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_300_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 300
        )
        translatedCompassLayoutGp.constrainCircle(
            R.id.degree_330_text,
            centerGp,
            distanceFromAnchorGp,
            degreesGp + 330
        )
    }

    /**
     * Before the first layout the width is 0, which gives radius 0 and stacks every label on the
     * center.
     */
    private fun calculateTextRadiusGp(factorGp: Float): Int {
        return width / 2 - (width * factorGp).toInt()
    }
}
