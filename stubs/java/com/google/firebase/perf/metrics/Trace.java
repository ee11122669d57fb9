package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's trace (no registry serves it): it measures from its start to
 * stop() and reports nowhere.
 */
public class Trace {

    private final long start = System.nanoTime();
    private long elapsed;

    public void stop() {
        elapsed = System.nanoTime() - start;
    }
}
