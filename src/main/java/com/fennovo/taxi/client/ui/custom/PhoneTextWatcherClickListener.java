/*
 * Click handler that moves the cursor of its PhoneTextWatcher's field to just after the prefix
 * whenever a tap leaves it inside the prefix.
 */
package com.fennovo.taxi.client.ui.custom;

import android.view.View;

class PhoneTextWatcherClickListener implements View.OnClickListener {

    PhoneTextWatcher watcher;

    @Override
    public void onClick(View view) {
        if (watcher.editText.getSelectionStart() < watcher.prefix.length()) {
            watcher.editText.setSelection(watcher.prefix.length());
        }
    }
}
