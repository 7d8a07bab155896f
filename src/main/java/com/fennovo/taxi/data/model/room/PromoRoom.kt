/*
 * Room entity describing a promo as the user sees it, with its code details in a nested
 * PromoDataRoom.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class PromoRoom(
    val id: String,
    val title: String,
    val allowedUses: Int,
    val allowedUsesTitle: String?,
    val status: String,
    val pcType: String,
    val endTimeTitle: String,
    val promoData: PromoDataRoom
) {

    companion object
}
