/*
 * Shows favourite places in a RecyclerView, where an entry with favouriteType -1 is drawn as an
 * "add place" footer row instead of a place row. updatePlaces appends entries and stores the click
 * callback. getItemViewType maps that entry to view type -1. onCreateViewHolder uses that type to
 * pick the item_add_place layout, and onBindViewHolder uses it to pick bindFooter over bindPlace.
 * Both row kinds report taps through the same stored callback, and editEnabled is read at bind
 * time to decide whether the edit icon shows.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.FavouritePlace

class FavouritePlacesAdapter : RecyclerView.Adapter<FavouritePlacesAdapter.FavouritePlaceViewHolder>() {

    /**
     * Set only by updatePlaces; while it is null, taps on rows do nothing because of the safe
     * calls.
     */
    private var callback: ItemClickCallback? = null

    private var showFooter = false
    /**
     * True when any entry has type -1; place rows then always keep their bottom divider because
     * the footer row follows them.
     */
    private var hasNewItem = false
    /**
     * Read only inside bindPlace, so rows already bound keep their edit icon state until they are
     * rebound.
     */
    var editEnabled = false



    /**
     * Grows only through updatePlaces; other classes can read it but not replace it.
     */
    var places: MutableList<FavouritePlace> = mutableListOf()
        private set

    /**
     * Appends to the existing list rather than replacing it, and notifies only the new range. For
     * example, 3 existing entries plus 2 new gives size 5 and notifyItemRangeInserted(3, 2).
     */
    fun updatePlaces(
        transactions: MutableList<FavouritePlace>,
        itemClickCallback: FavouritePlacesAdapter.ItemClickCallback,
        showFooter: Boolean
    ) {
        this.callback = itemClickCallback

        places.addAll(transactions)

        // Scans the whole list, not only the new entries, so a footer added earlier still counts.
        hasNewItem = places.any{it.favouriteType == -1 }
        this.showFooter = showFooter
        notifyItemRangeInserted(places.size - transactions.size, transactions.size)
    }

    override fun getItemCount(): Int {
        return places.size
    }


    /**
     * The same value drives both layout choice and binding, so both must agree on -1 meaning
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (places[position].favouriteType == -1)  {
            return -1;
        }
        return 0;
    }

    override fun onBindViewHolder(holder: FavouritePlaceViewHolder, position: Int) {

        if(getItemViewType(position) == -1) {
            holder.bindFooter(places[position])
        } else {
            holder.bindPlace(places[position])
            // The bottom divider is hidden only on the last row, and only when no footer exists.
            // With 3 places and no footer, positions 0 and 1 show it and position 2 hides it.
            if (hasNewItem || position != places.size-1) {
                holder.itemView.findViewById<View>(R.id.bottom_divider).visibility = View.VISIBLE
            } else {
                val devader = holder.itemView.findViewById<View>(R.id.bottom_divider)
                devader.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouritePlaceViewHolder {
        val inflater:LayoutInflater;
        val resId:Int;
        // Any type other than -1 gets the place layout.
        if(viewType != -1) {
            resId=R.layout.item_favourite_place;
            inflater = LayoutInflater.from(parent.context)
        } else {
            resId=R.layout.item_add_place;
            inflater = LayoutInflater.from(parent.context)
        }
        val v=inflater.inflate(resId, parent, false)
        return FavouritePlaceViewHolder(v)
    }

    interface ItemClickCallback {
        fun onItemClick(transaction: FavouritePlace)
    }

     inner class FavouritePlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        /**
         * The safe call means a footer layout without llFooter gets no click handler instead of
         * crashing.
         */
        fun bindFooter(placeTransaction: FavouritePlace){
            val addButton = itemView.findViewById<RelativeLayout>(R.id.llFooter)
            addButton?.setSafeOnClickListener() {
                callback?.onItemClick(placeTransaction)
            }

        }

        fun bindPlace(placeTransaction: FavouritePlace) {
            val divader = itemView.findViewById<View>(R.id.devader)
            // indexOf compares by equality, so only the first entry equal to the first list item
            // shows the top divider.
            val index = places.indexOf(placeTransaction)
            divader.visibility = if (index == 0) View.VISIBLE else View.GONE
            itemView.findViewById<LocaleTextView>(R.id.lbl_place_title).text = getPlaceTitle(placeTransaction)
            // An empty address hides the address line and makes the edit icon INVISIBLE, which
            // keeps its space in the row.
            if (!placeTransaction.address.equals("")) {
                itemView.findViewById<LocaleTextView>(R.id.lbl_place_address).text = placeTransaction.address
                itemView.findViewById<LocaleTextView>(R.id.lbl_place_address).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.img_edit).visibility = View.VISIBLE
            } else {
                itemView.findViewById<LocaleTextView>(R.id.lbl_place_address).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.img_edit).visibility = View.INVISIBLE
            }
            val touchTarget = itemView.findViewById<View>(R.id.vPlaceRoot)
            touchTarget.setSafeOnClickListener() {
                callback?.onItemClick(placeTransaction)
            }
            // Runs after the address check, so disabled editing hides the icon even for places
            // with an address.
            if (!editEnabled){
                itemView.findViewById<AppCompatImageView>(R.id.img_edit).visibility = View.INVISIBLE
            }
            // Types 1 and 2 get their own placeholder drawables; every other type shares one.
            val placeholderRes = when (placeTransaction.favouriteType) {
                1 -> R.drawable.place_home
                2 -> R.drawable.place_work
                else -> R.drawable.place_other
            }

            // Places without a name get the generic search icon instead of the type icon
            val iconUrl = if (placeTransaction.name.isNullOrEmpty()) R.drawable.search_location else placeTransaction.typeIconUrl
            // The placeholder shows while the icon loads.
            Glide.with(itemView.context)
                .load(iconUrl)
                .placeholder(placeholderRes)
                .into(itemView.findViewById<AppCompatImageView>(R.id.img_place_icon))
        }

    }


    /**
     * For types 1 and 2, the title is typeName when the address is non-blank and
     * typePlaceholderName otherwise. Other types prefer the name, then typeName when there is an
     * address, else the placeholder. For example, type 3 with a blank name and address "X" yields
     * typeName.
     */
    private fun getPlaceTitle(transaction: FavouritePlace): String {
         if (transaction.favouriteType== 1
            || transaction.favouriteType== 2) {
             if ( !transaction.address.isNullOrBlank()) {
                 return transaction.typeName
             } else {
                 return transaction.typePlaceholderName;
             }
        }
        if (!transaction.name.isNullOrBlank()) {
            return transaction.name.toString()
        }
        if (!transaction.address.isNullOrBlank()) {
            return transaction.typeName
        }
        return transaction.typePlaceholderName
    }

    companion object

}
