/*
 * A place-search screen. Typed text goes through a TextWatcher to presenter.onSearchTextChanged,
 * and results come back through showPlaces into the adapter. A clicked place is either returned at
 * once as the activity result, or its address is written into the field with a coloured building
 * hint so the user can add a house number. buildingHint and place are shared between onPlaceClick
 * and the watcher and decide whether an edit searches or rewrites the hint. The presenter binding
 * and the broadcast receiver are set up in onViewCreated and released in onDestroyView, so the two
 * must stay paired.
 */
package com.fennovo.taxi.client.ui.main.searchplace

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.receiver.AddressSentSuccessfullyReceiver
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsAdapter
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.showKeyboard
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.sortRank
import com.fennovo.taxi.domain.model.toPlace

import javax.inject.Inject

class SearchPlaceFragment : BaseFragment(), SearchPlaceContract.View, SearchPlacesWithTwoPointsAdapter.ItemClickCallback {
    @Inject
    lateinit var presenter: SearchPlacePresenter
    @Inject
    lateinit var analyticsApp: AnalyticsApp

    lateinit var adapter: SearchPlacesWithTwoPointsAdapter

    private var favouritePlace: FavouritePlace? = null
    private var favouriteTemplateType: Int? = null
    private var location: LocationModel? = null
    /**
     * Taken from the "state" argument, with an empty string when it is absent, and passed on
     * unchanged to SelectPlaceActivity.
     */
    private var state: String = ""

    private var savedPlace = Pair("", "")

    /**
     * Non-empty only while the field shows a place's address followed by this hint. While it is
     * set, the watcher edits the text instead of searching.
     */
    private var buildingHint = ""

    /**
     * The last place picked without a building. The watcher measures the hinted text against its
     * address or name.
     */
    private var place = Place("", "", null, "", "", "", "", "geoservice","")

    private val addressSentSuccessfullyReceiver = AddressSentSuccessfullyReceiver()

    companion object

