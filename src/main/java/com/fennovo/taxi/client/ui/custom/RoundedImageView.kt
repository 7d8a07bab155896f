/*
 * An image view that wraps bitmaps in RoundedAvatarDrawable so they show as circles, then strokes
 * a circle over the image on each draw.
 */
package com.fennovo.taxi.client.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView : AppCompatImageView {
    protected var frameColor: Int = 0
    private var borderWidth = 0
    /**
     * The paint reads frameColor and borderWidth once, at construction, so changing those fields
     * later does not change the stroke.
     */
    protected var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = frameColor
        strokeWidth = borderWidth.toFloat()
    }

    protected constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centered circle with radius width/2 minus borderWidth. For width 100 and borderWidth 4,
        // the center x is 50 and the radius is 46.
        canvas.drawCircle(width / 2.toFloat(), height / 2.toFloat(), width / 2.toFloat() - borderWidth, paint)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // A null bitmap clears the image.
        super.setImageDrawable(if (bm == null) null else RoundedAvatarDrawable(bm))
    }

    /**
     * Only BitmapDrawable is rewrapped, and any other drawable passes through unchanged.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            val bm = drawable.bitmap
            super.setImageDrawable(RoundedAvatarDrawable(bm))
        } else {
            super.setImageDrawable(drawable)
        }
    }
}
