/*
 * Declares a Dagger Android subcomponent that injects the members of an EditActiveOrderFragment
 * and is created through the abstract builder Dagger implements.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.di

import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface EditActiveOrderComponent: AndroidInjector<EditActiveOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<EditActiveOrderFragment>() {

    }
}
