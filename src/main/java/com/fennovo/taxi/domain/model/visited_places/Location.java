/*
 * Holds a latitude and longitude as plain doubles and supports Java serialization, cloning, and
 * value equality with a matching hash. That lets equal coordinates act as one key in hash-based
 * maps and sets.
 */
package com.fennovo.taxi.domain.model.visited_places;

import java.io.Serializable;

public class Location implements Serializable, Cloneable {

    private static final long serialVersionUID = 6490437646299781918L;

    private double latitude;

    private double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Object.clone copies both doubles field by field, so the copy equals this instance. Because
     * the class is Cloneable, that call does not throw.
     */
    @Override
    protected Object clone() {
        try {
            Location clone = (Location) super.clone();
            clone.longitude = longitude;
            clone.latitude = latitude;
            return clone;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So Location(0.0,
     * 5) does not equal Location(-0.0, 5).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        if (Double.compare(location.latitude, latitude) != 0) return false;
        return Double.compare(location.longitude, longitude) == 0;

    }

    /**
     * Folds each coordinate's 64 bits to 32, as Double.hashCode does, and combines the two with
     * 31. It stays consistent with equals because both use the same bit patterns.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
