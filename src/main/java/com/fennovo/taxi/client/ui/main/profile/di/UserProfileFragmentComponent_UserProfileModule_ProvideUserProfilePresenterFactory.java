/*
 * Produces a user profile presenter by passing a view model factory and the fragment itself to a
 * module method, rather than calling a presenter constructor. get resolves both providers, and the
 * static helper then invokes the module and refuses a null result.
 */
package com.fennovo.taxi.client.ui.main.profile.di;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment;
import com.fennovo.taxi.client.ui.main.profile.UserProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private UserProfileFragmentComponent.UserProfileModule module;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<UserProfileFragment> fragmentProvider;

  public UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory(
      UserProfileFragmentComponent.UserProfileModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory create(
      UserProfileFragmentComponent.UserProfileModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserProfileFragment> fragmentProvider) {
    return new UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  /**
   * The parameter named instance is the same kind of module object the factory stores. If the
   * module method returns null, a NullPointerException with the shown message is raised instead.
   */
  public static UserProfilePresenter provideUserProfilePresenter(
      UserProfileFragmentComponent.UserProfileModule instance,
      ViewModelProvider.Factory viewModelFactory, UserProfileFragment fragment) {
    return Preconditions.checkNotNull(instance.provideUserProfilePresenter(viewModelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view model factory is resolved before the fragment, and both are fetched again on every
   * call. Whether repeated calls return the same presenter depends on what the module method does
   * with these two values.
   */
  @Override
  public UserProfilePresenter get() {
    return provideUserProfilePresenter(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }
}
