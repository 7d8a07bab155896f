package com.fennovo.taxi.data.repository.common

import android.net.Uri

import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore
import com.fennovo.taxi.domain.repository.common.MediaRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

/**
 * Реализует MediaRepository поверх LocalMediaDataStore.
 */
class MediaRepositoryImpl(
    private val localMediaDataStore: LocalMediaDataStore
) : MediaRepository {
    override fun cacheFile(fileUri: Uri): Single<File> {
        // Delegates to cacheFile on the local store.
        return localMediaDataStore.cacheFile(fileUri)
    }

    override fun playSound(id: Int): Completable {
        // Passes the id straight to playSound on the local store.
        return localMediaDataStore.playSound(id)
    }

    override fun compressImage(image: File): Single<String> {
        // Emits the path of the file produced by compressImage rather than the argument itself.
        return localMediaDataStore.compressImage(image)
    }
}
