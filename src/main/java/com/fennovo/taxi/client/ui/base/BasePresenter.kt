/*
 * Generic presenter marker interface, contravariant in T, with no members.
 */
package com.fennovo.taxi.client.ui.base

interface BasePresenter<in T> {
}
