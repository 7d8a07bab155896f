/*
 * Declares a Completable-style use case over MediaRepository, built on AbsUseCaseCompl with the
 * work and UI threads.
 */
package com.fennovo.taxi.domain.usecases.media

import com.fennovo.taxi.domain.repository.common.MediaRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class CancelCompressingTaskUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val mediaRepository: MediaRepository
) : AbsUseCaseCompl<CancelCompressingTaskUseCase.Params>(executionThread, postExecutionThread){

    /**
     * Params has no fields, so every instance is interchangeable.
     */
    class Params

}
