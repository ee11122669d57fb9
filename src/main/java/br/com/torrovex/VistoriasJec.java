/*
 * Lists inspections fetched from the server for the logged-in employee, and opens a detail screen
 * for entries still awaiting a visit or rejected. A worker thread calls GetVistoriasJec up to
 * three times, parses the JSON array into listaTec and reports back through handler codes.
 * setAdapter then shows a copy of that list. When atividadeVistoriada is set on return, onResume
 * marks the matching entry as under analysis and rebuilds the adapter.
 */
package br.com.torrovex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.rede.JecAdapter;
import br.com.torrovex.rede.JecEntry;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class VistoriasJec extends MaxlineActivity {

	private Button voltar;
	private ListView lstViewTec, lstViewPrd;
	private JecAdapter adapterTec;
	private String texto = "", mensagem = "", hora = "";

	private TextView tvHora;
	/**
	 * Accumulates entries from the server. The adapter gets a copy, so changes here show only
	 * after setAdapter runs again.
	 */
	private final List<JecEntry> listaTec = new ArrayList<JecEntry>();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.vistorias_jec);
		header();
		Iniciar();
		Instanciar();

		getDadosThread();
	}
	
	private void Iniciar() {

		lstViewTec = (ListView) findViewById(R.id.lstTecnicos);
		tvHora = (TextView) findViewById(R.id.tvHora);
	}

	private void Instanciar() {
	}

	private void setAdapter() {

		tvHora.setText(hora);

		adapterTec = new JecAdapter(this, new ArrayList<JecEntry>(listaTec));
		lstViewTec.setAdapter(adapterTec);

		lstViewTec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			
				final JecEntry itemSelecionado = (JecEntry) lstViewTec.getItemAtPosition(position);
				// Header rows are ignored, as are entries whose trimmed col3 is not "Pendente de
				// Visita", "Reprovado" or "-". Once onResume sets an entry to "Em Análise", it no
				// longer opens.
				if(itemSelecionado.isHeader()) {
					return;
				}
				
				if(itemSelecionado.getCol3().trim().equals("Pendente de Visita") || itemSelecionado.getCol3().trim().equals("Reprovado") || itemSelecionado.getCol3().trim().equals("-")) {
				} else {
					 
					return;
				}
				
				Bundle bons = new Bundle();
				bons.putSerializable("terminal", itemSelecionado.getCol1());
				bons.putSerializable("idAtividade", itemSelecionado.getIdAtividade());
				bons.putSerializable("numba", itemSelecionado.getBa());
				bons.putSerializable("obs", itemSelecionado.getCol4());

				Intent itent = new Intent(VistoriasJec.this, VistoriasJecDetalhe.class);
				itent.putExtras(bons);
				// Cleared before leaving, so onResume acts only if the value is set again before
				// this screen resumes.
				atividadeVistoriada = "";
				startActivity(itent);
			}
		});
	}

	protected void getDadosThread() {

		texto = "Buscando dados... Tentativa 1 de 3";
		
		Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");
		
		Thread mm = new Thread() {

			@Override
			public void run() {
				getDados();
			}
		};

		mm.start();
	}

	/**
	 * Runs on the worker thread. A reply counts only if it contains "Erro:::" or "Sucesso:::";
	 * anything else, or an exception, is a failed attempt.
	 */
	public void getDados() {

		HttpMaxlineConnection conn = new HttpMaxlineConnection();

		String resp = "";

		if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {

			mensagem = "Aconteceu um erro ao obter os dados, verifique a conexão com a internet e tente novamente.";

			Message mim = new Message();
			mim.what = 2;
			handler.sendMessage(mim);

		} else {

			Message msg;

			int tentativa = 0;
			do {
				try {

					resp = conn.callSingle(Rede.getInstanceSync().getUrl(getApplicationContext()), "GetVistoriasJec",
							"id_funcionario;" + ((Usuario) new UserSession().getAttribute(getApplicationContext())).getIdFuncionarioMaxline());

					if (resp != "" && (resp.contains("Erro:::") || resp.contains("Sucesso:::"))) {
						break;
					} else {
						throw new Exception();
					}

				} catch (Exception e) {

					tentativa++;

					// After the first and second failures the progress shows attempt 2 and then 3
					// of 3. The third failure leaves tentativa at 3 and ends the loop.
					if (tentativa < 3) {
						texto = "Buscando dados... Tentativa " + (tentativa + 1) + " de 3";

						msg = new Message();
						msg.what = 5;
						handler.sendMessage(msg);
					}

				}

			} while (tentativa < 3);

			// tentativa reaches 3 only when every attempt failed, since an accepted reply breaks
			// out earlier with a smaller count.
			if (tentativa == 3) {

				mensagem = "Aconteceu um erro ao obter os dados, verifique a conexão com a internet e tente novamente.";

				Message mim = new Message();
				mim.what = 2;
				handler.sendMessage(mim);
				return;
			}

			// "Erro:::" is checked first, so a reply containing both markers is treated as an
			// error. The prefix is removed and the rest is shown.
			if (resp.length() > 0 && resp.contains("Erro:::")) {

				mensagem = resp.replaceFirst("Erro:::", "").trim();

				Message mim = new Message();
				mim.what = 2;
				handler.sendMessage(mim);

				return;

			} else {
				if (resp.length() > 0 && resp.contains("Sucesso:::")) {

					resp = resp.replaceFirst("Sucesso:::", "").trim();

					final Gson gson = new Gson();

					if (!resp.trim().equals("")) {

                        JsonParser parser = new JsonParser();


                        JsonArray itensJsonArray = parser.parse(resp).getAsJsonArray();

						for (int i = 0; i < itensJsonArray.size(); i += 1) {
                            listaTec.add(gson.fromJson(itensJsonArray.get(i), JecEntry.class));
							// hora comes from the first entry, and an empty array leaves it
							// unchanged.
							hora = listaTec.get(0).getHora();
						}
					}

					msg = new Message();
					msg.what = 10;
					handler.sendMessage(msg);

				}
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// When atividadeVistoriada is set, every entry with that idAtividade becomes "Em Análise"
		// and the list is redrawn.
		if (!atividadeVistoriada.equals("")) {

			for (int i = 0; i < listaTec.size(); i++) {

				if (listaTec.get(i).getIdAtividade().equals(atividadeVistoriada)) {

					listaTec.get(i).setCol3("Em Análise");
				}
			}

			atividadeVistoriada="";
			setAdapter();
		}

		// This screen also closes whenever goHome is set.
		if (goHome){
			finish();
		}
	}

	private final Handler handler = new Handler() {
		public void handleMessage(final Message msg) {

			// The codes are 2 for the failure dialog with mensagem, 5 for a progress text update
			// and 10 to show the list; any other code closes the screen.
			if (msg.what == 2) {
				Util.fechaProgressDialog();
				showMessage("Falha Vistoria.", mensagem, 1, true, "", 0);
			} else {
				if (msg.what == 5) {
					Util.atualizarProgress(texto);
				} else {
					if (msg.what == 10) {
						setAdapter();
						Util.fechaProgressDialog();
					} else {
						Util.fechaProgressDialog();
						finish();
					}
				}
			}
		}
	};
}
