/*
 * Shows a work activity's next possible status transitions as up to nine buttons and records the
 * one the user picks. onCreateView and onResume call instanciarBotoes, which rereads the
 * activity's status from the database, loads and sorts the transitions for it and binds one to
 * each button's tag. A click either opens the CheckList screen, whose result comes back through
 * onActivityResult, or applies the transition at once: it updates the activity, saves a status
 * history row and hands that row to enviarStatus, which posts it to the server on a worker thread
 * and marks it synced. The last chosen action name lives in the static acao and in the "pref"
 * SharedPreferences, and it steers which status is shown after the screen is opened again.
 */
package br.com.torrovex.fragment.atividade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.checklist.ui.main.CheckList;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.SalvarTransicaoRequest;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.CklDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements OnClickListener itself, so every action button shares onClick, which tells them apart
 * by view id and reads the chosen transition from the button's tag.
 */
public class AtividadeAcoes extends Fragment implements View.OnClickListener {

    /**
     * Formats both the conclusion date and each history row's timestamp; SimpleDateFormat is not
     * thread-safe, and here it is used only from onClick on the UI thread.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    Button btnAcao1, btnAcao2, btnAcao3, btnAcao4, btnAcao5, btnAcao6, btnAcao7, btnAcao8, btnAcao9;
    /**
     * Name of the last transition chosen. Being static, it outlives and is shared by fragment
     * instances, and it is mirrored in preferences under ACAO_KEY. It is tested by substring for
     * "Fechar", "Abrir" and "Comunicar P".
     */
    public static String acao = "";
    /**
     * Reassigned by getNome and by onCreateView; onClick and enviarStatus read the logged-in
     * Usuario from it.
     */
    public static UserSession userSession;
    private MaxlineDatabase dataBaseSync;
    private String userName;
    private AtividadeDAO atividade;
    /**
     * Preference keys in the "pref" file, written together in onClick after a direct transition
     * and cleared in onActivityResult.
     */
    public static final String USER_NAME = "USER_NAME";
    public static final String ACAO_NAME = "ACAO_KEY";
    /**
     * Transitions for the current status, sorted by ordem; entry i feeds btnAcao(i+1), so only the
     * first nine get a button.
     */
    private List<AtividadeFluxoTransicaoDAO> lista = new ArrayList<>();
    private Date date = new Date();


    public AtividadeAcoes() {
    }

    /**
     * Returns the logged-in user's trimmed name, or an empty string when any step throws, for
     * example when there is no user or the name is null. It also replaces the shared userSession.
     */
    public static String getNome(Context context) {
        try {
            userSession = new UserSession();
            Usuario usuario = (Usuario) userSession.getAttribute(context);
            return usuario.getNome().trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The activity is passed as a Serializable under "atividade", which onCreateView reads back
     * while its field is still unset.
     */
    public static AtividadeAcoes newInstance(AtividadeDAO atividade) {
        AtividadeAcoes fragment = new AtividadeAcoes();

        Bundle bundle = new Bundle();
        bundle.putSerializable("atividade", atividade);

        // set Arguments
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.atividade_acoes, container, false);
        btnAcao1 = (Button) v.findViewById(R.id.btnAcao1);
        btnAcao2 = (Button) v.findViewById(R.id.btnAcao2);
        btnAcao3 = (Button) v.findViewById(R.id.btnAcao3);
        btnAcao4 = (Button) v.findViewById(R.id.btnAcao4);
        btnAcao5 = (Button) v.findViewById(R.id.btnAcao5);
        btnAcao6 = (Button) v.findViewById(R.id.btnAcao6);
        btnAcao7 = (Button) v.findViewById(R.id.btnAcao7);
        btnAcao8 = (Button) v.findViewById(R.id.btnAcao8);
        btnAcao9 = (Button) v.findViewById(R.id.btnAcao9);

        // A non-empty stored user name means a direct transition was recorded earlier, so the
        // stored action is restored into acao; otherwise acao keeps its current static value.
        SharedPreferences sp = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE);

        if (sp != null && (userName = sp.getString(USER_NAME, "")).isEmpty() == false) {
            acao = sp.getString(ACAO_NAME, "");
        }
        Bundle bundle = getArguments();
        // The field can already hold an activity when the view is recreated on the same instance,
        // so the argument is read here only while the field is unset.
        if (atividade == null) {
            atividade = (AtividadeDAO) bundle.get("atividade");
        }


        // Picks a starting status. If acao contains "Fechar", or acao is empty while a user name
        // is stored, and the status is not 5, 14 or 3, the status becomes 22. For example, acao
        // containing "Abrir" with a stored user and status 7 fails both tests and gets 7, and any
        // status of 5, 14 or 3 reloads the argument object. instanciarBotoes afterwards rereads
        // the status from the database.
        if ((acao.contains("Fechar") || (acao.isEmpty() && userName.isEmpty() == false)) && atividade.getIdStatus() != 5 && atividade.getIdStatus() != 14 && atividade.getIdStatus() != 3) {
            atividade.setIdStatus(22);
        } else if (acao.contains("Abrir") == false || userName.isEmpty() || atividade.getIdStatus() == 5 || atividade.getIdStatus() == 14 || atividade.getIdStatus() == 3) {
            atividade = (AtividadeDAO) bundle.get("atividade");
        } else {
            atividade.setIdStatus(7);
        }


        // Must run before instanciarBotoes, which queries dataBaseSync.
        iniciarInstanciaBD();
        // onClick reads the session through userSession, which getNome otherwise sets only after
        // the first transition has been recorded.
        userSession = new UserSession();

        instanciarBotoes();
        Util.fechaProgressDialog();
        return v;
    }


