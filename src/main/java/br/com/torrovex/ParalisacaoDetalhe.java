package br.com.torrovex;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Início de uma paralisação, aberto pelo botão de saída do NotificarParalisacao: escolhe o motivo
 * (MotivoParalisacaoRoom) e envia um registro "INICIO" com a localização atual, como o
 * NotificarParalisacao faz com o "FIM". O motivo (a sigla) fica na preferência paralisacao +
 * idFuncionario, que habilita o botão de retorno e é o motivo do registro de fim. Sem envio, o
 * registro fica gravado sem sync e o ServicoSinc o envia depois.
 */
public class ParalisacaoDetalhe extends MaxlineAppCompactActivity {

    private Spinner spMotivo;
    private Button btnIniciar;
    private String texto = "", mensagem = "";
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paralisacao_detalhe);
        setTitle(getString(R.string.paralisacao_inicio_titulo));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        // O mesmo fuso dos registros do NotificarParalisacao.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));

        spMotivo = findViewById(R.id.spMotivoParalisacao);
        btnIniciar = findViewById(R.id.btnIniciarParalisacao);
        ((TextView) findViewById(R.id.tvParalisacaoData)).setText(dateFormat.format(new Date()));

        List<String> motivos = MaxlineDatabase.getInstanceSync(getApplicationContext()).getMotivoParalisacaoRoom().getAllMotivos();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_custom, motivos);
        adapter.setDropDownViewResource(R.layout.spinner_drop_custom);
        spMotivo.setAdapter(adapter);

        if (motivos.isEmpty()) {
            btnIniciar.setEnabled(false);
            showMessage(getString(R.string.atencao), getString(R.string.paralisacao_sem_motivos), 2, true, "", 0);
        }
        btnIniciar.setOnClickListener(v -> iniciar());
    }

    /**
     * Monta o registro com as mesmas observações do fim da paralisação (coordenadas não coletadas,
     * localização falsa, GPS desligado) e envia numa thread.
     */
    private void iniciar() {
        String nome = (String) spMotivo.getSelectedItem();
        String sigla = MaxlineDatabase.getInstanceSync(getApplicationContext()).getMotivoParalisacaoRoom().getSigla(nome);
        Usuario usuario = (Usuario) new UserSession().getAttribute(this);

        Location local = LocationUpdatesService.lastLocation;
        // Descarta localização com mais de 5 minutos.
        if (local != null && local.getTime() + 300000 < System.currentTimeMillis()) {
            local = null;
        }
        String obs = "";
        if (local == null) {
            obs += "Coordenadas não coletadas|";
        }
        try {
            if (LocationUpdatesService.moked || NotificarParalisacao.isMockLocationOn(this)) {
                obs += "Falsa localização habilitada|";
            }
            if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED).contains("gps")) {
                obs += "GPS desabilitado|";
            }
        } catch (Exception e) {
            // segue com as observações coletadas até aqui
        }

        ParalisacaoDAO p = new ParalisacaoDAO();
        p.setId(usuario.getIdFuncionario());
        p.setIdFuncionario(usuario.getIdFuncionario());
        p.setMotivo(sigla != null ? sigla : nome);
        p.setTipo("INICIO");
        p.setSync(false);
        p.setLatitude(local == null ? "" : Double.toString(local.getLatitude()));
        p.setLongitude(local == null ? "" : Double.toString(local.getLongitude()));
        p.setGuid(UUID.randomUUID().toString());
        p.setData(dateFormat.format(new Date()));
        p.setObs(obs);

        btnIniciar.setEnabled(false);
        texto = getString(R.string.paralisacao_salvando, 1);
        Util.progressDialog(this, texto);
        new Thread(() -> enviar(p, usuario)).start();
    }

    /**
     * Até 3 tentativas (uma só sem rede). Em qualquer desfecho o registro é gravado e a preferência
     * do motivo é posta, pois a paralisação começou; só o sync muda.
     */
    private void enviar(ParalisacaoDAO p, Usuario usuario) {
        int tentativa = 0;
        try {
            OkHttpClient client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha());
            if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                tentativa = 2;
            }
            while (tentativa < 3) {
                try {
                    Response<?> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                            .getNotificacao().SalvarParalisacao(p).execute();
                    if (response.isSuccessful()) {
                        p.setSync(true);
                        salvar(p);
                        handler.sendEmptyMessage(3);
                        return;
                    }
                    // O servidor recusou: grava para reenvio e mostra o texto dele.
                    mensagem = response.errorBody().string().replace("\"", "");
                    salvar(p);
                    handler.sendEmptyMessage(2);
                    return;
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    }
                    Timber.e(e);
                }
                if (++tentativa < 3) {
                    texto = getString(R.string.paralisacao_salvando, tentativa + 1);
                    handler.sendEmptyMessage(5);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        salvar(p);
        handler.sendEmptyMessage(6);
    }

    private void salvar(ParalisacaoDAO p) {
        synchronized (Util.lock) {
            MaxlineDatabase.getInstanceSync(getApplicationContext()).getParalisacaoRoom().salvar(p);
            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + p.getIdFuncionario(), p.getMotivo());
        }
    }

    /**
     * 2 recusa do servidor, 3 enviada, 5 texto da tentativa, 6 gravada sem rede; 2, 3 e 6 fecham a
     * tela no OK, de volta à lista.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                Util.atualizarProgress(texto);
                return;
            }
            Util.fechaProgressDialog();
            if (msg.what == 2) {
                showMessage(getString(R.string.falha_envio), mensagem, 1, true, "", 0);
            } else if (msg.what == 3) {
                showMessage(getString(R.string.paralisacao_salva), getString(R.string.paralisacao_iniciada), 0, true, "", 0);
            } else if (msg.what == 6) {
                showMessage(getString(R.string.offline), getString(R.string.paralisacao_registrada), 2, true, "", 0);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
