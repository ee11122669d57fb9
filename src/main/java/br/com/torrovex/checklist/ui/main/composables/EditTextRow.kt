/*
 * Shows one editable checklist entry as an outlined text field whose keyboard, mask and input
 * filtering depend on the entry's type string. EditTextRow reads the value, label, character limit
 * and required flag from a CklDAO. On each edit it writes the new text back into that same object,
 * then passes it to the caller's callback. InputField picks a keyboard and a display mask from the
 * type, filters and truncates every change, and colours the label red for required entries.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.roomSqlite.dao.CklDAO

@Composable
fun EditTextRow(
    cklDAO: CklDAO,
    tipo: String,
    onChange: (CklDAO) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The DAO is changed in place, so the callback gets the same instance it was given. A null
        // valor shows as empty text, and label!! throws if the entry has no label. "Texto
        // Multiline" gets 100dp of height and every other type gets 60dp.
        InputField(
            state = cklDAO.valor ?: "",
            onChange = {
                cklDAO.valor = it
                onChange(cklDAO)
            },
            tipo = tipo,
            cklDAO.limiteCaracteres,
            cklDAO.isObrigatorio,
            label = cklDAO.label!!,
            modifier = Modifier
                .fillMaxWidth()
                .height(if (tipo == "Texto Multiline") 100.dp else 60.dp)
                .padding(end = 16.dp)
        )
    }
}

/**
 * When modifier is null, the field falls back to full width with 16dp horizontal padding;
 * EditTextRow always passes a non-null modifier.
 */
@Composable
fun InputField(
    state: String,
    onChange: (String) -> Unit,
    tipo: String,
    maxChar: Int,
    obrigatorio: Boolean,
    label: String,
    modifier: Modifier?
) {

    // Six types get the numeric keyboard, including "Data" and "Numérico".
    val keyboardOptions = when (tipo) {
        "Numérico", "Telefone", "Inteiro", "CPF", "CNPJ", "Data" -> KeyboardOptions(
            keyboardType = KeyboardType.Number
        )

        else -> KeyboardOptions(keyboardType = KeyboardType.Text)
    }

    val customTextStyle = TextStyle(
        fontSize = poppinsRegular.subtitle2.fontSize
    )

    val customColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = Color.Blue
    )

    // The masks change only what is displayed, so state and the value passed to onChange stay
    // unmasked.
    val visualTransformation = when (tipo) {
        "Telefone" -> PhoneVisualTransformation()
        "CPF" -> CpfVisualTransformation()
        "CNPJ" -> CnpjVisualTransformation()
        "Data" -> DateVisualTransformation()
        else -> VisualTransformation.None
    }

    OutlinedTextField(
        value = state,
        // Filtra a entrada conforme o tipo e limita ao máximo de caracteres
        onValueChange = { if(tipo == "Inteiro"){
            // "Inteiro" keeps digits only, then truncates: with maxChar 3, "12a34" becomes "123".
            onChange(it.filter { it.isDigit() }.take(maxChar))}else if(tipo == "Numérico"){
                // "Numérico" keeps each character that is a digit or a dot, so "1,5x" becomes "15"
                // before truncation.
                onChange(it.filter { it.toString().matches(Regex("^[0-9.]*\$")) }.take(maxChar))
            }
            else {
            // Masked types are only truncated here (CPF, CNPJ and Telefone also keep only digits),
            // so maxChar counts raw characters, not mask characters.
            onChange(if (tipo == "CPF" || tipo == "CNPJ" || tipo == "Telefone") it.filter { c -> c.isDigit() }.take(maxChar) else it.take(maxChar))}
        },
        textStyle = customTextStyle,
        label = {
            Text(
                text = label,
                color = if (obrigatorio) Color.Red else Color.DarkGray,
                style = TextStyle(
                    fontSize = poppinsRegular.caption.fontSize
                )
            )
        },
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        modifier = modifier ?: Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        colors = customColors
    )
}
