/*
 * Gson-filled currency with prefix and postfix display strings, a short key, a title and a symbol;
 * displayOrder is an extra mutable field outside equality.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class Currency(
    @SerializedName("id")
    val id: String,
    @SerializedName("cur_prefix")
    val prefix: String,
    @SerializedName("cur_postfix")
    val postfix: String,
    @SerializedName("short_key")
    val currencyKey: String,
    @SerializedName("cur_title")
    val curTitle: String,
    @SerializedName("descr_symbol")
    val descrSymbol: String,
    ) {

        /**
         * Not annotated, so Gson fills it only from a JSON key named displayOrder, else it stays
         * 0; it is left out of equals, hashCode and toString, so reordering currencies never
         * changes their equality or hash.
         */
        var displayOrder: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (id != other.id) return false
        if (prefix != other.prefix) return false
        if (postfix != other.postfix) return false
        if (currencyKey != other.currencyKey) return false
        if (curTitle != other.curTitle) return false
        if (descrSymbol != other.descrSymbol) return false

        return true
    }

    /**
     * Six strings folded in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + postfix.hashCode()
        result = 31 * result + currencyKey.hashCode()
        result = 31 * result + curTitle.hashCode()
        result = 31 * result + descrSymbol.hashCode()
        return result
    }

    override fun toString(): String {
        return "Currency(id=$id, prefix=$prefix, postfix=$postfix, currencyKey=$currencyKey, curTitle=$curTitle, descrSymbol=$descrSymbol)"
    }


}
