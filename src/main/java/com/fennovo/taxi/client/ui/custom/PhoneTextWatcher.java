/*
 * Masked phone formatter whose prefix, editText, cursorPosition and pendingSelection fields are
 * package-visible so PhoneTextWatcherKeyListener and PhoneTextWatcherClickListener can use them.
 * prefix and editText must be set before the first change. onTextChanged resets text shorter than
 * the prefix, reformats the rest, detaches itself while writing back, places the cursor and
 * reports the filled state.
 */
package com.fennovo.taxi.client.ui.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneTextWatcher implements TextWatcher {

    String prefix;
    EditText editText;
    int cursorPosition;
    private String mask;
    private String formattedText, rawText;
    boolean pendingSelection;
    private boolean filled;
    private PhoneFilledListener filledListener;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() < prefix.length()) {
            editText.setText(prefix);
            editText.setSelection(prefix.length());
            return;
        }

        rawText = charSequence.toString();
        // With no mask, the typed text is written back unchanged.
        formattedText = mask != null ? applyMask(rawText, mask) : rawText;
        editText.removeTextChangedListener(this);
        editText.setText(formattedText);
        editText.addTextChangedListener(this);

        // PhoneTextWatcherKeyListener sets pendingSelection and cursorPosition on a delete. The
        // saved position is used once; otherwise the cursor goes to the end.
        if (pendingSelection) {
            int selection;
            if (formattedText.length() < prefix.length()) {
                selection = prefix.length();
            } else {
                selection = cursorPosition;
            }

            editText.setSelection(selection);
            pendingSelection = false;
        } else {
            editText.setSelection(formattedText.length());
        }

        if (filledListener != null) {
            filled = formattedText.length() == mask.length();
            filledListener.onPhoneFilledChanged(filled);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Letter slots take the next digit and other mask characters are inserted without consuming
     * input. Example: with mask +x (xxx) xxx-xx-xx, 79161234567 becomes +7 (916) 123-45-67.
     */
    public static String applyMask(String str, String mask) {
        str = extractDigits(str);
        String out = "";
        for (int i = 0, j = 0; i < str.length() && j < mask.length(); i++, j++) {
            char c = str.charAt(i);
            char m = mask.charAt(j);
            if ((Character.isDigit(c) && Character.isLetter(m)) || c == m) {
                out += c;
            } else if (!Character.isLetter(m)) {
                out += m;
                i--;
            }
        }
        return out;
    }

    /**
     * Returns + and then every digit in order, so the result is never empty, even for empty input.
     */
    public static String extractDigits(String str) {
        Pattern pattern = Pattern.compile("\\d");
        Matcher matcher = pattern.matcher(str);
        String phoneNumber = "+";
        while (matcher.find()) {
            String s = matcher.group();
            phoneNumber += s;
        }
        return phoneNumber;
    }

    public interface PhoneFilledListener {
        void onPhoneFilledChanged(boolean phoneFilled);
    }
}
