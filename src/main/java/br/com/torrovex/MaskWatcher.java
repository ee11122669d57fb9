package br.com.torrovex;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a text field with a mask where each '#' takes one digit and other characters are
 * inserted as typed, e.g. "(##) #####-####" turns 31987654321 into (31) 98765-4321. Non-digits the
 * user types are dropped and digits past the mask are cut. Deleting is left alone, so a separator
 * can be erased.
 */
public class MaskWatcher implements TextWatcher {

    private final String mascara;
    private boolean formatando = false;
    private boolean apagando = false;

    public MaskWatcher(String mascara) {
        this.mascara = mascara;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        apagando = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatando || apagando) {
            return;
        }
        String digitos = editable.toString().replaceAll("\\D", "");
        StringBuilder formatado = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mascara.length() && d < digitos.length(); i++) {
            formatado.append(mascara.charAt(i) == '#' ? digitos.charAt(d++) : mascara.charAt(i));
        }
        if (!formatado.toString().equals(editable.toString())) {
            formatando = true;
            editable.replace(0, editable.length(), formatado);
            formatando = false;
        }
    }
}
