/*
 * Marker with no members; AppInjectorJ injects only fragments that implement it.
 */
package com.fennovo.taxi.client.di.app;

public interface Injectable {
}
