/*
 * Hosts the screen where a delivery order's settings are edited: door details, a comment, two
 * toggles, and parcel weight and dimensions. Numeric fields display their value followed by a
 * space and a unit, and buildSettings strips that suffix by length before handing a
 * DeliverySettings to the presenter. The presenter is attached in onViewCreated and detached in
 * onDestroyView. It fills the form through showSettings, and back, ivBack and btnOrder send the
 * form back to it. A KeyboardHeightProvider created in onCreate reports keyboard height while the
 * fragment is started; that height sizes a bottom spacer and decides when to scroll the comment
 * into view.
 */
package com.fennovo.taxi.client.ui.main.order.delivery

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.CustomBottomSheetDialog
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.getCursorPoint
import com.fennovo.taxi.client.utils.keepOnlyDigits
import com.fennovo.taxi.client.utils.removeDigits
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.client.utils.showKeyboard
import com.fennovo.taxi.client.utils.keyboardHeightProvider.KeyboardHeightProvider
import com.fennovo.taxi.domain.model.order.DeliverySettings
import kotlinx.android.synthetic.main.fragment_delivery_settings.*

class DeliverySettingsFragment : BaseFragment(), DeliverySettingsContract.View {

    // Must be assigned before the view is created: onViewCreated calls attachView on it, and an
    // unassigned lateinit throws on first access.
    lateinit var presenter: DeliverySettingsPresenter

    // Top paddings in dp, chosen by updatePaddingValues from screen width. The empty pair applies
    // while a field is unfocused and blank, the filled pair otherwise; updatePadding converts them
    // to pixels.
    private var emptyLayoutPadding: Int = 0
    private var emptyEditPadding: Int = 0

    private var filledLayoutPadding: Int = 0
    private var filledEditPadding: Int = 0

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    // Last height reported by the provider; checkCommentVisibility subtracts it from the screen
    // height to find where visible content ends.
    private var keyboardHeight: Int = 0

    private val keyboardListener = object : KeyboardHeightProvider.KeyboardListener {
        override fun onHeightChanged(height: Int) {
            keyboardHeight = height
            val layoutView = layoutParent ?: return

            // Extra space needed below the content so it can scroll above the keyboard. For
            // example, a keyboard height of 900, a layout height of 700 and a margin of 16 give
            // 216.
            val totalKeyboardHeight = height - layoutView.height +
                    resources.getDimensionPixelSize(R.dimen.keyboard_margin)

            emptyWhiteSpace?.let { space ->
                space.layoutParams?.apply {
                    // A height of zero or less is treated as no keyboard, so the spacer shrinks
                    // back to the plain margin.
                    this.height = if (height > 0) totalKeyboardHeight
                    else resources.getDimensionPixelSize(R.dimen.keyboard_margin)
                }.also {
                    // The params are assigned back so the spacer is laid out again with the new
                    // height.
                    space.layoutParams = it
                }
            }

            // Only the comment is followed, and only while it has focus; other fields are left
            // where they are.
            if (etComment?.hasFocus() == true) {
                scrollToComment()
            }
        }
    }

    private var weightUnits = ""
    private var dimensionUnits = ""
    private var dimensionSuffix = ""
    private var weightSuffix = ""

    private fun updatePaddingValues() {
        // Width is in dp. Without a context the method returns early and every padding keeps its
        // previous value, which is 0 before the first call.
        val screenWidth = context?.let { DimensionUtils.getScreenWidthDp(it) } ?: return
        when {
            // Three bands: below 340dp, 340 up to 400dp, and 400dp or more. A 360dp screen, for
            // example, gets empty paddings of 0 and 4 and filled paddings of 4 and 8.
            screenWidth >= 340f && screenWidth < 400f -> {
                emptyLayoutPadding = 0
                emptyEditPadding = 4
                filledLayoutPadding = 4
                filledEditPadding = 8
            }
            screenWidth >= 400f -> {
                emptyLayoutPadding = 0
                emptyEditPadding = 2
                filledLayoutPadding = 4
                filledEditPadding = 6
            }
            else -> {
                emptyLayoutPadding = 0
                emptyEditPadding = 5
                filledLayoutPadding = 4
                filledEditPadding = 8
            }
        }
    }

