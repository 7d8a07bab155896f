/*
 * Sealed wrapper where Some holds a value and None holds nothing; valueOrNull turns None into
 * null.
 */
package com.fennovo.taxi.domain.model.util

sealed class Optional<out T> {

    class Some<T>(val value: T) : Optional<T>()
    object None : Optional<Nothing>()

    val valueOrNull: T?
        get() = when (this) {
            is Some -> value
            is None -> null
        }

}
