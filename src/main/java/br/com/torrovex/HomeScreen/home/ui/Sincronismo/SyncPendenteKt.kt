/*
 * Defines the log prefix that SyncPendente puts before its error messages.
 */
@file:JvmName("SyncPendenteKt")

package br.com.torrovex.HomeScreen.home.ui.Sincronismo

internal const val TAG = "onSincronismo"
