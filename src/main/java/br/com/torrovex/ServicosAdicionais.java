/*
 * Lists the activities linked to a parent activity taken from the fragment's arguments, reads them
 * from the local Room database, and opens the tapped one in the Atividade screen. The list loads
 * once in onCreateView, then loads again after a background thread sees Util.isSyncing turn false.
 * Both worker threads post codes to the handler, which reloads the list and closes the progress
 * dialog. When the static add flag is set, onResume shows a dialog, starts the ServicoSinc service
 * for regRede data, waits for the sync to finish and reloads.
 */
package br.com.torrovex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.torrovex.atividade.ListaAtividadeAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ServicosAdicionais extends Fragment {

    private AtividadeDAO atividade;
    private ListView lstViewTec;
    private Button btnAdicionar;
    private ImageButton btnSync;
    ListaAtividadeAdapter adapterTec;
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;

    private String texto = "";
    /**
     * Set by onResume just before getDadosThread, which shows the dialog only while this is true
     * and then clears it.
     */
    private boolean progress = false;

    /**
     * Public and static, so every instance shares it. The next onResume that finds it true runs a
     * sync and sets it back to false.
     */
    public static boolean add = false;

    /**
     * The callback runs on the thread that built the fragment, so setAdapter touches the views on
     * that thread. Message 5 refreshes the dialog text from texto, and every other code closes the
     * dialog. A detached fragment only closes the dialog.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message ms) {
            if (!isAdded()) {
                Util.fechaProgressDialog();
                return true;
            }
            if (ms.what == 2) {
                Util.fechaProgressDialog();

            } else if (ms.what == ListaAtividades.HandlerEnum.ATUALIZAR_PROGRESS.valor) {
                Util.atualizarProgress(texto);
            } else if (ms.what == 10) {
                setAdapter();
                Util.fechaProgressDialog();
            } else if (ms.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                setAdapter();
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
            return true;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.servicos_adicionais_lista, container, false);

        Bundle bundle = getArguments();
        // The arguments must be present and must hold an AtividadeDAO under "atividade". A missing
        // bundle throws NullPointerException here.
        atividade = (AtividadeDAO) bundle.get("atividade");

        lstViewTec = (ListView) view.findViewById(R.id.lstAjuda);

        btnAdicionar = (Button) view.findViewById(R.id.btnAdicionar);

        btnAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegRedeEntry registroRede = new RegRedeEntry();

                registroRede.setGuid(UUID.randomUUID().toString());

                Bundle bundle = new Bundle();
                bundle.putString("idAtividadeVinculada", atividade.getIdAtividade() + "");
                bundle.putSerializable("atividade", atividade);
                bundle.putSerializable("regRede", registroRede);
                Intent intent = new Intent(getActivity(), ServicoAdicionalInserir.class).putExtras(bundle);

                // Duration 1 is the value of Toast.LENGTH_LONG.
                Toast.makeText(getContext(), "Funcionalidade ainda não liberada.", 1).show();
            }
        });


        // The thread starts before the database fields below are set. It sleeps at least 300 ms
        // first, and its message is handled on the thread that built the fragment, so the
        // setAdapter call it triggers reads dataBaseSync after this method has assigned it.
        waitSyncThread();

        dataBase = MaxlineDatabase.getInstanceSync(getContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        // The first load runs synchronously, so the list shows whatever is stored before any sync
        // that is running finishes.
        setAdapter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void waitSyncThread() {
        new Thread() {
            @Override

            public void run() {
                waitSync();
                Message m = new Message();
                m.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(m);
            }
        }.start();
    }

    // Aguarda até a sincronização terminar
    private void waitSync() {
        // Because this is a do-while, it sleeps at least once for 300 ms even when no sync is
        // running, then polls every 300 ms. An interrupt is printed and the loop goes on, so the
        // method returns only when isSyncing reports false.
        do {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        } while (Util.isSyncing());
    }


    private void setAdapter() {
        List listaReg = dataBaseSync.getAtividadeRoom().getAtividadesByIdAtividadeVinculada((int) atividade.getIdAtividade());

        ArrayList<AtividadeDAO> listaAtividadeDAOS = new ArrayList<AtividadeDAO>(listaReg);
        adapterTec = new ListaAtividadeAdapter(getActivity(), R.layout.custom_atividade_row, listaAtividadeDAOS);

        lstViewTec.setAdapter(adapterTec);

        // The listener is set again on each reload. It passes the tapped row to Atividade under
        // the same "atividade" key this fragment reads.
        lstViewTec.setOnItemClickListener((adapterView, view, i, l) ->
        {

            AtividadeDAO atividadeVinculada = (AtividadeDAO) lstViewTec.getItemAtPosition(i);

            Bundle bundle = new Bundle();
            bundle.putSerializable("atividade", atividadeVinculada);
            Intent intent = new Intent(getActivity(), Atividade.class).putExtras(bundle);
            startActivity(intent);

        });
    }

    protected void getDadosThread() {

        texto = "Buscando dados... Tentativa 1 de 3";

        if (progress) {
            Util.progressDialog(getActivity(), texto);
            // With progress true, XOR with true flips it to false, so the dialog opens only once
            // for each onResume that set the flag.
            progress = progress ^ true;
        }

        new Thread() {
            @Override

            public void run() {
                try {
                    Intent intent = new Intent(getActivity(), ServicoSinc.class);
                    intent.putExtra("run", "regRede");
                    getActivity().startService(intent);
                } catch (Exception e) {
                    // A failure to start the service is printed, and the wait and reload still
                    // run.
                    e.printStackTrace();
                }
                waitSync();

                Message m = new Message();
                m.what = 10;
                handler.sendMessage(m);

            }
        }.start();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (add) {
            progress = true;
            getDadosThread();
            // With add false again, a later resume does nothing until something sets the flag once
            // more.
            add = !add;

        }
    }

}
