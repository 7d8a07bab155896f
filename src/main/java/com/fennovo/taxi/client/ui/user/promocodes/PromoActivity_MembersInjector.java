/*
 * Implements Dagger's MembersInjector contract for PromoActivity without assigning any of its
 * fields.
 */
package com.fennovo.taxi.client.ui.user.promocodes;

import dagger.MembersInjector;

public final class PromoActivity_MembersInjector implements MembersInjector<PromoActivity> {
  @Override
  public void injectMembers(PromoActivity instance) {
  }
}
