package br.com.torrovex;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torrovex.adapter.AlarmeAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.UserSessionInfo;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The alarms of the supervisor's teams, one row per alarm type with how many technicians are in
 * it (AlarmeAdapter; a row opens AlarmeTecnicosActivity). The rows come from the local
 * AlarmeTipoRoom table, which is replaced by the server's list each time the screen opens.
 */
public class AlarmeActivity extends MaxlineAppCompactActivity {
    private MaxlineDatabase dataBaseSync;
    private ListView lvAlarme;
    private TextView txtListaVazia;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.sup_lista_alarme);
        setTitle(getString(R.string.sup_alarmes));
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
        lvAlarme = findViewById(R.id.lvAlarme);
        txtListaVazia = findViewById(R.id.txtListaVazia);
        txtListaVazia.setText(R.string.sup_sem_alarmes);
        mostrarLista();
        atualizarLista();
    }

    private void mostrarLista() {
        ArrayList<AlarmeTipoDAO> alarmes = new ArrayList<>(dataBaseSync.getAlarmeTipoRomm().findAll());
        lvAlarme.setAdapter(new AlarmeAdapter(this, R.layout.linha_alarme, alarmes));
        txtListaVazia.setVisibility(alarmes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * GET api/funcionario/mobile/GetListSupAlarme on a worker thread. A successful answer replaces
     * the table under Util.lock; any other outcome keeps it and says so.
     */
    private void atualizarLista() {
        Util.progressDialog(this, getString(R.string.sup_atualizando));
        new Thread(() -> {
            boolean atualizado = false;
            try {
                Response<List<AlarmeTipoDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                        new UserSessionInfo(this).getOkHttpClient(new HttpMaxlineConnection())).getAlarme().AlarmeTipo().execute();
                if (response.isSuccessful() && response.body() != null) {
                    synchronized (Util.lock) {
                        dataBaseSync.getAlarmeTipoRomm().removeAll();
                        dataBaseSync.getAlarmeTipoRomm().insertAll(response.body());
                    }
                    atualizado = true;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            final boolean sucesso = atualizado;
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
