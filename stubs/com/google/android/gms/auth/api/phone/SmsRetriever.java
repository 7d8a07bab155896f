/*
 * Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever of Play services (which needs the Play services app
 * to read the SMS): the broadcast's action and extras. A run delivers the SMS itself: an SMS_RETRIEVED_ACTION broadcast
 * with EXTRA_STATUS a Status(CommonStatusCodes.SUCCESS) and EXTRA_SMS_MESSAGE the text.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
