/*
 * Four-field PIN entry view inflated from pin_code_layout. Each field moves focus to the next once
 * it holds one character, a delete on an empty field moves focus back, and gaining focus clears a
 * field. Every field also carries one watcher that reports the joined code once all four fields
 * are non-empty, and one that clears the error look on any edit. showError and clearError switch
 * the field backgrounds and the errorState flag.
 */
package com.fennovo.taxi.client.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fennovo.taxi.client.R;

import java.util.ArrayList;
import java.util.List;

public class PinCodeView extends FrameLayout {

    /**
     * Fields in input order. getCode and setCode rely on this order, and setCode assumes exactly
     * four entries.
     */
    List<EditText> editTexts;
    OnCodeFilledListener codeFilledListener;
    boolean errorState = false;

    public PinCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.pin_code_layout, this);
        editTexts = new ArrayList<>();
        editTexts.add((EditText) findViewById(R.id.pc1_ET));
        editTexts.add((EditText) findViewById(R.id.pc2_ET));
        editTexts.add((EditText) findViewById(R.id.pc3_ET));
        editTexts.add((EditText) findViewById(R.id.pc4_ET));

        ((LinearLayout) findViewById(R.id.llPinCode)).setBackground(getBackground());
        bindInputs();

        for (EditText et : editTexts) {
            setOnCodeFilledListener(et);
            setOnErrorChangeListener(et);
        }
    }

    public void setOnCodeFilledListener(OnCodeFilledListener codeFilledListener) {
        this.codeFilledListener = codeFilledListener;
    }

    private void setOnCodeFilledListener(@NonNull EditText editText) {

        // Runs after every edit of any field but calls the listener only when no field is empty,
        // passing all four texts joined; for example, fields 1, 2, 3, 4 give 1234. setCode on
        // fields that are already full therefore calls it once per field.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                for (EditText et : editTexts) {
                    if (TextUtils.isEmpty(et.getText())) {
                        return;
                    }
                }
                if (codeFilledListener != null) {
                    codeFilledListener.onCodeFilled(getCode());
                }
            }
        });
    }

    /**
     * Links each field to its neighbours. The first field gets no previous field and IME action
     * Next, the last gets no next field and action Done, and the middle ones get both neighbours
     * and Next.
     */
    private void bindInputs() {
        EditText prevET = null;
        EditText nextET;
        EditText currentET;
        int length = editTexts.size();
        for (int i = 0; i < length; ++i) {
            EditText et = editTexts.get(i);
            int ime = EditorInfo.IME_ACTION_NEXT;
            if (i != 0) {
                if (i == length - 1) {
                    ime = EditorInfo.IME_ACTION_DONE;
                    prevET = editTexts.get(i - 1);
                    currentET = et;
                    nextET = null;
                    bindDigitInput(prevET, currentET, nextET);
                } else {
                    prevET = editTexts.get(i - 1);
                    currentET = et;
                    nextET = editTexts.get(i + 1);
                    bindDigitInput(prevET, currentET, nextET);
                }
            } else {
                currentET = et;
                nextET = editTexts.get(i + 1);
                bindDigitInput(prevET, currentET, nextET);
            }

            setImeFlags(et, ime);
        }
    }

    /**
     * Each field gets a watcher that moves focus forward, a key listener that steps back on delete
     * and a focus listener that clears it. The key and focus listeners replace any set earlier,
     * while watchers accumulate.
     */
    private void bindDigitInput(EditText prev, EditText current, EditText next) {
        current.addTextChangedListener(new PassCodeTextWatcher(current, next));
        current.setOnKeyListener(new DeleteDigitListener(current, prev));
        current.setOnFocusChangeListener(new RemoveTextOnFocusListener());
    }

    private void setImeFlags(EditText et, int flag) {
        // IME_FLAG_NO_FULLSCREEN is combined with the action so the keyboard does not switch to
        // its full-screen editor, for example in landscape.
        et.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | flag);
    }

    private void setOnErrorChangeListener(EditText et) {
        et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                // Any edit while in the error state restores the normal background on all four
                // fields.
                if (errorState) {
                    clearError();
                }
            }
        });
    }

    public Boolean isError() {
        return errorState;
    }

    public void clearError() {
        errorState = false;
        for (EditText et : editTexts) {
            et.setBackgroundResource(R.drawable.shape_edittext);
        }
    }

    public void removeCodeFilledListener() {
        codeFilledListener = null;
    }

    public String getCode() {
        // Joins the field texts in order. An empty field contributes nothing, so a partly filled
        // code is shorter than four characters.
        StringBuilder builder = new StringBuilder(4);
        for (EditText et : editTexts) {
            builder.append(et.getText().toString());
        }
        return builder.toString();
    }

    public void showError() {
        errorState = true;
        for (EditText et : editTexts) {
            et.setBackgroundResource(R.drawable.shape_field_error);
        }
    }

    /**
     * Если передали пустую строку, то код обнуляется, если не пустая и не 4 символа, ничего слчаться не будет
     * @param code - код из 4 символов
     */
    public void setCode(String code) {

        if (code.isEmpty()) {//обнуляем поле, если пришла пустая строка
            // Clears the fields in order and then focuses the first one, whose focus listener also
            // removes its hint.
            for (int i = 0; i < 4; i++) {
                editTexts.get(i).setText("");
            }
            editTexts.get(0).requestFocus();
        }

        // The empty case above also returns here. Writing each field triggers its watchers, so
        // focus moves forward and the filled listener is called once all four fields are
        // non-empty.
        if (code.length() != 4) return;
        for (int i = 0; i < 4; i++) {
            editTexts.get(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    public void setTextColor(int color) {
        for (EditText et : editTexts) {
            et.setTextColor(color);
        }
    }

    /**
     * Focusing a field wipes its text and hint, so going back to a field with delete or a tap
     * means retyping that digit.
     */
    private static class RemoveTextOnFocusListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean focused) {
            EditText et = (EditText) view;
            if (focused) {
                et.setHint(null);
                et.setText(null);
            }
        }
    }

    private class PassCodeTextWatcher extends SimpleTextWatcher {
        private EditText currentField;
        private EditText nextField;

        PassCodeTextWatcher(EditText current, EditText next) {
            super();
            this.currentField = current;
            this.nextField = next;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Reads the field's current text rather than the callback arguments. Exactly one
            // character moves focus on, while clearing the field or a longer paste keeps focus
            // here.
            int textLength = currentField.getText().length();
            if (textLength == 1) {
                if (nextField != null) {
                    nextField.requestFocus();
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }
    }

    private class DeleteDigitListener implements OnKeyListener {
        private EditText currentField;
        private EditText previousField;
        private int lengthBeforeKey;

        public DeleteDigitListener(EditText current, EditText previous) {
            this.currentField = current;
            this.previousField = previous;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // The first field has no previous field and is skipped. The length is saved on
            // key-down so key-up can tell whether the field was already empty before the delete,
            // and only then does focus go back. Returning false leaves the normal deletion to the
            // field.
            if (previousField != null && keyCode == KeyEvent.KEYCODE_DEL) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        lengthBeforeKey = currentField.getText().length();
                        break;
                    case KeyEvent.ACTION_UP:
                        if (lengthBeforeKey == 0) {
                            previousField.requestFocus();
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * No-op TextWatcher, so the watchers above override only the callback they need.
     */
    class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public interface OnCodeFilledListener {
        void onCodeFilled(String code);
    }
}
