/*
 * Declares an empty singleton object that has no members yet.
 */
package com.fennovo.taxi.client.utils

object DateUtils {

}
