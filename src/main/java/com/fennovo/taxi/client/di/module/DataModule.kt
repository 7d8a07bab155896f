/*
 * Holds qualifier annotations nested in DataModule, so they are written DataModule.X where used,
 * as NetworkModule does with PushDataReceivedLocal. Dagger keys a binding by its type plus its
 * qualifier. None of these annotations has members, so the annotation type alone tells two
 * bindings of one type apart. An injection point with the wrong qualifier, or none, gets a
 * different binding or fails to resolve.
 */
package com.fennovo.taxi.client.di.module

import javax.inject.Qualifier

/**
 * Qualifiers that keep apart the data stores DomainModule binds under one type, most of them a
 * local and a remote store of the same interface.
 */
class DataModule {
    /**
     * This name matches the simple name of android.content.res.AssetManager. Inside this class the
     * nested annotation shadows that class; elsewhere the imports decide which one a bare
     * AssetManager means.
     */
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class AssetManager
    /**
     * There is no Remote counterpart to this one; the chat stores are split between this cache
     * qualifier and ChatDataRemote.
     */
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CacheChatMessagesDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ChatDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CountryDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CountryDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DestinationsDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DeviceTokenDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DriverDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DriverDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DynamicLinkDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class EnvironmentDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class FavouriteDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class FavouriteDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class GeoTokenDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class GeoTokenDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LanguageDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LocalizationDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LocalizationDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LocationDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LocationDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LoginDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class MediaDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class OrderDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class OrderDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class OrderHistoryDataRemote
    /**
     * PaymentCardRemote and PaymentCardsRemote are two separate qualifiers that differ by one
     * letter, and a binding under one is not found under the other.
     */
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PaymentCardRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PaymentCardsLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PaymentCardsRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PlacesProviderMapDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PlacesProviderTipsDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PromoCodesDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PromoCodesDataRemote
    /**
     * NetworkModule binds its PushClient-backed PushDataStore under this qualifier, so an
     * injection point must carry it to receive that store.
     */
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class PushDataReceivedLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ReferenceInfoDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ReferenceInfoDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class RouteTimeDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ShortcutDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SupportChatDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SupportChatDataRemote
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SupportPhoneDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class UserDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class UserDataRemote
    /**
     * Removing one half of a pair, or giving both stores the same qualifier, leaves Dagger with a
     * missing or a duplicate binding for that interface.
     */
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ZoneDataLocal
    @Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ZoneDataRemote
}
