/* Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData of Firebase (which needs Google's servers). */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }
}
