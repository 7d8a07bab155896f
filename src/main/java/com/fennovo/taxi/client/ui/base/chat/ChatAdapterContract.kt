/*
 * Pairs a chat list view that receives updated message lists with a presenter bound to that view.
 */
package com.fennovo.taxi.client.ui.base.chat

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.domain.model.chat.ChatMessage

interface ChatAdapterContract {

    interface AdapterView {
        fun updateMessages(messages: List<ChatMessage>)
    }

    interface AdapterPresenter : BasePresenter<AdapterView>

}
