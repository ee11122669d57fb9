package br.com.torrovex.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Rewrites a date text from one pattern to another, e.g. "2024-03-05T14:30:00" with
     * "yyyy-MM-dd'T'HH:mm:ss" to "dd/MM/yyyy HH:mm:ss" gives "05/03/2024 14:30:00". A null or
     * unparsable value gives "".
     */
    public static String parseDateTime(String valor, String formatoEntrada, String formatoSaida) {
        try {
            Locale local = new Locale("pt", "BR");
            return new SimpleDateFormat(formatoSaida, local).format(new SimpleDateFormat(formatoEntrada, local).parse(valor));
        } catch (Exception e) {
            return "";
        }
    }
}
