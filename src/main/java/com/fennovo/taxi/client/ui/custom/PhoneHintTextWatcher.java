/*
 * Rewrites a phone EditText to a plus sign followed by its digits on every change, puts the cursor
 * at the end and reports whether the length fits a full number. editText and pendingSelection are
 * package-visible for PhoneHintDeleteListener. editText must be set before the first change.
 */
package com.fennovo.taxi.client.ui.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneHintTextWatcher implements TextWatcher {

    private String hint;
    private String formattedText, rawText;
    private boolean filled;
    EditText editText;
    private PhoneFilledListener filledListener;
    boolean pendingSelection;


    /**
     * The hint argument is not used; the result is only the digit extraction.
     */
    private static String formatPhone(String str, String hint) {
        return extractDigits(str);
    }

    private static String extractDigits(String str) {
        // Empty input stays empty instead of becoming a lone +, so clearing the field leaves it
        // blank; non-empty input with no digits still gives +.
        String phoneNumber = str.isEmpty() ? "" : "+";
        Pattern pattern = Pattern.compile("\\d");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String s = matcher.group();
            phoneNumber += s;
        }
        return phoneNumber;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        rawText = charSequence.toString();
        formattedText = formatPhone(rawText, hint);
        editText.removeTextChangedListener(this);
        editText.setText(formattedText);
        editText.addTextChangedListener(this);

        if (pendingSelection) {
            editText.setSelection(formattedText.length());
            pendingSelection = false;
        } else {
            editText.setSelection(formattedText.length());
        }

        // Filled means 11 to 17 characters including the +, that is 10 to 16 digits. For example,
        // +79161234567 has 12 characters and counts as filled.
        filled = formattedText.length() > 10 && formattedText.length() < 18;
        if (filledListener != null) {
            filled = formattedText.length() > 10 && formattedText.length() < 18;
            filledListener.onPhoneFilledChanged(filled);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setFilledListener(PhoneFilledListener filledListener) {
        this.filledListener = filledListener;
    }

    public interface PhoneFilledListener {
        void onPhoneFilledChanged(boolean phoneFilled);
    }
}
