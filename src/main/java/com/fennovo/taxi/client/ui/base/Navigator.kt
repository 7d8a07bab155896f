/*
 * Contract for screen navigation. It covers fragment replace, add and remove in a container, with
 * optional arguments, animations or back stack entries. It also covers starting activities or
 * intents, including another package's launch intent.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

interface Navigator {
    fun popBackStack()
    fun removeFragment(tag: String)
    fun replaceFragment(containerId: Int, fragment: Fragment, fragmentTag: String)
    fun replaceFragmentWithArgs(containerId: Int, fragment: Fragment, fragmentTag: String, args: Bundle)
    fun replaceFragmentWithAnimations(containerId: Int, fragment: Fragment, tag: String, args: Bundle, enterAnim: Int, exitAnim: Int)
    /**
     * Unlike the other add and replace calls, this one takes a nullable bundle along with a back
     * stack tag.
     */
    fun addFragmentToBackStack(containerId: Int, fragment: Fragment, bundle: Bundle?, backstackTag: String)
    fun replaceFragmentWithBackStack(containerId: Int, fragment: Fragment, backstackTag: String)
    fun finishWithEditProfileResult()
    fun startIntent(intent: Intent)
    fun openActivity(activityClass: Class<*>)
    fun openActivityWithArgs(activityClass: Class<*>, args: Bundle)
    fun openActivityWithExtra(activityClass: Class<*>, argTag: String, stringParam: String)
    fun openLaunchIntentForPackage(packageName: String)

    companion object
}
