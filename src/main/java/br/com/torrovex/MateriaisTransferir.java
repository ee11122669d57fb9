/*
 * Lets the user move a quantity of one stock material and sends that movement to the server; the
 * material arrives in the intent as a serialized MaterialEntry. onCreate fills the read-only
 * fields. The OK menu item asks for confirmation, then save checks the typed quantity and builds a
 * single movement. SendMovimentacao posts that movement from a worker thread, with up to three
 * attempts. The worker and the main-thread handler share the mensagem and texto fields: the worker
 * writes them before each sendMessage, and the handler reads them to show the result, update the
 * progress text or close the screen.
 */
package br.com.torrovex;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.MaterialEntry;
import br.com.torrovex.model.MovimentacaoEntry;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class MateriaisTransferir extends MaxlineAppCompactActivity {

    /**
     * Progress text that the worker thread writes before each ATUALIZAR_PROGRESS message; the
     * handler passes it to Util.atualizarProgress.
     */
    private String texto = "";
    private MaxlineDatabase dataBase, dataBaseSync;
    private Toolbar mToolbar;
    private MaterialEntry material;
    private UserSession userSession;

    private EditText txtMaterial;
    private EditText txtGrupo;
    private EditText txtLoteSerial;
    private EditText txtQT;

    /**
     * Outcome of the send: empty before a request, then "Sucesso:::" or "Erro::: ..." from the
     * server, and finally the text the handler shows on failure.
     */
    private String mensagem = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.material_transferir);

        userSession = new UserSession();
        iniciarInstanciaBD();

        // The caller must pass the material under the "material" extra; with no extras at all,
        // getExtras returns null and onCreate fails here.
        material = (MaterialEntry) getIntent().getExtras().getSerializable("material");


        txtMaterial = (EditText) findViewById(R.id.txtMaterial);
        txtGrupo = (EditText) findViewById(R.id.txtGrupo);
        txtLoteSerial = (EditText) findViewById(R.id.txtLote);

        txtQT = (EditText) findViewById(R.id.txtValor);

        txtMaterial.setText(material.getNome());
        // The group row is looked up in the local database by the material's group id, and only
        // its name is shown.
        txtGrupo.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(material.getIdMaterialGrupo()).getNome());
        txtLoteSerial.setText(material.getLoteSerial());
    }


    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.material_aplicar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Home (the up arrow) only shows the discard warning, and the item still falls through to
        // the superclass handler below.
        if (id == android.R.id.home) {
            cancel();
        }

        // Saving happens only after the user confirms; the Runnable given to showMessage is what
        // calls save.
        if (id == R.id.action_ok) {
            showMessage("Salvar.", "Realmente deseja salvar estas informaçoes?", 2, false, "", 0, true, new Runnable() {
                @Override
                public void run() {

                    save();
                }
            });
        }

        return super.onOptionsItemSelected(item);
    }

    private void cancel() {
        showMessage("Alerta.", "As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
    }

    private void save() {

        // The session user supplies the stock unit GUID used for both ends of the movement.
        Usuario user = (Usuario) userSession.getAttribute(MateriaisTransferir.this);

        // A blank or non-numeric quantity makes parseFloat throw, which leaves qtAplicar at 0, so
        // the next check rejects it just like a zero or negative value.
        float qtAplicar = 0;
        try {
            qtAplicar = Float.parseFloat(txtQT.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (qtAplicar <= 0) {
            showMessage("Aplicação de Material", "Selecione uma quantidade válida para aplicar.\r\n Disponível: " + material.getQuantidade(), 2, false, "", 0);
            return;
        }

        // The amount may not exceed the stock on hand: with 3 available, typing 5 shows this
        // message and sends nothing, while typing 3 passes.
        if (material.getQuantidade() < qtAplicar) {
            showMessage("Aplicação de Material", "Não é possível aplicar uma quantidade maior do que a disponível no estoque.\r\n Disponível: " + material.getQuantidade(), 2, false, "", 0);
            return;
        }

        // The server call takes a list, but each save builds one entry; origin and destination are
        // the same user stock unit, and a random GUID identifies the movement.
        List<MovimentacaoEntry> movimentacao = new ArrayList<>();

        MovimentacaoEntry localMovimentacao = new MovimentacaoEntry();
        localMovimentacao.setGuidUnidadeEstoqueDestino(user.getGuid_unidade_estoque());
        localMovimentacao.setGuidUnidadeEstoqueOrigem(user.getGuid_unidade_estoque());
        localMovimentacao.setGuidMaterial(material.getGuidMaterial());
        localMovimentacao.setIdMaterial(material.getIdMaterial());
        localMovimentacao.setQuantidade(qtAplicar);
        localMovimentacao.setLoteSerial(material.getLoteSerial());
        localMovimentacao.setGuid(UUID.randomUUID().toString());
        localMovimentacao.setIdMaterialEstoqueOrigem(material.getIdMaterialEstoque());
        localMovimentacao.setMovimentacaoTipo("TRANSFERENCIA-PDA");
        movimentacao.add(localMovimentacao);

        SendMovimentacao(movimentacao);
    }


    protected void SendMovimentacao(final List<MovimentacaoEntry> tipo) {

        // Tells the material list to reload; the flag is set before the send starts, whatever its
        // outcome.
        MateriaisLista.refresh = true;
        mensagem = "";
        texto = "Salvando... Tentativa 1 de 3";
        Util.progressDialog(MateriaisTransferir.this, "Salvando... Tentativa 1 de 3");

        // Network work runs off the main thread, and every result reaches the UI only through
        // handler messages.
        new Thread() {
            public void run() {
                int x = 0;
                HttpMaxlineConnection conn;

                try {
                    conn = new HttpMaxlineConnection();

                    String IMEI = "";
                    Gson gson = new Gson();

                    // From API 29 the ANDROID_ID setting is used as the device id; older versions
                    // try TelephonyManager.getDeviceId first and fall back to ANDROID_ID when it
                    // returns null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {

                        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                        if (tm.getDeviceId() != null) {
                            IMEI = tm.getDeviceId();
                        } else {
                            IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                        }
                    }

                    // If the stored idUser preference is missing or not a number, idUser stays 0.
                    Integer idUser = 0;
                    try {
                        idUser = Integer.parseInt(AndroidUtil.getPreference(MateriaisTransferir.this, "idUser"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // x counts failed attempts, and a definite server answer sets it to 5 to leave
                    // the loop, so after the loop x is either 3 (every attempt threw) or 5.
                    while (x < 3) {

                        // Signal is tested only on the first pass. With no network the thread
                        // posts the failure message (code 2) and returns.
                        if (x == 0) {
                            //Verifica sinal da rede.
                            if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                                mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
                                Message msg = new Message();
                                msg.what = ListaAtividades.HandlerEnum.FALHA.valor;
                                handler.sendMessage(msg);
                                return;
                            }
                        }

                        try {
                            // The movement goes to the stock-movement route; its reply gives the
                            // "Sucesso:::" or "Erro::: <server text>" answer waited on below.
                            if (mensagem.equals("")) {
                                Usuario usuario = (Usuario) userSession.getAttribute(MateriaisTransferir.this);
                                List<MaterialMovimentacaoDAO> envio = gson.fromJson(gson.toJson(tipo), new TypeToken<List<MaterialMovimentacaoDAO>>() {
                                }.getType());
                                Response<List<ServerResponse>> resposta = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                        conn.AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha()))
                                        .getMaterial().SyncMovimentacao(envio).execute();
                                if (resposta.isSuccessful()) {
                                    mensagem = "Sucesso:::";
                                } else {
                                    // On an HTTP error the body must be a JSON array whose first
                                    // object carries mensagemRetorno; if parsing fails, the
                                    // exception counts as a failed attempt and, since mensagem is
                                    // still empty, the request is sent again.
                                    mensagem = "Erro::: " + new JsonParser().parse(resposta.errorBody().string()).getAsJsonArray()
                                            .get(0).getAsJsonObject().get("mensagemRetorno").getAsString();
                                }
                            }
                            if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::")) {
                                x = 5;
                            } else {
                                // Any other mensagem counts as a failure and goes to the retry
                                // path below.
                                throw new Exception();
                            }

                        } catch (Exception e) {
                            // Each failure bumps the counter and shows the next attempt number;
                            // for example, after the first failure x is 1 and the text reads
                            // "Tentativa 2 de 3".
                            x++;

                            texto = "Salvando... Tentativa " + (x + 1) + " de 3";
                            Message msg = new Message();
                            msg.what = ListaAtividades.HandlerEnum.ATUALIZAR_PROGRESS.valor;
                            handler.sendMessage(msg);
                        }
                    }

                    // Three failed attempts end with the generic connection failure message.
                    if (x == 3) {
                        mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
                        Message msg = new Message();
                        msg.what = ListaAtividades.HandlerEnum.FALHA.valor;
                        handler.sendMessage(msg);

                        return;
                    }

                    // A server-side error is shown without its "Erro::: " prefix.
                    if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {

                        mensagem = mensagem.replaceFirst("Erro::: ", "");
                        Message msg = new Message();
                        msg.what = ListaAtividades.HandlerEnum.FALHA.valor;
                        handler.sendMessage(msg);

                    } else {

                        // For a success the prefix is removed; the request branch stores exactly
                        // "Sucesso:::", so this leaves an empty string and no materials are
                        // parsed.
                        mensagem = mensagem.replaceFirst("Sucesso:::", "").trim();

                        List<MaterialEntry> lista = new ArrayList<>();

                        if (!mensagem.trim().equals("")) {

                            JsonParser parser = new JsonParser();
                            JsonArray jsa = parser.parse(mensagem).getAsJsonArray();

                            for (int i = 0; i < jsa.size(); i++) {
                                MaterialEntry m = gson.fromJson(jsa.get(i), MaterialEntry.class);
                                lista.add(m);
                            }
                        }

                        // Parsed materials are only flagged as synced here, under the shared
                        // Util.lock.
                        synchronized (Util.lock) {

                            for (MaterialEntry atividadeEntry : lista) {
                                atividadeEntry.setSync(true);
                            }
                        }

                        // With more than three characters left, the success dialog is shown;
                        // otherwise the toast path runs, which is the path taken after
                        // "Sucesso:::" is stripped to an empty string.
                        if (mensagem.length() > 3) {
                            Message msg = new Message();
                            msg.what = ListaAtividades.HandlerEnum.ENVIADO.valor;
                            handler.sendMessage(msg);

                        } else {

                            Message msg = new Message();
                            msg.what = ListaAtividades.HandlerEnum.ENVIADO_TOAST.valor;
                            handler.sendMessage(msg);

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The no-argument Handler constructor runs while the activity is being constructed on the main
     * thread, so the handler is bound to the main looper and handleMessage runs on the UI thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // Every branch except ATUALIZAR_PROGRESS closes the progress dialog before anything
            // else.
            if (msg.what == ListaAtividades.HandlerEnum.FALHA.valor) {
                Util.fechaProgressDialog();

                showMessage("Falha Transferência.", mensagem, 1, false, "", 0);
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                Util.fechaProgressDialog();
            } else if (msg.what == ListaAtividades.HandlerEnum.ENVIADO.valor) {
                Util.fechaProgressDialog();

                showMessage("Sucesso Transferência.", "", 0, true, "", 0);

            } else if (msg.what == ListaAtividades.HandlerEnum.ENVIADO_TOAST.valor) {
                Util.fechaProgressDialog();

                // The toast uses the application context, so it stays visible after finish closes
                // this screen.
                Toast.makeText(getApplicationContext(), "Operação realizada com sucesso.", Toast.LENGTH_SHORT).show();
                finish();

            } else if (msg.what == ListaAtividades.HandlerEnum.ATUALIZAR_PROGRESS.valor) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                // Any code not matched above closes the dialog and this screen.
                Util.fechaProgressDialog();

                finish();
            }
        }
    };

}
