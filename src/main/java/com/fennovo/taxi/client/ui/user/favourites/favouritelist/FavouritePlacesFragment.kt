/*
 * Hosts the favourite places list and acts as both the presenter's view and the adapter's click
 * callback. onViewCreated attaches to the presenter, builds the adapter and starts loading. The
 * presenter answers through showPlaces, which appends a type -1 entry so the adapter draws the add
 * footer. Row taps come back through onItemClick, which either hands off to the presenter's add,
 * search or edit flows or returns the chosen place to the calling activity. onDestroyView detaches
 * the presenter and empties the view cache so later lookups hit the new view.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.domain.model.FavouritePlace

class FavouritePlacesFragment  : BaseFragment(), FavouritePlacesContract.View, FavouritePlacesAdapter.ItemClickCallback {

    /**
     * Views are cached per id. getOrPut recomputes null values, so a failed lookup is retried next
     * time.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    lateinit var presenter: FavouritePlacesPresenter
    lateinit var adapter: FavouritePlacesAdapter;

    private var layoutType = 1;

    private var editFavouriteEnabled = false

    private fun setupCloseButton() {
        (getCachedView(R.id.img_close) as AppCompatImageView).setOnClickListener {
            activity?.finish();
        };
    }

    private fun setupRecycler() {
        layoutType = 1
        (getCachedView(R.id.rv_places) as RecyclerView).layoutManager = LinearLayoutManager(context ,RecyclerView.VERTICAL ,false)
        // Must exist before showPlaces arrives and before onViewCreated sets editEnabled on it.
        adapter = FavouritePlacesAdapter();
        (getCachedView(R.id.rv_places) as RecyclerView).adapter = adapter;

    }

    /**
     * Raises the footer while the list is scrolled away from its top, and flattens it once the
     * list is back at the top.
     */
    private fun setFooterElevation(enabled: Boolean) {
        if (enabled) {
            (getCachedView(R.id.ll_footer) as LinearLayout).elevation = DimensionUtils.dpToPx(8, context).toFloat()
            (getCachedView(R.id.ll_footer) as LinearLayout).translationZ = DimensionUtils.dpToPx(4, context).toFloat()

        } else {
            (getCachedView(R.id.ll_footer) as LinearLayout).elevation = 0f
            (getCachedView(R.id.ll_footer) as LinearLayout).translationZ = 0f
        }
    }


    override fun showPlaces(placesList: MutableList<FavouritePlace>) {
        // Works on a copy, so the presenter's list is not changed. The type -1 entry goes last,
        // which makes it the footer row.
        adapter.updatePlaces(placesList.toMutableList().apply { add(FavouritePlace("", null, "", "", "", "", "", "", "", -1)) }, this, false)
    }

    override fun showInfo(error: Any?) {
        showToast(error)
    }

    /**
     * The checks run in order. The footer entry is checked first. Next, any entry with no address
     * goes to the new-favourite flow with its own type. Then, in edit mode, the presenter decides;
     * otherwise the place is returned to the caller.
     */
    override fun onItemClick(item: FavouritePlace) {
            if (item.favouriteType == -1) {
                // The footer passes 999 as the type and no place.
                presenter.navigateNewFavourite("new_favourite", 999, null, "", editFavouriteEnabled);
            } else if (item.address.isNullOrEmpty()) {
                presenter.navigateNewFavourite("new_favourite", item.favouriteType, item, "", editFavouriteEnabled);
            } else if (editFavouriteEnabled) {
                presenter.onPlaceSelected(item)
            } else {
                returnPlace(item);
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 5 with RESULT_OK is handled, and null data is ignored.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // Expects a FavouritePlace under "favorites"; the non-null cast throws if it is
            // absent.
            val place = data.getExtras()?.getSerializable("favorites") as FavouritePlace
            // getInt falls back to -1 when the key is missing.
            val type: Int? = data.getExtras()?.getInt("favourite_template_type", -1)
            type?.let { typeNotNull ->
                presenter.openAddPlace(typeNotNull, place)
            }


        }

    }

    /**
     * The caller receives the place under "search_place", and then the activity closes.
     */
    private fun returnPlace(place: FavouritePlace) {
        val intent = Intent().apply{
            putExtra("search_place", place)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the fragment's existing view when there is one.
        return view ?: inflater.inflate(R.layout.fragment_favourites, container, false)
    }

    /**
     * The presenter is unbound before teardown, so late results are dropped. The cache is then
     * cleared so it holds no views from this layout.
     */
    override fun onDestroyView() {
        presenter.clearSubscriptions()
        presenter.attachView(null)
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before loadFavourites lets the result reach this fragment. setupRecycler runs
        // before loading so the adapter is initialised when showPlaces fires.
        presenter.attachView(this)
        setupRecycler();
        setupCloseButton();
        presenter.loadFavourites()
        (getCachedView(R.id.rv_places) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when the list is scrolled past its top.
                setFooterElevation(recyclerView.canScrollVertically(-1))
            }
        })

        // Defaults to false when there are no arguments; it is copied to the adapter after the
        // adapter is created.
        val enableEditFavourite = arguments?.getBoolean("EDIT_FAVOURITE_ENABLED") ?: false
        editFavouriteEnabled = enableEditFavourite
        adapter.editEnabled = editFavouriteEnabled
    }

    private fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById<View?>(id)
        };
    }

    override fun showError(info: Any?) = showAlert(info)

    companion object
}
