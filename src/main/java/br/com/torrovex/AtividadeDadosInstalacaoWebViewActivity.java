/*
 * Shows the installation data of one activity as an HTML page in a WebView. The HTML fragment
 * comes from a local Room table keyed by activity id, and is fetched from the server when no row
 * is stored or when refresh is tapped. onCreate reads the activity from the intent extras and
 * either renders at once (carregar) or calls getDados, which shows a progress dialog and runs
 * getLista on a new thread. getLista reports back through handler messages: 10 means success, 5
 * means a retry and 2 means failure. The handler, on the main thread, closes the progress dialog
 * and either renders the page or shows an error dialog that ends the screen.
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
import br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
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

public class AtividadeDadosInstalacaoWebViewActivity extends MaxlineAppCompactActivity {

    /**
     * Activity record received through the intent extra "Atividade"; its getIdAtividade value, as
     * a string, is the key for the stored HTML row.
     */
    private AtividadeDAO atividade;

    private WebView webView;

    /**
     * Stored HTML row for the current activity id, or null when the table has none; carregar reads
     * it again before building the page.
     */
    private DadosInstalacaoHtmlDAO listaInstalacao;

    private DadosInstalacaoHtmlRoom database;

    /**
     * Shared between the fetch thread and the handler: texto carries the progress text read by
     * message 5, and mensagem carries the error text read by message 2.
     */
    private String texto = "";
    private String mensagem = "";

    private UserSession userSession;

    private final Locale myLocale = new Locale("pt","BR");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producaowebview);
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        webView = findViewById(R.id.webView1);

        // Requires the launching intent to carry extras with a serializable "Atividade"; without
        // them this line throws and the screen cannot open.
        atividade = (AtividadeDAO) getIntent().getExtras().getSerializable("Atividade");

        database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getDadosInstalacaoHtmlRoom();

        // The lookup runs on the main thread and decides the start path: null starts a network
        // fetch, and a stored row is rendered at once.
        listaInstalacao = database.findByID(String.valueOf(atividade.getIdAtividade()));

        userSession = new UserSession();

        if(listaInstalacao == null){
            // The page is not built here; carregar runs later, when the fetch thread sends message
            // 10.
            getDados();
        } else {
            carregar();
        }
    }

    private void carregar() {

        // The client keeps navigation inside this WebView by loading the url itself and returning
        // true. It creates a progress dialog on the first resource load and drops it when the page
        // finishes, so the next load creates a fresh one.
        webView.setWebViewClient(new WebViewClient() {

            ProgressDialog progressDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if(progressDialog == null) {
                    progressDialog = new ProgressDialog(AtividadeDadosInstalacaoWebViewActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try{
                    // If the page finishes before any resource load, progressDialog is still null;
                    // the exception this raises is caught and printed below.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        // With file access on, the relative vendors/ and build/ paths in the page resolve against
        // the asset base URL passed to loadDataWithBaseURL.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // Read again so that, after a refresh, the rows just inserted by getLista are the ones
        // shown.
        listaInstalacao = database.findByID(String.valueOf(atividade.getIdAtividade()));

        // Page shell: the head with its stylesheets, then the sidebar that greets the user; the
        // login is appended right after the opening h2.
        String myHtml = "<!DOCTYPE html>" +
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
                "                              <h2>";


        // The logged-in user comes from the session; the same object supplies login and password
        // for the fetch in getLista.
        Usuario usuario = (Usuario) userSession.getAttribute(AtividadeDadosInstalacaoWebViewActivity.this);

        myHtml += usuario.getLogin() + "</h2>" +
                "                           </div>" +
                "                        </div>" +
                "                        <br />" +
                "                     </div>" +
                "                  </div>";


        if(listaInstalacao != null){
            // Stored HTML keeps its quotes escaped as backslash-quote; this turns them back into
            // plain quotes, so class=\"row\" becomes class="row". With no row, the page has only
            // the shell and the scripts.
            myHtml += listaInstalacao.getHTML().replace("\\\"", "\"");
        }

        // Script tags go after the fragment, so they load once the fetched markup is in the
        // document; then body and html are closed.
        myHtml += "            <script src=\"vendors/bootstrap/dist/js/bootstrap.min.js\"></script>" +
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

        webView.loadDataWithBaseURL("file:///android_asset/", myHtml, "text/html","utf-8", "");
    }

    /**
     * Finds every view whose text equals the activity title. A single match is used directly; with
     * several, the first one whose parent is a Toolbar is used. The chosen view is widened to the
     * full width and its text centered, and nothing changes when there is no match.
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

    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            // The home arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_refresh:
                // Refresh runs the same fetch as an empty table; a success replaces the stored
                // rows and re-renders the page.
                getDados();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the progress dialog on the main thread with the first-attempt text, then moves the
     * blocking network work to a new thread.
     */
    protected void getDados(){

        texto = "Buscando dados... Tentativa 1 de 3";

        Util.progressDialog(AtividadeDadosInstalacaoWebViewActivity.this, texto);

        new Thread(){
            @Override
            public void run() {
                getLista();
            }
        }.start();
    }

    protected void getLista(){
        // tentativa counts failed attempts and also marks special cases: it is raised to 5 when
        // there is no network and set to 4 on HTTP 401. fail decides whether the loop runs again.
        int tentativa = 0;
        boolean fail = false;

        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();

        DadosInstalacaoHtmlRoom database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getDadosInstalacaoHtmlRoom();
        // The HTTP client is built with the session user's login and password.
        OkHttpClient httpClient = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(AtividadeDadosInstalacaoWebViewActivity.this)).getLogin(), ((Usuario) userSession.getAttribute(AtividadeDadosInstalacaoWebViewActivity.this)).getSenha());

        do {
            // without network only a single attempt is made
            if(tentativa == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext()))
                tentativa = 5;

            fail = false;
            try {
                Call<List<DadosInstalacaoHtmlDAO>> call = ((Usuario) userSession.getAttribute(AtividadeDadosInstalacaoWebViewActivity.this)).getPermissoes().contains("PDA_SUP_ACESSO") ? new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient).getAtividade().atividadeDadosInstalacao() : new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient).getAtividade().atividadeDadosInstalacao();

                List<DadosInstalacaoHtmlDAO> listaProducao;

                // Synchronous call that blocks this background thread until the server answers or
                // the call throws.
                Response response = call.execute();
                if (response.isSuccessful()) {
                    listaProducao = (List<DadosInstalacaoHtmlDAO>) response.body();

                    // The whole table is cleared, not only this activity's row, and refilled with
                    // the response; holding Util.lock keeps other code that takes the same lock
                    // from running between the two steps.
                    synchronized (Util.lock) {
                        database.removeAll();
                        database.insertAll(listaProducao);
                    }

                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                } else {
                    // Trace for HTTP errors: failures one and two give 1 and 2 and loop again; the
                    // third gives 3 and reports the generic error. A 401 jumps to 4 and reports
                    // the server's error body.
                    tentativa++;
                    if (response.code() == 401) {
                        tentativa = 4;
                    }

                    if (tentativa == 3) {

                        mensagem = getString(R.string.erro_buscar_dados_instalacao);

                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        break;
                    } else if (tentativa > 3) {
                        // Quotes and braces are stripped from the error body, so {"erro":"x"}
                        // becomes erro:x before it is shown.
                        mensagem = response.errorBody().string().replace("\"", "").replace("{", "").replace("}", "");

                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        break;
                    }
                    // This path sends no message 5, so the progress text is not updated between
                    // retries after HTTP errors.
                    fail = true;
                }
            } catch (Exception e) {
                // Trace for exceptions: the first gives 1 and the text "Tentativa 2 de 3", the
                // second gives 2 and "Tentativa 3 de 3", and the third reports the generic error.
                tentativa++;

                if (tentativa < 3) {
                    texto = "Buscando dados... Tentativa " + (tentativa + 1) + " de 3";

                    fail = true;

                    Message msg = new Message();
                    msg.what = 5;
                    handler.sendMessage(msg);
                } else {
                    mensagem = getString(R.string.erro_buscar_dados_instalacao);

                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                    break;
                }
            }
        } while (fail);

    }

    /**
     * Builds a dialog from a custom layout that the back key cannot cancel. OK dismisses it,
     * finishes the activity when finalizar is set, and shows the toast text when one is given.
     * When time is above zero, the same steps run automatically after time milliseconds if the
     * dialog is still showing.
     */
    public void showMessage(Context activity, final String title, String message, final int alert, final boolean finalizar,
                            final String toast, int time) {
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView appTitle = view.findViewById(androidx.transition.R.id.alertTitle);
        TextView appMessage = view.findViewById(androidx.transition.R.id.message);
        ImageView appAlert = view.findViewById(butterknife.R.id.icon);
        View titleDivider = view.findViewById(R.id.titleDivider);

        appTitle.setText(title);
        appMessage.setText(message);

        // 1 = error, 0 = success, 2 = warning
        if (alert == 1) {
            appAlert.setImageResource(R.mipmap.error_red);
        } else if (alert == 0) {
            appAlert.setImageResource(R.mipmap.ok_green);
        } else if (alert == 2) {
            appAlert.setImageResource(R.mipmap.alert_yellow);
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog)
                .create();

        alertDialog.setView(view);

        alertDialog.setCancelable(false);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar) {
                    AtividadeDadosInstalacaoWebViewActivity.this.finish();
                }

                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });

        alertDialog.show();

        // Dismissing the dialog removes the pending runnable, so pressing OK first does not leave
        // a delayed callback that would finish the activity or toast a second time.
        if (time > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalizar) {
                            AtividadeDadosInstalacaoWebViewActivity.this.finish();
                        }

                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, time);
        }
    }


    /**
     * Created while the activity is constructed on the main thread, so the messages from the fetch
     * thread are handled there and may touch views and dialogs.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A fetch that ends after the screen is destroyed leaves it alone.
            if (isDestroyed()) {
                return;
            }
            if(msg.what == 2) {
                // Failure: shows the error icon with mensagem, and finalizar is true, so pressing
                // OK closes the screen.
                Util.fechaProgressDialog();

                showMessage(AtividadeDadosInstalacaoWebViewActivity.this, getString(R.string.dados_instalacao),
                        mensagem, 1, true, "", 0);
            } else if(msg.what == 5){

                // Retry: only the progress text changes; the dialog stays open.
                Util.atualizarProgress(texto);

            } else if(msg.what == 7){
                // Shows a success dialog that closes the screen when OK is pressed.
                showMessage(AtividadeDadosInstalacaoWebViewActivity.this, getString(R.string.dados_instalacao),
                        mensagem, 0, true, "", 0);

                Util.fechaProgressDialog();
            }else if (msg.what == 10){
                Util.fechaProgressDialog();

                // Success: renders the page from the rows that getLista just stored.
                carregar();

            } else {
                // Any other code only closes the progress dialog.
                Util.fechaProgressDialog();
            }
        }
    };

}
