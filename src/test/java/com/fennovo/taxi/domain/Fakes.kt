package com.fennovo.taxi.domain

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Runs use-case work on the calling thread. */
object TestThreads : WorkExecutionThread, UIExecutionThread {
    override val scheduler: Scheduler get() = Schedulers.trampoline()
}

/**
 * An implementation of interface [T] that answers the named methods and fails on any other call;
 * every call is recorded in [calls].
 */
class Fake<T>(type: Class<T>, private val answers: Map<String, (Array<Any?>) -> Any?>) {
    val calls = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    val instance: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls += method.name
        val answer = answers[method.name] ?: throw AssertionError("unexpected call ${method.name}")
        answer(args ?: emptyArray())
    } as T
}

inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>) = Fake(T::class.java, mapOf(*answers))
