/*
 * Callback that PriceSavedState passes as the refresh's onFinished; it reports a finished save
 * through onPriceSaved.
 */
package com.fennovo.taxi.client.ui.main.order

internal class RefreshPriceAfterSave(
    private val presenter: OrderPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.onPriceSaved()
    }
}
