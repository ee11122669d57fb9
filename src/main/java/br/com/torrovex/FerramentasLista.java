/*
 * Shows the tools stored in the local Room database in a list, filtered by a search box, and
 * refreshes that table from the server. Creating or resuming the fragment queries the table, while
 * onResume and the refresh menu item show a progress dialog and start a worker thread. That thread
 * gets an authenticated OkHttp client, calls the tools route up to three times and on success
 * replaces the table's rows. The worker reports back only through integer codes sent to a Handler,
 * which updates the dialog, shows the texto and mensagem fields the worker wrote, and re-runs the
 * query. A second thread waits for the app-wide sync to end and then closes the dialog.
 */
package br.com.torrovex;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.torrovex.material.FerramentaSimplesAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.FerramentaDAO;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import timber.log.Timber;

public class FerramentasLista extends Fragment implements ActionMode.Callback {

    /**
     * Static, so every instance shares it; each setAdapter call sets it back to false.
     */
    public static boolean refresh = false;
    private FerramentaSimplesAdapter adapterTec;
    private ListView mList;
    /**
     * Only ever cleared, in onDestroyActionMode.
     */
    private ActionMode mActionMode;
    /**
     * Progress dialog text; the worker rewrites it before each code 5 so the handler can show the
     * next attempt.
     */
    private String texto = "";
    /**
     * Toast text, written by the worker just before it sends code 22 or 4.
     */
    private String mensagem = "";
    /**
     * Flipped on each getDadosThread call.
     */
    private boolean progress = false;
    private ImageButton btn;
    /**
     * Both database fields hold the instance from getInstanceSync; dataBase is the one the worker
     * writes through.
     */
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    private UserSession userSession;
    private List<FerramentaDAO> listaFerramentas = new ArrayList<FerramentaDAO>();
    private EditText Txtpesquisar;
    /**
     * Chooses the query in setAdapter; stays empty when getArguments returns null, since that
     * exception is swallowed.
     */
    private String type = "";
    private Toolbar mToolbar;


