/*
 * A Dagger subcomponent whose builder creates the injector that fills NewsDetailsFragment's
 * @Inject presenter and analyticsApp fields.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail.injection

import com.fennovo.taxi.client.ui.user.news.newdetail.NewsDetailsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface NewsDetailsFragmentComponent : AndroidInjector<NewsDetailsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewsDetailsFragment>()
}
