/*
 * Turns a CarTypes constant into its bare serialized name by Gson-encoding it and stripping the
 * quotes, giving null if that throws.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.Gson

fun CarTypes.toJsonValue(): String? = runCatching { Gson().toJson(this).replace("\"", "") }.getOrNull()
