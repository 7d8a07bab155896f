/*
 * Plain enum with three values and no serialized names, so Gson uses MY, FREE and ALL as written.
 */
package com.fennovo.taxi.domain.model.enums

enum class OrderType{
    MY,
    FREE,
    ALL
}