    /**
     * Hands the place back under "search_place" with RESULT_OK and closes the host activity.
     */
    private fun returnPlace(place: Place) {
        hideKeyboard()
        val intent = Intent()
        intent.putExtra("search_place", place)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun initClickListeners() {
        requireView().findViewById<View>(R.id.viewSelectOnMap)?.setSafeOnClickListener {
            val intent = Intent(activity, SelectPlaceActivity::class.java)

            // Sets the type on the favourite place from the arguments before it is forwarded. When
            // that place is null, null is forwarded.
            this.favouritePlace.run {
                this?.type = "geoservice"
            }

            intent.putExtra("search_place", favouritePlace)
            intent.putExtra("state", state)
            intent.putExtra("favourite_template_type", favouriteTemplateType)
            intent.putExtra("search_place_on_the_map_location", location)
            // Request code 14 is the only one that onActivityResult handles.
            startActivityForResult(intent, 14)
        }
        requireView().findViewById<View>(R.id.viewOpenMap)?.setSafeOnClickListener {
            presenter.openMapWithQuery()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack)?.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClear)?.apply {
            visibility = if (this@SearchPlaceFragment.requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClear)?.setSafeOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText("")
            // The field is cleared before this line, so later edits go straight to the search
            // branch once the hint is gone.
            buildingHint = ""
        }

        requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.addTextChangedListener(object : TextWatcher {

            // The end offset, in the old text, of the latest change. onTextChanged sets it as
            // start + before, and afterTextChanged reads it.
            private var changeEnd = 0

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isEmpty()) {
                        requireView().findViewById<AppCompatImageView>(R.id.ivClear)!!.visibility = View.INVISIBLE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivClear)!!.visibility = View.VISIBLE
                    }

                    // While the building hint follows the chosen address, typing past it appends the typed
                    // character to the address and deleting into it drops the hint
                    if (buildingHint.isNotEmpty()) {
                        // Quick, popular and favourite places are measured by their name; other
                        // places by their address.
                        var address = if ((place.type == "quick" || place.type == "popular" || place.type == "favorite")) {
                            place.name
                        } else {
                            place.address
                        }

                        // Example: address "Main St" (7) with hint "bld" (3) gives "Main St bld",
                        // length 11, which is 7 + 3 + 1 and so runs neither branch. Typing "5" at
                        // the end gives length 12 and changeEnd 11, so the char at 11 is taken and
                        // the text becomes "Main St 5". buildingHint is cleared before setText, so
                        // the nested watcher call takes the search branch.
                        if (s.length > (address?.let { it.length + buildingHint.length } ?: 0) + 1) {
                            val additionalAddition : String = s.subSequence(changeEnd, changeEnd + 1).toString()
                            buildingHint = ""
                            address += " $additionalAddition"
                            requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText(address)
                            requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setSelection(address!!.length)
                        } else if (s.length < (address?.let { it.length + buildingHint.length } ?: 0) + 1) {
                            val replaceable = buildingHint
                            buildingHint = ""
                            address = if (changeEnd > (address?.length ?: 0)) address else s.toString().replace(replaceable, "")
                            requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText(address)

                            if (s.isNotEmpty()) requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setSelection(address!!.length)
                        }
                    } else {
                        // The spinner shown here is hidden again in showPlaces.
                        showProgress()
                        presenter.onSearchTextChanged(s.toString(), buildingHint)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {
                changeEnd = start + before
            }

        })
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvPlaces)!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SearchPlacesWithTwoPointsAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rvPlaces)!!.adapter = adapter
    }

    private fun setResultsVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<RecyclerView>(R.id.rvPlaces)?.visibility = View.VISIBLE
            requireView().findViewById<LocaleTextView>(R.id.tvNothingFound)?.visibility = View.GONE
            requireView().findViewById<LocaleTextView>(R.id.tvNothingFoundDescription)?.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvPlaces)?.visibility = View.GONE
            requireView().findViewById<LocaleTextView>(R.id.tvNothingFound)?.visibility = View.VISIBLE
            requireView().findViewById<LocaleTextView>(R.id.tvNothingFoundDescription)?.visibility = View.VISIBLE
        }
    }

    fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.pbLoading)!!.visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.pbLoading)!!.visibility = View.GONE
    }

    /**
     * An empty list shows the nothing-found texts. Otherwise the list is sorted by ascending
     * sortRank and the scroll view returns to the top.
     */
    override fun showPlaces(list: List<Place>) {
        hideProgress()
        if (list?.isEmpty() == true) {
            setResultsVisible(false)
        } else {
            adapter.setPlaces(list?.sortedBy { it.sortRank() })
            setResultsVisible(true)
            requireView().findViewById<NestedScrollView>(R.id.nsvPlaces)!!.smoothScrollTo(0, 0)
        }
    }

    /**
     * Places of the listed types, or places that already have a building, are returned at once.
     * Other places enter hint mode. A place with a null address is ignored.
     */
    override fun onPlaceClick(item: Place) {
        when {
            (item.type == "quick" || item.type == "popular" || item.type == "visited" || item.type == "favorite") || !item.building.isNullOrEmpty() -> {
                returnPlace(item)
                hideKeyboard()
            }
            else -> {
                if (item.address != null) {
                    place = item

                    // The hint is stored before setText, so the watcher run triggered by setText
                    // sees it.
                    buildingHint = StringUtils.getLocalizedString(getString(R.string.v5_query_building))
                    val address = item.address + " $buildingHint"

                    val spannable : Spannable = Spannable.Factory.getInstance().newSpannable(address)
                    val color = ContextCompat.getColor(context ?: return, R.color.hint_address)
                    val fcs = ForegroundColorSpan(color)
                    // The span covers the space plus the hint, from the end of the address to the
                    // end of the text, so only the hint is coloured.
                    spannable.setSpan(fcs, item.address?.length ?: 0, address.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The new text is exactly address + 1 + hint in length, so the watcher changes
                    // nothing and sends no search.
                    requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText(spannable)
                    requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setSelection(spannable.length)
                }
            }
        }
    }

    /**
     * Shows or hides both open-map views together.
     */
    override fun setLoading(loading: Boolean) {
        requireView().findViewById<View>(R.id.layoutOpenMap)?.visibility = if (loading) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.viewOpenMap)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Only RESULT_OK for request 14 is handled. The returned FavouritePlace is converted, stored
     * as place and sent back through returnPlace.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                14 -> {
                    data?.run {
                        extras?.run {
                            (getSerializable("search_place") as FavouritePlace?)?.let {
                                val place = it.toPlace()
                                this@SearchPlaceFragment.place = place
                                returnPlace(place)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses an existing view instead of inflating a new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return view ?: inflater.inflate(R.layout.fragment_search_place, container, false)
    }

    /**
     * This pairs with the registration in onViewCreated. Android's unregisterReceiver throws for a
     * receiver that is not registered.
     */
    override fun onDestroyView() {
        activity?.unregisterReceiver(addressSentSuccessfullyReceiver)
        presenter.clearSubscriptions()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * The presenter is bound before the listeners are added, and the listeners before any setText
     * below. Text set from PRIMARY_PLACE therefore reaches the watcher and a bound presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setView(this)

        initRecyclerView()

        initClickListeners()

        addressSentSuccessfullyReceiver.setActivity(activity as BaseActivity)

        val intentFilter = IntentFilter("ADDRESS_SENT_SUCCESSFULLY")
        activity?.registerReceiver(addressSentSuccessfullyReceiver, intentFilter)

        arguments?.run {
            favouritePlace = getSerializable("search_place") as FavouritePlace?
            favouriteTemplateType = getInt("favourite_template_type")
            state = getString("state") ?: ""
            savedPlace = Pair(getString("favourite_saved_place_name") ?: "", getString("favourite_saved_place_address") ?: "")
        }

        // The localized "enter address" string is set as the field's hint.
        requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.hint = StringUtils.getLocalizedString(getString(R.string.v5_enter_address))

        // Loads the starting list before any query is typed.
        presenter.loadPlacesWithoutQuery()

        arguments?.run {
            (getSerializable("PRIMARY_PLACE") as Place?)?.let {
                location = it.location
                requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText(it.address)
            }
        }

        // A SECONDARY_PLACE location replaces the PRIMARY_PLACE location when both are given.
        arguments?.run { (getSerializable("SECONDARY_PLACE") as Place?)?.let { location = it.location } }

        activity?.run { showKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!) }
    }

    /**
     * Errors are shown as an alert and plain info as a toast.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
