/*
 * Customer profile with identity and contact fields, bonus and card flags, statistics, a bonus
 * balance and avatar data in several forms.
 */
package com.fennovo.taxi.domain.model.profile

import android.net.Uri
import com.fennovo.taxi.domain.model.Statistics
import java.util.ArrayList
import java.util.Date

/**
 * tripCount defaults to -1 rather than 0, and bonusBalance defaults to a BonusBalance built from
 * its own defaults, so it is never null.
 */
data class Customer(var id: String = "",
                     var socketToken: String = "",
                     var firstName: String = "",
                     var dateOfBirth: Date? = null,
                     var email: String = "",
                     val phone: String = "",
                     val statistics: Statistics? = null,
                     val isBonusSystemEnabled: Boolean = false,
                     var isSendBill: Boolean = false,
                     val avatar: String? = null,
                     val bonusBalance: BonusBalance = BonusBalance(),
                     val avatars: Avatars? = null,
                     val emailSignedArray: ArrayList<*> = arrayListOf<Any>(),
                     val isCardSystemEnabled: Boolean = false,
                     val tripCount: Int = -1,
                     val isNewUser: Boolean = false) {


        /**
         * Declared in the body, so avatarUri and avatarPath are left out of equals, hashCode, copy
         * and toString.
         */
        var avatarUri: Uri? = null
        var avatarPath: String? = null

}
