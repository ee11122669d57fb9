/*
 * Shows one order as rows of label and value inside llDetalhe. newInstance stores the order in the
 * arguments, and onCreateView finds the container and reads the order back. Each onResume then
 * swaps in the stored copy when the database has one, and preencher rebuilds every row from it.
 * linha drops blank values, and juntar merges two fields into a single value.
 */
package br.com.torrovex.fragment.atividade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

/**
 * Aba "Serviço" da tela Atividade: os dados da ordem, um rótulo e um valor por linha; campos vazios
 * não aparecem. Ao voltar para a aba relê a ordem do banco, pois a aba Ações muda o status; uma
 * ordem que não está no banco (a do supervisor) fica como veio.
 */
public class AtividadeDetalhe extends Fragment {
    /**
     * Starts as the argument copy. onResume replaces it only when the database returns a row for
     * the same id.
     */
    private AtividadeDAO atividade;
    private LinearLayout llDetalhe;

    /**
     * Guarda a ordem em "atividade", a chave que onCreateView lê, como nas outras abas.
     */
    public static AtividadeDetalhe newInstance(AtividadeDAO atividade) {
        AtividadeDetalhe fragment = new AtividadeDetalhe();
        Bundle args = new Bundle();
        args.putSerializable("atividade", atividade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atividade_detalhe, container, false);
        llDetalhe = view.findViewById(R.id.llDetalhe);
        // The fragment must be created through newInstance. Without arguments, getArguments()
        // returns null and this line fails.
        atividade = (AtividadeDAO) getArguments().get("atividade");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order is looked up by its id. The result is null when the order is not stored, and
        // then the copy already held is kept.
        AtividadeDAO atual = MaxlineDatabase.getInstanceSync(getContext()).getAtividadeRoom().getAtividadeByIdAtividade((int) atividade.getIdAtividade());
        if (atual != null) {
            atividade = atual;
        }
        preencher();
    }

    private void preencher() {
        // onResume runs each time the tab is shown, so the old rows are removed first; without
        // this they would stack up.
        llDetalhe.removeAllViews();
        linha(R.string.detalhe_ba, atividade.getBa());
        linha(R.string.detalhe_status, atividade.getStatus());
        linha(R.string.detalhe_servico, atividade.getDescricao());
        linha(R.string.detalhe_resumo, atividade.getResumo());
        linha(R.string.detalhe_cliente, atividade.getCliente());
        // Address and complement share a row: "Rua A" and null give "Rua A". When both are null
        // the result is "", and linha skips the row.
        linha(R.string.detalhe_endereco, juntar(atividade.getEndereco(), atividade.getEnderecoComp()));
        linha(R.string.detalhe_referencia, atividade.getReferencia_endereco());
        linha(R.string.detalhe_matricula, atividade.getMatriculaImovel());
        linha(R.string.detalhe_medidor, atividade.getMedidor());
        linha(R.string.detalhe_solicitante, juntar(atividade.getNome_solicitante(), atividade.getTelefone_solicitante()));
        linha(R.string.detalhe_telefones, juntar(atividade.getTelefone_residencial(), atividade.getTelefone_comercial()));
        linha(R.string.detalhe_prioridade, atividade.getPrio());
        linha(R.string.detalhe_promessa, atividade.getPromessa());
        linha(R.string.detalhe_execucao_prevista, atividade.getDtExecucaoPrevista());
        linha(R.string.detalhe_conclusao_prevista, atividade.getDtConclusaoPrevista());
    }

    private void linha(int rotulo, String valor) {
        // A value of only spaces, such as "  ", counts as empty, so no row is added for it.
        if (valor == null || valor.trim().isEmpty()) {
            return;
        }
        // The row is inflated against llDetalhe so it gets that container's layout params. It is
        // attached by addView below.
        View linha = getLayoutInflater().inflate(R.layout.atividade_detalhe_linha, llDetalhe, false);
        ((TextView) linha.findViewById(R.id.tvDetalheRotulo)).setText(rotulo);
        ((TextView) linha.findViewById(R.id.tvDetalheValor)).setText(valor.trim());
        llDetalhe.addView(linha);
    }

    private static String juntar(String a, String b) {
        // Nulls become "" and the result is trimmed. For example, ("Ana", "3199") gives "Ana
        // 3199", (null, "3199") gives "3199", and (null, null) gives "".
        return ((a == null ? "" : a) + " " + (b == null ? "" : b)).trim();
    }
}