    private void iniciarInstanciaBD() {
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
    }

    //Captura o Status retornado para a instancia atualizar seu giro de acoes
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 1 is the one onClick passes to the CheckList screen; a cancelled or
        // different result only closes the progress dialog.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The database work runs on a separate thread while the caller waits on join below.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {

                        SharedPreferences sp = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE);
                        if (sp != null) {
                            acao = sp.getString(ACAO_NAME, "");
                        }
                        SharedPreferences.Editor editor = sp.edit();
                        // The CheckList screen returns the chosen transition and the updated
                        // activity, which replaces this fragment's copy.
                        AtividadeFluxoTransicaoDAO transicao = (AtividadeFluxoTransicaoDAO) data.getExtras().get("transicao");
                        atividade = (AtividadeDAO) data.getExtras().get("atividade");
                        //Atividade concluida
                        if (atividade.isConcluida()) {
                            acao = "";
                            editor.clear();
                            editor.apply();
                            getActivity().finish();
                        }

                        // An action whose name contains "Comunicar P" also resets acao and the
                        // stored preferences, so the next screen start does not restore it.
                        if (acao.contains("Comunicar P")) {
                            acao = "";
                            editor.clear();
                            editor.apply();
                        }

                        // Next status 22 sets the registro flag and 21 clears it, before the flag
                        // is tested below.
                        if (transicao.getIdStatusProx() == 22) {
                            atividade.setFlagRegistro(true);
                        } else if (transicao.getIdStatusProx() == 21) {
                            atividade.setFlagRegistro(false);
                        }

                        // Status choice. With the flag set and next status 16, the result is 22
                        // with the em_exec label. With the flag clear, next status 16 and acao
                        // containing "Abrir", the result is 21. With next status 5 and acao
                        // containing "Fechar", no override applies, so the result is 5 with the
                        // transition's next-status name.
                        if (atividade.isFlagRegistro() && (transicao.getIdStatusProx() == 7 || transicao.getIdStatusProx() == 16)) {
                            atividade.setIdStatus(22);
                            atividade.setStatus(getString(R.string.em_exec));
                        } else if (transicao.getIdStatusProx() == 16) {
                            if (acao.contains("Fechar") || acao.isEmpty()) {
                                atividade.setIdStatus(22);
                            } else if (acao.contains("Abrir")) {
                                atividade.setIdStatus(21);
                            } else {
                                atividade.setIdStatus(7);
                            }
                            atividade.setStatus(getString(R.string.em_exec));
                        } else {
                            if (acao.contains("Fechar") && transicao.getIdStatusProx() != 5 && transicao.getIdStatusProx() != 14) {
                                atividade.setIdStatus(22);
                            } else if (acao.contains("Abrir") && transicao.getIdStatusProx() != 5 && transicao.getIdStatusProx() != 14) {
                                atividade.setIdStatus(21);
                            } else {
                                atividade.setIdStatus(transicao.getIdStatusProx());
                            }
                            atividade.setStatus(transicao.getNomeStatusProx());
                        }
                        Log.i("AtividadeAcoes", "IdAtvStatus " + atividade.getIdStatus() + "\na\u00e7\u00e3o: " + acao + "\ntransi\u00e7\u00e3o " + transicao.getIdStatusProx());

                        // Persists the recomputed status; instanciarBotoes reads it back by BA
                        // once join returns.
                        dataBaseSync.getAtividadeRoom().editar(atividade);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
            try {
                // wait for the thread to save before reloading the buttons
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Rebuilds the buttons on the UI thread from the status that was just saved.
            instanciarBotoes();

        }
        Util.fechaProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Only the nine action buttons are handled; each carries the transition that
        // instanciarBotoes stored in its tag.
        if (v.getId() == R.id.btnAcao1 || v.getId() == R.id.btnAcao2 || v.getId() == R.id.btnAcao3 || v.getId() == R.id.btnAcao4 || v.getId() == R.id.btnAcao5 ||
                v.getId() == R.id.btnAcao6 || v.getId() == R.id.btnAcao7 || v.getId() == R.id.btnAcao8 || v.getId() == R.id.btnAcao9) {

            SharedPreferences sp = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            AtividadeFluxoTransicaoDAO transicao = (AtividadeFluxoTransicaoDAO) v.getTag();
            // The action name is kept in acao even when a checklist opens, so onActivityResult can
            // still read it.
            acao = transicao.getNome();
            // A non-empty checklist for this activity type and next status sends the user through
            // CheckList first. Its result, under request code 1, is applied in onActivityResult
            // instead of here.
            List<CklDAO> ckl = dataBaseSync.getCklRoom().getCheckList(atividade.getIdAtividadeTipo(), transicao.getIdStatusProx());
            if (ckl != null && ckl.size() > 0) {
                Intent tela = new Intent(getActivity(), CheckList.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("atividade", atividade);
                bundle.putSerializable("transicao", transicao);
                bundle.putInt("status", transicao.getIdStatusProx());
                bundle.putString("titulo", transicao.getNome());
                tela.putExtras(bundle);
                startActivityForResult(tela, 1);
            } else {
                // Without a checklist the transition is applied at once; the random GUID
                // identifies the new history row.
                String guid = UUID.randomUUID().toString();
                atividade.setIdStatus(transicao.getIdStatusProx());
                atividade.setStatus(transicao.getNomeStatusProx());
                // Stays 0 when the session yields no user. The history row stores
                // getIdFuncionarioMaxline, while enviarStatus sends getIdFuncionario.
                int idFuncionario = 0;
                try {
                    Usuario usuario = (Usuario) userSession.getAttribute(getContext());
                    idFuncionario = usuario.getIdFuncionarioMaxline();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The next-status name is upper-cased and checked for "ENCERR", "EXEC." or the
                // concluido string. A match marks the activity concluded and stamps the conclusion
                // time; for example, a name ending in "Exec." matches as "EXEC.".
                if (transicao.getNomeStatusProx().toUpperCase().contains("ENCERR") || transicao.getNomeStatusProx().toUpperCase().contains("EXEC.") || transicao.getNomeStatusProx().toUpperCase().contains(getString(R.string.concluido))) {
                    atividade.setConcluida(true);
                    date = new Date();
                    atividade.setDtConclusao(df.format(date.getTime()));
                }

                // Same flag rule as in onActivityResult: 22 sets it, 21 clears it, and any other
                // status leaves it unchanged.
                if (transicao.getIdStatusProx() == 22) {
                    atividade.setFlagRegistro(true);
                }
                if (transicao.getIdStatusProx() == 21) {
                    atividade.setFlagRegistro(false);
                }
                // The history row records the previous and next status, the user, the time and the
                // last known location. It starts unsynced, so enviarStatus can find it.
                AtividadeHistoricoStatusDAO atividadeHistoricoStatusDAO = new AtividadeHistoricoStatusDAO();
                atividadeHistoricoStatusDAO.setIdStatusAnterior(transicao.getIdStatusAtual());
                atividadeHistoricoStatusDAO.setIdStatus(transicao.getIdStatusProx());
                atividadeHistoricoStatusDAO.setIdFuncionario(idFuncionario);
                date = new Date();
                atividadeHistoricoStatusDAO.setData(df.format(date.getTime()));
                // If lastLocation is null, the exception is caught and latitude and longitude stay
                // unset.
                try {
                    atividadeHistoricoStatusDAO.setLatitude(LocationUpdatesService.lastLocation.getLatitude() + "");
                    atividadeHistoricoStatusDAO.setLongitude(LocationUpdatesService.lastLocation.getLongitude() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                atividadeHistoricoStatusDAO.setIdAtividade(atividade.getIdAtividade());
                atividadeHistoricoStatusDAO.setSync(false);
                atividadeHistoricoStatusDAO.setGuid(guid);
                Util.progressDialog(getActivity(), acao);

                // The activity and history row are saved before enviarStatus runs, because it
                // looks the row up by the id that salvar returns.
                dataBaseSync.getAtividadeRoom().editar(atividade);

                long retornoId = dataBaseSync.getAtividadeHistoricoStatusRoom().salvar(atividadeHistoricoStatusDAO);

                //Salva a acao e nome de usuario em cache caso a activity seja fechada e aberta novamente
                editor.putString(ACAO_NAME, acao);
                // Storing a non-empty user name is what lets onCreateView restore acao later.
                editor.putString(USER_NAME, AtividadeAcoes.getNome(getContext()));
                editor.apply();

                // The buttons are rebuilt from the new status, read back from the database, before
                // the upload starts.
                instanciarBotoes();
                enviarStatus(retornoId, atividade.getIdAtividade());
                Log.i("AtividadeAcoes", "IdAtvStatus " + atividade.getIdStatus() + "\ngetProx " + transicao.getIdStatusProx() + "\ntransicao nome: " + transicao.getNomeStatusAtual());
            }
        }
    }

    /**
     * Uploads one history row, found among the unsynced rows by its id and activity id, on a new
     * single-thread executor. Calling shutdown right after execute lets the queued task finish and
     * then ends the thread.
     */
    void enviarStatus(long id, long idAtividade) {
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Usuario usuario = (Usuario) userSession.getAttribute(getContext());
                    int idFuncionario = usuario.getIdFuncionario();
                    String imei = "";
                    try {
                        TelephonyManager tManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                        // From API 26 the Settings ANDROID_ID is sent in the imei field; older
                        // versions ask TelephonyManager for the device id. A failure is logged and
                        // the empty string is sent.
                        imei = (Build.VERSION.SDK_INT >= 26) ? Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID) : tManager.getDeviceId();
                    } catch (Exception e) {
                        Timber.e(getString(R.string.nao_foi_possivel_recuperar_imei));
                    }
                    Gson gson = new Gson();
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    AtividadeHistoricoStatusRoom atividadeHistoricoStatusRoom = dataBaseSync.getAtividadeHistoricoStatusRoom();
                    AtividadeHistoricoStatusDAO atividadeHistoricoStatus = atividadeHistoricoStatusRoom.getAtividadeHistoricoStatusNotSync(id, idAtividade);
                    // Builds an OkHttp client authenticated with the user's stored login and
                    // password.
                    OkHttpClient connection = httpMaxlineConnection.AuthorizationTokenCore(getContext(), usuario.getLogin(), usuario.getSenha());
                    /**
                     *@param transicao
                     *@param idFuncionario
                     *@param IMEI
                     *@param salvar
                     *@param motivoFechamento
                     * */
                    SalvarTransicaoRequest parametros = new SalvarTransicaoRequest(gson.toJson(atividadeHistoricoStatus), idFuncionario, imei, true, gson.toJson(""));

                    // execute runs the call synchronously, which is acceptable because this code
                    // runs on the executor thread.
                    Call<JsonObject> sync = new RetrofitConfig(Rede.getInstanceSync().getUrlCore(getContext()), connection).getCheck().salvarTransicaoV2(parametros);
                    Response<JsonObject> response = sync.execute();
                    if (response.isSuccessful() == true) {
                        try {

                            // Under Util.lock the row is marked synced. If statusParaAtualizar
                            // then reports 0 for the activity, the activity itself is marked
                            // synced too.
                            synchronized (Util.lock) {
                                atividadeHistoricoStatus.setSync(true);
                                //Marca o historico como sincronizado no banco sqlite
                                atividadeHistoricoStatusRoom.editar(atividadeHistoricoStatus);
                        /*
                         * Caso a atividade ja tenha tido todo o seu histórico de Status
                         * integrado, o sistema muda o status para integrado
                         *
                         * */
                                AtividadeDAO atividadeDAO = dataBaseSync.getAtividadeRoom().getAtividadeByIdAtividade((int) atividadeHistoricoStatus.getIdAtividade());
                                if (atividadeDAO != null) {
                                    if (dataBaseSync.getAtividadeRoom().statusParaAtualizar(atividadeDAO.getIdAtividade()) == 0) {
                                        atividadeDAO.setSync(true);
                                        dataBaseSync.getAtividadeRoom().editar(atividadeDAO);
                                    }
                                }
                                Util.fechaProgressDialog();
                            }
                        } catch (Exception e) {
                            Util.fechaProgressDialog();
                            e.printStackTrace();
                        }
                    } else {
                        Util.fechaProgressDialog();
                        // A failed response's error body is read as text and logged, and the row
                        // stays unsynced.
                        String mensagemErro = response.errorBody().string();
                        Timber.e(mensagemErro);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Util.fechaProgressDialog();
                }
            }
        });
        executors.shutdown();
    }


    /**
     * Chooses a background by upper-casing the label and comparing it to string resources. Five
     * labels get btnverde, nao_exe_sv gets buttonbackshape and comunicar_paralisacao gets
     * btnlaranja; nao_exe_cv and any other label get btnazulclaro. A match needs the resource text
     * to equal the upper-cased label exactly.
     */
    public void colorirBtn(Button button, String valor) {
        if (valor.toUpperCase().equals(getString(R.string.iniciar_deslocamento)) || valor.toUpperCase().equals(getString(R.string.iniciar_servico)) || valor.toUpperCase().equals(getString(R.string.concluir_com_exec)) || valor.toUpperCase().equals(getString(R.string.fechar_registro)) || valor.toUpperCase().equals(getString(R.string.abrir_registro))) {
            button.setBackgroundResource(R.drawable.btnverde);
        } else if (valor.toUpperCase().equals(getString(R.string.nao_exe_sv))) {
            button.setBackgroundResource(R.drawable.buttonbackshape);
        } else if (valor.toUpperCase().equals(getString(R.string.comunicar_paralisacao))) {
            button.setBackgroundResource(R.drawable.btnlaranja);
        } else if (valor.toUpperCase().equals(getString(R.string.nao_exe_cv))) {
            button.setBackgroundResource(R.drawable.btnazulclaro);
        } else {
            button.setBackgroundResource(R.drawable.btnazulclaro);
        }
    }


    /**
     * Rereads the status from the database by BA, so the in-memory status is replaced on every
     * rebuild.
     */
    private void instanciarBotoes() {
        if (atividade != null) {
            atividade.setIdStatus(dataBaseSync.getAtividadeRoom().getStatusAtividadeByBA(atividade.getBa()));
        }
        lista.clear();
        // When acao contains "Fechar" and the status is not 5, 14 or 3, the transitions for status
        // 22 are listed instead of those for the current status.
        if (acao.contains("Fechar") && atividade.getIdStatus() != 5 && atividade.getIdStatus() != 14 && atividade.getIdStatus() != 3) {
            lista = dataBaseSync.getAtividadeFluxoTransicaoRoom().getFluxosTransicaoStatusAtual(22, atividade.getIdAtividadeTipo());
        } else {
            lista = dataBaseSync.getAtividadeFluxoTransicaoRoom().getFluxosTransicaoStatusAtual(atividade.getIdStatus(), atividade.getIdAtividadeTipo());
        }
        Log.i("AtividadeAcoes", "IdAtvStatus " + atividade.getIdStatus());
        sort(lista);
        // Button n shows entry n-1 when the list has at least n entries. Otherwise it is hidden
        // and its background reset, so buttons left over from an earlier, longer list disappear.
        // For example, three transitions show btnAcao1 to btnAcao3 and hide btnAcao4 to btnAcao9.
        if (lista.size() >= 1) {
            btnAcao1.setVisibility(View.VISIBLE);
            btnAcao1.setTag(lista.get(0));
            btnAcao1.setText(lista.get(0).getNome());
            btnAcao1.setOnClickListener(this);
            colorirBtn(btnAcao1, lista.get(0).getNome());
        } else {
            btnAcao1.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao1.setVisibility(View.GONE);
        }

        if (lista.size() >= 2) {
            btnAcao2.setVisibility(View.VISIBLE);
            btnAcao2.setTag(lista.get(1));
            btnAcao2.setText(lista.get(1).getNome());
            btnAcao2.setOnClickListener(this);
            colorirBtn(btnAcao2, lista.get(1).getNome());
        } else {
            btnAcao2.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao2.setVisibility(View.GONE);
        }

        if (lista.size() >= 3) {
            btnAcao3.setVisibility(View.VISIBLE);
            btnAcao3.setTag(lista.get(2));
            btnAcao3.setText(lista.get(2).getNome());
            btnAcao3.setOnClickListener(this);
            colorirBtn(btnAcao3, lista.get(2).getNome());
        } else {
            btnAcao3.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao3.setVisibility(View.GONE);
        }

        if (lista.size() >= 4) {
            btnAcao4.setVisibility(View.VISIBLE);
            btnAcao4.setTag(lista.get(3));
            btnAcao4.setText(lista.get(3).getNome());
            btnAcao4.setOnClickListener(this);
            colorirBtn(btnAcao4, lista.get(3).getNome());
        } else {
            btnAcao4.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao4.setVisibility(View.GONE);
        }

        if (lista.size() >= 5) {
            btnAcao5.setVisibility(View.VISIBLE);
            btnAcao5.setTag(lista.get(4));
            btnAcao5.setText(lista.get(4).getNome());
            btnAcao5.setOnClickListener(this);
            colorirBtn(btnAcao5, lista.get(4).getNome());
        } else {
            btnAcao5.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao5.setVisibility(View.GONE);
        }

        if (lista.size() >= 6) {
            btnAcao6.setVisibility(View.VISIBLE);
            btnAcao6.setTag(lista.get(5));
            btnAcao6.setText(lista.get(5).getNome());
            btnAcao6.setOnClickListener(this);
            colorirBtn(btnAcao6, lista.get(5).getNome());
        } else {
            btnAcao6.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao6.setVisibility(View.GONE);
        }

        if (lista.size() >= 7) {
            btnAcao7.setVisibility(View.VISIBLE);
            btnAcao7.setTag(lista.get(6));
            btnAcao7.setText(lista.get(6).getNome());
            btnAcao7.setOnClickListener(this);
            colorirBtn(btnAcao7, lista.get(6).getNome());
        } else {
            btnAcao7.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao7.setVisibility(View.GONE);
        }

        if (lista.size() >= 8) {
            btnAcao8.setVisibility(View.VISIBLE);
            btnAcao8.setTag(lista.get(7));
            btnAcao8.setText(lista.get(7).getNome());
            btnAcao8.setOnClickListener(this);
            colorirBtn(btnAcao8, lista.get(7).getNome());
        } else {
            btnAcao8.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao8.setVisibility(View.GONE);
        }
        if (lista.size() >= 9) {
            btnAcao9.setVisibility(View.VISIBLE);
            btnAcao9.setTag(lista.get(8));
            btnAcao9.setText(lista.get(8).getNome());
            btnAcao9.setOnClickListener(this);
            colorirBtn(btnAcao9, lista.get(8).getNome());
        } else {
            btnAcao9.setBackgroundResource(R.drawable.btnazulclaro);
            btnAcao9.setVisibility(View.GONE);
        }
        Util.fechaProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up status changes saved while the fragment was in the
        // background.
        instanciarBotoes();
        Util.fechaProgressDialog();
    }

    /**
     * Sorts in place, ascending by ordem, so the lowest ordem goes to btnAcao1. Equal values keep
     * their query order because Collections.sort is stable.
     */
    public void sort(List<AtividadeFluxoTransicaoDAO> lista) {
        Collections.sort(lista, new Comparator<AtividadeFluxoTransicaoDAO>() {
            @Override
            public int compare(AtividadeFluxoTransicaoDAO o1, AtividadeFluxoTransicaoDAO o2) {
                // ordem is compared as a number.
                return Integer.compare(o1.getOrdem(), o2.getOrdem());
            }
        });

    }
}
