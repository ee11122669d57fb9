/*
 * Renders one checklist entry's label as a full-width, padded text line whose colour depends on
 * the entry's mandatory flag.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import br.com.torrovex.roomSqlite.dao.CklDAO

@Composable
fun TextRow(cklDAO: CklDAO) {
    val text = cklDAO.label
    // Mandatory items are shown in red
    val color = if (cklDAO.isObrigatorio) Color.Red else Color.DarkGray
    // The padding sits inside the full width, leaving the row's width minus 32dp for the text.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = color
    )
}
