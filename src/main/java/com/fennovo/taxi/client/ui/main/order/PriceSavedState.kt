/*
 * Runs after a price recalculation: it hides the bonus layout while logging out, then refreshes
 * and finishes with onPriceSaved.
 */
package com.fennovo.taxi.client.ui.main.order

internal class PriceSavedState(
    private val presenter: OrderPresenter
) : () -> Unit {

    override fun invoke() {
        if (presenter.isLoggingOut) {
            presenter.getView()?.hideBonusLayout()
        }
        presenter.refreshWithCallback(onFinished = RefreshPriceAfterSave(presenter))
    }
}
