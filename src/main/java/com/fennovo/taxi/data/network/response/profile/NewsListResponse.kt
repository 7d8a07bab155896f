/*
 * One page of news: Gson fills the item list from "result" and the paging data from "paging".
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.PagingDTO

class NewsListResponse : BaseResponse() {
    @SerializedName("result")
    lateinit var newsList: List<NewsDTO>
        private set

    @SerializedName("paging")
    lateinit var paging: PagingDTO
        private set
}