    // Works out the cursor's screen y as the comment's visible top plus the cursor offset inside
    // it. It scrolls when that lies below the area left above the keyboard. For example, a 2000
    // screen with a 60 status bar and an 800 keyboard gives 1140, so a cursor at 1200 triggers
    // scrollToComment.
    private fun checkCommentVisibility() {
        val comment = etComment
        var yPos = 0
        comment?.let {
            val btnRect = Rect()
            val btnPoint = Point()
            comment.getGlobalVisibleRect(btnRect, btnPoint)
            yPos = btnPoint.y + comment.getCursorPoint().y
            val rect = DimensionUtils.getScreenHeight(comment.context)
            val status = DimensionUtils.getStatusBarHeight(requireActivity())
            val comparator = rect - status - keyboardHeight
            if(yPos > comparator) {
                scrollToComment()
            }
        }
    }

    // Order is allowed only with a non-empty comment. When delivery to the door is on, porch,
    // floor and apartment must also be non-blank. A comment of spaces alone still counts as
    // non-empty.
    private fun updateSubmitButton() {
        val settings = buildSettings()
        // buildSettings has already run at this point, so its clearing of weight focus happens
        // even when the button view is absent.
        val button = btnOrder ?: return
        val shouldEnableBase = !settings.comment.isNullOrEmpty()
        val shouldEnableExt = if (settings.toDoor) {
            !settings.porch.isNullOrBlank() &&
            !settings.floor.isNullOrBlank() &&
            !settings.apartment.isNullOrBlank()
        } else {
            true
        }
        button.isEnabled = shouldEnableBase && shouldEnableExt
    }

    private fun buildSettings() : DeliverySettings {
        val weight = etWeight
        // clearFocus runs the weight field's focus listener right away, so a trailing dot is
        // trimmed and values over 1000 are capped before the text is read below. As a result,
        // every call also takes focus away from the weight field.
        weight?.clearFocus()
        return DeliverySettings(
            porch = tilPorch?.editText?.text?.toString() ?: "",
            floor = tilFloor?.editText?.text?.toString() ?: "",
            apartment = tilFlat?.editText?.text?.toString() ?: "",
            comment = etComment?.text?.toString() ?: "",
            toDoor = switchToDoor?.isChecked ?: false,
            buyAndBring = switchBuyAndBring?.isChecked ?: false,
            weight = getTextValue(weight, weightSuffix.length).let {
                // A blank weight becomes 0.0. A field showing only the bare unit, with no leading
                // space, is shorter than the suffix, so getTextValue returns blank for it.
                it.ifBlank { "0" }.toDouble()
            },
            length = getTextValue(
                tilLength?.editText,
                dimensionSuffix.length
            ),
            width = getTextValue(
                tilWidth?.editText,
                dimensionSuffix.length
            ),
            height = getTextValue(
                tilHeight?.editText,
                dimensionSuffix.length
            )
        )
    }

