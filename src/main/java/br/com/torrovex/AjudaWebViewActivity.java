/*
 * Builds one HTML document from the stored help pages and shows it in a WebView, and refreshes the
 * stored pages from the server on a worker thread. onCreate starts a download only when the table
 * is empty, then calls carregar at once. So the first render shows what is stored, or the empty
 * notice, and a second render follows message 10. The worker thread reaches the screen only
 * through handler, setting texto or mensagem before each message it sends.
 */
package br.com.torrovex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AjudaDAO;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Páginas de ajuda: o HTML das páginas de AjudaRoom, uma após a outra, numa WebView. Sem páginas
 * gravadas, ou pelo item atualizar do menu, baixa a lista do servidor (até 3 tentativas, uma só sem
 * rede) no lugar da anterior. Também é aberta da tela de login, antes de haver sessão; aí só mostra
 * o que já estiver gravado.
 */
public class AjudaWebViewActivity extends MaxlineAppCompactActivity {

    /**
     * The worker thread writes these just before it sends message 5 (texto) or 2 (mensagem), and
     * handler reads them on the main thread.
     */
    private String texto = "", mensagem = "";
    private WebView webView;
    private AjudaRoom ajudaRoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producaowebview);
        setTitle(getString(R.string.tela_ajuda));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        webView = findViewById(R.id.webView1);
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        ajudaRoom = MaxlineDatabase.getInstanceSync(getApplicationContext()).getAjudaRomm();
        if (ajudaRoom.findAll().isEmpty()) {
            buscarAjuda();
        }
        // Runs even while the download started above is still going; the reload comes later
        // through message 10.
        carregar();
    }

    private void carregar() {
        List<AjudaDAO> paginas = ajudaRoom.findAll();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>");
        if (paginas.isEmpty()) {
            html.append("<p>").append(getString(R.string.ajuda_vazia)).append("</p>");
        }
        for (AjudaDAO pagina : paginas) {
            if (pagina.getHtml() != null) {
                // Each backslash-quote pair becomes a plain quote; pages whose HTML is null are
                // skipped.
                html.append(pagina.getHtml().replace("\\\"", "\""));
            }
        }
        html.append("</body></html>");
        // The asset base URL lets relative paths in the pages, such as images, resolve against the
        // app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "utf-8", null);
    }

    private void buscarAjuda() {
        final Usuario usuario = (Usuario) new UserSession().getAttribute(this);
        // With no session user, as when opened from the login screen, nothing is downloaded and no
        // dialog is shown.
        if (usuario == null) {
            return;
        }
        texto = getString(R.string.ajuda_buscando, 1);
        Util.progressDialog(this, texto);
        new Thread(() -> baixar(usuario)).start();
    }

    private void baixar(Usuario usuario) {
        try {
            OkHttpClient client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha());
            // Sem rede faz uma tentativa só.
            int tentativa = Rede.getInstanceSync().testeRede(getApplicationContext()) ? 0 : 2;
            // From 0 the loop tries with tentativa 0, 1 and 2. A response that is not successful
            // falls through to the retry just as an exception does.
            while (tentativa < 3) {
                try {
                    Response<List<AjudaDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                            .getAjuda().ListarAjudaHTML().execute();
                    if (response.isSuccessful()) {
                        // Removal and insert run under Util.lock, so the swap does not interleave
                        // with other code holding that lock.
                        synchronized (Util.lock) {
                            ajudaRoom.removeAll();
                            ajudaRoom.insertAll(response.body());
                        }
                        handler.sendEmptyMessage(10);
                        return;
                    }
                } catch (Exception e) {
                    // An error that mentions Bearer also clears the stored "token" preference.
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    }
                    Timber.e(e);
                }
                // After the first failure tentativa becomes 1 and the dialog reads attempt 2.
                // After the third failure it becomes 3, nothing is sent and the loop ends.
                if (++tentativa < 3) {
                    texto = getString(R.string.ajuda_buscando, tentativa + 1);
                    handler.sendEmptyMessage(5);
                }
            }
        } catch (Exception e) {
            // Reached when building the client or reading the network state fails; it falls
            // through to the same failure message as exhausted attempts.
            Timber.e(e);
        }
        mensagem = getString(R.string.ajuda_erro);
        handler.sendEmptyMessage(2);
    }

    /**
     * 2 mostra a falha, 5 o texto da tentativa e 10 recarrega as páginas baixadas.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Message 5 returns before the dialog is closed, so the dialog stays up between attempts;
        // every other code closes it first.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                Util.atualizarProgress(texto);
                return;
            }
            Util.fechaProgressDialog();
            if (msg.what == 2) {
                showMessage(getString(R.string.tela_ajuda), mensagem, 1, false, "", 0);
            } else if (msg.what == 10) {
                carregar();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_refresh) {
            buscarAjuda();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
