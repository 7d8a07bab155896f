/*
 * Acts as the base for use cases typed only on Params, used here by those that return a
 * Completable. It adds nothing beyond AbsBaseUseCase.
 */
package com.fennovo.taxi.domain.usecases.abs

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

abstract class AbsUseCaseCompl<Params>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread)
