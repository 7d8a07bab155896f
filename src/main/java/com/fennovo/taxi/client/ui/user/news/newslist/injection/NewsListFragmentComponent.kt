/*
 * Dagger subcomponent that injects dependencies into a NewsListFragment, created through its
 * nested AndroidInjector builder.
 */
package com.fennovo.taxi.client.ui.user.news.newslist.injection

import com.fennovo.taxi.client.ui.user.news.newslist.NewsListFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface NewsListFragmentComponent : AndroidInjector<NewsListFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewsListFragment>()
}
