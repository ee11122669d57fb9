/*
 * Holds the string constants for the sync broadcasts, such as KEY_SYNC and SYNC_FINISH.
 */
@file:JvmName("SyncJobServiceKt")

package br.com.torrovex.HomeScreen.home.ui.Sincronismo

const val SYNC_FINISH = "Finished"
const val KEY_SYNC = "KEY_SYNC"
const val KEY_PROGRESS = "KEY_PROGRESS"
const val TAG_SYNC = "SyncJobService"
