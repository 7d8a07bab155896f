/*
 * Holds a customer's profile as a Room entity and turns its stored bonus data into a domain
 * BonusBalance on demand, so callers never receive a null balance.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import com.fennovo.taxi.data.mappers.toBonusBalance
import com.fennovo.taxi.domain.model.profile.BonusBalance
import java.util.Date

@Entity
data class CustomerRoom(
    var id: String,
    var email: String?,
    var isBonusSystemEnabled: Boolean,
    var tripCount: Int?,
    var isSendBill: Boolean,
    var firstName: String?,
    var avatar: String?,
    var phone: String?,
    var dateOfBirth: Date?,
    var socketToken: String?,
    var statistics: StatisticsRoom?,
    var bonusBalanceRoom: BonusBalanceRoom?,
    var avatars: AvatarsRoom?,
    var emailSignedArray: ArrayList<String>,
    val isCardSystemEnabled: Boolean,
    var isNewUser: Boolean
) {

    object Customer

    companion object {
        /**
         * Builds a placeholder customer with empty strings, a zero trip count, false flags, null
         * nested objects and an empty email list, giving callers a non-null instance before real
         * profile data arrives.
         */
        fun createEmpty(): CustomerRoom = CustomerRoom(
            "",
            "",
            false,
            0,
            false,
            "",
            "",
            "",
            null,
            "",
            null,
            null,
            null,
            arrayListOf(),
            false,
            false
        )
    }

    /**
     * Computed on every read rather than stored: bonusBalanceRoom is converted through
     * toBonusBalance, or a default-constructed BonusBalance is returned when it is null.
     */
    val bonusBalance: BonusBalance
        get() = bonusBalanceRoom?.toBonusBalance() ?: BonusBalance()
}
