package com.fennovo.taxi.client.ui.base.chat

import com.fennovo.taxi.client.ui.base.BasePresenter

/**
 * Contract pairing a chat adapter view with its presenter.
 */
interface ChatAdapterContract {

    interface AdapterView

    /**
     * Presenter bound to an AdapterView through BasePresenter.
     */
    interface AdapterPresenter : BasePresenter<AdapterView>

}
