/*
 * Strip or keep only the ASCII digits: "a1b2" gives "ab" or "12".
 */
package com.fennovo.taxi.client.utils

fun String.removeDigits() = Regex("[0-9]").replace(this, "")

fun String.keepOnlyDigits() = Regex("[^0-9]").replace(this, "")
