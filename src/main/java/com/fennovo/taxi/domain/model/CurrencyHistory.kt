/*
 * Plain holder with the same six string fields as Currency but no Gson annotations and no
 * displayOrder; only id and descrSymbol are public.
 */
package com.fennovo.taxi.domain.model

class CurrencyHistory(
        val id: String,
        private val prefix: String,
        private val postfix: String,
        private val currencyKey: String,
        private val curTitle: String,
        val descrSymbol: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A Currency with identical values is never equal to a CurrencyHistory, since this type
        // check fails.
        if (other !is CurrencyHistory) return false

        if (id != other.id) return false
        if (prefix != other.prefix) return false
        if (postfix != other.postfix) return false
        if (currencyKey != other.currencyKey) return false
        if (curTitle != other.curTitle) return false
        if (descrSymbol != other.descrSymbol) return false

        return true
    }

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
        return "CurrencyHistory(" +
                "id=$id, " +
                "prefix=$prefix, " +
                "postfix=$postfix, " +
                "currencyKey=$currencyKey, " +
                "curTitle=$curTitle, " +
                "descrSymbol=$descrSymbol" +
                ")"
    }


}
