package com.fennovo.taxi.client.ui.base;

import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;

import dagger.MembersInjector;

/**
 * Each method writes one dependency straight into the matching BaseActivity field. No setter reads
 * another field, so they can run in any order, and no value is checked for null.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public static void injectCheckDebugModeUseCase(BaseActivity instance,
      CheckDebugModeUseCase checkDebugModeUseCase) {
    instance.checkDebugModeUseCase = checkDebugModeUseCase;
  }

  public static void injectUpdateInternetConnectionUseCase(BaseActivity instance,
      UpdateInternetConnectionUseCase updateInternetConnectionUseCase) {
    instance.updateInternetConnectionUseCase = updateInternetConnectionUseCase;
  }

  public static void injectLinksNavigator(BaseActivity instance, LinksNavigator linksNavigator) {
    instance.linksNavigator = linksNavigator;
  }

  public static void injectMessagesUseCase(BaseActivity instance, MessagesUseCase messagesUseCase) {
    instance.messagesUseCase = messagesUseCase;
  }
}
