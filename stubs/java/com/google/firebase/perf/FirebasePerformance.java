package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance Monitoring, which no registry serves: telemetry with nowhere to
 * go. Only the members the app calls.
 */
public final class FirebasePerformance {

    private FirebasePerformance() {
    }

    /** Starts a named trace; nothing is reported. */
    public static Trace startTrace(String name) {
        return new Trace();
    }
}
