/*
 * Marker interface with no members, implemented by LinksNavigator.
 */
package com.fennovo.taxi.client.ui.base

interface Links {
}
