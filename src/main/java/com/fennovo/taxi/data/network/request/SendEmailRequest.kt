/*
 * Wraps a single email address as the JSON field email.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class SendEmailRequest(@SerializedName("email") private var email: String)
