/*
 * Crash-reporting contract with two operations: record a caught throwable, and enable collection.
 */
package com.fennovo.taxi.data.mobileservices.crashreporting

interface CrashReporting {
    fun recordException(t: Throwable)
    fun enableCollection()
}
