/*
 * Shows a list of places in a RecyclerView, one item_place row per Place, and reports row taps
 * through ItemClickCallback. setPlaces replaces the whole list and redraws every row.
 * onBindViewHolder uses each place's type to pick both the row icon and which fields fill the
 * title and subtitle.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.domain.model.Place

class SearchFavouritePlaceAdapter(private val callback: ItemClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list; setPlaces copies the caller's items in, so later changes to
     * the caller's list are not shown until setPlaces runs again.
     */
    private var places: MutableList<Place> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setPlaces(places: List<Place>?) {
        // Clearing first means a null argument leaves the list empty, so getItemCount returns 0.
        this.places.clear()
        places?.let { this.places.addAll(places) }

        // The whole list is redrawn on each call, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val place = places[position]

        with(holder.itemView) {
            // The listener is set again on every bind, replacing the previous one, so a recycled
            // row reports the place it now shows.
            findViewById<View>(R.id.layoutPlaceItem).setOnClickListener {
                callback.onPlaceClick(place)
            }


            findViewById<AppCompatImageView>(R.id.imagePlaceType).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imagePlaceType).setImageDrawable(

                when (place.type) {
                    "favorite" -> ContextCompat.getDrawable(context, R.drawable.ic_favourite_address)
                    "geoservice" -> ContextCompat.getDrawable(context, R.drawable.ic_geocoder_addr)
                    "quick" -> ContextCompat.getDrawable(context, R.drawable.ic_checkpoint)
                    "popular" -> ContextCompat.getDrawable(context, R.drawable.ic_suggestion_item1)
                    "visited" -> {
                        // Only "visited" places also check searchTypeIcon: "frequently_visited"
                        // gets the geocoder icon, and any other value gets the clock.
                        if (place.searchTypeIcon.equals("frequently_visited")) {
                            ContextCompat.getDrawable(context, R.drawable.ic_geocoder_addr)
                        } else {
                            ContextCompat.getDrawable(context, R.drawable.ic_clock)
                        }
                    }
                    else -> {
                        // Unknown types hide the icon but keep its space (INVISIBLE, not GONE).
                        // Setting VISIBLE on every bind undoes this when the row is recycled for a
                        // known type.
                        findViewById<AppCompatImageView>(R.id.imagePlaceType)
                            .visibility = View.INVISIBLE
                        null
                    }
                }
            )

            // Named types show the name as title and the address as subtitle, falling back to the
            // city when the address is null or blank. For example, a favourite with a blank
            // address shows its city. All other types show the address over the city.
            when (place.type) {
                "popular", "quick", "favorite" -> {
                    findViewById<LocaleTextView>(R.id.textPlaceTitle).text = place.name
                    findViewById<LocaleTextView>(R.id.textPlaceSubtitle).text =
                        if (place.address.isNullOrBlank()) place.city else place.address
                }
                else -> {
                    findViewById<LocaleTextView>(R.id.textPlaceTitle).text = place.address
                    findViewById<LocaleTextView>(R.id.textPlaceSubtitle).text = place.city
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SearchPlaceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_place, parent, false
            )
        )
    }

    inner class SearchPlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemClickCallback {
        fun onPlaceClick(place: Place)
    }
}
