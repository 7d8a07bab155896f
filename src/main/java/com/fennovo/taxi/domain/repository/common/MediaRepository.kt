package com.fennovo.taxi.domain.repository.common

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRepository {

    /**
     * An image is compressed from a File, a file cached from a Uri and a sound played by an Int id.
     */
    fun compressImage(image: File): Single<String>

    fun cacheFile(fileUri: Uri): Single<File>

    fun playSound(soundId: Int): Completable
}
