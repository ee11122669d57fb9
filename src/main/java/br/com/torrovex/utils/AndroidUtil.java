package br.com.torrovex.utils;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's key/value preferences, all in the default SharedPreferences file (the one the settings
 * screen writes too).
 */
public class AndroidUtil {

    /**
     * Returns null when the key was never saved or was saved as null.
     */
    public static String getPreference(Context context, String chave) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(chave, null);
    }

    /**
     * A null valor removes the key, so getPreference returns null afterwards.
     */
    public static void savePreference(Context context, String chave, String valor) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(chave, valor).apply();
    }

    /**
     * Today's date on the server clock as "yyyy-MM-dd" in the device's time zone, the date part of
     * the punches' dataServidor. The offset is the one kept at the last server-time fetch
     * ("timeNuvem" minus "timeAndroid"); without it, or with "timeOk" missing or "erro", the device
     * clock is used.
     */
    public static String getDataServidor(Context context) {
        long agora = System.currentTimeMillis();
        String timeOk = getPreference(context, "timeOk");
        try {
            if (timeOk != null && !timeOk.isEmpty() && !timeOk.equals("erro")) {
                agora += Long.parseLong(getPreference(context, "timeNuvem")) - Long.parseLong(getPreference(context, "timeAndroid"));
            }
        } catch (Exception ignored) {
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(agora));
    }
}
