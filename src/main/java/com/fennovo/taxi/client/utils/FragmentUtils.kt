/*
 * Returns true only when a fragment with the tag is found and is visible; a missing fragment gives
 * false.
 */
package com.fennovo.taxi.client.utils

import androidx.appcompat.app.AppCompatActivity

fun isFragmentVisible(activity: AppCompatActivity, tag: String): Boolean {
    return activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true
}
