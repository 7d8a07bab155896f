/*
 * Declares an empty open base type with no members or state.
 */
package com.fennovo.taxi.domain.model.price

open class OrderPrice
