/*
 * Shows the materials awaiting confirmation for the signed-in user's stock unit, and lets the user
 * accept or refuse each one. The list is read from the local Room database through RxJava and
 * filtered by the search box. A refresh downloads the server list into Room on a worker thread,
 * and an accept or a refusal posts a movement on another worker thread. Worker threads hand
 * results back by writing the shared texto and mensagem fields and then posting a numeric code to
 * the handler. The handler closes the progress dialog, reloads the list or shows the error. On
 * creation, a thread waits for any running sync to finish, then triggers one more reload.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.torrovex.material.MaterialSimples2Adapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment built from the lista_materiais layout. The list query and the movement both read the
 * stock-unit guid of the Usuario held in UserSession, so a session user is needed for either to
 * work.
 */
public class MateriaisAceitar extends Fragment {
    private ListView mList;
    private Toolbar mToolbar;
    private ActionMode mActionMode;
    private ImageButton btnAjuda;
    private EditText Txtpesquisar;
    private ImageButton btn;
    private ImageButton btnLog;
    /**
     * texto carries the progress-dialog text and mensagem the error text shown for code 6. Worker
     * threads set them before posting to handler, which reads them on its own thread.
     */
    String texto = "", mensagem = "";
    private MaxlineDatabase dataBase, dataBaseSync;
    private boolean progress = false;
    /**
     * Cleared by every list load in setAdapter.
     */
    public static boolean refresh;
    /**
     * Replaced with a new empty list at the start of every setAdapter call.
     */
    private List<MaterialDAO> listaMaterial = new ArrayList<MaterialDAO>();
    /**
     * Replaced in enviarAceite by a one-item list holding the movement just built.
     */
    List<MaterialMovimentacaoDAO> lista = new ArrayList<MaterialMovimentacaoDAO>();
    private MaterialSimples2Adapter adapterTec;
    /**
     * Read from the fragment arguments under key "type"; stays empty when no arguments were given.
     */
    private String type = "";
    /**
     * Holds the Room query subscriptions, so onDestroyView can stop them from delivering results
     * to a view that is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private UserSession userSession;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the container check, so the layout object exists even when it is then
        // thrown away.
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.lista_materiais, container, false);
        userSession = new UserSession();
        setHasOptionsMenu(true);
        // With no parent container the fragment returns no view and skips all setup below, so the
        // views, databases and type stay unset.
        if (container == null) {
            return null;
        }
        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        Bundle extra = getArguments();
        // getArguments() gives null when none were set; the resulting exception is swallowed and
        // type keeps its empty default.
        try {
            type = (String) extra.get("type");
        } catch (Exception e) {
        }
        centerTitle();
        // Iniciar must run first: Instanciar and setAdapter both use mList. setAdapter("") then
        // loads the unfiltered list.
        Iniciar(layout);
        Instanciar(layout);
        setAdapter("");
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the search with the box's current text, so coming back to the screen reloads the
        // list from Room and keeps the filter.
        btn.performClick();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Disposes pending Room work before the view is torn down, so no subscriber touches mList
        // afterwards.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Worker threads store texto and mensagem in fields and then post a code here. Any UI work for
     * that code runs on the looper of the thread that built the fragment. Codes without a branch
     * only close the progress dialog. A detached fragment only closes the dialog.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (!isAdded()) {
                Util.fechaProgressDialog();
                return;
            }
            // Code 2 arrives after a download has been stored in Room, so the list is reloaded
            // from the new rows.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(), "Operação realizada com sucesso!", Toast.LENGTH_SHORT).show();
                setAdapter("");
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                setAdapter("");
                Util.fechaProgressDialog();
            } else if (msg.what == 3) {
                Util.fechaProgressDialog();
                setAdapter("");
                Toast.makeText(getActivity().getApplicationContext(), "Operação realizada com sucesso!", Toast.LENGTH_SHORT).show();
                getDadosThread();
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(), "Operação realizada com sucesso.", Toast.LENGTH_SHORT).show();
                setAdapter("");
                // The accepted or refused material changes status on the server: the list is
                // downloaded again.
                getDadosThread();
            } else if (msg.what == 5) {
                // Only replaces the dialog text with texto; the dialog stays open.
                Util.atualizarProgress(texto);
            } else if (msg.what == 6) {
                // mensagem was set by the worker thread just before it posted this code.
                Util.fechaProgressDialog();
                showMessage(getString(R.string.erro), mensagem, 1, true, "", 0);
            } else if (msg.what == 10) {
                setAdapter("");
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

    /**
     * icone picks the icon: 1 error, 0 ok, 2 yellow info, any other value none. A non-empty toast
     * is shown when the dialog is closed by OK or by the timer. With delay above zero, the dialog
     * closes itself after that many milliseconds.
     */
    public void showMessage(final String titulo, String msg, final int icone, final boolean finalizar, final String toast, int delay) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(titulo);
        alertDialog.setMessage(msg);

