/*
 * Lists the technicians from the local table whose stored alarm type equals the one passed in,
 * then refreshes that table from the server on a worker thread. onCreate shows the stored rows
 * first and then starts the refresh. When the thread ends, runOnUiThread closes the dialog and
 * rebuilds the list whether or not the refresh worked. Before the table is replaced, the server's
 * rows are stamped with the requested type, and mostrarLista filters on that stamp.
 */
package br.com.torrovex;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torrovex.adapter.AlarmeTecnicoAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.UserSessionInfo;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The technicians under one alarm type (extra "idAlarmeTipo", put by AlarmeAdapter), with
 * matrícula, name and team (AlarmeTecnicoAdapter; a row opens ListaAtividadesTecnicoSup). The
 * rows come from the local AlarmeTecnicoRoom table, which holds the technicians of the last alarm
 * type received, each marked with that type.
 */
public class AlarmeTecnicosActivity extends MaxlineAppCompactActivity {
    private MaxlineDatabase dataBaseSync;
    private ListView lvAlarme;
    private TextView txtListaVazia;
    /**
     * This is 0 when the extra is missing; then only rows stamped with type 0 are listed.
     */
    private int idAlarmeTipo;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.sup_lista_alarme);
        idAlarmeTipo = getIntent().getIntExtra("idAlarmeTipo", 0);
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
        // A null name, for a type not in the stored alarm types, falls back to the generic title.
        String nomeAlarme = dataBaseSync.getAlarmeTipoRomm().nomeAlarme(idAlarmeTipo);
        setTitle(nomeAlarme != null ? nomeAlarme : getString(R.string.sup_alarme_tecnicos));
        lvAlarme = findViewById(R.id.lvAlarme);
        txtListaVazia = findViewById(R.id.txtListaVazia);
        txtListaVazia.setText(R.string.sup_sem_tecnicos);
        mostrarLista();
        atualizarLista();
    }

    private void mostrarLista() {
        ArrayList<AlarmeTecnicoDAO> tecnicos = new ArrayList<>();
        for (AlarmeTecnicoDAO tecnico : dataBaseSync.getAlarmeTecnicoRoom().findAll()) {
            // Until the refresh replaces them, the table may still hold another type's technicians
            // from an earlier visit; this check keeps them out.
            if (tecnico.getIdAlarmeTipo() == idAlarmeTipo) {
                tecnicos.add(tecnico);
            }
        }
        lvAlarme.setAdapter(new AlarmeTecnicoAdapter(this, R.layout.linha_alarme_tecnico, tecnicos));
        txtListaVazia.setVisibility(tecnicos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * GET api/funcionario/mobile/GetListSupAlarmeTecnico/{idAlertaTipo} on a worker thread. A
     * successful answer replaces the table under Util.lock; any other outcome keeps it and says so.
     */
    private void atualizarLista() {
        Util.progressDialog(this, getString(R.string.sup_atualizando));
        new Thread(() -> {
            boolean atualizado = false;
            try {
                Response<List<AlarmeTecnicoDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                        new UserSessionInfo(this).getOkHttpClient(new HttpMaxlineConnection())).getAlarme().AlarmeTecnico(idAlarmeTipo).execute();
                // An empty list still counts as success and empties the table; a null body or an
                // error status keeps the old rows.
                if (response.isSuccessful() && response.body() != null) {
                    for (AlarmeTecnicoDAO tecnico : response.body()) {
                        // Every row inserted below carries the requested type because of this
                        // stamp.
                        tecnico.setIdAlarmeTipo(idAlarmeTipo);
                    }
                    synchronized (Util.lock) {
                        // The whole table is cleared, not just this type, so afterwards it holds
                        // only this type's technicians.
                        dataBaseSync.getAlarmeTecnicoRoom().removeAll();
                        dataBaseSync.getAlarmeTecnicoRoom().insertAll(response.body());
                    }
                    atualizado = true;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            final boolean sucesso = atualizado;
            // After a failure, mostrarLista redraws the rows that stayed in the table.
            runOnUiThread(() -> {
                Util.fechaProgressDialog();
                mostrarLista();
                if (!sucesso) {
                    Toast.makeText(getApplicationContext(), R.string.sup_erro_lista, Toast.LENGTH_LONG).show();
                }
            });
        }).start();
    }
}
