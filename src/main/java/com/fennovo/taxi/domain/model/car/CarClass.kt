/*
 * Describes one selectable car class as Gson deserializes it, keyed by snake_case JSON names
 * through field-targeted SerializedName annotations. The data-class equals and hashCode are
 * replaced so that equality rests on ten server-sent fields, while toString still prints every
 * property. Instances that differ only in titleLanguage, isByDefault, isChecked or the two icon
 * URLs still compare equal.
 */
package com.fennovo.taxi.domain.model.car

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.CarTypes

/**
 * The constructor has required parameters, so Gson creates instances without running it, and these
 * defaults apply only when Kotlin code calls it directly; a key missing from the JSON then leaves
 * null, zero or false in the field, even for non-null types.
 */
data class CarClass(
        @field:SerializedName("title") val title: String? = null,
        var titleLanguage: String = "",
        @field:SerializedName("id") val id: String = "",
        @field:SerializedName("by_default") val isByDefault: Boolean,
        @field:SerializedName("is_check_rank") val isChecked: Boolean,
        @field:SerializedName("rank") val rank: Int = 0,
        @field:SerializedName("show_img_label") val typeLabel: CarTypes? = CarTypes.STANDARD,
        @field:SerializedName("selected_icon_url") val selectedIconUrl: String = "",
        @field:SerializedName("unselected_icon_url") val unselectedIconUrl: String = "",
        @field:SerializedName("order_flow") val orderFlowCategory: String = "ride",
        @field:SerializedName("separate_tax_by_source") val separateTaxBySource: Boolean = false,
        @field:SerializedName("grouping_criterion") val groupingCriterion: Int = 0,
        @field:SerializedName("is_cargo") val isCargo: Boolean = false,
        @field:SerializedName("created_at_ut") val createdDateMs: Long = 0,
        @field:SerializedName("tariff_sort_index") val sortIndex: Int = 10000000
) {
    override fun toString(): String {
        return "CarClass(title=$title, titleLanguage=$titleLanguage, id=$id, isByDefault=$isByDefault, isChecked=$isChecked, rank=$rank, typeLabel=$typeLabel, selectedIconUrl=$selectedIconUrl, unselectedIconUrl=$unselectedIconUrl, orderFlowCategory=$orderFlowCategory, separateTaxBySource=$separateTaxBySource, groupingCriterion=$groupingCriterion, isCargo=$isCargo, createdDateMs=$createdDateMs, sortIndex=$sortIndex)"
    }

    /**
     * Compares the ten identity fields; keep this list in step with hashCode, or equal objects
     * could hash differently and break lookups in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CarClass

        if (title != other.title) return false
        if (id != other.id) return false
        if (rank != other.rank) return false
        if (typeLabel != other.typeLabel) return false
        if (orderFlowCategory != other.orderFlowCategory) return false
        if (separateTaxBySource != other.separateTaxBySource) return false
        if (groupingCriterion != other.groupingCriterion) return false
        if (isCargo != other.isCargo) return false
        if (createdDateMs != other.createdDateMs) return false
        if (sortIndex != other.sortIndex) return false

        return true
    }

    /**
     * Folds the same ten fields with the usual multiply-by-31 step and lets Int arithmetic wrap on
     * overflow; a null title or typeLabel contributes 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + rank
        result = 31 * result + (typeLabel?.hashCode() ?: 0)
        result = 31 * result + orderFlowCategory.hashCode()
        result = 31 * result + separateTaxBySource.hashCode()
        result = 31 * result + groupingCriterion
        result = 31 * result + isCargo.hashCode()
        result = 31 * result + createdDateMs.hashCode()
        result = 31 * result + sortIndex
        return result
    }
}
