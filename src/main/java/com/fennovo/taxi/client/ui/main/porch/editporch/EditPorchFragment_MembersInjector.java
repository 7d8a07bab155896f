/*
 * Writes an edit porch presenter into the fragment's presenter field. injectMembers asks the
 * provider on every call. The static injectPresenter makes the plain assignment, so it can also be
 * called with a presenter that is already built.
 */
package com.fennovo.taxi.client.ui.main.porch.editporch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPorchFragment_MembersInjector implements MembersInjector<EditPorchFragment> {
  private final Provider<EditPorchPresenter> presenterProvider;

  public EditPorchFragment_MembersInjector(Provider<EditPorchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditPorchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPorchFragment instance, EditPorchPresenter presenter) {
    instance.presenter = presenter;
  }
}
