/*
 * Data exception signalling that the route was not recalculated because the points did not change.
 */
package com.fennovo.taxi.data.network

class PointsNotChangedException(
    message: String = "The route is not recalculated because the points have not changed"
) : DataException(message)
