package com.fennovo.taxi.client.utils

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.isFragmentVisible(tag: String): Boolean {
    // Returns false when no fragment has this tag or when it is not visible.
    return supportFragmentManager.findFragmentByTag(tag)?.isVisible == true
}
