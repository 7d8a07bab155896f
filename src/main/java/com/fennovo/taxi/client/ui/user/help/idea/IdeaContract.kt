/*
 * The idea view's callbacks; the presenter interface declares no methods.
 */
package com.fennovo.taxi.client.ui.user.help.idea

interface IdeaContract {
    interface View {
        fun showMessage(message: String?)
        fun onIdeaSent()
    }

    interface Presenter {
    }
}
