/*
 * A broadcast receiver that, when triggered, fetches pending messages for the logged-in user from
 * a server and shows them as system notifications. onReceive stores the context and starts a
 * worker thread running getDados. That method first prunes the locally stored alerts in
 * geraNotificacoesPonto, then makes up to three blocking Retrofit calls. Results reach
 * showNotification through the handler as message codes, and the lists are passed through fields
 * shared by the worker and handler threads. onReceive must run before any other method, because
 * they all read ct and userSession.
 */
package br.com.torrovex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import br.com.torrovex.mensagens.MensagemEntry;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class Notificacao extends BroadcastReceiver {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the receiver, so
     * messages sent from the worker thread are handled there rather than on the worker. Code 10
     * shows the server list and code 11 shows the local alert list, each only when non-empty.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    break;
                case 10:
                    if (lista.size() > 0) {
                        showNotification(lista);
                    }
                    break;
                case 11:
                    if (listaEmitir.size() > 0) {
                        showNotification(listaEmitir);
                    }
                    break;
            }
        }
    };
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Set in onReceive; every other method reads it, so they are valid only after a broadcast has
     * been received.
     */
    Context ct;
    /**
     * Stays null until the first successful response, and is replaced by a fresh list on each
     * success.
     */
    List<MensagemEntry> lista;
    List<MensagemEntry> listaEmitir = new ArrayList<>();
    private UserSession userSession;
    private String texto = "";
    private String mensagem = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        ct = context;
        userSession = new UserSession();
        getDadosThread(ct);
    }

    /**
     * Both the PendingIntent and the notification use id 0, and FLAG_UPDATE_CURRENT rewrites the
     * extras. A second call therefore replaces the first notification and retargets its click to
     * the new message.
     */
    public void Notification(Context context, String message) {
        // Set Notification Title
        String strtitle = "Notificação Maxline";
        // Open MensagemActivity on Notification Click
        Intent intent = new Intent(context, MensagemActivity.class);
        // Send data to MensagemActivity
        intent.putExtra("title", strtitle);
        intent.putExtra("text", message);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Create Notification using NotificationCompat.Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                // Set Icon
                .setSmallIcon(R.drawable.favicon)
                // Set Ticker Message
                .setTicker(message)
                // Set Title
                .setContentTitle("Notificação Maxline")
                // Set Text
                .setContentText(message)
                // Add an Action Button below Notification
                .addAction(R.drawable.logo_cliente_webp, "Action Button", pIntent)
                // Set PendingIntent into Notification
                .setContentIntent(pIntent)
                // Dismiss Notification
                .setAutoCancel(true);

        // Create Notification Manager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Build Notification with Notification Manager
        notificationManager.notify(0, builder.build());

    }

    /**
     * Looks up a drawable by name in the app's package; Android returns 0 when no such resource
     * exists.
     */
    public int getImageId(String imageName) {
        return ct.getResources().getIdentifier(imageName, "drawable", ct.getPackageName());
    }

    /**
     * The fixed id 5646 makes each call replace the previous summary instead of stacking new ones.
     */
    private void showNotification(List<MensagemEntry> listaNotificacoes) {
        // Sets an ID for the notification, so it can be updated.
        int notifyID = 5646;

        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(ct, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent    notifyIntent    = new Intent(ct, MensagemActivity.class);
        // Creates the PendingIntent
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(ct, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ct)
                .setContentIntent(notifyPendingIntent);
        mBuilder.setSmallIcon(R.drawable.favicon)
                .setTicker("Notificações SIGOS Copasa");

        // With several entries, the expanded view lists one "titulo: texto" line per entry and the
        // collapsed text shows the count, e.g. 3 entries give "3 Notificações recebidas". With
        // exactly one entry, its own title and text are used; an empty list leaves only the icon
        // and ticker.
        if (listaNotificacoes.size() > 1) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            for (int i = 0; i < listaNotificacoes.size(); i++) {
                inboxStyle.addLine(listaNotificacoes.get(i).getTitulo() + ": " + listaNotificacoes.get(i).getTexto());
            }
            inboxStyle.setBigContentTitle("Notificações SIGOS Copasa");
            mBuilder.setAutoCancel(true)
                    .setContentTitle("Notificações SIGOS Copasa")
                    .setContentText(listaNotificacoes.size() + " Notificações recebidas")
                    .setStyle(inboxStyle);
        } else if (listaNotificacoes.size() == 1) {
            mBuilder.setContentIntent(notifyPendingIntent)
                    .setSmallIcon(R.drawable.favicon)
                    .setTicker(listaNotificacoes.get(0).getTitulo())
                    .setAutoCancel(true)
                    .setContentTitle(listaNotificacoes.get(0).getTitulo())
                    .setContentText(listaNotificacoes.get(0).getTexto());
        }

        // Accent colour is applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(ct.getResources().getColor(R.color.colorAccent));
        }

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager mNotifyMgr =
                (NotificationManager) ct.getSystemService(Context.NOTIFICATION_SERVICE);

        // Builds the notification and issues it.
        mNotifyMgr.notify(notifyID, mBuilder.build());
    }

    /**
     * getDados makes blocking network calls, so it runs on a separate thread. onReceive returns as
     * soon as the thread starts.
     */
    protected void getDadosThread(final Context context) {
        texto = "Buscando dados... Tentativa 1 de 3";
        Thread background = new Thread() {
            public void run() {
                getDados(context);
            }
        };
        background.start();
    }

    public void getDados(Context context) {
        Usuario usuario = (Usuario) userSession.getAttribute(ct);
        HttpMaxlineConnection httpConnection = new HttpMaxlineConnection();
        // One authenticated client is built here and reused for all three attempts.
        OkHttpClient httpClient = httpConnection.AuthorizationTokenCore(ct.getApplicationContext(), usuario.getLogin(), usuario.getSenha());
        try {
            // A failure while pruning local alerts is swallowed so the server fetch still runs.
            geraNotificacoesPonto();
        } catch (Exception ex) {
        }
        int i = 0;
        // Up to 3 attempts; the network is only checked before the first one
        do {
            if (i == 0 && !Rede.getInstanceSync().testeRede(ct)) {
                return;
            }

            try {
                String androidId = "";
                try {
                    // From API 29 only ANDROID_ID is used. Earlier versions try the telephony
                    // device id and fall back to ANDROID_ID when it is null. Any null or exception
                    // ends as "", so the request always gets a non-null id.
                    if (Build.VERSION.SDK_INT >= 29) {
                        androidId = Settings.Secure.getString(ct.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        TelephonyManager tm = (TelephonyManager) ct.getSystemService(Context.TELEPHONY_SERVICE);
                        if (tm.getDeviceId() != null) {
                            androidId = tm.getDeviceId();
                        } else {
                            androidId = Settings.Secure.getString(ct.getContentResolver(), Settings.Secure.ANDROID_ID);
                        }
                    }
                    if (androidId == null) {
                        androidId = "";
                    }
                } catch (Exception ex) {
                    androidId = "";
                }
                // Defaults to "0" when the preference read throws, returns null or returns an
                // empty string.
                String guid_empresa_selecionada = "0";
                try {
                    guid_empresa_selecionada = AndroidUtil.getPreference(ct, "idUser");
                } catch (Exception ex) {
                    guid_empresa_selecionada = "0";
                }
                if (guid_empresa_selecionada == null || guid_empresa_selecionada.isEmpty()) {
                    guid_empresa_selecionada = "0";
                }
                if (guid_empresa_selecionada != null && !guid_empresa_selecionada.isEmpty()) {
                }
                // execute() is synchronous, which is why this runs on the worker thread. The user
                // guid is turned into a string by concatenation.
                Response<List<MensagemEntry>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(ct), httpClient).getNotificacao()
                        .notificacoes(((Usuario) userSession.getAttribute(ct)).getGuid_usuario() + "", androidId)
                        .execute();
                if (response.isSuccessful()) {
                    // Pushing i past 3 would end the loop even without the return below.
                    i = 5;
                    List<MensagemEntry> listaRetorno = response.body();
                    lista = new ArrayList<>();
                    for (int x = 0; x < listaRetorno.size(); x++) {
                        lista.add(listaRetorno.get(x));
                        // On API 26 and later, each entry is also posted on a notification channel
                        // under id 101. Each post replaces the one before, so only the last entry
                        // stays from this path, alongside the summary under id 5646.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationUtils notificationUtils = new NotificationUtils(ct.getApplicationContext());
                            Notification.Builder nb = notificationUtils.getAndroidChannelNotification(listaRetorno.get(x).getTitulo(), listaRetorno.get(x).getTexto());
                            notificationUtils.getManager().notify(101, nb.build());
                        }
                    }
                    // Hands the filled list to the handler, which calls showNotification on the
                    // handler's thread.
                    Message msgx = new Message();
                    msgx.what = 10;
                    handler.sendMessage(msgx);
                    return;
                } else {
                    // A non-success response counts as one attempt. After the third, e.g. i going
                    // 1, 2, 3, the server's HTTP message is kept in mensagem and the method ends.
                    i++;
                    if (i == 3) {
                        mensagem = "Aconteceu um erro ao obter os dados, verifique a conexão com a internet e tente novamente. Detalhes: " + response.raw().message();
                        Message msgx = new Message();
                        msgx.what = 2;
                        return;
                    }
                }
            } catch (Exception e) {
                // Any exception in an attempt, including from the call or from reading the body,
                // also uses up one attempt. texto then names the next one, e.g. after the first
                // failure i is 1 and texto reads "Tentativa 2 de 3".
                i++;
                texto = "Buscando dados... Tentativa " + (i + 1) + " de 3";
                Message msgx = new Message();
                msgx.what = 5;
            }
        } while (i < 3);
    }

    private void geraNotificacoesPonto() {
        SimpleDateFormat sdfMinutos = new SimpleDateFormat("HH:mm");
        Gson gson = new Gson();
        List<MensagemEntry> listaNotificacoes = new ArrayList<>();
        ArrayList<MensagemEntry> listaAlertas = new ArrayList<>();
        // Reset on every run, so alerts from an earlier broadcast are not shown again.
        listaEmitir = new ArrayList<>();
        Date atual = Calendar.getInstance().getTime();
        try {
            String alertas = AndroidUtil.getPreference(ct, "Alertas");
            // A missing or malformed "Alertas" preference throws here. The catch below then leaves
            // listaNotificacoes empty and "[]" is saved; if parsing fails partway, only the
            // entries read before the failure are kept.
            JsonArray alertasa = new JsonParser().parse(alertas).getAsJsonArray();
            for (int i = 0; i < alertasa.size(); i++) {
                MensagemEntry entry = gson.fromJson(alertasa.get(i), MensagemEntry.class);
                // Keep alerts younger than 20 hours
                long dif = entry.getTime() + 1200000L * 60L;
                if (dif > atual.getTime()) {
                    listaNotificacoes.add(entry);
                    if (entry.getTitulo().equals("Saída Almoço") && atual.getTime() == entry.getTime()) {
                    } else if (entry.getTitulo().equals("Registro Saída") && atual.getHours() == 19 && atual.getMinutes() == 5) {
                    }
                }
            }
        } catch (Exception ex) {

        }
        listaNotificacoes.addAll(listaAlertas);
        // Rewrites the preference with only the unexpired alerts, so expired ones are dropped from
        // storage on each run.
        AndroidUtil.savePreference(ct, "Alertas", gson.toJson(listaNotificacoes));
        Message msgx = new Message();
        // Code 11 makes the handler show listaEmitir.
        msgx.what = 11;
        handler.sendMessage(msgx);
    }
}
