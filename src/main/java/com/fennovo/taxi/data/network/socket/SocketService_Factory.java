/*
 * Builds a new SocketService on each get() call from the Gson and the V5RetrofitService supplied
 * by the two providers given at construction.
 */
package com.fennovo.taxi.data.network.socket;

import com.google.gson.Gson;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketService_Factory implements Factory<SocketService> {
  private Provider gsonProvider;

  private Provider v5RetrofitServiceProvider;

  public SocketService_Factory(Provider gsonProvider, Provider v5RetrofitServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  @Override
  public SocketService get() {
    // The providers are raw, so each result is cast; a provider of the wrong type fails here with
    // ClassCastException.
    return new SocketService((Gson) gsonProvider.get(), (V5RetrofitService) v5RetrofitServiceProvider.get());
  }
}
