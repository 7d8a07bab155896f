/*
 * Delete-key handler for a PhoneTextWatcher. On key-up it removes characters before the cursor,
 * saves the new cursor position in the watcher and writes the text back for the watcher to
 * reformat.
 */
package com.fennovo.taxi.client.ui.custom;

import android.view.KeyEvent;
import android.view.View;

class PhoneTextWatcherKeyListener implements View.OnKeyListener {

    PhoneTextWatcher watcher;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                int selectionStart = watcher.editText.getSelectionStart();
                String str = watcher.editText.getText().toString();
                boolean wasDigit = false;
                // Removes the character before the cursor and then any non-digits before it,
                // stopping at the prefix. Example: in +7 (916 with the cursor at 4, the ( and the
                // space go, leaving +7916 with the cursor at 2.
                while (selectionStart > watcher.prefix.length() && (!wasDigit || !Character.isDigit(str.charAt(selectionStart - 1)))) {
                    selectionStart--;
                    str = str.substring(0, selectionStart) + str.substring(selectionStart + 1, str.length());
                    wasDigit = true;
                }

                watcher.cursorPosition = selectionStart;
                watcher.pendingSelection = true;
                watcher.editText.setText(str);
            }
            return true;
        } else {
            return false;
        }
    }
}
