package com.fennovo.taxi.data.utils.helpers

import com.fennovo.taxi.domain.model.Currency

object CurrencyHelper {

    private val curPrefixKey = "cur_prefix"
    private val curPostfixKey = "cur_postfix"
    private val currencyKey = "currency"
    private val isPrefixKey = "is_prefix"

    /**
     * When postfix is non-empty the prefix is dropped even if set; both placeholders are always
     * removed. Example: "cur_prefix100cur_postfix" with prefix "€" and empty postfix gives "€100".
     */
    fun formatWithCurrency(source: String, currency: Currency): String {
        return if (currency.postfix.isEmpty())
            // Prefix and postfix are escaped before use as replacement text, so a "$" or backslash
            // in them is inserted as a literal.
            Regex(curPrefixKey).replace(source, Regex.escapeReplacement(currency.prefix))
                .replace(Regex(curPostfixKey), "")
        else Regex(curPrefixKey).replace(source, "")
            .replace(Regex(curPostfixKey), Regex.escapeReplacement(currency.postfix))
    }


}
