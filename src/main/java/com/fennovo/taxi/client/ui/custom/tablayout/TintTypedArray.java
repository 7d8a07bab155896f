/*
 * Declares a public class with no fields and no methods.
 */
package com.fennovo.taxi.client.ui.custom.tablayout;

public class TintTypedArray {
}
