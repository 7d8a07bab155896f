/*
 * Data exception that carries no message, because it passes null to DataException.
 */
package com.fennovo.taxi.data.network

class UnsupportedRegionNeedSwitchToSolnceException protected constructor() : DataException(null)
