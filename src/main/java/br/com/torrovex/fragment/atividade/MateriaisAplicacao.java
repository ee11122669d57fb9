/*
 * Shows the materials held in the logged-in user's stock unit for one activity, passed in the
 * fragment arguments under "atividade", and lets the user record how much of a material was
 * applied to that activity's BA. Tapping a row opens a quantity dialog that checks the input
 * against the available quantity, saves an unsynced movement of type APLICACAO, updates stock in
 * the Room database and reloads the list. setAdapter queries on an RxJava io thread and binds on
 * the main thread, with subscriptions kept in a CompositeDisposable that is cleared when the view
 * is destroyed. The download thread reports back through a Handler using integer message codes and
 * the shared fields mensagem and texto, and database writes on both paths are wrapped in
 * Util.lock.
 */
package br.com.torrovex.fragment.atividade;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.material.MaterialSimplesAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class MateriaisAplicacao extends Fragment {
    /**
     * Static, so it is shared by every instance; each list reload sets it back to false.
     */
    public static boolean refresh;
    /**
     * Progress-dialog text, shown again when the handler receives code 5.
     */
    private String texto = "";
    /**
     * Written by the background thread just before it posts code 22 or 4, then read on the
     * handler's thread as the toast text.
     */
    private String mensagem = "";
    private boolean progress = false;
    private View v;
    private ListView mList;
    private MaterialSimplesAdapter adapterTec;
    private EditText Txtpesquisar;
    private List<MaterialDAO> listaMaterial = new ArrayList<>();

    private Toolbar mToolbar;
    private ActionMode mActionMode;
    /**
     * Taken from the arguments and stays null if the argument is missing. Its BA, stock unit and
     * summary feed both the list filter and each saved movement.
     */
    private AtividadeDAO atividade;


    private MaxlineDatabase dataBase;
    private UserSession userSession;

    /**
     * Holds the list-loading subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs there and can touch views and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            // Code 22 is the successful download: close the dialog, show mensagem and reload the
            // unfiltered list.
            if(msg.what == 22)
            {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem,Toast.LENGTH_SHORT).show();
                setAdapter("");
            }
            else if (msg.what == 4)
            {
                // Code 4 is every failure path of the download; the toast text comes from
                // mensagem.
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(), mensagem, Toast.LENGTH_SHORT).show();
                setAdapter("");
            }
            else if (msg.what == 5)
            {
                // Code 5 only changes the progress text and leaves the dialog open.
                Util.atualizarProgress(texto);
            }
            else if (msg.what == 9)
            {
                // Code 9 reloads, closes the dialog and confirms the application.
                setAdapter("");
                Util.fechaProgressDialog();
                Toast.makeText(getActivity().getApplicationContext(),getString(R.string.material_aplicado), Toast.LENGTH_SHORT).show();
            }
            else if (msg.what == 10)
            {
                // Code 10 is posted by envieDadosThread after the sync service starts; it reloads
                // without a toast.
                setAdapter("");
                Util.fechaProgressDialog();
            }
            else
                Util.fechaProgressDialog();
        }
    };

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reads the activity argument, then wires the list and search button through Iniciar and
        // Instanciar.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        v = inflater.inflate(R.layout.materiais_aplicacao, container, false);

        Bundle bundle = this.getArguments();
        userSession = new UserSession();
        try
        {
            // Any failure here, such as a missing bundle, is swallowed and leaves atividade null.
            atividade = (AtividadeDAO) bundle.get("atividade");
        }
        catch (Exception ignored){}

        // When there is no container, null is returned before any widget is wired.
        if (container == null)
            return null;

        Iniciar();
        Instanciar();

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first drops items added by the host, so only the save menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_salvar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // Returns true for every item, so each selection is reported as handled without any
        // action.
        item.getItemId();
        return true;
    }

    private void Iniciar()
    {
        // Stored for later use by the dialog's save and by setAdapter's query and filter.
        dataBase = MaxlineDatabase.getInstanceSync(getContext());

        mList = (ListView) v.findViewById(R.id.lstMateriais);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Rows hold MaterialDAO objects supplied by MaterialSimplesAdapter.
                final MaterialDAO selecionado = (MaterialDAO) mList.getItemAtPosition(position);
                showCustomDialog(selecionado);
            }
        });
    }

    private void showCustomDialog(final MaterialDAO selecionado)
    {
        // Keeps the soft keyboard hidden when the dialog opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ViewGroup parentLayout = v.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_input_dialog, parentLayout, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);

        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.alertTitle);
        EditText edtMaterial = dialogView.findViewById(R.id.edtMaterial);
        final EditText edtQtd = dialogView.findViewById(R.id.edtQuantidade);
        final EditText edtObs = dialogView.findViewById(R.id.edtObs);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel_user_data);
        Button saveButton = dialogView.findViewById(R.id.button_save_user_data);

        // Hides the keyboard as soon as the quantity field loses focus; the observation field
        // below does the same.
        edtQtd.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtQtd.getWindowToken(), 0);
                }
            }
        });
        edtObs.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtObs.getWindowToken(), 0);
                }
            }
        });
        dialogTitle.setText(selecionado.getNome());
        // The material field shows the internal code, while the title shows the name.
        edtMaterial.setText(selecionado.getCodigoInterno());

        builder.setView(dialogView);


        final AlertDialog alertDialog = builder.create();

        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (alertDialog.isShowing())
                {
                    alertDialog.dismiss();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A blank quantity only shows a toast and keeps the dialog open.
                if (edtQtd.getText().toString().isEmpty() || edtQtd.getText().toString().equals(""))
                {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_nao_informada), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    try
                    {
                        // This parse only validates the input, with a comma accepted as the
                        // decimal mark: "2,5" becomes "2.5", which parses to 2.5.
                        Double.parseDouble(edtQtd.getText().toString().trim().replace(",", "."));
                    }
                    catch (NumberFormatException ex)
                    {
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_invalida), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Example with 3.0 available: "4" is rejected as unavailable, "0" or "-1"
                    // passes this check but fails the next one, and "2,5" goes on to be saved.
                    if (Double.parseDouble(edtQtd.getText().toString().trim().replace(",", ".")) > selecionado.getQuantidade())
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_nao_disponivel), Toast.LENGTH_SHORT).show();
                    else if (Double.parseDouble(edtQtd.getText().toString().trim().replace(",", ".")) <= 0)
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_invalida), Toast.LENGTH_SHORT).show();
                    else
                    {
                        double quantidade = 0;

                        Calendar cal = Calendar.getInstance();
                        Date data = cal.getTime();
                        // The timestamp of the application is stored in the motivo field in
                        // dd/MM/yyyy HH:mm:ss form.
                        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

                        String sData = s.format(data);
                        // A fresh random UUID gives each recorded movement its own identifier.
                        String guidMaterialMovimentacaoMobile = UUID.randomUUID().toString();

                        MaterialMovimentacaoDAO aplicacao = new MaterialMovimentacaoDAO();
                        aplicacao.setNumeroBA(atividade.getBa());
                        // The destination is the activity's stock unit and the origin is the
                        // selected material's stock unit.
                        aplicacao.setGuidUnidadeEstoqueDestino(atividade.getGuidUnidadeEstoque());

                        aplicacao.setGuidUnidadeEstoqueOrigem(selecionado.getGuidUnidadeEstoque());
                        aplicacao.setGuidMaterial(selecionado.getGuidMaterial());
                        aplicacao.setIdMaterial(selecionado.getIdMaterial());
                        aplicacao.setMaterialNome(selecionado.getCodigoInterno() + " - " + selecionado.getNome());
                        try
                        {
                            quantidade = Double.parseDouble(edtQtd.getText().toString().replace(",", "."));
                            aplicacao.setQuantidade(quantidade);
                        }
                        catch (Exception ex)
                        {
                            Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.quantidade_invalida), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, 0);
                            toast.show();
                            if (alertDialog.isShowing())
                            {
                                alertDialog.dismiss();
                            }
                        }
                        aplicacao.setLoteSerial(selecionado.getLoteSerial());
                        // The movement is saved as not yet synchronized.
                        aplicacao.setSync(false);
                        aplicacao.setObs(edtObs.getText().toString());
                        aplicacao.setMotivo(sData);
                        aplicacao.setDescBA(atividade.getResumo());
                        aplicacao.setIdMaterialEstoqueOrigem(selecionado.getIdMaterialEstoque());
                        aplicacao.setGuid(guidMaterialMovimentacaoMobile);
                        aplicacao.setMovimentacaoTipo("APLICACAO");


                        // The download thread also holds Util.lock while it replaces the material
                        // rows, so these two writes and that replacement run one at a time.
                        synchronized (Util.lock)
                        {
                            dataBase.getMovimentacaoMaterialRoom().salvar(aplicacao);
                            // Passes the applied quantity and the material-stock id to the DAO's
                            // stock update; this runs on the main thread.
                            dataBase.getMaterialRoom().atualizaEstoque(quantidade, selecionado.getIdMaterialEstoque(), 0);

                        }
                        // Reloads the full list so the new stock figures show, then closes the
                        // dialog.
                        setAdapter("");
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.material_incluido), Toast.LENGTH_SHORT).show();
                        if (alertDialog.isShowing())
                        {
                            alertDialog.dismiss();
                        }
                    }
                }
            }
        });

        alertDialog.show();
    }

    private void Instanciar()
    {
        Txtpesquisar = (EditText) v.findViewById(R.id.txt_input_layout_material);
        ImageButton imgPesquisar = (ImageButton) v.findViewById(R.id.imgBtnPesquisar);

        imgPesquisar.setOnClickListener((View view) ->
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Txtpesquisar.getWindowToken(), 0);
            // The search text is upper-cased before the query, so "cabo" is searched as "CABO".
            setAdapter(Txtpesquisar.getText().toString().toUpperCase());
        });
    }

    @SuppressLint("CheckResult")
    private void setAdapter(String like)
    {
        // Sleeps for 100 ms on the calling thread before each load.
        waitSync();
        refresh = false;

        // The user is read from the session here on the calling thread; its stock-unit guid is
        // lower-cased for the query.
        Usuario usuario = (Usuario) userSession.getAttribute(this.getContext());

        listaMaterial = new ArrayList<>();


        // The search text is wrapped in % on both sides, so an empty search passes "%%". Filtering
        // runs on the io thread and only the finished list is handed to the main thread.
        disposables.add(Observable.just(dataBase)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapMaybe(db -> db.getMaterialRoom().getMaterialByGuid(usuario.getGuid_unidade_estoque().toLowerCase(), "%" + like + "%"))
                .flatMap(Observable::fromIterable)
                .filter(m -> dataBase.getMovimentacaoMaterialRoom().existsMaterialAplicado(m.getIdMaterial(), atividade.getBa()) > 0 || !(m.getQuantidade() <= 0))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dados ->
                {

                    // The adapter is also given the activity's BA.
                    adapterTec = new MaterialSimplesAdapter(getActivity(), new ArrayList<>(dados), atividade.getBa(), "");

                    mList.setAdapter(adapterTec);
                }, erro -> Timber.e(erro)));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Each time the fragment resumes, the list is reloaded from the database without a filter.
        setAdapter("");
    }

    @Override
    public void onDestroyView()
    {
        // Cancels pending loads so no result is bound to the ListView after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }



    /*************************** INICIO DO WEB SERVICE *****************************************/
    protected void getDadosThread()
    {
        // Shows the progress dialog before the download thread starts; the thread closes it
        // through the handler.
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this.getActivity(), texto);

        progress = !progress;
        getMaterial();
    }

    protected void getMaterial()
    {
        Thread thread = new Thread()
        {
            public void run()
            {
                // Network and database work run on this plain thread, and results reach the UI
                // only through handler messages.
                HttpMaxlineConnection http = new HttpMaxlineConnection();
                OkHttpClient httpClient = getOkHttpClient(http);

                // Without a client (no logged-in user, or token setup failed) the download stops
                // at once with code 4.
                if (httpClient == null)
                {
                    mensagem = getString(R.string.erro_obter_dados);
                    handler.sendEmptyMessage(4);
                    return;
                }

                MaterialRoom materialRoom = dataBase.getMaterialRoom();
                String imei = null;

                try
                {
                    // From Android O on, the secure ANDROID_ID is read; on older versions the
                    // telephony device id is used. A failure is only logged.
                    TelephonyManager telephonyManager = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    else
                        imei = telephonyManager.getDeviceId();
                } catch (Exception e) {
                    Timber.e("Não foi possivel recuperar o imei");
                }

                // The counter only advances on failures; a failure after a successful response ends the retries
                for (int i = 0; i < 3; )
                {
                    try
                    {
                        // A synchronous execute is allowed because this runs off the main thread.
                        // Each attempt builds a new RetrofitConfig with the network URL current at
                        // that moment.
                        Response<List<MaterialDAO>> response = new RetrofitConfig(Rede.getInstanceSync()
                                        .getUrl(getContext()),
                                httpClient)
                                .getMaterial().getMaterial().execute();

                        long t1 = response.raw().sentRequestAtMillis();
                        long t2 = response.raw().receivedResponseAtMillis();
                        Timber.d("getMaterial response time : " + (t2 - t1) + " ms");

                        if (response.isSuccessful())
                        {
                            // Setting i to 5 ends the loop.
                            i = 5;
                            List<MaterialDAO> rec = response.body();

                            synchronized (Util.lock) {
                                // Materials pending acceptance are removed and the received list
                                // is inserted, under the same lock as the dialog's save.
                                materialRoom.removeAllPendenteAceite();
                                materialRoom.insertAll(rec);
                            }

                            mensagem = "Lista de materiais atualizada.";
                            Message msg = new Message();
                            msg.what = 22;
                            handler.sendMessage(msg);
                            return;
                        }
                        else if (++i == 3)
                        {
                            // A non-successful response counts as one attempt; the third one
                            // reports erro_obter_dados with code 4.
                            mensagem = getString(R.string.erro_obter_dados);
                            Message msg = new Message();
                            msg.what = 4;
                            handler.sendMessage(msg);
                            return;
                        }
                        else if (i > 3)
                        {
                            mensagem = response.errorBody().string().replace("\"", "");
                            Message msg = new Message();
                            msg.what = 4;
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                    catch (Exception ex)
                    {
                        // An exception mentioning "Bearer" clears the saved token and sets i to 5,
                        // so i++ makes it 6 and the error is reported with no retry. Other
                        // exceptions count up 1, 2, 3, and the error is reported at 3.
                        if(ex.getMessage() != null && ex.getMessage().contains("Bearer")){
                            AndroidUtil.savePreference(getContext(), "token", null);
                            i = 5;
                        }
                        i++;
                        if (i >= 3)
                        {
                            mensagem = getString(R.string.erro_obter_dados);
                            Message msg = new Message();
                            msg.what = 4;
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
     * Returns null when the session holds no user or when building the authorized client throws.
     */
    private OkHttpClient getOkHttpClient(HttpMaxlineConnection http) {
        OkHttpClient client = null;
        try {
            if((Usuario) userSession.getAttribute(this.getContext()) != null)
                client = http.AuthorizationTokenCore(this.getContext(), ((Usuario) userSession.getAttribute(this.getContext())).getLogin(), ((Usuario) userSession.getAttribute(this.getContext())).getSenha());
        } catch (Exception ignored) {}
        return client;
    }

    protected void envieDadosThread()
    {
        // Shows the progress dialog, starts the sync service when the network test passes, and
        // then closes the dialog.
        texto = "Enviado dados... Tentativa 1 de 3";
        Util.progressDialog(this.getActivity(), texto);

        progress = !progress;
        if (Rede.getInstanceSync().testeRede(getContext()))
        {
            try
            {
                Intent intent = new Intent(getActivity(), ServicoSinc.class);
                // The "run" extra set to "mat" is passed to ServicoSinc, and the global syncing
                // flag is raised after startService.
                intent.putExtra("run", "mat");
                this.getActivity().startService(intent);
                Util.setSyncing(true);
            }
            catch (Exception e) {e.printStackTrace();}

            // Code 10 is handled later on the handler's looper, so the list reload happens after
            // this method has already closed the dialog.
            Message msg = new Message();
            msg.what = 10;
            handler.sendMessage(msg);
        }

        // Runs whether or not the network was available, so without a network the dialog just
        // opens and closes.
        Util.fechaProgressDialog();
    }

    private void waitSync()
    {
        // Blocks for 100 ms; when called from onResume or the handler, this is the main thread.
        try {Thread.sleep(100);} catch (InterruptedException e){ e.printStackTrace(); }
    }

    /*************************** FIM DO WEB SERVICE *****************************************/
}
