/*
 * Shows extra HTML details for one activity record in a WebView and fetches them from the server
 * when the local Room table has no row for it. onCreate reads the serialized record from the
 * intent and looks up its cached row by getBa(). When that row is missing, getdados starts a
 * worker thread that runs getInfo, which retries the blocking request and posts numbered messages
 * to handler. handler runs on the main thread: it updates or closes the progress dialog, shows the
 * result dialog, or calls carregar to rebuild the page. The worker writes the fields texto and
 * mensagem just before posting, and the handler reads them.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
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
import br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class DadosAdicionaisWebViewActivity extends MaxlineAppCompactActivity {

    /**
     * Record passed in the intent extra "Atividade"; its getBa() value is the key used to find its
     * cached HTML row.
     */
    private AtividadeDAO atividade;
    private InformacoesAdicionaisHtmlRoom database;
    /**
     * Cached row for the current record, or null when the table has none for its key; carregar
     * reads it again before each build.
     */
    private InformacoesAdicionaisHtmlDAO listaDadosAdicionais;
    private UserSession userSession;
    /**
     * Progress text for the next message 5; the worker thread sets it and the main thread shows
     * it.
     */
    private String texto = "";
    /**
     * Text for the next dialog; the worker thread sets it before posting message 2 or 7.
     */
    private String mensagem = "";
    private WebView webView;
    private final Locale myLocale = new Locale("pt", "BR");

    /**
     * Created with no looper argument while the activity is built on the main thread, so every
     * message is handled there. Codes: 2 error dialog that closes the screen on OK, 5 progress
     * text update, 7 success dialog, 10 reload from the refreshed table, anything else only closes
     * the progress dialog.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A fetch that ends after the screen is destroyed leaves it alone.
            if (isDestroyed()) {
                return;
            }
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(DadosAdicionaisWebViewActivity.this, getString(R.string.informacoes_adicionais), mensagem, 1, true, "", 0);
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 7) {
                showMessage(DadosAdicionaisWebViewActivity.this, getString(R.string.informacoes_adicionais), mensagem, 0, true, "", 0);
                Util.fechaProgressDialog();
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
                carregar();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.producaowebview);
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        webView = findViewById(R.id.webView1);

        // Requires the intent to carry the "Atividade" extra; without it getExtras() or the cast
        // fails and the screen crashes on open.
        atividade = (AtividadeDAO) getIntent().getExtras().getSerializable("Atividade");

        database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getInformacoesAdicionaisHtmlRoom();

        userSession = new UserSession();

        listaDadosAdicionais = database.findByID(atividade.getBa());
        if (listaDadosAdicionais == null) {
            // The fetch runs in the background, so carregar below still runs at once with a null
            // row and shows only the header and scripts; message 10 later calls carregar again
            // once the table has been filled.
            getdados();
        }
        carregar();
    }

    private void carregar() {
        // A new client is built on each call, so its progress-dialog state starts empty for every
        // load.
        final WebViewClient webViewClient = new WebViewClient() {
            ProgressDialog progressDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView rather than in an outside browser.
                view.loadUrl(url);
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onLoadResource(WebView view, String url) {
                // Only the first resource request of a load creates the dialog; later requests
                // find it already set.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(DadosAdicionaisWebViewActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // If the page finishes before any resource request, progressDialog is still null
                // and isShowing() throws; the catch keeps that from crashing the screen.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        };

        // Reads the row again because getInfo may have replaced the whole table since onCreate.
        listaDadosAdicionais = database.findByID(atividade.getBa());

        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);


        // With the wide viewport turned on below, overview mode starts the page zoomed out to fit
        // the screen width.
        webView.getSettings().setLoadWithOverviewMode( true );
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle( View.SCROLLBARS_OUTSIDE_OVERLAY );
        webView.setScrollbarFadingEnabled(false );

        // Fixed page header with the user's login from the session; the cast expects the session
        // to hold a Usuario, and a missing user makes this line fail.
        String estado = "<!DOCTYPE html>" +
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


        // The stored HTML has escaped quotes, so each backslash-quote pair turns into a plain
        // quote; for example class=\"x\" becomes class="x".
        if (listaDadosAdicionais != null)
            estado += listaDadosAdicionais.getHtml().replace("\\\"","\"");

        estado += "            <script src=\"vendors/bootstrap/dist/js/bootstrap.min.js\"></script>" +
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
        // The asset base URL makes the relative vendors/ and build/ paths in the page resolve to
        // files packaged in the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", estado, "text/html", "utf-8", "");
    }


    /**
     * Centers the action bar title by finding views whose text matches the window title.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            // With a single match it is taken as the title; with several, only the one whose
            // parent is a Toolbar is used. The cast expects an AppCompatTextView.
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

            if(appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                // The view has to span the full width, or centering its text has no visible
                // effect.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_refresh:

                // Refresh always fetches again, even when a cached row exists; success reloads the
                // page through message 10.
                getdados();

                return true;

            case android.R.id.home:
                // The toolbar's up arrow acts like the back button and closes the screen.
                onBackPressed();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void getdados() {
        // Sets the first attempt label before the dialog opens; getInfo changes it for later
        // attempts only after an exception.
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this, texto);
        // Retrofit's execute() blocks, so the request must run off the main thread; results come
        // back only through handler.
        Thread thread = new Thread() {
            public void run() {
                getInfo();
            }
        };
        thread.start();
    }

    protected void getInfo() {
        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
        InformacoesAdicionaisHtmlRoom informacoesAdicionaisHtmlRoom = MaxlineDatabase.getInstanceSync(getApplicationContext()).getInformacoesAdicionaisHtmlRoom();

        int tentativa = 0;

        // The authenticated client is built once from the session's login and password and is
        // reused for every attempt.
        OkHttpClient client = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());

        do {
            // With no network at the first pass, the counter jumps to 5, so exactly one request is
            // still tried. A failure then pushes it past 3 and the loop ends after that single
            // attempt.
            if (tentativa == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext())) {
                tentativa = 5;
            }

            try {
                RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                // Loads the whole extra-info list for all records, not just the one for this
                // screen.
                Response<List<InformacoesAdicionaisHtmlDAO>> call = retrofitConfig.getAtividade().informacoesAdicionais().execute();
                if (call.isSuccessful()) {
                    // Setting the counter to 5 ends the loop after this pass.
                    tentativa = 5;
                    List<InformacoesAdicionaisHtmlDAO> list = call.body();

                    // The table is emptied and filled with the server list. If that list has no
                    // row for this record's key, the reloaded page shows only the header.
                    informacoesAdicionaisHtmlRoom.removeAll();
                    informacoesAdicionaisHtmlRoom.insertAll(list);
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                } else {
                    // Non-401 failures count up to 3 and post nothing before the third, so the
                    // progress text stays the same. On the third, the generic error is shown and
                    // the loop ends.
                    tentativa++;

                    if (call.code() == 401) {
                        // A 401 skips the remaining retries: the counter becomes 4, so the
                        // server's error text is shown at once.
                        tentativa = 4;
                    }
                    if (tentativa == 3) {
                        mensagem = getString(R.string.erro_buscar_dados_informacoes_adicionais);
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else if (tentativa > 3) {
                        // Strips quotes and braces from the error body; for example
                        // {"message":"denied"} becomes message:denied.
                        mensagem = call.errorBody().string().replace("\"", "").replace("{", "").replace("}", "");
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        // Setting the counter to 6 ends the loop after the error has been posted.
                        tentativa = 6;
                    }
                }
            } catch (Exception e) {
                // Exceptions share the same counter. The first two update the progress label to
                // "Tentativa 2 de 3" and then "3 de 3"; the third posts the generic error. Every
                // error message closes the screen once the user taps OK.
                tentativa++;
                if (tentativa >= 3) {
                    mensagem = getString(R.string.erro_buscar_dados_informacoes_adicionais);
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else {
                    texto = "Buscando dados... Tentativa " + (tentativa + 1) + " de 3";
                    Message msg = new Message();
                    msg.what = 5;
                    handler.sendMessage(msg);
                }
            }

        } while (tentativa < 3);
    }

    /**
     * Shows a non-cancelable dialog with a custom layout. On OK it closes the screen if finalizar
     * is set and then shows the toast text. A positive timer closes it on its own after that many
     * milliseconds.
     */
    public void showMessage(Context ct, final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer) {
        //inflate the dialog with custom view
        View messageView = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        TextView tid = (TextView) messageView.findViewById(androidx.transition.R.id.alertTitle);
        TextView mid = messageView.findViewById(androidx.transition.R.id.message);
        ImageView icon = messageView.findViewById(butterknife.R.id.icon);
        View div = messageView.findViewById(R.id.titleDivider);

        // The layout must contain these title, message and icon views, or these calls fail.
        tid.setText(title);
        mid.setText(message);
        // 1 = erro, 0 = ok, 2 = alerta
        if (alertType == 1) {
            icon.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            icon.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            icon.setImageResource(R.mipmap.alert_yellow);
        }

        //setting alertdialog to builder

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(DadosAdicionaisWebViewActivity.this, R.style.MyAlertDialog);

        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.setView(messageView);

        // Non-cancelable, so only OK or the timer can close the dialog, and the finish-and-toast
        // steps always run with it.
        alertDialog.setCancelable(false);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();

                if (finalizar)
                    finish();

                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });

        alertDialog.show();

        // Both callers here pass a timer of 0, so this branch doesn't run for them.
        if (timer > 0) {
            final Handler timerHandler = new Handler();
            // Pegue uma Runnable para fechar o alertDialog

            final Runnable timerRunnable = new Runnable() {
                @Override
                public void run() {
                    // Se o AlertDialog ainda estiver aberto, fechá-lo
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();

                        if (finalizar)
                            finish();

                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            // Aqui definimos o listener, se o AlertDialog for fechado nós removemos a
            // chamada de nossa Runnable
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    // Removing the pending runnable on any dismissal keeps it from running after
                    // the dialog has already been closed by OK.
                    timerHandler.removeCallbacks(timerRunnable);
                }
            });

            timerHandler.postDelayed(timerRunnable, timer);
        }
    }
}
