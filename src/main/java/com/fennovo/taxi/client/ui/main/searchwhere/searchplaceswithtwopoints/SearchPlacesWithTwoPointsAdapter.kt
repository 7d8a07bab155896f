/*
 * Binds a list of Place items to RecyclerView rows, each with an icon, a title and a locality
 * line, and reports row taps through ItemClickCallback. setPlaces replaces the held list and
 * redraws every row, and onBindViewHolder then reads that list by position. The place type string
 * picks the icon, which is either a bundled drawable or, for favourites, an image Glide loads from
 * a URL. The type also decides whether the title shows the name or the address.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place
import kotlinx.android.synthetic.main.item_place.view.*

class SearchPlacesWithTwoPointsAdapter(private val itemClickCallback: ItemClickCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Owned copy of the shown places. Only setPlaces changes it, while getItemCount and
    // onBindViewHolder read it.
    private var places: MutableList<Place> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // place item layout
        return SearchPlaceViewHolder(LayoutInflater.from(parent.context).inflate(2131493005, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val place = places[position]
        holder.itemView.apply {
            // The listener is replaced on every bind, so a recycled row reports the place now at
            // its position, not one from an earlier bind.
            provideTransportForPaidStatusLayout.setOnClickListener {
                itemClickCallback.onPlaceClick(place)
            }
            // Cancels any Glide load still pending for a recycled icon, so an earlier favourite
            // image cannot land over the drawable set below.
            Glide.with(searchWherePlaceIcon.context).clear(searchWherePlaceIcon)
            // Undoes the INVISIBLE state that an unknown type may have left on a previous bind of
            // this recycled row.
            searchWherePlaceIcon.visibility = View.VISIBLE
            when (place.type) {
                "popular" -> {
                    searchWherePlaceIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_two_points_search_popular_15dp
                        )
                    )
                }
                "quick" -> {
                    searchWherePlaceIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_two_points_search_quick_15dp
                        )
                    )
                }
                "favorite" -> {
                    // Assumes every place of type favorite is a FavouritePlace; any other Place
                    // carrying that type makes this cast throw ClassCastException.
                    Glide
                        .with(searchWherePlaceIcon.context)
                        .load((place as FavouritePlace).typeIconUrl)
                        .into(searchWherePlaceIcon)
                }
                "geoservice" -> {
                    searchWherePlaceIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_two_points_search_my_places_15dp
                        )
                    )
                }
                "visited" -> {
                    // Visited places whose searchTypeIcon is frequently_visited share the
                    // geoservice icon, and all other visited places get the time-line icon.
                    if (place.searchTypeIcon == "frequently_visited")
                        searchWherePlaceIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_two_points_search_my_places_15dp
                            )
                        )
                    else {
                        searchWherePlaceIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_search_where_time_line_16dp
                            )
                        )
                    }
                }
                else -> searchWherePlaceIcon.visibility = View.INVISIBLE

            }
            // Named types show the name as the title. For example, a quick place with a null or
            // whitespace-only address shows its city underneath, because isNullOrBlank treats both
            // as missing.
            if (place.type == "popular" || place.type == "quick" || place.type == "favorite") {
                searchWherePlaceTitleTextView.text = place.name
                searchWhereLocalityTextView.text =
                    if (place.address.isNullOrBlank())
                        place.city
                    else
                        place.address
            } else {
                // Every other type, including visited and geoservice, uses the address as the
                // title and the city below it.
                searchWherePlaceTitleTextView.text = place.address
                searchWhereLocalityTextView.text = place.city
            }
        }

    }

    // Clearing first leaves only the new places, and null leaves the list empty. Because the items
    // are copied in, later changes to the caller's list are not seen. notifyDataSetChanged then
    // rebinds every row.
    fun setPlaces(places: List<Place>?) {
        this.places.clear()
        places?.let { this.places.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = places.size

    // Holds no view references of its own; onBindViewHolder reaches the row's views through
    // itemView and synthetic properties.
    inner class SearchPlaceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    // Implemented by the adapter's owner to receive the Place of a tapped row.
    interface ItemClickCallback {
        fun onPlaceClick(place: Place)
    }
}
