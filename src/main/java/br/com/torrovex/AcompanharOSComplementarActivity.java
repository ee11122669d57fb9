/*
 * Screen that shows the stored complementary work orders as a timeline list and refreshes them
 * from the server. onCreate wires the views, sets the upload icon and starts getDadosThread. That
 * call runs getDados on a worker thread, which makes up to three attempts, replaces the Room table
 * on success and reports back through handler with codes 2, 5 or 10. Each handler message then
 * reloads the list from Room with setDataListItems on the UI thread. The fields texto and mensagem
 * carry the progress text and error text from the worker thread to the handler.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.adapter.TimeLineOSAdapter;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.mensagens.ListaMensagemAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.model.TimeLineModelOS;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.github.vipulasri.timelineview.TimelineView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class AcompanharOSComplementarActivity extends MaxlineAppCompactActivity {
    private RecyclerView mRecyclerView;
    private Orientation mOrientation;
    private boolean mWithLinePadding;
    private TimeLineOSAdapter mTimeLineAdapter;
    private ImageButton btnLog,btnAjuda,btnOSComplementar;
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private List<TimeLineModelOS> mDataList = new ArrayList<>();
    private TimelineView lstMensagens;
    private ListaMensagemAdapter adapter;
    /**
     * Progress text written by the worker thread before it posts code 5; the handler reads it when
     * updating the dialog.
     */
    private String texto = "";
    /**
     * Error text set before code 2 is posted and shown by the handler in the failure dialog.
     */
    private String mensagem = "";
    /**
     * Bundle key under which onSaveInstanceState stores mOrientation and onRestoreInstanceState
     * reads it back.
     */
    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    /**
     * Intent extra read in onCreate; if the starter does not set it, line padding defaults to
     * true.
     */
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    public Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.os_complementar);
        mOrientation = Orientation.VERTICAL;
        mWithLinePadding = getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        centerTitle();
        Util.fechaProgressDialog();

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Iniciar must run before Instanciar and verificaSync. It assigns btnAjuda and btnLog,
        // which those two calls use.
        Iniciar();
        Instanciar();
        verificaSync();
        getDadosThread();
    }

    /**
     * Centers the action-bar title by finding views that show the activity title. If exactly one
     * view matches, that one is used; otherwise the first match whose parent is a Toolbar is used.
     * The chosen view is stretched to full width and its text is centered. If nothing matches, the
     * title is left unchanged.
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

    /**
     * Picks the upload button icon from the network state and the pending-sync count. The new
     * thread posts straight back to the UI thread, so syncPendente and the icon change both run on
     * the UI thread. Tracing the branches: offline with pending work gives red; offline with none
     * stays orange; online with pending work gives red; online with none gives blue.
     */
    public void verificaSync() {
        java.lang.Thread thread = new java.lang.Thread() {
            @Override
            public void run() {
                AcompanharOSComplementarActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        int pendente = MaxlineAppCompactActivity.syncPendente(getApplicationContext());
                        if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                            // When offline, this block first sets orange. The next block
                            // overwrites it with red if pendente is above 0.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(icon);
                            } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && pendente > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(icon);
                            }
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && pendente > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && pendente > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            }
                        } else {
                            if (pendente > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            } else {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_azul);
                                btnLog.setImageDrawable(icon);
                            }
                        }
                    }
                });
            }
        };
        thread.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_refresh) {
            //Atualizar a lista de OS complementares
            getDadosThread();
            return true;
        } else if(id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void Iniciar() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        // The layout manager depends on mOrientation, which onCreate sets to VERTICAL before
        // calling Iniciar.
        mRecyclerView.setHasFixedSize(true);
        btnLog = (ImageButton) findViewById(R.id.btnLog);
        btnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
            }
        });
        btnAjuda = findViewById(R.id.btnEVRegistros);
        btnAjuda.setScaleType(ImageView.ScaleType.CENTER);

        // Fills the list from whatever is already stored in Room, so the screen shows cached data
        // before the network fetch finishes.
        setDataListItems();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        if (mOrientation == Orientation.HORIZONTAL) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }
    }

    /**
     * Builds timeline models from every stored row, sorts them with Collections.sort, which relies
     * on TimeLineModelOS being Comparable, and installs a new adapter. When the table is empty,
     * nothing changes, so the list already on screen stays visible. The Room query runs on the
     * calling thread; callers here are the UI thread and the handler.
     */
    private void setDataListItems() {
        List<TimeLineModelOS> temp = new ArrayList<>();
        List<OSComplementarDAO> listaOSComplementar = MaxlineDatabase.getInstanceSync(getApplicationContext()).getOSComplementarRoom().getAll();
        for (int i = 0; i < listaOSComplementar.size(); i++) {
            TimeLineModelOS model = new TimeLineModelOS(listaOSComplementar.get(i));
            temp.add(model);
        }
        if (temp.size() > 0) {
            Collections.sort(temp);
            mDataList.clear();
            mDataList = temp;
            // A new adapter is created on each reload instead of notifying the old one; mDataList
            // now points to the sorted list.
            mTimeLineAdapter = new TimeLineOSAdapter(mDataList, mOrientation, mWithLinePadding);
            mRecyclerView.setAdapter(mTimeLineAdapter);
        }
    }

    private void Instanciar() {
        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcompanharOSComplementarActivity.this, AjudaWebViewActivity.class));
            }
        });
    }

    /**
     * Shows the progress dialog as attempt 1 of 3, then runs getDados on a new thread.
     * Response.execute() is a blocking network call, and Android rejects network calls on the main
     * thread.
     */
    protected void getDadosThread() {
        texto = "Buscando dados... " + "Tentativa " + 1 + " de 3";
        Util.progressDialog(AcompanharOSComplementarActivity.this, "Buscando dados... " + "Tentativa " + 1 + " de 3");

        java.lang.Thread thread = new java.lang.Thread() {
            public void run() {
                getDados();
            }
        };
        thread.start();
    }

    private Usuario getUsuario() {
        return (Usuario) new UserSession().getAttribute(AcompanharOSComplementarActivity.this);
    }

    /**
     * Runs on the worker thread. It makes sure a token exists and then tries the list request up
     * to three times. On success it replaces the local table and exits the loop. An unsuccessful
     * reply on the third attempt posts code 2 and returns. An exception posts code 5 with the next
     * attempt number. When the loop ends without returning, code 10 is posted.
     */
    public void getDados() {
        UserSession userSession = new UserSession();
        HttpMaxlineConnection retrofitConfig = new HttpMaxlineConnection();
        OSComplementarRoom osComplementarRoom = MaxlineDatabase.getInstanceSync(getApplicationContext()).getOSComplementarRoom();
        String token = AndroidUtil.getPreference(getApplicationContext(), "token");
        Usuario usuario = (Usuario) userSession.getAttribute(AcompanharOSComplementarActivity.this);
        // Looks up the "ofps" parameter for the logged-in user; it is null when there is no user
        // in the session.
        ParametroEntry parametro = usuario != null ? DatabaseHelper.getInstanceSync(getApplicationContext()).getParametro("ofps", usuario.getLogin()) : null;
        // When no token is stored, it asks for one with the user's login and the parameter value,
        // then reads the preference again.
        if (token == null || token.isEmpty()) {
            if (userSession.getAttribute(AcompanharOSComplementarActivity.this) != null) {
                retrofitConfig.callSingleToken(getApplicationContext(), ((Usuario) userSession.getAttribute(AcompanharOSComplementarActivity.this)).getLogin(), parametro.getValor());
            }
            token = AndroidUtil.getPreference(getApplicationContext(), "token");
        }
        int i = 0;
        while (i < 3) {
            try {
                // A new authorized client and Retrofit instance are built on every attempt, using
                // the session user's login and password.
                OkHttpClient client = retrofitConfig.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(AcompanharOSComplementarActivity.this)).getLogin(), ((Usuario) userSession.getAttribute(AcompanharOSComplementarActivity.this)).getSenha());
                RetrofitConfig re = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                Response<List<OSComplementarDAO>> response = re.getServico().getlistaOSComplementar().execute();
                long sent = response.raw().sentRequestAtMillis();
                long received = response.raw().receivedResponseAtMillis();
                // Logs round-trip time from OkHttp's sent and received timestamps, for example
                // 1200 sent and 1450 received gives 250 ms.
                Timber.d("getlistaOSComplementar response time : " + (received - sent) + " ms");
                if (response.isSuccessful()) {
                    List<OSComplementarDAO> lista = response.body();
                    // The table is cleared and refilled with the server's list, so local rows
                    // become exactly what the server returned.
                    osComplementarRoom.removeAll();
                    osComplementarRoom.insertAll(lista);
                    // Setting i to 5 and continuing skips the i++ and ends the loop, so control
                    // goes to the code 10 message below.
                    i = 5;
                    continue;
                } else {
                    // Only the third attempt (i equal to 2) reports failure. Unsuccessful replies
                    // on attempts one and two fall through to i++ and retry without changing the
                    // progress text.
                    if (i + 1 == 3) {
                        mensagem = getString(R.string.erro_obter_dados);
                        Message msg = new Message();
                        msg.what = 2;

                        handler.sendMessage(msg);
                        return;
                    } else if (i + 1 > 3) {
                        mensagem = response.errorBody().string().replace("\"", "");
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    }
                }
            } catch (Exception e) {
                // Shows the number of the next attempt. For example, an exception when i is 0
                // gives tentativa 1 and the text "Tentativa 2 de 3".
                int tentativa = i + 1;
                texto = "Buscando dados... " + "Tentativa " + (tentativa + 1) + " de 3";
                Message msg = new Message();
                msg.what = 5;

                handler.sendMessage(msg);
            }
            i++;
        }
        // Reached after a success, and also after three exceptions in a row. In both cases the
        // dialog just closes, with no error shown.
        Message msg = new Message();
        msg.what = 10;
        handler.sendMessage(msg);
    }

    /**
     * Created while the activity is built on the main thread, so the no-argument Handler runs
     * handleMessage on the UI thread. Code 2 closes the progress dialog and shows the error
     * dialog, code 5 updates the progress text, and code 10 closes the dialog. Any other code
     * closes the dialog and finishes the activity. After every code the list is reloaded from
     * Room.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                // The failure dialog has alertType 1 (error icon), finalizar set to true (OK
                // closes the activity), no toast, and timer 0 (no auto-dismiss).
                showMessage(AcompanharOSComplementarActivity.this, "Falha ao atualizar", mensagem, 1, true, "", 0);
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
                finish();
            }

            setDataListItems();
        }
    };

    /**
     * Builds a custom non-cancelable dialog. alertType 1 shows the error icon, 0 the OK icon and 2
     * the warning icon; any other value keeps the layout's default icon. Pressing OK dismisses it,
     * finishes the activity when finalizar is true, and shows toast when it is not empty. A timer
     * above 0 closes the dialog automatically after that many milliseconds.
     */
    public void showMessage(Context ct, final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        // Pegando as referência dos componentes do layout
        TextView lblTitulo = (TextView) dialogLayout.findViewById(R.id.alertTitle);
        TextView lblMesagem = (TextView) dialogLayout.findViewById(R.id.message);
        ImageView imagem = (ImageView) dialogLayout.findViewById(R.id.icon);
        View view = dialogLayout.findViewById(R.id.titleDivider);

        // Atribuindo os valores que foram passados por parâmetro aos componentes
        lblTitulo.setText(title);
        lblMesagem.setText(message);
        if (alertType == 1) {
            imagem.setImageResource(R.mipmap.error_red);

        } else if (alertType == 0) {
            imagem.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            imagem.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(AcompanharOSComplementarActivity.this, R.style.MyAlertDialog);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogLayout);
        // Not cancelable, so Back or an outside touch does not close it; only OK or the timer can.
        alertDialog.setCancelable(false);
        // Configurando o Listener para o botão OK
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
                if (finalizar) {
                    finish();
                }

                if (toast != null && !toast.isEmpty()) {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });

        alertDialog.show();

        // With timer set to 3000, for example, the runnable fires after 3 seconds and does the
        // same work as OK, but only if the dialog is still showing.
        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalizar) {
                            finish();
                        }

                        if (toast != null && !toast.isEmpty()) {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            // Any dismissal, including OK, removes the pending runnable, so it cannot run later
            // after the dialog has closed.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, timer);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the saved orientation; the key may be missing if no orientation was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ORIENTATION)) {
            mOrientation = (Orientation) savedInstanceState.getSerializable(EXTRA_ORIENTATION);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the orientation only when it is set, which is why restore checks containsKey
        // first.
        if (mOrientation != null) {
            outState.putSerializable(EXTRA_ORIENTATION, mOrientation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from Room and rechecks the upload icon each time the screen returns, so changes
        // made on other screens show up.
        setDataListItems();
        verificaSync();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setDataListItems();
        verificaSync();
    }
}
