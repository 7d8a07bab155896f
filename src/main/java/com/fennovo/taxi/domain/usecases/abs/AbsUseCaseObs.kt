/*
 * Acts as the base for use cases typed on Result and Params, used here by the one returning an
 * Observable. It only forwards both thread arguments to AbsBaseUseCase.
 */
package com.fennovo.taxi.domain.usecases.abs

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

abstract class AbsUseCaseObs<Result, Params>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread)
