/*
 * Holds a GeoTokenRepository but declares no base type or members.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository

class GetLocaleGeotokenDataUseCase(
    private val geoTokenRepository: GeoTokenRepository
)
