/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId of Firebase (which needs Google's servers): the app instance's
 * push token is random, made once per process.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final InstanceIdResult result =
            new InstanceIdResult(UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(result);
    }
}
