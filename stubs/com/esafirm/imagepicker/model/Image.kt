/*
 * Stand-in for esafirm ImagePicker 3.x (com.github.esafirm:android-image-picker, not served by the registry): one picked
 * image, its uri and, when it is a file, its path.
 */
package com.esafirm.imagepicker.model

import android.net.Uri

class Image(val uri: Uri, val path: String?)
