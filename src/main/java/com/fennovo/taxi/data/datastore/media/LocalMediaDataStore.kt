/*
 * Local media helpers that compress images, play a sound resource once, and copy content-URI data
 * into the cache directory. compressImage does its work when called, while playSound and cacheFile
 * start only on subscription. cacheFile names its copy through cacheFileFor, which keeps the copy
 * directly inside the cache directory.
 */
package com.fennovo.taxi.data.datastore.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.fennovo.taxi.data.network.FileSizeDataException
import com.fennovo.taxi.data.utils.getFileName
import id.zelory.compressor.Compressor
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class LocalMediaDataStore(private val context: Context) : MediaDataStore {

    fun compressImage(image: File): Single<String> =
        try {
            val compressor = Compressor(context)
            val compressedFile = compressor.compressToFile(image)
            Single.just(compressedFile.path)
        } catch (ignored: IOException) {
            ignored.printStackTrace()
            Single.error(FileSizeDataException())
        }

    fun playSound(soundId: Int): Completable =
        Completable.create { emitter ->
            MediaPlayer.create(context, soundId)
                .apply {
                    // The player is released only after playback finishes, and only then does the
                    // Completable complete.
                    setOnCompletionListener { player ->
                        player.release()
                        emitter.onComplete()
                    }
                }
                .start()
        }

    /** Copies the content behind [fileUri] into the app's cache directory. */
    fun cacheFile(fileUri: Uri): Single<File> =
        Single.create { emitter ->
            context.contentResolver.openFileDescriptor(fileUri, "r", null)
                ?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val file = cacheFileFor(context.contentResolver.getFileName(fileUri))
                        val outputStream = FileOutputStream(file)
                        val inChannel = inputStream.channel
                        val outChannel = outputStream.channel
                        try {
                            // Copies the whole source, from offset 0 to its size, in one channel
                            // transfer.
                            inChannel.transferTo(0, inChannel.size(), outChannel)
                            inputStream.close()
                            outputStream.close()
                            emitter.onSuccess(file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            emitter.onError(e)
                        } finally {
                            outputStream.close()
                        }
                    }
                }
        }

    private fun cacheFileFor(name: String): File {
        val cacheDir = context.cacheDir.canonicalFile
        // Only the last path segment of the name is kept, so "a/b.jpg" becomes "b.jpg" in the
        // cache directory.
        val file = File(cacheDir, File(name).name)
        // A name such as ".." still resolves outside, so the canonical parent is compared and any
        // mismatch throws.
        if (file.canonicalFile.parentFile != cacheDir) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }
}
