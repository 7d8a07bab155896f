/*
 * Language codes; Gson writes "en_US" or "ru_RU", while toString still returns the constant name.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class YandexLang{
    @SerializedName("en_US") EN,
    @SerializedName("ru_RU") RU;

    override fun toString(): String {
        return super.toString()
    }
}
