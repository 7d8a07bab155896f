/*
 * Lets the user find a place for a favourite, by typing an address or by picking it on a map, and
 * hands the choice to SearchFavouritePlacePresenter. onViewCreated binds the presenter, wires up
 * the search field and the list, and registers a broadcast receiver. Typed text goes through a
 * TextWatcher to presenter.onQueryChanged, and the results come back through showPlaces into the
 * adapter. A tapped result either becomes a FavouritePlace passed to selectFavouritePlace or, when
 * it has no building, gets a grey building prompt appended to the query. The map picker returns
 * through onActivityResult with request code 14, and onDestroyView undoes the registration and
 * empties the view cache.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.receiver.AddressSentSuccessfullyReceiver
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.sortRank

class SearchFavouritePlaceFragment : BaseFragment(),
    SearchFavouritePlaceContract.View, SearchFavouritePlaceAdapter.ItemClickCallback {

    lateinit var adapter: SearchFavouritePlaceAdapter

    lateinit var presenter: SearchFavouritePlacePresenter

    lateinit var analyticsApp: AnalyticsApp

    /**
     * Set from the arguments or from the map picker's result, and used as the base when a choice
     * is submitted.
     */
    private var favouritePlace: FavouritePlace? = null
    /**
     * Stays null only when the fragment has no arguments, because Bundle.getInt gives 0 for a
     * missing key.
     */
    private var templateType: Int? = null
    /**
     * The result whose building is being asked for, kept so the watcher can rebuild its address
     * text.
     */
    private var place: Place? = null
    private var fromMain = false
    private var editEnabled = false
    private var searchEditText: EditText? = null

    /**
     * Must run after searchEditText is assigned in onViewCreated, because the safe call attaches
     * no watcher while it is null.
     */
    private fun initClickListeners() {
        findChildView<View>(R.id.selectOnMapView)?.let { view ->
            view.setSafeOnClickListener {
                // Request code 14 is the one onActivityResult checks for to take the picked place.
                startActivityForResult(
                    Intent(activity, SelectPlaceActivity::class.java).apply {
                        putExtra("search_place", favouritePlace)
                        putExtra("state", state)
                        putExtra("favourite_template_type", templateType)
                    },
                    14
                )
            }
        }
        findChildView<AppCompatImageView>(R.id.ivBack)?.let { view ->
            view.setSafeOnClickListener {
                // When opened from main or for editing, back just closes the screen; otherwise it
                // submits the current favourite, or an empty one built from templateType.
                if (fromMain || editEnabled) {
                    activity?.finish()
                } else {
                    presenter.selectFavouritePlace(
                        favouritePlace ?: emptyFavourite,
                        savedPlace,
                        state, fromMain
                    )
                }
            }
        }
        findChildView<View>(R.id.searchOnMapView)?.let { view ->
            view.setSafeOnClickListener {
                presenter.openSearchOnMap()
            }
        }

        // While the building hint is shown, typing replaces it and deleting removes it
        searchEditText?.addTextChangedListener(object : TextWatcher {
            // Captured once, and it is non-null here, since the safe call only builds this object
            // when searchEditText exists.
            private val watchedEditText = searchEditText as EditText
            private var changeEnd = 0

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                if (queryBuildingText.isNotEmpty()) {
                    // The prompt text is "<address> <prompt>", so its full length is startPosition
                    // + 1; with a 7-character address and a 10-character prompt, startPosition is
                    // 17 and the text is 18 long.
                    val startPosition = place?.type.let {
                        when {
                            it == QUICK || it == POPULAR || it == FAVORITE -> place?.name
                            else -> place?.address
                        }
                    }?.length?.plus(queryBuildingText.length) ?: 0

                    // Equal lengths, such as the query onPlaceClick has just set, match neither
                    // branch, so nothing is sent to the presenter.
                    when {
                        s.length > startPosition + 1 -> {
                            // A single typed character sits at changeEnd; the prompt is replaced
                            // by that character after the address and a space.
                            val newPart = s.subSequence(changeEnd, changeEnd + 1).toString()
                            // Cleared before setText so that the watcher run that setText triggers
                            // takes the else branch and sends the new text as a query.
                            queryBuildingText = ""
                            val newText = "${place?.type.let {
                                when {
                                    it == QUICK || it == POPULAR || it == FAVORITE -> place?.name
                                    else -> place?.address
                                }
                            }} $newPart"
                            watchedEditText.setText(newText)
                            // Guards setSelection against an index past the end of the text, which
                            // would throw.
                            if (newText.length <= watchedEditText.text.length) {
                                watchedEditText.setSelection(newText.length)
                            }
                        }
                        // A deletion removes the whole prompt from the text and puts the cursor
                        // back where the character was removed.
                        s.length < startPosition + 1 -> {
                            val oldString = queryBuildingText
                            queryBuildingText = ""
                            val selection = changeEnd - 1
                            watchedEditText.setText(
                                s.toString().replace(oldString, "")
                            )
                            if (s.isNotEmpty() && selection <= watchedEditText.text.length) {
                                watchedEditText.setSelection(selection)
                            }
                        }
                    }
                } else
                    presenter.onQueryChanged(s.toString().replace(queryBuildingText, ""))
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(
                entered: CharSequence, start: Int, before: Int, count: Int
            ) {
                // For an insertion this is the index of the first new character; for a
                // one-character deletion it is the index just after the removed character.
                changeEnd = start + before
            }
        })
    }

    private fun initRecyclerView() {
        // The !! calls throw if the layout lacks rvPlaces.
        findChildView<RecyclerView>(R.id.rvPlaces)!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SearchFavouritePlaceAdapter(this)
        findChildView<RecyclerView>(R.id.rvPlaces)!!.adapter = adapter
    }

    private fun setPlacesVisible(visible: Boolean) {
        if (visible) {
            findChildView<RecyclerView>(R.id.rvPlaces)?.visibility = View.VISIBLE
            findChildView<LocaleTextView>(R.id.tvEmptyTitle)?.visibility = View.GONE
            findChildView<LocaleTextView>(R.id.tvEmptyDescription)?.visibility = View.GONE
        } else {
            findChildView<RecyclerView>(R.id.rvPlaces)?.visibility = View.GONE
            findChildView<LocaleTextView>(R.id.tvEmptyTitle)?.visibility = View.VISIBLE
            findChildView<LocaleTextView>(R.id.tvEmptyDescription)?.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        findChildView<ProgressBar>(R.id.pbLoading)!!.visibility = View.GONE
    }

    override fun showPlaces(places: List<Place>?) {
        hideProgress()
        // Only an empty list shows the empty-state texts; a null list still takes the else branch,
        // and null is passed to the adapter.
        if (places?.isEmpty() == true) {
            setPlacesVisible(false)
        } else {
            // Ascending sortRank order, then scroll back to the top so the best match is visible.
            places?.sortedBy { it.sortRank() }.also { adapter.setPlaces(it) }
            setPlacesVisible(true)
            findChildView<RecyclerView>(R.id.rvPlaces)!!.smoothScrollToPosition(0)
        }
    }

    override fun showProgress(show: Boolean) {
        // true shows the search-on-map row and its divider, and false hides both.
        findChildView<View>(R.id.searchOnMapDivider)?.visibility = if (show) View.VISIBLE else View.GONE
        findChildView<View>(R.id.searchOnMapView)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showInfo(info: Any?) {
        showToast(info)
    }

    private var state = ""
    private var queryBuildingText: String = ""
    private var savedPlace: String = String()
    /**
     * Built on each read, so it carries the templateType read from the arguments, or 999 without
     * one.
     */
    private val emptyFavourite get() = FavouritePlace(
        null,
        null,
        null,
        null,
        null,
        null,
        "",
        "",
        "",
        templateType ?: 999
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = view
        // Reuses the view the fragment already has instead of inflating a second one.
        return if (v != null) v else inflater.inflate(R.layout.fragment_search_place, container, false)
    }

    private val addressSentReceiver = AddressSentSuccessfullyReceiver()

    override fun onDestroyView() {
        activity?.unregisterReceiver(addressSentReceiver)
        // The presenter is released and detached before super so that late results don't reach a
        // view that is being torn down.
        presenter.releaseSubscriptions()
        presenter.setView(null)
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped and the next
        // lookups go to the new view.
        clearViewCache()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            data?.extras?.also {
                // A result with no "search_place" extra sets favouritePlace to null, and
                // emptyFavourite is submitted instead.
                favouritePlace = it.getSerializable("search_place") as FavouritePlace?
            }
            analyticsApp.logEvent("select_favourite_place_with_map")
            presenter.selectFavouritePlace(
                favouritePlace ?: emptyFavourite,
                savedPlace,
                state, fromMain
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)

        // The EditText inside the SearchView; setting the query text goes through it and so
        // through the watcher.
        searchEditText = findChildView<SearchView>(R.id.searchView)!!.findViewById(R.id.search_src_text)

        initRecyclerView()
        initClickListeners()
        // The receiver gets the activity before it is registered, and onDestroyView unregisters
        // it.
        addressSentReceiver.setActivity((activity as BaseActivity))
        val addressSentFilter = IntentFilter("ADDRESS_SENT_SUCCESSFULLY")
        activity?.registerReceiver(addressSentReceiver, addressSentFilter)


        arguments?.also {
            favouritePlace = it.getSerializable("search_place") as FavouritePlace?
            templateType = it.getInt("favourite_template_type")
            state = it.getString("state") ?: ""
            savedPlace = it.getString("saved_place") ?: ""
        }
        findChildView<SearchView>(R.id.searchView)!!.queryHint =
            StringUtils.getLocalizedString(getString(R.string.v5_enter_address))
        // With no favourite, a null query asks the presenter for the initial list; otherwise the
        // favourite's address becomes the query, which the watcher forwards.
        if (favouritePlace == null)
            presenter.onQueryChanged(null)
        else
            findChildView<SearchView>(R.id.searchView)!!.setQuery(favouritePlace?.address, false)

        arguments?.also {
            editEnabled = it.getBoolean(EDIT_FAVOURITE_ENABLED)
            fromMain = it.getBoolean(FROM_MAIN_FAVOURITE_PLACE)
        }
        // Expanding the SearchView and taking focus lets the user type straight away.
        findChildView<SearchView>(R.id.searchView)!!.isFocusable = true
        findChildView<SearchView>(R.id.searchView)!!.isIconified = false
        findChildView<SearchView>(R.id.searchView)!!.requestFocusFromTouch()
    }

    override fun onPlaceClick(place: Place) {
        // Only search results with no building get the prompt; favourite, quick, popular and
        // visited entries, and any place with a building, are submitted at once.
        if (place.building.isNullOrEmpty() && place.type != FAVORITE
            && place.type != QUICK && place.type != POPULAR && place.type != VISITED
        ) {
            place.address?.also {
                this.place = place
                queryBuildingText =
                    StringUtils.getLocalizedString(getString(R.string.v5_query_building))
                val text = "${place.address} $queryBuildingText"
                val spanColorizeText = Spannable.Factory.getInstance().newSpannable(text)
                // If the fragment is detached, it returns here with the prompt state already
                // stored but the query unchanged.
                val context = context ?: return
                val color = ContextCompat.getColor(context, R.color.colorLightGrayMedium)
                // The grey span runs from the end of the address to the end of the text, so it
                // covers the space and the prompt.
                spanColorizeText.setSpan(
                    ForegroundColorSpan(color), place.address?.length
                        ?: 0, text.length, (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                )
                findChildView<SearchView>(R.id.searchView)!!.setQuery(spanColorizeText, false)
                // Puts the cursor just after the space: for "Main St" (length 7) it lands at 8,
                // right before the prompt.
                searchEditText?.setSelection(place.address?.length?.plus(1) ?: 0)

            }
        } else {
            analyticsApp.logEvent("select_favourite_place_with_text")
            val newFavouritePlace = FavouritePlace(
                place.address,
                place.location,
                place.porch,
                place.building,
                place.name,
                null,
                when (templateType) {
                    // Template 1 keeps the existing type name or falls back to the home label, 2
                    // to the work label, and any other template gets an empty name.
                    1 -> favouritePlace?.typeName
                        ?: resources.getString(R.string.v5_home)
                    2 -> favouritePlace?.typeName
                        ?: resources.getString(R.string.v5_work)
                    else -> ""
                },
                "",
                "",
                templateType ?: 999
            ).apply {
                // Copying the id means an edited favourite keeps its identity instead of being
                // saved as a new one.
                favouritePlace?.let { id = it.id }
            }
            presenter.selectFavouritePlace(newFavouritePlace, savedPlace, state, fromMain)
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Lookups are cached by id; a missing view is not cached, so it is looked up again on the next
     * call.
     */
    fun <T : View> findChildView(@IdRes resId: Int): T? {
        var view = viewCache[resId]
        if (view == null) {
            view = getView()?.findViewById<View>(resId) ?: return null
            viewCache[resId] = view
        }
        return view as T?
    }

    companion object {
        const val EDIT_FAVOURITE_ENABLED = "EDIT_FAVOURITE_ENABLED"
        const val FROM_MAIN_FAVOURITE_PLACE = "SearchPlaceFragment.isFromMain"

        /**
         * Compared against Place.type to decide how a tapped result is handled and which text the
         * building prompt follows.
         */
        private const val POPULAR = "popular"
        private const val QUICK = "quick"
        private const val FAVORITE = "favorite"
        private const val VISITED = "visited"
    }

    override fun showError(info: Any?) = showAlert(info)
}
