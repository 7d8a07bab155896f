/*
 * Loads the order from GetUnauthOrderUseCase, shows its porch and comment in the view and saves
 * edited values back to it. A non-null attachView starts the load on the io scheduler; the first
 * result is stored in order, pushed to the view, and its subscription is disposed. Until that
 * order is present, updatePorchAndComment and updateSaveButtonState do nothing. A save writes both
 * fields into the stored order, runs SaveOrderUseCase and, on success, finishes the activity
 * through AppNavigator.
 */
package com.fennovo.taxi.client.ui.main.porch.editporch

import android.util.Log
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EditPorchPresenter @Inject
internal constructor(private val saveOrderUseCase: SaveOrderUseCase,
                     private var getOrderUnauthUseCase: GetUnauthOrderUseCase,
                     private val appNavigator: AppNavigator) : EditPorchContract.Presenter {

    private var view: EditPorchContract.View? = null
    private var order: Order? = null

    private fun subscribeToUnauthOrder() {
        val disposable = getOrderUnauthUseCase.getUnauthOrder(GetUnauthOrderUseCase.Params())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ order -> onOrderLoaded(this@EditPorchPresenter, order) }
                ) { this.onOrderLoadError(it) }
        // Tagged with a fixed string, so onOrderLoaded can end it after the first result and
        // dispose can end it early.
        RxUtils.addSubscription(GET_ORDER_SUBSCRIPTION, disposable)
    }

    private fun onOrderLoaded(editPorchPresenter: EditPorchPresenter, order: Order) {
        editPorchPresenter.order = order
        view?.setPorchAndComment(order.sourceDestination.porch ?: "", order.sourceDestination.comments ?: "")
        RxUtils.disposeByTag(GET_ORDER_SUBSCRIPTION)
    }

    // Failures are only logged; the view is not told.
    private fun onOrderLoadError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    private fun saveOrder() {
        order?.let {
            val disposable = saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onSaveComplete(this@EditPorchPresenter) }
                    ) { this.onSaveError(it) }
            // Saves are tagged with the presenter itself, so dispose also cancels a save that is
            // still running.
            RxUtils.addSubscription(this, disposable)
        }
    }

    private fun onSaveComplete(editPorchPresenter: EditPorchPresenter) {
        editPorchPresenter.navigateBack()
    }

    private fun onSaveError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    fun navigateBack() {
        appNavigator.finishActivity()
    }

    fun dispose() {
        RxUtils.disposeByTag(this)
        RxUtils.disposeByTag(GET_ORDER_SUBSCRIPTION)
    }

    // Each non-null attach starts a new load; passing null only clears the reference.
    fun attachView(view: EditPorchContract.View?) {
        this.view = view
        if (this.view != null) {
            subscribeToUnauthOrder()
        }
    }

    fun updatePorchAndComment(porch: String, comment: String) {
        order?.let {
            it.sourceDestination.comments = comment
            it.sourceDestination.porch = porch
            saveOrder()
        }
    }

    fun updateSaveButtonState(porch: String, comment: String) {
        order?.let {
            // Enabled when either field differs from the stored order, with null treated as empty:
            // a stored porch of null and comment "x" against texts "" and "x" gives false, and
            // typing "5" as the porch gives true.
            view?.setSaveButtonEnabled(((it.sourceDestination.porch ?: "") != porch || (it.sourceDestination.comments ?: "") != comment))
        }
    }

    companion object {
        private const val GET_ORDER_SUBSCRIPTION = "GET_ORDER_SUBSCRIPTION in EditPorchPresenter"
    }
}
