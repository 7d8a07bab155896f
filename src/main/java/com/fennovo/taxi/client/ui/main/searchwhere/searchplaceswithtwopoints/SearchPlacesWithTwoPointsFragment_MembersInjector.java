package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints;

import dagger.MembersInjector;

public final class SearchPlacesWithTwoPointsFragment_MembersInjector implements MembersInjector<SearchPlacesWithTwoPointsFragment> {
  @Override
  public void injectMembers(SearchPlacesWithTwoPointsFragment instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Sets the field directly, with no null check, overwriting any earlier presenter.
   */
  public static void injectPresenter(SearchPlacesWithTwoPointsFragment instance,
      SearchPlacesWithTwoPointsPresenter presenter) {
    instance.presenter = presenter;
  }
}
