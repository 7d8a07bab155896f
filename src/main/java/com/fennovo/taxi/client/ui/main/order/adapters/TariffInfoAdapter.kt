/*
 * Shows tariff details in a RecyclerView where each row is a group of tariffs: each non-cargo
 * tariff gets its own row, and the separately passed cargo tariffs form one group inserted at a
 * given position. setItems stores the callbacks and the chosen cargo body and porter count,
 * rebuilds the groups and rebinds every row. A cargo row inflates its own layout and wires two
 * nested CargoDetailsAdapter lists, kept in outer-class fields, whose choices go back through the
 * settings callback and can be read back later. Its comment field collapses repeated whitespace
 * and asks the comment callback for a limit that decides whether to scroll the cursor into view.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.graphics.Point
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleEditTextView
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.getCursorPoint
import com.fennovo.taxi.domain.model.profile.CargoBodyDetail
import com.fennovo.taxi.domain.model.profile.Tariff

class TariffInfoAdapter :
    RecyclerView.Adapter<TariffInfoAdapter.CarClassInfoViewHolder>() {

    /**
     * Inner so the binders can read the outer adapter's selection state, callbacks and nested
     * adapters; one holder class serves both row layouts.
     */
    inner class CarClassInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Kept per holder so a rebind can detach the old watcher before restoring text and
         * attaching a new one.
         */
        private var commentWatcher: TextWatcher? = null

        /**
         * Binds the cargo group: header from the selected tariff (matched by cargoBodyId), else
         * from the default one, then the body list, the porter list, the comment field and the
         * top-divider toggle.
         */
        fun bindCargoGroup(cargo: List<Tariff>) {
            portersAdapter =
                CargoDetailsAdapter<Int>(settingsListener)
            // Runs when a body is picked: looks the id up in the group stored at insertPosition,
            // refreshes header, icon and porter list from that tariff, then forwards the id to
            // settingsListener even if no tariff matched.
            cargoBodiesAdapter = CargoDetailsAdapter { newCargoBodyId ->
                var tariff: Tariff? = null

                // Bounds check matters because setItems may have skipped inserting the group when
                // the position was out of range.
                if (insertPosition >= 0 && insertPosition <= tariffGroups.lastIndex) {
                    tariff = tariffGroups[insertPosition].firstOrNull { t ->
                        newCargoBodyId == t.id
                    }
                }
                tariff?.let { item ->
                    itemView.findViewById<LocaleTextView>(R.id.tv_tariffName)?.text = item.title
                    itemView.findViewById<LocaleTextView>(R.id.tv_tariffDesc)?.text = item.popupInfoData.description
                    item.popupInfoData.iconUrl.let {
                        if (it.isNullOrBlank()) {
                            // Drops a remote load still pending from this row's previous tariff.
                            itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon)?.let { v -> Glide.with(itemView.context).clear(v) }
                            itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon)?.setImageResource(R.drawable.ic_shark_car)
                        } else {
                            Glide.with(itemView.context)
                        .load(it)
                        .error(R.drawable.ic_shark_car)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon))
                        }
                    }
                    // setItems is used here rather than updateItems, so no porter count is passed
                    // in for the newly picked body.
                    item.porterDetails?.let { porterDetails ->
                        portersAdapter.setItems(porterDetails)
                    }
                }
                settingsListener(newCargoBodyId)

            }
            // The last tariff flagged isByDefault wins, because the loop overwrites on each match;
            // with no flag the first tariff is the default.
            var defaultTariff = cargo.first()
            val cargoList: MutableList<CargoBodyDetail> = mutableListOf()
            cargo.forEach { cargoTariff ->
                if (cargoTariff.isByDefault) {
                    defaultTariff = cargoTariff
                }
                cargoTariff.cargoBody?.let {
                    // The body id is overwritten with the tariff id, so the id picked in the body list
                    // is a tariff id and can be matched against cargoBodyId and the group. This
                    // changes the shared CargoBodyDetail object.
                    it.id = cargoTariff.id
                    cargoList.add(it)
                }
            }
            // Null when cargoBodyId is blank or names no tariff in this group; every header field
            // below then falls back to defaultTariff.
            val selectedTariff = cargo.firstOrNull { it.id == cargoBodyId }

            itemView.findViewById<LocaleTextView>(R.id.tv_tariffName)?.text =
                selectedTariff?.title ?: defaultTariff.title
            itemView.findViewById<LocaleTextView>(R.id.tv_tariffDesc)?.text =
                selectedTariff?.popupInfoData?.description ?: defaultTariff.popupInfoData.description
            itemView.findViewById<LocaleEditTextView>(R.id.etComment)?.let { et ->
                val str = itemView.context?.resources?.getString(R.string.order_enter_order_desc) ?: return
                et.hint = StringUtils.getLocalizedString(str)
            }
            // Removing the old watcher first keeps setText on the restored comment from running
            // the clean-up and scroll check.
            commentWatcher?.let { itemView.findViewById<LocaleEditTextView>(R.id.etComment)?.removeTextChangedListener(it) }
            // A null comment leaves whatever text the field already shows.
            comment?.let { comment ->
                itemView.findViewById<LocaleEditTextView>(R.id.etComment).setText(comment)
            }

            commentWatcher = object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // setText inside this callback fires this watcher again, so doubled pairs are
                // removed over repeated passes, for example "a\n\n\nb" becomes "a\n\nb" and then
                // "a\nb". Line breaks are handled before spaces; any doubled spaces are handled in
                // the nested call.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var finalText = s.toString()
                    // Collapse doubled line breaks or spaces and keep the cursor at the end
                    if (finalText.contains("\n\n")) {
                        finalText = finalText.replace("\n\n", "\n")
                        (itemView.findViewById<LocaleEditTextView>(R.id.etComment)).run {
                            setText(finalText)
                            text?.let { setSelection(it.length) }
                        }
                    } else if (finalText.contains("  ")) {
                        finalText = finalText.replace("  ", " ")
                        (itemView.findViewById<LocaleEditTextView>(R.id.etComment)).run {
                            setText(finalText)
                            text?.let { setSelection(it.length) }
                        }
                    }
                    // The visibility check runs only while the field has focus, so programmatic
                    // text changes on an unfocused field cause no scrolling.
                    if ((itemView.findViewById<LocaleEditTextView>(R.id.etComment))?.hasFocus() == true) {
                        itemView.findViewById<LocaleEditTextView>(R.id.etComment)?.let { editText ->
                            itemView.findViewById<NestedScrollView>(R.id.svCargoInfo)?.let { scroller ->
                                checkCommentVisibility(editText, scroller)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            itemView.findViewById<LocaleEditTextView>(R.id.etComment)?.addTextChangedListener(commentWatcher)

            (selectedTariff ?: defaultTariff).popupInfoData.iconUrl.let {
                if (it.isNullOrBlank()) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon)?.let { v -> Glide.with(itemView.context).clear(v) }
                    itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon)?.setImageResource(
                        R.drawable.ic_shark_car
                    );
                } else {
                    Glide.with(itemView.context).load(it).error(R.drawable.ic_shark_car).into(
                        itemView.findViewById<AppCompatImageView>(R.id.iv_car_icon)
                    );
                }
            }

            // These nested adapters live in outer fields, so the most recently bound cargo row is
            // the one whose selection the read methods return.
            itemView.findViewById<RecyclerView>(R.id.rv_cargoBody)?.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(itemView.context)
                recycler.adapter = cargoBodiesAdapter
            }
            // Passing cargoBodyId lets the body list mark the currently chosen body.
            cargoBodiesAdapter.updateItems(cargoList, cargoBodyId)

            itemView.findViewById<RecyclerView>(R.id.rv_porter)
                ?.let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(itemView.context)
                    recycler.adapter = portersAdapter
                }
            // The porter list is filled only when the selected tariff has porter details.
            cargo.firstOrNull { it.id == cargoBodyId }?.porterDetails?.let { porterDetails ->
                portersAdapter.updateItems(porterDetails, selectedPorterCount)
            }

            // The divider shows only while the content can still scroll up, which means it is not
            // at the top.
            itemView.findViewById<NestedScrollView>(R.id.svCargoInfo)
                ?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    itemView.findViewById<View>(R.id.v_top_divider)
                        ?.also { divider ->
                            divider.visibility =
                                if (v.canScrollVertically(-1)) View.VISIBLE
                                else View.GONE
                        }
                }
        }

        /**
         * Binds a plain tariff row; a fresh TariffDetailsAdapter is built on every bind, so no
         * detail rows carry over from an earlier tariff.
         */
        fun bindTariff(tariff: Tariff) {
            tariff.popupInfoData.iconUrl.let {
                if (it.isNullOrBlank()) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_carIcon)?.let { v -> Glide.with(itemView.context).clear(v) }
                    itemView.findViewById<AppCompatImageView>(R.id.iv_carIcon)?.setImageResource(
                        R.drawable.ic_shark_car
                    );
                } else {
                    Glide.with(itemView.context).load(tariff.popupInfoData.iconUrl)
                    .error(R.drawable.ic_shark_car).into(
                    itemView.findViewById<AppCompatImageView>(R.id.iv_carIcon)
                );
                }
            }

            itemView.findViewById<LocaleTextView>(R.id.tv_titleTariff)?.text = tariff.title
            itemView.findViewById<LocaleTextView>(R.id.tv_descriptionTariff)?.text = tariff.popupInfoData.description
            itemView.findViewById<RecyclerView>(R.id.rvTariffDetails)?.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                val adapter = TariffDetailsAdapter()
                adapter.addData(tariff.popupInfoData.details)
                recycler.adapter = adapter
            }
            itemView.findViewById<NestedScrollView>(R.id.nsv_tariffDetailsScroller)
                ?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    itemView.findViewById<View>(R.id.v_top_tariff_divider)
                        ?.also { divider ->
                            divider.visibility =
                                if (v.canScrollVertically(-1)) View.VISIBLE
                                else View.GONE
                        }
                }
        }

        /**
         * The target is the cursor's y inside the field plus the field's top within its parent.
         * Posting defers the scroll until after pending layout work.
         */
        fun scrollCommentIntoView(editText: EditText, scrollView: NestedScrollView) {
            val cursorPoint = editText.getCursorPoint()
            val targetScrollY = cursorPoint.y + editText.top

            scrollView.post {
                scrollView.smoothScrollTo(0, targetScrollY)
            }
        }

        /**
         * Adds the field's on-screen top from getGlobalVisibleRect to the cursor's y to get the
         * cursor's screen position, then compares it with the limit the comment listener returns
         * for the current text. For example, a top of 900 and cursor y of 150 give 1050; a limit
         * of 1000 makes it scroll.
         */
        private fun checkCommentVisibility(commentTextField: EditText, scroller: NestedScrollView) {
            val r = Rect()
            val tmpScreenPoint = Point()

            commentTextField.getGlobalVisibleRect(r, tmpScreenPoint)
            val cursorPoint = commentTextField.getCursorPoint()

            val rectBottom = tmpScreenPoint.y + cursorPoint.y

            // The listener is called on every check, so it also gets every edit of the comment.
            val max = commentListener.invoke(commentTextField.text.toString());

            if (rectBottom > max) {
                scrollCommentIntoView(commentTextField, scroller)
            }

        }
    }

    /**
     * Assigned only in bindCargoGroup, so readCargoBodyId and readPortersCount need a bound cargo
     * row before they are called.
     */
    private lateinit var cargoBodiesAdapter: CargoDetailsAdapter<String>
    private lateinit var portersAdapter: CargoDetailsAdapter<Int>

    private var tariffGroups: MutableList<List<Tariff>> = mutableListOf()
    private var settingsListener: (Any) -> Unit = { _ -> }
    private var commentListener: (String) -> Int = { _ -> 0 }
    /**
     * Index of the cargo group in tariffGroups; -1 until setItems runs.
     */
    private var insertPosition: Int = -1
    /**
     * Empty means no body chosen; setItems then defaults it to the first cargo tariff in items.
     */
    private var cargoBodyId: String = ""
    private var comment: String? = null
    private var selectedPorterCount = 0

    companion object {}

    override fun getItemCount(): Int = tariffGroups.size

    /**
     * Type 1 selects the cargo layout and binder; an empty group counts as type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (tariffGroups[position].firstOrNull()?.isCargo == true) {
            1
        } else {
            0
        }
    }

    /**
     * The callbacks and selection are stored before the groups are rebuilt, because the binders
     * read them during the notify below.
     */
    fun setItems(
        items: List<Tariff>,
        cargoTariffList: List<Tariff>?,
        position: Int,
        onSettingsChanged: (Any) -> Unit,
        onCommentChanged: (String) -> Int,
        selectedCargoId: String?,
        selectedPorterCount: Int?
    ) {
        settingsListener = onSettingsChanged
        commentListener = onCommentChanged
        cargoBodyId = selectedCargoId ?: ""
        this.selectedPorterCount = selectedPorterCount ?: 0
        insertPosition = position

        tariffGroups.clear()

        // Cargo tariffs in items never get rows of their own; the first one only supplies the
        // default body id.
        items.forEach { tariff ->
            if (tariff.isCargo) {
                if (cargoBodyId.isBlank()) {
                    cargoBodyId = tariff.id;
                }
                return@forEach
            }
            tariffGroups.add(listOf(tariff))
        }

        if (cargoTariffList != null) {
            // The range includes size so the group can be appended; for example, with 3 plain rows
            // position 3 appends it and position 4 drops it.
            if (insertPosition >= 0 && insertPosition <= tariffGroups.size) {
                tariffGroups.add(insertPosition, cargoTariffList.toMutableList())
            }
        }
        // The whole list is rebound because both row count and group positions may have changed.
        notifyDataSetChanged()
    }

    /**
     * The cast matches the String ids the body list holds, which are tariff ids after
     * bindCargoGroup's rewrite.
     */
    fun readCargoBodyId() = cargoBodiesAdapter.selectedItem as String

    fun readPortersCount() = portersAdapter.selectedItem as Int

    /**
     * Returns the index of the first group containing the id, or 0 when none does, so callers
     * always get a valid row index if the list is non-empty.
     */
    fun findGroupIndex(id: String): Int {
        val itemIndex = tariffGroups.indexOfFirst { groupList ->
            groupList.any { tariff -> tariff.id == id }
        }
        return if (itemIndex >= 0) {
            itemIndex
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: CarClassInfoViewHolder, position: Int) {
        if (holder.itemViewType ==1) {
            holder.bindCargoGroup(tariffGroups[position])
        } else {
            holder.bindTariff(tariffGroups[position].first())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarClassInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (viewType == 1) R.layout.main_dialogs_tariff_cargo_info
            else R.layout.main_dialogs_tariff_info,
            parent, false
        )
        return CarClassInfoViewHolder(view)
    }

    /**
     * A blank id keeps the current body choice, while porter count and comment are always
     * overwritten. Nothing is notified, so the values show at the next bindCargoGroup.
     */
    fun applyCargoSettings(cargoSettings: Triple<String, Int, String?>) {
        if (cargoSettings.first.isNotBlank()) {
            cargoBodyId = cargoSettings.first
        }
        selectedPorterCount = cargoSettings.second
        comment = cargoSettings.third
    }

}
