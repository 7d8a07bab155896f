/*
 * Lets the user edit the destination points of an order already in progress. The presenter fills
 * the list through showPoints, and the adapter holds and edits the points. Tapping any point but
 * the first opens SearchPlaceActivity, and the place it returns replaces that point at
 * currentPointIndex. Saving goes through a bottom-sheet confirmation, which shows the loading
 * overlay and hands the adapter's items to presenter.saveDestinations. The view methods
 * showPointsCount and showError hide the loading and show a CustomBottomSheetDialog. The presenter
 * is attached in onViewCreated and unsubscribed and detached in onDestroyView.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.animationLoading.AVLoadingIndicatorView
import com.fennovo.taxi.domain.model.Place

class EditActiveOrderFragment : BaseFragment(), EditActiveOrderContract.View, EditActiveOrderAdapter.ItemClickCallback {

    companion object {
        private const val REQUEST_PLACE = 141
    }

    /**
     * Must be assigned before onViewCreated, otherwise attachView throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var presenter: EditActiveOrderPresenter
    lateinit var adapter: EditActiveOrderAdapter

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * One letter per point index, used in analytics event names: index 3 yields "D". Only indices
     * 0 to 9 have a letter.
     */
    private val pointLabels = "ABCDEFGHIJ"

    /**
     * Set in onPlaceClicked before the search screen opens and read back in onActivityResult, so
     * it must stay unchanged between those two calls.
     */
    private var currentPointIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        initClickListeners()
        initRecyclerView()
    }

    private fun initClickListeners() {

        requireView().findViewById<AppCompatImageView>(R.id.btnBack).setSafeOnClickListener {
            presenter.navigateBack()
        }

        requireView().findViewById<LocaleButton>(R.id.btnSaveDestinations).setSafeOnClickListener {
            renderConfirmationEditingOrderAlert()
        }
    }

    private fun initRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.rvDestinations).let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = EditActiveOrderAdapter(this)
            it.adapter = adapter

            // A zero change duration stops rows from cross-fading when an item is updated in
            // place.
            it.itemAnimator?.changeDuration = 0L
        }

        requireView().findViewById<NestedScrollView>(R.id.scrollDestinations).let { scrollView ->
            scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                v?.let {
                    // The toolbar is raised only while the content can still scroll up. At scrollY
                    // 0, canScrollVertically(-1) is false and the elevation drops to 0.
                    requireView().findViewById<View>(R.id.viewToolbar).elevation =
                        if (v.canScrollVertically(-1)) DimensionUtils.dpToPx(resources.getDimension(2131099892).toInt(), context).toFloat() else 0f
                }
            }
        }

        // Starts with an empty list so the adapter can be used before showPoints delivers data.
        adapter.setItems(mutableListOf())
    }

    override fun onItemCountChanged(count: Int) {
        // Saving needs at least two points. A count of 1 gives false and disables the button.
        requireView().findViewById<LocaleButton>(R.id.btnSaveDestinations).isEnabled = count > 1
    }

    private fun renderConfirmationEditingOrderAlert() {

        // Without a context the dialog cannot be built, so the call does nothing.
        if (context == null) return

        bottomSheetDialog = BottomSheetDialog(requireContext(), 2131886316).apply {
            val view = this@EditActiveOrderFragment.layoutInflater.inflate(2131492942, null)
            setContentView(view)

            view.findViewById<TextView>(R.id.tvDialogTwoButtonTitle).text = StringUtils.getLocalizedString(getString(R.string.v5_confirm_editing_order))
            view.findViewById<TextView>(R.id.tvDialogTwoButtonMessage).visibility = View.GONE

            view.findViewById<LocaleButton>(R.id.btDialogTwoButtonTop).text = StringUtils.getLocalizedString(getString(R.string.v5_continue))
            view.findViewById<View>(R.id.btDialogTwoButtonTop).setOnClickListener {
                showLoading()
                // toMutableList gives the presenter a list separate from the adapter's own.
                presenter.saveDestinations(adapter.getItems().toMutableList())
                bottomSheetDialog?.dismiss()
            }

            view.findViewById<LocaleButton>(R.id.btDialogTwoButtonBottom).text = StringUtils.getLocalizedString(getString(R.string.v5_cancel))
            view.findViewById<View>(R.id.btDialogTwoButtonBottom).setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        }

        bottomSheetDialog?.show()
    }

    /**
     * The search screen opens with favourite editing switched off. Its result returns to
     * onActivityResult under REQUEST_PLACE.
     */
    private fun openSearchPlace(place: Place?) {
        startActivityForResult(
            Intent(activity, SearchPlaceActivity::class.java)
                .putExtra("FavouritePlacesActivity.EDIT_FAVOURITE_ENABLED", false)
                .apply {
                    // The chosen place is passed as primary, otherwise the order's place as secondary
                    place?.let { putExtra("PRIMARY_PLACE", it) } ?: putExtra("SECONDARY_PLACE", presenter.getPlace())
                },
            REQUEST_PLACE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PLACE && resultCode == Activity.RESULT_OK) {
            // Any other request or result code, or a missing or non-Place extra, leaves the point
            // unchanged.
            val place = data?.extras?.getSerializable("search_place") as? Place

            place?.let {
                presenter.logEvent("edit_order_select_point_${pointLabels[currentPointIndex]}")
                adapter.replacePlaceAt(currentPointIndex, it)
                // Brings the list end toward the save button after the replacement.
                scrollToNewItem()
            }
        }
    }

    override fun onPlaceClicked(place: Place?, index: Int) {
        // The first point, index 0, cannot be edited, so taps on it are ignored.
        if (index != 0) {
            presenter.logEvent("edit_order_add_point_${pointLabels[index]}")
            currentPointIndex = index
            openSearchPlace(place)
        }
    }

    override fun onItemRemoved(index: Int) {
        // Same letter mapping as the other events, so the index must be below 10.
        presenter.logEvent("edit_order_delete_point_${pointLabels[index]}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the existing view if the fragment still holds one, instead of inflating the
        // layout again.
        return view ?: inflater.inflate(2131492957, container, false)
    }

    private fun scrollToNewItem() {
        // Waits 300 ms so positions are measured after the list has had time to lay out the
        // changed item.
        view?.findViewById<RecyclerView>(R.id.rvDestinations)?.postDelayed(
            { scrollToButton() },
            300
        )
    }

    private fun scrollToButton() {
        // The view may be destroyed during the delay, so the method returns early then.
        if (view == null) return
        val location = IntArray(2)
        requireView().findViewById<View>(R.id.viewListBottom).getLocationOnScreen(location)
        val buttonYPosition = location.last()
        // For example, a marker at screen y 1500 and a button top of 1200 scroll the content by
        // 300. A result of zero or less does nothing.
        val scrollUntil = buttonYPosition - requireView().findViewById<LocaleButton>(R.id.btnSaveDestinations).top

        if (scrollUntil > 0)
            requireView().findViewById<NestedScrollView>(R.id.scrollDestinations).smoothScrollBy(0, scrollUntil)
    }

    override fun showPointsCount(errorCode: Int) {

        val builder = CustomBottomSheetDialog.Builder()
            .apply {

                // Code 300 gets a one-button layout with no message. Every other code gets a
                // two-button layout with a message formatted by the presenter.
                if (errorCode == 300) {
                    setLayoutType(2)
                    setMessageText(null)
                    setAcceptResource(R.string.v5_cancel)
                } else {
                    setLayoutType(3)
                    setMessageText(presenter.formatAlertMessage(StringUtils.getLocalizedString(getString(2131820972))))
                    setAcceptResource(2131821057)
                    setDenyResource(2131821056)
                }

                // Each known code picks its own title, and anything else falls back to one shared
                // title.
                setTitleResource(
                    when(errorCode) {
                        100 -> 2131820975
                        200 -> 2131820968
                        300 -> 2131820974
                        400 -> 2131820961
                        500 -> 2131820962
                        else -> 2131821010
                    }
                )

                // Accepting always navigates back, whatever the code.
                setAcceptAction {
                    presenter.navigateBack()
                }

                setCancelable(false)
            }

        val dialog = builder.create()
        // The loading is hidden and the dialog shown only while the fragment has an activity.
        activity?.let {
            hideLoading()

            dialog.show(it.supportFragmentManager, "CustomBottomSheetDialog")
        }
    }

    override fun onDestroyView() {
        // Stops presenter work and clears the view reference before the view hierarchy is torn
        // down, so later presenter callbacks do not reach a fragment without a view.
        presenter.unsubscribe()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun showError(errorCode: Any?) {

        // Codes 2121 and 36004 share one message. Unknown codes leave messageRes null, which is
        // passed as is to setMessageResource.
        val messageRes = when(errorCode) {
            1111 -> 2131820981
            2121, 36004 -> 2131820969
            102 -> 2131820971
            36012 -> 2131820973
            else -> null
        }

        val builder = CustomBottomSheetDialog.Builder()
            .apply {
                setLayoutType(1)
                setCancelable(false)
                setTitleResource(if (errorCode == 36012) 2131820968 else 2131821010)
                setMessageResource(messageRes)
                setAcceptResource(R.string.v5_continue)
                setAcceptAction {
                    // After error 1111 the user stays on this screen. Every other code navigates
                    // back on accept.
                    if (errorCode != 1111) {
                        presenter.navigateBack()
                    }
                }
            }

        val dialog = builder.create()
        activity?.let {
            hideLoading()
            // Also closes the confirmation sheet if it is still open.
            bottomSheetDialog?.dismiss()
            dialog.show(it.supportFragmentManager, "CustomBottomSheetDialog")
        }
    }

    override fun hideLoading() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.loadingIndicator)?.hide()
        view?.findViewById<View>(R.id.viewLoadingOverlay)?.visibility =
            ViewGroup.GONE
    }

    private fun showLoading() {
        view?.findViewById<View>(R.id.viewLoadingOverlay)?.visibility =
            ViewGroup.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.loadingIndicator)?.show()
    }

    override fun showPoints(list: List<Place>) {
        // Replaces the adapter's items, for example the empty list set in initRecyclerView, with
        // the presenter's points.
        adapter.setItems(list)
    }

    override fun showInfo(info: Any?) = showToast(info)
}
