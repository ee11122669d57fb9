/*
 * Formats raw digit input for display in a 123.456.789-01 layout while the field keeps only what
 * was typed. filter chooses a regex by input length to insert two dots and a dash. cpfOffsetMap
 * converts cursor positions between the raw and shown text.
 */
package br.com.torrovex.checklist.ui.main.composables

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CpfVisualTransformation : VisualTransformation {
    private val cpfOffsetMap = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            Log.d("transformed", offset.toString())
            // Adds one position per separator before the offset. Raw 11, after all of
            // "12345678901", maps to 14 in "123.456.789-01", and anything larger also returns 14.
            return when {
                offset <= 3 -> {
                    offset
                }
                offset <= 6 -> {
                    offset + 1
                }
                offset <= 9 -> {
                    offset + 2
                }
                offset <= 11 -> {
                    offset + 3
                }
                else -> 14
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            Log.d("original", offset.toString())
            // A shown offset just after a separator maps to the digit count before it. Offset 4,
            // after "123.", returns 3, and offset 12, after the dash, returns 12-3=9.
            return when {
                offset <= 3 -> {
                    offset
                }
                offset <= 7 -> {
                    offset - 1
                }
                offset <= 11 -> {
                    offset -2
                }
                offset <= 14 -> {
                    offset - 3
                }
                else -> 11
            }
        }

    }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.let {
            when {
                // The first dot appears as soon as a fourth digit is typed, so "1234" shows as
                // "123.4".
                it.length <= 4 -> it.replace(Regex("([0-9]{3})"),"$1.")
                it.length <= 6 -> it.replace(Regex("([0-9]{3})([0-9]{1,3})"),"$1.$2")
                it.length <= 9 -> it.replace(Regex("([0-9]{3})([0-9]{3})([0-9]{1,3})"),"$1.$2.$3")
                it.length <= 14 -> it.replace(Regex("([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{1,2})"),"$1.$2.$3-$4")
                else -> it
            }
        }

        Log.d("Text String", trimmed)

        return TransformedText(AnnotatedString(trimmed), cpfOffsetMap)
    }

}
