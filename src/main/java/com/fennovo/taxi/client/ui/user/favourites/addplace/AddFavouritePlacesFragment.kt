/*
 * Creates or edits one favourite place, loading it from the "favorites" argument and branching on
 * the "state" argument between the "new_favourite" and "update_favourite" flows. The presenter is
 * attached in onViewCreated before any rendering and detached in onDestroyView. renderData fills
 * the fields first; initClickListeners then wires the watchers and buttons. Each text change
 * re-runs isDataChanged, which compares the fields with presenter.selectedPlaceOrNull to enable
 * Save. Save copies the field text into presenter.selectedPlace, then asks the presenter to create
 * or update the place.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.LocaleEditTextView
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.FavouritePlace
import javax.inject.Inject

/**
 * Implements the contract's View; the presenter holds the selected place, and this fragment only
 * reads and writes it.
 */
class AddFavouritePlacesFragment : BaseFragment(), AddFavouritePlacesContract.View {

    /**
     * Builds a listener that recolours a separate label, not the focused field: dark_three while
     * the field has focus and grey_500 after it loses focus.
     */
    private fun highlightingFocusChangeListener(view: TextView) =
        object : View.OnFocusChangeListener {

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // With no view there is no context to resolve colours, so the label keeps its
                // colour.
                val context = v?.context ?: return

                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (hasFocus) R.color.dark_three else R.color.grey_500
                    )
                )
            }
        }

    private var savedPlace: String = ""
    /**
     * Passed to presenter.createPlace when a new favourite is saved.
     */
    private var favouriteFromOrder: Boolean = false

    /**
     * Must be injected before onViewCreated, because the first thing that method does is attach to
     * it.
     */
    @Inject
    lateinit var presenter: AddFavouritePlacesPresenter

    /**
     * Assigned only in renderData, from the "favorites" argument; any read before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preselectedFavouritePlace: FavouritePlace

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before renderData, which calls fetchPlace and sets selectedPlace on the
        // presenter.
        presenter.attachView(this)

        // A missing key or missing arguments gives an empty string.
        savedPlace = arguments?.getString("saved_place").orEmpty()

        // getBoolean already returns false for a missing key, so the elvis only covers null
        // arguments.
        favouriteFromOrder =
            arguments?.getBoolean("favourite_tag_from_order") ?: false

        (view.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.onFocusChangeListener =
            highlightingFocusChangeListener(view.findViewById<LocaleTextView>(R.id.tvFavoriteName))

        (view.findViewById<LocaleEditTextView>(R.id.etEntrance))?.onFocusChangeListener =
            highlightingFocusChangeListener(view.findViewById<LocaleTextView>(R.id.tvEntranceTitle))

        // Fields are filled before the watchers are added, so text set on renderData's direct path
        // does not trigger them.
        renderData()
        initClickListeners()
    }

    private fun initClickListeners() {
        (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is managed only for favouriteType above 2; it hides when the name
                // is empty or null, since "!= false" treats null as empty.
                presenter.selectedPlaceOrNull?.let { place ->
                    if (place.favouriteType > 2) {
                        (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.apply {
                            visibility =
                                if ((view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.isEmpty() != false) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    }
                }

                (view?.findViewById<LocaleTextView>(R.id.tvSave))?.isEnabled =
                    isDataChanged()

                // A space typed or pasted at position 0 wipes the whole field, so a name cannot
                // start with a space; e.g. pasting " Home" into an empty field leaves it empty.
                if (start == 0 && s?.firstOrNull() == ' ') {
                    (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.setText("")
                }
            }
        })

        // Shared by the address text and its icon. The id prefers the presenter's selected place
        // and falls back to the preselected one.
        val addressFieldClickListener = {
            val state = arguments?.getString("state")
            val templateType = arguments?.getInt("favourite_template_type")

            val orderId = presenter.selectedPlaceOrNull?.id ?: preselectedFavouritePlace.id

            presenter.navigateToPlaceSearch(
                state,
                templateType,
                preselectedFavouritePlace,
                orderId
            )
        }

        (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.setOnClickListener {
            addressFieldClickListener.invoke()
        }

        (view?.findViewById<AppCompatImageView>(R.id.ivAddress))?.setOnClickListener {
            addressFieldClickListener.invoke()
        }

        (view?.findViewById<LocaleEditTextView>(R.id.etEntrance))?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing in the entrance field also refreshes the clear-name icon, and that icon
                // still reads the name field, not the entrance.
                presenter.selectedPlaceOrNull?.let { place ->
                    if (place.favouriteType > 2) {
                        (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.apply {
                            visibility =
                                if ((view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.isEmpty() != false) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    }
                }

                (view?.findViewById<LocaleTextView>(R.id.tvSave))?.isEnabled =
                    isDataChanged()

                // Same rule as the name field: an entrance starting with a space at position 0 is
                // cleared entirely.
                if (start == 0 && s?.firstOrNull() == ' ') {
                    (view?.findViewById<LocaleEditTextView>(R.id.etEntrance))?.setText("")
                }
            }
        })

        (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.setOnClickListener {
            (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.clear()
        }

        (view?.findViewById<LocaleTextView>(R.id.tvDelete))?.setOnClickListener {

            renderConfirmDeleteDialog()
        }

        (view?.findViewById<AppCompatImageView>(R.id.ivBack))?.setOnClickListener {
            closeScreen()
        }
    }

    /**
     * Returns true only when address and name are both non-blank and at least one of name, address
     * or porch differs from presenter.selectedPlaceOrNull. A null selected place therefore counts
     * as changed. A null porch compared with an empty entrance field also counts as a change,
     * because null differs from "".
     */
    private fun isDataChanged(): Boolean {
        (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text?.apply {
            if (isNotBlank()) {
                (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.apply {
                    if (isNotBlank()) {
                        if (presenter.selectedPlaceOrNull?.name != ((view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text.toString())) {
                            return true
                        }

                        if (presenter.selectedPlaceOrNull?.address != ((view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text.toString())) {
                            return true
                        }

                        if (presenter.selectedPlaceOrNull?.porch != ((view?.findViewById<LocaleEditTextView>(R.id.etEntrance))?.text.toString())) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Writes address, porch and name from the fields into presenter.selectedPlace, which must
     * already be set. It returns true in every case, so both Save handlers always go on to create
     * or update.
     */
    private fun updatePlaceFromFields(): Boolean {
        presenter.selectedPlace.also {
            it.address = (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text.toString()
        }
        presenter.selectedPlace.also {
            it.porch = (view?.findViewById<LocaleEditTextView>(R.id.etEntrance))?.text.toString()
        }
        presenter.selectedPlace.also {
            it.name = (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text.toString()
        }

        return true
    }

    private fun renderConfirmDeleteDialog() {
        // Without a context no dialog is shown, and the keyboard is left as it is.
        val ctx = context ?: return

        hideKeyboard()

        val dialog = BottomSheetDialog(ctx, R.style.BottomSheetTransparent)

        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_add_order_delete_confirmation, null)
        dialog.setContentView(dialogView)

        // Prefix, a space, then the place name in quotes, falling back to typeName when the name
        // is null; e.g. prefix P and typeName "Work" give P "Work"?.
        val question = StringUtils.getLocalizedString(getString(R.string.v5_delete_address)) + " " + "\"" + presenter.selectedPlaceOrNull?.let { it.name ?: it.typeName } + "\"?"

        dialogView.findViewById<TextView>(R.id.tvQuestion).text = question

        dialogView.findViewById<View>(R.id.btnInfoDialogAccept).setOnClickListener {
            // Deletion is handed to the presenter; the sheet closes right away without waiting for
            // the result.
            presenter.deletePlace()
            dialog.dismiss()
        }

        dialogView.findViewById<View>(R.id.btnInfoDialogDeny).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_add_favourite_places, container, false)

    /**
     * The presenter drops pending work and its reference to this view before the fragment's views
     * are destroyed.
     */
    override fun onDestroyView() {
        presenter.clearDisposables()
        presenter.attachView(null)

        super.onDestroyView()
    }

    /**
     * Runs only when arguments exist. A missing "favorites" entry, or one of another type, makes
     * the non-null cast throw.
     */
    private fun renderData() {
        if (arguments != null) {
            preselectedFavouritePlace =
                arguments?.getSerializable("favorites") as FavouritePlace

            arguments?.getString("state")?.apply {
                when (this) {
                    "new_favourite" -> {
                        // A new place becomes the presenter's selection at once, so Save starts
                        // enabled and Delete with its divider is hidden.
                        presenter.selectedPlace = preselectedFavouritePlace
                        (view?.findViewById<LocaleTextView>(R.id.tvSave))?.apply { isEnabled = true }
                        (view?.findViewById<LocaleTextView>(R.id.tvDelete))?.apply {
                            visibility = View.GONE
                        }
                        (view?.findViewById<View>(R.id.vDeleteDivider))?.apply {
                            visibility = View.GONE
                        }

                        (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text =
                            preselectedFavouritePlace.address

                        (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.apply {
                            // The name is filled only if the field is still empty, so existing
                            // text is kept.
                            if (text?.isEmpty() == true) {
                                // For type 999 the name starts blank, Save is disabled and the
                                // field takes focus with the keyboard shown; every other type is
                                // prefilled with its typeName.
                                if (preselectedFavouritePlace.favouriteType == 999) {
                                    (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.apply {
                                        visibility = View.INVISIBLE
                                    }

                                    (view?.findViewById<LocaleTextView>(R.id.tvSave))?.isEnabled = false

                                    (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.setText(
                                        ""
                                    )

                                    (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.requestFocus()

                                    showKeyboard()
                                } else {
                                    setText(preselectedFavouritePlace.typeName)
                                }
                            }
                        }

                        (view?.findViewById<LocaleTextView>(R.id.tvSave))?.setOnClickListener {
                            // Field text goes into the selected place first, then creation is
                            // requested with the from-order flag.
                            if (updatePlaceFromFields()) {
                                presenter.createPlace(favouriteFromOrder)
                            }
                        }
                    }

                    "update_favourite" -> {
                        // For an update, rendering, the Save handler and the selection all wait
                        // for fetchPlace's callback. selectedPlace is assigned last, so
                        // renderEditablePlace still compares against the presenter's previous
                        // selection.
                        presenter.fetchPlace(preselectedFavouritePlace.id) {
                            renderEditablePlace(editablePlace = preselectedFavouritePlace)

                            (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text =
                                preselectedFavouritePlace.address

                            (view?.findViewById<LocaleTextView>(R.id.tvSave))?.setOnClickListener {
                                if (updatePlaceFromFields()) {
                                    presenter.updatePlace()
                                }
                            }

                            presenter.selectedPlace = preselectedFavouritePlace
                        }
                    }
                }
            }

            // Runs on every state, without waiting for fetchPlace. Types 2 and below get a locked
            // name field and no clear icon; higher types show the icon only when the name is
            // non-empty.
            if (preselectedFavouritePlace.favouriteType <= 2) {
                (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.visibility =
                    View.INVISIBLE
                (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.isClickable =
                    false

                (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.isFocusable =
                    false
            } else {
                (view?.findViewById<AppCompatImageView>(R.id.ivClearName))?.apply {
                    visibility =
                        if ((view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.isEmpty() != false) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                }
            }
        }
    }

    /**
     * SHOW_IMPLICIT requests the keyboard for the name field; without an activity or input service
     * nothing happens.
     */
    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The toolbar title becomes the localized edit prefix plus the name (or typeName) only in the
     * "update_favourite" state, matched case-insensitively. Afterwards Save is re-evaluated with
     * isDataChanged, and the caret is moved to the end of the name on the next UI pass.
     */
    fun renderEditablePlace(editablePlace: FavouritePlace) {

        if (arguments != null) {
            if (arguments?.getString("state")
                    .equals("update_favourite", ignoreCase = true)
            ) {
                (view?.findViewById<LocaleTextView>(R.id.tvToolbarTitle))?.text =
                    buildString {
                        append(StringUtils.getLocalizedString(getString(R.string.v5_edit)))
                        append(" ")
                        append(
                            editablePlace.name ?: editablePlace.typeName
                        )
                    }
            }
        }

        (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.setText(
            if (editablePlace.favouriteType == 999) {
                // Type 999 shows its own name when non-empty, otherwise the presenter's selected
                // name; other types always show typeName.
                if (editablePlace.name.isNullOrEmpty().not()) {
                    editablePlace.name
                } else {
                    presenter.selectedPlaceOrNull?.name
                }
            } else {
                editablePlace.typeName
            }
        )

        (view?.findViewById<LocaleTextView>(R.id.tvAddress))?.text = editablePlace.address

        (view?.findViewById<LocaleEditTextView>(R.id.etEntrance))?.apply {
            setText(
                if (editablePlace.address != presenter.selectedPlaceOrNull?.address) {
                    editablePlace.porch
                } else {
                    presenter.selectedPlaceOrNull?.porch
                }
            )
        }

        (view?.findViewById<LocaleTextView>(R.id.tvSave))?.isEnabled = isDataChanged()

        (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.post {
            (view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName))?.text?.let { view?.findViewById<LocaleEditTextView>(R.id.etFavoriteName)?.setSelection(
                it.length
            ) }
        }
    }

    /**
     * Shows a bottom sheet with localized title, message and button text; the button only closes
     * the sheet.
     */
    override fun showPlaceLimitError() {
        val ctx = context ?: return

        val dialog = BottomSheetDialog(ctx, R.style.BottomSheetTransparent)

        val dialogView = layoutInflater.inflate(R.layout.dialog_favourite_limit, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<TextView>(R.id.tvTitle).text =
            StringUtils.getLocalizedString(getString(R.string.v5_error_oops_title))
        dialogView.findViewById<TextView>(R.id.tvMessage).text =
            StringUtils.getLocalizedString(getString(R.string.v5_this_place_is_already_in_the_list))
        dialogView.findViewById<LocaleButton>(R.id.btDialogInfo).text =
            StringUtils.getLocalizedString(getString(R.string.v5_continue))

        dialogView.findViewById<View>(R.id.btDialogInfo).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The keyboard is hidden before back navigation so it does not stay open over the previous
     * screen.
     */
    override fun closeScreen() {
        hideKeyboard()
        activity?.onBackPressed()
    }

    override fun showInfo(info: Any?) {
        showToast(info)
    }

    /**
     * The created place goes back under "search_place" with RESULT_OK, and the whole host activity
     * finishes, not just this fragment.
     */
    override fun showPlaceCreated(place: FavouritePlace) {
        val intent = Intent()
        intent.putExtra("search_place", place)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Errors go to an alert, while showInfo uses a toast.
     */
    override fun showError(info: Any?) = showAlert(info)

    companion object
}
