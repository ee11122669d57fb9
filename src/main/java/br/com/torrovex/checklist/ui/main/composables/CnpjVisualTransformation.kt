/*
 * Formats raw digit input for display in a 12.345.678/0001-9 layout without changing the typed
 * value. filter picks a regex by input length and inserts dots plus a fixed "/0001-" segment.
 * cnpjOffsetMap then moves cursor positions between the raw and shown text. Input longer than 11
 * characters is shown unchanged with an identity mapping.
 */
package br.com.torrovex.checklist.ui.main.composables

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CnpjVisualTransformation : VisualTransformation {
    /**
     * Raw offsets 0..10 cover up to 10 typed digits. Past that, originalToTransformed pins to 18,
     * the end of a full mask.
     */
    private val cnpjOffsetMap = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            Log.d("transformed", offset.toString())
            // Each branch adds the separators already placed before that digit. Raw 5 sits after
            // "12.345", so 5+1=6. Raw 9 lands after "/0001-9", so 9+8=17.
            return when {
                offset <= 2 -> {
                    offset
                }
                offset <= 5 -> {
                    offset + 1
                }
                offset <= 8 -> {
                    offset + 2
                }
                offset <= 10 -> {
                    offset + 8  // two dots plus the fixed "/0001-" segment
                }
                else -> {
                    18
                }
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            Log.d("original", offset.toString())
            // A shown position just after a dot maps to the digit before it. Any position inside
            // "/0001-" (11..16) snaps to raw 8, after the eighth digit, and 17 maps back to 9.
            return when {
                offset <= 2 -> {
                    offset
                }
                offset <= 6 -> {
                    offset - 1
                }
                offset <= 10 -> {
                    offset - 2
                }
                offset <= 16 -> {
                    8  // inside the fixed "/0001-" segment
                }
                offset <= 18 -> {
                    offset - 8
                }
                else -> 10
            }
        }

    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Raw length selects the pattern. For example, "123456789" (length 9) hits the fourth
        // branch and becomes "12.345.678/0001-9".
        val trimmed = text.text.let {
            when {
                it.length <= 3 -> it.replace(Regex("([0-9]{2})"),"$1.")
                it.length <= 5 -> it.replace(Regex("([0-9]{2})([0-9]{1,3})"),"$1.$2")
                it.length <= 8 -> it.replace(Regex("([0-9]{2})([0-9]{3})([0-9]{1,3})"),"$1.$2.$3")
                it.length <= 11 -> it.replace(Regex("([0-9]{2})([0-9]{3})([0-9]{3})([0-9]{1,2})"),"$1.$2.$3/0001-$4")
                else -> it
            }
        }

        Log.d("Text String", trimmed)

        // Above 11 characters the text is left as typed, so the identity mapping replaces
        // cnpjOffsetMap.
        return TransformedText(
            AnnotatedString(text = trimmed),
            if (text.text.length > 11) OffsetMapping.Identity else cnpjOffsetMap
        )
    }

}
