/*
 * Delete-key handler for a PhoneHintTextWatcher's field. On key-up it removes the single character
 * before the cursor and writes the text back, and it consumes both key-down and key-up.
 */
package com.fennovo.taxi.client.ui.custom;

import android.view.KeyEvent;
import android.view.View;

class PhoneHintDeleteListener implements View.OnKeyListener {

    PhoneHintTextWatcher watcher;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                int selectionStart = watcher.editText.getSelectionStart();
                String str = watcher.editText.getText().toString();
                selectionStart--;
                // With the cursor at 0 or the text empty, nothing is removed, but the unchanged
                // text is still set again and pendingSelection stays unset.
                if (!str.isEmpty() && selectionStart >= 0) {
                    str = str.substring(0, selectionStart) + str.substring(selectionStart + 1, str.length());
                    watcher.pendingSelection = true;
                }
                watcher.editText.setText(str);
            }
            return true;
        } else {
            return false;
        }
    }
}
