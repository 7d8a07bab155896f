/*
 * Works the profile's edit screen with real activities and dialogs. Each test opens it with
 * editScreen, which waits for an empty e-mail field. The main test saves name, e-mail, birthday
 * and a gallery photo, then compares them with the customer record at the backend. It then
 * switches on e-mail receipts. The other two confirm log out and account deletion through
 * bottom-sheet dialogs and expect the login screen next.
 */
package com.fennovo.taxi.client.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** Edit name, e-mail, birthday, photo and e-mail receipts; log out; delete the account. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * The check holds only when the e-mail field exists and is empty. A null field gives null, and
     * a filled field gives true, so both keep the wait going.
     */
    private fun editScreen(): ProfileActivity = run.profile().also { profile ->
        profile.findViewById<View>(R.id.tvEditProfile).performClick()
        run.idleUntil("the edit screen") { profile.findViewById<EditText>(R.id.etEditProfileEmail)?.text?.isNotEmpty() == false }
    }

    private fun ProfileActivity.type(field: Int, text: String) = findViewById<EditText>(field).setText(text)

    /** With real graphics, as the app runs, the new photo is decoded to compare it with the old one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editedProfileIsSavedAndShown() {
        val profile = editScreen()
        profile.type(R.id.etEditProfileUsername, "Olena")
        profile.type(R.id.etEditProfileEmail, "olena@example.com")
        profile.findViewById<View>(R.id.etEditProfileBirthday).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idleUntil("the birthday") { profile.findViewById<EditText>(R.id.etEditProfileBirthday).text.isNotEmpty() }
        // a new photo from the gallery
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        profile.findViewById<View>(R.id.ivEditPhoto).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tvDialogPhotoChoice).performClick()
        // An 8 by 8 RGB PNG, encoded for real, since the app decodes the picked image under native
        // graphics.
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(run.galleryPhoto("me.png", photo)))
        val me = run.me
        // Taken before save, so the wait below ends when the backend's avatar changes.
        val oldAvatar = me.avatar
        profile.findViewById<View>(R.id.tv_edit_profile_save).performClick()
        run.idleUntil("the profile menu with the new name") { profile.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Olena" }
        assertEquals("olena@example.com" to "1990-05-17", me.email to me.birthday?.take(10))
        // Saving closes the edit fragment, leaving the profile menu.
        assertNull(profile.supportFragmentManager.findFragmentByTag("EditProfileFragment"))
        run.idleUntil("the new photo on the backend") { me.avatar != oldAvatar }
        // The bytes served at the new avatar URL must match the PNG sent, byte for byte.
        assertArrayEquals(photo, URL(me.avatar).readBytes())
        // the e-mail is confirmed now: receipts can be switched on
        profile.findViewById<View>(R.id.tvEditProfile).performClick()
        run.idleUntil("the receipts switch") { profile.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.scEmailSend)?.isEnabled == true }
        profile.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.scEmailSend).isChecked = true
        profile.findViewById<View>(R.id.tv_edit_profile_save).performClick()
        run.idleUntil("receipts by e-mail") { me.sendBill }
    }

    @Test
    fun logOutEndsTheSession() {
        val profile = editScreen()
        profile.findViewById<View>(R.id.tvLogOut).performClick()
        // Log out asks first; the accept button of the bottom sheet tagged CustomBottomSheetDialog
        // ends the session.
        run.clickInDialog(profile, "CustomBottomSheetDialog", R.id.dialog_combination_accept_button)
        assertEquals(AuthActivity::class.java.name, run.nextStarted(profile).component?.className)
        assertTrue(profile.isFinishing)
        assertTrue(run.backend.sessions.isEmpty())
    }

    @Test
    fun deletedAccountIsGone() {
        val profile = editScreen()
        profile.findViewById<View>(R.id.tvDeleteAccount).performClick()
        // Deletion takes two sheets: the first accept opens a second sheet, and its confirm button
        // deletes the account.
        run.clickInDialog(profile, "CustomBottomSheetDialog", R.id.dialog_combination_accept_button)
        run.clickInDialog(profile, "CustomBottomSheetDialog", R.id.dialog_confirm_accept_button)
        // The only customer, the logged-in one, is gone from the backend.
        assertTrue(run.backend.customers.isEmpty())
        assertEquals(AuthActivity::class.java.name, run.nextStarted(profile).component?.className)
    }
}
