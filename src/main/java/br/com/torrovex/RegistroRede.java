/*
 * Lists network registration entries and lets the user open one, create a new one or trigger a
 * sync. onCreate binds the views and wires the buttons, then shows an "Aguarde..." dialog while a
 * background thread waits for any running sync to end. Background threads only post codes to the
 * handler, which rebinds the list adapter and closes the dialog on the main thread. The static add
 * flag makes onResume start a sync once, after which the flag flips back to false.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeEntry;
import br.com.torrovex.rede.RegRedeAdapter;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.UUID;

public class RegistroRede extends MaxlineActivity {
    RegRedeAdapter adapterTec;
    private ListView lstViewTec;
    private Button btnAdicionar;
    private ImageButton btnSync;
    /**
     * Read and cleared in onResume; while it is true, the next resume starts a sync.
     */
    public static boolean add;
    private String texto = "";
    private boolean progress = false;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                Util.fechaProgressDialog();
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 10) {
                setAdapter();
                Util.fechaProgressDialog();
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                setAdapter();
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
                finish();
            }
            return true;
        }
    });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_reg_rede);
        headerBack();
        Iniciar();
        Instanciar();
        setAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void Iniciar() {
        lstViewTec = (ListView) findViewById(R.id.lstRegistros);
        btnSync = (ImageButton) findViewById(R.id.btnSync);
        btnAdicionar = (Button) findViewById(R.id.btnAdicionar);
    }

    private void Instanciar() {

        btnAdicionar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RegRedeEntry reg =  new RegRedeEntry();
                // The new entry gets a random UUID guid before RegistroRedeDetalhe opens, so it
                // carries an identifier from the start.
                reg.setGuid( UUID.randomUUID().toString());
                Bundle b = new Bundle();
                b.putSerializable("regRede", reg);
                Intent it = new Intent(RegistroRede.this, RegistroRedeDetalhe.class);
                it.putExtras(b);
                startActivity(it);
            }
        });

        btnSync.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progress = true;
                getDadosThread();

            }
        });

        // Opened before waitSyncThread so the dialog covers the wait; the thread's
        // SET_ADAPTER_PROGRESS message closes it.
        Util.progressDialog(this, "Aguarde...");
        waitSyncThread();
    }

    private void waitSyncThread() {
        Thread threadAguarda = new Thread(){
            @Override
            public void run() {
                waitSync();
                Message msg = new Message();
                msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(msg);
            }
        };
        threadAguarda.start();
    }

    private void waitSync() {
        // The do-while sleeps 300 ms before the first check, so even with no sync running the
        // caller waits at least 300 ms. With a sync running, it polls every 300 ms until
        // Util.isSyncing() is false. An interruption is only printed, and the loop continues.
        do {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    private void setAdapter() {

            // Each call replaces the adapter with a new one over an empty list and registers the
            // click listener again.
            adapterTec = new RegRedeAdapter(RegistroRede.this,
                    new ArrayList<RegRedeEntry>());
            lstViewTec.setAdapter(adapterTec);
            lstViewTec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {

                    // The tapped entry goes to RegistroRedeVisualizar under "regRede", the key
                    // that screen reads.
                    RegRedeEntry obj  = (RegRedeEntry) lstViewTec.getItemAtPosition(arg2);

                    Bundle b = new Bundle();
                    b.putSerializable("regRede", obj);
                    Intent it = new Intent(RegistroRede.this, RegistroRedeVisualizar.class);
                    it.putExtras(b);
                    startActivity(it);

                }

            });
    }

    protected void getDadosThread() {
        texto = "Buscando dados... Tentativa 1 de 3";
        // Callers set progress just before calling; flipping it back here means the dialog opens
        // once per request rather than on every call.
        if (progress) {
            Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");
            progress = !progress;
        }
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The "run" extra "regRede" tells ServicoSinc which sync to perform. The
                    // thread then blocks in waitSync and posts code 10 to refresh the list.
                    Intent intent = new Intent(RegistroRede.this, ServicoSinc.class);
                    intent.putExtra("run", "regRede");
                    startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                waitSync();
                Message msg = new Message();
                msg.what = 10;
                handler.sendMessage(msg);
            }
        };
        thread.start();
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (add) {
            progress = true;
            getDadosThread();
            add = !add;
        }
        // goHome is inherited; when it is set, this screen closes as soon as it resumes.
        if (goHome) {
            finish();
        }
    }
}
