/*
 * Language settings screen offering three languages as radio buttons. When the view is created, it
 * attaches itself to the injected presenter, which loads the stored language code and calls
 * showLanguage. Tapping a row checks that row's button and, if it ended up checked, asks the
 * presenter to save the code; a successful save calls back showTitle. On view destruction the
 * presenter's subscriptions are disposed and the view detached before the base class tears down.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_language_settings.*
import javax.inject.Inject

class LanguageSettingsFragment : BaseFragment(), LanguageSettingsContract.View {

    @Inject
    lateinit var presenter: LanguageSettingsPresenter

    /**
     * Any code other than "uk" or "en" falls through to Russian; for example "de" or an empty code
     * checks rbRu.
     */
    override fun showLanguage(language: String) {
        if (language == "uk") {
            rgLanguage.check(R.id.rbUa)
        } else if (language == "en") {
            rgLanguage.check(R.id.rbEn)
        } else {
            rgLanguage.check(R.id.rbRu)
        }
    }

    override fun showTitle() {
        tvTitle?.text = StringUtils.getLocalizedString(getString(R.string.v5_change_language_title))
    }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the fragment's existing root view if it still has one, and only inflates the
        // layout otherwise.
        return view ?: inflater.inflate(R.layout.fragment_language_settings, container, false)
    }

    override fun onDestroyView() {
        // Disposal goes by the presenter's tag, the same tag its load and save subscriptions are
        // added under; detaching afterwards drops the presenter's reference to this view.
        presenter.dispose()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching starts the language load, so the radio group is set only after the views
        // exist.
        presenter.attachView(this)

        btnBackFromLanguageSettings.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        itemLanguageRu?.setSafeOnClickListener {
           showLanguage("ru")
            // Reads the button state after showLanguage, so a save happens only when this row's
            // button actually became checked.
            if (rbRu?.isChecked == true) {
                presenter.saveLanguage("ru")
            }
        }

        itemLanguageEn?.setSafeOnClickListener {
            showLanguage("en")
            if (rbEn?.isChecked == true) {
                presenter.saveLanguage("en")
            }
        }

        itemLanguageUa?.setSafeOnClickListener {
           showLanguage("uk")
            if (rbUa?.isChecked == true) {
                presenter.saveLanguage("uk")
            }
        }
    }

    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
