/*
 * Lists the sources a place can come from, each with a one-letter debug mark that only this module
 * can reassign.
 */
package com.fennovo.taxi.data.network.response.visited_places

enum class PlaceVendor(debugMark: String) {
    YANDEX("Y"),
    GOOGLE_AUTOCOMPLETE("G"),
    VISICOM("V"),
    SHARK_TAXI_SERVER("S");

    var debugMark: String = debugMark
        internal set
}
