/*
 * Declares a class whose companion object has no members.
 */
package com.fennovo.taxi.client.utils

class DistanceUtils {

    companion object

}
