/*
 * A fragment form that records one applied-service section (trecho) for an activity passed in its
 * arguments, sends it to the server and keeps a local Room copy. onCreateView binds the views and
 * fills the local and pavement spinners from Room lookup tables, and onResume fills them again.
 * The save menu item runs salvar, which validates the form, builds one ServicoAplicadoDAO and asks
 * for confirmation; confirming calls enviar, which posts the record on a background thread with up
 * to three attempts. The worker reports to the handler through message codes, sharing the texto
 * and mensagem fields for progress and toast text. The record is stored with sync 1 on success, or
 * with sync 0 when the worker falls back to offline.
 */
package br.com.torrovex.fragment.atividade;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoLocalDAO;
import br.com.torrovex.roomSqlite.dao.ServicoPavimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

public class ServicoAplicacao extends Fragment {
    private Spinner spLocal, spPavimentacao, spReaterro;
    private EditText comprimento, largura, prof, prodPL, prodREDE, profPV, observacao;

    /**
     * Progress text written by the worker thread just before it sends code 5, and read by the
     * handler to update the dialog.
     */
    private String texto = "";
    /**
     * Toast text set by the worker and shown by the handler for codes 2, 3 and 6.
     */
    private String mensagem = "";
    private boolean progress = false;

    /**
     * Set in Iniciar; salvar reads the section counter from it and the worker stores records
     * through it.
     */
    private MaxlineDatabase dataBaseSync;

    public static boolean refresh;
    private View v;
    private UserSession userSession;
    /**
     * Stays null when the "atividade" argument is absent or of another type, because the exception
     * is swallowed.
     */
    private AtividadeDAO atividade;

    private Toolbar mToolbar;
    private ActionMode mActionMode;
    private ListView mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = inflater.inflate(R.layout.atividade_servico_aplicar, container, false);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        try {
            atividade = (AtividadeDAO) arguments.get("atividade");
        } catch (Exception e) {
        }
        userSession = new UserSession();

        // Iniciar must run first, because Instanciar sets adapters on the spinner fields it binds.
        Iniciar();

