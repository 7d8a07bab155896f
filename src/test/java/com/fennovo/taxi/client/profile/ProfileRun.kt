package com.fennovo.taxi.client.profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import stubs.backend.Customer
import stubs.backend.calculate
import stubs.backend.createOrder
import stubs.backend.obj
import java.io.File

/**
 * Starts the app, logs in, runs [before] (e.g. to give the new customer a history on the backend) and shows the main
 * screen. Notifications are allowed, so no permission request comes between.
 */
fun AppRun.loggedIn(before: () -> Unit = {}): MainActivity {
    if (timber.log.Timber.forest().none { it is timber.log.Timber.DebugTree }) timber.log.Timber.plant(timber.log.Timber.DebugTree())
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val main = login(open(nextStarted(launch())))
    before()
    return open(main)
}

/** Logs in and opens the profile menu through the main screen's profile button. */
fun AppRun.profile(before: () -> Unit = {}): ProfileActivity {
    val main = loggedIn(before)
    main.findViewById<View>(R.id.fabProfile).performClick()
    return open(nextStarted(main))
}

/** Clicks a view in the dialog fragment shown under [tag]. */
fun AppRun.clickInDialog(activity: AppCompatActivity, tag: String, id: Int) {
    idleUntil("the dialog $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.findViewById<View>(id) != null }
    (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(id).performClick()
}

/** The view [id] in the list's row at [position], once that row is laid out. */
fun RecyclerView.row(position: Int, id: Int): View? = findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

/** A picture in the gallery: a content uri with a display name, as a picker hands it back. */
fun AppRun.galleryPhoto(name: String, bytes: ByteArray): Uri {
    val photo = File(app.filesDir, "gallery-$name").apply { writeBytes(bytes) }
    val gallery = object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(name)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }
    gallery.attachInfo(app, ProviderInfo().apply { authority = "gallery" })
    ShadowContentResolver.registerProviderInternal("gallery", gallery)
    return Uri.parse("content://gallery/$name")
}

/** The logged-in customer on the backend. */
val AppRun.me: Customer get() = backend.customers.values.single()

/** A finished trip of the logged-in customer from the first to the second of the seed's addresses, driven by the backend. */
fun AppRun.pastTrip(): String {
    val id = with(backend) {
        synchronized(this) {
            val calc = calculate(me, zones.first(), "economy", 1.0, 0.0, emptyList())
            createOrder(me, obj("order" to obj("calc_cost_log_id" to calc.id, "source" to addresses[0], "destinations" to listOf(addresses[1])))).id
        }
    }
    backend.assignDriver(id)
    backend.moveOrder(id, "closed")
    return id
}
