/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase performance monitoring (which
 * needs Google's servers): with no monitoring to report to, the connection is returned as it is.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
