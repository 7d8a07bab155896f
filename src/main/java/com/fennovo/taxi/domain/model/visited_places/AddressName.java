/*
 * Marker type for address names that only requires them to be Serializable.
 */
package com.fennovo.taxi.domain.model.visited_places;

import java.io.Serializable;

public interface AddressName extends Serializable {}
