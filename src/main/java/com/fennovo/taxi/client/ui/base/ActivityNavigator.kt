/*
 * Performs screen changes for one AppCompatActivity, either as fragment transactions on its
 * support FragmentManager or as explicit-intent activity launches. The public fragment methods
 * only choose the container, tag, arguments and back-stack use, then hand off to commitFragment or
 * commitFragmentWithAnimations. Both helpers run in a fixed order: return if state is saved,
 * return if a tag is given and the new fragment repeats the class of the fragment tagged
 * "content", set the arguments, then replace. Activity launches pass through
 * startActivityInternal, where an optional PlainConsumer fills the Intent before it starts.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityNavigator(private val activity: AppCompatActivity) : Navigator {
    fun getActivity(): AppCompatActivity = activity
    
    override fun popBackStack() {
        val fm = activity.supportFragmentManager
        popBackStackIfNeeded(fm)
    }
    
    override fun removeFragment(tag: String) {
        val fm = activity.supportFragmentManager
        removeFragmentByTag(fm, tag)
    }
    
    override fun replaceFragment(containerId: Int, fragment: Fragment, fragmentTag: String) {
        val fm = activity.supportFragmentManager
        commitFragment(fm, containerId, fragment, fragmentTag, null, false, null)
    }
    
    override fun replaceFragmentWithArgs(containerId: Int, fragment: Fragment, fragmentTag: String, args: Bundle) {
        val fm = activity.supportFragmentManager
        commitFragment(fm, containerId, fragment, fragmentTag, args, false, null)
    }
    
    override fun replaceFragmentWithAnimations(containerId: Int, fragment: Fragment, tag: String, args: Bundle, enterAnim: Int, exitAnim: Int) {
        val fm = activity.supportFragmentManager
        // The pop animations are 0, so popping back shows no custom animation. No back-stack entry
        // is added.
        commitFragmentWithAnimations(fm, containerId, fragment, tag, args, false, null, enterAnim, exitAnim, 0, 0)
    }
    
    override fun addFragmentToBackStack(containerId: Int, fragment: Fragment, bundle: Bundle?, backstackTag: String) {
        val fm = activity.supportFragmentManager
        // A null tag skips the duplicate-class check and leaves the fragment unfindable by tag.
        // Only the back-stack entry is named.
        commitFragment(fm, containerId, fragment, null, bundle, true, backstackTag)
    }
    
    override fun replaceFragmentWithBackStack(containerId: Int, fragment: Fragment, backstackTag: String) {
        val fm = activity.supportFragmentManager
        // The same string serves as both the fragment tag and the back-stack name.
        commitFragment(fm, containerId, fragment, backstackTag, null, true, backstackTag)
    }
    
    override fun finishWithEditProfileResult() {
        // setResult must precede finish for the caller to receive RESULT_OK with screenType =
        // editProfile.
        val resultIntent = Intent().apply { putExtra("screenType", "editProfile") }
        activity.setResult(AppCompatActivity.RESULT_OK, resultIntent)
        activity.finish()
    }
    
    override fun startIntent(intent: Intent) {
        activity.startActivity(intent)
    }
    
    override fun openActivity(activityClass: Class<*>) {
        startActivityInternal(activityClass, null, null)
    }
    
    override fun openActivityWithArgs(activityClass: Class<*>, args: Bundle) {
        // The whole bundle becomes a single extra under "_args".
        startActivityInternal(activityClass, PlainConsumer<Intent> { it.putExtra("_args", args) }, null)
    }
    
    override fun openActivityWithExtra(activityClass: Class<*>, argTag: String, stringParam: String) {
        startActivityInternal(activityClass, PlainConsumer<Intent> { it.putExtra(argTag, stringParam) }, null)
    }
    
    override fun openLaunchIntentForPackage(packageName: String) {
        // Does nothing when no launch intent exists for the package.
        activity.packageManager?.getLaunchIntentForPackage(packageName)?.let { startIntent(it) }
    }
    
    /**
     * The duplicate check always inspects the fragment tagged "content", whichever container is
     * targeted.
     */
    private fun findContentFragment(): Fragment? = 
        activity.supportFragmentManager.findFragmentByTag("content")
    
    /**
     * Compares exact runtime classes, and returns false when there is no current fragment.
     */
    private fun isSameFragmentClass(current: Fragment?, newFragment: Fragment): Boolean = 
        current != null && newFragment::class.java == current::class.java
    
    private fun popBackStackIfNeeded(manager: FragmentManager) {
        // Fragment changes after onSaveInstanceState throw IllegalStateException, so each helper
        // here returns silently instead.
        if (manager.isStateSaved) return
        // Skipped when the back stack is empty or the activity is finishing; otherwise the pop
        // completes before this returns.
        if (manager.backStackEntryCount > 0 && !activity.isFinishing) {
            manager.popBackStackImmediate()
        }
    }
    
    private fun removeFragmentByTag(manager: FragmentManager, tag: String) {
        if (manager.isStateSaved) return
        manager.findFragmentByTag(tag)?.let {
            manager.beginTransaction().remove(it).commit()
        }
    }
    
    private fun commitFragment(
        manager: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        tag: String?,
        args: Bundle?,
        addToBackStack: Boolean,
        backStackTag: String?
    ) {
        if (manager.isStateSaved) return
        
        // For example, replacing with a tagged OrderFragment while the "content" fragment is
        // already an OrderFragment commits nothing.
        tag?.let { if (isSameFragmentClass(findContentFragment(), fragment)) return }
        manager.findFragmentByTag(tag)
        // The given bundle replaces the fragment's existing arguments rather than merging with
        // them.
        args?.let { fragment.arguments = it }
        
        manager.beginTransaction().apply {
            replace(containerId, fragment, tag)
            if (addToBackStack) {
                // executePendingTransactions applies back-stack commits before returning, so the
                // back-stack count is current for the caller. Plain commits run later.
                this.addToBackStack(backStackTag)
                commit()
                manager.executePendingTransactions()
            } else {
                commit()
            }
        }
    }
    
    private fun commitFragmentWithAnimations(
        manager: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        tag: String?,
        args: Bundle?,
        addToBackStack: Boolean,
        backStackTag: String?,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) {
        if (manager.isStateSaved) return
        
        tag?.let { if (isSameFragmentClass(findContentFragment(), fragment)) return }
        args?.let { fragment.arguments = it }
        
        manager.beginTransaction().apply {
            setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            replace(containerId, fragment, tag)
            if (addToBackStack) {
                this.addToBackStack(backStackTag)
                commit()
                manager.executePendingTransactions()
            } else {
                commit()
            }
        }
    }
    
    private fun startActivityInternal(
        activityClass: Class<*>,
        consumer: PlainConsumer<Intent>?,
        requestCode: Int?
    ) {
        // A null consumer adds no extras. A non-null requestCode starts the activity for a result;
        // otherwise it starts normally.
        Intent(activity, activityClass).apply {
            consumer?.accept(this)
            requestCode?.let { activity.startActivityForResult(this, it) } ?: activity.startActivity(this)
        }
    }
}
