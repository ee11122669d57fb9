/*
 * Shows a supervisor's team production report in a WebView and refreshes it from the server.
 * onCreate sets up the screen, starts getRelatorio (which opens a progress dialog and runs
 * getProducaoEquipe on a background thread), then builds the page at once with startWebView. The
 * worker thread tries the request up to three times, stores the returned HTML fragment in producao
 * and reports progress or the outcome to the main-thread handler through message codes. The
 * handler closes or updates the progress dialog, shows an alert through showMessage, or rebuilds
 * the page around producao. The page can call back into jsShowToast through the "Android"
 * JavaScript bridge to open one worker's activity list.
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
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class ProducaoSupervisorEquipeActivity extends MaxlineAppCompactActivity {

    private WebView webView;
    ProgressDialog progressDialog;
    /**
     * HTML fragment returned by the server, written by the worker thread and read by startWebView;
     * while it is null the page shows the internet warning instead.
     */
    public String producao;
    /**
     * Progress-dialog text, set by the worker thread just before it sends code 5 so the handler
     * reads the new attempt number.
     */
    private String texto = "";
    /**
     * Alert body for code 7, set by the worker thread before the message is sent.
     */
    private String mensagem = "";
    private UserSession userSession;
    private final Locale myLocale = new Locale("pt", "BR");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.producaowebview);

        setTitle(getString(R.string.producaoEquipe));
        // centerTitle searches the window for views showing the current title, so it has to run
        // after setTitle.
        centerTitle();

        userSession = new UserSession();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        webView = (WebView) findViewById(R.id.webView1);

        // getRelatorio returns as soon as its thread starts, so the next line normally builds the
        // page while producao is still null; the real report appears when code 10 rebuilds it.
        getRelatorio();

        startWebView();
    }

    /**
     * Called from page JavaScript as Android.jsShowToast(id), which WebView runs off the main
     * thread; the id is passed on as a string extra.
     */
    @JavascriptInterface
    public void jsShowToast(int idFuncionario) {
        Intent intent = new Intent(this.getApplicationContext(), ListaAtividadesTecnicoSup.class);
        // Starting an activity from the application context instead of an activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("idFunconario", idFuncionario + "");
        this.getApplicationContext().startActivity(intent);
    }

    private void startWebView() {
        // Keeps every followed link inside this WebView; returning true tells WebView the load was
        // handled here.
        webView.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url);
        return true;
        }
        } );

        final MaxlineDatabase appDB = MaxlineDatabase.getInstanceSync(getApplicationContext());
        appDB.getRelatorioProducaoConsolidadoRoom().findAll();

        // JavaScript is needed both for the bundled vendor scripts and for the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true); // Este define o Webview para carregar páginas web para ajustar o conteúdo para caber na largura da tela.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // Exposes this activity to the page as window.Android; only methods annotated with
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(this,"Android");


        // The page is assembled as one string: a head with stylesheets, a sidebar greeting the
        // logged-in user's login, the report fragment, and then the scripts.
        String html = "<!DOCTYPE html>" +
                        "<html lang=\"en\">" +
                            "    <head>" +
                               "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                               "      <meta charset=\"utf-8\">" +
                               "       <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                               "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                               "       <title>MaxLine</title>";
        // These relative paths resolve against the base URL passed to loadDataWithBaseURL below,
        // so they load from the app's assets folder.
        html += "       <link href=\"vendors/bootstrap/dist/css/bootstrap.min.css\" rel=\"stylesheet\">" +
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
                    "                           <div class=\"profile_pic\">" +
                    "                              <img src=\"images/user.png\" alt=\"...\" class=\"img-circle profile_img\">" +
                    "                           </div>" +
                    "                           <div class=\"profile_info\">" +
                    "                              <span>Bem vindo,</span>" +
                    "                              <h2>" + ((Usuario)userSession.getAttribute(this)).getLogin() + "</h2>" +
                    "                           </div>" +
                    "                        </div>" +
                    "                        <br />" +
                    "                        <div id=\"sidebar-menu\" class=\"main_menu_side hidden-print main_menu\">" +
                    "                           <div class=\"menu_section\">" +
                    "                            <h3>Menu</h3>" +
                    "                              <ul class=\"nav side-menu\">" +
                    "                                 <li><a><i class=\"fa fa-bar-chart\"></i> Produ\ufffd\ufffdo <span class=\"fa fa-chevron-right\"></a></li>" +
                    "                              </ul>" +
                    "                           </div>" +
                    "                        </div>" +
                    "                     </div>" +
                    "                  </div>";

        // The fragment is inserted as raw markup, so its links and handlers become part of the
        // page.
        if (producao != null) {
            html += producao;
        }else {
            html += "<h3> Verifique o estado da internet e tente novamente. </h3>";
        }

        html += "            <script src=\"vendors/jquery/dist/jquery.min.js\"></script>" +
                "            <script src=\"vendors/bootstrap/dist/js/bootstrap.min.js\"></script>" +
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

        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");



    }



    /**
     * Centers the action bar title by finding the TextView that shows it and stretching it across
     * the bar.
     */
    @SuppressWarnings("deprecation")
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        // Collects every view in the window whose text matches the title, which can include more
        // than the toolbar's own title.
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(),
                View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            // With a single match that view is used directly; with several, the first one whose
            // parent is a Toolbar is used. Both paths cast to AppCompatTextView.
            if(textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            // If several matches exist but none sits in a Toolbar, the title is left as it is.
            if(appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                // Centering the text only shows when the view spans the full width, so the width
                // is set to MATCH_PARENT first.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }


    /**
     * Created while the activity is being built on the main thread, so every message sent from the
     * worker thread is handled on the UI thread. The codes are 2 to close the dialog, 5 to show
     * the new attempt text, 7 to alert with mensagem, and 10 to rebuild the page; any other code
     * only closes the dialog.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Util.fechaProgressDialog();
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 7) {
                // alertType 0 gives the green OK icon, finalizar true closes this screen when OK
                // is pressed, and a timer of 0 means the alert stays up until OK is pressed.
                showMessage(ProducaoSupervisorEquipeActivity.this, getString(R.string.producao), mensagem, 0, true, "",0);
                Util.fechaProgressDialog();
            }else if (msg.what == 10) {
                Util.fechaProgressDialog();
                // By this point producao holds the fetched fragment, so the page is rebuilt with
                // the report in place of the warning.
                startWebView();
            }
            else {
                Util.fechaProgressDialog();
            }
        }

    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Refresh runs the whole fetch again, and a successful fetch rebuilds the page through
            // code 10.
            case R.id.action_refresh:
                getRelatorio();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the progress dialog on the calling main thread, then moves the network work to a new
     * thread, because Android does not allow blocking network calls on the main thread.
     */
    protected void getRelatorio() {
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this,texto);
        Thread thread = new Thread() {
            public void run() {

                getProducaoEquipe();

            }
        };
        thread.start();
    }

    /**
     * Runs on the background thread and counts attempts in contAtual; any value of 3 or more ends
     * the loop. With no network the count starts at 5, the loop is skipped and code 7 shows the
     * generic error.
     */
    protected void getProducaoEquipe(){

        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
        Message msg;
        final MaxlineDatabase appDB = MaxlineDatabase.getInstanceSync(getApplicationContext());

        appDB.getRelatorioProducaoConsolidadoRoom();

        Response<String> authResponse;
        OkHttpClient authClient;

        // The authorized client is built once and reused by every attempt.
        authClient = httpMaxlineConnection.AuthorizationTokenCore(this.getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
        int contAtual = 0;
        if (!Rede.getInstanceSync().testeRede(this.getApplicationContext())) {
            contAtual = 5;
        }
        if (contAtual < 3) {
            do {
                try {
                    authResponse = new RetrofitConfig(Rede.getInstanceSync().getUrl(this.getApplicationContext()), authClient).getProducao().SupProducaoEquipe().execute();
                    // The OkHttp timestamps give the round-trip time, which is only logged.
                    long requestMillis = authResponse.raw().sentRequestAtMillis();

                    long responseMillis = authResponse.raw().receivedResponseAtMillis();
                    long dT = responseMillis - requestMillis;
                    Timber.d("Producao response time : " + dT + " ms");

                    if (authResponse.isSuccessful()) {
                        contAtual = 5;
                        // On success the count jumps to 5 and the method returns at once, so no
                        // further attempt or message follows code 10.
                        producao = authResponse.body();
                        // Turns escaped quotes in the body back into plain ones, for example
                        // class=\"row\" becomes class="row", so the fragment is valid HTML.
                        producao = producao.replace("\\\"", "\"");

                        msg = new Message();
                        msg.what = 10;
                        handler.sendMessage(msg);
                        return;

                    } else {
                        // An unsuccessful response uses up one attempt. The first and second
                        // failures loop again without updating the dialog text, and the third
                        // (count 3) shows the generic error.
                        contAtual++;

                        // A 401 jumps to 4, which skips the generic-error branch and reaches the
                        // branch below, so the server's own error text is shown.
                        if (authResponse.code() == 401)
                            contAtual = 4;

                        if (contAtual == 3) {
                            msg = new Message();
                            mensagem = getString(R.string.erro_buscar_dados_Producao);
                            msg.what = 7;
                            handler.sendMessage(msg);
                            return;
                        } else {
                            if (contAtual >= 3) {
                                String changed = authResponse.errorBody().string();
                                // Strips quotes, opening braces and closing brackets from the
                                // error body so the alert shows mostly plain text.
                                changed = changed.replace("\"", "").replace("{", "").replace("]", "");
                                msg = new Message();
                                mensagem = changed;
                                msg.what = 7;
                                handler.sendMessage(msg);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // For example, exceptions on three attempts in a row move the count from 1 to
                    // 3, showing "Tentativa 2 de 3" and then "Tentativa 3 de 3", and then send
                    // code 2.
                    contAtual++;

                    // An exception whose message mentions Bearer triggers a token request before
                    // the next attempt. Failures of that request are ignored, so the loop carries
                    // on.
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        try {
                            httpMaxlineConnection.callSingleToken(this.getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
                        } catch (Exception err) {

                        }
                    }
                    // An unresolved host ends the loop at once (count 5). In that case code 2 is
                    // sent, which only closes the dialog.
                    if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
                        mensagem = getString(R.string.erro_buscar_dados_Producao);
                        contAtual = 5;
                    }
                    msg = new Message();
                    if (contAtual < 3) {
                        texto = "Buscando dados... Tentativa " + (contAtual + 1) + " de 3";
                        msg.what = 5;
                    } else {
                        msg.what = 2;
                    }
                    handler.sendMessage(msg);
                }
            }
            while (contAtual < 3);
        }else {
            msg = new Message();
            mensagem = getString(R.string.erro_buscar_dados_Producao);
            msg.what = 7;
            handler.sendMessage(msg);
            return;
        }
    }


    /**
     * Can be called from any thread: the new thread only posts the dialog work to the UI thread.
     * An alertType of 1 shows the red icon, 0 the green one and 2 the yellow one, and any other
     * value leaves the layout's icon unchanged. The timer is in milliseconds.
     */
    public void showMessage(Context ct, final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer) {
        Thread thread = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        View viewDailog = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

                        TextView tvtitle = (TextView) viewDailog.findViewById(androidx.transition.R.id.alertTitle);
                        TextView tvmessage = (TextView) viewDailog.findViewById(androidx.transition.R.id.message);
                        ImageView img = (ImageView) viewDailog.findViewById(butterknife.R.id.icon);
                        viewDailog.findViewById(R.id.titleDivider);

                        tvtitle.setText(title);
                        tvmessage.setText(message);

                        if (alertType == 1)
                            img.setImageResource(R.mipmap.error_red);
                        else if (alertType == 0)
                            img.setImageResource(R.mipmap.ok_green);
                        else if (alertType == 2)
                            img.setImageResource(R.mipmap.alert_yellow);

                        // A dialog needs an activity context; the application context has no window token
                        final AlertDialog alertDialog = new AlertDialog.Builder(ProducaoSupervisorEquipeActivity.this, R.style.MyAlertDialog).create();
                        alertDialog.setView(viewDailog);
                        // The dialog cannot be cancelled, so pressing OK or the timer are the only
                        // ways it closes through this code.
                        alertDialog.setCancelable(false);

                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                                // The OK button and the timer run the same steps: dismiss,
                                // optionally finish this activity, and optionally show the toast.
                                if (finalizar) {
                                    finish();
                                }
                                if (toast != null && toast != "") {
                                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        alertDialog.show();

                        if (timer > 0) {
                            // This Handler is created inside runOnUiThread, so the delayed
                            // runnable also runs on the main thread.
                            final Handler h = new Handler();
                            final Runnable r = new Runnable() {
                                @Override
                                public void run() {
                                    // The check skips the dismissal if the dialog has already been
                                    // closed some other way.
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

                            // Any dismissal, including pressing OK, removes the pending runnable,
                            // so the timer cannot finish the activity a second time or toast
                            // again.
                            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    h.removeCallbacks(r);
                                }
                            });

                            h.postDelayed(r, timer);
                        }
                    }
                });
            }
        };
        thread.start();
    }

}
