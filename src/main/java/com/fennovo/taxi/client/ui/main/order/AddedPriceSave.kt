/*
 * Callback run after an added price is saved. Both branches end in presenter.onPriceSaved: one
 * through a recalculation chained to PriceSavedState, the other through a refresh whose onFinished
 * is RefreshPriceOnFailure.
 */
package com.fennovo.taxi.client.ui.main.order

internal class AddedPriceSave(
    private val retry: Boolean,
    private val presenter: OrderPresenter
) : () -> Unit {

    override fun invoke() {
        if (retry) {
            presenter.recalculatePrice(false, PriceSavedState(presenter))
        } else {
            if (presenter.isLoggingOut) {
                presenter.getView()?.hideBonusLayout()
            }
            presenter.refreshWithCallback(onFinished = RefreshPriceOnFailure(presenter))
        }
    }
}
