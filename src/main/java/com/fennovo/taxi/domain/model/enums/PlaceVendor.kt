/*
 * Place data sources, each carrying a one-letter debugMark tag.
 */
package com.fennovo.taxi.domain.model.enums

enum class PlaceVendor(val debugMark: String) {
  YANDEX("Y"),
  GOOGLE_AUTOCOMPLETE("G"),
  VISICOM("V"),
  SHARK_TAXI_SERVER("S")
}
