/*
 * Builds one request from the chosen service type, the attendance type and a note. It stores the
 * request as an unsent row and starts ServicoSinc. onCreateView loads tipos and fills both
 * spinners, and salvar maps the spinner position back into tipos. The two lists must therefore
 * keep the same order. salvar also reads the session user and the last location that
 * LocationUpdatesService holds.
 */
package br.com.torrovex.fragment.atividade;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.Usuario;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Aba "Nova OS" da tela Atividade: pede uma OS complementar para a ordem aberta. O tipo de serviço
 * vem de TipoServicoComplementarRoom (baixado pela tela inicial); o pedido é gravado sem sync em
 * AtividadeComplementarRoom e o ServicoSinc (run "LogOS") o envia, agora ou numa próxima vez.
 */
public class AtividadeOSComplementar extends Fragment {
    private AtividadeDAO atividade;
    /**
     * Holds an empty list until onCreateView replaces it with the stored types. Spinner positions
     * index into this list.
     */
    private List<TipoServicoComplementarDAO> tipos = new ArrayList<>();
    private Spinner spTipoServico, spTipoAtendimento;
    private EditText txtObservacao;

    /**
     * Guarda a ordem em "atividade", a chave que onCreateView lê, como nas outras abas.
     */
    public static AtividadeOSComplementar newInstance(AtividadeDAO atividade) {
        AtividadeOSComplementar fragment = new AtividadeOSComplementar();
        Bundle args = new Bundle();
        args.putSerializable("atividade", atividade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.atividade_os_complementar, container, false);
        atividade = (AtividadeDAO) getArguments().get("atividade");

        spTipoServico = view.findViewById(R.id.spTipoServicoComplementar);
        spTipoAtendimento = view.findViewById(R.id.spTipoAtendimento);
        txtObservacao = view.findViewById(R.id.txtObservacaoOS);
        Button btnSalvar = view.findViewById(R.id.btnSalvarOSComplementar);
        ((TextView) view.findViewById(R.id.tvBaOrigem)).setText(atividade.getBa());

        // The order of this list fixes the spinner positions that salvar relies on.
        tipos = MaxlineDatabase.getInstanceSync(getContext()).getTipoServicoComplementarRoom().getAll();
        List<String> descricoes = new ArrayList<>();
        // Descriptions are added in the same order as tipos, so spinner item i is tipos.get(i).
        for (TipoServicoComplementarDAO tipo : tipos) {
            descricoes.add(tipo.descricao);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_custom, descricoes);
        adapter.setDropDownViewResource(R.layout.spinner_drop_custom);
        spTipoServico.setAdapter(adapter);

        // Attendance choices come from a string array. The text of the chosen item is saved as it
        // is.
        ArrayAdapter<CharSequence> atendimentos = ArrayAdapter.createFromResource(getContext(), R.array.os_complementar_atendimentos, R.layout.spinner_item_custom);
        atendimentos.setDropDownViewResource(R.layout.spinner_drop_custom);
        spTipoAtendimento.setAdapter(atendimentos);

        // Sem tipos baixados não há o que pedir; a tela inicial baixa a lista.
        btnSalvar.setEnabled(!tipos.isEmpty());
        if (tipos.isEmpty()) {
            txtObservacao.setHint(R.string.os_complementar_sem_tipos);
        }
        btnSalvar.setOnClickListener(v -> salvar());
        return view;
    }

    private void salvar() {
        // The button is enabled only when tipos has entries, so the spinner has a selection here.
        // An empty spinner would report position -1.
        TipoServicoComplementarDAO tipo = tipos.get(spTipoServico.getSelectedItemPosition());
        // Reads the user stored in the session; the id of the user who made the request is taken
        // from it.
        Usuario usuario = (Usuario) new UserSession().getAttribute(getContext());
        // This may be null when no fix has been received yet. Latitude and longitude are then left
        // unset.
        Location local = LocationUpdatesService.lastLocation;

        AtividadeComplementarDAO os = new AtividadeComplementarDAO();
        os.setIdFuncionario(usuario.getIdFuncionario());
        os.setIdAtividade((int) atividade.getIdAtividade());
        os.setNumeroBa(atividade.getBa());
        os.setIdAtividadeTipo(atividade.getIdAtividadeTipo());
        os.setSiglaServico(tipo.sigla);
        os.setTipoAtendimento(spTipoAtendimento.getSelectedItem().toString());
        os.setObservacao(txtObservacao.getText().toString());
        // Stamps the request with year-month-day and 24-hour time, from the device clock in its
        // default time zone.
        os.setData(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (local != null) {
            os.setLatitude(local.getLatitude());
            os.setLongitude(local.getLongitude());
        }
        // Marks the row as not yet sent, which is how the sync run can find it later.
        os.setSync(false);
        // Writes while holding the shared Util.lock, so the write does not overlap other code that
        // holds the same lock.
        synchronized (Util.lock) {
            MaxlineDatabase.getInstanceSync(getContext()).getAtividadeComplementarRoom().salvar(os);
        }

        // The "LogOS" value under the run key chooses which send ServicoSinc performs.
        Intent intent = new Intent(getContext(), ServicoSinc.class);
        intent.putExtra(getString(R.string.run), "LogOS");
        requireContext().startService(intent);

        // Only the note is cleared and both spinners keep their choice. Tapping again stores
        // another, separate request.
        txtObservacao.setText("");
        Toast.makeText(getContext(), R.string.os_complementar_salva, Toast.LENGTH_LONG).show();
    }
}
