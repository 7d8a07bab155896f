package com.fennovo.taxi.domain.repository.common

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRepository {

    /**
     * Media is saved from a File, loaded by Uri and deleted by an Int id.
     */
    fun saveMediaFile(file: File): Single<String>

    fun loadMedia(uri: Uri): Single<File>

    fun deleteMedia(id: Int): Completable
}
