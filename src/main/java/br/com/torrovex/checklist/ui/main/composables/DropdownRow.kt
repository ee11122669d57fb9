/*
 * Shows a checklist item as an input field with a dropdown of options that opens when the field is
 * tapped. Choosing an option writes it into the item's valor and passes the item to onChange.
 * DropdownRow owns the open or closed flag and hands DropDownList a setter for it. The stored
 * strings "true" and "false" are shown as "Sim" and "Não", and are converted back when one of
 * those labels is chosen.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.roomSqlite.dao.CklDAO

@Composable
fun DropdownRow(cklDAO: CklDAO,
    checklist: List<String>,
    onChange: (CklDAO) -> Unit) {
    // Whether the menu is open; it survives recomposition and starts closed.
    val state = remember { mutableStateOf(false) }
    val request = remember { { request: Boolean -> state.value = request } }
    // Maps the displayed labels back to the stored boolean strings
    val selectedString = { s: String ->
        if(s == "Sim")
            cklDAO.valor = "true"
        else if(s == "Não")
            cklDAO.valor = "false"
        else
            cklDAO.valor = s
        onChange(cklDAO)
    }

    // Shows stored boolean strings as readable labels
    if(cklDAO.valor == "true")
        // This overwrites valor on the item itself during composition, so the item keeps the label
        // until a selection converts it back: "true" becomes "Sim" here, and picking "Sim" stores
        // "true" again before onChange runs.
        cklDAO.valor = "Sim"
    else if(cklDAO.valor == "false")
        cklDAO.valor = "Não"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 0.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Box {
            Column {
                // The empty change callback means typing does not change the value; only the menu
                // does. The field is 80dp tall when the text is longer than 35 characters and 60dp
                // otherwise, and label!! throws if the label is null.
                InputField(cklDAO.valor ?: "", {

                }, "", cklDAO.limiteCaracteres, cklDAO.isObrigatorio, cklDAO.label!!, modifier = if((cklDAO.valor?.length ?: 0) > 35) Modifier.fillMaxWidth().height(80.dp).padding(end = 16.dp) else Modifier.fillMaxWidth().height(60.dp).padding(end = 16.dp))
                DropDownList(state.value, checklist, request, selectedString)
            }
            val onClickOpen = remember(state) { { state.value = true }}
            // This transparent spacer is the size of the Box and lies over the column, so a tap
            // anywhere on the field opens the menu.
            Spacer(
                modifier = Modifier.matchParentSize().background(Color.Transparent)
                    .clickable(onClick = onClickOpen)
            )
        }
    }
}

@Composable
fun DropDownList(
    requestToOpen: Boolean = false,
    list: List<String>,
    request: (Boolean) -> Unit,
    selectedString: (String) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
    val expanded = requestToOpen

    // Tapping outside the menu or pressing back closes it through the parent's flag.
    val onDismissRequest = remember(request) { { request(false) } }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    ) {
        list.forEach { text ->
            val onClick = remember(request, selectedString, text) {
                {
                    // The menu is closed first, then the chosen text is reported.
                    request(false)
                    selectedString(text)
                }
            }
            DropdownMenuItem(
                onClick = onClick,
                modifier = modifier
            ) {
                Text(
                    text = text,
                    modifier = Modifier.wrapContentWidth(),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = poppinsRegular.subtitle2.fontSize
                    )
                )
            }
        }
    }
}
