/*
 * Sync snapshot that defaults to CARREGANDO with a count of 0. By default, progression is the
 * shared SyncPendente.BUS LiveData rather than a new instance.
 */
package br.com.torrovex.HomeScreen.home.ui.domain.model

import androidx.lifecycle.MutableLiveData
import br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncPendente
import br.com.torrovex.HomeScreen.home.ui.SyncStatus

data class SyncState(
    val status: SyncStatus = SyncStatus.CARREGANDO,
    val count: Int = 0,
    val progression: MutableLiveData<Int> = SyncPendente.BUS
)
