/*
 * Contract through which the presenter shows push and socket states on the debug screen.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug

interface MessagesDebugContract {

    interface View {
        fun setSocketEnabled(enabled: Boolean)
        fun setPushEnabled(enabled: Boolean)
    }

    interface Presenter

}
