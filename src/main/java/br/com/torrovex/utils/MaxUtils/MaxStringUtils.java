package br.com.torrovex.utils.MaxUtils;

import java.util.Calendar;
import java.util.Locale;

public class MaxStringUtils {

    /**
     * Upper-cases the first letter of each word and lower-cases the rest, e.g. "ANA maria" gives
     * "Ana Maria". Null and "" come back unchanged.
     */
    public static String capitalize(String texto) {
        if (texto == null || texto.isEmpty()) {
            return texto;
        }
        StringBuilder resultado = new StringBuilder(texto.toLowerCase(Locale.getDefault()));
        for (int i = 0; i < resultado.length(); i++) {
            if (i == 0 || resultado.charAt(i - 1) == ' ') {
                resultado.setCharAt(i, Character.toUpperCase(resultado.charAt(i)));
            }
        }
        return resultado.toString();
    }

    /**
     * The greeting for the hour of the device clock, ready to be followed by the name: "Bom dia, "
     * before noon, "Boa tarde, " before 18h, "Boa noite, " after.
     */
    public static String getSaudacaoDia() {
        int hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hora < 12) {
            return "Bom dia, ";
        } else if (hora < 18) {
            return "Boa tarde, ";
        }
        return "Boa noite, ";
    }
}
