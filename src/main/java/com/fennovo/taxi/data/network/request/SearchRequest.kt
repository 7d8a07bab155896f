/*
 * Holds a search string under search_str; it has no constructor or setter.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class SearchRequest {

    @SerializedName("search_str")
    private lateinit var searchStr: String
}
