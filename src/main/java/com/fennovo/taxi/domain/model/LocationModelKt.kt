/*
 * Treats a location as unusable when it is null or either coordinate is exactly 0.0.
 */
package com.fennovo.taxi.domain.model

fun LocationModel?.isInvalidLocation(): Boolean {
  return this == null || latitude == 0.0 || longitude == 0.0
}
