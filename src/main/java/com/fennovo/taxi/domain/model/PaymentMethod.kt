/*
 * Describes one way to pay. Defaults make a cash entry with an empty id and icon, so callers must
 * supply only title and isByDefault. Equality and hashCode compare all eight properties, so two
 * entries that differ only in the default flag or in promo text are distinct.
 */
package com.fennovo.taxi.domain.model

import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.PaymentSource
import java.io.Serializable

/**
 * All properties are val, so an instance never changes after construction, and its hash stays
 * valid while it is kept in a set or map.
 */
class PaymentMethod(
  val id: String = "", val type: MethodType = MethodType.CASH, val title: String, val paymentSource: PaymentSource = PaymentSource.CACHE, val iconUrl: String = "", val hasActivePromo: Boolean = false, val promoTitle: String? = "", val isByDefault: Boolean
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentMethod) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (title != other.title) return false
    if (paymentSource != other.paymentSource) return false
    if (iconUrl != other.iconUrl) return false
    if (hasActivePromo != other.hasActivePromo) return false
    // promoTitle is nullable but defaults to an empty string, so a null title and "" count as
    // different here.
    if (promoTitle != other.promoTitle) return false
    if (isByDefault != other.isByDefault) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + paymentSource.hashCode()
    result = 31 * result + iconUrl.hashCode()
    result = 31 * result + hasActivePromo.hashCode()
    // A null promoTitle adds 0, while "" adds the empty string's hash, which is also 0, so those
    // two cases collide in the hash but stay unequal.
    result = 31 * result + (promoTitle?.hashCode() ?: 0)
    result = 31 * result + isByDefault.hashCode()
    return result
  }

  override fun toString(
  ): String {
    return "PaymentMethod(id=$id, type=$type, title=$title, paymentSource=$paymentSource, iconUrl=$iconUrl, hasActivePromo=$hasActivePromo, promoTitle=$promoTitle, isByDefault=$isByDefault)"
  }

}
