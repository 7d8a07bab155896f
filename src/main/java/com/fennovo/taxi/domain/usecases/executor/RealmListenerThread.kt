/*
 * Adds no members to Executor; only its type differs.
 */
package com.fennovo.taxi.domain.usecases.executor

interface RealmListenerThread : Executor
