package com.fennovo.taxi.client.ui.base;

import dagger.MembersInjector;

/**
 * Declares no setters, so no BaseFragment fields are assigned here.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
}
