/*
 * Hosts the order history screen. On creation it puts one OrderHistoryListFragment into the
 * content container and passes order detail requests to that fragment. Back presses and one
 * activity result are routed through the injected AppNavigator.
 */
package com.fennovo.taxi.client.ui.user.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment
import com.fennovo.taxi.client.utils.isFragmentVisible
import com.fennovo.taxi.domain.model.profile.OrderHistory
import javax.inject.Inject

class OrderHistoryActivity : BaseActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Created with the activity and never replaced, so showOrderDetail reaches the same instance
     * that onCreate adds under its tag.
     */
    private val listFragment = OrderHistoryListFragment()

    fun showOrderDetail(order: OrderHistory) {
        listFragment.showOrderDetails(order)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, listFragment,"OrderHistoryListFragment")
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4422 returning RESULT_OK ends profile editing through the navigator.
        // Other results are ignored.
        if (requestCode == 4422 && resultCode == Activity.RESULT_OK) {
            appNavigator.finishEditProfile()
        }
    }

    override fun onBackPressed() {
        // When the fragment tagged OrderHistoryDetailFragment is visible, the navigator handles
        // back instead of the default behaviour.
        val orderDetailFragmentVisible = isFragmentVisible(this, "OrderHistoryDetailFragment")
        if (orderDetailFragmentVisible) {
            appNavigator.openOrderHistoryDetail()
        } else {
            super.onBackPressed()
        }
    }
}
