/*
 * Exercises MaskWatcher through real EditText fields: characters are appended one by one, text is
 * set in one go, or characters are deleted, and the field's final text is compared with the
 * formatted result each mask should give.
 */
package br.com.torrovex;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone, CPF and CNPJ masks of the checklist's text items (job C1). */
@RunWith(RobolectricTestRunner.class)
public class MaskWatcherTest {

    /**
     * Each field gets its own watcher, so the mask reformats the text on every edit to that field.
     */
    private static EditText campo(String mascara) {
        EditText campo = new EditText(ApplicationProvider.getApplicationContext());
        campo.addTextChangedListener(new MaskWatcher(mascara));
        return campo;
    }

    @Test
    public void mascaras() {
        EditText telefone = campo("(##) #####-####");
        // Each append is a separate edit, so the watcher reformats after every digit, as when
        // typing.
        for (char c : "31987654321".toCharArray()) {
            telefone.append(String.valueOf(c));
        }
        assertEquals("(31) 98765-4321", telefone.getText().toString());
        // The mask has eleven digit slots, all filled above, so a twelfth digit leaves the text
        // unchanged.
        telefone.append("9");
        assertEquals("(31) 98765-4321", telefone.getText().toString());

        EditText cpf = campo("###.###.###-##");
        // The letter is dropped and the remaining eleven digits fill the CPF slots.
        cpf.setText("529a98224725");
        assertEquals("529.982.247-25", cpf.getText().toString());

        EditText cnpj = campo("##.###.###/###-##");
        cnpj.setText("1122233300018");
        assertEquals("11.222.333/000-18", cnpj.getText().toString());
    }

    @Test
    public void apagarSeparador() {
        EditText cpf = campo("###.###.###-##");
        cpf.setText("5299");
        assertEquals("529.9", cpf.getText().toString());
        // Removing the trailing 9 leaves "529."; removing the dot then yields "529", so a deleted
        // separator is not put back.
        cpf.getText().delete(4, 5);
        cpf.getText().delete(3, 4);
        assertEquals("529", cpf.getText().toString());
    }
}
