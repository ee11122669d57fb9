/*
 * Shows debt data for one activity record in a WebView, wrapping HTML cached in the local Room
 * database between a fixed header and a list of scripts. onCreate looks up the cached row by the
 * activity's getMatriculaImovel value, then by its BA code, and starts a background fetch when
 * neither matches. The fetch retries the server call up to three times, replaces the whole cache
 * on success and reports back through the handler with message codes. The handler updates or
 * closes the progress dialog, shows an error dialog, or calls carregar again to redraw the page
 * from the refreshed cache.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

public class DebitosWebViewActivity extends MaxlineAppCompactActivity {

    /**
     * texto is the progress text and mensagem the dialog text; the worker thread writes them
     * before posting a message, and the handler reads them on the main thread.
     */
    private String texto = "", mensagem = "";
    private final Locale myLocale = new Locale("pt", "BR");
    private AtividadeDAO atividade;
    /**
     * Row whose HTML fills the page body; it stays null when no cached row matches either key, and
     * the page then shows only the header.
     */
    private DebitosHtmlDAO listaInstalacao;
    private WebView webView;
    private DebitosHtmllRoom database;
    private UserSession userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producaowebview);

        centerTitle();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        webView = (WebView) findViewById(R.id.webView1);

        Intent intent = getIntent();
        Bundle params = intent.getExtras();
        // The launching intent must carry an AtividadeDAO under "Atividade"; without extras or
        // that key, the lookups below fail with a NullPointerException.
        atividade = (AtividadeDAO) params.getSerializable("Atividade");

        database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getDebitosHtmllRoom();

        // Rows are looked up by a string key, so the getMatriculaImovel value is converted with
        // String.valueOf first.
        listaInstalacao = database.findByID(String.valueOf(atividade.getMatriculaImovel()));

        userSession = new UserSession();

        // fallback: look up by the BA code without its first two characters
        if (listaInstalacao == null) {
            listaInstalacao = database.findByID(atividade.getBa().substring(2));
        }

        // The fetch runs on its own thread, so carregar below still runs at once; with no cached
        // row the first page holds only the header until message 10 from the fetch calls carregar
        // again.
        if (listaInstalacao == null) {
            getDatos();
        }

        carregar();
    }

    private void carregar() {
        // carregar runs on create and again after each successful fetch; each call installs a
        // fresh client, rereads the cache and reloads the page.
        webView.setWebViewClient(new WebViewClient() {

            // Null means no dialog is open; the first resource request of a load creates one, and
            // onPageFinished clears it so a later load opens a new one.
            ProgressDialog progressDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps link navigation
                // inside the WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(DebitosWebViewActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        });

        // Read again here rather than reusing the field, because after a fetch the cache has been
        // cleared and refilled, so the earlier row may no longer match.
        listaInstalacao = database.findByID(String.valueOf(atividade.getMatriculaImovel()));

        if (listaInstalacao == null) {
            listaInstalacao = database.findByID(atividade.getBa().substring(2));
        }

        // JavaScript is enabled for the script tags appended below, and file access lets those
        // asset-relative files load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // The header greets the logged-in user by login, so the session attribute must be a
        // Usuario; the cached body and then the closing script tags are appended in that order.
        String style = "<!DOCTYPE html>" +
                "<html lang=\"en\">" +
                "    <head>" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                "      <meta charset=\"utf-8\">" +
                "       <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "       <title>MaxLine</title>" +
                "       <link href=\"vendors/bootstrap/dist/css/bootstrap.min.css\" rel=\"stylesheet\">" +
                "             <link href=\"vendors/font-awesome/css/font-awesome.min.css\" rel=\"stylesheet\">" +
                "                    <link href=\"vendors/nprogress/nprogress.css\" rel=\"stylesheet\">" +
                "            <link href=\"vendors/bootstrap-progressbar/css/bootstrap-progressbar-3.3.4.min.css\" rel=\"stylesheet\">" +
                "            <link href=\"vendors/bootstrap-daterangepicker/daterangepicker.css\" rel=\"stylesheet\">" +
                "            <link href=\"build/css/custom.min.css\" rel=\"stylesheet\">" +
                "         </head>" +
                "         <body class=\"nav-md\">" +
                "            <div class=\"container body\">" +
                "               <div class=\"main_container\">" +
                "                  <div class=\"col-md-3 left_col\">" +
                "                     <div class=\"left_col scroll-view\">" +
                "                        <div class=\"clearfix\"></div>" +
                "                        <div class=\"profile clearfix\">" +
                "                           <div class=\"profile_info\">" +
                "                              <span>Bem vindo,</span>" +
                "                              <h2>" + ((Usuario) userSession.getAttribute(this)).getLogin() + "</h2>" +
                "                           </div>" +
                "                        </div>" +
                "                        <br />" +
                "                     </div>" +
                "                  </div>";

        if (listaInstalacao != null) {
            // The stored HTML keeps its quotes escaped as backslash-quote; the replace restores
            // plain quotes, so class=\"x\" becomes class="x".
            style += listaInstalacao.getHtml().replace("\\\"", "\"");
        }

        style += "            <script src=\"vendors/bootstrap/dist/js/bootstrap.min.js\"></script>" +
                "            <script src=\"vendors/fastclick/lib/fastclick.js\"></script>" +
                "            <script src=\"vendors/nprogress/nprogress.js\"></script>" +
                "            <script src=\"vendors/Chart.js/dist/Chart.min.js\"></script>" +
                "            <script src=\"vendors/jquery-sparkline/dist/jquery.sparkline.min.js\"></script>" +
                "            <script src=\"vendors/raphael/raphael.min.js\"></script>" +
                "            <script src=\"vendors/morris.js/morris.min.js\"></script>" +
                "            <script src=\"vendors/gauge.js/dist/gauge.min.js\"></script>" +
                "            <script src=\"vendors/bootstrap-progressbar/bootstrap-progressbar.min.js\"></script>" +
                "            <script src=\"vendors/skycons/skycons.js\"></script>" +
                "            <script src=\"vendors/Flot/jquery.flot.js\"></script>" +
                "            <script src=\"vendors/Flot/jquery.flot.pie.js\"></script>" +
                "            <script src=\"vendors/Flot/jquery.flot.time.js\"></script>" +
                "            <script src=\"vendors/Flot/jquery.flot.stack.js\"></script>" +
                "            <script src=\"vendors/Flot/jquery.flot.resize.js\"></script>" +
                "            <script src=\"vendors/flot.orderbars/js/jquery.flot.orderBars.js\"></script>" +
                "            <script src=\"vendors/flot-spline/js/jquery.flot.spline.min.js\"></script>" +
                "            <script src=\"vendors/flot.curvedlines/curvedLines.js\"></script>" +
                "            <script src=\"vendors/DateJS/build/date.js\"></script>" +
                "            <script src=\"vendors/moment/min/moment.min.js\"></script>" +
                "            <script src=\"vendors/bootstrap-daterangepicker/daterangepicker.js\"></script>" +
                "            <script src=\"build/js/custom.js\"></script>" +
                "         </body>" +
                "      </html>";

        // With the asset folder as base URL, relative paths such as vendors/... and build/...
        // resolve to files packaged in the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", style, "text/html", "utf-8", "");
    }

    /**
     * Centers the action bar title by finding the views in the window whose text equals the
     * activity title.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            // A single match is taken as the title; with several, the first whose parent is a
            // Toolbar wins, and if none has one, nothing changes.
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                // Stretching the view to the parent's width is what lets the centered alignment
                // span the whole bar.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();

                return true;

            case R.id.action_refresh:
                // Refresh reruns the fetch; on success, message 10 redraws the page from the new
                // cache.
                getDatos();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets the first-attempt text and opens the progress dialog on the main thread, then hands the
     * network work to a new thread.
     */
    protected void getDatos() {
        texto = "Buscando dados... Tentativa 1 de 3";

        Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");

        new Thread() {
            public void run() {
                getListaAjuda();
            }
        }.start();
    }

    /**
     * Runs on the worker thread. The counter i counts failed attempts; values above 3 mark a final
     * state that ends the loop at once.
     */
    protected void getListaAjuda() {
        HttpMaxlineConnection hc = new HttpMaxlineConnection();

        DebitosHtmllRoom repository = MaxlineDatabase.getInstanceSync(getApplicationContext()).getDebitosHtmllRoom();

        // The authorized client is built once from the session login and password and reused for
        // every attempt.
        OkHttpClient client = hc.AuthorizationTokenCore(
                getApplicationContext(),
                ((Usuario) userSession.getAttribute(this)).getLogin(),
                ((Usuario) userSession.getAttribute(this)).getSenha());

        int i = 0;

        while (i < 3) {

            if (i == 0) {

                // When the network test fails, i jumps to 5, so this attempt is the only one:
                // success breaks, and any failure lands in the branch for i above 3 or in the
                // final error branch.
                if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                    i = 5;
                }
            }

            try {
                Call<List<DebitosHtmlDAO>> connection = new RetrofitConfig(
                        Rede.getInstanceSync().getUrl(getApplicationContext()),
                        client)
                        .getAtividade()
                        .clientesDebitos();

                Response<List<DebitosHtmlDAO>> response = connection.execute();

                if (response.isSuccessful()) {
                    i = 5;
                    List<DebitosHtmlDAO> list = response.body();

                    // The cache is cleared before inserting, so the server list replaces it whole
                    // rather than merging with it.
                    repository.removeAll();
                    repository.insertAll(list);

                    Message msg = new Message();
                    msg.what = 10;
                    // Code 10 tells the handler to close the progress dialog and rebuild the page.
                    handler.sendMessage(msg);

                    break;
                } else {
                    // An HTTP error counts as an attempt but, unlike an exception, does not update
                    // the progress text; three such errors in a row end with the generic error
                    // message.
                    i++;

                    // A 401 response sets i to 4, which skips the remaining retries and shows the
                    // server's own error text.
                    if (response.code() == 401) {
                        i = 4;
                    }

                    if (i == 3) {
                        mensagem = getString(R.string.erro_buscar_dados_debitos);

                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);

                        break;
                    } else if (i > 3) {
                        // The error body is stripped of quotes and braces, so a body of
                        // {"erro":"x"} is shown as erro:x.
                        mensagem = response.errorBody().string();
                        mensagem = mensagem.replace("\"", "");
                        mensagem = mensagem.replace("{", "");
                        mensagem = mensagem.replace("}", "");

                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);

                        break;
                    }
                }
            } catch (Exception e) {
                // After the first exception i is 1 and the text reads Tentativa 2 de 3; the third
                // exception makes i 3 and shows the generic error instead.
                i++;

                if (i < 3) {
                    texto = "Buscando dados... Tentativa " + (i + 1) + " de 3";

                    Message msg = new Message();
                    msg.what = 5;
                    handler.sendMessage(msg);
                } else {
                    mensagem = getString(R.string.erro_buscar_dados_debitos);

                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);

                    break;
                }
            }
        }
    }

    /**
     * Created with the activity on the main thread, so the view and dialog calls here run there.
     * Codes: 2 shows an error dialog that finishes the activity on OK, 5 updates the progress
     * text, 7 shows a success dialog, 10 reloads the page; any other code just closes the progress
     * dialog.
     */
    private final Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // A fetch that ends after the screen is destroyed leaves it alone.
            if (isDestroyed()) {
                return;
            }

            if (msg.what == 2) {
                Util.fechaProgressDialog();

                showMessage(DebitosWebViewActivity.this, getString(R.string.debitos), mensagem, 1, true, "", 0);

            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);

            } else if (msg.what == 7) {
                showMessage(DebitosWebViewActivity.this, getString(R.string.debitos), mensagem, 0, true, "", 0);

                Util.fechaProgressDialog();

            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
                // carregar rereads the cache, so the rows just inserted by the worker are what the
                // page shows.
                carregar();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

    /**
     * Shows a custom dialog. alertType picks the icon, and values other than 0, 1 and 2 keep the
     * layout's own icon; finalizar finishes the activity once the dialog closes, toast is shown
     * after closing when given, and timer is a delay in milliseconds after which the dialog closes
     * by itself.
     */
    public void showMessage(final Context ct, final String title, String message,
                            final int alertType, final boolean finalizar,
                            final String toast, int timer) {

        View v = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        TextView tvTitle = v.findViewById(androidx.transition.R.id.alertTitle);
        TextView tvMessage = v.findViewById(androidx.transition.R.id.message);
        ImageView icon = v.findViewById(butterknife.R.id.icon);
        View titleDivider = v.findViewById(R.id.titleDivider);

        tvTitle.setText(title);
        tvMessage.setText(message);

        if (alertType == 1) {
            // 1: Error
            icon.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            // 0: OK
            icon.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            // 2: Alert
            icon.setImageResource(R.mipmap.alert_yellow);
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();

        alertDialog.setView(v);
        // Not cancelable, so back presses and outside touches leave it open; only OK or the timer
        // close it here.
        alertDialog.setCancelable(false);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar) {
                    finish();
                }

                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });

        alertDialog.show();

        // With timer 3000, for example, the dialog closes itself after three seconds and runs the
        // same finish and toast steps as OK.
        if (timer > 0) {
            final Handler handler = new Handler();

            final Runnable runnable = new Runnable() {
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalizar) {
                            finish();
                        }

                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                public void onDismiss(DialogInterface dialog) {
                    // A dialog closed by OK removes the pending runnable here, so the delayed
                    // close does not fire afterwards.
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, timer);
        }
    }
}
