package com.fennovo.taxi.client.ui.main.order

import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route

/**
 * Runs after an order update. It decides whether to change nothing, only refresh prices, or
 * reapply the whole order and location.
 */
internal class PricesAndUiUpdate(
    private val cached: Boolean,
    private val syncing: Boolean,
    private val oldOrder: Order,
    private val newOrder: Order,
    private val presenter: OrderPresenter
) : () -> Unit {

    override fun invoke() {
        if (!cached && !syncing && (oldOrder.route == newOrder.route || newOrder.route == Route())) {
            // заказ не кэширован и не синхронизируется, а маршрут не изменился или пуст
            val orderEditorPanelView = presenter.getView()
            val isPriceEditable = orderEditorPanelView?.isPriceEditable() ?: false
            // When the price is not editable, nothing is reapplied. Only a switch into taximeter
            // mode redraws the start point and route info.
            if (!isPriceEditable) {
                if (oldOrder.isByTaximeter != newOrder.isByTaximeter && newOrder.isByTaximeter) {
                    presenter.getView()?.showStartPoint(newOrder.sourceDestination.location)
                    presenter.getView()?.renderRouteInfo(newOrder.sourceDestination)
                }
                return
            }
        }
        // кэшированный или синхронизируемый заказ с тем же маршрутом в статусе NEW, CLOSED
        // или BLOCK_BY_DRIVER_CANCELING только обновляется, иначе заказ применяется заново
        if ((cached || syncing) && oldOrder.route == newOrder.route && (newOrder.status == OrderStatus.NEW || newOrder.status == OrderStatus.CLOSED || newOrder.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING)) {
            presenter.refreshPrices()
        } else {
            // Reached for fresh orders, changed routes, editable prices, or statuses outside the
            // three listed above.
            presenter.applyOrder(newOrder)
            presenter.updateLocation(newOrder.carClassId, newOrder.sourceDestination.location)
        }
    }
}
