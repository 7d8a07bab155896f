/*
 * Hosts the news screen: it sets the activity_news layout, then asks the injected AppNavigator to
 * open the news list. appNavigator is lateinit, so it must be injected by the time onCreate calls
 * it.
 */
package com.fennovo.taxi.client.ui.user.news

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import javax.inject.Inject

class NewsActivity : BaseActivity() {

    @Inject lateinit var appNavigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_news)

        appNavigator.openNewsList()
    }

    companion object {

    }
}
