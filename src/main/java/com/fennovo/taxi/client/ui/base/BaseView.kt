/*
 * Contract for views that can report errors and info messages.
 */
package com.fennovo.taxi.client.ui.base

interface BaseView {
    fun showError(info: Any?)
    fun showInfo(info: Any?)
}
