/*
 * Executor subtype that use cases take as executionThread.
 */
package com.fennovo.taxi.domain.usecases.executor

interface WorkExecutionThread : Executor
