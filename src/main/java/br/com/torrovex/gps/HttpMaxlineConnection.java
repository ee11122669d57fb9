package br.com.torrovex.gps;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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
     * Posts params as a form to URL + "/" + func and returns the response body. On any failure it
     * returns the "Erro_rede:::" message instead of throwing, so callers must check for that
     * prefix. The method is synchronized, so calls on one instance run one at a time.
     */
    public synchronized String callSingle(String URL, String func, String... params) {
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
        try {

            Timber.d("Site: " + site);

            URL url = new URL(site);
            URLConnection connection = FirebasePerfUrlConnection.instrument(url.openConnection());
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;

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
        }
    }
}
