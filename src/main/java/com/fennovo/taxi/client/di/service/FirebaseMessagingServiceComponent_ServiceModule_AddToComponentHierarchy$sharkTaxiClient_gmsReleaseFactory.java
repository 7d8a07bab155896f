/*
 * Dagger factory that supplies the Class object returned by the service module's
 * provideComponentClass. Each get call delegates to the static provideComponentHierarchyClass,
 * which throws a NullPointerException with the given message if the module returns null. As a
 * result, consumers of this binding never receive null.
 */
package com.fennovo.taxi.client.di.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingServiceComponent_ServiceModule_AddToComponentHierarchy$sharkTaxiClient_gmsReleaseFactory implements Factory<Class<?>> {
  private FirebaseMessagingServiceComponent.ServiceModule serviceModule;

  public FirebaseMessagingServiceComponent_ServiceModule_AddToComponentHierarchy$sharkTaxiClient_gmsReleaseFactory(
      FirebaseMessagingServiceComponent.ServiceModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  @Override
  public Class get() {
    return provideComponentHierarchyClass(serviceModule);
  }

  public static Class provideComponentHierarchyClass(FirebaseMessagingServiceComponent.ServiceModule serviceModule) {
    return Preconditions.checkNotNull(serviceModule.provideComponentClass(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