        if (icone == 1)
            alertDialog.setIcon(R.drawable.erro);
        else if (icone == 0)
            alertDialog.setIcon(R.drawable.ok);
        else if (icone == 2)
            alertDialog.setIcon(R.drawable.ic_i_yellow);


        // Not cancelable, so only the OK button or the delay timer can close it.
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (toast != null && toast != "") {
                    Toast.makeText(getActivity().getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
                }

            }
        });
        alertDialog.show();
        // For example, delay 3000 closes a still-open dialog three seconds after show().
        if (delay > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (toast != null && toast != "") {
                            Toast.makeText(getActivity().getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            };
            // The dismiss listener removes the pending runnable, so closing with OK first cancels
            // the timer and its toast does not appear a second time.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });
            handler.postDelayed(runnable, delay);
        }
    }

    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();
        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof android.widget.Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }
            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // There is no break: after starting the download, every item still goes to the superclass,
        // whose result is returned.
        switch (item.getItemId()) {
            case R.id.action_refresh:
                getDadosThread();
        }
        return super.onOptionsItemSelected(item);
    }

    private void Iniciar(View d) {
        mList = (ListView) d.findViewById(R.id.lstMateriais);
    }

    private void Instanciar(final View mTela) {
        Txtpesquisar = (EditText) mTela.findViewById(R.id.txt_input_layout_material);
        // Hides the soft keyboard for the search box as the screen is built.
        Util.hideKeyboard(getActivity(), Txtpesquisar);
        btn = (ImageButton) mTela.findViewById(R.id.imgBtnPesquisar);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Txtpesquisar.getWindowToken(), 0);
                // The query is upper-cased before filtering: typing "cabo" searches with the
                // pattern "%CABO%".
                setAdapter(Txtpesquisar.getText().toString().toUpperCase());
            }
        });
        // Started once the list view and search button exist, because the message it posts ends in
        // setAdapter.
        waitSyncThread();
    }

    private void setAdapter(String texto) {
        refresh = false;
        listaMaterial = new ArrayList<MaterialDAO>();
        Usuario user = (Usuario) userSession.getAttribute(getContext());
        try {
            // On the io scheduler, the deletion for the lower-cased unit guid completes first.
            // Only then does the query run for that unit's rows matching the LIKE pattern with
            // status "Aguardando Confirmação". The list comes back on the main thread. An empty
            // filter gives "%%". With no session user, the NullPointerException is caught below
            // and the current adapter stays.
            disposables.add(dataBase.getMaterialRoom()
                    .deletarMaterialByGuid(user.getGuid_unidade_estoque().toLowerCase())
                    .andThen(dataBase.getMaterialRoom().getMaterialByGuidStatus(user.getGuid_unidade_estoque().toLowerCase(), "%" + texto + "%", "Aguardando Confirmação"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                                // A failed load leaves the previous adapter in place and shows a
                                // short error toast.
                                adapterTec = new MaterialSimples2Adapter(getActivity(), 0, "");
                                // A fresh adapter is built for each emitted list rather than
                                // updating the old one.
                                adapterTec.setItems(list);
                                mList.setAdapter(adapterTec);
                            },
                            throwable -> {
                                Toast.makeText(getActivity().getApplicationContext(), R.string.erro_obter_dados, Toast.LENGTH_SHORT).show();
                            },
                            () -> {
                            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set again on every load, replacing the previous listener. The clicked row's MaterialDAO
        // is taken from the adapter at that position.
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final MaterialDAO selecionado = (MaterialDAO) mList.getItemAtPosition(position);
                View alertLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                TextView titulo = alertLayout.findViewById(androidx.transition.R.id.alertTitle);
                TextView msg = alertLayout.findViewById(androidx.transition.R.id.message);
                ImageView icone = alertLayout.findViewById(butterknife.R.id.icon);
                alertLayout.findViewById(R.id.titleDivider);
                titulo.setText(R.string.atencao);
                msg.setText(R.string.confirmar_aceite);
                icone.setImageResource(R.mipmap.alert_yellow);
                // setButton, setButton3 and setButton2 fill the positive, neutral and negative
                // buttons, so Aceitar, Recusar and Cancelar appear in those slots.
                final AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog).create();
                alertDialog.setView(alertLayout);
                alertDialog.setButton("Aceitar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepting and refusing differ only in the movement type sent:
                        // "CONFIRMACAO" or "RECUSAR".
                        enviarAceite(selecionado, "CONFIRMACAO");
                    }
                });
                alertDialog.setButton3("Recusar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        enviarAceite(selecionado, "RECUSAR");
                    }
                });
                alertDialog.setButton2(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
    }

    protected void getDadosThread() {
        texto = "Buscando dados... Tentativa 1 de 3";
        // The progress dialog is opened on the calling thread before the worker starts; every
        // later handler code closes it or updates its text.
        Util.progressDialog(getActivity(), texto);
        progress = !progress;
        getMaterial();
    }


    protected void getMaterial() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Response<List<MaterialDAO>> response;
                HttpMaxlineConnection connection = new HttpMaxlineConnection();
                OkHttpClient httpClient = getOkHttpClient(connection);
                // Without a client, meaning no session user or a failed authorization, code 6
                // shows the error and the thread ends before any request.
                if (httpClient == null) {
                    mensagem = getString(R.string.erro_obter_dados);
                    handler.sendEmptyMessage(6);
                    return;
                }
                dataBase.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");
                MaterialRoom dao = dataBase.getMaterialRoom();
                try {
                    // The device-identifier lookup's result is not kept; any exception from it is
                    // only logged and the download goes on.
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    } else {
                        telephonyManager.getDeviceId();
                    }

                } catch (Exception e) {
                    Timber.e("N\ufffdo foi possivel recuperar o imei");
                }

                // tent counts failed attempts, so at most three requests are made before code 6 is
                // posted.
                int tent = 0;
                while (tent < 3) {

                    try {
                        long tempoENter = 0;
                        long tempoSaida = 0;
                        // A blocking call on this worker thread; the base URL is fetched from Rede
                        // again for each attempt.
                        response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getContext()), httpClient).getMaterial().getMaterial().execute();
                        tempoENter = response.raw().sentRequestAtMillis();
                        tempoSaida = response.raw().receivedResponseAtMillis();
                        Timber.d("getMaterial response time : " + (tempoSaida - tempoENter) + " ms");
                        if (!response.isSuccessful()) {
                            // An unsuccessful HTTP status counts as one attempt. The third one
                            // ends the loop with message 6, which closes the dialog and shows
                            // the error message.
                            tent++;
                            if (tent == 3) {
                                mensagem = getString(R.string.erro_obter_dados);
                                Message msg = new Message();
                                msg.what = 6;
                                handler.sendMessage(msg);
                                return;
                            } else if (tent > 3) {
                                mensagem = response.errorBody().string().replace("\"", "");
                                Message msg = new Message();
                                msg.what = 3;
                                handler.sendMessage(msg);
                                return;
                            }
                            continue;
                        } else {
                            tent = 5;
                        }

                        List<MaterialDAO> lista = response.body();
                        // Holding Util.lock keeps the delete and the insert together for any other
                        // code that synchronizes on the same lock.
                        synchronized (Util.lock) {
                            dao.removeAllPendenteAceite();
                            dao.insertAll(lista);
                        }
                        mensagem = "Lista de materiais atualizada.";
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    } catch (Exception e) {
                        // an invalid token is discarded and no further attempt is made
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getContext(), "token", null);
                            tent = 5;
                        }
                        // Trace: a thrown request on the first two attempts leaves tent at 1, then
                        // 2, and retries. The third makes it 3 and posts code 6. After a Bearer
                        // error tent becomes 6, so code 6 goes out at once.
                        tent++;
                        if (tent < 3) continue;

                        mensagem = getString(R.string.erro_obter_dados);
                        Message msg = new Message();
                        msg.what = 6;
                        handler.sendMessage(msg);
                        break;
                    }
                }
            }
        };

        thread.start();
    }

    private void waitSyncThread() {
        new Thread() {
            public void run() {
                // Blocks only this background thread; the UI stays responsive while sync runs.
                waitSync();
                Message msg = new Message();
                msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(msg);
            }
        }.start();

    }

    private void waitSync() {
        do {
            try {
                // As a do-while, this sleeps at least once for 300 ms even with no sync running,
                // then checks Util.isSyncing() every 300 ms. An interrupt is printed and polling
                // continues.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    public void enviarAceite(MaterialDAO material, String tipo) {
        Usuario user = (Usuario) userSession.getAttribute(getContext());
        MaterialMovimentacaoDAO movimentacao = new MaterialMovimentacaoDAO();
        // Origin and destination are both the user's own stock unit; only the movement type tells
        // acceptance from refusal.
        movimentacao.setGuidUnidadeEstoqueDestino(user.getGuid_unidade_estoque());
        movimentacao.setGuidUnidadeEstoqueOrigem(user.getGuid_unidade_estoque());
        movimentacao.setGuidMaterial(material.getGuidMaterial());
        movimentacao.setIdMaterial(material.getIdMaterial());
        movimentacao.setMaterialNome(material.getNome());
        movimentacao.setQuantidade(material.getQuantidade());
        // A null lot/serial is sent as an empty string.
        movimentacao.setLoteSerial(material.getLoteSerial() != null ? material.getLoteSerial() : "");
        // A random guid per movement, so each tap on Aceitar or Recusar creates a distinct record.
        movimentacao.setGuid(UUID.randomUUID().toString());
        movimentacao.setNumeroBA("");
        movimentacao.setDescBA("");
        movimentacao.setMotivo("");
        movimentacao.setObs("");
        // Ties the movement to the material's stock entry id taken from the selected row.
        movimentacao.setIdMaterialEstoqueOrigem(material.getIdMaterialEstoque());
        movimentacao.setMovimentacaoTipo(tipo);
        // The field is replaced with a one-item list, and that list is what SendMovimentacao
        // posts.
        lista = new ArrayList<>();
        lista.add(movimentacao);
        SendMovimentacao(lista);
    }

    protected void SendMovimentacao(List<MaterialMovimentacaoDAO> lista) {
        // The progress dialog is opened on the calling thread, the dialog button's, before the
        // worker starts.
        texto = "Salvando... Tentativa 1 de 3";
        Util.progressDialog(getActivity(), texto);
        Thread thread = new Thread() {
            @Override
            public void run() {
                HttpMaxlineConnection connection = new HttpMaxlineConnection();
                OkHttpClient httpClient = getOkHttpClient(connection);
                if (httpClient == null) {
                    mensagem = getString(R.string.erro_obter_dados);
                    handler.sendEmptyMessage(6);
                    return;
                }
                dataBaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialMovimentacao");
                // Each attempt posts every movement in order, and an unsuccessful response throws.
                // A retry therefore starts again from the first movement, including ones already
                // accepted. With the single movement from enviarAceite, that is at most three
                // posts.
                for (int tent = 0; tent < 3; tent++) {
                    try {
                        for (MaterialMovimentacaoDAO mov : lista) {
                            Response<MaterialMovimentacaoDAO> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getContext()), httpClient).postMovimentacao().postMovimentacao(mov).execute();
                            if (!response.isSuccessful())
                                throw new Exception();
                        }
                        // Code 4 is sent only after every movement in the list got a successful
                        // response.
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                        return;
                    } catch (Exception e) {
                        // Failures on the first two attempts are ignored so the loop can retry.
                        // The third sends message 6.
                        if (tent == 2) {
                            mensagem = getString(R.string.erro_obter_dados);
                            Message msg = new Message();
                            msg.what = 6;
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                }

            }
        };

        thread.start();
    }

    /**
     * Returns null when no user is in the session or when building the authorized client throws.
     * Callers then report the error and end their thread.
     */
    final OkHttpClient getOkHttpClient(HttpMaxlineConnection connection)  {
        OkHttpClient lib;
        try {
            // The session attribute is read again for the null check and for each of login and
            // password. The client is authorized with that user's stored login and password.
            if ((Usuario) userSession.getAttribute(getContext()) !=null) {
                lib =  connection.AuthorizationTokenCore(getActivity().getApplicationContext(),((Usuario) userSession.getAttribute(getContext())).getLogin(), ((Usuario) userSession.getAttribute(getContext())).getSenha());
            } else {
                return null;
            }
        }
        catch (Exception ex){
            return null;
        }
        return lib;

    }
}
