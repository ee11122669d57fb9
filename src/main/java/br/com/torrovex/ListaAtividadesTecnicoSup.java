/*
 * Shows a supervisor's timeline of service activities, either for one technician (intent extra
 * "idFunconario") or for a consolidated group chosen by the "tipo" extra. onCreate reads the
 * extras, sets the header text and the status or team filter in instanciar, attaches item clicks,
 * then starts a background download that replaces the local Room activity table with the server's
 * list. The worker thread reports through the main-thread Handler, and every message it sends
 * rebuilds the list from the database and closes the progress dialog. The worker thread writes
 * texto and mensagem, and the Handler reads them.
 */
package br.com.torrovex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import br.com.torrovex.adapter.TimeLineAtividadeAdapter;
import br.com.torrovex.interfaces.RecyclerItemClickListener;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineAtividadeModel;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.TecnicoDAO;
import br.com.torrovex.supervisor.AtividadeSupResponse;
import br.com.torrovex.supervisor.AtividadeSupervisor;
import br.com.torrovex.supervisor.AtividadeTecnicoDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.NetworkTestWork;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class ListaAtividadesTecnicoSup extends MaxlineAppCompactActivity {

	//INICIO DECLARAÇÕES
	private MaxlineDatabase dataBase;
	private MaxlineDatabase dataBaseSync;
	/**
	 * Holds the logged-in Usuario that supplies the login and password for the authorized HTTP
	 * client.
	 */
	private UserSession userSession;
	List<AtividadeDAO> lista;
	private List<TimeLineAtividadeModel> mDataList = new ArrayList<>();
	SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	private int idTecnico = 0;
	private int idStatus = 0;
	/**
	 * Set up in onCreate from the same getInstanceSync call as dataBase; all reads and writes in
	 * this screen go through this instance.
	 */
	private final String imei = "";
	private final Calendar calendar = Calendar.getInstance();

	private TimeLineAtividadeAdapter mTimeLineAdapter;

	private Orientation mOrientation;
	private boolean mWithLinePadding;
	private TextView txtDataAtualEscala;

	public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";

	private static int cont;
	/**
	 * texto is the progress dialog caption and mensagem is the text of the failure dialog; the
	 * download thread writes them before sending a message, and the Handler reads them on the main
	 * thread.
	 */
	private String texto = "";
	private String tipo = "";
	private String mensagem = "";

	private TecnicoDAO tecnico;

	private RecyclerView mRecyclerView;

	//FIM DECLARAÇÕES

	@Override
	protected void onRestart() {
		super.onRestart();

		// Both threads only post Runnables back to the UI thread, so the sync-config lookup and
		// the list rebuild run on the main thread, and the order between them is not fixed. A
		// sticky NetworkTestEvent must already have been posted.
		Thread thread1 = new Thread() {
			public void run() {
				ListaAtividadesTecnicoSup.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection){
							ConfiguracaoSyncDAO configuracaoLista = dataBaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListaAtividade");
							int minutosTolerado = 0;
							minutosTolerado = validarTempoExecucao(configuracaoLista, 0);
							// validarTempoExecucao returns 0 or 5, so this refreshes only when it
							// returns 0, meaning the last sync is older than the configured
							// interval or no config or timestamp exists.
							if (minutosTolerado < 3) {
								getListaAtividadesThread();
								if (tecnico != null) {
									// Reapplies the "equipe - nome" header, which is only set when
									// a technician was loaded in instanciar.
									txtDataAtualEscala.setText((tecnico.equipe + " - " + tecnico.nome).trim());
								}
							}
						}
					}
				});
			}
		};
		thread1.start();

		Thread thread2 = new Thread() {
			public void run() {
				ListaAtividadesTecnicoSup.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setDataListItems();
					}
				});
			}
		};
		thread2.start();
	}

	/**
	 * Returns the TelephonyManager device ID when it is non-null, and otherwise the
	 * Settings.Secure ANDROID_ID.
	 */
	public String getUniqueID() {
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm.getDeviceId() != null) {
			return tm.getDeviceId();
		} else {
			return Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Example: tempo 10 and a last run 4 minutes ago gives 4 < 10, so it returns 5 and no refresh
	 * happens. After 12 minutes it returns 0. If getDateDiff throws, minutos keeps the value
	 * passed in (0 from onRestart), so any positive tempo still gives 5.
	 */
	private int validarTempoExecucao(ConfiguracaoSyncDAO configuracaoServico, long minutos) {
		Date now = new Date();
		int capturarLocal = 0;
		if (configuracaoServico != null) {
			int tempoValidarExecucao = configuracaoServico.getTempo();
			if (configuracaoServico.getUltimaExecucao() != null) {
				try {
					minutos = Util.getDateDiff(configuracaoServico.getUltimaExecucao(), now, TimeUnit.MINUTES);
				} catch (Exception ex) {
					capturarLocal = 0;
				}
				if (minutos < tempoValidarExecucao) {
					capturarLocal = 5;
				}
			}
		}

		return capturarLocal;
	}

	/**
	 * Returns null when the session has no Usuario or when building the client throws, because the
	 * exception is swallowed.
	 */
	private OkHttpClient getOkHttpClient(HttpMaxlineConnection connection) {
		OkHttpClient okHttpClient = null;
		try {
			if ((Usuario) userSession.getAttribute(this) != null) {
				okHttpClient = connection.AuthorizationTokenCore(this.getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
			}
		} catch (Exception e) {
		}
		return okHttpClient;
	}

	protected void getListaAtividades() {
		Timber.d("Iniciando getListarTecnico");
		HttpMaxlineConnection configuracao = new HttpMaxlineConnection();
		OkHttpClient okHttpClient = null;
		try {
			// If this throws, for example with no session user, the request still goes ahead with
			// a null client.
			okHttpClient = configuracao.AuthorizationTokenCore(this.getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
		} catch (Exception ex) {
			okHttpClient = null;
			Timber.e(ex.getMessage());
		}

		Rede rede = Rede.getInstanceSync();
		// Posts FECHAR_PROGRESS when offline but does not return, so the retry loop below still
		// runs.
		if (!rede.testeRede(this.getApplicationContext())) {
			Message message = new Message();
			message.what = HandlerEnum.FECHAR_PROGRESS.valor;
			handler.sendMessage(message);
		}

		int erro = 0;
		// All outcomes share one counter. A successful response sets erro to 5 to leave the loop.
		// Unsuccessful responses allow up to 4 requests: at 3 a generic sync error is stored and
		// the dialog is closed, and at 4 the server's error body, stripped of quotes, is shown via
		// FALHA. An exception returns once erro reaches 3.
		while (erro < 4) {
			try {
				Response<List<AtividadeSupResponse>> responseCallAtividade = new RetrofitConfig(Rede.getInstanceSync()
						.getUrl(this.getApplicationContext()), okHttpClient).getAtividade().SUPlistaAtividade().execute();
				if (responseCallAtividade.isSuccessful()) {
					erro = 5;
					List<AtividadeSupResponse> listAtividade = responseCallAtividade.body();
					// The delete and the re-insert run under Util.lock, so other code holding the
					// same lock never sees a half-replaced table. An empty response body leaves
					// the table empty.
					synchronized (Util.lock) {
						dataBaseSync.getAtividadeRoom().deleteALL();
						for (AtividadeSupResponse a : listAtividade) {
							dataBaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(a));
						}
					}
					Message message = new Message();
					message.what = HandlerEnum.FECHAR_PROGRESS.valor;
					handler.sendMessage(message);
				} else {
					erro++;
					// Only sets the text and closes the dialog. The failure dialog comes on the
					// fourth unsuccessful response.
					if (erro == 3) {
						mensagem = getString(R.string.erro_sync_atividade);
						Message message = new Message();
						message.what = HandlerEnum.FECHAR_PROGRESS.valor;
						handler.sendMessage(message);
					}
					if (erro > 3) {
						mensagem = responseCallAtividade.errorBody().string();
						mensagem = mensagem.replace("\"", "");
						Message message = new Message();
						message.what = HandlerEnum.FALHA.valor;
						handler.sendMessage(message);
					}
				}
			} catch (Exception e) {
				erro++;
				if (erro >= 3) {
					Message message = new Message();
					message.what = HandlerEnum.FECHAR_PROGRESS.valor;
					handler.sendMessage(message);
					return;
				}
				// texto is updated for the next attempt, but the message sent is FECHAR_PROGRESS,
				// which rebuilds the list and closes the dialog rather than updating its caption.
				texto = "Atualizando lista... Tentativa " + (erro + 1) + " de 3";
				Message message = new Message();
				message.what = HandlerEnum.FECHAR_PROGRESS.valor;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Must be called on the UI thread, because it opens the progress dialog before starting the
	 * worker thread.
	 */
	protected void getListaAtividadesThread() {
		texto = "Atualizando Lista... Tentativa 1 de 3";
		Util.progressDialog(ListaAtividadesTecnicoSup.this, texto);

		Thread thread = new Thread() {
			@Override
			public void run() {
				if(EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection){
					getListaAtividades();
				}else{
					mensagem = "Sem internet";
					Message message = new Message();
					message.what = HandlerEnum.FALHA.valor;
					handler.sendMessage(message);

					// With ExistingWorkPolicy.KEEP, a pending NetworkTestWork under the same
					// unique name is kept and this request is dropped, so repeated offline
					// refreshes queue only one worker.
					OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NetworkTestWork.class).addTag("uniqueWorkerName").build();
					WorkManager
							.getInstance(getApplicationContext()).enqueueUniqueWork("uniqueWorkerName", ExistingWorkPolicy.KEEP, work);
				}
			}
		};
		thread.start();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The technician view inflates menu_atividade and the consolidated view inflates
		// menu_atualizar.
		if (idTecnico > 0) {
			getMenuInflater().inflate(R.menu.menu_atividade, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_atualizar, menu);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_refresh:
				getListaAtividadesThread();
				return true;

			case R.id.action_map:
				Intent intent = new Intent(getApplicationContext(), AtividadeMapaSup.class);
				// Passes idTecnico as an int extra under the same "idFunconario" key.
				intent.putExtra("idFunconario", idTecnico);
				startActivity(intent);
				return true;
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds the list on the calling thread. With idTecnico > 0 it queries by technician.
	 * Otherwise, if tipo is non-null, idStatus > 0 queries by status (8, 9 or 10) and anything
	 * else queries by team using tipo ("P" or "I" after instanciar). A null tipo with no
	 * technician yields an empty list.
	 */
	private void setDataListItems() {
		List<TimeLineAtividadeModel> lista = new ArrayList<>();
		
		if (idTecnico > 0 ) {
			try {
				lista.clear();
				TimeLineAtividadeModel timeLineAtividadeModel;
				List<AtividadeDAO> atividadeDAO = dataBaseSync.getAtividadeRoom().getAtividadesTimeline(idTecnico);
				for (AtividadeDAO a : atividadeDAO) {
					timeLineAtividadeModel = new TimeLineAtividadeModel(a.getEndereco(), a.getDtExecucaoPrevista(),
							a.getStatus(), a.getResumo(), a.getIdAtividade() + "",a.getPrio(), a.getTerminalPublico(), a.getOrdem(),
							a.getDtConclusao(), a.isConcluida());
					lista.add(timeLineAtividadeModel);
				}
			} catch (Exception ex) {
				Timber.e(ex.getMessage());
			}
		} else {
			if (tipo != null) {
				if(idStatus>0){
					try {
						lista.clear();
						TimeLineAtividadeModel timeLineAtividadeModel;
						List<AtividadeTecnicoDAO> atividadeTecnicoDAO = dataBaseSync.getAtividadeRoom()
								.getAtividadesIdStatusTimeline(idStatus);

						for (AtividadeTecnicoDAO at : atividadeTecnicoDAO) {
							// The consolidated model also carries at.equipe, which the
							// per-technician constructor above does not take.
							timeLineAtividadeModel = new TimeLineAtividadeModel(at.atividade.getEndereco(),
									at.atividade.getDtExecucaoPrevista(), at.atividade.getStatus(),
									at.equipe,at.atividade.getResumo(), at.atividade.getIdAtividade() + "",
									at.atividade.getPrio(), at.atividade.getTerminalPublico(), at.atividade.getOrdem(),
									at.atividade.getDtConclusao(), at.atividade.isConcluida());

							lista.add(timeLineAtividadeModel);
						}
					} catch (Exception ex) {
						Timber.e(ex.getMessage());
					}
				}else{
					try {
						lista.clear();
						TimeLineAtividadeModel timeLineAtividadeModel;
						List<AtividadeTecnicoDAO> atividadeTecnicoDAO = dataBaseSync.getAtividadeRoom()
								.getAtividadesEquipeTimeline(tipo);

						for (AtividadeTecnicoDAO at : atividadeTecnicoDAO) {
							timeLineAtividadeModel = new TimeLineAtividadeModel(at.atividade.getEndereco(),
									at.atividade.getDtExecucaoPrevista(), at.atividade.getStatus(),
									at.equipe,at.atividade.getResumo(), at.atividade.getIdAtividade() + "",
									at.atividade.getPrio(), at.atividade.getTerminalPublico(), at.atividade.getOrdem(),
									at.atividade.getDtConclusao(), at.atividade.isConcluida());

							lista.add(timeLineAtividadeModel);
						}
					} catch (Exception ex) {
						Timber.e(ex.getMessage());
					}
				}
			}
		}
		
		if(lista!= null && lista.size() > 0){
			// Sorts ascending by ordem. Collections.sort is stable, so equal ordem values keep the
			// database order, and an exception while comparing treats the pair as equal.
			Collections.sort(lista, new Comparator<TimeLineAtividadeModel>() {

				public int compare(TimeLineAtividadeModel obj1, TimeLineAtividadeModel obj2) {

					try {
						if (obj1.getOrdem() < obj2.getOrdem()) {
							return -1;
						} else if (obj1.getOrdem() > obj2.getOrdem()) {
							return 1;
						} else {
							return 0;
						}
					} catch (Exception e) {
						return 0;
					}
				}
			});
		}
			
		
		setDataListItems(lista);

	}

	/**
	 * Each call builds a fresh adapter over the given list instead of updating the old one, then
	 * closes any open progress dialog.
	 */
	private void setDataListItems(List<TimeLineAtividadeModel> list) {
		mDataList = list;
		mTimeLineAdapter = new TimeLineAtividadeAdapter(mDataList, mOrientation, mWithLinePadding);
		mRecyclerView.setAdapter(mTimeLineAdapter);
		Util.fechaProgressDialog();
	}

	private LinearLayoutManager getLinearLayoutManager() {
		if (mOrientation == Orientation.HORIZONTAL) {
			return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		} else {
			return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		}
	}

	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.lista_atividades_sup);
		setTitle(getString(R.string.ordens_de_servico));
		centerTitle();
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
		mOrientation = Orientation.VERTICAL;
		mWithLinePadding = getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);

		// Reset on every creation, but the field is static, so all instances of this activity
		// share it.
		cont = 0;

		dataBase = MaxlineDatabase.getInstanceSync(this.getApplicationContext());
		dataBaseSync = MaxlineDatabase.getInstanceSync(this.getApplicationContext());
		userSession = new UserSession();

		Intent intent = null;
		Bundle bundle = null;

		intent = getIntent();

		if (intent != null) {
			bundle = getIntent().getExtras();
			try {
				// The extra is cast to String and parsed. A missing bundle, a missing key, a
				// non-String value or non-numeric text all end up as 0, which selects the
				// consolidated view.
				idTecnico = Integer.parseInt( (String)bundle.get("idFunconario"));
			} catch (Exception ex) {
				idTecnico = 0;
			}
			try {
				tipo = (String)bundle.get("tipo");
			} catch (Exception ex) {
				tipo = null;
			}
		}

		// instanciar must run before definirSetOnClick because it assigns mRecyclerView, which the
		// click listener is attached to.
		instanciar();
		definirSetOnClick();
		getListaAtividadesThread();

	}

	private void definirSetOnClick() {

		mRecyclerView.addOnItemTouchListener(
				new RecyclerItemClickListener(getApplicationContext(), mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {

						Intent intent = new Intent(ListaAtividadesTecnicoSup.this, AtividadeSupervisor.class);

						// The adapter's item id is used as the activity's idAtividade. The row is
						// loaded again from the database on the UI thread and passed as a
						// Serializable with readOnly false.
						long idlong  = mTimeLineAdapter.getItemId(position);
						AtividadeDAO atividade = dataBaseSync.getAtividadeRoom().getAtividadeByIdAtividade((int)idlong);
						Bundle bundle = new Bundle();
						bundle.putSerializable("atividade", atividade);
						bundle.putBoolean("readOnly", false);

						intent.putExtras(bundle);

						startActivity(intent);
					}

					@Override
					public void onLongItemClick(View view, int position) {
					}
				})
		);
	}

	private void instanciar() {

		txtDataAtualEscala = (TextView) findViewById(R.id.txtDataAtualEscala);
		// A missing technician row makes the header concatenation throw, and the catch leaves the
		// header empty.
		if (idTecnico > 0) {
			tecnico = dataBaseSync.getTecnicoRoom().getTecnicoById(idTecnico);
			try {

				txtDataAtualEscala.setText((tecnico.equipe + " - " + tecnico.nome).trim());
			} catch (Exception ex) {
				txtDataAtualEscala.setText("");
			}
		}else{
			setTitle("Serviços consolidados");
			if(tipo != null){
				// "-1" and "-2" rewrite tipo to "P" and "I" and set negative idStatus values, so
				// setDataListItems takes the team query. "8", "9" and "10" set a positive idStatus
				// and take the status query. An unlisted value keeps idStatus 0 and is passed
				// unchanged as the team filter.
				switch (tipo){
					case "-1":
						txtDataAtualEscala.setText("Programadas");
						idStatus = -1;
						tipo = "P";
						break;
					case "-2":
						txtDataAtualEscala.setText("Imediatas");
						idStatus = -2;
						tipo = "I";
						break;
					case "8":
						txtDataAtualEscala.setText("Executadas");
						idStatus = 8;
						break;
					case "9":
						txtDataAtualEscala.setText("Não Executadas com Visita");
						idStatus = 9;
						break;
					case "10":
						txtDataAtualEscala.setText("Não Executadas sem Visita");
						idStatus = 10;
						break;
				}
			}
		}

		mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		mRecyclerView.setLayoutManager(getLinearLayoutManager());

		// Fixed size lets RecyclerView skip re-measuring itself when items change; each refresh
		// replaces the adapter anyway.
		mRecyclerView.setHasFixedSize(true);
	}

	/**
	 * The valor of each constant is used as Message.what for the Handler below. getListaAtividades
	 * and getListaAtividadesThread send only FECHAR_PROGRESS and FALHA.
	 */
	public enum HandlerEnum {
		FALHA(2),
		ENVIADO(3),
		ENVIADO_TOAST(4),
		ATUALIZAR_PROGRESS(5),
		ENVIADO_COM_ALERTA(6),
		AVISO_ALERTA(7),
		TOAST_ERRO(10),
		SET_ADAPTER_PROGRESS(100),
		SET_ADAPTER(101),
		ABRIR_SETTINGS(106),
		FECHAR_PROGRESS(107),
		ENVIAR_PONTO(108),
		ABRIR_LOCATION_SETTINGS(109);


		public int valor;

		HandlerEnum(int valor) {
			this.valor = valor;
		}
	}

	/**
	 * Built with no Looper argument during activity construction, so it binds to the main thread
	 * and runs the database rebuild and dialog calls there.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == HandlerEnum.ATUALIZAR_PROGRESS.valor) {
				Util.atualizarProgress(texto);
			} else if (msg.what == HandlerEnum.FECHAR_PROGRESS.valor) {
				setDataListItems();
				Util.fechaProgressDialog();
			} else if (msg.what == HandlerEnum.FALHA.valor) {
				setDataListItems();
				Util.fechaProgressDialog();
				showMessage("Falha", mensagem, 1, false, "", 0);
			} else if (msg.what == HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
				setDataListItems();
				Util.fechaProgressDialog();
			}else if (msg.what == 30) {
				setDataListItems();
				Util.fechaProgressDialog();
			}

		}
	};

	/**
	 * This looks for views whose text equals the title. A single match is used directly. With
	 * several matches, the one whose parent is an android.widget.Toolbar or an androidx.appcompat.widget.Toolbar is chosen. The match is
	 * assumed to be an AppCompatTextView.
	 */
	private void centerTitle() {
		ArrayList<View> textViews = new ArrayList<>();

		// FIND_VIEWS_WITH_TEXT matching is case-insensitive and can also hit other views whose
		// text matches the title, which is why several matches are narrowed by toolbar parent.
		getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

		if(textViews.size() > 0) {
			AppCompatTextView appCompatTextView = null;
			if(textViews.size() == 1) {
				appCompatTextView = (AppCompatTextView) textViews.get(0);
			} else {
				for(View v : textViews) {
					if(v.getParent() instanceof Toolbar || v.getParent() instanceof androidx.appcompat.widget.Toolbar) {
						appCompatTextView = (AppCompatTextView) v;
						break;
					}
				}
			}

			if(appCompatTextView != null) {
				ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
				// Widening to MATCH_PARENT gives the text view the full toolbar width, so center
				// alignment centers the title across the bar instead of inside a wrap-content box.
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				appCompatTextView.setLayoutParams(params);
				appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			}
		}
	}

}
