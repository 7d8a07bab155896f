/*
 * Creates a ChatSupportPresenter wired to twelve dependencies: analytics, plus use cases for
 * sending, subscribing to, fetching and marking support messages, counting and resending saved
 * messages, checking connectivity, uploading files to a buffer, compressing and caching images,
 * and adding day and month markers. Providers are stored at construction and consulted only in
 * get, so each get resolves all twelve and yields a new presenter.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.media.CompressImageUseCase;
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.AddDayAndMonthMarkersUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSavedSupportMessagesCountUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.MarkSupportMessagesAsReadUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.UploadFileToBufferUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSupportPresenter_Factory implements Factory<ChatSupportPresenter> {
  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

  private Provider<SubscribeToSupportMessagesUseCase> subscribeToSupportMessagesUseCaseProvider;

  private Provider<UploadFileToBufferUseCase> uploadFileToBufferUseCaseProvider;

  private Provider<GetSupportMessagesUseCase> getSupportMessagesUseCaseProvider;

  private Provider<MarkSupportMessagesAsReadUseCase> markSupportMessagesAsReadUseCaseProvider;

  private Provider<GetSavedSupportMessagesCountUseCase> getSavedSupportMessagesCountUseCaseProvider;

  private Provider<CheckInternetUseCase> checkInternetUseCaseProvider;

  private Provider<SendSavedSupportMessageUseCase> sendSavedSupportMessageUseCaseProvider;

  private Provider<CompressImageUseCase> compressImageUseCaseProvider;

  private Provider<AddDayAndMonthMarkersUseCase> addDayAndMonthMarkersUseCaseProvider;

  private Provider<SaveImageToCacheUseCase> saveImageToCacheUseCaseProvider;

  public ChatSupportPresenter_Factory(Provider<AnalyticsApp> analyticsAppProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<SubscribeToSupportMessagesUseCase> subscribeToSupportMessagesUseCaseProvider,
      Provider<UploadFileToBufferUseCase> uploadFileToBufferUseCaseProvider,
      Provider<GetSupportMessagesUseCase> getSupportMessagesUseCaseProvider,
      Provider<MarkSupportMessagesAsReadUseCase> markSupportMessagesAsReadUseCaseProvider,
      Provider<GetSavedSupportMessagesCountUseCase> getSavedSupportMessagesCountUseCaseProvider,
      Provider<CheckInternetUseCase> checkInternetUseCaseProvider,
      Provider<SendSavedSupportMessageUseCase> sendSavedSupportMessageUseCaseProvider,
      Provider<CompressImageUseCase> compressImageUseCaseProvider,
      Provider<AddDayAndMonthMarkersUseCase> addDayAndMonthMarkersUseCaseProvider,
      Provider<SaveImageToCacheUseCase> saveImageToCacheUseCaseProvider) {
    // Each provider is stored without checks in the field of the same name. A null provider
    // surfaces only when get calls it, as a NullPointerException.
    this.analyticsAppProvider = analyticsAppProvider;
    this.sendSupportMessageUseCaseProvider = sendSupportMessageUseCaseProvider;
    this.subscribeToSupportMessagesUseCaseProvider = subscribeToSupportMessagesUseCaseProvider;
    this.uploadFileToBufferUseCaseProvider = uploadFileToBufferUseCaseProvider;
    this.getSupportMessagesUseCaseProvider = getSupportMessagesUseCaseProvider;
    this.markSupportMessagesAsReadUseCaseProvider = markSupportMessagesAsReadUseCaseProvider;
    this.getSavedSupportMessagesCountUseCaseProvider = getSavedSupportMessagesCountUseCaseProvider;
    this.checkInternetUseCaseProvider = checkInternetUseCaseProvider;
    this.sendSavedSupportMessageUseCaseProvider = sendSavedSupportMessageUseCaseProvider;
    this.compressImageUseCaseProvider = compressImageUseCaseProvider;
    this.addDayAndMonthMarkersUseCaseProvider = addDayAndMonthMarkersUseCaseProvider;
    this.saveImageToCacheUseCaseProvider = saveImageToCacheUseCaseProvider;
  }

  @Override
  public ChatSupportPresenter get() {
    // Providers are read left to right in the constructor's parameter order, so any provider with
    // side effects runs in this sequence. For example, the fourth argument is the upload use case
    // and the twelfth the image-cache use case. All twelve parameter types differ, so a
    // misordering would fail to compile.
    return new ChatSupportPresenter(analyticsAppProvider.get(), sendSupportMessageUseCaseProvider.get(), subscribeToSupportMessagesUseCaseProvider.get(), uploadFileToBufferUseCaseProvider.get(), getSupportMessagesUseCaseProvider.get(), markSupportMessagesAsReadUseCaseProvider.get(), getSavedSupportMessagesCountUseCaseProvider.get(), checkInternetUseCaseProvider.get(), sendSavedSupportMessageUseCaseProvider.get(), compressImageUseCaseProvider.get(), addDayAndMonthMarkersUseCaseProvider.get(), saveImageToCacheUseCaseProvider.get());
  }
}
