/*
 * Checks three Compose text masks by passing raw digit strings through each VisualTransformation's
 * filter, then comparing the formatted text and the cursor offset mapping in both directions, for
 * full and partial input.
 */
package br.com.torrovex.checklist.ui.main.composables;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The masks of the checklist's CPF, CNPJ and phone items (job C1). */
@RunWith(RobolectricTestRunner.class)
public class MascarasChecklistTest {

    /**
     * Wraps the digits in an AnnotatedString with empty span and paragraph style lists, so the
     * mask works on plain text alone.
     */
    private static TransformedText mascara(VisualTransformation t, String digitos) {
        return t.filter(new AnnotatedString(digitos, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    @Test
    public void cpfCompletoEParcial() {
        TransformedText t = mascara(new CpfVisualTransformation(), "12345678901");
        assertEquals("123.456.789-01", t.getText().getText());
        // Original offset 11, just past the last digit, must map to 14, past the two dots and the
        // hyphen, so the cursor stays at the end of the formatted text.
        assertEquals(14, t.getOffsetMapping().originalToTransformed(11));
        assertEquals(11, t.getOffsetMapping().transformedToOriginal(14));
        // Five digits get only the separators already reached, so no dot is shown before a sixth
        // digit exists.
        assertEquals("123.45", mascara(new CpfVisualTransformation(), "12345").getText().getText());
    }

    @Test
    public void cnpjInsereFilial() {
        TransformedText t = mascara(new CnpjVisualTransformation(), "1234567890");
        // Ten digits become eighteen characters: the mask adds "0001" as the branch between the
        // slash and the hyphen, so offset 10 maps to 18.
        assertEquals("12.345.678/0001-90", t.getText().getText());
        assertEquals(18, t.getOffsetMapping().originalToTransformed(10));
    }

    @Test
    public void telefoneComDdd() {
        TransformedText t = mascara(new PhoneVisualTransformation(), "31987654321");
        assertEquals("31 98765-4321", t.getText().getText());
        assertEquals(13, t.getOffsetMapping().originalToTransformed(11));
        // Transformed offset 3 sits just after the space that follows the area code, and it maps
        // back to original offset 2, because the space has no digit of its own.
        assertEquals(2, t.getOffsetMapping().transformedToOriginal(3));
    }
}
