/*
 * A Timber tree that outputs nothing, so even error calls leave no log.
 */
package br.com.torrovex.utils;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // descarta todos os logs
    }
}
