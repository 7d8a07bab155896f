/*
 * Binds a list of promo codes into RecyclerView rows and turns row taps into selection changes.
 * updatePromos replaces the list and rebinds every row. onBindViewHolder sets each row's radio
 * button from the promo status and fills in the title, end date, bonus, zones and remaining uses.
 * One selectedButton field is shared by all rows, so at most one button is tracked as checked.
 * Each tap first reports the promo and its pre-tap checked state through onPromoSelected, then
 * updates the radio buttons locally.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.profile.Promo
import java.text.SimpleDateFormat

/**
 * The Boolean is the row's checked state before the tap, so true means an already active promo was
 * tapped.
 */
class PromoAdapter(
    val onPromoSelected: (Promo, Boolean) -> Unit  // Передаем состояние радиокнопки
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    private var promos: MutableList<Promo> = mutableListOf()
    private var filter: String = ""
    /**
     * Radio button of the row currently treated as selected, shared across all rows; null when no
     * row is.
     */
    private var selectedButton: RadioButton? = null

    fun updatePromos(items: List<Promo>) {
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not appear until the next update.
        promos.clear()
        promos.addAll(items)
        // Rebinds every row, which resets each radio button to its promo's status and may
        // overwrite selectedButton.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promo = promos[position]
        with(holder.itemView) {
            // Устанавливаем начальное состояние радиокнопки
            findViewById<RadioButton>(R.id.rbPromo)?.isChecked = promo.status == PromoStatus.ENABLED
            // Запоминаем выбранную кнопку
            if (findViewById<RadioButton>(R.id.rbPromo)?.isChecked == true) {
                // Each bind of an enabled row overwrites this, so after a rebind the last enabled
                // row that was bound is the tracked one.
                selectedButton = findViewById<RadioButton>(R.id.rbPromo)
            }
            // Блокируем кликабельность радиокнопок
            findViewById<RadioButton>(R.id.rbPromo)?.isClickable = false
            // With the button neither clickable nor focusable, a tap on it falls through to the
            // row listener below, the only place its state changes besides binding.
            findViewById<RadioButton>(R.id.rbPromo)?.isFocusable = false

            // Hides the separator under the last row only; with three promos, only position 2 has
            // no divider.
            if (position == promos.lastIndex) {
                findViewById<View>(R.id.vDivider)?.visibility = View.GONE
            } else {
                findViewById<View>(R.id.vDivider)?.visibility = View.VISIBLE
            }

            // Заголовок
            findViewById<LocaleTextView>(R.id.tvPromoTitle)?.text = promo.title

            // Дата окончания
            val df = SimpleDateFormat("dd.MM.yyyy", StringUtils.getCurrentLocale())
            findViewById<LocaleTextView>(R.id.tvPromoEndDate)?.text = df.format(promo.promoData.endTime)

            // Бонус
            findViewById<LocaleTextView>(R.id.tvPromoDiscount)?.text = promo.promoData.amountValue.toString()

            // Зона действия
            val zonePrefix = com.fennovo.taxi.client.utils.StringUtils.getLocalizedString(
                context.resources.getString(R.string.v5_promo_allowed_zones)
            )
            // Example: a prefix "Zones:" (6 chars) with zones A gives "Zones: A", and the span
            // from 6 to the end colors the space and zone list orange but not the prefix.
            val text = "$zonePrefix ${promo.promoData.allowedZones}"
            val spannable = SpannableString(text)
            val color = ResourcesCompat.getColor(resources, R.color.orange, null)
            spannable.setSpan(
                ForegroundColorSpan(color),
                zonePrefix.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<LocaleTextView>(R.id.tvPromoZones)?.text = spannable

            // Обработка кол-ва использований
            if (promo.allowedUses > 0) {
                // Zero or negative allowedUses hides the whole uses group.
                findViewById<Group>(R.id.groupAllowedUses)?.visibility = View.VISIBLE
                findViewById<LocaleTextView>(R.id.tvAllowedUses)?.apply {
                    // The plural form is chosen by allowedUses, then String.format inserts the
                    // same number, so 3 picks the form for 3 and substitutes 3.
                    val rawString = context.resources.getQuantityString(
                        R.plurals.v5_promo_allowed_rides,
                        promo.allowedUses
                    )
                    val localized = com.fennovo.taxi.client.utils.StringUtils.getLocalizedString(rawString)
                    this.text = String.format(localized, promo.allowedUses)
                }
            } else {
                findViewById<Group>(R.id.groupAllowedUses)?.visibility = View.GONE
            }

            // Обработка клика
            setSafeOnClickListener {
                // Передаем promo и состояние радиокнопки (включена или выключена)
                val isRadioButtonChecked = findViewById<RadioButton>(R.id.rbPromo)?.isChecked ?: false
                // The callback runs before the local toggle, with the state the row had when
                // tapped.
                onPromoSelected(promo, isRadioButtonChecked)

                // Если выбрана кнопка в текущем элементе, то снимаем выбор, если радиокнопка включена
                if (selectedButton == findViewById<RadioButton>(R.id.rbPromo) && selectedButton?.isChecked == true) {
                    selectedButton?.isChecked = false  // Снимаем выбор с радио-кнопки
                    selectedButton = null  // Сбрасываем выбор
                    // Returning here leaves no row tracked as checked after the checked row is
                    // tapped.
                    return@setSafeOnClickListener
                }

                // В случае когда выбираем другую радиокнопку
                if (selectedButton != findViewById<RadioButton>(R.id.rbPromo)) {
                    selectedButton?.isChecked = false  // Снимаем выбор с предыдущей радио-кнопки
                    selectedButton = findViewById(R.id.rbPromo)  // Устанавливаем текущую радио-кнопку как выбранную
                    // Example: with A checked, tapping B sends (B, false), then A is unchecked and
                    // B checked.
                    selectedButton?.isChecked = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_promo_code, parent, false)
        return PromoViewHolder(view)
    }

    override fun getItemCount(): Int = promos.size

    /**
     * Holds only the row view; binding looks its children up by id on every call.
     */
    inner class PromoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
