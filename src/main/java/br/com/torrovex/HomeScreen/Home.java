package br.com.torrovex.HomeScreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceManager;

import br.com.torrovex.HomeScreen.comandos.HomeComandos;
import br.com.torrovex.MaxlineActivity;
import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.MaxUtils.MaxUtils;
import br.com.torrovex.utils.Util;

import timber.log.Timber;

/**
 * Tela inicial do técnico, aberta pelo LoginActivity. HomeComandos liga as views do layout
 * (saudação, matrícula, botões de pendências e de sincronização e o menu de telas) e faz o
 * download manual das tabelas; esta tela só o hospeda e mostra o andamento desse download.
 */
public class Home extends MaxlineAppCompactActivity {

    /**
     * Posto em true pelo Ponto depois de um registro; na volta a tela refaz o menu.
     */
    public static boolean refreshMenu = false;

    private static HomeComandos comandos;

    /**
     * Recebe as mensagens do download do HomeComandos: 5 mostra no progresso o texto da etapa que
     * acabou (HomeComandos.texto) e 30 fecha o progresso. É estático porque o HomeComandos chega a
     * ele por uma instância nova de Home, que nunca é exibida.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                if (comandos != null) {
                    Util.atualizarProgress(comandos.texto);
                }
            } else if (msg.what == 30) {
                Util.fechaProgressDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tecnico);

        // Grava os valores padrão das configurações (a câmera do checklist) antes do primeiro uso.
        PreferenceManager.setDefaultValues(this, R.xml.preferencias, false);

        comandos = new HomeComandos(this, findViewById(R.id.home_tecnico));

        // Faixas de homologação/desenvolvimento; a mensagem 7 avisa que a versão está desatualizada.
        try {
            MaxUtils.checkVersionAPP(findViewById(R.id.home_tecnico), new Handler(Looper.getMainLooper(), msg -> {
                showMessage(getString(R.string.atencao), getString(R.string.versao_desatualizada) + " " + MaxUtils.data, 2, false, "", 0);
                return true;
            }));
        } catch (Exception e) {
            // Sessão sem versão atual: as faixas ficam como no layout.
            Timber.e(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As telas abertas daqui fecham ao voltar enquanto goHome estiver ligado; aqui é o destino.
        goHome = false;
        MaxlineActivity.goHome = false;

        if (refreshMenu) {
            refreshMenu = false;
            comandos = new HomeComandos(this, findViewById(R.id.home_tecnico));
        }
    }
}
