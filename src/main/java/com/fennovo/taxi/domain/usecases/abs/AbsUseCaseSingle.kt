/*
 * Acts as the base for use cases typed on Result and Params, used here by those returning a
 * Single. It only forwards both thread arguments to AbsBaseUseCase.
 */
package com.fennovo.taxi.domain.usecases.abs

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

abstract class AbsUseCaseSingle<Result, Params>(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsBaseUseCase(executionThread, postExecutionThread)
