/*
 * Shows one inspection activity's terminal and notes, lets the user take ordinary or RST photos
 * for it, lists the photos already stored for it and submits the inspection to the server. Network
 * calls run on plain background threads that try up to three times and report back by posting
 * numbered Message codes to the handler, which runs on the UI thread. The worker threads and the
 * handler share the texto and mensagem fields: a thread writes a field, then posts a code, and the
 * handler reads that field when it handles the code. The photo list is fetched again on every
 * onResume, so photos taken in TakePhoto appear on return.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.rede.FotoAdapter;
import br.com.torrovex.rede.FotoEntry;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class VistoriasJecDetalhe extends MaxlineActivity {
    private EditText txtTerminal;
    private Button btPhoto;
    private Button btPhotoRST;
    private EditText txtObs;
    private Button btnEnviar;
    private ListView lstFotos;

    private UserSession userSession;
    private FotoAdapter adapter;
    /**
     * Photos from the last successful GetListaFotos reply; each such reply replaces it with a new
     * list, which stays empty or partial if the JSON cannot be fully mapped.
     */
    List<FotoEntry> listaFoto = new ArrayList<FotoEntry>();
    private String obs = "";
    private String terminal = "";
    private String idAtividade = "";
    private String numba = "";

    /**
     * Caption for the progress dialog; the worker threads set it before posting code 5 and the
     * handler passes it to Util.atualizarProgress.
     */
    private String texto = "";
    /**
     * Server reply or error text shared by the worker threads and the handler; codes 2 and 3
     * display it, and its length decides whether enviarVistoria sends its trailing message.
     */
    private String mensagem = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vistorias_jec_detalhe);

        // The launching Intent must carry an extras Bundle with these keys; obs only pre-fills the
        // notes field, while the upload sends whatever that field holds at send time.
        terminal = getIntent().getExtras().getString("terminal");
        numba = getIntent().getExtras().getString("numba");
        idAtividade = getIntent().getExtras().getString("idAtividade");
        obs = getIntent().getExtras().getString("obs");
        userSession = new UserSession();

        // Iniciar must run before Instanciar, which fills and wires the views that Iniciar looks
        // up.
        header();
        Iniciar();
        Instanciar();
    }

    private void Iniciar() {
        this.txtTerminal = (EditText) findViewById(R.id.txtTerminal);
        this.btPhoto = (Button) findViewById(R.id.btnFoto);
        this.btPhotoRST = (Button) findViewById(R.id.btnFotoRST);
        this.txtObs = (EditText) findViewById(R.id.txtObs);
        this.btnEnviar = (Button) findViewById(R.id.btnEnviar);
        this.lstFotos = (ListView) findViewById(R.id.lstFotos);
    }

    private void Instanciar() {
        this.txtTerminal.setText(this.terminal);
        this.txtObs.setText(obs);

        this.btPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(VistoriasJecDetalhe.this, TakePhoto.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("terminal", terminal);
                bundle.putSerializable("idAtividade", idAtividade);
                bundle.putSerializable("numba", numba);
                // Both photo buttons start TakePhoto with the same three identifiers and differ
                // only in this rst flag, false here and true for btnFotoRST.
                bundle.putBoolean("rst", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        this.btPhotoRST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(VistoriasJecDetalhe.this, TakePhoto.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("terminal", terminal);
                bundle.putSerializable("idAtividade", idAtividade);
                bundle.putSerializable("numba", numba);
                bundle.putBoolean("rst", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        this.btnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendVistoria();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including from TakePhoto; the fetch is started before
        // the goHome check, so it starts even when the activity then finishes.
        getListaFotosThread();

        if (goHome)
            finish();
    }

    protected  void  enviarVistoria(){
        texto ="Salvando... Tentativa 1 de 3";
        Util.progressDialog(this, "Salvando... Tentativa 1 de 3");
        Thread thread = new Thread() {
            @Override
            public void run() {

                try {
                    HttpMaxlineConnection connection = new HttpMaxlineConnection();

                    int i;
                    // Setting i to 5 ends the loop on any reply carrying a marker; the loop's
                    // increment makes it 6, so i equals 3 after the loop only when all three
                    // attempts failed. Example: attempt 1 throws, attempt 2 returns "Sucesso:::
                    // ok", i becomes 5 then 6 and the reply is handled below.
                    for (i = 0; i <3; i++) {
                        // From the second attempt on, the network is tested first; if the test
                        // fails, the thread reports the failure and returns.
                        if (i > 0) {
                            if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                                mensagem = "Aconteceu um erro ao salvar vistoria, verifique a conexão com a internet e tente novamente.";
                                Message msg = new Message();
                                msg.what = 2;
                                handler.sendMessage(msg);
                                return;
                            }
                        }
                        try {
                            // Each parameter is sent as "name;value"; pendencia is always sent
                            // blank and the user's id comes from the session object cast to
                            // Usuario.
                            mensagem = connection.callSingleUpload(Rede.getInstanceSync().getUrl(getApplicationContext()), "SalvarVistoriaJec", "id_funcionario;" + ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline(), "id_atividade;" + idAtividade, "pendencia; ", "obs; " + txtObs.getText().toString());
                            mensagem = Util.trataRetorno(mensagem);
                            // A reply without either marker counts as a failed attempt, just like
                            // a network exception.
                            if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::"))
                                i = 5;
                            else
                                throw new Exception();
                        } catch (Exception e) {
                            // Only failures of attempts 1 and 2 update the caption, to "Tentativa
                            // 2 de 3" and "Tentativa 3 de 3"; after a failed third attempt the
                            // loop simply ends with i at 3.
                            if (i < 2) {
                                texto = "Salvando... Tentativa " + (i + 2) + " de 3";
                                Message msg = new Message();
                                msg.what = 5;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    if (i == 3) {
                        mensagem = "Aconteceu um erro ao salvar vistoria, verifique a conexão com a internet e tente novamente.";
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    } else {
                        // An error reply is shown without its prefix and the thread returns, so
                        // the trailing message at the end of run is not sent.
                        if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {
                            mensagem = mensagem.replaceFirst("Erro::: ", "");
                            Message msg = new Message();
                            msg.what = 2;
                            handler.sendMessage(msg);
                            return;
                        } else {
                            mensagem = mensagem.replaceFirst("Sucesso::: ", "");
                            // A success text longer than three characters after removing the
                            // prefix is shown in a dialog and marks the activity as inspected; a
                            // shorter one, such as an empty text, ends the screen with a toast
                            // through code 4.
                            if (mensagem.length() > 3) {
                                Message msg = new Message();
                                msg.what = 3;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 4;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing mensagem makes the length check below also send the empty message,
                    // so after code 10 closes the dialog the handler's last branch finishes the
                    // activity.
                    mensagem = "";

                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                }
                // Criamos uma Message
                Message msg = new Message();

                Bundle resposta = new Bundle();

                msg.setData(resposta);

                // Reached only when no branch above returned, that is after a success reply or an
                // unexpected exception. A Message whose what field was never set falls into the
                // handler's last branch, which closes the progress dialog and finishes the
                // activity; with a short success text this follows code 4.
                if (mensagem.length() <= 3)
                    handler.sendMessage(msg);
            }
        };

        thread.start();
    }

    public void sendVistoria() {

        //Instanciar um AlertDialog.Builder
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        //Choose a Title
        alertDialog.setTitle("Envio Vistoria");
        //Enter Message
        alertDialog.setMessage("Confirma o envio da vistoria? Após enviada não será mais possível anexar fotos.");
        //Choose an Icon for the dialog
        alertDialog.setIcon(R.drawable.alerta_amarelo);
        // Not cancelable, so only Ok or Cancelar close the dialog and the upload starts only
        // through Ok.
        alertDialog.setCancelable(false);

        //Add a Button - OK
        alertDialog.setButton("Ok",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //Close the dialog
                alertDialog.dismiss();
                enviarVistoria();
            }
        });

        alertDialog.setButton2("Cancelar",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Shows the progress dialog on the calling thread before the worker starts, so the handler's
     * later close has a dialog to dismiss.
     */
    protected void getListaFotosThread() {
        texto = "Buscando Lista... Tentativa 1 de 3";
        Util.progressDialog(this, "Buscando Lista... Tentativa 1 de 3");
        Thread thread = new Thread() {

            @Override
            public void run() {
                getListaFotos();
            }
        };

        thread.start();
    }

    protected void getListaFotos() {
        HttpMaxlineConnection connection = new HttpMaxlineConnection();

        int i = 0;
        // Here the network is tested only before the first attempt; a failed test reports code 2
        // and skips all attempts.
        for (i = 0; i < 3; i++) {
            if (i == 0) {
                if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                    mensagem = "Aconteceu um erro ao buscar os pontos batidos anteriormente, verifique a conexão com a internet e tente novamente.";
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                    return;
                }
            }
            try {
                mensagem = connection.callSingle(Rede.getInstanceSync().getUrl(getApplicationContext()), "GetListaFotos",
                        "id_funcionario;" + ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline(), "id_atividade;" + idAtividade);
                if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::"))
                    i = 5;
                else
                    throw new Exception();
            } catch (Exception e) {
                if (i < 2) {
                    texto = "Buscanco Lista... Tentativa " + (i + 2) + " de 3";
                    Message msg = new Message();
                    msg.what = 5;
                    handler.sendMessage(msg);
                }
            }
        }

        // As in enviarVistoria, i is 3 only when none of the three replies carried a marker.
        if (i == 3) {
            mensagem = "Aconteceu um erro ao buscar os pontos batidos anteriormente, verifique a conexão com a internet e tente novamente.";
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
        } else {
            // The error marker is checked first, so a reply containing both markers is treated as
            // an error.
            if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {
                // The prefix is removed without its trailing space and the rest trimmed, leaving
                // the message text or, on success, the bare JSON array.
                mensagem = mensagem.replaceFirst("Erro:::", "").trim();
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            } else {
                if (mensagem.length() > 0 && mensagem.contains("Sucesso:::")) {
                    mensagem = mensagem.replaceFirst("Sucesso:::", "").trim();
                    Gson gson = new Gson();

                    listaFoto = new ArrayList<FotoEntry>();

                    // A parse or mapping failure is ignored: listaFoto keeps the entries added
                    // before it, and code 100 is still posted.
                    try {
                        JsonParser parser = new JsonParser();
                        JsonArray Jarray = parser.parse(mensagem).getAsJsonArray();
                        for (i = 0; i < Jarray.size(); i++) {
                            listaFoto.add(gson.fromJson(Jarray.get(i),
                                    FotoEntry.class));
                        }
                    } catch (Exception e) {
                    }

                    Message msg = new Message();
                    msg.what = 100;
                    // Posted with a 1000 ms delay; on handling, the list is bound to the ListView
                    // and the progress dialog closed.
                    handler.sendMessageDelayed(msg, 1000);
                }
            }
        }
    }

    /**
     * Built during activity construction on the main thread, so it uses that thread's Looper and
     * handleMessage runs on the UI thread.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            // Codes: 2 failure dialog, 3 saved dialog, 4 toast and finish, 5 caption update, 10
            // dialog close only, 100 bind the photo list; codes 2, 3 and 5 read the shared fields.
            if (message.what == 2) {
                Util.fechaProgressDialog();
                showMessage("Falha Vistoria.", mensagem, 1, false, "", 0);
            } else if (message.what == 3) {
                Util.fechaProgressDialog();
                showMessage("Vistoria Salva.", mensagem, 0, true, "", 0);
                // Records the inspected activity id in a static field of MaxlineActivity, where
                // other screens can read it.
                MaxlineActivity.atividadeVistoriada = idAtividade;
            } else if (message.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(), "Vistoria foi enviada com sucesso.", Toast.LENGTH_LONG).show();
                finish();
            } else if (message.what == 5) {
                Util.atualizarProgress(texto);
            } else if (message.what == 10) {
                Util.fechaProgressDialog();
            } else if (message.what == 100) {

                setAdapter();
                Util.fechaProgressDialog();
            } else {
                // Any other code, including the Message from enviarVistoria whose what was never
                // set, closes the progress dialog and finishes the activity.
                Util.fechaProgressDialog();
                finish();
            }
        }
    };

    private void setAdapter() {
        // The adapter gets its own copy of listaFoto, so a later fetch that replaces listaFoto
        // does not change the displayed list until setAdapter runs again.
        adapter = new FotoAdapter(this, new ArrayList<FotoEntry>(listaFoto));

        lstFotos.setAdapter(adapter);
        lstFotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FotoEntry entry = (FotoEntry) adapter.getItem(position);
            }
        });

    }
}
