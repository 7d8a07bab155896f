/*
 * Declares a Retrofit API for geocoding: looking up a location from text, an address from
 * coordinates, a distance matrix, a point-to-point distance and a token status check. Each POST
 * call sends its request object as the body. Every call returns a Single that emits one parsed
 * response or an error.
 */
package com.fennovo.taxi.data.network.service

import com.fennovo.taxi.data.network.request.geo.GeocodingByLocationRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingByTextRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingDistanceByLocationRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingDistanceMatrixRequest
import com.fennovo.taxi.data.network.response.geo.GeocodingDistanceMatrixResponse
import com.fennovo.taxi.data.network.response.geo.GeocodingDistanceResponse
import com.fennovo.taxi.data.network.response.geo.GeocodingLocationResponse
import com.fennovo.taxi.data.network.response.geo.GeotokenStatusResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GeocodingRetrofitService {

    /**
     * getLocationByText and getAddressByLocation both parse into GeocodingLocationResponse, so
     * callers tell their results apart by which call they made, not by the result type.
     */
    @POST("geocode/get_add_from_text")
    fun getLocationByText(@Body request: GeocodingByTextRequest): Single<GeocodingLocationResponse>

    @POST("geocode/coor_to_adr")
    fun getAddressByLocation(@Body request: GeocodingByLocationRequest): Single<GeocodingLocationResponse>

    @POST("geocode/distancematrix")
    fun getDistanceMatrix(@Body request: GeocodingDistanceMatrixRequest): Single<GeocodingDistanceMatrixResponse>

    @POST("geocode/calc_dist")
    fun calcDistance(@Body request: GeocodingDistanceByLocationRequest): Single<GeocodingDistanceResponse>

    /**
     * The only GET here, with no body, path or query arguments; it still emits once or errors like
     * the POST calls.
     */
    @GET("tokens/status")
    fun getGeotokenStatus(): Single<GeotokenStatusResponse>

}
