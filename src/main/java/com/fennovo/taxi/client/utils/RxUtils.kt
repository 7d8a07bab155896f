/*
 * Process-wide registry that groups Rx disposables under any tag, so that a whole group can be
 * disposed at once; the group for a tag is created on its first add.
 */
package com.fennovo.taxi.client.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object RxUtils {

    private val subscriptions = HashMap<Any, SpecificCompositeDisposable>()

    fun hasSubscriptions(tag: Any) = subscriptions[tag] != null

    fun addSubscription(tag: Any, subscription: Disposable) {
        var disposable = subscriptions[tag]
        if (disposable == null) {
            disposable = SpecificCompositeDisposable()
            subscriptions[tag] = disposable
        }
        disposable.add(subscription)
    }

    fun disposeByTag(tag: Any) {
        val disposable = subscriptions[tag]
        if (disposable != null) {
            disposable.dispose()
            // Removing the disposed group lets a later add start a fresh one, because a disposed
            // CompositeDisposable would dispose anything added to it at once.
            subscriptions.remove(tag)
        }
    }


    private class SpecificCompositeDisposable {
        private val compositeDisposable = CompositeDisposable()
        private val map = HashMap<Any, Any>()

        fun add(disposable: Disposable): Boolean {
            return compositeDisposable.add(disposable)
        }

        fun dispose() {
            compositeDisposable.dispose()
        }
    }
}
