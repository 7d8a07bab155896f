/*
 * Shows the user profile screen and picks its content when created: if the intent's "screenType"
 * extra is "editProfile" it puts the profile editor into flRoot, otherwise it shows the profile
 * view. On back, an open editor is swapped back for the profile view instead of leaving the
 * activity. The fragment tags passed to replace are the names isFragmentVisible looks up later, so
 * they must stay the same in both places.
 */
package com.fennovo.taxi.client.ui.main.profile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.profile.edit.EditProfileFragment
import com.fennovo.taxi.client.utils.isFragmentVisible

class ProfileActivity : BaseActivity() {

    override fun onBackPressed() {
        when {
            // This check only matches if the editor was added under the tag "EditProfileFragment",
            // as onCreate does.
            isFragmentVisible(this, "EditProfileFragment") ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.flRoot,
                        UserProfileFragment.create(),
                        "UserProfileFragment"
                    )
                    .commit()
            // If MainActivity has not been started, it is launched here rather than running the
            // default back handling.
            MainActivity.isStarted() -> super.onBackPressed()
            else -> startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        overridePendingTransition(R.anim.slide_up_show, android.R.anim.slide_out_right)

        (if (intent.getStringExtra("screenType") == "editProfile") {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up_show, android.R.anim.fade_out)
                .replace(
                    R.id.flRoot,
                    EditProfileFragment.newInstance().also {
                        it.arguments = Bundle().apply {
                            putBoolean("focusEmail", true)
                        }
                    },
                    "EditProfileFragment"
                )
        } else supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setCustomAnimations(R.anim.slide_up_show, android.R.anim.fade_out)
            .replace(
                R.id.flRoot,
                UserProfileFragment.create(),
                "UserProfileFragment"
            )).commit()

    }

}
