package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to 8 typed digits as "dd/MM/yyyy", for example "03012024" as "03/01/2024". Any other
 * text is shown as it is.
 */
class DateVisualTransformation : VisualTransformation {
    private val dateOffsetMap = object : OffsetMapping {
        // A slash follows the day and the month once a digit is typed after them.
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 2 -> offset
                offset <= 4 -> offset + 1
                else -> offset + 2
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 2 -> offset
                offset <= 5 -> offset - 1
                else -> offset - 2
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val digitos = text.text
        if (digitos.length > 8 || !digitos.all { it.isDigit() }) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val formatada = when {
            digitos.length <= 2 -> digitos
            digitos.length <= 4 -> digitos.replace(Regex("([0-9]{2})([0-9]{1,2})"), "$1/$2")
            else -> digitos.replace(Regex("([0-9]{2})([0-9]{2})([0-9]{1,4})"), "$1/$2/$3")
        }
        return TransformedText(AnnotatedString(formatada), dateOffsetMap)
    }
}
