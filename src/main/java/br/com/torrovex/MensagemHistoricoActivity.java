/*
 * Shows the messages of one activity, read from the local Room database, as a vertical timeline,
 * and colours a sync button by network state and pending sync count. onCreate picks a layout by
 * whether the user's permissions contain "PDA_SUP_ACESSO", then opens the database, fills and
 * attaches the list (Iniciar), wires the help button (Instanciar) and runs verificaSync. That
 * order matters: setDataListItems needs dataBaseSync and nAtv, and Instanciar needs the btnAjuda
 * that Iniciar finds. In the supervisor layout the help and sync listeners and the sync-colour
 * check are skipped. The colour check runs again on every onResume and onRestart.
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
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.adapter.TimeLineAdapter;
import br.com.torrovex.mensagens.ListaMensagemAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.OrderStatus;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineModel;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.github.vipulasri.timelineview.TimelineView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MensagemHistoricoActivity extends MaxlineAppCompactActivity {
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Used only as the key for saving and restoring mOrientation across recreation.
     */
    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";
    /**
     * Both database fields get the same getInstanceSync result in iniciarInstanciaBD; only
     * dataBaseSync is read in this class.
     */
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    private RecyclerView mRecyclerView;
    private TimeLineAdapter mTimeLineAdapter;
    /**
     * setDataListItems assigns a new list here rather than filling this one.
     */
    private List<TimeLineModel> mDataList = new ArrayList<>();
    private ImageButton btnLog;
    private Orientation mOrientation;
    private UserSession userSession;
    /**
     * The "atividade" extra; setDataListItems passes it to Integer.parseInt, so a missing or
     * non-numeric value throws NumberFormatException there.
     */
    private String nAtv;
    private boolean mWithLinePadding;
    private ImageButton btnAjuda;
    private TimelineView lstMensagens;
    private ListaMensagemAdapter adapter;
    private final String texto = "";
    private final String mensagem = "";
    private final List<MensagemDAO> lista = new ArrayList<MensagemDAO>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();
        // Users whose permissions contain "PDA_SUP_ACESSO" get the mensagens_sup layout; everyone
        // else gets mensagens, which carries the help button.
        if (!((Usuario)userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO"))
             setContentView(R.layout.mensagens);
        else
            setContentView(R.layout.mensagens_sup);

        mOrientation = Orientation.VERTICAL;
        // Defaults to true when the caller sent no EXTRA_WITH_LINE_PADDING.
        mWithLinePadding = getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left); // set a custom icon for the default home button
        centerTitle();
        Util.fechaProgressDialog();

        // Window.setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.get returns Object, so a non-String extra under "atividade" fails this cast.
            nAtv = (String)extras.get("atividade");
        }

        // Must come before Iniciar, which reads messages through dataBaseSync.
        iniciarInstanciaBD();
        Iniciar();
        Instanciar();
        verificaSync();
    }

    private void iniciarInstanciaBD(){
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }


    /**
     * Colours btnLog from the sticky NetworkTestEvent and syncPendente: offline with 3 pending
     * ends red, offline with 0 pending stays orange, online with 3 pending is red, online with 0
     * is blue. A NetworkTestEvent must already be posted as sticky, since getStickyEvent returns
     * null otherwise. Supervisors get no colouring at all.
     */
    public void verificaSync(){

        if (!((Usuario)userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            new Thread() {
                public void run() {
                // testa o status da rede e atualiza o botão de sincronização de acordo com a cor correspondente

                MensagemHistoricoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Drawable icon = null;
                        int synscPendente = syncPendente(getApplicationContext());

                        if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                icon = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(icon); // Reseta botão sync para laranja
                            } else {
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    icon = getDrawable(R.mipmap.ic_upload_laranjado);
                                    btnLog.setImageDrawable(icon); // Reseta botão sync para laranja
                                }
                            }

                            // Runs after the orange branch above, so a pending count above zero
                            // turns the orange icon red.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && (synscPendente > 0) ) {
                                icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon); // Reseta botão sync para vermelho
                            } else {
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && (synscPendente > 0) ) {
                                    icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(icon); // Reseta botão sync para vermelho
                                }
                            }
                        } else {
                            if ( synscPendente > 0) {
                                icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon); // Reseta botão sync para vermelho
                            } else {
                                icon = getDrawable(R.mipmap.ic_upload_azul);
                                btnLog.setImageDrawable(icon); // Reseta botão sync para azul
                            }
                        }


                    }
                });
            }
            }.start();
        }
    
    }
    
    
    /**
     * Centres the action bar title by searching the decor view for views whose text matches
     * getTitle(). With one match it is cast directly to AppCompatTextView; with several, the first
     * AppCompatTextView whose parent is a Toolbar wins. The chosen view is widened to MATCH_PARENT
     * so centring its text centres it across the bar. No match, or none in a Toolbar, leaves the
     * title untouched.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<View>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if(textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof Toolbar && v instanceof AppCompatTextView) {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like the back button; action_add opens MensagemNovaActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add:
                startActivity(new Intent(MensagemHistoricoActivity.this, MensagemNovaActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void Iniciar(){
                // btnLog is looked up for both layouts, but only non-supervisors get a click
                // listener sending them to SincronizacaoPendenteActivity.
                btnLog = (ImageButton) findViewById(R.id.btnLog);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        // Tells the RecyclerView its size does not depend on adapter contents.
        mRecyclerView.setHasFixedSize(true);

        if (!((Usuario)userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO"))

        {
            btnAjuda = (ImageButton) findViewById(R.id.btnEVRegistros);
            btnAjuda.setScaleType(ImageView.ScaleType.CENTER);

            btnLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
                }
            });
        }

        // Must run before the adapter is built, because setDataListItems replaces mDataList with a
        // new list instead of filling the existing one.
        setDataListItems();

        mTimeLineAdapter = new TimeLineAdapter(mDataList, mOrientation, mWithLinePadding);
        mRecyclerView.setAdapter(mTimeLineAdapter);

        // Logotipo do cliente
        ImageView logo = (ImageView) findViewById(R.id.logo);
        logo.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, 120, 120));

    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Loads every message of activity nAtv, wraps each as an INACTIVE TimeLineModel with its
     * numeric ids turned into strings by appending "", sorts them by TimeLineModel's natural order
     * and stores the result in mDataList. An activity with no messages yields an empty list.
     */
    private void setDataListItems(){
        // This local lista hides the field of the same name.
        List<MensagemDAO> lista = dataBaseSync.getMensagemRoom().getMensagemID_ATIVIDADE(Integer.parseInt(nAtv));
        List<TimeLineModel> listMensagens = new ArrayList<TimeLineModel>();

        for (MensagemDAO msg : lista) {
            listMensagens.add(new TimeLineModel(msg.getMENSAGEM(), msg.getDATA(), OrderStatus.INACTIVE, msg.getREMETENTE(), msg.getID_ATIVIDADE() + "", msg.getID_MENSAGEM()+ ""));
        }
        Collections.sort(listMensagens);
        mDataList = listMensagens;

    }

    /**
     * btnAjuda is only assigned in Iniciar under the same permission test, so this must run after
     * Iniciar.
     */
    private void Instanciar() {

        if (!((Usuario)userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO"))
                btnAjuda.setOnClickListener(new View.OnClickListener() {
                 @Override
                public void onClick(View view) {
                        startActivity(new Intent(MensagemHistoricoActivity.this, AjudaWebViewActivity.class));
                    }
                });

    }

private Usuario getUsuario() {
    return (Usuario) userSession.getAttribute(this);
}


    /**
     * Shows a non-cancelable dialog whose icon follows alertType: 1 error, 0 ok, 2 yellow alert,
     * any other value none. Closing it finishes the activity when finalizar is set and then shows
     * toast as a long Toast when non-empty. timer is in milliseconds; zero or less means only the
     * OK button closes it.
     */
    public void showMessage(Context ct, String title , String message, final int alertType, final boolean finalizar, final String toast, int timer)
    {
        final AlertDialog alertDialog = new AlertDialog.Builder(ct).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        if(alertType == 1) {
            alertDialog.setIcon(R.drawable.erro);
        } else if(alertType == 0) {
            alertDialog.setIcon(R.drawable.ok);
        } else if(alertType == 2) {
            alertDialog.setIcon(R.drawable.alerta_amarelo);
        }

        alertDialog.setCancelable(false);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();

                if (finalizar)
                    finish();

                if ((toast != null) && (toast != "") ) {
                    Toast.makeText(getApplicationContext(), toast , Toast.LENGTH_LONG).show();
                }
            }
        });

        alertDialog.show();

        // Example: timer 3000 closes the dialog after three seconds unless OK was pressed first.
        if( timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Guards against acting twice if the dialog was already closed another way.
                    if (alertDialog.isShowing())
                    {
                        alertDialog.dismiss();

                        if (finalizar)
                            finish();

                        if ((toast != null) && (toast != "") ) {
                            Toast.makeText(getApplicationContext(), toast , Toast.LENGTH_LONG).show();
                        }
                    }

                }
            };

            // Dismissing by OK cancels the pending auto-close so finish and the toast do not run a
            // second time.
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
     * Created on the thread building the activity, so messages are handled on the main thread.
     * what 2 shows R.string.falha_notificacao and finishes on OK; what 5 clears the progress text
     * and closes the dialog; any other value closes it and finishes. Each case then reloads
     * mDataList from the database.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(MensagemHistoricoActivity.this, getString(R.string.falha_notificacao), "", 1, true, "", 0);
            } else if(msg.what == 5) {
                Util.atualizarProgress( "");
                Util.fechaProgressDialog();

            }else {
                Util.fechaProgressDialog();
               finish();
            }
            setDataListItems();
        }
    };


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so a saved orientation overwrites the VERTICAL set there.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ORIENTATION)) {
            mOrientation = (Orientation) savedInstanceState.getSerializable(EXTRA_ORIENTATION);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mOrientation != null) {
            outState.putSerializable(EXTRA_ORIENTATION, mOrientation);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * onResume follows onRestart, so returning to this screen runs verificaSync twice; onCreate's
     * call is likewise followed by onResume's.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        verificaSync();
    }

    @Override
    protected void onResume()  {
        super.onResume();
        verificaSync();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)  {
        // Returns true without inflating anything, so no items are added to the menu here.
        return true;
    }

}
