/*
 * Turns an Android Uri into a File by delegating to MediaRepository.cacheFile, exposed as a
 * single-result use case.
 */
package com.fennovo.taxi.domain.usecases.media

import android.net.Uri

import com.fennovo.taxi.domain.repository.common.MediaRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

import java.io.File

class SaveImageToCacheUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val mediaRepository: MediaRepository
) : AbsUseCaseSingle<File, SaveImageToCacheUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val fileUri: Uri)

    /**
     * The Uri is not checked here, so the File or the error comes from cacheFile alone.
     */
    fun execute(params: Params): Single<File> {
        return mediaRepository.cacheFile(params.fileUri)
    }
}
