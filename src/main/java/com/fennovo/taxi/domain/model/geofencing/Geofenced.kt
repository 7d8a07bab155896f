/*
 * Open base class that gives subclasses a private is_changed flag, set by Gson from JSON and false
 * by default.
 */
package com.fennovo.taxi.domain.model.geofencing

import com.google.gson.annotations.SerializedName

open class Geofenced{
  @SerializedName("is_changed")
  private var isChanged = false
}
