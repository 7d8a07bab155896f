/*
 * Serves as the base for the use cases: it keeps the worker and UI thread arguments for subclasses
 * and owns a CompositeDisposable that dispose releases.
 */
package com.fennovo.taxi.domain.usecases.abs

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.disposables.CompositeDisposable

open class AbsBaseUseCase constructor(
    protected val executionThread: WorkExecutionThread,
    protected val postExecutionThread: UIExecutionThread
) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The isDisposed check makes every call after the first do nothing.
     */
    fun dispose() {
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }
}