    public FerramentasLista() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated before the null-container check, so a call without a parent inflates the layout
        // but returns null and sets none of the fields below.
        final LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.lista_ferramentas, container, false);
		// Needed so onOptionsItemSelected receives the refresh item.
		setHasOptionsMenu(true);


        if (container == null) {
            return null;
        }
        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        userSession = new UserSession();

        Bundle args = this.getArguments();
        try {
            type = (String) args.get("type");
        } catch (Exception e) {

        }
        centerTitle();
        // Iniciar must run first: setAdapter needs mList, and the button listener set in
        // Instanciar calls setAdapter.
        Iniciar(layout);
        Instanciar(layout);
        // A single space trims to an empty string, so the pattern is %% and the whole table is
        // listed.
        setAdapter(" ");
		return layout;
	}

	

    @Override
    public void onResume() {
        super.onResume();
        // Starts the download on a worker thread and, without waiting, re-runs the current search
        // over what the table holds now; the handler reloads again when the download ends.
        getDadosThread();
        btn.performClick();
    }

    @Override
    public void onStart() {
        super.onStart();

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
        // The refresh item repeats the download; the item is still passed on to the superclass.
        if (item.getItemId() == R.id.action_refresh){
            getDadosThread();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inicializa os itens da tela
     *
     * @param v
     */
    private void Iniciar(View v) {

        mList = (ListView) v.findViewById(R.id.lstFerramentas);

    }

    private void Instanciar(View v) {



        Txtpesquisar = (EditText) v.findViewById(R.id.txt_input_layout_ferramenta);
        Util.hideKeyboard(getActivity(),Txtpesquisar);
        btn = (ImageButton) v.findViewById(R.id.imgBtnPesquisar);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before searching; the text is uppercased, so typing chave
                // gives the pattern %CHAVE%.
                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Txtpesquisar
                        .getWindowToken(), 0);
                setAdapter(Txtpesquisar.getText().toString().toUpperCase());
            }
        });
        // Started once per created view; closes the progress dialog after the app-wide sync ends.
        waitSyncThread();
    }

    /**
     * Atualiza a lista de ferramentas filtrando pelo texto informado
     */
    private void setAdapter(String texto) {

        refresh = false;

        listaFerramentas = new ArrayList<FerramentaDAO>();

        String activity = "";
        // Both known types run the same query; any other type leaves the list and the activity
        // name empty, so an empty adapter is set.
        switch (type) {
            case "":
                listaFerramentas = MaxlineDatabase.getInstanceSync(getActivity().getApplicationContext()).getFerramentaRoom().findAll("%" + texto.trim() + "%");
                activity = "Visualizar";
                break;
            case "ferramenta":
                listaFerramentas = MaxlineDatabase.getInstanceSync(getActivity().getApplicationContext()).getFerramentaRoom().findAll("%" + texto.trim() + "%");
                activity = "Visualizar";
                break;
        }

        // A null result keeps whatever adapter the list view already has.
        if (listaFerramentas == null) return;


        // The adapter gets its own ArrayList, so a later reassignment of listaFerramentas does not
        // change what it shows.
        adapterTec = new FerramentaSimplesAdapter(getActivity(), new ArrayList<FerramentaDAO>(listaFerramentas), activity);
        mList.setAdapter(adapterTec);
    }

    /**
     * Exibe o progresso e inicia a busca dos dados.
     */
    protected void getDadosThread() {
        // Reset to attempt 1 because a previous run leaves it at a later attempt.
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(getActivity(),texto);
        progress = !progress;
        getMaterial();
    }

    private OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection) {
        OkHttpClient okHttpClient = null;
        try {
            // Any exception while reading the session or building the client gives null, which
            // getMaterial treats as no login.
            final Usuario usuario = (Usuario) userSession.getAttribute(getContext());
            if (usuario != null) {
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(getContext(), ((Usuario) userSession.getAttribute(getContext())).getLogin(), ((Usuario) userSession.getAttribute(getContext())).getSenha());
            }
        } catch (Exception e) {
            okHttpClient = null;
        }
        return okHttpClient;
    }

    /**
     * Inicia uma Thread que obtém o cliente autenticado e acessa o DAO de ferramentas.
     */
    protected void getMaterial() {

        // Resolved here, on the calling thread, so the worker only copies a string.
        final String erroObterDados = getString(R.string.erro_obter_dados);
        new Thread() {
            @Override
            public void run() {

                HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                // Without an authenticated client the thread closes the dialog and ends.
                if (okHttpClient == null) {
                    handler.sendEmptyMessage(ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor);
                    return;
                }

                FerramentaRoom ferramentaRoom = dataBase.getFerramentaRoom();
                // Up to three calls of the tools route; the list replaces the stored one (code 22),
                // and the third failure posts code 4.
                for (int tentativa = 1; tentativa <= 3; tentativa++) {
                    // A non-successful response and a thrown exception both count as a failed
                    // attempt, and the next attempt starts without a pause.
                    try {
                        Response<List<FerramentaDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getContext()), okHttpClient)
                                .getMaterial().getFerramentas().execute();
                        if (response.isSuccessful()) {
                            // Removal and insert run together under Util.lock, so code that locks
                            // the same object never sees the table emptied between them.
                            synchronized (Util.lock) {
                                ferramentaRoom.removeAll();
                                ferramentaRoom.insertAll(response.body());
                            }
                            mensagem = "Lista de ferramentas atualizada.";
                            handler.sendEmptyMessage(22);
                            return;
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    // Example: after the first failure texto reads Tentativa 2 de 3 and code 5
                    // shows it; after the third failure code 4 shows erroObterDados instead.
                    texto = "Buscando dados... Tentativa " + (tentativa + 1) + " de 3";
                    if (tentativa == 3) mensagem = erroObterDados;
                    handler.sendEmptyMessage(tentativa < 3 ? 5 : 4);
                }
            }
        }.start();
    }


    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that creates the fragment, where views and toasts can be touched.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Codes 22, 2 and 4 close the dialog, show mensagem and reload the full list; 3 and 10
            // reload without a message; 5 only updates the dialog text. A detached fragment only
            // closes the dialog.
            if (!isAdded()) {
                Util.fechaProgressDialog();
                return;
            }
            if (msg.what == 22) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_LONG).show();
                setAdapter("");
            } else if (msg.what == 2) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_LONG).show();
                setAdapter("");
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                Util.fechaProgressDialog();
            } else if (msg.what == 3) {
                Util.fechaProgressDialog();
                setAdapter("");
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getContext(), mensagem, Toast.LENGTH_LONG).show();
                setAdapter("");
            } else if (msg.what == 5) {
                // Leaves the dialog open and shows the attempt count the worker wrote.
                Util.atualizarProgress(texto);
            } else if (msg.what == 10) {
                setAdapter("");
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };


    private void waitSyncThread() {
        new Thread() {
            @Override
            public void run() {
                waitSync();
                Message m = new Message();
                m.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(m);
            }
        }
                .start();
    }

    /**
     * Sleeps before the first check, so it takes at least a second even when no sync is running.
     */
    private void waitSync() {
        while(true){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only logged; polling goes on until isSyncing returns false.
                e.printStackTrace();
            }
            if (!Util.isSyncing()){
                break;
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(R.menu.materiais_lista_action, menu);

        // Returning true lets the action mode start with this menu.
        return true;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode actionMode, MenuItem menuItem) {
        adapterTec.getSelectedIds();
        // Any item ends the mode, which leads to onDestroyActionMode.
        actionMode.finish();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Clears the adapter's selection so rows do not stay marked after the mode ends.
        adapterTec.removeSelection();
        mActionMode = null;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

}
