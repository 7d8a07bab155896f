package com.fennovo.taxi.data.mobileservices.analytics

/**
 * Declares no members, so a value of this type exposes nothing without a cast to a concrete class.
 */
interface AnalyticsEvents
