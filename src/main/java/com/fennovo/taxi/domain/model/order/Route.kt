/*
 * Mutable data class grouping a route's distance, duration and string, all defaulted.
 */
package com.fennovo.taxi.domain.model.order

data class Route(
    var distance: Double = 0.0,
    var duration: Double = 0.0,
    var routeString: String = ""
)
