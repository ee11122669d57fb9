package br.com.torrovex.utils;

import android.content.Context;
import android.provider.Settings;

import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Token;
import br.com.torrovex.Usuario;
import br.com.torrovex.model.TokenAuthCore;
import br.com.torrovex.model.TokenCoreResponse;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class HttpMaxlineConnection {
    private static final String TAG = HttpMaxlineConnection.class.getSimpleName();

    public final int HTTP_TIMEOUT = 10 * 1000;
    public static final String ERRO_INTERNET = "erroInternet";
    public static final String ERRO_MAXLINE = "erroMaxline";
    public static final String ERRO_CONFIG = "erroConfig";
    public static final String ERRO_DADOS = "erroDados";
    public static final String ERRO_FUNCAO_DATABASE = "erroFuncaoDatabase";

    private final OkHttpClient client;

    public HttpMaxlineConnection() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Asks the core for a token (POST api/Token on the auth base URL, JSON body TokenAuthCore) and
     * keeps what the login and the client builders read: "tokenCore"+login with the reply as sent
     * (a TokenCoreResponse), "usuario" with the session user read from the same reply plus senha,
     * its employee id in "idUser", and the access token in "token"+login and "token"; the count of
     * failed offline logins ("tnt") starts again from 0. A refusal
     * keeps "tokenCore"+login as the HTTP code and the error body, e.g. "500 ..." or "403 ...
     * BLOQUEADO", text that does not parse as a reply. A failed call leaves every preference as it was.
     */
    public void callSingleTokenCore(Context context, String login, String senha, String novaSenha, String imei) {
        try {
            Gson gson = new Gson();
            RequestBody corpo = RequestBody.create(gson.toJson(new TokenAuthCore(login, senha, versao(context), novaSenha, imei)),
                    MediaType.get("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(Rede.getInstanceSync().getUrlCoreAuth(context) + "api/Token")
                    .post(corpo)
                    .build();
            try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
                String resposta = response.body().string();
                if (!response.isSuccessful()) {
                    AndroidUtil.savePreference(context, "tokenCore" + login, response.code() + " " + resposta);
                    return;
                }
                String token = gson.fromJson(resposta, TokenCoreResponse.class).getAccessToken();
                Usuario usuario = gson.fromJson(resposta, Usuario.class);
                usuario.setSenha(senha);
                AndroidUtil.savePreference(context, "tokenCore" + login, resposta);
                AndroidUtil.savePreference(context, "usuario", gson.toJson(usuario));
                AndroidUtil.savePreference(context, "idUser", String.valueOf(usuario.idFuncionario));
                AndroidUtil.savePreference(context, "token" + login, token);
                AndroidUtil.savePreference(context, "token", token);
                AndroidUtil.savePreference(context, "tnt", "0");
            }
        } catch (Exception e) {
            Timber.e(e, "api/Token");
        }
    }

    /**
     * The older password-grant token (POST Token, form fields grant_type, username, Password),
     * kept in the "token" preference. A refusal or a failed call changes nothing.
     */
    public void callSingleToken(Context context, String login, String senha) {
        try {
            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrlCoreAuth(context), client);
            retrofit2.Response<Token> response = retrofitConfig.getToken().authentic("password", login, senha).execute();
            if (response.isSuccessful() && response.body() != null) {
                AndroidUtil.savePreference(context, "token", response.body().access_token);
            }
        } catch (Exception e) {
            Timber.e(e, "Token");
        }
    }

    /**
     * Client that sends "Authorization: Bearer" with the core token of login. The token is asked
     * again first when "token"+login or "token" is empty (callers clear them on a 401 or when the
     * network drops) or when its dataExpiracao has passed. With no token to send, every request
     * fails with an IOException naming the Bearer token, which callers take as a cue to clear the
     * token and retry.
     */
    public OkHttpClient AuthorizationTokenCore(Context context, String login, String senha) {
        return clienteAutorizado(context, login, senha, 30, true);
    }

    /**
     * AuthorizationTokenCore with 90 s write and read timeouts, for the long sync downloads.
     */
    public OkHttpClient Authorization90(Context context, String login, String senha) {
        return clienteAutorizado(context, login, senha, 90, true);
    }

    /**
     * AuthorizationTokenCore without the dataExpiracao check, which reads the device clock: used
     * by the calls that fetch the server time because that clock may be wrong.
     */
    public OkHttpClient ClientNoExpirationVerification(Context context, String login, String senha) {
        return clienteAutorizado(context, login, senha, 30, false);
    }

    private OkHttpClient clienteAutorizado(Context context, String login, String senha, int segundos, boolean verificaExpiracao) {
        if (tokenVencido(context, login, verificaExpiracao)) {
            String imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            callSingleTokenCore(context, login, senha, "", imei != null ? imei : "");
        }
        String token = AndroidUtil.getPreference(context, "token" + login);
        return client.newBuilder()
                .writeTimeout(segundos, TimeUnit.SECONDS)
                .readTimeout(segundos, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    if (token == null || token.isEmpty()) {
                        throw new IOException("Bearer token indisponível para " + login);
                    }
                    return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
    }

    /**
     * dataExpiracao is read as jobs/SendGPSA reads it: "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" in
     * GMT-03:00. A reply that is missing or does not parse counts as expired.
     */
    private boolean tokenVencido(Context context, String login, boolean verificaExpiracao) {
        String token = AndroidUtil.getPreference(context, "token" + login);
        String tokenGeral = AndroidUtil.getPreference(context, "token");
        if (token == null || token.isEmpty() || tokenGeral == null || tokenGeral.isEmpty()) {
            return true;
        }
        if (!verificaExpiracao) {
            return false;
        }
        try {
            TokenCoreResponse resposta = new Gson().fromJson(AndroidUtil.getPreference(context, "tokenCore" + login), TokenCoreResponse.class);
            SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
            formato.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            return formato.parse(resposta.getDataExpiracao()).before(new Date());
        } catch (Exception e) {
            return true;
        }
    }

    private static String versao(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public synchronized String callSingle(String URL, String func, String... params) {
        return callSingle(client, URL, func, params);
    }

    /**
     * callSingle with 90 s write and read timeouts, for the form posts that carry a photo as
     * Base64 text.
     */
    public synchronized String callSingleUpload(String URL, String func, String... params) {
        return callSingle(client.newBuilder().writeTimeout(90, TimeUnit.SECONDS).readTimeout(90, TimeUnit.SECONDS).build(), URL, func, params);
    }

    /**
     * Posts params as a form to URL + "/" + func and returns the response body. On any failure it
     * returns the "Erro_rede:::" message instead of throwing, so callers must check for that
     * prefix. The public forms are synchronized, so calls on one instance run one at a time.
     */
    private String callSingle(OkHttpClient client, String URL, String func, String... params) {
        try {
            FormBody.Builder formBuilder = new FormBody.Builder();
            // Each param must be "name;value". Only the text before the first and second ';' is
            // used, so a value that contains ';' is cut short. A param without ';' throws, and
            // that is caught below as a network error.
            for (String param : params) {
                formBuilder.add(param.split(";")[0], param.split(";")[1]);
            }
            FormBody formBody = formBuilder.build();

            Request request = new Request.Builder()
                    .url(URL + "/" + func)
                    .post(formBody)
                    .build();

            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // A non-2xx status is turned into an exception so that it ends in the same error
            // string as a connection failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                return response.body().string();
            }
        } catch (UnknownHostException e) {
            Timber.e("Erro HTTP" + e);
            return "Erro_rede:::Aconteceu um erro ao acessar o servidor web.";
        } catch (Exception e) {
            Timber.e("Erro HTTP" + e);
        }
        Timber.d("Retornando a mensagem 'erro'");
        return "Erro_rede:::Aconteceu um erro ao acessar o servidor web.";
    }

    /**
     * Returns the HTTP status code of a GET to site, or 0 when the URL is malformed or the
     * connection or read fails. Both the connect and read timeouts are 5 s.
     */
    public int testeConnectWebsite(String site) {
        HttpURLConnection httpURLConnection = null;
        try {

            Timber.d("Site: " + site);

            URL url = new URL(site);
            URLConnection connection = FirebasePerfUrlConnection.instrument(url.openConnection());
            httpURLConnection = (HttpURLConnection) connection;

            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);

            httpURLConnection.connect();

            return httpURLConnection.getResponseCode();
        } catch (MalformedURLException e) {
            if (e.getMessage() != null && e.getCause() != null)
                Timber.e(e.getMessage() + " " + e.getCause());
            return 0;
        } catch (IOException e) {
            if (e.getMessage() != null)
                Timber.d(e.getMessage());
            return 0;
        } finally {
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
        }
    }
}
