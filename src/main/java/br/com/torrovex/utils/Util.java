package br.com.torrovex.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import br.com.torrovex.NotificationUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Static helpers shared by the screens: the single progress dialog, the sync flag, the lock around
 * table rewrites, date differences and the CPF/CNPJ check digits.
 */
public class Util {

    /**
     * Monitor held by every code path that clears and refills a table, so that no other holder
     * sees it half written.
     */
    public static final Object lock = new Object();

    private static volatile boolean syncing = false;
    private static ProgressDialog progressDialog;

    public static boolean isSyncing() {
        return syncing;
    }

    public static void setSyncing(boolean sincronizando) {
        syncing = sincronizando;
    }

    public static void progressDialog(Context context) {
        progressDialog(context, "Aguarde...");
    }

    /**
     * Shows a non-cancelable progress dialog, closing the previous one. The dialog calls run on the
     * main thread, so worker threads may call them too. A context that cannot hold a window (the
     * application context) shows nothing.
     */
    public static void progressDialog(Context context, String texto) {
        naTela(() -> {
            fecha();
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(texto);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                Timber.e(e);
                progressDialog = null;
            }
        });
    }

    public static void atualizarProgress(String texto) {
        naTela(() -> {
            if (progressDialog != null) {
                progressDialog.setMessage(texto);
            }
        });
    }

    public static void fechaProgressDialog() {
        naTela(Util::fecha);
    }

    private static void fecha() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // The activity that owned the dialog is already gone.
            Timber.e(e);
        }
        progressDialog = null;
    }

    private static void naTela(Runnable acao) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            acao.run();
        } else {
            new Handler(Looper.getMainLooper()).post(acao);
        }
    }

    /**
     * Time from data1 to data2 in the given unit, truncated; negative when data2 is earlier.
     */
    public static long getDateDiff(Date data1, Date data2, TimeUnit unidade) {
        return unidade.convert(data2.getTime() - data1.getTime(), TimeUnit.MILLISECONDS);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Posts a notification on the app's channel; tapping it opens destino.
     */
    public static void criarNotificacaoSimples(Context context, Class<?> destino, String titulo, String texto) {
        NotificationUtils notificationUtils = new NotificationUtils(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, destino),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationUtils.ANDROID_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.ICONE)
                .setContentTitle(titulo)
                .setContentText(texto)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        notificationUtils.getManager().notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Reduces a form service's reply to the text it carries: the XML envelope of the old .asmx
     * services and the quotes of a JSON string are removed, leaving e.g. "Sucesso::: ..." or
     * "Erro::: ...".
     */
    public static String trataRetorno(String retorno) {
        String texto = retorno.replaceAll("<[^>]*>", "").trim();
        if (texto.length() > 1 && texto.startsWith("\"") && texto.endsWith("\"")) {
            texto = texto.substring(1, texto.length() - 1);
        }
        return texto;
    }

    /**
     * Checks a CPF's two check digits. Mask characters are ignored; 11 digits, not all equal.
     */
    public static boolean validaCPF(String cpf) {
        return validaDigitos(cpf, 11);
    }

    /**
     * Checks a CNPJ's two check digits. Mask characters are ignored; 14 digits, not all equal.
     */
    public static boolean validaCNPJ(String cnpj) {
        return validaDigitos(cnpj, 14);
    }

    /**
     * Modulo 11 check of the last two digits: CPF weights run down from 10 (then 11) to 2, CNPJ
     * weights cycle 2..9 from the right.
     */
    private static boolean validaDigitos(String valor, int tamanho) {
        if (valor == null) {
            return false;
        }
        String digitos = valor.replaceAll("\\D", "");
        if (digitos.length() != tamanho || digitos.matches("(\\d)\\1*")) {
            return false;
        }
        for (int posicao = tamanho - 2; posicao < tamanho; posicao++) {
            int soma = 0;
            for (int i = 0; i < posicao; i++) {
                int peso = tamanho == 11 ? posicao + 1 - i : 2 + (posicao - 1 - i) % 8;
                soma += (digitos.charAt(i) - '0') * peso;
            }
            int resto = soma % 11;
            int esperado = resto < 2 ? 0 : 11 - resto;
            if (digitos.charAt(posicao) - '0' != esperado) {
                return false;
            }
        }
        return true;
    }
}
