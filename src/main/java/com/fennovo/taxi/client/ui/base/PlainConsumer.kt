/*
 * Functional RxJava Consumer, so lambdas can be passed wherever a Consumer is expected.
 */
package com.fennovo.taxi.client.ui.base

import io.reactivex.functions.Consumer

fun interface PlainConsumer<T> : Consumer<T> {
    override fun accept(t: T)
}
