/*
 * Shows the technician's production report in a WebView, from the first row of
 * RelatorioProducaoConsolidadoRoom. When the table is empty, or the refresh item is tapped, it
 * downloads the report on a worker thread. It makes up to three attempts with progress updates and
 * stores the result as the only row. The worker passes results to the main thread through the
 * handler's message codes, and the texts travel in shared fields. Code 10 reloads the page from
 * the table, and code 2 shows the failure.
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
import br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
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
 * Relatório de produção do técnico numa WebView: o HTML que o ServicoSinc grava em
 * RelatorioProducaoConsolidadoRoom. Sem relatório gravado, ou pelo item atualizar do menu, baixa o
 * relatório do servidor (até 3 tentativas, uma só sem rede) e grava como o ServicoSinc.
 */
public class ProducaoWebViewActivity extends MaxlineAppCompactActivity {

    /**
     * Written by the worker thread just before it sends a handler message, and read by the handler
     * on the main thread. texto is the progress text and mensagem is the failure text.
     */
    private String texto = "", mensagem = "";
    private WebView webView;
    private RelatorioProducaoConsolidadoRoom relatorioRoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producaowebview);
        setTitle(getString(R.string.producao_titulo));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        webView = findViewById(R.id.webView1);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        relatorioRoom = MaxlineDatabase.getInstanceSync(getApplicationContext()).getRelatorioProducaoConsolidadoRoom();
        // The download runs in the background, so the carregar call below first shows the
        // empty-report text. Message 10 later reloads the page with the downloaded HTML.
        if (relatorioRoom.findAll().isEmpty()) {
            buscarProducao();
        }
        carregar();
    }

    private void carregar() {
        List<RelatorioProducaoConsolidadoDAO> relatorios = relatorioRoom.findAll();
        // Only the first row is shown. An empty table or a null HTML value both give the
        // placeholder paragraph.
        String corpo = relatorios.isEmpty() || relatorios.get(0).getRelatorioHTML() == null
                ? "<p>" + getString(R.string.producao_vazia) + "</p>"
                : relatorios.get(0).getRelatorioHTML();
        String html = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                + corpo + "</body></html>";
        // With the asset base URL, relative links in the report HTML resolve against the app's
        // assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    private void buscarProducao() {
        texto = getString(R.string.producao_buscando, 1);
        Util.progressDialog(this, texto);
        final Usuario usuario = (Usuario) new UserSession().getAttribute(this);
        new Thread(() -> baixar(usuario)).start();
    }

    private void baixar(Usuario usuario) {
        try {
            OkHttpClient client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha());
            // Sem rede faz uma tentativa só.
            int tentativa = Rede.getInstanceSync().testeRede(getApplicationContext()) ? 0 : 2;
            // Starting from 0 gives attempts 0, 1 and 2, so three tries. Starting from 2 leaves a
            // single try.
            while (tentativa < 3) {
                try {
                    Response<String> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                            .getProducao().Producao().execute();
                    // A non-success response throws nothing, so it falls through to the retry step
                    // like an exception does.
                    if (response.isSuccessful()) {
                        // Mesmo tratamento do ServicoSinc.getProducao: cada \" vira aspas.
                        RelatorioProducaoConsolidadoDAO relatorio = new RelatorioProducaoConsolidadoDAO();
                        relatorio.setRelatorioHTML(response.body().replace("\\\"", "\""));
                        // Holds the lock that other database writers also use. Removing before
                        // inserting keeps exactly one report row, the one carregar reads.
                        synchronized (Util.lock) {
                            relatorioRoom.removeAll();
                            relatorioRoom.insert(relatorio);
                        }
                        handler.sendEmptyMessage(10);
                        return;
                    }
                } catch (Exception e) {
                    // An error that mentions Bearer clears the stored token.
                    // AuthorizationTokenCore then gets a new one on the next call.
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    }
                    Timber.e(e);
                }
                // After the last failed attempt the counter reaches 3. No progress update is sent,
                // and the loop ends at the failure message below.
                if (++tentativa < 3) {
                    texto = getString(R.string.producao_buscando, tentativa + 1);
                    handler.sendEmptyMessage(5);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Reached only when every attempt failed or building the client threw. A success returns
        // early.
        mensagem = getString(R.string.producao_erro);
        handler.sendEmptyMessage(2);
    }

    /**
     * 2 mostra a falha, 5 o texto da tentativa e 10 recarrega o relatório baixado.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                Util.atualizarProgress(texto);
                return;
            }
            // Codes 2 and 10 both end the download, so the progress dialog closes before either is
            // handled.
            Util.fechaProgressDialog();
            if (msg.what == 2) {
                showMessage(getString(R.string.producao_titulo), mensagem, 1, false, "", 0);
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
            // Runs the same download as an empty table does. On success it replaces the stored
            // report and reloads the page.
            buscarProducao();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
