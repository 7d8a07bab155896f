/*
 * Lets the user suggest a new named place from three inputs: a name field, an address field and a
 * location picked in SelectPlaceActivity. onActivityResult passes the picked coordinates to the
 * presenter. The send button stays disabled until the name has at least 3 characters and the
 * presenter holds a location. Tapping send hands both texts to the presenter, which calls
 * onAddressSent on success, and that method broadcasts an "ADDRESS_SENT_SUCCESSFULLY" intent. The
 * presenter is attached in onViewCreated, and in onDestroyView its requests are disposed and it is
 * detached.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.showKeyboard
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject

class AddressSuggestionFragment : BaseFragment(), AddressSuggestionContract.View {
    companion object

    /**
     * Must be injected before onViewCreated, which attaches this fragment as the presenter's view.
     */
    @Inject
    lateinit var presenter: AddressSuggestionPresenter

    /**
     * The presenter calls this after a successful submission, just before it finishes the
     * activity. The intent carries only an action, so any receiver registered for that action gets
     * it. If the fragment has no activity, nothing is sent.
     */
    override fun onAddressSent() {
        activity?.sendBroadcast(
            Intent().apply {
                action = "ADDRESS_SENT_SUCCESSFULLY"
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a RESULT_OK (-1) reply to request code 918, the code openSelectPlace uses.
        // Cancelled results, other requests and missing data are ignored.
        if (resultCode != -1 || requestCode != 918 || data == null) {
            return
        }
        val extras = data.getExtras()
        if (extras != null) {
            // Formats each coordinate with at most five decimals and no trailing zeros. For
            // example, 47.1234567 becomes "47.12346" and 12.5 stays "12.5".
            val df: NumberFormat = DecimalFormat("#.#####")
            // A place chosen from the picker. Its location fills the label and the presenter, and
            // its address overwrites the address field even when the place has no location.
            val favouritePlace = extras.getSerializable("search_place") as FavouritePlace?
            if (favouritePlace != null) {
                val location = favouritePlace.location
                if (location != null) {
                    // Coordinates are passed as [longitude, latitude]
                    presenter.setLocation(listOf(location.longitude, location.latitude))
                    // The label shows latitude first, which is the reverse of the list given to
                    // the presenter.
                    val txt2 = df.format(location.latitude) + ", " + df.format(location.longitude)
                    val findViewById = getView()?.findViewById<View>(R.id.layoutSelectLocation)
                    val textView = if (findViewById != null) findViewById.findViewById<LocaleTextView>(R.id.tvSelectedLocation) else null
                    if (textView != null) {
                        textView.setText(txt2)
                    }
                }
                val streetAdress = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressLocation)
                if (streetAdress != null) {
                    streetAdress.setText(favouritePlace.address)
                }
            }
            // A raw map location. If both extras are present, this one is handled second, so its
            // coordinates replace those from search_place in both the label and the presenter.
            val searchLocation = extras.getSerializable("search_location") as LocationModel?
            if (searchLocation != null) {
                val txt = df.format(searchLocation.latitude) + ", " + df.format(searchLocation.longitude)
                val findViewById = getView()?.findViewById<View>(R.id.layoutSelectLocation)
                val textView = if (findViewById != null) findViewById.findViewById<LocaleTextView>(R.id.tvSelectedLocation) else null
                if (textView != null) {
                    textView.setText(txt)
                }
                presenter.setLocation(listOf(searchLocation.longitude, searchLocation.latitude))
            }
            // Needed because setting a location alone fires no text watcher. Without this call the
            // button would stay disabled until the next keystroke.
            updateConfirmButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the current view if one is still set. Otherwise it inflates the layout without
        // attaching it to the container.
        return getView() ?: inflater.inflate(R.layout.fragment_address_suggestion, container, false)
    }

    override fun onDestroyView() {
        // Requests are released by tag before the view is detached, so the presenter holds no
        // reference to this fragment once its view is gone.
        presenter.disposeRequests()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = getActivity()
        // With no activity there is nothing to show the keyboard on, so the delayed focus step is
        // skipped.
        if (activity == null) {
            return
        }
        // Posted with a 100 ms delay. The lambda fetches the field again and does nothing if the
        // view has been destroyed by then.
        getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
            ?.postDelayed(
                {
                    val field = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
                    if (field != null) {
                        activity.showKeyboard(field)
                    }
                },
                100L
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached first so that presenter callbacks reach this fragment for the whole life of the
        // view.
        presenter.attachView(this)

        val view2 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
        if (view2 != null) {
            view2.setHint(StringUtils.getLocalizedString(getString(R.string.v5_new_address_name_hint)))
        }
        val view3 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressLocation)
        if (view3 != null) {
            view3.setHint(StringUtils.getLocalizedString(getString(R.string.v5_new_address_location_hint)))
        }
        val arguments = getArguments()
        if (arguments != null) {
            val string = arguments.getString("NOT_FOUND_ADDRESS_NAME")
            // A name handed in by the activity prefills the name field. Null or whitespace-only
            // values leave the field empty.
            if (!(string == null || string.isBlank())) {
                val view4 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
                if (view4 != null) {
                    view4.setText(string)
                }
                val atributesHouse = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
                if (atributesHouse != null) {
                    // Puts the cursor after the prefilled text. A null text puts it at position 0.
                    atributesHouse.setSelection(atributesHouse.getText()?.length ?: 0)
                }
            }
        }
        // Watchers are added after the prefill, so that setText does not run updateConfirmButton.
        // The button keeps its layout state until the next edit or location result.
        val atributesHouse2 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
        if (atributesHouse2 != null) {
            atributesHouse2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateConfirmButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // This watcher also re-checks the button, although the check reads only the name length
        // and the location.
        val streetAdress = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressLocation)
        if (streetAdress != null) {
            streetAdress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateConfirmButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        val atributesHouse_1 = getView()?.findViewById<View>(R.id.layoutSelectLocation)
        if (atributesHouse_1 != null) {
            // The tap opens the place picker, whose result comes back through onActivityResult.
            atributesHouse_1.setSafeOnClickListener {
                openSelectPlace()
            }
        }
        val atributesHouse_2 = getView()?.findViewById<AppCompatImageView>(R.id.ivBack)
        if (atributesHouse_2 != null) {
            atributesHouse_2.setSafeOnClickListener {
                // The keyboard is hidden before going back so it does not stay open over the
                // previous screen.
                hideKeyboard()
                activity?.onBackPressed()
            }
        }
        val atributesHouse_3 = getView()?.findViewById<LocaleTextView>(R.id.tvSendAddress)
        if (atributesHouse_3 != null) {
            atributesHouse_3.setSafeOnClickListener {
                val atributesHouse_5 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
                val str = atributesHouse_5?.getText()?.toString()
                val atributesHouse_6 = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressLocation)
                val str2 = atributesHouse_6?.getText()?.toString()
                // The click does not recheck the 3-character rule; it relies on the button's
                // enabled state. The presenter drops the call when no location is set.
                if (str != null && str2 != null) {
                    presenter.submitNewPlace(str, str2)
                }
            }
        }
    }

    // The send button needs a name of at least 3 characters and a chosen location
    private fun updateConfirmButton() {
        val editText = getView()?.findViewById<AppCompatEditText>(R.id.etNewAddressName)
        // For example, "Ab" gives length 2 and keeps the button disabled even with a location,
        // while "Abc" with a location enables it. A missing field counts as length 0.
        val atributesHouse = (editText?.getText()?.toString()?.length ?: 0) >= 3
        val atributesHouse_1 = getView()?.findViewById<LocaleTextView>(R.id.tvSendAddress)
        if (atributesHouse_1 != null) {
            atributesHouse_1.setEnabled(atributesHouse && presenter.hasLocation())
        }
    }

    private fun openSelectPlace() {
        val intent = Intent(getActivity(), SelectPlaceActivity::class.java)
        // Tells the picker it was opened from this screen. The result returns with request code
        // 918.
        intent.putExtra("NAVIGATION_FROM_ADDRESS_SUGGESTION", true)
        startActivityForResult(intent, 918)
    }

    /**
     * Errors appear as an alert and plain info as a toast.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
