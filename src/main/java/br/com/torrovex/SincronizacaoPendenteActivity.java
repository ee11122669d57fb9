package br.com.torrovex;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarVeiculoDataSource;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.UserSession;

import okhttp3.OkHttpClient;

/**
 * Pendências de envio, aberta pelo botão "log" das telas: quantos registros de cada tipo ainda não
 * foram enviados ao servidor (sync = 0 no banco) e, em cada linha, o envio daquele tipo pelo
 * ServicoSinc. As contagens são refeitas ao voltar para a tela e pelo item atualizar do menu.
 */
public class SincronizacaoPendenteActivity extends MaxlineAppCompactActivity {

    /**
     * Tipos de pendência na ordem da tela, com o "run" do ServicoSinc que envia cada um (veículo à
     * parte, ver enviar).
     */
    private static final int[] NOMES = {R.string.pendencia_pontos, R.string.pendencia_status,
            R.string.pendencia_checklist, R.string.pendencia_materiais, R.string.pendencia_servicos,
            R.string.pendencia_veiculo, R.string.pendencia_fotos, R.string.pendencia_os_complementar};
    private static final String[] RUNS = {"ponto", "LogChecklist", "LogChecklistSimples", "LogMat",
            "LogSer", "LogVeiculo", "foto", "LogOS"};

    private final TextView[] quantidades = new TextView[RUNS.length];
    private final Button[] botoes = new Button[RUNS.length];
    private TextView tvTotalPendente;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sincronizacao_pendente);
        setTitle(getString(R.string.pendencia_titulo));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        tvTotalPendente = findViewById(R.id.tvTotalPendente);
        LinearLayout llPendencias = findViewById(R.id.llPendencias);
        for (int i = 0; i < RUNS.length; i++) {
            View linha = getLayoutInflater().inflate(R.layout.sincronizacao_pendente_linha, llPendencias, false);
            ((TextView) linha.findViewById(R.id.tvPendenciaDescricao)).setText(NOMES[i]);
            quantidades[i] = linha.findViewById(R.id.tvPendenciaQuantidade);
            botoes[i] = linha.findViewById(R.id.btnPendenciaEnviar);
            final String run = RUNS[i];
            botoes[i].setOnClickListener(v -> enviar(run));
            llPendencias.addView(linha);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        contar();
    }

    /**
     * Conta os registros não enviados de cada tipo; os serviços são os do funcionário logado.
     */
    private void contar() {
        MaxlineDatabase db = MaxlineDatabase.getInstanceSync(getApplicationContext());
        Usuario usuario = (Usuario) new UserSession().getAttribute(this);
        int[] pendentes = {
                db.getPontoRoom().countAllNotSync(),
                db.getAtividadeHistoricoStatusRoom().countAllNotSync(),
                db.getCklTemplateItemEVRoom().countAllNotSync(),
                db.getMovimentacaoMaterialRoom().countAllNotSync(),
                db.getServicoAplicadoRoom().countAllNotSync(usuario.getIdFuncionario()),
                db.getVeiculoMarcacaoRoom().countAllNotSync(),
                db.getPhotoRoom().getFotoNotSync().size(),
                db.getAtividadeComplementarRoom().countAllNotSync()};

        int total = 0;
        for (int i = 0; i < pendentes.length; i++) {
            quantidades[i].setText(String.valueOf(pendentes[i]));
            botoes[i].setEnabled(pendentes[i] > 0);
            total += pendentes[i];
        }
        tvTotalPendente.setText(getString(R.string.pendencia_total, total));
    }

    /**
     * Pede ao ServicoSinc o envio de um tipo; ele mesmo verifica a rede e tenta de novo depois. As
     * marcações de veículo vão pelo envio do card de sincronização (EnviarVeiculoDataSource): o run
     * "LogVeiculo" só baixa a lista de veículos.
     */
    private void enviar(String run) {
        if ("LogVeiculo".equals(run)) {
            Usuario usuario = (Usuario) new UserSession().getAttribute(this);
            String imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            new Thread(() -> {
                OkHttpClient client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha());
                new EnviarVeiculoDataSource(getApplicationContext(), MaxlineDatabase.getInstanceSync(getApplicationContext()))
                        .invoke(imei, usuario.getIdFuncionario(), client);
                runOnUiThread(this::contar);
            }).start();
            Toast.makeText(this, R.string.pendencia_enviando, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ServicoSinc.class);
        intent.putExtra(getString(R.string.run), run);
        startService(intent);
        Toast.makeText(this, R.string.pendencia_enviando, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_refresh) {
            contar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
