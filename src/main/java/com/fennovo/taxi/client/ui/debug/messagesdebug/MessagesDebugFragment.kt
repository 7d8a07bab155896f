/*
 * Shows three debug buttons and forwards their clicks to the presenter, which reports push and
 * socket states back through the two setters. On view creation it attaches itself to the
 * presenter, asks for the current states, then wires the buttons.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment

import javax.inject.Inject

class MessagesDebugFragment: BaseFragment(), MessagesDebugContract.View {

    companion object {
        fun newInstance() = MessagesDebugFragment()
    }

    @Inject
    lateinit var presenter: MessagesDebugPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_messages_debug, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach before loading so the asynchronous results have a view to update.
        presenter.attachView(this)
        presenter.loadDebugStates()

        // Each button is looked up with a safe call, so a layout missing one simply leaves that
        // action unwired.
        view.findViewById<Button>(R.id.button_push)?.setOnClickListener { presenter.togglePush() }
        view.findViewById<Button>(R.id.button_socket)?.setOnClickListener { presenter.toggleSocket() }
        view.findViewById<Button>(R.id.button_crash)?.setOnClickListener { presenter.crash() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setSocketEnabled(enabled: Boolean) {
        // Both setters look up the button again each time; once the fragment's view is gone, view
        // is null and the update is skipped.
        view?.findViewById<Button>(R.id.button_socket)?.text = if (enabled) "SOCKET ON" else "SOCKET OFF"
        view?.findViewById<Button>(R.id.button_socket)?.isSelected = enabled
    }

    override fun setPushEnabled(enabled: Boolean) {
        view?.findViewById<Button>(R.id.button_push)?.text = if (enabled) "PUSH ON" else "PUSH OFF"
        view?.findViewById<Button>(R.id.button_push)?.isSelected = enabled
    }
}
