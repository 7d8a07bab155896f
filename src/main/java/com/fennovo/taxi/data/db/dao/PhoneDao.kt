package com.fennovo.taxi.data.db.dao

import androidx.room.Dao

/**
 * Declares no queries, but Room still generates an empty implementation for it.
 */
@Dao
interface PhoneDao
