/*
 * Shows the origin work order of an activity as an HTML page in a WebView. The HTML comes from a
 * local Room table looked up by the activity's nic. When no row is stored, or the refresh item is
 * tapped, it is fetched from the server on a worker thread with up to three attempts, and the
 * table is replaced with the result. The worker thread talks to the screen only through the
 * handler's message codes, and it sets the shared fields texto and mensagem before it sends each
 * message.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class AtividadeOrigemWebViewActivity extends MaxlineAppCompactActivity {

	private WebView webView;
	private AtividadeDAO atividade;
	/**
	 * Cached origin row for the current activity's nic; it is null when nothing is stored, and
	 * that value decides between fetching and rendering.
	 */
	private AtividadeOrigemHtmlDAO listaInstalacao;
	/**
	 * Progress text that the worker thread writes before it sends message 5, so the handler shows
	 * the current attempt number.
	 */
	private String texto = "";
	/**
	 * Dialog body that the worker thread fills in before it sends message 2.
	 */
	private String mensagem = "";
	private AtividadeOrigemHtmlRoom database;
	/**
	 * Built on the thread that creates the activity, which is the main thread, so the dialog and
	 * WebView calls below run there even though getLista runs on its own thread.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msgal) {
			// A fetch that ends after the screen is destroyed leaves it alone.
			if (isDestroyed()) {
				return;
			}
			// Code 2 is the fetch error: a red icon, and because finalizar is true, pressing OK
			// also closes the screen.
			if (msgal.what == 2) {
				Util.fechaProgressDialog();
				showMessage(AtividadeOrigemWebViewActivity.this,
						"OS de origem", mensagem, 1, true, "",0);
			} else if (msgal.what == 5) {
				Util.atualizarProgress(texto);
			}else if (msgal.what == 7){
				showMessage(AtividadeOrigemWebViewActivity.this,
						"OS de origem", mensagem, 0, true,
						"",0);

				Util.fechaProgressDialog();
			}else if (msgal.what == 10) {
				Util.fechaProgressDialog();
				carregar();
			}else {
				Util.fechaProgressDialog();
			}

		}
	};
	private UserSession userSession;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.producaowebview);
		centerTitle();
		getSupportActionBar()
				.setHomeAsUpIndicator(R.drawable.ic_left);
			webView = (WebView) findViewById(R.id.webView1);
			Bundle bundle = getIntent().getExtras();
			// The "Atividade" extra is required; without extras, bundle is null and onCreate fails
			// here.
			atividade = (AtividadeDAO) bundle.getSerializable("Atividade");
			database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getAtividadeOrigemHtmlRoom();
			listaInstalacao = database.findByID((atividade.getNic()));
			userSession = new UserSession();

			// A fetch runs only when no row is cached and nic is set. With a null nic the page
			// renders at once and shows the "Sem OS de origem" dialog if no row is found.
			if(listaInstalacao == null && atividade.getNic() != null){
				getDados();
			}else{
				carregar();
			}
	}
	private void carregar(){
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		try {
			// Read again because getDados may have replaced the table since onCreate; if the
			// lookup throws, the previous value is kept.
			listaInstalacao = database
					.findByID(atividade.getNic());
		} catch (Exception e) {
		}
		String retorno;

				retorno = "<!DOCTYPE html><html lang=\"en\">   <head>" +
						"       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
						"       <meta charset=\"utf-8\">" +
						"       <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
						"       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
						"       <title>MaxLine</title>" +
						"       <link href=\"vendors/bootstrap/dist/css/bootstrap.min.css\" rel=\"stylesheet\">" +
						"       <link href=\"vendors/font-awesome/css/font-awesome.min.css\" rel=\"stylesheet\">" +
						"       <link href=\"vendors/nprogress/nprogress.css\" rel=\"stylesheet\">" +
						"       <link href=\"vendors/bootstrap-progressbar/css/bootstrap-progressbar-3.3.4.min.css\" rel=\"stylesheet\">" +
						"       <link href=\"vendors/bootstrap-daterangepicker/daterangepicker.css\" rel=\"stylesheet\">" +
						"       <link href=\"build/css/custom.min.css\" rel=\"stylesheet\">" +
						"   </head>" +
						"         <body class=\"nav-md\">";

				if(listaInstalacao != null){
					// The stored HTML holds escaped quotes. For example, <div class=\"x\"> becomes
					// <div class="x"> before it goes into the body.
					String dado = listaInstalacao.getHtml().replace("\\\"", "\"");

					retorno += dado;
				}else{
					// With no row the page still loads with an empty body, and the dialog closes
					// the screen when OK is pressed.
					showMessage(this, "Os de origem", "Sem OS de origem", 1, true, "",0);
				}

		retorno += "            <script src=\"vendors/jquery/dist/jquery.min.js\"></script>" +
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
		webView.loadDataWithBaseURL("file:///android_asset/", retorno,
				"text/html", "utf-8", "");
	}

	/**
	 * Looks for views whose text equals the window title. A single match is used directly; with
	 * several, the first one whose parent is a Toolbar is used. That view is widened to the full
	 * width and its text is centred.
	 */
	private void centerTitle() {
		ArrayList<View> textViews = new ArrayList<View>();

		getWindow().getDecorView().findViewsWithText(textViews, getTitle(),
				View.FIND_VIEWS_WITH_TEXT);

		if(textViews.size() > 0) {

			AppCompatTextView appCompatTextView = null;
			if(textViews.size() == 1) {
				appCompatTextView = (AppCompatTextView) textViews.get(0);
			}
			else {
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_atualizar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				onBackPressed();
				return true;
			// Refresh fetches again even when a row is already cached.
			case R.id.action_refresh :
				getDados();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The progress dialog is shown on the UI thread first. getLista then runs on a new thread
	 * because its Retrofit execute() call blocks, and Android rejects network calls on the main
	 * thread.
	 */
	protected void getDados(){
		texto = "Buscando dados... Tentativa 1 de 3";
		Util.progressDialog(this,
				texto);
		new Thread() {
			public void run() {

				getLista();

			}

		}.start();
	}
	/**
	 * tentativas counts attempts up to 3. Values above 3 act as flags: 5 means done or offline,
	 * and 4 means an HTTP 401.
	 */
	protected void getLista() {
		HttpMaxlineConnection http = new HttpMaxlineConnection();
		AtividadeOrigemHtmlRoom database = MaxlineDatabase.getInstanceSync(getApplicationContext()).getAtividadeOrigemHtmlRoom();
		OkHttpClient client = http.AuthorizationTokenCore(getApplicationContext()
				,((Usuario)userSession.getAttribute(this)).getLogin()
				,((Usuario)userSession.getAttribute(this)).getSenha());
		int tentativas = 0;
		while (tentativas < 3) {
			// No network sets the counter to 5, but the request below still runs once because the
			// loop checks its condition only at the top. Any failure then ends at once, since the
			// counter is already above 3.
			if(tentativas == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext())){
				tentativas = 5;
			}
			try {
				// The client and URL are set up again on each attempt, with the base URL read from
				// Rede.
				RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
				Response<List<AtividadeOrigemHtmlDAO>> response =  retrofitConfig.getAtividade().atividadeOrigem().execute();

				// An unsuccessful reply returns or continues without reaching the progress update.
				// For example, three 500 replies take the counter to 1, 2, then 3 and show the
				// generic error.
				if(!response.isSuccessful()){
					tentativas++;
					// 401 ends the attempts and shows the server's message
					if(response.code() == 401){
						// Setting 4 skips the ==3 branch and goes to the server-message branch
						// below.
						tentativas = 4;
					}
					if(tentativas == 3){
						mensagem = getString(R.string.erro_buscar_dados_instalacao);
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					if(tentativas > 3){
						// Strips quotes and braces from the error body, so {"msg":"x"} becomes
						// msg:x.
						mensagem = response.errorBody().string().replace("\"", "").replace("{", "").replace("}", "");
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
					continue;
				}
				tentativas = 5;

				List<AtividadeOrigemHtmlDAO> atividadeDAO =  response.body();

				// removeAll and insertAll run under Util.lock as one step, so the whole table is
				// replaced by the returned list, not only the row for this nic.
				synchronized (Util.lock){
					database.removeAll();
					database.insertAll(atividadeDAO);
				}
				Message msg3 = new Message();
				msg3.what = 10;
				handler.sendMessage(msg3);

				return;
			}catch (Exception e){
			}

			// Reached only after an exception, because every reply path above returns or
			// continues. Three exceptions in a row take the counter to 1, 2, then 3, and the third
			// shows the error.
			tentativas++;

			if (tentativas >= 3) {
				mensagem = getString(R.string.erro_buscar_dados_instalacao);
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
				return;
			}
			// After the first failed attempt this reads "Tentativa 2 de 3". It is set before
			// message 5 so the handler reads the new text.
			texto = "Buscando dados... Tentativa " + (tentativas + 1)
					+ " de 3";

			Message msgal = new Message();
			msgal.what = 5;
			handler.sendMessage(msgal);
		}
	}

	/**
	 * Shows a custom dialog that cannot be cancelled. alertType 1 gives a red icon, 0 green, 2
	 * yellow, and any other value leaves the layout's default. On close, finalizar ends the
	 * activity and a non-empty toast is shown. A timer above zero, in milliseconds, closes the
	 * dialog automatically.
	 */
	public void showMessage(Context ct, final String title, String message,
							final int alertType, final boolean finalizar, final String toast,int timer) {
		LayoutInflater inflater = getLayoutInflater();

		final View view = inflater.inflate(R.layout.qustom_dialog_layout,
				null);
		TextView lblTitle = (TextView) view.findViewById(R.id.alertTitle);
		TextView txt = (TextView) view.findViewById(R.id.message);
		ImageView iconView = (ImageView) view.findViewById(R.id.icon);
		View titleDivider = view.findViewById(R.id.titleDivider);

		lblTitle.setText(title);
		txt.setText(message);

		if (alertType == 1) {
			iconView.setImageResource(R.mipmap.error_red);
		} else if (alertType == 0) {
			iconView.setImageResource(R.mipmap.ok_green);
		} else if (alertType == 2) {
			iconView.setImageResource(R.mipmap.alert_yellow);
		}

		final AlertDialog alertDialog = new AlertDialog.Builder(
				this,R.style.MyAlertDialog).create();

		alertDialog.setView(view);

		alertDialog.setCancelable(false);

		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();

				if (finalizar == true)
					AtividadeOrigemWebViewActivity.this.finish();
				if (toast != null && toast != "")
					Toast.makeText(getApplicationContext(), toast,
							Toast.LENGTH_LONG).show();
			}
		});

		alertDialog.show();
		// Every call in this class passes 0, so the auto-dismiss path runs only for other callers.
		if(timer>0){
			final Handler handler = new Handler();
			final Runnable dismiss = new Runnable() {
				public void run() {
					if (alertDialog.isShowing()) {
						alertDialog.dismiss();

						if (finalizar == true)
							AtividadeOrigemWebViewActivity.this.finish();
						if (toast != null && toast != "")
							Toast.makeText(getApplicationContext(), toast,
									Toast.LENGTH_LONG).show();
					}
				}
			};
			// Removes the pending auto-dismiss when the dialog closes by any means, so pressing OK
			// first leaves no delayed runnable.
			alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					handler.removeCallbacks(dismiss);
				}
			});
			handler.postDelayed(dismiss, timer);
		}

	}

	private final Locale myLocale = new Locale("pt", "BR");


}
