/*
 * Callback that AddedPriceSave passes as the refresh's onFinished; it also ends in
 * presenter.onPriceSaved.
 */
package com.fennovo.taxi.client.ui.main.order

internal class RefreshPriceOnFailure(
    private val presenter: OrderPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.onPriceSaved()
    }
}
