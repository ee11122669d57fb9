/*
 * Lists the existing services recorded for one activity, read through DatabaseHelper using the id
 * passed as the "idAtividade" extra. onCreate finds the list view, attaches a click listener that
 * ignores header rows, and then fills the adapter.
 */
package br.com.torrovex;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import br.com.torrovex.atividade.AtividadeServicoExistenteAdapter;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.AtividadeServicoExistenteEntry;

import java.util.ArrayList;
import java.util.List;

public class AtividadeServicosExistentes extends MaxlineActivity {

	private long idAtividade;
	private List<AtividadeServicoExistenteEntry> listaTec = new ArrayList<AtividadeServicoExistenteEntry>();
	private AtividadeServicoExistenteAdapter adapterTec;
	private Button voltar;

	private ListView lstViewTec;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.atividade_servicos_existentes);
		Bundle bundle = getIntent().getExtras();
		// getLong returns 0 when the extra is absent.
		idAtividade = bundle.getLong("idAtividade");
		header();
		// Iniciar must run before Instanciar and setAdapter, because both use lstViewTec.
		Iniciar();
		Instanciar();
		setAdapter();
	}

	private void Iniciar() {
		lstViewTec = (ListView) findViewById(R.id.lst);

	}

	private void Instanciar() {
		lstViewTec.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adv, View v, int cont, long id) {

				AtividadeServicoExistenteEntry item = (AtividadeServicoExistenteEntry) lstViewTec.getItemAtPosition(cont);

				if (item.isHeader())
					return;

			}
		});
	}

	private void setAdapter() {

		listaTec = DatabaseHelper.getInstanceSync(this).getAtividadeServicosExistentesByAtividade(idAtividade);
		adapterTec = new AtividadeServicoExistenteAdapter(this,
				new ArrayList<>(listaTec));
		lstViewTec.setAdapter(adapterTec);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// goHome comes from MaxlineActivity; when it is set, the screen closes as soon as it
		// returns to the foreground.
		if (goHome)
			finish();



	}
}
