/*
 * Events that a tariff popup reports to its host: it was closed, the action was pressed, the cargo
 * class or porter count changed, or it was shown.
 */
package com.fennovo.taxi.client.ui.main.order.popups

interface TariffInfoCallback {
    fun onPopupClosed(classId: String, cargoComment: String?)
    fun onActionClicked(classId: String, cargoComment: String?)
    fun onCarClassChanged(classId: String, portersCount: Int)
    fun onPopupShown()
}
