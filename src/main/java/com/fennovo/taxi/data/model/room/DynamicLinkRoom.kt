/*
 * Records as a Room entity whether the app was opened through a dynamic link.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class DynamicLinkRoom(var appOpenedWithDynamicLink: Boolean) {
    object Companion
}
