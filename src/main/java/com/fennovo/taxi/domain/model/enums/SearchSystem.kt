/*
 * Search providers, serialized to JSON as "google", "yandex" and "visicom".
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class SearchSystem{
    @SerializedName("google") GOOGLE,
    @SerializedName("yandex") YANDEX,
    @SerializedName("visicom") VISICOM
}
