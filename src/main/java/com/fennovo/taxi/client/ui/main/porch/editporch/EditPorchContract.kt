/*
 * Defines the porch edit screen's contract: the view receives the loaded porch and comment text
 * and switches its save button on or off.
 */
package com.fennovo.taxi.client.ui.main.porch.editporch

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface EditPorchContract {
    interface View : BaseView {
        fun setPorchAndComment(porch: String, comment: String)
        fun setSaveButtonEnabled(enabled: Boolean)
    }
    interface Presenter :BasePresenter<View>
}
