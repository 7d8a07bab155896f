/*
 * Stand-in for esafirm ImagePicker 3.x (com.github.esafirm:android-image-picker, not served by the registry): the
 * picker's settings and the intent that opens it. The picker here is the system's own (ACTION_GET_CONTENT for images),
 * so theme, arrowColor and isShowCamera have no screen to style; the picked images come back through
 * ImagePicker.getImages.
 */
package com.esafirm.imagepicker.features

import android.content.Context
import android.content.Intent

enum class ImagePickerMode { SINGLE, MULTIPLE }

class ImagePickerConfig(val mode: ImagePickerMode, val arrowColor: Int, val theme: Int, val isShowCamera: Boolean)

fun createImagePickerIntent(context: Context, config: ImagePickerConfig): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE)
