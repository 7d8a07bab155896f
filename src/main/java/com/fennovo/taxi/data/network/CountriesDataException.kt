/*
 * Data-layer exception that carries no message, because it passes null to DataException.
 */
package com.fennovo.taxi.data.network

class CountriesDataException protected constructor() : DataException(null)