        Instanciar();
        return v;
    }

    private void Iniciar() {
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());

        spLocal = (Spinner) v.findViewById(R.id.spLocal);
        spPavimentacao = (Spinner) v.findViewById(R.id.spPavimentacao);
        spReaterro = (Spinner) v.findViewById(R.id.spReaterro);
        observacao = (EditText) v.findViewById(R.id.mtvObservacao);
        comprimento = (EditText) v.findViewById(R.id.txtComprimento);
        largura = (EditText) v.findViewById(R.id.txtLargura);
        prof = (EditText) v.findViewById(R.id.txtProfundidade);
        prodPL = (EditText) v.findViewById(R.id.txtProfundidadePL);
        prodREDE = (EditText) v.findViewById(R.id.txtProfundidadeREDE);
        profPV = (EditText) v.findViewById(R.id.txtProfundidadePV);
    }

    private void clear() {
        spLocal.setSelection(0);
        spPavimentacao.setSelection(0);
        spReaterro.setSelection(0);
        observacao.setText("");
        comprimento.setText("");
        largura.setText("");
        prof.setText("");
        prodPL.setText("");
        prodREDE.setText("");
        profPV.setText("");
    }

    /**
     * Each list starts with the "Selecione..." placeholder at position 0, followed by "id - nome"
     * labels such as "7 - Asfalto". salvar relies on both: it rejects position 0 and reads the id
     * back from the text before the first space.
     */
    private void Instanciar() {
        MaxlineDatabase dbRoom = MaxlineDatabase.getInstanceSync(getContext());

        // DROPDOWN-1

        List<ServicoPavimentacaoDAO> roomList = dbRoom.getServicoPavimentacaoRoom().getAll();
        List<String> arrayListDefeitos = new ArrayList<>();
        arrayListDefeitos.add("Selecione...");
        for (ServicoPavimentacaoDAO ent : roomList) {
            arrayListDefeitos.add(ent.getId() + " - " + ent.getNome());
        }

        ArrayAdapter<String> adapterOp1 = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, arrayListDefeitos);

        spPavimentacao.setAdapter(adapterOp1);
        spPavimentacao.setSelection(-1);

        // DROPDOWN-2

        List<ServicoLocalDAO> roomList2 = dbRoom.getServicoLocalRoom().getAll();
        List<String> arrayListDefeitos2 = new ArrayList<>();
        arrayListDefeitos2.add("Selecione...");
        for (ServicoLocalDAO ent : roomList2) {
            arrayListDefeitos2.add(ent.getId() + " - " + ent.getNome());
        }

        ArrayAdapter<String> adapterOp2 = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, arrayListDefeitos2);

        spLocal.setAdapter(adapterOp2);
        spLocal.setSelection(-1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Empties the menu before inflating menu_salvar02, so earlier items are not carried over.
        menu.clear();
        inflater.inflate(R.menu.menu_salvar02, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save02:
                salvar();
                break;
        }

        // Reports every item as handled, including ones that are not the save action.
        return true;
    }

    private void salvar() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Checks run in this order and stop at the first failure. For ArrayAdapter spinners the
        // item id equals the position, so the placeholder gives 0 and having no selection gives a
        // negative id; both are rejected. performClick opens the dropdown so the user can choose.
        if (spLocal.getSelectedItemId() <= 0) {
            Toast.makeText(getActivity().getApplicationContext(), "Para salvar, favor preencher o campo Local do Serviço", Toast.LENGTH_LONG).show();
            spLocal.performClick();
        } else if (spPavimentacao.getSelectedItemId() <= 0) {
            Toast.makeText(getActivity().getApplicationContext(), "Para salvar, favor preencher o campo Tipo de Pavimento", Toast.LENGTH_LONG).show();
            spPavimentacao.performClick();
        } else if (spReaterro.getSelectedItemId() <= 0) {
            Toast.makeText(getActivity().getApplicationContext(), "Para salvar, favor preencher o campo Reaterro", Toast.LENGTH_LONG).show();
            spReaterro.performClick();
        } else if (observacao.getText().toString().isEmpty() == true) {
            Toast.makeText(getActivity().getApplicationContext(), "Para salvar, favor preencher o campo Observação", Toast.LENGTH_LONG).show();
        } else {
            // Stays 0 when no user is stored in the session.
            int idfuncionario = 0;
            if (userSession.getAttribute(getContext()) != null) {
                Usuario usuario = (Usuario) userSession.getAttribute(getContext());
                idfuncionario = usuario.idFuncionario;
            }

            // numerador trecho
            int numerador = 0;
            // If the lookup throws, for example because atividade is null, the counter stays 0 and
            // the section is named "TRECHO 0".
            try {
                numerador = dataBaseSync.getServicoAplicadoRoom().numeradorTrecho((int) atividade.getIdAtividade());
            } catch (Exception e) {}

            // Gives each save a new random identifier.
            String guid = UUID.randomUUID().toString();

            // data
            Date data = Calendar.getInstance().getTime();
            // Stores the moment as day-first text with a 24-hour clock.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String format = sdf.format(data);

            double dComprimento = 0.0;
            double dLargura = 0.0;
            double dProf = 0.0;
            double dProdPL = 0.0;
            double dProdREDE = 0.0;
            double dProfPV = 0.0;

            // Holds only the single record built below; enviar iterates over it.
            final List<ServicoAplicadoDAO> servico = new ArrayList<>();

            ServicoAplicadoDAO ent = new ServicoAplicadoDAO();
            ent.setIdFuncionario(idfuncionario);
            ent.setIdAtividade((int) atividade.getIdAtividade());
            // Takes the id from the label, e.g. "12 - Calçada" splits on spaces to "12", which
            // becomes 12. The full label is also stored below.
            ent.setIdLocal(Integer.parseInt(spLocal.getSelectedItem().toString().split(" ")[0]));
            ent.setIdPavimentacao(Integer.parseInt(spPavimentacao.getSelectedItem().toString().split(" ")[0]));
            ent.setTrecho("TRECHO " + numerador);
            ent.setLocal(spLocal.getSelectedItem().toString());
            ent.setPavimentacao(spPavimentacao.getSelectedItem().toString());

            // Each measurement accepts a decimal comma, e.g. "2,35" becomes "2.35" and then 2.35.
            // Empty or unparseable text leaves the value at 0.0.
            try {
                dComprimento = Double.parseDouble(comprimento.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setComprimento(dComprimento);

            try {
                dLargura = Double.parseDouble(largura.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setLargura(dLargura);

            try {
                dProf = Double.parseDouble(prof.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setProfundidade(dProf);

            try {
                dProdPL = Double.parseDouble(prodPL.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setProfundidadePL(dProdPL);

            try {
                dProdREDE = Double.parseDouble(prodREDE.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setProfundidadeREDE(dProdREDE);

            try {
                dProfPV = Double.parseDouble(profPV.getText().toString().replace(",", "."));
            } catch (Exception e) {
            }
            ent.setProfundidadePV(dProfPV);

            ent.setReaterro(spReaterro.getSelectedItem().toString());
            ent.setObservacao(observacao.getText().toString());

            ent.setGuid(guid);
            ent.setData(format);
            // Marked as not yet synced; the worker sets 1 only after the server accepts it.
            ent.setSync(0);
            servico.add(ent);

            final InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard so it does not cover the confirmation dialog.
            inputManager.hideSoftInputFromWindow(observacao.getWindowToken(), 0);

            AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();
            // Not cancelable, so the dialog closes only through OK or cancel.
            alert.setCancelable(false);
            LayoutInflater inflater = this.getLayoutInflater();
            View qustomDialog = inflater.inflate(R.layout.qustom_dialog_layout, null);
            // These ids must match views in qustom_dialog_layout, or findViewById returns null and
            // the setText calls below fail.
            TextView title = (TextView) qustomDialog.findViewById(androidx.transition.R.id.alertTitle);
            TextView text = (TextView) qustomDialog.findViewById(androidx.transition.R.id.message);
            ImageView image = (ImageView) qustomDialog.findViewById(butterknife.R.id.icon);
            title.setText(getString(R.string.atencao));
            text.setText(R.string.tem_certeza_que_deseja_salvar_trecho);
            image.setImageResource(R.mipmap.alert_yellow);
            alert.setButton(
                    AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Sending starts only here. If the user cancels instead, the record is
                            // dropped without being stored.
                            enviar(servico);
                        }
                    });
            alert.setButton(
                    AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancelar),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alert.setView(qustomDialog);
            alert.show();
        }
    }

    /**
     * Counter i drives the retries: values below 3 mean another attempt, 3 means give up and save
     * offline, and 5 marks success. Each outcome reaches the handler as a message code.
     */
    protected void enviar(final List<ServicoAplicadoDAO> servico) {
        texto = getString(R.string.salvando_1_de_3);
        // The progress dialog opens on the calling thread and is closed later by the handler when
        // it receives a final code.
        Util.progressDialog(getActivity(), texto);
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    // Needs a logged-in user. Without one, the cast or call throws into the outer
                    // catch, which saves offline.
                    String usuario = ((Usuario) userSession.getAttribute(getContext())).getLogin();
                    String senha = ((Usuario) userSession.getAttribute(getContext())).getSenha();
                    OkHttpClient client = http.AuthorizationTokenCore(getActivity().getApplicationContext(), usuario, senha);
                    ServicoAplicadoRoom dbManager = dataBaseSync.getServicoAplicadoRoom();
                    int i = 0;
                    // With no network the counter starts at 2, so only one attempt is made before
                    // falling back.
                    boolean teste = Rede.getInstanceSync().testeRede(getActivity().getApplicationContext());
                    if (!teste) {
                        // sem rede: apenas uma tentativa
                        i = 2;
                    }
                    while (i < 3) {
                        for (ServicoAplicadoDAO ent : servico) {
                            try {
                                // online
                                RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getActivity().getApplicationContext()), client);
                                // A completed but unsuccessful response counts as a failed
                                // attempt. With the network up, i goes 0, 1, 2, 3; on the third
                                // failure the record is stored with sync 0, code 6 is sent and the
                                // thread returns.
                                if (!retrofit.getServico().aplicaServico(ent).execute().isSuccessful()) {
                                    i++;
                                    if (i >= 3) {
                                        // tratando off
                                        ent.setSync(0);
                                        dbManager.salvar(ent);
                                        mensagem = getString(R.string.aplicacao_servico_offline);
                                        Message message = new Message();
                                        message.what = 6;
                                        handler.sendMessage(message);
                                        return;
                                    }
                                    continue;
                                }
                                // Success path: stores the record with sync 1 and sends code 4. i
                                // becomes 5, so the for loop ends and the while condition fails.
                                try {
                                    // atualiza bd
                                    ent.setSync(1);
                                    dbManager.salvar(ent);
                                    Message message = new Message();
                                    message.what = 4;
                                    handler.sendMessage(message);
                                    // encerra as tentativas
                                    i = 5;
                                    continue;
                                } catch (Exception e) {
                                }
                                // Reached only when storing after a successful call throws. i
                                // becomes 6 below, so the offline branch stores the record again
                                // with sync 0 and sends code 6.
                                i = 5;
                            } catch (Exception e) {
                            }
                            // Reached after the call throws. Three throws with the network up give
                            // i = 1 and 2, each sending code 5, then i = 3, which stores the
                            // record offline and sends code 6, ending the while loop.
                            i++;
                            // Shows the number of the next attempt; when i is 1 the text reads
                            // attempt 2 of 3.
                            texto = getString(R.string.salvando_tentativa) + (i + 1) + getString(R.string.de3);
                            Message message = new Message();
                            if (i < 3) {
                                // tratando off
                                message.what = 5;
                            } else {
                                // tratando off
                                for (ServicoAplicadoDAO ent3 : servico) {
                                    ent3.setSync(0);
                                    dbManager.salvar(ent3);
                                }
                                message.what = 6;
                            }
                            // Also set for code 5, although the handler ignores it for that code.
                            mensagem = getString(R.string.aplicacao_servico_offline);
                            handler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // Handles failures outside the per-record try, such as building the client. It
                    // tries to store every record with sync 0 and sends code 6. If storing also
                    // fails it sends code 10, which only closes the dialog.
                    e.printStackTrace();
                    mensagem = "";
                    int what = 10;
                    try {
                        for (ServicoAplicadoDAO ent : servico) {
                            ent.setSync(0);
                            dataBaseSync.getServicoAplicadoRoom().salvar(ent);
                        }
                        mensagem = getString(R.string.aplicacao_servico_offline);
                        what = 6;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = what;
                    handler.sendMessage(message);
                }

            }
        };
        thread.start();

    }

    /**
     * Opens a progress dialog, flips the progress flag and, when the network test passes, starts
     * ServicoSinc with run=mat and marks syncing as active. Nothing in this method closes the
     * dialog.
     */
    protected void getDadosThread() {
        texto = getString(R.string.buscando_1_de_3);
        Util.progressDialog(getActivity(), texto);
        progress = (!progress);
        boolean teste = Rede.getInstanceSync().testeRede(getContext());
        if (teste) {
            try {
                getActivity().startService(new Intent(getActivity(), ServicoSinc.class).putExtra("run", "mat"));
                Util.setSyncing(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created with no explicit looper, so it runs on the looper of the thread that builds the
     * fragment. All UI changes requested by the worker happen there.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Codes 2 and 3 close the dialog and show mensagem without clearing the form.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                Toast.makeText(v.getContext().getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();
            } else if (msg.what == 3) {
                Util.fechaProgressDialog();
                Toast.makeText(v.getContext().getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
                // Success: the form is cleared before the confirmation toast.
                clear();
                Toast.makeText(v.getContext().getApplicationContext(), v.getContext().getString(R.string.trecho_informado_ok), Toast.LENGTH_LONG).show();
            } else if (msg.what == 5) {
                // Updates the dialog text with the next attempt number while retries continue. The
                // form is cleared because the record has already been built from it.
                Util.atualizarProgress(texto);
                clear();
            } else if (msg.what == 6) {
                Util.fechaProgressDialog();
                clear();
                Toast.makeText(v.getContext().getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds both spinner lists so that changes to the lookup tables show up. Because this
        // also runs after onCreateView, the lists are built twice on first display, and setting a
        // new adapter resets any choice made earlier to the placeholder.
        Instanciar();
    }
}
