/*
 * Stand-in for esafirm ImagePicker 3.x (com.github.esafirm:android-image-picker, not served by the registry): the
 * camera-only start and the images of a picker or camera result. The camera is the system's (ACTION_IMAGE_CAPTURE);
 * its result arrives under request code 553.
 */
package com.esafirm.imagepicker.features

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

object ImagePicker {

    private const val REQUEST_CODE = 553

    fun cameraOnly() = ImagePickerCameraOnly()

    /**
     * The images of a result: the picked content (one or several uris), or the camera's picture, which is written to a
     * file in the temporary directory (the app's cache on Android) so that it has a path. Null when there is none.
     */
    fun getImages(intent: Intent?): List<Image>? {
        if (intent == null) return null
        val clip = intent.clipData
        val uris = if (clip != null) (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        if (uris.isNotEmpty()) return uris.map { Image(it, if (it.scheme == "file") it.path else null) }
        val picture = intent.extras?.get("data") as? Bitmap ?: return null
        val file = File.createTempFile("camera_", ".jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return listOf(Image(Uri.fromFile(file), file.path))
    }

    class ImagePickerCameraOnly {

        fun start(fragment: Fragment) = fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE)
    }
}
