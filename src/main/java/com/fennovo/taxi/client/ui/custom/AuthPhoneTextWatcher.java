/*
 * Keeps a phone EditText in masked form, by default +xxx xx-xxx-xx-xx. The constructor puts the
 * prefix into an empty field together with a custom delete handler, keeps taps out of the prefix
 * and limits input to the mask length. It does not register this object as a TextWatcher, so the
 * caller must add it. On each change onTextChanged reapplies the mask, places the cursor and
 * reports the error and filled state to an optional listener.
 */
package com.fennovo.taxi.client.ui.custom;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.fennovo.taxi.client.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthPhoneTextWatcher implements TextWatcher {

    private String prefix = "+";
    private EditText editText;
    /**
     * Set by the delete handler and read once by the next onTextChanged to restore the cursor.
     */
    private int cursorPosition = 0;
    /**
     * Letters mark digit slots and other characters are inserted literally; the default mask is 17
     * characters long.
     */
    private String mask = "+xxx xx-xxx-xx-xx";
    private String formattedText, rawText;
    private boolean pendingSelection, filled;
    private PhoneFilledListener filledListener;
    private boolean errorShown;

    public AuthPhoneTextWatcher(AppCompatEditText editText, String mask) {
        this.editText = editText;
        this.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (mask != null) {
            this.mask = mask;
        }

        // Only a field that starts empty gets the prefix and the delete handler.
        if (this.editText.getText().toString().length() == 0) {
            this.editText.setText(prefix);
            this.editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            int selectionStart = AuthPhoneTextWatcher.this.editText.getSelectionStart();
                            String str = AuthPhoneTextWatcher.this.editText.getText().toString();
                            boolean wasDigit = false;
                            // Deletes the character before the cursor, then keeps deleting while
                            // the character now before the cursor is not a digit, and never enters
                            // the prefix. Example: in +123 45 with the cursor at 6, the 4 goes and
                            // then the space, leaving +1235 with the cursor at 4. The mask then
                            // turns this into +123 5.
                            while (selectionStart > prefix.length() && (!wasDigit || !Character.isDigit(str.charAt(selectionStart - 1)))) {
                                selectionStart--;
                                str = str.substring(0, selectionStart) + str.substring(selectionStart + 1, str.length());
                                wasDigit = true;
                            }

                            cursorPosition = selectionStart;
                            pendingSelection = true;

                            AuthPhoneTextWatcher.this.editText.setText(str);
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        this.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AuthPhoneTextWatcher.this.editText.getSelectionStart() < prefix.length()) {
                    AuthPhoneTextWatcher.this.editText.setSelection(prefix.length());
                }
            }
        });

        InputFilter[] inputFilter = new InputFilter[1];
        inputFilter[0] = new InputFilter.LengthFilter(this.mask.length());
        this.editText.setFilters(inputFilter);
    }

    public EditText getEditText() {
        return editText;
    }

    public boolean isFilled() { return filled; }

    public void showError() {
        editText.setBackgroundResource(R.drawable.shape_field_error);
        errorShown = true;
    }

    public void setPhoneFilledListener(PhoneFilledListener listener) {
        filledListener = listener;
    }

    /**
     * If no text has been seen yet, the mask string itself is masked, so only digits written in
     * the mask survive. The filter is replaced before setText so the new text is not cut to the
     * old limit.
     */
    public void setMask(String mask) {
        this.mask = mask;

        if (rawText == null) {
            rawText = mask;
        }

        formattedText = applyMask(rawText, this.mask);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mask.length())});
        editText.setText(formattedText);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        editText.setText(prefix);
        editText.setSelection(this.prefix.length());
        cursorPosition = this.prefix.length();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text shorter than the prefix is replaced by the prefix. This setText runs while the
        // watcher is still attached, so onTextChanged is called again with the prefix.
        if (charSequence.length() < prefix.length()) {
            editText.setText(prefix);
            editText.setSelection(prefix.length());
            return;
        }

        rawText = charSequence.toString();
        formattedText = applyMask(rawText, mask);
        // Detaching around setText keeps the formatted write from calling onTextChanged again.
        editText.removeTextChangedListener(this);
        editText.setText(formattedText);
        editText.addTextChangedListener(this);

        // After a delete-key edit the saved cursor is used, or the end of the prefix if the text
        // is shorter than it. Otherwise the cursor goes to the end, capped by the field length.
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
            int selection;
            if (formattedText.length() > editText.getText().length()) {
                selection = editText.getText().length();
            } else {
                selection = formattedText.length();
            }
            editText.setSelection(selection);
        }

        if (errorShown) {
            editText.setBackgroundResource(R.drawable.shape_main_edit_text);
            errorShown = false;
            if (filledListener != null) {
                filledListener.onErrorStateChanged(errorShown);
            }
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
     * Reduces the input to + and its digits, then walks the mask. Letter slots take the next
     * digit, an equal character is copied, and any other mask character is inserted without
     * consuming input. Example: 79161234567 with the default mask gives +791 61-234-56-7.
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
     * Any plus or separator the user typed is dropped and one leading + is added; input with no
     * digits gives just +.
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

        void onErrorStateChanged(boolean errorShown);
    }
}
