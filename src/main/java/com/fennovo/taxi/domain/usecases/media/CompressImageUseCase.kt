package com.fennovo.taxi.domain.usecases.media

import com.fennovo.taxi.domain.repository.common.MediaRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

import java.io.File

class CompressImageUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val mediaRepository: MediaRepository
) : AbsUseCaseSingle<String, CompressImageUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Emits the String that compressImage produces for the given file. The file is passed on
     * without any checks here.
     */
    fun execute(params: Params): Single<String> =
        mediaRepository.compressImage(params.image)

    class Params(val image: File)
}
