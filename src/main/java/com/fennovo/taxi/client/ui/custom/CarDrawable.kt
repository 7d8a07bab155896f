/*
 * Builds a two-layer car marker drawable from app resources; setTint stores a SRC_ATOP filter that
 * later reads of layerDrawable apply to the top layer.
 */
package com.fennovo.taxi.client.ui.custom

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.fennovo.taxi.client.R

class CarDrawable(private val context: Context) {

    private var baseLayer: Drawable? = null
    private var overlayLayer: Drawable? = null
    private var tintFilter: ColorFilter? = null
    private var tintColor: Int? = null

    // Base layer stays as is; only the overlay layer gets the tint
    val layerDrawable: Drawable
        get() {
            // Each read reloads both layers and returns a new LayerDrawable, so a tint set later
            // affects only later reads.
            baseLayer = ContextCompat.getDrawable(context, R.drawable.push_icon)
            // mutate() keeps the color filter from reaching other drawables loaded from the same
            // resource.
            overlayLayer = ContextCompat.getDrawable(context, R.drawable.map_car_front)?.mutate()
            tintFilter?.let { overlayLayer?.colorFilter = it }
            return LayerDrawable(arrayOf(baseLayer, overlayLayer))
        }

    fun getTintColor(): Int? = tintColor

    fun setTint(color: Int) {
        tintFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        tintColor = color
    }
}
