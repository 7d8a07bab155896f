/*
 * Room data class for one car class, whose fourteen fields are all mutable and non-null, with a
 * table name constant kept in its companion.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class CarClassRoom(
        var id: String,
        var title: String,
        var isByDefault: Boolean,
        var isChecked: Boolean,
        var rank: Int,
        var typeLabel: String,
        var selectedIconUrl: String,
        var unselectedIconUrl: String,
        var orderFlowCategory: String,
        var separateTaxBySource: Boolean,
        var groupingCriterion: Int,
        var isCargo: Boolean,
        var createdDateMs: Long,
        var sortIndex: Int
) {
    companion object {
        const val TABLE_NAME = "carClass"
    }
}