    // Cuts the last lastIndex characters without checking that they really are the suffix. Blank
    // text, or text shorter than lastIndex, yields "". For example, "12" followed by a 3-character
    // suffix is 5 characters and gives "12".
    private fun getTextValue(editText: EditText?, lastIndex: Int) : String {
        var result = ""
        editText?.text?.let { text ->
            result = if(text.isBlank()) "" else
                if (text.length >= lastIndex) text.substring(
                    0,
                    text.length - lastIndex
                ) else ""
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back saves the current form and closes through the presenter. Passing the fragment as
        // owner ties the callback to its lifecycle, so it stops intercepting once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.saveSettingsAndClose(buildSettings())
                }
            })
        // Created once per fragment instance; onResume and onPause forward to it, and onStart and
        // onStop add and remove the listener.
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delivery_settings, container, false)
    }

    override fun onDestroyView() {
        // Detached before the views go away, so the presenter stops calling into a view being
        // destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.onPause()
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only between onStart and onStop, so no height changes arrive
        // while the fragment is stopped.
        keyboardHeightProvider?.addListener(keyboardListener)
    }

    override fun onStop() {
        super.onStop()
        keyboardHeightProvider?.removeListener(keyboardListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // The bare units are what an empty weight field shows. The suffixes, with a leading space,
        // are what follows a typed number and what buildSettings strips.
        weightUnits = StringUtils.getLocalizedString(getString(R.string.v5_delivery_settings_parcel_weight_units))
        dimensionUnits = StringUtils.getLocalizedString(getString(R.string.v5_delivery_settings_parcel_dimension_units))
        dimensionSuffix = " $dimensionUnits"
        weightSuffix = " $weightUnits"
        // Must run before the field listeners below are installed, since they call updatePadding,
        // which reads these values.
        updatePaddingValues()
        ivBack?.setSafeOnClickListener {
            presenter.saveSettingsAndClose(buildSettings())
        }

        // Each shadow shows only when content can still scroll that way: -1 checks upward and 1
        // checks downward.
        scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                viewTopShadow
                    ?.visibility = if (v.canScrollVertically(-1).not()) View.GONE else View.VISIBLE
                viewBottomShadow
                    ?.visibility = if (v.canScrollVertically(1).not()) View.GONE else View.VISIBLE
            })

        // All remaining setup depends on etWeight. Each `?: return` below also stops setup when a
        // dimension field is missing, leaving the later fields without listeners, hints or values.
        etWeight?.also { weight ->
            initTextViewWithUnit(weight, weightUnits)
            tilHeight?.also {
                initTextViewWithUnit(it, dimensionUnits)
            } ?: return
            tilLength?.also {
                initTextViewWithUnit(it, dimensionUnits)
            } ?: return
            tilWidth?.also {
                initTextViewWithUnit(it, dimensionUnits)
            } ?: return
            initTextInputLayout(tilPorch)
            initTextInputLayout(tilFloor)
            initTextInputLayout(tilFlat)
            // Toggling door delivery shows or hides the door fields and passes a fixed event key
            // to presenter.showMessage. It then asks for a new price and rechecks the button,
            // because those fields become required.
            switchToDoor?.setOnCheckedChangeListener { _, isChecked ->
                groupToDoor?.apply {
                    visibility = if (isChecked) View.VISIBLE else View.GONE
                }
                presenter.showMessage(
                    if (isChecked) "delivery_door_is_toggle_on" else "delivery_door_is_toggle_off"
                )
                notifyPresenter()
                updateSubmitButton()
            }
            // Buy-and-bring does not affect submit rules, so only the event and the price request
            // are needed.
            switchBuyAndBring?.setOnCheckedChangeListener { _, isChecked ->
                presenter.showMessage(
                    if (isChecked) "buy_drive_is_toggle_on" else "buy_drive_is_toggle_off"
                )
                notifyPresenter()
            }
            etComment.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_add_comment)
                )
            tilHeight?.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_height)
                )
            tilWidth?.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_width)
                )
            tilLength?.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_length)
                )
            tilPorch.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_porch)
                )
            tilFloor.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_floor)
                )
            tilFlat.hint =
                StringUtils.getLocalizedString(
                    getString(R.string.v5_delivery_settings_flat)
                )
            etComment
                ?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Collapses a doubled newline, or otherwise a doubled space, and moves the
                        // cursor to the end. setText re-enters this watcher, which repeats until
                        // none is left: "a", three newlines, "b" becomes "a", two newlines, "b",
                        // and then "a", one newline, "b". Doubled spaces are handled only once no
                        // doubled newline remains.
                        s?.also { text ->
                            if (text.toString().contains("\n\n")) {
                                val newString =
                                    text.toString().replace("\n\n", "\n")
                                etComment
                                    .setText(newString)
                                etComment.text?.length?.also { length ->
                                    etComment
                                        .setSelection(length)
                                }
                            } else if (text.toString().contains("  ")) {
                                val newString =
                                    text.toString().replace("  ", " ")
                                etComment
                                    .setText(newString)
                                etComment.text?.length?.also { length ->
                                    etComment
                                        .setSelection(length)
                                }
                            }
                        }
                        // Runs on every change, including the re-entrant ones caused by setText
                        // above.
                        updateSubmitButton()
                        etComment
                            ?.apply {
                                if (hasFocus()) {
                                    checkCommentVisibility()
                                }
                            }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

            tvPrice
                ?.apply {
                    // With no arguments at all, the fallback 0.0 prints "0.0". With arguments but
                    // no LAST_PRICE key, getInt gives 0 and prints "0".
                    text =
                        (arguments?.getInt("LAST_PRICE") ?: 0.0).toString()
                }

            tvCurrency
                ?.apply {
                    // An absent currency symbol leaves the label empty.
                    text = arguments?.getString("CURRENCY_SYMBOL") ?: ""
                }

            btnOrder
                ?.setSafeOnClickListener {
                    presenter.showMessage("delivery_press_button_order")
                    presenter.saveSettingsAndSend(buildSettings())
                }
        }
    }

    // Fills the form from saved settings. Dimensions get the suffix unless blank, and a weight of
    // 0.0 shows only the bare unit. Each setText fires the field watchers, and a switch whose
    // state changes fires its listener, which requests a new price. With null settings only the
    // price reset and the button check run.
    override fun showSettings(settings: DeliverySettings?, isNeedToRemoveValue : Boolean) {
        settings?.let { s ->
            tilHeight?.editText?.setText(if (s.height.isNullOrBlank()) "" else "${s.height}$dimensionSuffix")

            tilWidth?.editText?.setText(if (s.width.isNullOrBlank()) "" else "${s.width}$dimensionSuffix")

            tilLength?.editText?.setText(if (s.length.isNullOrBlank()) "" else "${s.length}$dimensionSuffix")

            tilPorch?.editText?.setText(s.porch)

            tilFloor?.editText?.setText(s.floor)

            tilFlat?.editText?.setText(s.apartment)

            etComment?.setText(s.comment)

            switchToDoor?.isChecked = s.toDoor

            switchBuyAndBring.isChecked = s.buyAndBring

            etWeight?.setText(
                if(s.weight != 0.0) {
                    "${s.weight} $weightUnits"
                } else {
                    weightUnits
                }
            )
        }

        // Shows the "by counter" label and hides the currency instead of a number.
        if (isNeedToRemoveValue) {
            showPrice(0, true)
        }
        // Rechecked once every field holds its final value, since watchers fired during filling
        // saw a partly filled form.
        updateSubmitButton()
    }

    // Accepts either a bare EditText or a TextInputLayout and wires the unit suffix onto whichever
    // edit text it finds. A focus listener is attached for each case, and only the bare EditText
    // case caps the weight.
    private fun initTextViewWithUnit(view: View, unit: String) {
        val unitWithSpace = " $unit"
        val editText = view as? EditText
        val textInputLayout = view as? TextInputLayout
        val finalEditText = editText ?: textInputLayout?.editText
        finalEditText?.also { target ->
            // Keeps the unit after the entered number and allows only one decimal dot
            target.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let { editable ->
                        val buffer = editable.toString().removeDigits()
                        val digits = editable.toString().keepOnlyDigits()

                        // str1 means the text has both kinds of characters but has lost its "
                        // unit" ending, for example after part of the suffix was deleted.
                        val str1 = (buffer.isNotEmpty() && digits.isNotEmpty() &&
                                editable.toString().endsWith(unitWithSpace).not())

                        // str2 means the text is non-empty without digits and ends with neither
                        // the suffix nor the bare unit.
                        val str2 = (digits.isEmpty() &&
                                editable.toString().endsWith(unitWithSpace).not() &&
                                editable.toString().endsWith(unit).not() && editable.isNotEmpty())
                        if (str1 || str2) {
                            // Rebuilds the text as the kept number followed by the suffix. Only
                            // digits and dots survive, and the cursor goes just before the suffix;
                            // when digits is empty the result is only " unit", with the cursor at
                            // 0.
                            val number = if (digits.isEmpty()) digits
                            else editable.toString().filter { it.isDigit() || it == '.' }
                            target.setText("$number $unit")
                            target.setSelection(number.length)
                        } else {
                            // Only for TextInputEditText targets: two or more digits without a dot
                            // get a dot after the first character, so "12 unit" becomes "1.2
                            // unit".
                            if (target is TextInputEditText && digits.length > 1 && editable.contains('.').not()) {
                                target.setText(StringBuilder(p0).insert(1, '.'))
                                target.setSelection((target.text?.length ?: 0) - unitWithSpace.length)
                            } else {
                                // Counts dots; when there is more than one, the first dot is
                                // removed, so "1.2.3 unit" becomes "12.3 unit". Each setText
                                // re-enters this watcher until no rule applies.
                                val dotsChecker = StringBuilder()
                                editable.forEach { c ->
                                    if (c == '.') {
                                        dotsChecker.append(c)
                                    }
                                }
                                if (dotsChecker.length > 1) {
                                    target.setText(StringBuilder(p0).deleteAt(p0.indexOf('.')))
                                    target.setSelection((target.text?.length ?: 0) - unitWithSpace.length)
                                }
                            }
                        }
                    }
                    // A bare EditText has no layout here, so updatePadding returns at once for it.
                    updatePadding(textInputLayout)
                }
            })
            // Tapping the field places the cursor just before the suffix, or at 0 when the text is
            // shorter than the suffix.
            target.setOnClickListener {
                target.setSelection(
                    if(target.text.length >= unitWithSpace.length) target.text.length - unitWithSpace.length else 0
                )
            }
        }

        // Focus gained: the cursor is posted to just before the suffix, or a too-short text is
        // replaced with the suffix and the cursor set to 0. Focus lost: nothing typed before the
        // suffix leaves only the bare unit, and a trailing dot is dropped, so "3." plus suffix
        // becomes "3" plus suffix.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            editText.text?.length?.also {
                val weightLength = it
                val minus = weightLength - unitWithSpace.length
                if (hasFocus && weightLength >= unitWithSpace.length) {
                    editText.post {
                        editText.setSelection(weightLength - unitWithSpace.length)
                    }
                } else if (hasFocus) {
                    editText.setText(unitWithSpace)
                    editText.post {
                        editText.setSelection(0)
                    }
                } else if (hasFocus.not() && minus <= 0) {
                    editText.setText(unit)
                } else if (hasFocus.not() && minus > 0 && editText.text[minus - 1] == '.') {
                    editText.setText(
                        editText.text.delete(
                            minus - 1,
                            minus
                        )
                    )
                }
            }
            // Reads etWeight, not the editText parameter, then caps it at 1000 when focus leaves.
            val weight = getTextValue(etWeight, weightSuffix.length)
            val doubleValue = weight.ifBlank { "0" }.toDouble()
            if (hasFocus.not() && doubleValue > 1000) {
                editText.setText("1000$weightSuffix")
            }
        }

        // For layout-wrapped fields: with no digits, focus shows only the suffix with the cursor
        // at 0, and losing focus clears the text so the hint returns. With digits, focus puts the
        // cursor before the suffix. The keyboard is then shown.
        textInputLayout?.editText?.also { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                val unitLength = unitWithSpace.length
                val criteria = editText.text.toString().keepOnlyDigits().isBlank()
                if(hasFocus && criteria) {
                    editText.setText(unitWithSpace)
                    editText.post {
                        editText.setSelection(
                            0
                        )
                    }
                } else if(hasFocus.not() && criteria) {
                    editText.setText("")
                } else if (hasFocus && (editText.text?.length ?: 0) >= unitLength) {
                    editText.post {
                        editText.setSelection(
                            (editText.text?.length ?: 0) - unitLength
                        )
                    }
                }
                updatePadding(textInputLayout)

                if (hasFocus) {
                    activity?.showKeyboard(editText)
                }
            }
        }
    }

    // Shows a bottom sheet whose accept action asks the presenter to save the payment method. Two
    // known keys choose the message, and any other value, including null, falls back to the limit
    // message. Nothing is shown without an activity.
    override fun showError(message: Any?) {
        CustomBottomSheetDialog.Builder().run {
            setLayoutType(1)
            setTitleResource(R.string.alert)
            setAcceptAction {
                presenter.savePaymentMethod()
            }
            setMessageResource(
                when (message) {
                    "NOT_ENOUGH_BONUSES_ALERT" ->
                        R.string.insufficient_bonus_balance
                    "CARD_LIMIT_EXCEEDED_ALERT" ->
                        R.string.exceeded_bonus_balance_payment_limit
                    else ->
                        R.string.exceeded_bonus_balance_payment_limit
                }
            )
            create()
        }.also { dialog ->
            activity?.supportFragmentManager?.let {
                dialog.show(
                    it,
                    "CustomBottomSheetDialog"
                )
            }
        }
    }

    // A price from calculation shows the "by counter" label with the currency hidden but still
    // taking space; otherwise the number is shown with the currency visible.
    override fun showPrice(price: Int, fromPriceCalculation: Boolean) {
        if(fromPriceCalculation) {
            tvPrice
                ?.apply {
                    text = StringUtils.getLocalizedString(getString(R.string.v5_info_popup_by_counter))
                }

            tvCurrency?.apply {
                visibility = View.INVISIBLE
            } ?: return
        } else {
            tvPrice
                ?.apply {
                    text = price.toString()
                }

            tvCurrency?.apply {
                visibility = View.VISIBLE
            } ?: return
        }
    }

    // Clears the shown price when the presenter reports delivery as disabled, then asks for a
    // price with both toggle states, treating a missing switch as off.
    private fun notifyPresenter() {
        if(presenter.isDeliveryEnabled().not()) {
            tvPrice
                ?.apply {
                    text = ""
                }
        }
        presenter.requestPriceUpdate(
            switchToDoor?.isChecked ?: false,
            switchBuyAndBring?.isChecked ?: false
        )
    }

    // The target is the comment's top within its parent plus the cursor offset. It is posted so it
    // runs after pending layout, such as a new spacer height.
    private fun scrollToComment(){
        etComment?.also {
            val point = it.getCursorPoint()
            val top = it.top
            scrollView?.post {
                scrollView
                    .smoothScrollTo(0, top + point.y)
            }
        }
    }

    // Used for porch, floor and apartment. Each edit refreshes padding and the order button, and
    // gaining focus also opens the keyboard.
    private fun initTextInputLayout(t: TextInputLayout?) {
        t?.editText?.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updatePadding(t)
                    updateSubmitButton()
                }

            })
            it.setOnFocusChangeListener { _, hasFocus ->
                updatePadding(t)
                if (hasFocus) {
                    activity?.showKeyboard(it)
                }
            }
        }
    }

    // A field counts as empty only when it is both unfocused and blank, and then takes the empty
    // paddings. For example, on a 360dp screen a filled field gets 4dp on the layout and 8dp on
    // the edit text.
    private fun updatePadding(textInputLayout: TextInputLayout?) {
        if (textInputLayout == null) return
        val editText = textInputLayout.editText ?: return
        val layoutPadding = if (editText.hasFocus().not() && editText.text.isBlank()) {
            emptyLayoutPadding
        } else {
            filledLayoutPadding
        }
        textInputLayout.setPadding(0, DimensionUtils.dpToPx(layoutPadding, textInputLayout.context), 0, 0)
        val editPadding = if (editText.hasFocus().not() && editText.text.isBlank()) {
            emptyEditPadding
        } else {
            filledEditPadding
        }
        editText.setPadding(0, DimensionUtils.dpToPx(editPadding, textInputLayout.context), 0, 0)
    }

    override fun showInfo(info: Any?) = showToast(info)

    companion object
}
