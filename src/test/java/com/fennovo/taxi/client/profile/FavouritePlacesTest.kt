/*
 * Adds, renames and deletes one favourite place, going back to the profile menu each time.
 * OpenFirst opens the list and taps its first row: the footer to add, or the place to edit. Save
 * fills name and entrance and waits for the screen to finish. The results are read from the
 * customer's favourites at the backend through saved.
 */
package com.fennovo.taxi.client.profile

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A favourite place added by address search, renamed with a new entrance, and deleted; each change closes the screen. */
@RunWith(RobolectricTestRunner::class)
class FavouritePlacesTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Opens the favourite places from the profile menu and clicks the first row once it shows [title] (null: the "add" row). */
    private fun ProfileActivity.openFirst(title: String?): FavouritePlacesActivity {
        // a second later: the menu takes one click a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(R.id.ltFavorites).performClick()
        val favourites = run.open<FavouritePlacesActivity>(run.nextStarted(this))
        val list = favourites.findViewById<RecyclerView>(R.id.rv_places)
        // With no title, the wait is for the footer at position 0, since the list has no places
        // yet. Otherwise it waits for the first place's title to match, which also waits out a
        // rename.
        run.idleUntil("the first row: $title") { if (title == null) list.row(0, R.id.llFooter) != null else (list.row(0, R.id.lbl_place_title) as? TextView)?.text?.toString() == title }
        list.row(0, if (title == null) R.id.llFooter else R.id.vPlaceRoot)!!.performClick()
        // A new place starts with address search, and an existing one opens straight on its name
        // field.
        run.idleUntil("the place's form") { favourites.findViewById<View>(if (title == null) R.id.searchView else R.id.etFavoriteName) != null }
        return favourites
    }

    private fun FavouritePlacesActivity.save(name: String, entrance: String) {
        findViewById<EditText>(R.id.etFavoriteName).setText(name)
        findViewById<EditText>(R.id.etEntrance).setText(entrance)
        findViewById<View>(R.id.tvSave).performClick()
        run.idleUntil("the screen closed") { isFinishing }
    }

    @Test
    fun placeIsAddedRenamedAndDeleted() {
        val profile = run.profile()
        val adding = profile.openFirst(null)
        adding.findViewById<SearchView>(R.id.searchView).setQuery("Volodymyrska 57", false)
        val found = adding.findViewById<RecyclerView>(R.id.rvPlaces)
        // The search for "Volodymyrska 57" has to give a first result whose title names
        // Volodymyrska.
        run.idleUntil("the address found") { (found.row(0, R.id.textPlaceTitle) as? TextView)?.text?.contains("Volodymyrska") == true }
        found.row(0, R.id.layoutPlaceItem)!!.performClick()
        run.idleUntil("the new place's form") { adding.findViewById<View>(R.id.tvSave) != null }
        adding.save("Gym", "2")
        // Each place is read as name, address and porch_number, which is where the entrance field
        // is stored.
        fun saved() = run.me.favourites.map { listOf(it.get("name").asString, it.get("address").asString, it.get("porch_number").asString) }
        // The stored address is the search result's "Volodymyrska St", not the text typed into the
        // search.
        assertEquals(listOf(listOf("Gym", "Volodymyrska St", "2")), saved())

        profile.openFirst("Gym").save("Pool", "3")
        run.idleUntil("the place renamed") { saved() == listOf(listOf("Pool", "Volodymyrska St", "3")) }

        val deleting = profile.openFirst("Pool")
        deleting.findViewById<View>(R.id.tvDelete).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnInfoDialogAccept).performClick()
        // Deleting has to both empty the backend's favourites and close the screen.
        run.idleUntil("the place deleted") { run.me.favourites.isEmpty() && deleting.isFinishing }
    }
}
