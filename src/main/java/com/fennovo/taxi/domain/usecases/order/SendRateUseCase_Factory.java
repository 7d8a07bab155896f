/*
 * Builds a SendRateUseCase on demand for Dagger's dependency graph from eight injected providers.
 * The constructor only stores the providers, so no dependency is resolved until get() is called.
 * Each get() pulls one instance from every provider in the order the use case's constructor
 * expects and passes them straight into a new use case. No instance is kept, so every call yields
 * a separate use case object. Whether its repositories, threads and geo token use case are shared
 * depends on how each provider is bound.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.DriverRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can hand this class out wherever a Provider of
 * SendRateUseCase is wanted.
 */
public final class SendRateUseCase_Factory implements Factory<SendRateUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DriverRepository> driverRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Keeps the providers without calling them, so creating this factory builds no repository,
   * executor or geo token use case.
   */
  public SendRateUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in the listed order. Every
   * parameter has a distinct type, so an order that did not match the constructor would fail to
   * compile rather than swap values. A null provider makes this throw NullPointerException.
   */
  @Override
  public SendRateUseCase get() {
    return new SendRateUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        driverRepositoryProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        placeRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
