/*
 * Shows the chat with the assigned driver and passes user actions to the injected presenter, which
 * pushes messages, send status and driver data back through the View methods. The chat list is
 * built only in showDriverInfo. Methods that use chatAdapter either check that it is initialized
 * or depend on driver info arriving first. The call button starts disabled and a delayed Runnable
 * enables it. That Runnable is removed when the view is destroyed, or when cancelCallButtonUnlock
 * enables the button early.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.base.chat.ChatAdapter
import com.fennovo.taxi.client.ui.base.chat.ChatAdapterInterface
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.chat.ChatMessage
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_chat_with_driver.*

class ChatWithDriverFragment : BaseFragment(), ChatWithDriverContract.View, ChatAdapterInterface {

    companion object {
        const val TAG = "ChatWithDriverFragment"
        const val TIME_TO_UNLOCK_CALL_BUTTON = "TIME_TO_UNLOCK_CALL_BUTTON"
    }

    @Inject
    lateinit var presenter: ChatWithDriverPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? = inflater.inflate(
        R.layout.fragment_chat_with_driver,
        container,
        false
    )

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.trackEvent("open_chat_with_driver")
        presenter.attachView(this)

        btnCallDriver?.isEnabled = false
        enableCallDriverButton = {
            btnCallDriver?.isEnabled = true
        }
        val unlock = Runnable(enableCallDriverButton)
        callButtonUnlock = unlock
        // The argument is in seconds: 30 gives a 30000 ms delay. A missing argument gives 0, so
        // the unlock is posted with no delay.
        view.postDelayed(
            unlock,
            (arguments?.getLong(TIME_TO_UNLOCK_CALL_BUTTON) ?: 0L) * 1000
        )

        btnBack?.setOnClickListener {
            presenter.trackEvent("back_from_order_chat")
            activity?.onBackPressed()
        }

        etChatWithDriver.hint = StringUtils.getLocalizedString(getString(R.string.v5_write_message))

        etChatWithDriver.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // do nothing
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Send is enabled only for non-blank text, so input made only of spaces keeps
                    // it disabled.
                    btnChatSend?.isEnabled = charSequence != null && !charSequence.isBlank()
                }
            }
        )
        btnChatSend.setOnClickListener {
            val text = etChatWithDriver.text.toString()
            // The text is checked again here because enableSendButton can enable the button
            // whatever the input holds.
            if (!text.isBlank()) {
                presenter.sendMessage(text)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter exists only after showDriverInfo; before that there are no messages to mark.
        if (::chatAdapter.isInitialized) {
            chatAdapter.markMessagesRead()
        }
    }

    override fun onDestroyView() {
        // The presenter gets a null view before it detaches, and the pending unlock is removed so
        // it cannot run against a destroyed view.
        presenter.attachView(null)
        presenter.detachView()
        view?.removeCallbacks(callButtonUnlock)
        super.onDestroyView()
    }

    private fun setupChatAdapter(avatarUrl: String) {
        chatAdapter = ChatAdapter().apply {
            itemClickCallback = null
            setView(this@ChatWithDriverFragment)
            hasMore = false
            setAvatarUrl(avatarUrl)
        }
        rvMessages?.apply {
            val layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Fills the list from the bottom, so a short chat sits next to the input like a
            // messenger.
            layoutManager.stackFromEnd = true
            this.layoutManager = layoutManager
            adapter = chatAdapter
        }
        refresh()
    }

    // Created in setupChatAdapter; callers check isInitialized before they use it.
    lateinit var chatAdapter: ChatAdapter
    lateinit var enableCallDriverButton: () -> Unit
    // Kept so the pending unlock can be removed from the view's message queue.
    private var callButtonUnlock: Runnable? = null

    override fun clearInput() {
        etChatWithDriver.setText("")
    }

    override fun addMessage(message: ChatMessage) {
        if (!::chatAdapter.isInitialized) return
        tvEmptyState.visibility = android.view.View.GONE
        // The second argument is true only while the fragment is both resumed and visible.
        chatAdapter.addMessage(message, isResumed && isVisible)
    }

    override fun markMessageSent(messageId: String) {
        if (!::chatAdapter.isInitialized) return
        chatAdapter.updateMessage(messageId, true, true)
    }

    override fun markMessageNotSent(messageId: String) {
        if (!::chatAdapter.isInitialized) return
        chatAdapter.updateMessage(messageId, false, true)
    }

    override fun cancelCallButtonUnlock() {
        view?.removeCallbacks(callButtonUnlock)
        // Drops the pending delayed unlock and enables the button at once.
        btnCallDriver.isEnabled = true
    }

    override fun enableSendButton() {
        btnChatSend.isEnabled = true
    }

    override fun disableSendButton() {
        btnChatSend.isEnabled = false
    }

    override fun closeScreen() {
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.removeCallbacks(callButtonUnlock)
    }

    override fun refresh() {
        val lm = rvMessages.layoutManager as LinearLayoutManager
        // Scrolls only when the user is near the end. With 10 items, last visible 8 gives 8 <= 8
        // and scrolls, while last visible 9 does not. It returns if no adapter is set.
        if (lm.findLastVisibleItemPosition() <= (rvMessages.adapter?.itemCount ?: return) - 2) {
            rvMessages.smoothScrollToPosition(rvMessages.adapter?.itemCount ?: return)
        }
    }

    private fun prefillInputAndShowKeyboard() {
        // Uses the name that showDriverInfo put in tvDriverName, giving "NAME, " with the cursor
        // after the space.
        val dr = "${tvDriverName?.text}, "
        etChatWithDriver.setText(dr)
        val inputMethodManager: InputMethodManager = activity
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        etChatWithDriver.setSelection(dr.length)
        etChatWithDriver.requestFocus()
        inputMethodManager.showSoftInput(etChatWithDriver, 0)
    }

    override fun showMessages(messages: List<ChatMessage>) {
        // Needs showDriverInfo to have run first, because chatAdapter is created there and reading
        // it earlier throws.
        if (messages.isNotEmpty()) {
            tvEmptyState.visibility = android.view.View.GONE
            chatAdapter.updateMessages(messages.toList())
            // When none of the messages came from the customer, the input is prefilled with the
            // driver's name, as for an empty chat.
            messages.firstOrNull { it.authorType == ChatMessage.Sender.CUSTOMER }
                ?: prefillInputAndShowKeyboard()
        } else {
            tvEmptyState.visibility = android.view.View.VISIBLE
            prefillInputAndShowKeyboard()
        }
    }

    override fun showDriverInfo(driver: Driver) {
        tvDriverName?.text = driver.name
        // Produces text like "vendor model (stateNumber)".
        tvDriverCar?.text = "${driver.car.vendor} ${driver.car.model} (${driver.car.stateNumber})"
        btnCallDriver?.setOnClickListener {
            presenter.trackEvent("call_driver_from_chat")
            startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    // Dials the first listed number only; ACTION_DIAL opens the dialer without
                    // placing the call.
                    data = Uri.parse("tel:${driver.phoneNumbers[0]}")
                }
            )
        }
        // The chat list is created here, so messages can be shown only after driver info arrives.
        setupChatAdapter(driver.avatar)
    }

    override fun showInfo(message: Any?) {
        showToast(message)
    }

    override fun showError(info: Any?) = showAlert(info)

    // Forwards the given message ids to the presenter so it can mark them as read.
    override fun updateItems(messageIds: List<String>) {
        presenter.markMessagesAsRead(messageIds)
    }
}
