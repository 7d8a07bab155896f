/*
 * Lets the rider choose a pickup point and a destination in two edit fields. Typed text goes to
 * the presenter as a search query, and results come back through the View contract into a
 * RecyclerView adapter that calls back into onPlaceClick. The shared flag sourceFocused records
 * which field is active, so row taps and results from the place-picker activity route a place
 * either to the source (updatePlace, setSourcePoint) or to the destination (setEndPoint). When a
 * street without a building is chosen, searchQuery holds a coloured hint suffix shown in the
 * field, and both text watchers compare the text length with address plus hint to detect typing or
 * deleting. The presenter is attached in onViewCreated and disposed and detached in onDestroyView,
 * after which the view cache is cleared.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints

import android.app.Activity
import android.content.Context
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
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.receiver.AddressSentSuccessfullyReceiver
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.getContentView
import com.fennovo.taxi.client.utils.isKeyboardOpen
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.showKeyboard
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.displayTitle
import com.fennovo.taxi.domain.model.sortRank

/**
 * Implements both the presenter's View contract and the adapter's item callback, so this one
 * object receives search results as well as row taps.
 */
class SearchPlacesWithTwoPointsFragment : BaseFragment(), SearchPlacesWithTwoPointsContract.View,
    SearchPlacesWithTwoPointsAdapter.ItemClickCallback {

    /**
     * Never assigned in this class. It must be set before onViewCreated calls attachView, or the
     * lateinit access throws.
     */
    lateinit var presenter: SearchPlacesWithTwoPointsPresenter
    /**
     * Created in setupRecycler. showSearchResults reads it, so results must not arrive before the
     * view is created.
     */
    lateinit var adapter: SearchPlacesWithTwoPointsAdapter
    /**
     * True while the pickup field owns input. checkForStartPointSelection reads it to decide
     * whether a chosen place becomes the source or the destination.
     */
    private var sourceFocused = false
    /**
     * Set in onViewCreated for point-A or pin-annotation navigation. onResume runs later, so the
     * flag is already set in time to skip the reload.
     */
    private var openedFromOrderSettings = false
    /**
     * Pending global-layout listener that waits for the keyboard to close. At most one is kept,
     * and it is removed in onPause, in onKeyboardClosed, or before a replacement is added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Stays null until the first focus change. The focus handlers use it to skip sending a query
     * on that first focus.
     */
    private var focusedView: View? = null
    /**
     * Read from the fragment arguments; null when there are no arguments or the key is absent.
     */
    private var sourceOfNavigation: String? = null
    /**
     * Keyed by view id. It is cleared after the view is destroyed so views from an old layout are
     * never returned.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object

    /**
     * Starts as an empty place of type "geoservice". showPlaces and onPlaceClick replace it, and
     * onActivityResult changes it field by field. Its address length sets the threshold in the
     * destination watcher.
     */
    private var destinationPlace: Place =
        Place("", "", null, "", "", "", "", "geoservice", "")
    /**
     * Replaced only in updatePlace. The source watcher uses its address length as its threshold.
     */
    private var sourcePlace: Place =
        Place("", "", null, "", "", "", "", "geoservice", "")

    // Looks views up in the fragment's view once and keeps them until the view is destroyed.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        // A miss is not cached, so a lookup that returned null is tried again on the next call.
        var cached = viewCache[id]
        if (cached == null) {
            cached = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        // The cast is unchecked, so a wrong T is not caught here; the ClassCastException appears
        // where the caller uses the result.
        return cached as T
    }

    /**
     * Gaining focus hides the map link and the underline, attaches the source watcher, sends the
     * current text as a query, moves the caret to the end, opens the keyboard and shows the clear
     * icon. Losing focus undoes the visibility changes, detaches the watcher and restores the
     * presenter's source title, so unconfirmed typing is discarded.
     */
    private fun onSourceFocusChanged(t: View, z: Boolean) {
        setFieldBackground(
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint),
            z
        )
        if (z) {

            findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)?.visibility =
                View.GONE
            findCachedViewById<View>(R.id.underline_search_from)?.visibility =
                View.GONE
            // The watcher is attached only while this field is focused, so text set in code while
            // it is unfocused starts no search.
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!
                .addTextChangedListener(sourcePointTextWatcher)

            sourceFocused = true
            // Skipped while paused and on the very first focus. Blank text is sent as null,
            // together with the current hint.
            if (isResumed && focusedView != null) {
                presenter.setSearchQuery(
                    findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!
                        .text?.takeIf { it.isNotBlank() }?.toString(),
                    searchQuery
                )
            }
            focusedView = t
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!.apply {
                setSelection(this.text?.length ?: 0)
            }
            activity?.let {
                if (!it.isKeyboardOpen()) {
                    // Posted on the field's view and run 150 ms later instead of immediately, and
                    // only when the keyboard is not already open.
                    t.postDelayed({ showSourceKeyboard(it) }, 150)
                }
            }
            findCachedViewById<AppCompatImageView>(R.id.image_edit_search_from_clear)?.visibility =
                View.VISIBLE
            findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)?.visibility =
                View.GONE

            findCachedViewById<View>(R.id.underline_search_from)?.visibility =
                View.GONE

        } else {
            findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)?.visibility =
                View.VISIBLE
            findCachedViewById<View>(R.id.underline_search_from)?.visibility =
                View.VISIBLE
            findCachedViewById<AppCompatImageView>(R.id.image_edit_search_from_clear)?.visibility =
                View.GONE
            // Detached before setText, so restoring the title below does not start a search.
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!
                .removeTextChangedListener(sourcePointTextWatcher)
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!.setText(
                presenter.getSourcePlace()?.displayTitle()
            )
        }
        // The right padding depends on whether the map link is visible, so it is recomputed after
        // every visibility change.
        updateTextPadding()
    }

    private fun showSourceKeyboard(activity: FragmentActivity) {
        activity.showKeyboard(findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)!!)
    }

    /**
     * Gaining focus clears sourceFocused and sends a null query. Losing focus restores
     * destinationPlace's title. The destination watcher stays attached, but it ignores the restore
     * because the field no longer has focus.
     */
    private fun onDestinationFocusChanged(t: View, z: Boolean) {

        setFieldBackground(findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint), z)

        if (z) {
            sourceFocused = false
            if (isResumed && focusedView != null) {
                presenter.setSearchQuery(null, searchQuery)
            }
            focusedView = t
            findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.apply {
                setSelection(this.text?.length ?: 0)
            }
            activity?.let {
                if (!it.isKeyboardOpen()) {
                    t.postDelayed({ showDestinationKeyboard(it) }, 150)
                }
            }
        } else {
            findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!.setText(
                destinationPlace.displayTitle()
            )
        }
    }

    private fun showDestinationKeyboard(activity: FragmentActivity) {
        activity.showKeyboard(findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)!!)
    }

    /**
     * Empty in normal use. After a street without a building is chosen, it holds the localized
     * building hint that is appended to the field text.
     */
    private var searchQuery = ""

    /**
     * Reloads the default list on every resume, unless the screen was opened from order settings
     * or a pin.
     */
    override fun onResume() {
        super.onResume()
        if (!openedFromOrderSettings) {
            presenter.loadPlacesWithoutQuery()
        }
    }

    /**
     * Request code 14 matches the startActivityForResult call in initClickListener. The list is
     * reloaded whether or not extras came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            val extras = data?.extras
            if (extras != null) {
                // A missing extra yields null. FavouritePlace is passed on as a Place, so it has
                // to be a subtype of Place.
                val place = extras.getSerializable("search_place") as FavouritePlace?
                presenter.loadPlacesWithoutQuery()
                // When the pickup field is focused, checkForStartPointSelection takes the place as
                // the source and returns true, so the destination is left alone.
                if (place != null && !checkForStartPointSelection(place)) {
                    // Copies only these four fields into the existing destination, so its other
                    // fields keep their earlier values.
                    destinationPlace.address = place.address
                    destinationPlace.location = place.location
                    destinationPlace.porch = place.porch
                    destinationPlace.building = place.building
                    presenter.setEndPoint(place)
                }
            } else {
                presenter.loadPlacesWithoutQuery()
            }
            // After a source pick, focus moves on to the destination field.
            if (sourceFocused) {
                findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.requestFocus()
                toggleKeyboard()
            }
        }
    }

    /**
     * Returns the existing view when there is one; otherwise inflates the layout without attaching
     * it to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = view ?: inflater.inflate(R.layout.fragment_search_places, container, false)

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, once for each view lifetime.
     */
    private val addressSentReceiver = AddressSentSuccessfullyReceiver()

    /**
     * hideSoftKeyboard needs the view's window token, so it runs before super. The cache is
     * cleared last, so lookups made during teardown still find the views.
     */
    override fun onDestroyView() {
        activity?.unregisterReceiver(addressSentReceiver)
        hideSoftKeyboard()
        presenter.dispose()
        presenter.attachView(null)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Clearing focus runs both focus-lost branches, which restore the titles and detach the source
     * watcher. Removing the layout listener stops a pending navigation while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
            clearFocus()
        }
        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.apply {
            clearFocus()
        }

        layoutListener.let {
            activity?.getContentView()?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * The presenter is attached before the listeners and the recycler are set up, so callbacks
     * fired during setup already have a view to reach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupRecycler()
        initClickListener()
        // The host must be a BaseActivity; any other host, or no host, makes this cast throw.
        addressSentReceiver.setActivity(activity as BaseActivity)
        activity?.registerReceiver(
            addressSentReceiver,
            IntentFilter("ADDRESS_SENT_SUCCESSFULLY")
        )
        arguments?.let {
            sourceOfNavigation =
                it.getString("SOURCE_OF_NAVIGATION_TO_THE_SEARCH_PLACES")
            // For these two sources the destination field starts with the unfocused background.
            if (sourceOfNavigation == "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_A" || sourceOfNavigation == "SEARCH_PLACES_FROM_PIN_ANNOTATION") {
                openedFromOrderSettings = true
                setFieldBackground(
                    findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint),
                    false
                )
            }
        }
    }

    /**
     * Wires every listener. It runs once per view creation, after setupRecycler.
     */
    private fun initClickListener() {
        findCachedViewById<View>(R.id.ll_where)?.apply {
            setSafeOnClickListener {
                val intent = Intent(activity, SelectPlaceActivity::class.java)
                // Copies the current source into a FavouritePlace with fixed trailing values. With
                // no source place, the extra is null.
                val place = presenter.getSourcePlace()?.run {
                    FavouritePlace(
                        address, location, porch, building, name, city, type, "", "", 999
                    )
                }

                // Overrides the type copied from the source.
                place?.type = "geoservice"
                intent.putExtra("search_place", place)
                // The fragment's own call: inside apply, a bare call would be the View's, whose result never reaches onActivityResult.
                this@SearchPlacesWithTwoPointsFragment.startActivityForResult(intent, 14)
            }
        }

        findCachedViewById<View>(R.id.btn_confirm)?.apply {
            setSafeOnClickListener {
                presenter.confirmOrder()
            }
        }

        findCachedViewById<View>(R.id.mapBtn)?.setSafeOnClickListener {
            presenter.openSearchMap()
        }

        findCachedViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener {
            hideSoftKeyboard()
            activity?.onBackPressed()
        }

        findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
            setOnFocusChangeListener { v, hasFocus ->
                onSourceFocusChanged(v, hasFocus)
            }
        }

        // Empties the pickup field and drops any building hint.
        findCachedViewById<AppCompatImageView>(R.id.image_edit_search_from_clear)?.setOnClickListener {
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.setText("")
            searchQuery = ""
        }

        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.apply {
            setOnFocusChangeListener { v, hasFocus ->
                onDestinationFocusChanged(v, hasFocus)
            }
        }

        // Sets the starting visibility only; after that the destination watcher updates it on
        // every change.
        findCachedViewById<AppCompatImageView>(R.id.image_edit_search_to_clear)?.apply {
            visibility =
                if (findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.text.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            setOnClickListener {
                findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.setText("")
                searchQuery = ""
            }
        }
        // Unlike the source watcher, this one stays attached for the whole view lifetime.
        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.apply {
            addTextChangedListener(object : TextWatcher {
                // Set in onTextChanged to start + before. For one character typed at the end, that
                // is the new character's index.
                private var lastEditPosition = 0

                override fun afterTextChanged(s: Editable?) {
                    findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.let {
                        if (it.text != null && it.hasFocus()) {
                            if (s != null) {
                                // With a hint present, no search is sent. Either branch below
                                // clears searchQuery and rewrites the text, and that rewrite
                                // re-enters this method with an empty hint and starts a search.
                                // When the length equals the threshold exactly, nothing happens.
                                if (searchQuery.isNotEmpty()) {
                                    // Typing past the address and the hint suffix drops the hint and keeps the typed character
                                    if (s.length > (destinationPlace.address?.length?.plus(
                                            searchQuery.length
                                        ) ?: 0) + 1
                                    ) {
                                        // Example: a 7-character address plus a 5-character hint
                                        // fills 13 characters (address, space, hint). Typing one
                                        // more makes 14 > 13, so the field becomes the address, a
                                        // space and the typed character. With a null address the
                                        // threshold is 1.
                                        val newChar = s.subSequence(
                                            lastEditPosition,
                                            lastEditPosition + 1
                                        ).toString()
                                        searchQuery = ""
                                        it.setText(
                                            "${destinationPlace.address} $newChar"
                                        )
                                        it.setSelection(it.text?.length ?: 0)
                                    } else if (s.length < (destinationPlace.address?.length?.plus(
                                            searchQuery.length
                                        ) ?: 0) + 1
                                    ) {
                                        // Example: deleting a character inside that address gives
                                        // 12 < 13, so the hint text is stripped out and the
                                        // remainder is kept.
                                        val oldQuery = searchQuery
                                        searchQuery = ""
                                        it.setText(
                                            s.toString().replace(oldQuery, "")
                                        )
                                        if (s.isNotEmpty())
                                            it.setSelection(it.text?.length ?: 0)
                                    }
                                } else {
                                    // The progress bar stays visible until showEmptyMessage or
                                    // showSearchResults hides it.
                                    showLoading()
                                    presenter.setSearchQuery(
                                        s.toString(),
                                        searchQuery
                                    )
                                }

                            }
                        }
                    }
                    // Runs for every change, including text set in code and changes while
                    // unfocused.
                    findCachedViewById<AppCompatImageView>(R.id.image_edit_search_to_clear)?.visibility =
                        if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {
                    lastEditPosition = start + before
                }

            })
        }

        // Hides the keyboard and the progress bar before the presenter opens the picker.
        findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)
            ?.setSafeOnClickListener {
                hideSoftKeyboard()
                showEmptyMessage()
                presenter.navigateToPlacePicker()
            }
    }

    /**
     * Returns true when the pickup field is focused, meaning the place was used as the source;
     * false tells the caller to treat it as a destination. A complete place reached from order
     * settings goes straight to the presenter. Any other place goes through updatePlace, which
     * either fills the field and moves focus on or adds the building hint.
     */
    private fun checkForStartPointSelection(place: Place): Boolean {
        return if (sourceFocused) {
            if (isPlaceComplete(place)
                && (sourceOfNavigation == "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_A"
                        || sourceOfNavigation == "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_B")
            ) {
                hideSoftKeyboard()
                presenter.setSourcePoint(place, true) {}
            } else {
                updatePlace(place, true)
            }
            true
        } else {
            false
        }
    }

    /**
     * Follows the same length rules as the destination watcher, but measured against sourcePlace's
     * address. It also sets sourceFocused when it sends a query.
     */
    private val sourcePointTextWatcher = object : TextWatcher {
        private var lastEditPosition = 0

        override fun afterTextChanged(s: Editable?) {
            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.let {

                if (it.hasFocus() && s != null) {
                    if (searchQuery.isNotEmpty()) {
                        // Typing past the address and the hint suffix drops the hint and keeps the typed character
                        if (s.length > (sourcePlace.address?.length?.plus(searchQuery.length)
                                ?: 0) + 1
                        ) {
                            searchQuery = ""
                            it.setText(
                                "${sourcePlace.address} ${s.subSequence(lastEditPosition, lastEditPosition + 1)}"
                            )
                            it.setSelection(it.text?.length ?: 0)
                        } else if (s.length < (sourcePlace.address?.length?.plus(searchQuery.length)
                                ?: 0) + 1
                        ) {
                            val oldQuery = searchQuery
                            searchQuery = ""
                            it.setText(
                                s.toString().replace(oldQuery, "")
                            )
                            if (s.isNotEmpty())
                                it.setSelection(it.text?.length ?: 0)
                        }
                    } else {
                        showLoading()
                        sourceFocused = true
                        presenter.setSearchQuery(
                            s.toString(),
                            searchQuery
                        )
                    }
                }
            }
            findCachedViewById<AppCompatImageView>(R.id.image_edit_search_from_clear)?.visibility =
                if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(entered: CharSequence, start: Int, before: Int, count: Int) {
            lastEditPosition = start + before
        }
    }

    private fun hideSoftKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a window token (no view attached), it returns without doing anything.
        val binder = view?.windowToken ?: return
        imm.hideSoftInputFromWindow(binder, 0)
    }

    /**
     * Builds a vertical list whose adapter reports taps to this fragment. It must run before any
     * results arrive.
     */
    private fun setupRecycler() {
        findCachedViewById<RecyclerView>(R.id.rv_places)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SearchPlacesWithTwoPointsAdapter(this)
        findCachedViewById<RecyclerView>(R.id.rv_places)?.adapter = adapter
    }

    /**
     * At most one place, unless navigation came from an active order: opens the keyboard on the
     * matching field, shows a complete source, and takes a single place as the destination. Two or
     * more places, or the active-order case, end the screen once the keyboard has closed.
     */
    override fun showPlaces(places: List<Place>) {
        if (places.size <= 1 && sourceOfNavigation != "SEARCH_PLACES_FROM_ACTIVE_ORDER") {
            activity?.let {
                val editText =
                    if (sourceOfNavigation == "SEARCH_PLACES_FROM_PIN_ANNOTATION" ||
                        sourceOfNavigation == "SEARCH_PLACES_FROM_ORDER_SETTINGS_POINT_A"
                    ) findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)
                    else findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)
                // This return leaves showPlaces entirely, so when the field is missing the source
                // and destination updates below are skipped.
                it.showKeyboard(editText ?: return)
            }

            if (!sourcePlace.building.isNullOrEmpty()) {
                sourceFocused = false
                findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.setText(
                    sourcePlace.displayTitle()
                )
                findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
                    setSelection(this.text?.length ?: 0)
                }
            }
            // Example: a one-place list makes that place the destination; an empty list leaves the
            // destination unchanged.
            if (places.isNotEmpty()) {
                destinationPlace = places[0]
                findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.setText(
                    destinationPlace.displayTitle()
                )
                findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.apply {
                    setSelection(this.text?.length ?: 0)
                }
            }

        } else {
            showEmptyMessage()
            whenKeyboardClosed()
        }
    }

    override fun showLoading() {
        findCachedViewById<ProgressBar>(R.id.progress_places)?.visibility =
            View.VISIBLE
    }

    /**
     * Hides only the keyboard; the progress bar is hidden by showEmptyMessage.
     */
    override fun hideLoading() {
        hideSoftKeyboard()
    }


    /**
     * Toggles the map button and its divider.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        findCachedViewById<View>(R.id.map_btn_divider)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        findCachedViewById<View>(R.id.mapBtn)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A tap while the pickup field is focused goes to the source. Otherwise a place with a
     * building, or of type popular, quick, visited or favorite, becomes the end point at once.
     * Other places with an address get the coloured building hint, and the user is asked to
     * continue typing.
     */
    override fun onPlaceClick(item: Place) {
        if (!checkForStartPointSelection(item)) {
            if (item.building.isNullOrEmpty()) {
                destinationPlace = item
                if (item.type == "popular" || item.type == "quick" ||
                    item.type == "visited" || item.type == "favorite"
                ) {
                    presenter.setEndPoint(item)
                } else {
                    item.address?.let {
                        // Set before setText: the watcher then sees exactly address + hint + 1
                        // characters, so neither branch fires and no search starts.
                        searchQuery = StringUtils.getLocalizedString(getString(R.string.v5_query_building))
                        val street = "$it $searchQuery"
                        val mutableSpanned =
                            Spannable.Factory.getInstance().newSpannable(street)
                        // Colours the range from the end of the address to the end of the text,
                        // i.e. the space and the hint. Example: 7..13 for a 7-character address
                        // and a 5-character hint.
                        mutableSpanned.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context ?: return,
                                    R.color.colorPrimary
                                )
                            ),
                            it.length,
                            street.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.setText(
                            mutableSpanned
                        )
                        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.apply {
                            setSelection(this.text?.length ?: 0)
                        }
                    }
                }
            } else {
                presenter.setEndPoint(item)
            }
        }
    }

    /**
     * Hides only the progress bar; setResultsVisible controls the empty texts.
     */
    override fun showEmptyMessage() {
        findCachedViewById<ProgressBar>(R.id.progress_places)?.visibility =
            View.GONE
    }

    /**
     * Changes visibility, not the enabled state, of the confirm button and its divider.
     */
    override fun setButtonEnabled(isEnabled: Boolean) {
        findCachedViewById<View>(R.id.btn_confirm)?.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
        findCachedViewById<View>(R.id.btn_confirm_divider)?.visibility =
            if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Always stores the place as the source and resets both hints. A complete place is sent to the
     * presenter as the order place, and its title fills the field. An incomplete place with an
     * address gets the building hint. With a null address, the field text is left as it is.
     */
    override fun updatePlace(place: Place, moveFocusToDestination: Boolean) {
        sourcePlace = place
        findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.hint =
            StringUtils.getLocalizedString(getString(R.string.v5_where_we_go))
        findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.hint =
            StringUtils.getLocalizedString(getString(R.string.v5_enter_location))

        val isComplete = isPlaceComplete(place)
        if (isComplete) {
            presenter.setOrderPlace(place)

            sourceFocused = false

            findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
                // Detached before setText so the title starts no search. onSourceFocusChanged
                // attaches it again the next time the field gains focus.
                removeTextChangedListener(sourcePointTextWatcher)
                setText(place.displayTitle())
                setSelection(this.text?.length ?: 0)
            }
            if (moveFocusToDestination) {
                // Moving focus fires the source focus-lost and destination focus-gained handlers.
                findCachedViewById<AppCompatEditText>(R.id.etWhereEndPoint)?.requestFocus()
            }
        } else {
            if (place.address != null) {
                // Set before setText, so the attached watcher sees the exact threshold length and
                // does nothing.
                searchQuery = StringUtils.getLocalizedString(getString(R.string.v5_query_building))
                val street = "${place.address} $searchQuery"
                val mutableSpanned =
                    Spannable.Factory.getInstance().newSpannable(street)
                mutableSpanned.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.colorPrimary
                        )
                    ),
                    place.address?.length ?: 0,
                    street.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.setText(
                    mutableSpanned
                )
                findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
                    setSelection(this.text?.length ?: 0)
                }
            }
        }
        updateTextPadding()
    }

    /**
     * Hides the progress bar first. An empty list shows the empty texts; otherwise the results,
     * sorted by ascending sortRank, replace the list and the scroll view returns to the top.
     */
    override fun showSearchResults(list: List<Place>) {
        showEmptyMessage()
        if (list != null && list.isEmpty()) {
            setResultsVisible(false)
        } else {
            adapter.setPlaces(
                list?.sortedBy { it.sortRank() })
            setResultsVisible(true)
            findCachedViewById<NestedScrollView>(R.id.scroll_view_search_place_with_two_points)!!
                .smoothScrollTo(0, 0)
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clears no field. It shows a bottom sheet with a localized error title, an empty
     * source/destination subtitle and a continue button that dismisses it. It does nothing when
     * there is no context.
     */
    override fun clearInput() {
        val context = context ?: return
        val bottomSheet = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        val sheetView = this.layoutInflater.inflate(R.layout.view_io_input_closed, null)
        bottomSheet.setContentView(sheetView)
        sheetView.findViewById<TextView>(R.id.textTitle).text =
            StringUtils.getLocalizedString(getString(R.string.v5_error_oops_title))
        sheetView.findViewById<TextView>(R.id.textDescription).text =
            StringUtils.getLocalizedString(getString(R.string.v5_empty_source_destination_error_subtitle))
        sheetView.findViewById<LocaleButton>(R.id.btDialogInfo).text =
            StringUtils.getLocalizedString(getString(R.string.v5_continue))
        sheetView.findViewById<LocaleButton>(R.id.btDialogInfo).setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }


    /**
     * The result list and the two empty texts are always shown in opposite states.
     */
    private fun setResultsVisible(isResultsVisible: Boolean) {
        if (isResultsVisible) {
            findCachedViewById<RecyclerView>(R.id.rv_places)?.visibility =
                View.VISIBLE
            findCachedViewById<LocaleTextView>(R.id.text_empty_1)?.visibility =
                View.GONE
            findCachedViewById<LocaleTextView>(R.id.text_empty_2)?.visibility =
                View.GONE
        } else {
            findCachedViewById<RecyclerView>(R.id.rv_places)?.visibility =
                View.GONE
            findCachedViewById<LocaleTextView>(R.id.text_empty_1)?.visibility =
                View.VISIBLE
            findCachedViewById<LocaleTextView>(R.id.text_empty_2)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * If the keyboard is already closed, navigates back at once. Otherwise it replaces any earlier
     * listener and then hides the keyboard. With no activity, the else branch runs but nothing is
     * registered.
     */
    private fun whenKeyboardClosed() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isKeyboardOpen()) {
            presenter.navigateBackToMain()
        } else {
            // Navigate back only once the keyboard has actually been closed
            layoutListener?.let {
                activity?.getContentView()?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            }
            // Registered before the keyboard is hidden, so the layout pass caused by closing it is
            // observed.
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onKeyboardClosed() }
            activity?.getContentView()?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            hideSoftKeyboard()
        }
    }

    /**
     * Called on every layout pass. It acts only once the keyboard reports closed, then removes
     * itself and nulls the field, so navigation happens once.
     */
    private fun onKeyboardClosed() {
        activity?.let {
            if (!it.isKeyboardOpen()) {
                layoutListener?.let { listener ->
                    it.getContentView()?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                }
                layoutListener = null
                presenter.navigateBackToMain()
            }
        }
    }

    /**
     * The four list types count as complete whatever their building. Example: type "geoservice"
     * with no building is incomplete and gets the building hint.
     */
    private fun isPlaceComplete(place: Place): Boolean =
        place.type == "favorite" || place.type == "quick" ||
                place.type == "popular" || place.type == "visited" ||
                !place.building.isNullOrEmpty()

    /**
     * Without a context, the background is left unchanged.
     */
    private fun setFieldBackground(editText: EditText?, isFocused: Boolean) {
        editText?.background =
            ContextCompat.getDrawable(
                context ?: return, if (isFocused) R.drawable.background_edit_search_focused else
                    R.drawable.background_edit_search_unfocused
            )
    }

    /**
     * While the map link is visible, the right padding equals its measured width so the text does
     * not run under it. Before the link's first measure pass that width is 0. The fallback applies
     * only if the lookup returns null.
     */
    private fun updateTextPadding() {
        findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.let { editText ->
            editText.setPadding(
                resources.getDimensionPixelSize(R.dimen.text_padding),
                0,
                if (findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)?.visibility == View.VISIBLE)
                    findCachedViewById<LocaleTextView>(R.id.text_address_select_on_map)?.measuredWidth
                        ?: resources.getDimensionPixelSize(R.dimen.mime_side_padding)
                else resources.getDimensionPixelSize(R.dimen.text_padding_end),
                0
            )
        }
        // Puts the caret at the end after the padding change.
        findCachedViewById<AppCompatEditText>(R.id.etWhereSourcePoint)?.apply {
            setSelection(this.text?.length ?: 0)
        }

    }

    /**
     * Both delegate to the inherited alert and toast helpers.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
