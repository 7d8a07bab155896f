package com.fennovo.taxi.client.ui.user.tariffs.tariffs;

import dagger.MembersInjector;

public final class TariffsFragment_MembersInjector implements MembersInjector<TariffsFragment> {
  @Override
  public void injectMembers(TariffsFragment instance) {
    // Members are set through the static inject method below.
  }

  public static void injectPresenter(TariffsFragment instance, TariffsPresenter presenter) {
    instance.presenter = presenter;
  }
}
