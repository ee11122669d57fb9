/*
 * Shows a clickable sync card on the home screen whose icon, colors, progress bar and subtitle
 * follow the view model's current sync state. Two LiveData observers write into remembered local
 * state: the sync-job observer sets the subtitle and resets the counts based on the status, and
 * the progression observer turns a reported count into a fraction of the stored total. Each
 * observer is registered in a DisposableEffect keyed on the observer object, so the previous
 * registration is removed before the new one is added. Clicking sends a Sync event, and the card
 * is enabled only while data is pending or there is no connection.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component.screen

import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.SyncStatus
import br.com.torrovex.HomeScreen.home.ui.composable.component.LinearProgressCardWithTitle
import br.com.torrovex.HomeScreen.home.ui.composable.theme.AtalhoCard as atalhoCard
import br.com.torrovex.HomeScreen.home.ui.composable.theme.azulProgress
import br.com.torrovex.HomeScreen.home.ui.composable.theme.verdeProgress
import br.com.torrovex.HomeScreen.home.ui.composable.theme.vermelhoProgress
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.mobile_copasa.R

import java.math.RoundingMode

import timber.log.Timber

@ExperimentalMaterialApi
@Composable
fun SincronismoCard(viewModel: HomeViewModel, lifecycleOwner: LifecycleOwner) {

    // These values survive recomposition and are written only by the observers below, never
    // directly by the UI.
    var statusText by remember { mutableStateOf("") }
    // This is the pending item count, set only in the PENDENTE and SEM_CONEXAO branches. The
    // progress observer uses it as the denominator.
    var total by remember { mutableStateOf(0) }
    var progress by remember { mutableStateOf(0F) }

    // This is read once per composition. Both observers and all the status switches below use this
    // same snapshot.
    val syncState = viewModel.syncState.value

    // The branch is chosen from syncState as read at this composition, not from the intent. Only
    // the ATUALIZANDO branch reads the intent. Each composition's observer replaces the previous
    // one.
    val syncObserver = Observer<Intent> { intent ->
        when (syncState.status) {
            SyncStatus.SUCESS -> statusText = "Todos os arquivos estão na núvem."
            SyncStatus.PENDENTE -> {
                statusText = "Existe dados para serem sincronizados."
                total = syncState.count
                progress = 0F
            }
            // A null intent or a missing extra gives the literal text "null", because toString is
            // called on a nullable String.
            SyncStatus.ATUALIZANDO -> statusText = intent?.getStringExtra("KEY_SYNC").toString()
            SyncStatus.SEM_CONEXAO -> {
                statusText = "Verifique sua conexão com a internet."
                total = syncState.count
                progress = 0F
            }
            else -> statusText = "Aguarde..."
        }
    }
    // A new Observer instance is built on every composition, so this key changes every time: the
    // old observer is removed and the new one is attached.
    DisposableEffect(syncObserver) {
        viewModel.syncJob.observe(lifecycleOwner, syncObserver)
        onDispose { viewModel.syncJob.removeObserver(syncObserver) }
    }

    // Syncing can be started only when there is data waiting or the last attempt had no
    // connection.
    val syncEnable = syncState.status == SyncStatus.PENDENTE || syncState.status == SyncStatus.SEM_CONEXAO

    val progression = syncState.progression
    val progressObserver = Observer<Int> { progressLeg ->

        //Total
        val numerator = total.toBigDecimal()
        //One percent of the total
        val denominator = 100.toBigDecimal()
        // Both values are divided by 100 and rounded to two decimals, so the ratio is about
        // progressLeg / total. For example, total 250 gives 2.50 and progressLeg 100 gives 1.00,
        // so percent is 0.4.
        val finalTotal = numerator.divide(denominator, 2, RoundingMode.HALF_UP).toFloat()

        //Progress value
        val numerator1 = progressLeg.toBigDecimal()
        val finalProgress = numerator1.divide(denominator, 2, RoundingMode.HALF_UP).toFloat()
        Timber.d("progresso $finalProgress.toString() $progressLeg")

        //Percentage total of files
        val percent = (finalProgress / finalTotal) * 1.0F
        Timber.d("Porcentagem $percent")

        // Writing to remembered state causes a recomposition, which feeds the bar through
        // progressValue.
        progress = percent

    }
    // This is also keyed on progression, so a different LiveData from the view model gets its own
    // registration.
    DisposableEffect(progression, progressObserver) {
        progression.observe(lifecycleOwner, progressObserver)
        onDispose { progression.removeObserver(progressObserver) }
    }

    Card(
        onClick = { viewModel.onEvent(HomeEvent.Sync) },
        Modifier
            .fillMaxWidth()
            .padding(15.dp)
            .border(0.5.dp, Color.White, atalhoCard.small),
        enabled = syncEnable,
        shape = atalhoCard.small,
        elevation = 0.dp
    ) {
        Column(
            Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only ATUALIZANDO and PENDENTE show the observed fraction. SUCESS fills the bar, and
            // every other status leaves it empty.
            val progressValue = when (syncState.status) {
                SyncStatus.ATUALIZANDO -> progress
                SyncStatus.PENDENTE -> progress
                SyncStatus.SUCESS -> 1F
                else -> 0F
            }
            // The foreground and background colors use the same mapping: green on success, red
            // when pending or offline, and blue otherwise.
            val progressColor = when (syncState.status) {
                SyncStatus.SUCESS -> verdeProgress
                SyncStatus.PENDENTE -> vermelhoProgress
                SyncStatus.SEM_CONEXAO -> vermelhoProgress
                SyncStatus.ATUALIZANDO -> azulProgress
                else -> azulProgress
            }
            val progressBackgroundColor = when (syncState.status) {
                SyncStatus.SUCESS -> verdeProgress
                SyncStatus.PENDENTE -> vermelhoProgress
                SyncStatus.SEM_CONEXAO -> vermelhoProgress
                SyncStatus.ATUALIZANDO -> azulProgress
                else -> azulProgress
            }
            // The alert icon marks both states where the card is clickable.
            val icon = when (syncState.status) {
                SyncStatus.SUCESS -> R.drawable.ic_upload
                SyncStatus.PENDENTE -> R.drawable.ic_alert
                SyncStatus.SEM_CONEXAO -> R.drawable.ic_alert
                else -> R.drawable.ic_update
            }
            LinearProgressCardWithTitle(
                text = "Sincronizar",
                icon = icon,
                progress = progressValue,
                subText = statusText,
                progressColor = progressColor,
                progressBackgroundColor = progressBackgroundColor
            )
        }
    }

}
