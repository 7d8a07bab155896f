/*
 * Room entity carrying one popup flag; ZoneSettingsRoom nests it as popupTitlesSettings.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class PopupTitlesSettingsRoom(
    val hideOrderAcceptedSubtitle: Boolean
) {

    companion object
}
