package com.fennovo.taxi.client.profile

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import org.robolectric.Shadows.shadowOf

/** Starts the app, logs in and shows the main screen (notifications allowed, so no permission request comes between). */
fun AppRun.loggedIn(): MainActivity {
    if (timber.log.Timber.treeCount() == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    return open(login(open(nextStarted(launch()))))
}

/** Logs in and opens the profile menu through the main screen's profile button. */
fun AppRun.profile(): ProfileActivity {
    val main = loggedIn()
    main.findViewById<View>(R.id.fabProfile).performClick()
    return open(nextStarted(main))
}

/** Clicks a view in the dialog fragment shown under [tag]. */
fun AppRun.clickInDialog(activity: AppCompatActivity, tag: String, id: Int) {
    idleUntil("the dialog $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.findViewById<View>(id) != null }
    (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(id).performClick()
}
