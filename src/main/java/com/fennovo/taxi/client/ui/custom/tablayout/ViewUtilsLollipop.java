/*
 * Declares a package-private class with no members and no behavior.
 */
package com.fennovo.taxi.client.ui.custom.tablayout;

class ViewUtilsLollipop {
}
