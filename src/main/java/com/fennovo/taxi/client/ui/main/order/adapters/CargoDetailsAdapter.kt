/*
 * Lists cargo body or porter options as rows with a radio button and reports each new pick through
 * onSettingsChanged. updateItems replaces the rows and the selection together, while setItems
 * replaces only the rows; both redraw the whole list. While binding, a row's button is checked
 * when its id or startCount equals selectedItem. A tap moves the check from the button remembered
 * in bodyButton or porterButton to the tapped one.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.profile.CargoBodyDetail
import com.fennovo.taxi.domain.model.profile.PorterDetail

/**
 * Shows CargoBodyDetail and PorterDetail rows in one list with a radio button each. selectedItem
 * holds a body id or a porter startCount, whichever the list shows.
 */
class CargoDetailsAdapter<T>(val onSettingsChanged: (selectedItem: Any) -> Unit) :
    RecyclerView.Adapter<CargoDetailsAdapter<T>.CargoBodiesViewHolder>() {
    private val items: MutableList<Any> = mutableListOf()
    var selectedItem: Any = ""
        private set
    /**
     * These hold the last checked radio button view for bodies and for porters, so a tap can
     * uncheck it without rebinding the list; each is a view reference, not a position.
     */
    private var bodyButton: RadioButton? = null
    private var porterButton: RadioButton? = null

    override fun getItemCount() = items.size

    fun updateItems(items: List<Any>, selectedItem: Any) {
        this.items.clear()
        this.items.addAll(items)
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CargoBodiesViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.run {
            if (item is CargoBodyDetail) {
                findViewById<AppCompatTextView>(R.id.tvTitle)?.text = item.title
                findViewById<AppCompatTextView>(R.id.tvDescription)?.text = item.description
                // Only the last row hides its divider, e.g. with three items positions 0 and 1
                // show it and position 2 does not.
                findViewById<View>(R.id.divider)?.visibility =
                    if (position != items.lastIndex) View.VISIBLE else View.GONE
                // The listener covers the whole row, and tapping a row that is already checked
                // does nothing, so onSettingsChanged fires only when the choice changes.
                setSafeOnClickListener {
                    findViewById<RadioButton>(R.id.rbSelected)?.apply {
                        if (!isChecked) {
                            this@CargoDetailsAdapter.selectedItem = item.id
                            onSettingsChanged(this@CargoDetailsAdapter.selectedItem)
                            bodyButton?.isChecked = false
                            bodyButton = holder.itemView.findViewById(R.id.rbSelected)
                            bodyButton?.isChecked = true
                        }
                    }
                }
                // Comparison is equals on Any, so the id and selectedItem must also be the same
                // type, e.g. an Int 3 is not equal to a Long 3; the else branch is needed because
                // a reused view keeps its old checked state.
                if ((item).id == this@CargoDetailsAdapter.selectedItem) {
                    bodyButton = findViewById(R.id.rbSelected)
                    bodyButton?.isChecked = true
                } else {
                    findViewById<RadioButton>(R.id.rbSelected)?.isChecked = false
                }
            }

            if (item is PorterDetail) {
                findViewById<AppCompatTextView>(R.id.tvTitle)?.text = item.title
                findViewById<AppCompatTextView>(R.id.tvDescription)?.text = item.description

                findViewById<View>(R.id.divider)?.visibility =
                    if (position != items.lastIndex) View.VISIBLE else View.GONE
                setSafeOnClickListener {
                    findViewById<RadioButton>(R.id.rbSelected)?.run {
                        if (!isChecked) {
                            // A null startCount is stored and reported as 0.
                            this@CargoDetailsAdapter.selectedItem = item.startCount ?: 0
                            onSettingsChanged(this@CargoDetailsAdapter.selectedItem)
                            porterButton?.isChecked = false
                            porterButton = holder.itemView.findViewById(R.id.rbSelected)
                            porterButton?.isChecked = true
                        }
                    }
                }
                if ((item).startCount == this@CargoDetailsAdapter.selectedItem) {
                    porterButton = findViewById(R.id.rbSelected)
                    porterButton?.isChecked = true
                } else {
                    findViewById<RadioButton>(R.id.rbSelected)?.isChecked = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CargoBodiesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cargo_settings_detail,
            parent,
            false
        )
        return CargoBodiesViewHolder(view)
    }

    /**
     * The current selectedItem is kept, so rows matching it are checked again after the rebind.
     */
    fun setItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class CargoBodiesViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
