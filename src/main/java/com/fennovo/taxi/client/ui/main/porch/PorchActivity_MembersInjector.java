/*
 * Meets the injector contract for porch activities but sets no fields.
 */
package com.fennovo.taxi.client.ui.main.porch;

import dagger.MembersInjector;

public final class PorchActivity_MembersInjector implements MembersInjector<PorchActivity> {
  @Override
  public void injectMembers(PorchActivity instance) {
  }
}
