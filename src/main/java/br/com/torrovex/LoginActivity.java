/*
 * Runs the sign-in screen. A button tap first checks permissions and GPS, then login() moves the
 * work to a background executor. There it tries an online token call and, when that gives nothing
 * usable, compares the typed password with the cached session user, counting failed attempts in
 * the "tnt" preference. For outcomes, the worker stores text in mensagem and posts numbered
 * messages to handlerUpdate, whose what code picks the dialog or action on the UI thread. A
 * successful check goes through continuaLogin, which reloads the cached user, enqueues sync work,
 * starts services and posts code 4. That branch stores credentials, schedules GPS capture and
 * opens the supervisor or regular home screen.
 */
package br.com.torrovex;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import br.com.torrovex.Activity.homeSupervisor.HomeSupervisor;
import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.jobs.SendGPSA;
import br.com.torrovex.jobs.TimerService;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.FCMToken;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.model.ParametroPontoEntry;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.model.TokenCoreResponse;
import br.com.torrovex.ponto.PPEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.sync.SyncEsporadicoWork;
import br.com.torrovex.sync.SyncFrequenteWork;
import br.com.torrovex.sync.SyncStatus;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.GlideApp;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestWork;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {

    /**
     * Obtained in instanciar, which onCreate runs before the login button is wired, so login() can
     * use it to purge old activity rows.
     */
    private MaxlineDatabase database;
    /**
     * Guard checked and set by the login button handler; it is reset as soon as login() returns,
     * which happens once the background task has been submitted.
     */
    private Boolean click=false;
    private Button btnLogar, btnDiag, btnSair, btnAjuda;
    private TextView txtVersao;
    private EditText txtUsuario, txtSenha, txtAlterarSenha;
    private CheckBox checkAlterar;
    private final int baixado = 0;
    private final int lenghtOfFile = 1;
    /**
     * Simple class name, used as the log tag when fetching the Firebase token fails.
     */
    private final String TAG = getClass().getSimpleName();
    private TextInputLayout InpNovaSenha;
    private final Boolean erro=false;
    /**
     * Static so other screens can read them; in this class versaoAPP is refreshed from the package
     * versionName in onStart and uname from the "username" preference in carregarUltimoUsuario.
     */
    public static String versaoAPP, versao, pass, uname, dataLimite;
    public static boolean versaoFail = false;
    /**
     * Written by the worker thread just before it posts message 9, then read by handlerUpdate to
     * fill the error dialog, so it must be set before the message is sent.
     */
    private String mensagem="";
    /**
     * A one-element array lets the anonymous Runnable, the handler and continuaLogin replace the
     * user object while the field itself stays final; it holds the user parsed from the "usuario"
     * preference JSON.
     */
    private final Usuario[] usuario = {new Usuario()};
    public static boolean isRunning;
    /**
     * Request code used for the location permission requests; onRequestPermissionsResult only acts
     * on results that carry this code.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;


    /**
     * Returns true without adding any items, so the activity offers no menu entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Shows a progress dialog, then runs the whole credential check on a fresh single-thread
     * executor so database and network calls stay off the UI thread. Every outcome is reported by
     * posting a what code to handlerUpdate, or by calling continuaLogin on success.
     */
    public void login() {
        Timber.d("Login");
        Util.progressDialog(this, "Aguarde..");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // Purges old activity rows at the start of every attempt, before any credential is
                // checked.
                database.getAtividadeRoom().deleteAtividadesAntigas();

                // Resets the "ConfigOffLine" preference to "false" for each new attempt.
                AndroidUtil.savePreference(getApplicationContext(), "ConfigOffLine", "false");

                /*----------------TESTA O GPlay Services------------------*/
                int codigo;
                // Only SERVICE_VERSION_UPDATE_REQUIRED stops the attempt; every other status code,
                // including success, lets the login continue.
                try {
                    codigo = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
                    if (codigo == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {

                        GoogleApiAvailability.getInstance().getErrorDialog(LoginActivity.this, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE).show();
                        return;
                    }
                } catch (Exception e) {
                    // A failure of the availability check is only logged as a warning, and the
                    // login goes on.
                    Log.w(getString(R.string.pda_tecnico), getString(R.string.excecao_google_play));
                }


                final HttpMaxlineConnection connectionM = new HttpMaxlineConnection();
                String nomeUsuario = txtUsuario.getText().toString();
                int tamanhoSenha = txtSenha.length();

                char[] charsSenha = new char[tamanhoSenha];
                char[] charsBackup = new char[tamanhoSenha];
                txtSenha.getText().getChars(0, tamanhoSenha, charsSenha, 0);
                txtSenha.getText().getChars(0, tamanhoSenha, charsBackup, 0);
                // The typed password as a String; it is sent to the token call and compared with
                // the password kept in the user session.
                String senha = txtSenha.getText().toString();
                String senhaNova = "";
                // A new password is sent only when the change box is ticked and the field is not
                // empty; otherwise the token call gets an empty string.
                if (checkAlterar.isChecked() && txtAlterarSenha.length() > 0) {
                    senhaNova = txtAlterarSenha.getText().toString();
                    int tamanhoSenha1 = txtAlterarSenha.length();
                    char[] charsSenha1 = new char[tamanhoSenha1];
                    txtAlterarSenha.getText().getChars(0, tamanhoSenha1, charsSenha1, 0);
                }
                String id = "";
                // API 29 and newer use ANDROID_ID. Older versions try the telephony device id
                // first and fall back to ANDROID_ID when it returns null.
                if (Build.VERSION.SDK_INT >= 29) {
                    id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    final TelephonyManager mTelephony = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if (mTelephony.getDeviceId() != null) {
                        id = mTelephony.getDeviceId();
                    } else {
                        id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                }

                // A missing or empty id becomes a single space, so the token call never receives
                // null or an empty identifier.
                if (id == null || id.isEmpty())
                    id = " ";

                try {
                    // Falha na chamada online segue para a verificação abaixo
                    try {
                        // Exceptions are swallowed so the code below still runs; the outcome is
                        // read from the "tokenCore"+username preference, not from any return
                        // value.
                        connectionM.callSingleTokenCore(getApplicationContext(), nomeUsuario, senha, senhaNova, id);
                    } catch (Exception e) {
                    }

                    // Three outcomes follow from this value. A stored JSON that parses as
                    // TokenCoreResponse is turned into "", so none of the error markers match and
                    // the online branch continues. Text that does not parse keeps its raw content,
                    // so for example an error body containing "500" is rejected. An absent
                    // preference stays null and leads to the offline branch.
                    String resp = AndroidUtil.getPreference(getApplicationContext(), "tokenCore" + txtUsuario.getText().toString());
                    try {

                        com.google.gson.Gson gson2 = new com.google.gson.Gson();
                        TokenCoreResponse tokenCoreResponse1 = gson2.fromJson(resp, TokenCoreResponse.class);
                        if (tokenCoreResponse1 != null) resp = "";
                    } catch (Exception e) {

                    }

                    if (resp != null) {

                        // The error checks are substring tests, so any stored text containing
                        // "500" anywhere is reported as invalid user or password.
                        if (resp.contains("500")) {
                            mensagem = getString(R.string.usuario_ou_senha_invalido);

                            Message mess = new Message();
                            mess.what = 9;
                            // Each failure posts message 9 after 100 ms and returns, leaving the
                            // progress dialog for the handler to close.
                            handlerUpdate.sendMessageDelayed(mess, 100);
                            return;
                        } else if (resp.contains("BLOQUEADO")){
                            mensagem = "Login bloqueado";

                            Message mess = new Message();
                            mess.what = 9;
                            handlerUpdate.sendMessageDelayed(mess, 100);
                            return;
                        } else if (resp.contains("INATIVO")) {
                            mensagem = "Perfil inativo";

                            Message mess = new Message();
                            mess.what = 9;
                            handlerUpdate.sendMessageDelayed(mess, 100);
                            return;
                        } else {

                            // Loads the cached user JSON. If the preference is missing, Gson
                            // yields null and the getVersao_ok call below throws, which lands in
                            // the outer catch and runs the offline comparison instead.
                            String userSaved = AndroidUtil.getPreference(LoginActivity.this, "usuario");
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            usuario[0] = gson.fromJson(userSaved, Usuario.class);

                            // A cached user flagged with an outdated version posts message 7,
                            // which shows the update dialog whose button opens the store.
                            if (usuario != null && !usuario[0].getVersao_ok()) {
                                Message mess = new Message();
                                mess.what = 7;
                                handlerUpdate.sendMessageDelayed(mess, 100);
                                return;

                            }

                            // The failed-attempt counter defaults to 0 when "tnt" is absent, and
                            // an unparsable value counts as 3, which already blocks. For example,
                            // "2" allows another try while "3" blocks.
                            int tnt = 0;
                            String tent_off = AndroidUtil.getPreference(LoginActivity.this, "tnt");

                            if (tent_off != null) {
                                try {
                                    tnt = Integer.parseInt(tent_off);
                                } catch (Exception e) {
                                    tnt = 3;
                                }
                            }

                            // The block applies only when a cached user exists, so a device with
                            // no saved "usuario" is never stopped by the counter.
                            if (tnt >= 3 && AndroidUtil.getPreference(LoginActivity.this, "usuario") != null) {
                                mensagem = getString(R.string.usuario_bloqueado_excedeu_offline);

                                Message mess = new Message();
                                mess.what = 9;
                                handlerUpdate.sendMessageDelayed(mess, 100);
                                return;
                            } else {

                                Boolean senhaOk = false;
                                // The stored password comes from the user session; a null stored
                                // password counts as a mismatch.
                                String senhaPreferencia = ((Usuario) new UserSession().getAttribute(getApplicationContext())).getSenha();
                                if (senhaPreferencia != null) {
                                    senhaOk = senhaPreferencia.equals(senha);
                                } else {
                                    senhaOk = false;
                                }

                                String usernameSalvo = AndroidUtil.getPreference(LoginActivity.this, "username");

                                // Even on the online path, a saved username plus a cached user
                                // whose stored password differs from the typed one is treated as a
                                // failure. This check does not compare the typed username.
                                if (usernameSalvo != null && AndroidUtil.getPreference(LoginActivity.this, "usuario") != null
                                        && !senhaOk) {

                                    mensagem = getString(R.string.usuario_ou_senha_invalido);
                                    Message mess = new Message();
                                    mess.what = 9;

                                    tent_off = AndroidUtil.getPreference(LoginActivity.this, "tnt");
                                    tnt = 0;
                                    if (tent_off != null) {
                                        try {
                                            tnt = Integer.parseInt(tent_off);
                                        } catch (Exception e) {
                                            tnt = 3;
                                        }
                                    }
                                    // Increments the counter, for example "1" becomes "2"; an
                                    // unparsable value counts as 3 and is saved as "4".
                                    AndroidUtil.savePreference(LoginActivity.this, "tnt", "" + (tnt + 1));
                                    handlerUpdate.sendMessageDelayed(mess, 100);
                                    return;
                                }

                                // Runs on the worker thread; continuaLogin ends by posting message
                                // 4 to the UI thread.
                                continuaLogin();
                            }
                        }
                    } else {
                        // No stored answer at all: the login succeeds offline only when the saved
                        // username equals the typed one, a cached user exists and the passwords
                        // match.
                        try {

                            String senhaPreferencia = ((Usuario) new UserSession().getAttribute(getApplicationContext())).getSenha();

                            Boolean senhaOk;
                            if (senhaPreferencia != null) {
                                senhaOk = senhaPreferencia.equals(senha);
                            } else {
                                senhaOk = false;
                            }

                            String usernameSalvo = AndroidUtil.getPreference(LoginActivity.this, "username");

                            if (usernameSalvo != null && AndroidUtil.getPreference(LoginActivity.this, "usuario") != null) {

                                if (usernameSalvo.equals(nomeUsuario)) {
                                    // A wrong password on the offline path also increments "tnt",
                                    // so repeated offline failures reach the block checked on the
                                    // online path.
                                    if (!senhaOk) {
                                        mensagem = getString(R.string.usuario_ou_senha_invalido);

                                        Message mess = new Message();
                                        mess.what = 9;

                                        String tent_off = AndroidUtil.getPreference(LoginActivity.this, "tnt");
                                        int tnt = 0;
                                        if (tent_off != null) {
                                            try {
                                                tnt = Integer.parseInt(tent_off);
                                            } catch (Exception e) {
                                                tnt = 3;
                                            }
                                        }
                                        AndroidUtil.savePreference(LoginActivity.this, "tnt", "" + (tnt + 1));
                                        handlerUpdate.sendMessageDelayed(mess, 100);
                                        return;
                                    } else {
                                        // Closes the progress dialog before continuing;
                                        // continuaLogin then posts message 4, whose handler closes
                                        // it again.
                                        Util.fechaProgressDialog();

                                        continuaLogin();
                                    }
                                } else {
                                    // A different username than the one saved on the device cannot
                                    // log in offline and gets the offline-user message.
                                    mensagem = getString(R.string.usuario_off);

                                    Message mess = new Message();
                                    mess.what = 9;
                                    handlerUpdate.sendMessageDelayed(mess, 100);
                                    return;

                                }
                            } else {
                                // With no saved username or cached user there is nothing to
                                // compare against offline, so the offline-user message is shown.
                                mensagem = getString(R.string.usuario_off);

                                Message mess = new Message();
                                mess.what = 9;
                                handlerUpdate.sendMessageDelayed(mess, 100);
                                return;
                            }
                        } catch (Exception e) {
                            // Exceptions in this branch are only logged; no message is posted from
                            // here.
                            Timber.d("login" + e.getMessage());
                        }
                    }

                } catch (Exception e) {
                    // Any exception from the online block repeats the offline comparison, but
                    // without touching the "tnt" counter. Success closes the progress dialog and
                    // continues.
                    try {

                        String senhaPreferencia = ((Usuario) new UserSession().getAttribute(getApplicationContext())).getSenha();

                        Boolean senhaOk = false;

                        if (senhaPreferencia != null) {
                            senhaOk = senhaPreferencia.equals(senha);
                        } else {
                            senhaOk = false;
                        }

                        String usernameSalvo = AndroidUtil.getPreference(LoginActivity.this, "username");

                        if (usernameSalvo != null && AndroidUtil.getPreference(LoginActivity.this, "usuario") != null) {

                            if (usernameSalvo.equals(nomeUsuario)) {
                                if (!senhaOk) {
                                    mensagem = getString(R.string.usuario_ou_senha_invalido);

                                    Message mess = new Message();
                                    mess.what = 9;
                                    handlerUpdate.sendMessageDelayed(mess, 100);
                                    return;
                                }
                            } else {
                                mensagem = getString(R.string.usuario_off);

                                Message mess = new Message();
                                mess.what = 9;
                                handlerUpdate.sendMessageDelayed(mess, 100);
                                return;
                            }
                        } else {
                            mensagem = getString(R.string.usuario_off);

                            Message mess = new Message();
                            mess.what = 9;
                            handlerUpdate.sendMessageDelayed(mess, 100);
                            return;
                        }

                        Util.fechaProgressDialog();
                        continuaLogin();
                    } catch (Exception e2) {
                        Timber.d("login" + e.getMessage());
                        // If the fallback comparison itself throws, message 10 shows the
                        // contact-support dialog.
                        mensagem = getString(R.string.erro_login);
                        Message mess = new Message();
                        mess.what = 10;
                        handlerUpdate.sendMessageDelayed(mess, 100);
                    }
                }
            }
        });
        // Stops the executor from accepting further tasks; the task already submitted still runs
        // to completion, after which the thread ends.
        executor.shutdown();

    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * messages are handled on the UI thread. The what code selects the branch; codes not listed
     * are ignored.
     */
    Handler handlerUpdate = new Handler() {
        @Override
        public void handleMessage(Message message) {

            // Code 1 shows the update-error dialog, but only while erro is true.
            if (message.what == 1) {
                if (erro) {
                    View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                    TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                    TextView mensage = view.findViewById(androidx.transition.R.id.message);
                    final View titleDivider = view.findViewById(br.com.torrovex.mobile_copasa.R.id.titleDivider);
                    ImageView icone = view.findViewById(butterknife.R.id.icon);

                    titulo.setText(R.string.erro_atualizacao);
                    mensage.setText(getString(R.string.erro_inesperado_atualizar));
                    icone.setImageResource(R.mipmap.alert_yellow);
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            LoginActivity.this, R.style.MyAlertDialog).create();
                    alertDialog.setView(view);
                    alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                }
            } else if (message.what == 3) {

                // Code 3 shows the no-connection dialog and closes the progress dialog.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                ImageView icone = view.findViewById(butterknife.R.id.icon);

                titulo.setText(getString(R.string.sem_conexao));
                mensage.setText(getString(R.string.verifique_rede));
                icone.setImageResource(R.mipmap.alert_yellow);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();
            } else if (message.what == 4) {
                // Code 4 is the success path. It saves the username under the key held in
                // R.string.username and stores the typed password as the "ofps" parameter keyed by
                // that username.
                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.username), txtUsuario.getText().toString());
                // The password field is read here, before it is cleared further down, so this
                // order must be kept.
                ParametroEntry parametroEntry = DatabaseHelper.getInstanceSync(LoginActivity.this).getParametro("ofps", txtUsuario.getText().toString());
                if (parametroEntry == null) {
                    ParametroEntry p = new ParametroEntry();
                    List<ParametroEntry> lpar = new ArrayList<>();
                    p.setChave("ofps");
                    p.setGuid(txtUsuario.getText().toString());
                    p.setValor(txtSenha.getText().toString());
                    lpar.add(p);
                    DatabaseHelper.getInstanceSync(LoginActivity.this).insertParametros(lpar);
                } else {
                    // When an "ofps" row already exists, deleteParametroSenha runs first and a
                    // fresh row with the current password is then inserted.
                    DatabaseHelper.getInstanceSync(LoginActivity.this).deleteParametroSenha();
                    ParametroEntry p = new ParametroEntry();
                    List<ParametroEntry> lpar = new ArrayList<>();
                    p.setChave("ofps");
                    p.setGuid(txtUsuario.getText().toString());
                    p.setValor(txtSenha.getText().toString());
                    lpar.add(p);
                    DatabaseHelper.getInstanceSync(LoginActivity.this).insertParametros(lpar);
                }


                // Blanks both password preferences and the password field once the value has been
                // moved into the parameter table.
                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.password), "");
                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.password_offline), "");
                txtSenha.setText("");

                // Starts the SendGPSA job and the one-shot GPS alarm only after a successful
                // login.
                SendGPSA.scheduleJob(getApplicationContext());
                scheduleGpsCapture(getApplicationContext());

                Util.fechaProgressDialog();

                try {
                    if (usuario[0] != null) {
                        // Users whose permission list contains "PDA_SUP_ACESSO" go to
                        // HomeSupervisor; everyone else, including a null user, goes to Home.
                        if (usuario[0].getPermissoes().contains("PDA_SUP_ACESSO")) {
                            Intent intent = new Intent(br.com.torrovex.LoginActivity.this, HomeSupervisor.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(br.com.torrovex.LoginActivity.this, Home.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(br.com.torrovex.LoginActivity.this, Home.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

                // Runs even if starting the next screen threw, so the login screen always leaves
                // the back stack after code 4.
                finish();

            } else if (message.what == 5) {
                // Code 5 runs the GPS and location permission check.
                LoginActivity.this.verificaGPS();
            } else if (message.what == 6) {
                // Code 6 closes the progress dialog and opens the system location settings with
                // request code 1.
                Util.fechaProgressDialog();
                Intent gpsOptionsIntent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                LoginActivity.this.startActivityForResult(gpsOptionsIntent, 1);
            } else if (message.what == 7) {
                // Code 7 shows the outdated-version dialog; its button calls update() to open the
                // store listing.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                ImageView icone = view.findViewById(butterknife.R.id.icon);
                final View titleDivider = view.findViewById(br.com.torrovex.mobile_copasa.R.id.titleDivider);

                titulo.setText(getString(R.string.erro_login));
                mensage.setText(getString(R.string.versao_desatualizada));
                icone.setImageResource(R.mipmap.error_red);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.atualizar), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        update();

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();

            } else if (message.what == 8) {
                // Code 8 shows the missing-privilege dialog.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                ImageView icone = view.findViewById(butterknife.R.id.icon);

                titulo.setText(getString(R.string.erro_login));
                mensage.setText(getString(R.string.usuario_sem_previlegio));
                icone.setImageResource(R.mipmap.error_red);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();

            } else if (message.what == 9) {
                // Code 9 shows the text left in mensagem with the error icon (1). The dialog does
                // not finish the activity, shows no toast and has no timeout (0).
                showMessage(getString(R.string.erro_login), mensagem, 1, false, "", 0);
                Util.fechaProgressDialog();

            } else if (message.what == 10) {
                // Code 10 shows the contact-support dialog used when the fallback comparison
                // fails.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                ImageView icone = view.findViewById(butterknife.R.id.icon);

                titulo.setText(getString(R.string.erro_login));
                mensage.setText(getString(R.string.verificar_suporte));
                icone.setImageResource(R.mipmap.alert_yellow);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();
            } else if (message.what == 11) {

                // Code 11 reports that the record parameters could not be updated.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                final View titleDivider = view.findViewById(br.com.torrovex.mobile_copasa.R.id.titleDivider);
                ImageView icone = view.findViewById(butterknife.R.id.icon);
                titulo.setText("Parâmetros");
                mensage.setText("Não foi possível atualizar os parâmetros referente aos registros!");
                icone.setImageResource(R.mipmap.alert_yellow);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();
            } else if (message.what == 12) {
                // Code 12 shows the generic unexpected-error dialog.
                View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
                TextView mensage = view.findViewById(androidx.transition.R.id.message);
                final View titleDivider = view.findViewById(br.com.torrovex.mobile_copasa.R.id.titleDivider);
                ImageView icone = view.findViewById(butterknife.R.id.icon);

                titulo.setText(getString(R.string.erro_login));
                mensage.setText(getString(R.string.erro_inesperado));
                icone.setImageResource(R.mipmap.alert_yellow);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        LoginActivity.this, R.style.MyAlertDialog).create();
                alertDialog.setView(view);
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
                Util.fechaProgressDialog();
            } else if (message.what == 106) {
                // Code 106 launches the developer settings activity by component name. If no such
                // activity exists, the exception is printed and nothing else happens.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setComponent(ComponentName.unflattenFromString("com.android.settings/.DevelopmentSettings"));
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            }
        }
    };

    /**
     * Both callbacks are empty, so the result of the asynchronous security-provider update started
     * in onCreate is ignored.
     */
    private final ProviderInstaller.ProviderInstallListener providerInstallListener = new ProviderInstaller.ProviderInstallListener() {

        @Override
        public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {

        }

        @Override
        public void onProviderInstalled() {

        }
    };

    /**
     * Matches the given fully qualified class name against up to 1000 running services reported by
     * ActivityManager, and returns true on the first match.
     */
    private boolean isServiceRunning(String s) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        for(ActivityManager.RunningServiceInfo service : manager.getRunningServices(1000)) {
            if(s.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the login worker thread after a successful check. It reloads the cached user,
     * enqueues the sync and network workers, starts the materials and time services, requests the
     * Firebase token asynchronously, and finally posts message 4.
     */
    public void continuaLogin() {
        // Fetch current user
        String usuarioJson = AndroidUtil.getPreference(LoginActivity.this, "usuario");
        // Replaces the held user; a missing "usuario" preference leaves null, which the code 4
        // branch handles by opening Home.
        usuario[0] = new Gson().fromJson(usuarioJson, Usuario.class);

        startSyncEsporadico();
        startSyncFrequente();
        startSyncStatus();
        startNetworkTest();
        getDadosMateriais();

        // Starts ServicoSinc with run="time"; the service works on its own, so its result is not
        // awaited here.
        getHoraServidor();

        // Pega o token do Firebase
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A failed token fetch is only logged, and the login flow is not affected.
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                return;
            }

            // Get new FCM registration token
            String token = task.getResult();
            // Sends the token when it differs from the "fb" value in the "_" preferences, or when
            // "sync" is not yet true. A successful response sets "sync" to true, so later logins
            // with the same token skip the call.
            try {
                UserSession session = new UserSession();
                HttpMaxlineConnection connection = new HttpMaxlineConnection();
                Usuario user = (Usuario) session.getAttribute(getApplicationContext());
                // The HTTP client is authorized with the login and password of the session user.
                OkHttpClient httpClient = connection.AuthorizationTokenCore(getApplicationContext(), user.getLogin(), user.getSenha());
                String lastToken = getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", "empty");
                Boolean alreadySent = getSharedPreferences("_", Context.MODE_PRIVATE).getBoolean("sync", false);
                if (!lastToken.equals(token) || !alreadySent) {
                    FCMToken model = new FCMToken(user.getIdUsuario(), token);
                    // The base URL is the core URL from Rede, not the one used by the time and
                    // point-parameter calls.
                    RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrlCore(getApplicationContext()), httpClient);
                    retrofitConfig.getFirebaseToken().sendToken(model).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            if (response.isSuccessful())
                                getSharedPreferences("_", Context.MODE_PRIVATE).edit().putBoolean("sync", true).apply();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Sent without delay; since the token callback is asynchronous, the handler may switch
        // screens before the token upload finishes.
        Message mess = new Message();
        mess.what = 4;
        handlerUpdate.sendMessage(mess);
    }

    /**
     * Starts ServicoSinc with run="mat" and marks the app as syncing; a failure to start the
     * service is only printed.
     */
    private void getDadosMateriais() {
        try {
            Intent serviceSinc = new Intent(this, ServicoSinc.class);
            serviceSinc.putExtra("run", "mat");
            startService(serviceSinc);
            Util.setSyncing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain enqueue with no unique name, so each login adds another network test request.
     */
    public void startNetworkTest() {
        OneTimeWorkRequest myWork = OneTimeWorkRequest.from(NetworkTestWork.class);
        WorkManager.getInstance(getApplicationContext()).enqueue(myWork);

    }

    /**
     * Blocking call: call.execute runs on the calling thread, so this must not run on the UI
     * thread. It needs a non-empty "token"+username preference and a passing network test. On a
     * successful answer with a non-zero idFuncionario, it updates the held user and saves the
     * cloud-to-device time mapping.
     */
    public void getParametrosPontos(ParametroPontoEntry parametroPontoEntry, final long currentSystemTime, long currentBootTime) {

        Timber.d("getParametrosPontos");
        String token = AndroidUtil.getPreference(getApplicationContext(), "token"+txtUsuario.getText().toString());
        if (token != null && !token.isEmpty()) {
            if (!Rede.getInstanceSync().testeRede(getApplicationContext()))
                return;
            HttpMaxlineConnection httpde = new HttpMaxlineConnection();
            // Authorizes with the username and password typed into the fields, so it must run
            // before code 4 clears the password field.
            OkHttpClient okHttpClient = httpde.AuthorizationTokenCore(getApplicationContext(), txtUsuario.getText().toString(), txtSenha.getText().toString());
            RetrofitConfig retrofit;
            String urlbase = Rede.getInstanceSync().getUrl(getApplicationContext());
            try {
                retrofit = new RetrofitConfig(urlbase, okHttpClient);
                Call<ParametrosPonto> call = retrofit.getParametrosPonto().parametrosPonto(String.valueOf(parametroPontoEntry.getIdFuncionario()),parametroPontoEntry.getImei());
                Response<ParametrosPonto> response = call.execute();
                long requestTime = response.raw().sentRequestAtMillis();
                long responseTime = response.raw().receivedResponseAtMillis();
                Timber.d("parametrosPonto response time : " + (responseTime - requestTime) + " ms");
                if (response.isSuccessful()) {
                    ParametrosPonto parametrosPonto = response.body();
                    // An idFuncionario of 0 ends the method without changing the user or the time
                    // preferences.
                    if (parametrosPonto.idFuncionario == 0){
                        return;
                    }
                    usuario[0].setIdFuncionario(parametrosPonto.idFuncionario);

                    usuario[0].setTelefone_ponto(parametrosPonto.telefone);

                    // A failure while copying the IMEI or the point list is printed, and the time
                    // preferences are still saved.
                    try {
                        usuario[0].setImeiCadastro(parametrosPonto.imei);
                        List<PPEntry> lista =  parametrosPonto.listaPP;
                        usuario[0].setListaPP(lista);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    String timeNuvem =  parametrosPonto.time;
                    AndroidUtil.savePreference(getApplicationContext(),"timeNuvem",timeNuvem);
                    AndroidUtil.savePreference(getApplicationContext(),"timeAndroid",""+currentSystemTime);
                    // Each mapping stores device time and server time joined by "|"; for example
                    // currentSystemTime 1000 and time "5000" give "1000|5000" in all three dePara
                    // keys.
                    AndroidUtil.savePreference(getApplicationContext(),"dePara1",""+currentSystemTime+"|"+timeNuvem);
                    AndroidUtil.savePreference(getApplicationContext(),"dePara2",""+currentSystemTime+"|"+timeNuvem);
                    AndroidUtil.savePreference(getApplicationContext(),"dePara3",""+currentSystemTime+"|"+timeNuvem);
                    AndroidUtil.savePreference(getApplicationContext(),"timeBoot",""+currentBootTime);
                    AndroidUtil.savePreference(getApplicationContext(),"timeOk","true");
                    AndroidUtil.savePreference(getApplicationContext(),"timeChange","0");
                    AndroidUtil.savePreference(getApplicationContext(),"origem","Nuvem");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Blocking request for the server clock that makes up to three attempts and stops after the
     * first successful response. If the network test fails, i jumps to 5, yet one request is still
     * tried before the loop ends.
     */
    protected void getHoraServidorThread() {
        HttpMaxlineConnection httpde = new HttpMaxlineConnection();
        OkHttpClient okHttpClient = null;

        // Without a session user the client stays null and is passed to RetrofitConfig as is.
        if (new UserSession().getAttribute(this) != null) {
            okHttpClient = httpde.ClientNoExpirationVerification(getApplicationContext(), ((Usuario) new UserSession().getAttribute(this)).getLogin(), ((Usuario) new UserSession().getAttribute(this)).getSenha());
        }

        for (int i = 0; i < 3; i++) {
            if (i == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext()))
                i = 5;
            try {
                RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient);
                Call<ServerResponse> call = retrofit.getServidor().horaServidor();
                Response<ServerResponse> indicadorResponse = call.execute();
                long requestTime = indicadorResponse.raw().sentRequestAtMillis();
                long responseTime = indicadorResponse.raw().receivedResponseAtMillis();
                Timber.d("horaServidor response time : " + (responseTime - requestTime) + " ms");

                if (indicadorResponse.isSuccessful()) {
                    ServerResponse serverResponse = indicadorResponse.body();
                    long timenuvem = 0;
                    long timeandroid = 0;

                    try {
                        // The server sends milliseconds as text, trimmed here. A non-positive or
                        // unparsable value leaves the stored time references untouched.
                        timenuvem = Long.parseLong(serverResponse.getMensagemRetorno().trim());
                        timeandroid = System.currentTimeMillis();

                        if (timenuvem > 0) {
                            Usuario u = ((Usuario) new UserSession().getAttribute(this));
                            // elapsedRealtime is saved with the device wall-clock time, so later
                            // code can measure time passed since this sync independent of clock
                            // changes.
                            long boot = SystemClock.elapsedRealtime();
                            AndroidUtil.savePreference(this, getString(R.string.timenuvem), "" + timenuvem);
                            AndroidUtil.savePreference(this, getString(R.string.timeandroid), "" + timeandroid);
                            AndroidUtil.savePreference(this, getString(R.string.timeboot), "" + boot);
                            AndroidUtil.savePreference(this, getString(R.string.timeok), "true");
                            u.setSysTime(timeandroid);
                            u.setTime(timenuvem);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Tenta novamente
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            // Reached only after a successful response, whether or not the body parsed; setting i
            // to 5 ends the loop.
            i = 5;
        }
    }

    /**
     * Builds a non-cancelable dialog, so only the OK button or the timer closes it. icon 1 is
     * error, 0 is ok and 2 is warning; any other value keeps the layout's default image. finalizar
     * ends the activity, and a non-empty toast is shown after OK.
     */
    public void showMessage(final String title, String Message, final int icon, final boolean finalizar, final String toast, int milis) {
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView titulo = view.findViewById(androidx.transition.R.id.alertTitle);
        TextView mensage = view.findViewById(androidx.transition.R.id.message);
        final View titleDivider = view.findViewById(br.com.torrovex.mobile_copasa.R.id.titleDivider);
        ImageView icone = view.findViewById(butterknife.R.id.icon);

        titulo.setText(title);
        mensage.setText(Message);
        if (icon == 1)//erro
            icone.setImageResource(R.mipmap.error_red);
        else if (icon == 0)//ok
            icone.setImageResource(R.mipmap.ok_green);
        else if (icon == 2)//aviso
            icone.setImageResource(R.mipmap.alert_yellow);


        final AlertDialog alertDialog = new AlertDialog.Builder(
                this, R.style.MyAlertDialog).create();
        alertDialog.setView(view);
        alertDialog.setCancelable(false);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar)
                    finish();
                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
                return;
            }
        });
        alertDialog.show();

        // With milis > 0 the dialog closes itself after that delay, for example 3000 gives 3
        // seconds. The dismiss listener removes the pending runnable, so a manual OK does not
        // trigger a second dismiss or finish later.
        if (milis > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();

                        if (finalizar)

                            finish();
                    }

                }
            };

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, milis);
        }
    }

    /**
     * Opens the store app's listing for this package; if no app handles the market scheme, it
     * opens the same listing in a browser.
     */
    public void update() {


        String myPackage = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + myPackage)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + myPackage)));
        }
    }

    /**
     * The same listener handles both buttons, so the caller tells them apart by the which
     * argument.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Handles only REQUEST_ID_MULTIPLE_PERMISSIONS. Once both location permissions are granted, it
     * asks for background location and, where needed, exact alarms. Otherwise it either explains
     * with a dialog or tells the user to enable permissions in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Integer> perms = new HashMap<String, Integer>();
        Timber.d("Permission callback called-------");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Both location permissions are seeded as granted, so a result that lacks either
                // one does not fail the check; entries present in the result overwrite these
                // defaults.
                perms.put(permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);

                // An empty result array, as after an interrupted request, changes nothing.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // On API 29 and newer, background location is requested separately with
                        // code 0, whose result this switch ignores.
                        if (Build.VERSION.SDK_INT >= 29)
                            requestPermissions(new String[]{
                                    permission.ACCESS_BACKGROUND_LOCATION}, 0);

                        // For API level 33 or higher, request schedule exact alarms:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && hasPermissions(this, permission.SCHEDULE_EXACT_ALARM)) {
                            // On API 33 and newer, when SCHEDULE_EXACT_ALARM is granted but the
                            // alarm manager still cannot schedule exact alarms, the matching
                            // system settings screen is opened.
                            AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
                            if (!alarmManager.canScheduleExactAlarms()) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Timber.d("Some permissions are not granted ask again ");
                        // When none of the six permissions would show a rationale, a long toast
                        // asks the user to enable them; otherwise a dialog explains why.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_EXTERNAL_STORAGE)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_PHONE_STATE)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.ACCESS_COARSE_LOCATION)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.ACCESS_FINE_LOCATION)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.CAMERA)) {
                            Toast.makeText(this, getString(R.string.habilite_permissoes), Toast.LENGTH_LONG).show();
                        } else
                            showDialogOK(getString(R.string.permissoes_app),
                                    (dialog, which) -> {
                                        // Only the positive button re-runs the permission check;
                                        // Cancel just closes the dialog.
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                checkAndRequestPermissions();
                                                break;

                                        }
                                    });
                    }
                }
                break;
        }
    }

    /**
     * Chooses the permission set by API level: 33 and newer add the media and notification
     * permissions, 29 to 32 add background location, and older versions ask only for location,
     * phone state, storage and camera. It returns true only when everything is already granted and
     * exact alarms are allowed.
     */
    private boolean checkAndRequestPermissions() {
        String[] perms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION,
                    permission.ACCESS_BACKGROUND_LOCATION,
                    permission.READ_PHONE_STATE,
                    permission.READ_MEDIA_IMAGES,
                    permission.READ_MEDIA_VIDEO,
                    permission.READ_MEDIA_AUDIO,
                    permission.CAMERA,
                    permission.POST_NOTIFICATIONS
            };
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                perms = new String[]{
                        permission.ACCESS_COARSE_LOCATION,
                        permission.ACCESS_FINE_LOCATION,
                        permission.ACCESS_BACKGROUND_LOCATION,
                        permission.READ_PHONE_STATE,
                        permission.READ_EXTERNAL_STORAGE,
                        permission.CAMERA
                };
            } else {
                perms = new String[]{
                        permission.ACCESS_COARSE_LOCATION,
                        permission.ACCESS_FINE_LOCATION,
                        permission.READ_PHONE_STATE,
                        permission.READ_EXTERNAL_STORAGE,
                        permission.CAMERA
                };
            }
        }
        // The request is asynchronous, so on a first tap the return value below is still false and
        // the user has to tap login again after granting.
        if (!hasPermissions(this, perms)) {
            ActivityCompat.requestPermissions(this, perms, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }

        // For API level 31 or higher, request schedule exact alarms:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !ContextCompat.getSystemService(this, AlarmManager.class).canScheduleExactAlarms()) {
            // On API 31 and newer without exact-alarm capability, a dialog offers the settings
            // screen, and the method returns false whatever the other grants are.
            showAlarmDialog(getString(R.string.permissao_alarme_app),
                    (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                startActivity(intent);
                                break;
                        }
                    });

            return false;
        }

        return hasPermissions(this, perms);
    }

    /**
     * Same shape as showDialogOK with a "Recusar" negative button; only the positive button opens
     * the exact-alarm settings.
     */
    private void showAlarmDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Recusar", okListener)
                .create()
                .show();
    }


    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all return true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the "mock_location" secure setting; any value other than "0" counts as on.
     */
    public static boolean isMockLocationOn(Context c) {
        String permission = Settings.Secure.getString(c.getContentResolver(), "mock_location");
        return !permission.equals("0");
    }

    /**
     * Both coarse and fine location must be granted; either one alone returns false.
     */
    public static boolean checkPermissions(Context c) {
        return (ActivityCompat.checkSelfPermission(c, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(c, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows the GPS error dialog when the allowed-providers string lacks "gps" or the location
     * permissions are missing. Any exception falls back to a short toast asking the user to enable
     * GPS.
     */
    public void verificaGPS() {

        try {
            String provedor_android = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            if (!provedor_android.contains("gps") || !checkPermissions(this))
                showMessage(getString(R.string.erro_gps), getString(R.string.ative_gps), 1, false, "", 0);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.ative_gps), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the static versaoAPP each time the screen becomes visible; a failed package lookup
     * is only printed.
     */
    @Override
    public void onStart() {
        super.onStart();
        PackageInfo pinfo;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versaoAPP = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether location is on. API 28 and newer ask LocationManager directly, while older
     * versions look for the R.string.gps text in the allowed-providers setting, which is read on
     * every version.
     */
    @SuppressLint("NewApi")
    public Boolean isGPSActive() {
        String provedor_android = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (Build.VERSION.SDK_INT >= 28)
            return manager.isLocationEnabled();//android.os.Build.VERSION_CODES.P
        else
            return provedor_android.contains(getString(R.string.gps));
    }

    /**
     * Sets up the screen. A launcher relaunch that lands on top of an existing task just finishes,
     * so no second login screen is stacked. It then resets the shown-message flag, asks about
     * location when not granted, binds views, prefills the username, wires listeners and starts
     * the asynchronous security-provider update.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }

        setContentView(R.layout.login);
        MaxlineActivity.mensagemMostrada = false;
        Settings.System.putString(getContentResolver(), Settings.Global.AUTO_TIME, "0");

        if (!checkPermissions(getApplicationContext())) {
            // The location explanation dialog is shown only while coarse or fine location is
            // missing.
            new AlertaLocalizacao().show(getSupportFragmentManager(), "dialog");
        }

        // Only logs whether automatic time is on; API 17 and newer read it from Settings.Global,
        // older versions from Settings.System.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int automaticTime = Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0);
            Timber.d("Automatic" + (automaticTime == 1 ? true : false));
        } else {
            int automaticTime = Settings.System.getInt(getContentResolver(), Settings.System.AUTO_TIME, 0);
            Timber.d("Automatic" + (automaticTime == 1 ? true : false));
        }

        // Views must be bound first, because carregarUltimoUsuario and definirSetOnclick use them.
        instanciar();

        carregarUltimoUsuario();


        definirSetOnclick();

        // Atualiza o provedor de segurança do Google Play Services
        ProviderInstaller.installIfNeededAsync(this, providerInstallListener);
    }

    /**
     * Starts ServicoSinc with run="time" and marks the app as syncing; a failure to start is only
     * printed.
     */
    private void getHoraServidor() {
        try {
            Intent serviceSinc = new Intent(this, ServicoSinc.class);
            serviceSinc.putExtra("run", "time");
            startService(serviceSinc);
            Util.setSyncing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enqueues SyncEsporadicoWork under a unique name with no constraints.
     */
    public void startSyncEsporadico() {
        //Creates a work object that is responsible for syncing data
        OneTimeWorkRequest sync = new OneTimeWorkRequest.Builder(SyncEsporadicoWork.class)
                .addTag("SyncEsporadico").build();
        // REPLACE cancels any pending or running instance with the same name, so repeated logins
        // keep at most one.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("SyncEsporadico", ExistingWorkPolicy.REPLACE,sync);
    }

    public void startSyncFrequente() {
        //Creates a work object that is responsible for syncing data
        OneTimeWorkRequest sync = new OneTimeWorkRequest.Builder(SyncFrequenteWork.class)
                .addTag("SyncFrequente").build();
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("SyncFrequente", ExistingWorkPolicy.REPLACE,sync);
    }

    /**
     * Enqueues SyncStatus to run only with a connected network, replacing any earlier instance
     * with the same name.
     */
    public void startSyncStatus() {
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)

                .build();

        // Linear backoff starting at 10000 ms means a retried run waits 10 s, then 20 s, then 30
        // s, and so on.
        OneTimeWorkRequest sync = new OneTimeWorkRequest.Builder(SyncStatus.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR,10000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build();


        Timber.d("Start Sync status");
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("SyncStatus", ExistingWorkPolicy.REPLACE,sync);
    }

    /**
     * Cancels any earlier alarm for the same broadcast, then sets a one-shot wake-up alarm 20 s
     * later on the elapsed-realtime clock. It also copies the last known location into
     * LocationUpdatesService's static fields.
     */
    public void scheduleGpsCapture(Context context) {

        PendingIntent pendingCtp = PendingIntent.getBroadcast(context, 45, new Intent(context, TimerService.class).setAction("br.com.torrovex.SAVE_GPS"), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManagerCtp = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancel matches because the PendingIntent is built with the same request code, component
        // and action as the one scheduled below.
        alarmManagerCtp.cancel(pendingCtp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and newer use an exact alarm that may fire in idle mode; older versions use a
            // plain alarm.
            alarmManagerCtp.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 20000, pendingCtp);
        } else {
            alarmManagerCtp.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 20000, pendingCtp);
        }

        // update static GPS variables
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // lastLocation is set even when null; the mock flag is updated only for a non-null
        // location, using isMock on API 31 and newer and isFromMockProvider before that.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(
                location -> {
                    LocationUpdatesService.lastLocation = location;
                    if (location != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            LocationUpdatesService.moked = location.isMock();
                        } else {
                            LocationUpdatesService.moked = location.isFromMockProvider();
                        }
                    }
                }
        );
    }

    /**
     * Prefills the username field from the "username" preference and keeps it in the static uname;
     * an absent or empty value leaves the field as it is.
     */
    private void carregarUltimoUsuario() {
        PackageInfo pinfo;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            uname = AndroidUtil.getPreference(this, "username");

            if (uname != null && uname.length() > 0)
                txtUsuario.setText(uname);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    private void definirSetOnclick() {

        // Enter or D-pad center on the username moves focus to the password field and consumes the
        // key; other keys are left to the default handling.
        txtUsuario.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            txtUsuario.clearFocus();
                            txtSenha.requestFocus();
                            return true;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            txtUsuario.clearFocus();
                            txtSenha.requestFocus();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Enter or D-pad center on the password hides the keyboard and clicks login only when a
        // username was typed; the key is consumed either way.
        txtSenha.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(txtUsuario.getWindowToken(), 0);
                        if (!txtUsuario.getText().toString().isEmpty())
                            btnLogar.performClick();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        InputMethodManager In = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        In.hideSoftInputFromWindow(txtUsuario.getWindowToken(), 0);
                        if (!txtUsuario.getText().toString().isEmpty())
                            btnLogar.performClick();
                        return true;
                    default:
                        break;
                }
            }
            return false;
        });


        // Shows the new-password field while checked. Checking clears it, and unchecking keeps the
        // text, which login() then ignores because it also tests the checkbox.
        checkAlterar.setOnCheckedChangeListener((buttonView, isChecked) -> {
                InpNovaSenha.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                txtAlterarSenha.setText(isChecked ? "" : txtAlterarSenha.getText().toString());
        });

        btnLogar.setOnClickListener(v -> {

            // Proceeds only when all permissions are granted and no click is in progress. GPS off
            // shows the GPS dialog instead of logging in.
            if (checkAndRequestPermissions() && click == false) {
                click = true;
                if (!isGPSActive()) {
                    verificaGPS();
                    click = false;
                }else{
                    login();
                    click = false;
                }
            }
        });


        // Closes the login screen without any cleanup.
        btnSair.setOnClickListener(v -> finish());

        btnAjuda.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, AjudaWebViewActivity.class);
            startActivity(intent);
        });

        btnDiag.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, Diagnostico.class);
            startActivity(intent);
        });

    }

    /**
     * Requests the two location permissions with code 1, so the result reaches
     * onRequestPermissionsResult. API 23 and newer call the activity's own method; older versions
     * go through ActivityCompat.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        String[] perms = {permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(perms, 1);
        } else {
            ActivityCompat.requestPermissions(this, perms, 1);
        }

    }

    /**
     * Binds every view used elsewhere, loads the client logo with Glide, hides the second image
     * and shows "v" plus the versionName, or hides the version label when the package lookup
     * fails. It ends by getting the database instance.
     */
    private void instanciar() {
        //login
        txtUsuario = findViewById(R.id.txtUsuario);
        txtSenha = findViewById(R.id.txtSenha);
        btnLogar = findViewById(R.id.btnLogar);
        btnDiag = findViewById(R.id.btnDiagnosticos);
        btnSair = findViewById(R.id.btnSair);
        btnAjuda = findViewById(R.id.btnEVRegistros);
        checkAlterar = findViewById(R.id.checkAlterarSenha);
        txtAlterarSenha = findViewById(R.id.txtNovaSenha);
        InpNovaSenha = findViewById(R.id.input_layout_nova_senha);
        txtVersao = findViewById(R.id.txtVersao);
        ImageView imageView = findViewById(R.id.img);
        ImageView imagelogo = findViewById(R.id.imageView);
        GlideApp.with(this).load(R.drawable.logo_cliente_webp).into(imagelogo);

        imageView.setVisibility(View.GONE);
        PackageInfo pinfo;
        try {
            pinfo = LoginActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            txtVersao.setText("v" + pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            txtVersao.setVisibility(View.GONE);
        }

        database = MaxlineDatabase.getInstance(getApplicationContext());
    }
}
