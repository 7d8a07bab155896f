/*
 * Dagger subcomponent that injects members into AuthPhoneFragment through the dagger.android
 * AndroidInjector mechanism.
 */
package com.fennovo.taxi.client.ui.main.auth.phone.di

import com.fennovo.taxi.client.ui.main.auth.phone.AuthPhoneFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Component that injects [AuthPhoneFragment]
 */
@Subcomponent
interface AuthPhoneFragmentComponent : AndroidInjector<AuthPhoneFragment> {

    /**
     * dagger.android uses this builder to create the subcomponent for a fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AuthPhoneFragment>()
}
