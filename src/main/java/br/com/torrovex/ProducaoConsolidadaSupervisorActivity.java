/*
 * Shows a supervisor's consolidated production report inside a WebView. getRelatorio opens a
 * progress dialog and starts a worker thread that runs getProducaoEquipe. That method calls the
 * production endpoint up to three times and posts result codes to handler, which runs on the main
 * thread: it closes the dialog, updates its text, shows an error dialog or rebuilds the page.
 * startWebView wraps the HTML fragment in producao in a fixed page shell that loads styles and
 * scripts from the app assets, and exposes this activity to page scripts as Android so taps open
 * ListaAtividadesTecnicoSup. The worker thread and handler share texto, mensagem and producao, and
 * each is written before the message that reads it is sent.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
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

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ProducaoConsolidadaSupervisorActivity extends MaxlineAppCompactActivity {
    /**
     * Progress dialog text, written by the worker thread before it sends code 5 and read by
     * handler when it updates the dialog.
     */
    private String texto = "";
    /**
     * Error text that handler shows for code 7; getProducaoEquipe sets it from a string resource
     * or from a stripped server error body.
     */
    private String mensagem = "";
    private final Locale myLocale = new Locale("pt", "BR");
    /**
     * HTML fragment from the server with its escaped quotes restored; it stays null until a
     * request succeeds, and while it is null startWebView shows a connection hint instead.
     */
    public String producao;
    private WebView webView;



    /**
     * Supplies the logged-in Usuario, whose login appears in the page header and whose login and
     * password authenticate the HTTP client.
     */
    private UserSession userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producaowebview);

        setTitle(getString(R.string.producaoConsolidada));
        // Must come after setTitle, because centerTitle finds the toolbar title view by its text.
        centerTitle();


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        // Must be created before startWebView, which reads the login for the page header.
        userSession = new UserSession();
        webView = findViewById(R.id.webView1);
        // Returns at once after starting a thread, so the startWebView call below first draws the
        // page with producao still null (the connection hint); handler code 10 redraws it once
        // data arrives.
        getRelatorio();
        startWebView();

    }

    /**
     * Called from page script as Android.jsShowToast(id), on a WebView thread rather than the main
     * thread; it opens the technician activity list with the id passed as a string under the key
     * idFunconario.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void jsShowToast(int idFuncionario)
    {
        Intent p = new Intent(getApplicationContext(), ListaAtividadesTecnicoSup.class);
        // Required because the activity is started from the application context, not from an
        // Activity.
        p.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        p.putExtra("idFunconario",""+idFuncionario);
        getApplicationContext().startActivity(p);
    }
    /**
     * Called from page script as Android.detalhar(tipo); it opens the same list with idFunconario
     * "0" and the type as a string, e.g. tipo 3 gives the extras idFunconario="0" and tipo="3".
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void detalhar(int tipo)
    {
        Intent p = new Intent(getApplicationContext(), ListaAtividadesTecnicoSup.class);
        p.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        p.putExtra("idFunconario","0");
        p.putExtra("tipo",""+tipo);
        getApplicationContext().startActivity(p);
    }
    /**
     * Rebuilds the whole page and loads it each time it runs. It is called once from onCreate and
     * again by handler code 10 after data arrives, so it must run on the main thread.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void startWebView()
    {
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loads every clicked link in this same WebView and returns true, so the link is
                // not handed to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Page scripts reach jsShowToast and detalhar through the name Android; this depends on
        // JavaScript being enabled above.
        webView.addJavascriptInterface(this, "Android");

        // Page shell with the head, the asset stylesheets and a sidebar showing the user's login;
        // the report fragment and the script tags are appended after it.
        String teste = "<!DOCTYPE html>"+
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
                    "                           <div class=\"profile_pic\">" +
                    "                              <img src=\"images/user.png\" alt=\"...\" class=\"img-circle profile_img\">" +
                    "                           </div>" +
                    "                           <div class=\"profile_info\">" +
                    "                              <span>Bem vindo,</span>" +
                    "                              <h2>"+((Usuario) userSession.getAttribute(getApplicationContext())).getLogin()+"</h2>" +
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


        // The fragment is inserted as raw HTML after the sidebar and before the script tags.
        if(producao != null){

            teste += producao;

        }else{
            teste +="<h3> Verifique o estado da internet e tente novamente. </h3>";
        }

        // The script tags close the body, so they run after the report markup is already in the
        // page.
        teste += "            <script src=\"vendors/jquery/dist/jquery.min.js\"></script>" +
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
                    "            <script src=\"build/js/date.js\"></script>" +
                    "         </body>" +
                    "      </html>";

        // The asset base URL makes relative paths such as vendors/... and build/... resolve to
        // files under the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", teste, "text/html", "utf-8", "");
    }

    /**
     * Searches the window for views whose text equals the title. With one match that view is used;
     * with several, the first whose parent is a Toolbar is used; with none, nothing changes.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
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
                // The text view is stretched to full width so that center alignment places the
                // title in the middle of the bar, not only within the view's own wrapped width.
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
        int id = item.getItemId();

        // Atualizar
        switch(id){
            // The toolbar up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Refresh repeats the whole fetch with a new thread and progress dialog; the page is
            // redrawn only if the fetch succeeds.
            case R.id.action_refresh:
                getRelatorio();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Resets texto to the first-attempt label and opens the progress dialog on the calling thread.
     * The blocking network call then runs on a new thread.
     */
    protected void getRelatorio(){
        // Inicia o progress dialog
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");
        new Thread() {
            public void run() {
                getProducaoEquipe();
            }
        }.start();
    }


    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs there and may touch the dialog and WebView. Code 2 closes the dialog,
     * 5 shows texto in it, 7 shows mensagem in a dialog, 10 closes it and redraws the page, and
     * any other code just closes it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if(msg.what==2){ // Mensagem de erro
                Util.fechaProgressDialog();
            }
            else if(msg.what==5){ // Mensagem atualiza a atividade na tela
                Util.atualizarProgress(texto);
            }
            else  if(msg.what==7){ // Mensagem de erro
                // alert 0 gives the green icon, finalizar true makes OK finish this activity, and
                // timer 0 means the dialog is never dismissed automatically.
                showMessage(ProducaoConsolidadaSupervisorActivity.this, getString(R.string.producao),mensagem , 0, true, "", 0);
                Util.fechaProgressDialog();
            }

            else if(msg.what==10){  //Popular a interface
                Util.fechaProgressDialog();
                startWebView();
            }
            else{
                Util.fechaProgressDialog();
            }
        }
    };


    /**
     * Runs on the worker thread. contador counts attempts and also carries a status: values below
     * 3 keep retrying, 4 marks a 401 reply, and 5 marks success or a stop with no further tries.
     */
    protected void getProducaoEquipe() {
        HttpMaxlineConnection mConnection = new HttpMaxlineConnection();
        MaxlineDatabase db = MaxlineDatabase.getInstanceSync(getApplicationContext());
        db.getRelatorioProducaoConsolidadoRoom();

        int contador = 0;
        // One authenticated client, built from the session login and password, is reused for every
        // attempt.
        OkHttpClient okHttpClient = mConnection.AuthorizationTokenCore(getApplicationContext(),
                ((Usuario)userSession.getAttribute(getApplicationContext())).getLogin(),
                ((Usuario)userSession.getAttribute(getApplicationContext())).getSenha());
        // With no network, contador starts at 5, so the loop is skipped and the else branch
        // reports the error through code 7.
        if(!Rede.getInstanceSync().testeRede(getApplicationContext())){ contador = 5;}
        // The label is on the if statement, so each break tentativaConsumirApi ends the whole
        // attempt sequence, not just one loop pass.
        tentativaConsumirApi:
        if(contador < 3) {

            while(contador < 3){
                Call<String> call;
                Response<String> response;


                try {
                    // The Retrofit config is rebuilt on each attempt with whatever base URL Rede
                    // currently gives.
                    RetrofitConfig config = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient);
                    call = config.getProducao().SupProducaoConsolidado();
                    response = call.execute();


                    // Time between OkHttp's request-sent and response-received timestamps, used
                    // only for the debug log.
                    long deltaTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                    Timber.d("Producao response time : "+ deltaTime+ " ms");

                    if(response.isSuccessful()){

                        contador = 5;

                        // Turns each backslash-quote pair into a plain quote, e.g. class=\"x\"
                        // becomes class="x", so the fragment can be inserted as HTML.
                        producao = response.body().replace("\\\"", "\"");
                        Message msg = new Message();
                        msg.what = 10;
                        handler.sendMessage(msg);

                        break tentativaConsumirApi;
                    }

                    // A failed reply without an exception uses up one attempt; while the count is
                    // below 3 the loop tries again without updating the progress text.
                    contador++;
                    // A 401 jumps straight to 4, so it is not retried and the server's error body
                    // is shown instead of the generic message.
                    if(response.code()==401){contador =4;}

                    // Reached on the third ordinary failure: the count goes 0, 1, 2, 3, and the
                    // generic production error is shown.
                    if(contador == 3){
                        mensagem = getString(R.string.erro_buscar_dados_Producao);
                        Message msg = new Message();
                        msg.what=7;
                        handler.sendMessage(msg);
                        break tentativaConsumirApi;
                    }
                    else if(contador >= 3){
                        // Only a 401 reaches this branch. Double quotes, '{' and ']' are stripped
                        // before display, e.g. {"erro":"x"} becomes erro:x}.
                        mensagem = response.errorBody().string();
                        mensagem = mensagem.replace("\"","");
                        mensagem = mensagem.replace("{","");
                        mensagem = mensagem.replace("]","");
                        Message msg = new Message();
                        msg.what=7;
                        handler.sendMessage(msg);
                        break tentativaConsumirApi;
                    }


                }
                catch (Exception e){
                    // An exception also uses up one attempt.
                    contador++;
                    // If the message mentions Bearer, a new token is requested with the session
                    // credentials; any failure of that request is ignored and the loop goes on.
                    if(e.getMessage() != null && e.getMessage().contains("Bearer")){
                        try{
                            mConnection.callSingleToken(getApplicationContext(),
                                    ((Usuario)userSession.getAttribute(getApplicationContext())).getLogin(),
                                    ((Usuario)userSession.getAttribute(getApplicationContext())).getSenha());
                        } catch (Exception ex){ }
                    }

                    // A host-resolution failure is not retried: contador 5 ends the loop.
                    if(e.getMessage() != null && e.getMessage().contains("Unable to resolve host"))
                    {
                        mensagem = getString(R.string.erro_buscar_dados_Producao);
                        contador = 5;
                    }
                    Message msg = new Message();
                    // Below 3, code 5 shows the next attempt number, e.g. after the first
                    // exception contador 1 gives "Tentativa 2 de 3"; otherwise code 2 only closes
                    // the progress dialog.
                    if (contador < 3) {
                        texto = "Buscando dados... Tentativa " + (contador + 1) + " de 3";
                        msg.what = 5;
                    } else {
                        msg.what = 2;
                    }
                    handler.sendMessage(msg);
                }
            }
        }
        else{
            Message msg = new Message();
            mensagem = getString(R.string.erro_buscar_dados_Producao);
            msg.what=7;
            handler.sendMessage(msg);
        }
    }

    /**
     * Shows a custom dialog and can be called from any thread, because the work is posted through
     * runOnUiThread. alert picks the icon (1 error, 0 ok, 2 warning, any other value none).
     * finalizar finishes the activity once the dialog closes, toast is shown as a long toast at
     * that point, and a timer above 0 dismisses the dialog after that many milliseconds.
     */
    public void showMessage(final Context context, final String title, final String message, final int alert,
                            final boolean finalizar, final String toast, int timer) {

        Thread s = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {

                    public void run() {


                        // custom dialog
                        final LayoutInflater l = getLayoutInflater();
                        View v = l.inflate(R.layout.qustom_dialog_layout, null);
                        TextView alertTitle = (TextView) v.findViewById(androidx.transition.R.id.alertTitle);
                        TextView alertMessage = (TextView) v.findViewById(androidx.transition.R.id.message);
                        ImageView icon = (ImageView) v.findViewById(R.id.icon);
                        View titleDivider = v.findViewById(R.id.titleDivider);

                        alertTitle.setText(title);
                        alertMessage.setText(message);
                        if (alert == 1) {
                            icon.setImageResource(R.mipmap.error_red);
                        } else if (alert == 0) {
                            icon.setImageResource(R.mipmap.ok_green);
                        } else if (alert == 2) {
                            icon.setImageResource(R.mipmap.alert_yellow);
                        }
                        final Handler handler;
                        final AlertDialog d;
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProducaoConsolidadaSupervisorActivity.this, R.style.MyAlertDialog);

                        d = builder.create();
                        d.setView(v);
                        // Not cancelable, so only OK or the timer can close it.
                        d.setCancelable(false);
                        d.setButton("OK", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                d.dismiss();
                                if (finalizar) {
                                    ProducaoConsolidadaSupervisorActivity.this.finish();
                                }
                                if (toast != null && toast != "") {
                                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                }

                            }
                        });

                        d.show();

                        // The runnable checks isShowing, so it does nothing if OK has already
                        // closed the dialog.
                        if (timer > 0) {

                            handler = new Handler();
                            final Runnable r = new Runnable() {
                                public void run() {

                                    if (d.isShowing()) {
                                        d.dismiss();
                                        if (finalizar) {
                                            ProducaoConsolidadaSupervisorActivity.this.finish();
                                        }
                                        if (toast != null && toast != "") {
                                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            };

                            // Every dismissal removes the pending runnable, so it cannot run after
                            // OK is pressed.
                            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    handler.removeCallbacks(r);
                                }
                            });
                            handler.postDelayed(r, timer);
                        }
                    }
                });
            }
        };
        s.start();
    }
}
