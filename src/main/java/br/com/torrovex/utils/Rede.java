/*
 * Picks backend base URLs and checks connectivity. Each URL getter maps the environment tag taken
 * from the app's version name to a fixed URL, and the "servidor" preference replaces the result
 * when it is set. The connectivity checks ask ConnectivityManager first. When no network is
 * active, testeRedeCompleto and testeRede blank the stored token preference of the user read
 * through userSession. testeRedeCompleto then also calls the server's test endpoint, at most once
 * per interval kept in the sync database. getInstanceSync sets the static userSession, so it must
 * have run before any method that reads it.
 */
package br.com.torrovex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class Rede {

    //rede = 0 ==> externa
    public static int rede;
    private static final int EXTERNA = 0;

    /**
     * Replaced with a new UserSession on every getInstanceSync call; that class has no fields, and
     * each read goes back to the preferences.
     */
    public static UserSession userSession;

    /**
     * Created on the first getInstanceSync call and reused afterwards.
     */
    private static Rede sRede;
    private final String ipTeste = "192.168.0.14";
    private final String urlPrd = "https://api.service.example/";
    private final String urlHML = "https://hml.api.service.example/";
    private final String urlDES = "https://api.service.example/";
    private final String urlCorePrd = "https://api.service.example/";
    private final String urlCoreHML = "https://hml.api.service.example/";
    private final String urlCoreDES = "https://core-dev.example/";
    private final String urlCoreAuthPRD = "https://api.service.example/";
    private final String urlCoreAuthHML = "https://hml.api.service.example/";
    private final String urlCoreAuthDES = "https://auth-dev.example/";

    private final String urlCoreAtvPRD = "https://api.service.example/";
    private final String urlCoreAtvHML = "https://hml.api.service.example/";
    private final String urlCoreAtvDES = "https://activity-dev.example/";
    private final boolean teste = false;
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    /**
     * Written by getAmbiente. The getUrl methods call getAmbiente in their first test and read
     * this field in their later branches.
     */
    private String ambiente = "ERR";


    public static Rede getInstanceSync() {

        if (sRede == null) {
            sRede = new Rede();
        }

        userSession = new UserSession();

        return sRede;
    }

    /**
     * Takes the text after the first hyphen of versionName and trims it, e.g. "3.1-HML" gives
     * "HML" and "3.1-DES-2" gives "DES". A name without a hyphen, a null versionName or any other
     * failure falls back to "PRD".
     */
    public String getAmbiente(Context ct) {
        try {
            ambiente = "PRD";
            PackageInfo pInfo = null;
            pInfo = ct.getPackageManager().getPackageInfo(ct.getPackageName(), 0);
            ambiente = pInfo.versionName.split("-")[1].trim();
        } catch (PackageManager.NameNotFoundException e) {
            ambiente = "PRD";
        } catch (Exception e) {
            ambiente = "PRD";
        }

        return ambiente;
    }



    /**
     * Returns true only when a network is active and, if the server check runs, that check gets a
     * successful response. The check is skipped, leaving true, when no client could be built or
     * the interval has not passed. A false from either check blanks the user's token.
     */
    public boolean testeRedeCompleto(Context ct) {


        boolean result = false;
        try {

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected()) {
                // From here on the result stays true unless the server call below fails.
                result = true;
            } else {
                Usuario usuario = (Usuario) userSession.getAttribute(ct);
                if (usuario != null) {
                    AndroidUtil.savePreference(ct, "token" + usuario.getLogin(), "");
                }
                return false;
            }


            int statusCode = 0;

            HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();

            // Null when no user is stored or authentication throws; the server loop is then
            // skipped.
            OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection, ct);

            // verifica o tempo desde a ultima execucao do teste

            dataBaseSync = MaxlineDatabase.getInstanceSync(ct);

            // This row holds the interval in minutes (tempo) and the last run time of the test
            // endpoint.
            ConfiguracaoSyncDAO result2 = dataBaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/TesteRede");

            long tempo_executado = 0;

            // A value of 0 means the check is due; 5 means it ran too recently, and 5 also keeps
            // the loop below from starting.
            int i = validarTempoExecucao(result2, tempo_executado);

            if (okHttpClient != null) {

                // The body runs at most once: success and exceptions set i to 5, and an
                // unsuccessful response raises it from 0 to 1.
                while (i < 1) {
                    try {

                        if (result2 != null) {

                            // The time is stamped before the call, so a failed or throwing attempt
                            // still counts toward the interval.
                            Date data = new Date();
                            result2.setUltimaExecucao(data);
                            dataBaseSync.getConfiguracaoSyncRoom().update(result2);
                        }

                        RetrofitConfig retrofitConfig = new RetrofitConfig(getInstanceSync().getUrl(ct), okHttpClient);
                        Response<String> jsonPostResponse = retrofitConfig.getServidor().testeRede().execute();
                        if (jsonPostResponse.isSuccessful()) {
                            statusCode = jsonPostResponse.code();
                            i = 5;

                        } else {
                            result = false;
                            i++;
                        }

                    } catch (Exception e) {

                        i = 5;
                        Timber.e(e);
                        result = false;

                    } finally {


                        // Only HTTP 200 restamps the time after the call; other success codes keep
                        // the stamp written before it.
                        if (statusCode == 200) {
                            Date data1 = new Date();
                            if (result2 != null) {
                                result2.setUltimaExecucao(data1);
                                dataBaseSync.getConfiguracaoSyncRoom().update(result2);
                            }

                        }
                    }
                }
            }

            if (!result) {
                Usuario usuario = (Usuario) userSession.getAttribute(ct);
                if (usuario != null) {
                    AndroidUtil.savePreference(ct, "token" + usuario.getLogin(), "");
                }
            }


        } catch (Exception e) {
            // Errors outside the loop, such as a database failure, end here and return false.
            result = false;
        }

        return result;
    }

    @Nullable
    private OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection, Context ct) {
        // Stays null when no user is stored or building the authenticated client throws; the error
        // is swallowed.
        OkHttpClient okHttpClient = null;
        try {

            Usuario usuario = (Usuario) userSession.getAttribute(ct);

            if (usuario != null) {
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(ct, usuario.getLogin(), usuario.getSenha());
            }

        } catch (Exception e) {

        }
        return okHttpClient;
    }

    //verifica rede
    public boolean testeRede(Context ct) {

        // Only the local network state is checked, and no request is sent. userSession must be set
        // when no network is active, because the token is then blanked through it.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean result = false;
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            result = true;
        } else {
            result = false;
        }

        if (!result) {
            Usuario usuario = (Usuario) userSession.getAttribute(ct);
            if (usuario != null) {
                AndroidUtil.savePreference(ct, "token" + usuario.getLogin(), "");
            }
        }

        return result;
    }

    /**
     * Returns 5 only when a last-run date exists and fewer than tempo minutes have passed since
     * it; otherwise it returns 0. E.g. with tempo 10, a run 4 minutes ago gives 5 and a run 12
     * minutes ago gives 0. If getDateDiff throws, the caller's 0 is compared instead, so the check
     * is skipped whenever tempo is positive.
     */
    private int validarTempoExecucao(ConfiguracaoSyncDAO result2, long tempo_executado) {
        Date horaAtual = new java.util.Date();
        int i = 0;

        if (result2 != null) {

            int tempo = result2.getTempo();

            if (result2.getUltimaExecucao() != null) {
                try {
                    tempo_executado = Util.getDateDiff(result2.getUltimaExecucao(),
                            horaAtual, TimeUnit.MINUTES);
                } catch (Exception ex) {

                }

                if (tempo_executado < tempo) {
                    i = 5;
                }
            }

        }
        return i;
    }


    /**
     * A static check with no side effects: only Wi-Fi and mobile networks count, so any other
     * active type, or a missing ConnectivityManager, gives false.
     */
    public static boolean existeConexao(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {

            NetworkInfo ni = cm.getActiveNetworkInfo();

            if (ni == null) {
                return false;
            } else if (ni.getType() == ConnectivityManager.TYPE_WIFI
                    || ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ni.isConnected();
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public boolean isAPN() {
        boolean teste = false;

        return teste;
    }


    public String getUrlExterna(Context ct) {
        String dbUrl = "";

        // "DES" and "HML" pick their own URL; any other tag, including the "PRD" fallback, picks
        // production.
        if (getAmbiente(ct).equals("DES")) {
            dbUrl = urlDES;
        } else if (ambiente.equals("HML")) {
            dbUrl = urlHML;
        } else {
            dbUrl = urlPrd;
        }
        return servidorOu(ct, dbUrl);
    }

    /**
     * The "servidor" setting of the default SharedPreferences: when set (a base URL ending in "/"),
     * it replaces the environment's URL, e.g. to point the app at a test server.
     */
    public static String getServidor(Context ct) {
        return PreferenceManager.getDefaultSharedPreferences(ct).getString("servidor", null);
    }

    /** The "servidor" setting when set, else the given URL. */
    public static String servidorOu(Context ct, String dbUrl) {
        String servidor = getServidor(ct);
        return servidor != null ? servidor : dbUrl;
    }

    //pega a url conforme o ambiente
    public String getUrl(Context ct) {
        String dbUrl = "";

        // "DSV" is tested first and maps to production. getAmbiente may run twice here, and the
        // HML test reads the field left by the second call.
        if (getAmbiente(ct).equals("DSV")) {
            dbUrl = urlPrd;
        } else if (getAmbiente(ct).equals("DES")) {
            dbUrl = urlDES;
        } else if (ambiente.equals("HML")) {
            dbUrl = urlHML;
        } else {
            dbUrl = urlPrd;
        }
        return servidorOu(ct, dbUrl);
    }


    //pega a url do core conforme o ambiente
    public String getUrlCore(Context ct) {
        String dbUrl = "";

        // Same mapping as getUrlExterna, using the core URLs.
        if (getAmbiente(ct).equals("DES")) {
            dbUrl = urlCoreDES;

        } else if (ambiente.equals("HML")) {
            dbUrl = urlCoreHML;
        } else {
            dbUrl = urlCorePrd;
        }
        return servidorOu(ct, dbUrl);
    }

    public String getUrlCoreAuth(Context ct) {

        String dbUrl = "";

        // Same environment mapping, using the auth URLs.
        if (getAmbiente(ct).equals("DES")) {

            dbUrl = urlCoreAuthDES;

        } else if (ambiente.equals("HML")) {

            dbUrl = urlCoreAuthHML;

        } else {

            dbUrl = urlCoreAuthPRD;
        }

        return servidorOu(ct, dbUrl);
    }

    public String getUrlCoreAtv(Context ct) {
        String dbUrl = "";

        // Same mapping, using the activity URLs.
        if (getAmbiente(ct).equals("DES")) {
            dbUrl = urlCoreAtvDES;

        } else if (ambiente.equals("HML")) {
            dbUrl = urlCoreAtvHML;
        } else {
            dbUrl = urlCoreAtvPRD;
        }
        return servidorOu(ct, dbUrl);
    }

    public boolean isConfigOffline(Context ctx) {
        boolean isConfigOffline = false;
        try {

            String isConfOffline = AndroidUtil.getPreference(ctx, "ConfigOffLine");
            // parseBoolean gives true only for "true" in any letter case; null or any other value
            // gives false.
            isConfigOffline = Boolean.parseBoolean(isConfOffline);
        } catch (Exception e1) {
            isConfigOffline = false;
        }

        boolean result = false;
        try {
            result = isConfigOffline;
        } catch (Exception e) {

        }
        return result;
    }

    private String getUrlRepTeste() {
        return "https://192.168.0.14/MaxRepWS/MaxREP.asmx";
    }

    private String getUrlTeste() {
        return "https://192.168.0.14/WSPDATecnico/WSPDATecnico.asmx";
    }


}
