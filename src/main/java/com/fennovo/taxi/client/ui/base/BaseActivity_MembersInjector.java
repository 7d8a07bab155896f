/*
 * Dagger members injector that sets six fields of an existing BaseActivity. injectMembers first
 * hands the support and framework fragment injectors to the DaggerAppCompatActivity injector. It
 * then sets the messages, debug-mode check, internet connection and links navigator fields through
 * the static setters in this class. Each provider is read once per injectMembers call, and the
 * static setters can be used on their own when the values are already at hand.
 */
package com.fennovo.taxi.client.ui.base;

import android.app.Fragment;

import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Dispatching injector for AndroidX fragments. The next field serves the platform
   * android.app.Fragment type, which is the one imported, so the AndroidX type is written out in
   * full here.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MessagesUseCase> messagesUseCaseProvider;

  private final Provider<CheckDebugModeUseCase> checkDebugModeUseCaseProvider;

  private final Provider<UpdateInternetConnectionUseCase> updateInternetConnectionUseCaseProvider;

  private final Provider<LinksNavigator> linksNavigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<CheckDebugModeUseCase> checkDebugModeUseCaseProvider,
      Provider<UpdateInternetConnectionUseCase> updateInternetConnectionUseCaseProvider,
      Provider<LinksNavigator> linksNavigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
    this.checkDebugModeUseCaseProvider = checkDebugModeUseCaseProvider;
    this.updateInternetConnectionUseCaseProvider = updateInternetConnectionUseCaseProvider;
    this.linksNavigatorProvider = linksNavigatorProvider;
  }

  /**
   * Stores the six providers in the same order the constructor takes them; nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<CheckDebugModeUseCase> checkDebugModeUseCaseProvider,
      Provider<UpdateInternetConnectionUseCase> updateInternetConnectionUseCaseProvider,
      Provider<LinksNavigator> linksNavigatorProvider) {
    return new BaseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, messagesUseCaseProvider, checkDebugModeUseCaseProvider, updateInternetConnectionUseCaseProvider, linksNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The two fragment injectors are set through DaggerAppCompatActivity's own members injector
    // because those fields belong to that superclass. The remaining four fields belong to
    // BaseActivity and are set by the setters below.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each get() here runs on every injection, so a dependency is requested again for each
    // activity instance.
    injectMessagesUseCase(instance, messagesUseCaseProvider.get());
    injectCheckDebugModeUseCase(instance, checkDebugModeUseCaseProvider.get());
    injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCaseProvider.get());
    injectLinksNavigator(instance, linksNavigatorProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible within this package. No null check
   * is made.
   */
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
