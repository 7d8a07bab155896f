/*
 * Draws drawables into ARGB_8888 bitmaps and wraps them as Google Maps marker descriptors, either
 * as a square of a given pixel size or at the drawable's own intrinsic size.
 */
package com.fennovo.taxi.client.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Returns null when the resource gives no drawable; the drawable is stretched to fill a sizePx by
 * sizePx square.
 */
fun createMarkerIcon(context: Context, vectorResId: Int, sizePx: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId)
    return drawable?.let {
        it.setBounds(0, 0, sizePx, sizePx)
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

/**
 * Changes this drawable's bounds to its intrinsic size, and those bounds stay after the call.
 */
fun Drawable.drawableToBitmapDescriptor(): BitmapDescriptor {
    val canvas = Canvas()
    val bmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    canvas.setBitmap(bmap)
    this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
    this.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bmap)
}
