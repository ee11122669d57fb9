/*
 * Displays raw digits as a phone number, adding a space after two digits and a hyphen after seven,
 * while keeping cursor positions in step. filter picks a regex by length and pairs it with
 * phoneOffsetMap up to 11 characters; longer text passes through unchanged.
 */
package br.com.torrovex.checklist.ui.main.composables

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation : VisualTransformation {

    private val phoneOffsetMap = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            Log.d("transformed", offset.toString())

            return when {
                // For example, offset 5 in "12345" maps to 6 in "12 345".
                offset <= 2 -> offset
                offset <= 7 -> offset + 1
                // Past the hyphen: offset 9 in "123456789" becomes 11 in "12 34567-89".
                offset <= 11 -> offset + 2
                else -> 13
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            Log.d("original", offset.toString())

            return when {
                offset <= 2 -> offset
                offset <= 8 -> offset - 1
                offset <= 13 -> offset - 2
                else -> 11
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {

        // A single digit matches no pattern and is shown unchanged.
        val formatedPhone = when {
            text.text.length <= 3 -> text.text.replace(Regex("([0-9]{2})"), "$1 ")
            text.text.length <= 7 -> text.text.replace(Regex("([0-9]{2})([0-9]{1,5})"), "$1 $2")
            text.text.length <= 11 -> text.text.replace(Regex("([0-9]{2})([0-9]{5})([0-9]{1,4})"), "$1 $2-$3")
            else -> text.text
        }

        Log.d("Text String", formatedPhone)

        return TransformedText(
            AnnotatedString(formatedPhone),
            if (text.text.length <= 11) phoneOffsetMap else OffsetMapping.Identity
        )
    }
}
