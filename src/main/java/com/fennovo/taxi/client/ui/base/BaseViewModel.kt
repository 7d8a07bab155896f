/*
 * Common abstract ViewModel base that adds no behaviour of its own.
 */
package com.fennovo.taxi.client.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
}
