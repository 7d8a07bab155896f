/*
 * Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient of Play services (which needs the Play services
 * app): a started retriever waits five minutes for an SMS_RETRIEVED broadcast, and when none comes it broadcasts one
 * with the status TIMEOUT. Starting it again starts the wait again.
 */
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    private static final long TIMEOUT_MS = 5 * 60 * 1000;
    private static Waiting waiting;

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsRetriever() {
        synchronized (SmsRetrieverClient.class) {
            // a wait started by an earlier application (another run in this process) is simply dropped
            if (waiting != null && waiting.context == context) {
                waiting.end();
            }
            waiting = new Waiting(context);
        }
        return Tasks.forResult(null);
    }

    /** Ends at the first SMS_RETRIEVED broadcast, the run's or its own timeout's. */
    private static final class Waiting extends BroadcastReceiver implements Runnable {

        private final Context context;
        private final Handler mainThread = new Handler(Looper.getMainLooper());

        Waiting(Context context) {
            this.context = context;
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
            mainThread.postDelayed(this, TIMEOUT_MS);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (SmsRetrieverClient.class) {
                if (waiting == this) {
                    waiting = null;
                }
            }
            end();
        }

        @Override
        public void run() {
            context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.getPackageName())
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
        }

        void end() {
            mainThread.removeCallbacks(this);
            context.unregisterReceiver(this);
        }
    }
}
