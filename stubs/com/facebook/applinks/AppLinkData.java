/*
 * Stand-in for com.facebook.applinks.AppLinkData of the Facebook SDK (which needs Facebook's servers): a deferred app
 * link is only known to Facebook's servers, which can't be reached here, so the fetch answers, on a thread of
 * its own, that there is none.
 */
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {

    private final String ref;

    private AppLinkData(String ref) {
        this.ref = ref;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        new Thread(() -> completionHandler.onDeferredAppLinkDataFetched(null), "AppLinkData").start();
    }

    public String getRef() {
        return ref;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
