/*
 * Contract for the language settings screen, whose view shows the chosen language and refreshes
 * its title after a save.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.language

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface LanguageSettingsContract {

    interface Presenter : BasePresenter<View>

    interface View: BaseView {

        fun showTitle()
        fun showLanguage(language: String)
    }
}
