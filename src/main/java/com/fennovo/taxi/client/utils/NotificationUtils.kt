/*
 * Keeps the Context it is built with as a private property.
 */
package com.fennovo.taxi.client.utils

import android.content.Context

class NotificationUtils(
   private val context: Context
)
