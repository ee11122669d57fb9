/*
 * Lists the materials and services already applied to an activity and lets the user open screens
 * to apply more. Applying is allowed only while the activity's status has its execution flag set.
 * newInstance puts the activity in the arguments. onCreateView reads it and the optional readOnly
 * flag, then iniciar wires the views and instanciar loads the rows into the list. listaAplicados
 * is shared state: it is cleared and rebuilt on each load, and onResume loads again so changes
 * made on the opened screens show on return.
 */
package br.com.torrovex.fragment.atividade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.torrovex.Aplicacao;
import br.com.torrovex.MaterialAplicar;
import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.material.AplicadosSimplesAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.AplicadosEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;

import java.util.ArrayList;
import java.util.List;

public class AtividadeMateriais extends Fragment implements View.OnClickListener {
    private MaxlineDatabase dataBaseSync;
    private AtividadeDAO atividade;
    private Button btnAplicar;
    private Button btnReincorporar;
    /**
     * When readOnly is true, the Aplicar and Reincorporar buttons are hidden.
     */
    private boolean readOnly;
    List<AplicadosEntry> listaAplicados = new ArrayList<>();
    ListView lista;
    String texto = "";
    TextView tb;
    AplicadosSimplesAdapter adapterTec;
    ImageButton btAplicar;
    ImageButton btRemover;

    public static AtividadeMateriais newInstance(AtividadeDAO atividade) {
        AtividadeMateriais fragment = new AtividadeMateriais();
        Bundle args = new Bundle();
        args.putSerializable("atividade", atividade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atividade_materiais, container, false);
        Bundle arguments = getArguments();
        atividade = (AtividadeDAO) arguments.get("atividade");
        // A missing "readOnly" key gives null, and unboxing null throws. A value of another type
        // throws ClassCastException. The catch turns both cases into false.
        try {
            readOnly = (Boolean) arguments.get("readOnly");
        } catch (Exception e) {
            readOnly = false;
        }
        iniciar(view);
        instanciar();
        return view;
    }

    private void iniciar(View v) {
        dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        lista = v.findViewById(R.id.lstMateriais);
        tb = v.findViewById(R.id.txtTitle);
        btnAplicar = v.findViewById(R.id.btnAplicar);
        btnReincorporar = v.findViewById(R.id.btnReincorporar);
        v.findViewById(R.id.btnAdd).setOnClickListener(this);

        // This button checks the execution flag before opening Aplicacao. If
        // getAtividadeByIdStatus returns null, isFlagExec throws, the exception is printed and
        // caught, and the screen still opens.
        btnAplicar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AtividadeStatusDAO atividadeStatus = dataBaseSync.getAtividadeStatusRoom().getAtividadeByIdStatus(atividade.getIdStatus());
                try {
                    if (!atividadeStatus.isFlagExec()) {
                        ((MaxlineAppCompactActivity) getActivity()).showMessage("Serviço", getString(R.string.aplicacao_servico_execucao), 2, false, "", 0);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "aplicar");
                bundle.putSerializable("atividade", atividade);
                Intent it = new Intent(getActivity().getApplicationContext(), Aplicacao.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
        // This button only shows a toast and starts no screen.
        btnReincorporar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.funcionalidade_indisp), Toast.LENGTH_LONG).show();
            }
        });

        // Only these two buttons depend on readOnly; btnAdd keeps its listener and layout
        // visibility.
        if (readOnly) {
            btnReincorporar.setVisibility(View.GONE);
            btnAplicar.setVisibility(View.GONE);
        } else {
            btnReincorporar.setVisibility(View.VISIBLE);
            btnAplicar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On an empty list this removes any adapter set earlier and returns, so no old rows stay shown.
     */
    private void instanciar() {
        carregarDadosAplicados();
        if (listaAplicados == null || listaAplicados.size() == 0) {
            adapterTec = null;
            lista.setAdapter(null);
            return;
        }
        // The adapter gets a copy of the list. The clear() and refill in the next
        // carregarDadosAplicados call therefore do not change the rows it shows until a new
        // adapter is set.
        adapterTec = new AplicadosSimplesAdapter(getContext(), new ArrayList<>(listaAplicados));
        lista.setAdapter(adapterTec);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The status is looked up again on every click, so a status change made elsewhere is seen
        // without recreating the fragment.
        AtividadeStatusDAO atividadeStatus = dataBaseSync.getAtividadeStatusRoom().getAtividadeByIdStatus(atividade.getIdStatus());

        // Unlike btnAplicar, a null status here lets the click through. Only a status that is
        // found with its execution flag off blocks it.
        if (atividadeStatus != null && !atividadeStatus.isFlagExec()) {
            ((MaxlineAppCompactActivity) getActivity()).showMessage("Serviço", "Este serviço não está  em execução. Somente em execução é possível fazer retirada/aplicar material.", 2, false, "", 0);
            return;
        }
        if (id == R.id.btnAdd) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "aplicar");
            bundle.putSerializable("atividade", atividade);
            Intent it = new Intent(getActivity().getApplicationContext(), MaterialAplicar.class);
            it.putExtras(bundle);
            startActivity(it);
        }
    }

    /**
     * Rows are built with materials first, then services. For example, 2 material movements and 1
     * service give 3 rows: two of type "MATERIAL", then one whose type is the service's trecho.
     */
    private void carregarDadosAplicados() {
        // Clearing is needed because instanciar runs from onCreateView and again from onResume.
        // Without it, each reload would append duplicate rows.
        if (listaAplicados != null && listaAplicados.size() > 0) {
            listaAplicados.clear();
        }

        // If the field has not been set yet, the database instance is fetched here.
        if (dataBaseSync == null) {
            dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());
        }

        // Material movements are looked up by atividade.getBa(), while services below are looked
        // up by the activity id cast to int.
        List<MaterialMovimentacaoDAO> movimentacoes = dataBaseSync.getMovimentacaoMaterialRoom().getMovimentacaoAplicados(atividade.getBa());
        for (MaterialMovimentacaoDAO movimentacao : movimentacoes) {
            AplicadosEntry aplic = new AplicadosEntry();
            aplic.tipo = "MATERIAL";
            aplic.descricao = movimentacao.getMaterialNome();
            // The quantity is turned into a string by concatenation, because AplicadosEntry holds
            // text fields.
            aplic.quantidade = "" + movimentacao.getQuantidade();
            aplic.data = "em " + movimentacao.getMotivo();
            listaAplicados.add(aplic);
        }

        List<ServicoAplicadoDAO> servicos = dataBaseSync.getServicoAplicadoRoom().getAplicados((int) atividade.getIdAtividade());
        for (ServicoAplicadoDAO servico : servicos) {
            AplicadosEntry aplic = new AplicadosEntry();
            aplic.tipo = servico.getTrecho();
            aplic.descricao = servico.getLocal() + " - " + servico.getPavimentacao();
            // Each applied service counts as one unit, whatever its data.
            aplic.quantidade = "1";
            aplic.data = "em " + servico.getData();
            listaAplicados.add(aplic);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment resumes, so items added in MaterialAplicar or
        // Aplicacao appear on return. On first display this runs right after the load done in
        // onCreateView.
        instanciar();
    }
}
