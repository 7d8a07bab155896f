package com.fennovo.taxi.client.ui.base

interface Navigator {
    /**
     * The empty companion lets extension functions be declared on Navigator.Companion.
     */
    companion object
}
