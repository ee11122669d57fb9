package br.com.torrovex.checklist.ui.main.composables

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import br.com.torrovex.roomSqlite.dao.CklDAO
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * As a top-level value, every caller shares one lambda instance. "Date" is the accessibility
 * label.
 */
val iconeCalendario: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Event,
        contentDescription = "Date",
        tint = Color.Black,
    )
}

/**
 * Shows a date item as a read-only field. Tapping the field or the calendar icon opens a date
 * picker at the stored date (today when there is none); the picked date is written into
 * ckl.valor as dd/MM/yyyy and the same object is passed to onChanged.
 */
@Composable
fun DateRow(ckl: CklDAO, onChanged: (CklDAO) -> Unit) {
    val context = LocalContext.current
    val abrirCalendario = {
        val calendario = Calendar.getInstance()
        try {
            calendario.time = SimpleDateFormat("dd/MM/yyyy").parse(ckl.valor)!!
        } catch (e: Exception) {
        }
        val dialog = DatePickerDialog(context, { _, ano, mes, dia ->
            ckl.valor = String.format("%02d/%02d/%04d", dia, mes + 1, ano)
            onChanged(ckl)
        }, calendario.get(Calendar.YEAR), calendario.get(Calendar.MONTH), calendario.get(Calendar.DAY_OF_MONTH))
        dialog.setTitle(ckl.label)
        dialog.show()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            InputField(ckl.valor ?: "", {}, "", ckl.limiteCaracteres, ckl.isObrigatorio, ckl.label!!,
                modifier = Modifier.fillMaxWidth().height(60.dp))
            // Drawn over the field, so a tap opens the picker instead of the keyboard.
            Spacer(modifier = Modifier.matchParentSize().clickable(onClick = abrirCalendario))
        }
        IconButton(onClick = abrirCalendario, content = iconeCalendario)
    }
}
