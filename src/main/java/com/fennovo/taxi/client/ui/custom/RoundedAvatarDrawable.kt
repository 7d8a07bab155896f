/*
 * Draws a bitmap as a circle. The constructor center-crops the bitmap to a square and sets it as
 * the shader of an antialiased paint. draw then fills an oval over the current bounds with that
 * paint. The intrinsic size is the square's side.
 */
package com.fennovo.taxi.client.ui.custom

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class RoundedAvatarDrawable(bitmap: Bitmap) : Drawable() {

    // 将大图片切成圆形「头像」图片
    private val squareBitmap: Bitmap = cropToSquare(bitmap)
    /**
     * Empty until onBoundsChange sets it, so a draw before bounds are set paints nothing.
     */
    private val drawRect = RectF()
    private val paint: Paint
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int

    /**
     * The shader maps the square bitmap at its own pixel size from the origin, and CLAMP repeats
     * its edge pixels past that size.
     */
    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        intrinsicWidth = squareBitmap.width
        intrinsicHeight = squareBitmap.height
    }

    /**
     * The crop takes the centered square of the shorter side. For 400x300, newSize is 300 and the
     * x offset is 200-150=50, keeping columns 50 to 349. For 300x400, the y offset is 50 instead.
     */
    fun cropToSquare(bitmap : Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val newSize = Math.min(width, height)
        val croppedBitmap: Bitmap
        if (width >= height) {
            croppedBitmap = Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0, newSize, newSize)
        } else {
            croppedBitmap = Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2, newSize, newSize)
        }
        return croppedBitmap
    }

    public override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    public override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun draw(canvas: Canvas) {
        canvas.drawOval(drawRect, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
    }

    /**
     * The drawable redraws only when the alpha actually changes.
     */
    override fun setAlpha(alpha: Int) {
        if (paint.alpha != alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The area outside the oval is transparent, so the drawable is never opaque.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setDither(dither: Boolean) {
        paint.isDither = dither
        invalidateSelf()
    }

    override fun setFilterBitmap(filterBitmap: Boolean) {
        paint.isFilterBitmap = filterBitmap
        invalidateSelf()
    }
}
