/*
 * Shows one network registration entry read-only. onCreate takes the RegRedeEntry passed under
 * "regRede" and inflates the layout. Iniciar binds the text fields and Instanciar fills them, so
 * Instanciar must run after Iniciar.
 */
package br.com.torrovex;

import android.os.Bundle;
import android.widget.EditText;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeEntry;

public class RegistroRedeVisualizar extends MaxlineActivity{

    RegRedeEntry rede;
    EditText txtGrupo;
    EditText txtAcao;
    EditText txtCriticidade;
    EditText txtReferencia;
    EditText txtEstacao;
    EditText txtArmario;
    EditText txtCaixa;
    EditText txtObs;
    EditText txtNumeroBA;
    EditText txtStatusAtv;
    EditText txtDataExecucao;
    EditText txtDataConclusao;
    EditText txtTecnico;
    EditText txtCabo;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The extra is required: without it rede is null and Instanciar fails on the first getter.
        rede = (RegRedeEntry) getIntent().getExtras().getSerializable("regRede");
        setContentView(R.layout.reg_rede_visualizar);
        headerBack();
        Iniciar();
        Instanciar();
    }

    private void Iniciar() {
        txtGrupo = (EditText) findViewById(R.id.txtGrupo);
        txtAcao = (EditText) findViewById(R.id.txtAcao);
        txtCriticidade = (EditText) findViewById(R.id.txtCriticidade);
        txtReferencia = (EditText) findViewById(R.id.txtReferencia);
        txtEstacao = (EditText) findViewById(R.id.txtEstacao);
        txtArmario = (EditText) findViewById(R.id.txtArmario);
        txtCaixa = (EditText) findViewById(R.id.txtCaixa);
        txtObs = (EditText) findViewById(R.id.txtObs);
        txtNumeroBA = (EditText) findViewById(R.id.txtNumeroBA);
        txtStatusAtv = (EditText) findViewById(R.id.txtStatusAtv);
        txtDataExecucao = (EditText) findViewById(R.id.txtDataExecucao);
        txtDataConclusao = (EditText) findViewById(R.id.txtDataConclusao);
        txtTecnico = (EditText) findViewById(R.id.txtTecnico);
        txtCabo = (EditText) findViewById(R.id.txtCabo);
    }

    private void Instanciar() {
        // Grupo, Acao and Criticidade are shown as returned, while each later field maps null to
        // an empty string before display.
        txtGrupo.setText(rede.getGrupo());
        txtAcao.setText(rede.getAcao());
        txtCriticidade.setText(rede.getCriticidade());
        txtReferencia.setText(rede.getReferencia() == null ? "" : rede.getReferencia());
        txtEstacao.setText(rede.getEstacao() == null ? "" : rede.getEstacao());
        txtArmario.setText(rede.getArmario() == null ? "" : rede.getArmario());
        txtCaixa.setText(rede.getCaixa() == null ? "" : rede.getCaixa());
        txtObs.setText(rede.getObs() == null ? "" : rede.getObs());
        txtNumeroBA.setText(rede.getNumeroBa() == null ? "" : rede.getNumeroBa());
        txtStatusAtv.setText(rede.getStatus() == null ? "" : rede.getStatus());
        txtDataExecucao.setText(rede.getData_execucao() == null ? "" : rede.getData_execucao());
        txtDataConclusao.setText(rede.getData_conclusao() == null ? "" : rede.getData_conclusao());
        txtTecnico.setText(rede.getMatricula() == null ? "" : rede.getMatricula());
        txtCabo.setText(rede.getCabo() == null ? "" : rede.getCabo());
    }
}
