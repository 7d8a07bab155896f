/*
 * Executor subtype that use cases take as postExecutionThread.
 */
package com.fennovo.taxi.domain.usecases.executor

interface UIExecutionThread : Executor
