/*
 * A DrawerLayout that, when sliderType equals SLIDE, shifts every non-drawer child sideways by the
 * distance the drawer has opened, so the content and the drawer move together. Any other value
 * leaves the children in place. sliderType is read once from the MIDrawerView styled attributes,
 * defaults to SLIDE, and can be changed later. A single drawer listener added in init does the
 * shifting and passes open and close events to the listener set with setMIDrawerListener, if any.
 */
package com.example.gpsnavigationroutelivemap.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.gpsnavigationroutelivemap.R

/**
 * The home screen's drawer. With sliderType "slide" (0, the default) the content moves aside as
 * the drawer opens; with "scroll" (1) the drawer slides over the content as in a plain
 * DrawerLayout. Opened and closed events go to the listener set with setMIDrawerListener.
 */
class MIDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    var sliderType: Int
    private var miDrawerEvents: MIDrawerEvents? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MIDrawerView)
        sliderType = typedArray.getInt(R.styleable.MIDrawerView_sliderType, SLIDE)
        // TypedArray is a pooled object, so it is recycled right after the single read.
        typedArray.recycle()

        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (sliderType != SLIDE) return
                // START or END gravity is resolved to LEFT or RIGHT for the current layout
                // direction, so a START drawer in a right-to-left layout counts as a right drawer.
                val gravity = GravityCompat.getAbsoluteGravity(
                    (drawerView.layoutParams as LayoutParams).gravity,
                    ViewCompat.getLayoutDirection(this@MIDrawerView)
                )
                // The whole LEFT mask is compared because RIGHT shares its low bit with LEFT.
                // Example: a left drawer 300 px wide at slideOffset 0.5 moves the content +150 px,
                // a right drawer moves it -150 px, and at offset 0 the content is back at 0.
                val direction = if (gravity and Gravity.LEFT == Gravity.LEFT) 1 else -1
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child != drawerView) child.translationX = direction * drawerView.width * slideOffset
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                miDrawerEvents?.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                miDrawerEvents?.onDrawerClosed(drawerView)
            }
        })
    }

    fun setMIDrawerListener(listener: MIDrawerEvents) {
        miDrawerEvents = listener
    }

    /**
     * Both methods have empty defaults, so a listener implements only the event it needs.
     */
    interface MIDrawerEvents {
        fun onDrawerOpened(drawerView: View) {}
        fun onDrawerClosed(drawerView: View) {}
    }

    companion object {
        const val SLIDE = 0
    }
}
