/*
 * Shows a map page for one activity in a WebView, centred on the activity's latitude and
 * longitude, and lets users without the PDA_SUP_ACESSO permission paste or type a network element
 * code and register it against that activity. onCreate picks the layout by that permission, wires
 * the paste and register buttons only for those other users, then calls startWebView. registrar
 * runs the HTTP call on a worker thread and reports back to the handler field by message code.
 * Text passes through the shared texto and mensagem fields, which the handler turns into progress
 * updates, result dialogs from showMessage, or a reload of the map page.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeElementoRedeDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

public class CopagisWebViewActivity extends MaxlineAppCompactActivity {
	private WebView          webView;
	/**
	 * Activity record passed in the intent under "Atividade"; its coordinates build the map URL
	 * and its id is sent by registrar.
	 */
	private AtividadeDAO     atividade;
	/**
	 * Code field that the paste button fills and registrar reads; registrar sends nothing while it
	 * is empty.
	 */
	private EditText         elemento;
	private UserSession      userSession;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		userSession = new UserSession();
		Usuario loginDTO = (Usuario)userSession.getAttribute(getApplicationContext());
		// Users holding PDA_SUP_ACESSO get the supervisor layout, and the same check below skips
		// looking up the paste and register buttons for them.
		if (loginDTO.getPermissoes().contains("PDA_SUP_ACESSO")) {
			setContentView(R.layout.copagiswebview_supervisor);
		} else{
			setContentView(R.layout.copagiswebview);
		}
		// Runs after setContentView so the title view already exists in the decor view it
		// searches.
		centerTitle();
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

		// getExtras() returns null when the intent has no extras, so this line throws then; a
		// missing "Atividade" entry only leaves atividade null, which skips the page load in
		// startWebView.
		atividade = (AtividadeDAO)getIntent().getExtras().getSerializable("Atividade");

		webView = findViewById(R.id.webView1);
		// JavaScript is needed by the map page; wide viewport plus overview mode fits the page to
		// the screen width on first load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setUseWideViewPort(true);

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);

		elemento = findViewById(R.id.edtElemento);

		if (!((Usuario)userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
			ImageButton btnColar = findViewById(R.id.BtnColar);
			btnColar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

					// clipboard has data
					ClipData clip = clipboard.getPrimaryClip();
					if(clip != null) {
						// Each item that yields text overwrites the field, so with several clip
						// items the last one with text wins.
						for (int i = 0; i < clip.getItemCount(); i++) {

							CharSequence text;
							text = clip.getItemAt(i).coerceToText(getApplicationContext());

							// Spanned text is flattened to a plain String so no styling is pasted
							// into the field.
							if (text instanceof Spanned) {
								text = text.toString();
							}

							if (text != null) {
								elemento.setText(text);
							}
						}
					}
				}
			});

			Button regElemento = findViewById(R.id.btnRegistarElemento);
			regElemento.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					registrar();
				}

			});
		}
		startWebView();
	}

	private void startWebView() {
		webView.setWebViewClient(new WebViewClient() {

			ProgressDialog progressDialog;

			// Loads every link inside this WebView and returns true so the navigation is not
			// handed to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				// The dialog is created on the first resource of a page only; later resources find
				// it non-null and add nothing.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(CopagisWebViewActivity.this);
					progressDialog.setMessage("Loading...");
					progressDialog.show();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// When no dialog was created progressDialog is null and the resulting
					// exception is caught below; nulling it after dismissal lets the next page
					// create a fresh dialog.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}


		});
		
		// Without an activity the WebView stays blank; otherwise the page gets the activity's
		// latitude and longitude as the LAT and LONG query values.
		if(atividade != null) {
			webView.loadUrl("http://maps.example:8088/ProjetoOs/index.html?LAT="+atividade.getLatitude()+"&LONG="+atividade.getLongitude()+"");
		}
	}
	
	private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();
        // Searches the whole window for views whose text matches the current title, which includes
        // the toolbar title.
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);
 
        AppCompatTextView titleTextView = null;
 
        if(textViews.size() > 0) {
            // A single match is used directly; with several, only the first whose parent is a
            // Toolbar is taken, and if none is, nothing is centred.
            if(textViews.size() == 1) {
                titleTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof Toolbar) {
                        titleTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }
        }
 
        if(titleTextView != null) {
            ViewGroup.LayoutParams params = titleTextView.getLayoutParams();
            // Stretching the title view to full width is what makes centre alignment centre it on
            // the bar rather than within its own text width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            titleTextView.setLayoutParams(params);
            titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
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
		switch (item.getItemId()) {
			// The toolbar up arrow acts as back.
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_refresh:
				// Refresh reloads the current page in place; it does not re-read atividade.
				webView.reload();
				return true;
			default: 
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Shows a non-cancelable custom dialog whose icon follows alertType: 1 error, 0 success, 2
	 * warning, any other value keeps the layout's default icon. Closing it with OK, or by the
	 * timer when timer is above zero milliseconds, optionally finishes the activity and shows the
	 * toast text. Callers in this class pass timer 0, so their dialogs stay until OK.
	 */
	public void showMessage(Context ct, final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer){
		View view;
		LayoutInflater inflater = getLayoutInflater();
		view = inflater.inflate(R.layout.qustom_dialog_layout, null);

		TextView textMensagem = view.findViewById(R.id.message);
		TextView textTitle = view.findViewById(androidx.transition.R.id.alertTitle);
		ImageView icone = view.findViewById(R.id.icon);
		view.findViewById(R.id.titleDivider);

		textTitle.setText(title);
		textMensagem.setText(message);
		//altera o icone de acordo com tipo do alerta
		if(alertType == 1){
			icone.setImageResource(R.mipmap.error_red);
		} else if(alertType == 0){
			icone.setImageResource(R.mipmap.ok_green);
		} else if(alertType == 2){
			icone.setImageResource(R.mipmap.alert_yellow);
		}

		final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
		alertDialog.setView(view);
		// Back and outside taps cannot close it, so only OK or the timer run the finish and toast
		// steps.
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				if(finalizar){
					finish();
				}
				if(toast != null && toast != "") {
					Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
				}

			}
		});
		alertDialog.show();

		// Example: timer 3000 closes the dialog after three seconds unless OK came first.
		if(timer > 0) {
			final Handler handler = new Handler();
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// The isShowing check keeps the finish and toast from running a second time if
					// the dialog was already closed.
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

			// Any dismissal, OK included, removes the pending runnable so the timed close never
			// fires afterwards.
			alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					handler.removeCallbacks(runnable);
				}
			});

			handler.postDelayed(runnable, timer);
		}
	}



	/**
	 * Shared between the worker thread in registrar and the handler: texto holds the progress
	 * text, mensagem the text for the result dialog; each is written before its message is sent.
	 */
	private String        texto                   = "";
	private String        mensagem                = "";

    private final Locale  myLocale = new Locale("pt", "BR");

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * dialogs and the WebView. Codes: 2 shows mensagem as an error and finishes on OK, 5 updates
     * progress with texto, 7 shows mensagem as success and finishes on OK, 10 closes progress and
     * reloads the map; any other code only closes progress.
     */
    private final Handler handler  = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                //Caso alguma mensagem tenha sido definida, mostra na tela.
                Util.fechaProgressDialog();
                showMessage(CopagisWebViewActivity.this, getString(R.string.copagis), mensagem, 1, true, "", 0);
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 7) {
                showMessage(CopagisWebViewActivity.this, getString(R.string.copagis),  mensagem, 0, true, "", 0);
                Util.fechaProgressDialog();
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
                startWebView();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

	protected void registrar() {
		// An empty code only warns; no request is sent.
		if (elemento.getText().toString().isEmpty()) {
		    Toast.makeText(CopagisWebViewActivity.this, getString(R.string.cod_elemento_rede_nao_informado), Toast.LENGTH_LONG).show();
			elemento.setFocusable(true);
		} else {
            // Primes the progress text for the first attempt; later attempt numbers are set only
            // on the exception path.
            texto = "Salvando... Tentativa 1 de 3";

            new Thread() {
                @Override
                public void run() {
                    try {
                        HttpMaxlineConnection builder = new HttpMaxlineConnection();
                        // One authenticated client, built from the session login and password,
                        // serves every attempt.
                        OkHttpClient          client  = builder.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(), ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());

                        // the attempt counter is advanced inside the loop body only
                        for (int i = 0; i < 3; ) {
                            // Only before the first attempt, a failed network test sets i to 5:
                            // the request is still tried once and the loop ends after it. Example:
                            // network down and the call throws, i becomes 6, and code 10 reloads
                            // the page without an error dialog.
                            if ((i == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext()))) {
                                i = 5;
                            }

                            try {
                                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                String           deviceID = "";
                                // On Android 10 and later the device id is the secure ANDROID_ID;
                                // earlier, the telephony device id is used, falling back to
                                // ANDROID_ID when it is null.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    deviceID = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                                } else {
                                    final TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                                    deviceID = tm.getDeviceId() != null ? tm.getDeviceId() : android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                                }
                                // The request carries the activity id, the typed code and the
                                // logged-in employee id, all as strings.
                                AtividadeElementoRedeDAO atividadeElemento = new AtividadeElementoRedeDAO();
                                atividadeElemento.setIdAtividade("" + atividade.getIdAtividade());
                                atividadeElemento.setCodigoElementoREDE(elemento.getText().toString());
                                atividadeElemento.setIdFuncionario("" + ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionario());

                                RetrofitConfig config = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                                Call<String>   callback = config.getAtividade().registarElementoRede(atividadeElemento.getIdFuncionario(), atividadeElemento.getIdAtividade(), atividadeElemento.getCodigoElementoREDE());

                                // execute runs the call synchronously, which is why the whole
                                // exchange runs on this worker thread.
                                Response<String> resp = callback.execute();
                                if (resp.isSuccessful()) {
                                    mensagem = resp.body();

                                    Message msg = new Message();
                                    msg.what = 7;
                                    handler.sendMessage(msg);

                                    // Success sends code 7 and sets i to 5 so the loop stops.
                                    i = 5;
                                } else {
                                    mensagem = resp.body();
                                    // Any non-success response counts as an attempt, and salvar is
                                    // called for the record before the status is examined, so
                                    // every failed response calls it again.
                                    i++;
                                    //Gravar em banco local de tentativa de salvar o elemento de rede;
                                    MaxlineDatabase.getInstanceSync(getApplicationContext()).getAtividadeElementoRedeRoom().salvar(atividadeElemento);

                                    //Analisar resposta da tentativa;
                                    if(resp.code() == 400 || resp.code() == 500){
                                        try {
                                            // For 400 or 500 the error body becomes the message
                                            // with quotes and braces removed, so {"erro":"x"} is
                                            // shown as erro:x.
                                            mensagem = resp.errorBody().string().replace("\"", "").replace("{", "").replace("}","");
                                            Message msg = new Message();
                                            msg.what = 2;
                                            handler.sendMessage(msg);

                                            // Returning here ends the thread, so a 400 or 500 is
                                            // never retried.
                                            return;
                                        } catch (Exception errorBodyException) {
                                            // no further attempts when the error body cannot be read
                                            i = 5;
                                            // The rethrow lands in the per-attempt catch below,
                                            // where i becomes 6 and code 10 reloads the page
                                            // instead of showing an error.
                                            throw errorBodyException;
                                        }
                                    } else {
                                        // Other status codes retry without a progress update; only
                                        // the third sends code 2 with the generic save error.
                                        // Example: three 404 responses take i to 1, 2, 3 and only
                                        // the last sends a message.
                                        if (i >= 3) {
                                            mensagem = getString(R.string.erro_salvar_elemento_rede);

                                            Message msg = new Message();
                                            msg.what = 2;
                                            handler.sendMessage(msg);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // A thrown request counts as an attempt too. Example: the first
                                // failure sets i to 1 and texto to attempt 2 of 3 with code 5; the
                                // third gives i 3 and code 2; i only exceeds 3 after it was forced
                                // to 5, and then code 10 is sent.
                                i++;
                                texto = "Salvando... Tentativa " + (i + 1) + " de 3";

                                Message msg = new Message();
                                if (i < 3) {
                                    msg.what = 5;
                                } else if (i == 3) {
                                    mensagem = getString(R.string.erro_salvar_elemento_rede);
                                    msg.what = 2;
                                } else {
                                    msg.what = 10;
                                }
                                handler.sendMessage(msg);
                            }
                        }
                    } catch (Exception ex) {
                        // Failures outside the attempt loop, such as building the client, clear
                        // the message and send code 10 so progress closes and the map reloads.
                        ex.printStackTrace();
                        mensagem = "";

                        Message msg = new Message();
                        msg.what = 10;
                        handler.sendMessage(msg);
                    }

                    Bundle b = new Bundle();
                    Message msg = new Message();
                    msg.setData(b);
                }
            }.start();
		}
	}
}
