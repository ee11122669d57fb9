/*
 * Shows the current user's stock-unit materials in a list, loading them from the Room database and
 * refreshing them from a remote service. On view creation it reads the "type" argument, wires the
 * list and search button, starts a thread that waits for any running sync to end, and fills the
 * list from Room. Each resume or refresh-menu action downloads materials on a worker thread, with
 * up to three attempts, and replaces the stored rows under Util.lock. Worker threads write the
 * shared texto and mensagem fields first and then post a result code to a Handler, which closes
 * the progress dialog, may show mensagem as a toast, and reloads the list.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import br.com.torrovex.material.MaterialSimplesAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.MaterialEntry;
import br.com.torrovex.model.MovimentacaoEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class MateriaisLista extends Fragment implements ActionMode.Callback {
    /**
     * Cleared at the start of every setAdapter call.
     */
    public static boolean refresh = false;

    private ImageButton btn;
    private EditText Txtpesquisar;

    /**
     * Progress-dialog text. A worker sets it before posting code 5, and the Handler then passes it
     * to Util.atualizarProgress.
     */
    private String texto = "";
    private MaterialSimplesAdapter adapterTec;
    private ListView mList;
    /**
     * Toast text shared between worker threads and the Handler for codes 2, 4 and 22.
     * SendMovimentacao also reads it for the "Erro:::" and "Sucesso:::" prefixes.
     */
    private String mensagem = "";
    /**
     * Flipped on each getDadosThread call.
     */
    private boolean progress = false;
    /**
     * Value of the "type" argument, or empty when it is absent. Only "aceite" and "transf" enable
     * long-press selection, and "aceite" changes which action-mode items send data.
     */
    private String type = "";
    private UserSession userSession;
    private MaxlineDatabase dataBase;
    /**
     * Holds the Room query subscriptions from setAdapter so that onDestroyView can cancel them
     * before the list view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.lista_materiais, container, false);
        setHasOptionsMenu(true);

        // With no parent container the fragment returns no view, so the database, arguments and
        // list set-up below are skipped. The options menu is still enabled.
        if (container == null) {
            return null;
        }
        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        Bundle bundle = this.getArguments();
        userSession = new UserSession();
        // getArguments can return null, and the empty catch then keeps type as the empty string.
        try {

            type = bundle.getString("type", "");
        } catch (Exception e) {

        }
        centerTitle();
        // Order matters: Iniciar binds mList before setAdapter uses it, and Instanciar starts the
        // thread that waits for the end of sync.
        Iniciar(layout);

        Instanciar(layout);
        setAdapter("");
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Clearing runs before super so that pending Room callbacks do not set an adapter on a
        // destroyed list.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, the first one included, starts a full download. On success the Handler
        // rebuilds the list that setAdapter("") already showed from Room.
        getDadosThread();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void centerTitle() {
        final List<View> titleTextViews = new ArrayList<>();

        if (titleTextViews.size() > 0) {
            AppCompatTextView titleTextView = null;
            if (titleTextViews.size() == 1) {
                titleTextView = (AppCompatTextView) titleTextViews.get(0);
            } else {
                // With several candidate title views, picks the first one whose parent is a
                // Toolbar.
                for (View v : titleTextViews) {
                    if (v.getParent() instanceof Toolbar) {
                        titleTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if (titleTextView != null) {
                ViewGroup.LayoutParams layoutParams = titleTextView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                titleTextView.setLayoutParams(layoutParams);
                titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            // The refresh button runs the same download as onResume. The item is then still passed
            // to super, so it is not reported as consumed here.
            getDadosThread();
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void Iniciar(View layout) {
        mList = (ListView) layout.findViewById(R.id.lstMateriais);

        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Long-press only acts for the "aceite" and "transf" types. Returning true
                // consumes the long click in every case, so no regular click follows it.
                if (type.equals("aceite") || type.equals("transf")) {
                    onListItemCheck(position);
                }
                return true;
            }
        });

    }

    private void onListItemCheck(int position) {

    }


    private void Instanciar(View layout) {
        Txtpesquisar = (EditText) layout.findViewById(R.id.txt_input_layout_material);
        // Hides the keyboard when the screen first opens.
        Util.hideKeyboard(getActivity(), Txtpesquisar);

        btn = layout.findViewById(R.id.imgBtnPesquisar);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // hide virtual keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the search field's window before the query starts.
                imm.hideSoftInputFromWindow(Txtpesquisar.getWindowToken(), 0);

                // The text is upper-cased, and setAdapter wraps it for a LIKE match. For example,
                // "cabo" becomes "%CABO%".
                setAdapter(Txtpesquisar.getText().toString().toUpperCase());
            }

        });
        // The dialog opened by getDadosThread is closed by the message this thread posts once
        // Util.isSyncing turns false.
        waitSyncThread();
    }


    /**
     * Sets an empty adapter first so the list clears at once while the Room query runs on an IO
     * thread.
     */
    private void setAdapter(String pesquisa) {
        refresh = false;
        List<MaterialDAO> mat = new ArrayList<>();
        adapterTec = new MaterialSimplesAdapter(
                getActivity(), new ArrayList<>(mat), "", "Visualizar");
        mList.setAdapter(adapterTec);
        Usuario usuario = (Usuario) userSession.getAttribute(getContext());
        // Runs deletarMaterialByGuid and then getMaterialByGuid for the same lower-cased unit guid
        // from the session user. andThen starts the query only after the deletion completes.
        this.disposables.add(dataBase.getMaterialRoom()
                .deletarMaterialByGuid(usuario.getGuid_unidade_estoque().toLowerCase())
                .andThen(MaxlineDatabase.getInstanceSync(getContext()).getMaterialRoom()
                        .getMaterialByGuid(usuario.getGuid_unidade_estoque().toLowerCase(), "%" + pesquisa + "%"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(materials -> {
                            // Results arrive on the main thread, so the adapter is replaced there
                            // with the queried rows.
                            adapterTec = new MaterialSimplesAdapter(getActivity(), materials, "",
                                            "Visualizar");
                            mList.setAdapter(adapterTec);
                        },

                throwable -> {
                    // Failures are only printed, and the list keeps the empty adapter.
                    throwable.printStackTrace();
                },
                        () -> {
                        }));
    }


    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A detached fragment only closes the dialog.
            if (!isAdded()) {
                Util.fechaProgressDialog();
                return;
            }
            // Code 22 follows a successful download and store. It shows mensagem and rebuilds the
            // list from Room.
            if (msg.what == 22) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_SHORT)
                        .show();
                setAdapter("");
            } else if (msg.what == 2) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_SHORT)
                        .show();
                setAdapter("");
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                Util.fechaProgressDialog();
            } else if (msg.what == 3) {
                Util.fechaProgressDialog();
                setAdapter("");
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_SHORT)
                        .show();
                setAdapter("");
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            }
             else if(msg.what == 10) {
                setAdapter("");
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };


    protected void getDadosThread() {
        // getMaterial posts no code 5, so this attempt-1 text stays on screen during its retries.
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(getActivity(), texto);
        progress = !progress;
        getMaterial();
    }

    /**
     * Returns null when the session has no user or when building the authorized client throws.
     * getMaterial turns null into code 4.
     */
    private OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection) {
        try {
            OkHttpClient okHttpClient = null;
            Usuario usuario = (Usuario) userSession.getAttribute(getContext());
            if (usuario != null){
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(getContext(), ((Usuario) userSession.getAttribute(getContext())).getLogin(),
                    ((Usuario) userSession.getAttribute(getContext())).getSenha());
            }
            return okHttpClient;
        } catch (Exception e) {
            return null;
        }
    }

    protected void getMaterial() {
        // Runs on a new thread because the Retrofit execute and Room calls below are synchronous.
        new Thread() {
            @Override
            public void run() {

                HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                // Without a client, the error text is set before code 4 is posted, so the Handler
                // closes the dialog and shows it.
                if(okHttpClient == null ) {
                    mensagem = getString(R.string.erro_obter_dados);
                    handler.sendEmptyMessage(4);
                    return;
                }
                List<MaterialDAO> listMaterialAux;
                Response<List<MaterialDAO>> materialResponse;
                MaterialRoom materialRoom = dataBase.getMaterialRoom();

                String imei = "";

                try {
                    // Device id: ANDROID_ID on API 26 and later, otherwise
                    // TelephonyManager.getDeviceId. Any failure is only logged, and the id stays
                    // empty.
                    TelephonyManager telephonyId = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                        imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    } else {
                        imei = telephonyId.getDeviceId();
                    }
                } catch (Exception e) {
                    Timber.e("Não foi possivel recuperar o imei");
                }

                try {

                    int tentativa = 0;
                    // Each non-successful response adds one attempt. The third one posts code 4
                    // with the generic error text. A successful response stores the data and
                    // returns.
                    while (tentativa < 3) {
                        long t = 0;
                        try {
                            Rede r = Rede.getInstanceSync();
                            // Builds a Retrofit client for the URL that Rede currently provides
                            // and runs the request synchronously on this thread.
                            materialResponse = new RetrofitConfig(r.getUrl(getContext()), okHttpClient).getMaterial().getMaterial().execute();
                            // OkHttp's send and receive timestamps give the logged round-trip time
                            // in milliseconds.
                            t = materialResponse.raw().sentRequestAtMillis();
                            long end = materialResponse.raw().receivedResponseAtMillis();
                            Timber.d("getMaterial response time : " + (end - t) + " ms");
                            if (!materialResponse.isSuccessful()) {
                                tentativa++;

                                if (tentativa == 3) {
                                    mensagem = getString(R.string.erro_obter_dados);
                                    Message msg = new Message();
                                    msg.what = 4;

                                    handler.sendMessage(msg);
                                    return;
                                } else if (tentativa > 3) {

                                    try {
                                        mensagem = materialResponse.errorBody().string().replace("\"", "");
                                        Message msg = new Message();
                                        msg.what = 4;
                                        handler.sendMessage(msg);
                                        return;
                                    } finally {
                                    }
                                }

                                continue;
                            }

                            tentativa = 5;
                            listMaterialAux = materialResponse.body();
                            // The three writes run in this order under Util.lock: remove all rows,
                            // remove pending acceptances, insert the downloaded list. Other code
                            // that locks on Util.lock cannot interleave with them.
                            synchronized (Util.lock) {

                                materialRoom.removeAllSync();
                                // limpa aceite pendente
                                materialRoom.removeAllPendenteAceite();
                                // insere novos dados de material
                                materialRoom.insertAll(listMaterialAux);
                            }

                            // mensagem must be set before code 22 is posted, because the Handler
                            // reads it.
                            mensagem = "Lista de materiais atualizada.";
                            Message msg = new Message();
                            msg.what = 22;
                            handler.sendMessage(msg);
                            return;

                        } catch (Exception e) {

                            // An error whose message mentions "Bearer" clears the saved "token"
                            // preference and sets tentativa to 5. The increment then makes it 6,
                            // so code 4 is posted at once. Other errors retry: the first makes
                            // tentativa 1, and the third makes it 3 and stops.
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {

                                AndroidUtil.savePreference(getContext(), "token", null);
                                tentativa = 5;
                            }

                            tentativa++;
                            if (tentativa >= 3) {
                                mensagem = getString(R.string.erro_obter_dados);
                                Message msg = new Message();
                                msg.what = 4;
                                handler.sendMessage(msg);
                                break;
                            }

                        }

                    }
                } finally {
                }
            }
        }.start();
    }
    /**
     * Polls on its own thread so that the sleeps never block the main thread.
     */
    private void waitSyncThread() {
        new Thread() {
            @Override
            public void run() {
                waitSync();
                Message msg = new Message();
                msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The do-while sleeps at least one second even when no sync is running, then checks
     * Util.isSyncing once per second. An interruption is printed and polling goes on.
     */
    private void waitSync() {
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // Inflates the accept/reject menu for the selection mode.
        inflater.inflate(R.menu.materiais_lista_action, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells ActionMode that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        // Selected positions come from the adapter. action_ok sends for both types, and action_nok
        // sends only for "aceite".
        SparseBooleanArray selected = adapterTec.getSelectedIds();
        if (id == R.id.action_ok) {
            List<MovimentacaoEntry> ls = new ArrayList<>();
            if (type.equals("aceite")) {

                for (int i = 0; i < selected.size(); i++) {

                    selected.valueAt(i);
                }
                SendMovimentacao(ls);
            } else {

                for (int i = 0; i < selected.size(); i++) {

                    selected.valueAt(i);
                }
                SendMovimentacao(ls);
            }
        }

        if (id == R.id.action_nok) {
            List<MovimentacaoEntry> ls = new ArrayList<>();
            if (type.equals("aceite")) {
                for (int i = 0; i < selected.size(); i++) {

                    selected.valueAt(i);
                }
                SendMovimentacao(ls);
            }
        }

        // Finishing the mode triggers onDestroyActionMode, which clears the adapter's selection.
        mode.finish();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        adapterTec.removeSelection();
    }

    protected void SendMovimentacao(final List<MovimentacaoEntry> list) {

        texto = "Salvando... Tentativa 1 de 3";
        // The dialog is built with the application context.
        Util.progressDialog(getActivity().getApplicationContext(), texto);

        new Thread() {
            @Override
            public void run() {
                try {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();

                    Gson g = new Gson();
                    String imei = "";

                    // Device id: ANDROID_ID on API 29 and later. Otherwise getDeviceId is used,
                    // falling back to ANDROID_ID when it returns null.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                        imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    } else {
                        TelephonyManager telephonyId = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

                        if (telephonyId.getDeviceId() != null) {

                            imei = telephonyId.getDeviceId();
                        } else {
                            imei = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                        }

                    }

                    int tentativa = 0;
                    // Each pass checks mensagem for a result prefix. Without one, the thrown
                    // exception counts an attempt and posts code 5 with new text. For example,
                    // after the first pass tentativa is 1 and the text reads "Tentativa 2 de 3".
                    while (tentativa < 3) {
                        // The network check is made only before the first attempt. If it fails,
                        // code 2 is posted with the connection failure text.
                        if (tentativa == 0) {
                            if (!Rede.getInstanceSync().testeRede(getActivity().
                                    getApplicationContext())) {
                                mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
                                Message msg = new Message();
                                msg.what = 2;
                                handler.sendMessage(msg);
                                return;
                            }
                        }
                        try {
                            // A prefix sets tentativa to 5 before leaving the loop, so the
                            // exhausted-retries check below does not fire.
                            if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::")) {
                                tentativa = 5;
                                break;
                            }
                            throw new Exception();
                        } catch (Exception e) {
                            tentativa++;
                            texto = "Salvando... Tentativa " + (tentativa + 1) + " de 3";
                            Message msg = new Message();
                            msg.what = 5;
                            handler.sendMessage(msg);
                        }

                    }

                    // Exactly 3 means the loop ran out without finding a prefix, so code 2 is
                    // posted with the connection failure text.
                    if (tentativa == 3) {
                        mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    }
                    // erros que serão exibidos nos toasts
                    if (mensagem.length() > 0) {
                        if (mensagem.contains("Erro:::")) {

                            // Removes "Erro::: ", including its trailing space, so the toast shows
                            // only the server's text.
                            mensagem = mensagem.replaceFirst("Erro::: ", "");
                            Message msg = new Message();
                            msg.what = 2;
                            handler.sendMessage(msg);
                            return;
                        } else {

                            // After "Sucesso:::" is stripped and the rest trimmed, the remainder
                            // is expected to be a JSON array of materials.
                            mensagem = mensagem.replaceFirst("Sucesso:::", "");
                            mensagem = mensagem.trim();
                        }
                    }

                    List<MaterialEntry> listMaterial = new ArrayList<>();
                    // An empty remainder yields an empty list and skips parsing.
                    if (!mensagem.trim().equals("")) {
                        JsonArray jsonArray = new JsonParser().parse(mensagem).getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Gson maps each array element to a MaterialEntry.
                            MaterialEntry n = g.fromJson(jsonArray.get(i), MaterialEntry.class);
                            listMaterial.add(n);
                        }
                    }
                    // Sync flags are set on the parsed entries while Util.lock is held.
                    synchronized (Util.lock) {
                        for (MaterialEntry materialEntry : listMaterial) {
                            materialEntry.setSync(true);
                        }
                    }

                    // A remainder longer than three characters posts code 3, which reloads without
                    // a toast. Shorter text, such as "[]", posts code 4 and shows it as a toast.
                    if (mensagem.length() > 3) {
                        Message msg = new Message();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    // Any exception, including a JSON parse failure, ends with code 2 and the
                    // connection failure text.
                    e.printStackTrace();
                    mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

}
