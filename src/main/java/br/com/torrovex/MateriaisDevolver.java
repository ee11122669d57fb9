/*
 * Lets a user return materials from their stock unit: each chosen item is saved as a
 * pending-return row in the local Room database, listed on screen, and later sent to the server as
 * a transfer movement. On creation, start and resume, getMaterial downloads the material list on a
 * worker thread and replaces the pending-acceptance rows. setAdapter then rebuilds the list of
 * pending returns for the user's unit. Adding goes through a material picker and a quantity
 * prompt, removing goes through per-row or all-rows confirmations, and saving goes through
 * enviarDevolucao, which feeds SendMovimentacao. Worker threads never touch views; they put text
 * in mensagem or texto and post an integer code to handler, which refreshes the list and closes
 * the progress dialog on the main thread.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import br.com.torrovex.material.MaterialSimples3Adapter;
import br.com.torrovex.material.MaterialSimples4Adapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class MateriaisDevolver extends Fragment {

	/**
	 * Shows the pending returns that setAdapter loads; clicking a row asks whether to cancel that
	 * single return.
	 */
	private ListView mList;

	/**
	 * Progress dialog text; worker threads write it before posting a code, and handler passes it
	 * to Util.atualizarProgress for codes 4 and 5.
	 */
	private String texto = "";
	/**
	 * Message text a worker thread sets just before posting a code; handler shows it for codes 22
	 * and 2.
	 */
	private String mensagem = "";
	private boolean progress = false;
	/**
	 * Both come from the same getInstanceSync call. dataBase serves the Rx queries and the
	 * download; dataBaseSync serves the pending-return writes, the deletions and enviarDevolucao's
	 * reads.
	 */
	private MaxlineDatabase dataBase, dataBaseSync;
	/**
	 * Returns added on this screen; a non-empty list makes the Home item ask before discarding.
	 * SendMovimentacao replaces it with an empty list after each item it sends successfully.
	 */
	private List<MaterialDAO> listaMaterial = new ArrayList<>();
	private String type = "";

	private Button btnCancelar;
	private Button btnSalvar;

	/**
	 * Adapter of mList, replaced on every setAdapter call.
	 */
	private MaterialSimples3Adapter adapterTec;

	/**
	 * Gerencia as session
	 */
	private UserSession userSession;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.lista_materiais_dev, container, false);
		setHasOptionsMenu(true);
		// With no parent container nothing is returned and no list, database or download is set
		// up; the options-menu flag above is still set.
		if (container == null) {
			return null;
		}
		Bundle arguments = getArguments();
		try {
			// A null arguments bundle or a non-String value throws here and leaves type as ""; a
			// missing key makes Bundle.get return null, so type becomes null.
			type = (String) arguments.get("type");
		} catch (Exception e) {
		}
		centerTitle();
		// Iniciar must run first because it finds btnCancelar and btnSalvar, which Instanciar then
		// wires. Instanciar also starts waitSyncThread, whose message comes at least one second
		// later, after dataBase and userSession below are set.
		Iniciar(layout);
		Instanciar(layout);
		dataBase = MaxlineDatabase.getInstanceSync(getContext());
		dataBaseSync = MaxlineDatabase.getInstanceSync(getContext());

		// Every later step reads the logged-in Usuario through this, including the worker that
		// getDadosThread starts to build its HTTP client.
		userSession = new UserSession();

		// First download; onStart and onResume call it again, so each start or resume also
		// refreshes from the server.
		getDadosThread();

		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		getDadosThread();
	}

	@Override
	public void onDestroyView() {
		// Disposes the Rx queries still running so their callbacks no longer set adapters on this
		// view; a cleared CompositeDisposable stays usable if the view is created again.
		disposables.clear();
		super.onDestroyView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_add, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onStart() {
		super.onStart();
		getDadosThread();
	}

	private void centerTitle() {
		ArrayList<View> textViews = new ArrayList<>();

		if (textViews.size() > 0) {
			AppCompatTextView appCompatTextView = null;
			if (textViews.size() == 1) {
				appCompatTextView = (AppCompatTextView) textViews.get(0);
			} else {
				for (View v : textViews) {
					if (v.getParent() instanceof Toolbar) {
						appCompatTextView = (AppCompatTextView) v;
						break;
					}
				}
			}

			if (appCompatTextView != null) {
				ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				appCompatTextView.setLayoutParams(params);
				appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Home warns only when returns were added on this screen; OK on that dialog deletes all
		// pending returns. Each branch is checked separately and the event always goes on to
		// super.
		if (item.getItemId() == android.R.id.home && listaMaterial.size() > 0) {
			showMessage(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_02), 2, true, "", 0, true, null);
		}

		if (item.getItemId() == R.id.action_refresh) {
			getDadosThread();
		}

		if (item.getItemId() == R.id.action_add) {
			addMateriaisDevolver();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Static, so it is shared by every instance; setAdapter clears it.
	 */
	public static boolean refresh;

	/**
	 * When finalizar is set, OK deletes every pending return under Util.lock before
	 * dismissing, showing the toast and running r. Only tipo 0, 1 and 2 set an icon.
	 */
	public void showMessage(String titulo, String message, int tipo, final boolean finalizar, final String toast, int duracao, boolean isCancel, final Runnable r) {

		View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
		TextView txtTitle = (TextView) dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
		TextView txtMessage = (TextView) dialogLayout.findViewById(androidx.transition.R.id.message);
		ImageView imgIcon = (ImageView) dialogLayout.findViewById(butterknife.R.id.icon);
		dialogLayout.findViewById(R.id.titleDivider);

		txtTitle.setText(titulo);
		txtMessage.setText(message);

		// tipo: 1 = erro, 0 = sucesso, 2 = alerta
		if (tipo == 1) {
			imgIcon.setImageResource(R.drawable.erro);
		} else if (tipo == 0) {
			imgIcon.setImageResource(R.drawable.ok);
		} else if (tipo == 2) {
			imgIcon.setImageResource(R.mipmap.alert_yellow);
		}

		final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
		dialog.setView(dialogLayout);
		// Not cancelable, so Back or a tap outside cannot close it; only the buttons can.
		dialog.setCancelable(false);
		dialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Util.lock is the same lock that getMaterial and SendMovimentacao hold
						// while they change material rows.
						if (finalizar) {
							synchronized (Util.lock) {
								dataBaseSync.getMaterialRoom().removeAllPendenteDevolucao();
							}
						}
						if (dialogInterface != null) {
							try {
								dialogInterface.dismiss();
							} catch (Exception e) {
							}
						}
						if (toast != null && toast != "")
							Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
						if (r != null) {
							r.run();
						}
					}
				});

		// Without isCancel the dialog has only OK, and because it is not cancelable, OK is then
		// the only way out.
		if (isCancel) {
			dialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					if (arg0 != null) {
						try {
							arg0.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
		dialog.create().show();
	}


	public void addMateriaisDevolver() {
		// Read once and captured by the search listener below; with no session user, the
		// getGuid_unidade_estoque calls throw a NullPointerException.
		Usuario usuario = (Usuario) userSession.getAttribute(getContext());
		final Dialog dialog = new Dialog(getActivity());

		View v = LayoutInflater.from(getActivity()).inflate(R.layout.materiais_selecao, null);
		final ListView dialogList = v.findViewById(R.id.lstMateriais);
		final EditText Txtpesquisar = v.findViewById(R.id.txt_input_layout_material);
		final ImageButton btnPesquisar = v.findViewById(R.id.imgBtnPesquisar);
		Button btnAplicar = v.findViewById(R.id.btnAplicar);
		// Initial list is every material of the unit, since "%%" matches any text. The
		// performClick at the end starts a second, status-filtered query, and whichever query
		// finishes last sets the adapter.
		disposables.add(dataBase.getMaterialRoom().getMaterialByGuid(usuario.getGuid_unidade_estoque().toLowerCase(), "%%")
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> dialogList.setAdapter(new MaterialSimples4Adapter(getActivity().getApplicationContext(), list, 0, "Devolver"))));

		btnPesquisar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(Txtpesquisar.getWindowToken(), 0);
				// The search text is upper-cased and wrapped in %, so "cano" becomes "%CANO%", and
				// it is passed together with the status "Estoque".
				disposables.add(dataBase.getMaterialRoom().getMaterialByGuidStatus(usuario.getGuid_unidade_estoque().toLowerCase(),
						"%" + Txtpesquisar.getText().toString().toUpperCase() + "%", "Estoque")
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(list -> dialogList.setAdapter(new MaterialSimples4Adapter(getActivity().getApplicationContext(), list, 0, "Devolver"))));
			}
		});

		btnAplicar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the picker saves nothing more; each row was already saved when its
				// quantity was accepted.
				dialog.dismiss();
			}
		});

		dialogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
				final MaterialDAO selecionado = (MaterialDAO) dialogList.getItemAtPosition(position);

				View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout_edittext, null);
				TextView txtTitle = (TextView) dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
				TextView txtMessage = (TextView) dialogLayout.findViewById(androidx.transition.R.id.message);
				ImageView imgIcon = (ImageView) dialogLayout.findViewById(butterknife.R.id.icon);
				final EditText input = (EditText) dialogLayout.findViewById(R.id.edtinput);
				dialogLayout.findViewById(R.id.titleDivider);

				txtTitle.setText(selecionado.getCodigoInterno() + " - " + selecionado.getNome());
				txtMessage.setText("Quantidade");
				imgIcon.setImageResource(R.mipmap.ic_alert_azul);

				final AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();
				input.setFocusable(true);
				alert.setView(dialogLayout);
				alert.setButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
								String num = input.getText().toString();
								// Empty or unparsable input leaves quantidade at 0, which the
								// check below rejects.
								float quantidade = 0;
								try {
									quantidade = Float.parseFloat(num);
								} catch (Exception e) {
								}
								// Widened to double for the stock comparison while keeping float
								// precision, so "0.1" becomes 0.10000000149011612.
								double qtde = quantidade;
								// With a stock of 10, 12 is rejected as too much, 0 or -1 as not
								// positive, and 4.5 is accepted. A rejected value replays the row
								// click, which reopens this prompt for the same material.
								if (qtde > selecionado.getQuantidade() || quantidade <= 0) {
									Toast.makeText(getActivity(), "A quantidade informada não é válida. O valor informado excede o seu estoque.", Toast.LENGTH_SHORT).show();
									dialogList.performItemClick(view, position, id);
								} else {
									// Saves a new row rather than changing the stock row. Its
									// status is TRANSFERENCIA-PDA and its stock id is negated, so
									// 37 becomes -37; enviarDevolucao looks rows up by that stored
									// id.
									MaterialDAO copy = new MaterialDAO();
									copy.setIdMaterial(selecionado.getIdMaterial());
									copy.setIdEmpresa(selecionado.getIdEmpresa());
									copy.setIdMaterialGrupo(selecionado.getIdMaterialGrupo());
									copy.setGuidMaterial(selecionado.getGuidMaterial());
									copy.setNome(selecionado.getNome());
									copy.setCodigoInterno(selecionado.getCodigoInterno());
									copy.setUnidade(selecionado.getUnidade());
									copy.setStatus("TRANSFERENCIA-PDA");
									copy.setQuantidade(qtde);
									copy.setLoteSerial(selecionado.getLoteSerial());
									copy.setGuidAlmoxarifadoOrigem(selecionado.getGuidAlmoxarifadoOrigem());
									copy.setGuidUnidadeEstoque(selecionado.getGuidUnidadeEstoque());
									copy.setIdMaterialEstoque(selecionado.getIdMaterialEstoque() * -1);
									dataBaseSync.getMaterialRoom().salvar(copy);
									// Kept in listaMaterial only for the Home warning; the list on
									// screen is reloaded from the database, not from this list.
									listaMaterial.add(copy);
									setAdapter("");
								}
							}
						});
				alert.setButton2(getString(R.string.cancelar),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
							}
						});
				alert.show();

			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(v);
		dialog.show();
		// Runs the search with an empty box, so the picker also issues the status-filtered query
		// right after it opens.
		btnPesquisar.performClick();
	}

	private void Iniciar(View v) {

		mList = (ListView) v.findViewById(R.id.lstMateriais);
		mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			/**
			 * @param parent   The AbsListView where the click happened
			 * @param view     The view within the AbsListView that was clicked
			 * @param position The position of the view in the list
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final MaterialDAO selecionado = (MaterialDAO) mList.getItemAtPosition(position);
				View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

				TextView txtTitle = (TextView) dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
				TextView txtMessage = (TextView) dialogLayout.findViewById(androidx.transition.R.id.message);
				ImageView imgIcon = (ImageView) dialogLayout.findViewById(butterknife.R.id.icon);
				dialogLayout.findViewById(R.id.titleDivider);

				txtTitle.setText(R.string.atencao);
				txtMessage.setText("Cancelar a devolução " + selecionado.getCodigoInterno() + " - " + selecionado.getNome() + "? ");
				imgIcon.setImageResource(R.mipmap.alert_yellow);

				final AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();

				alert.setView(dialogLayout);
				alert.setButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();

								// Deletes just this pending-return row, then reloads the list from
								// the database.
								dataBaseSync.getMaterialRoom().remover(selecionado);
								setAdapter("");
							}
						});
				alert.setButton2(getString(R.string.cancelar),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
							}
						});
				alert.show();
			}
		});
		// Found here but wired in Instanciar.
		btnCancelar = (Button) v.findViewById(R.id.btnCancelar);
		btnSalvar = (Button) v.findViewById(R.id.btnSalvar);
	}

	private void Instanciar(View v) {

		btnCancelar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

				TextView txtTitle = (TextView) dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
				TextView txtMessage = (TextView) dialogLayout.findViewById(androidx.transition.R.id.message);
				ImageView imgIcon = (ImageView) dialogLayout.findViewById(butterknife.R.id.icon);
				dialogLayout.findViewById(R.id.titleDivider);

				txtTitle.setText(R.string.atencao);
				txtMessage.setText("Devolução");
				imgIcon.setImageResource(R.mipmap.alert_yellow);

				final AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();

				alert.setView(dialogLayout);
				alert.setButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
								// Deletes every pending return, the same call the Home discard
								// dialog makes, then reloads the list.
								dataBaseSync.getMaterialRoom().removeAllPendenteDevolucao();
								setAdapter("");
							}
						});
				alert.setButton2(getString(R.string.cancelar),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
							}
						});
				alert.show();
			}
		});

		btnSalvar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

				TextView txtTitle = (TextView) dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
				TextView txtMessage = (TextView) dialogLayout.findViewById(androidx.transition.R.id.message);
				ImageView imgIcon = (ImageView) dialogLayout.findViewById(butterknife.R.id.icon);
				dialogLayout.findViewById(R.id.titleDivider);

				txtTitle.setText(R.string.atencao);
				txtMessage.setText("Confirma a devolução desses materiais ?");
				imgIcon.setImageResource(R.mipmap.alert_yellow);

				final AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();

				alert.setView(dialogLayout);
				alert.setButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
								// enviarDevolucao reads the pending rows on this main thread, then
								// SendMovimentacao sends them on a worker. setAdapter reloads
								// right away, and codes 10 and 55 reload again after the worker
								// removes the sent rows.
								enviarDevolucao();
								setAdapter("");
							}
						});
				alert.setButton2(getString(R.string.cancelar),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								alert.dismiss();
							}
						});
				alert.show();
			}
		});
		// Waits on a worker until Util.isSyncing is false, then posts SET_ADAPTER_PROGRESS so the
		// list is loaded once any running sync is over.
		waitSyncThread();
	}

	/**
	 * The parameter texto shadows the field and becomes a LIKE pattern, so "" gives "%%", matching
	 * every pending return of the unit.
	 */
	private void setAdapter(String texto) {
		refresh = false;
		Usuario usuario = (Usuario) userSession.getAttribute(getContext());
		// andThen makes deletarMaterialByGuid complete before the pending-return query starts, and
		// both run on the io scheduler. Errors are only printed, so the previous adapter stays in
		// place.
		disposables.add(dataBase.getMaterialRoom().deletarMaterialByGuid(usuario.getGuid_unidade_estoque().toLowerCase())
				.andThen(dataBase.getMaterialRoom().getMaterialDevolucao(usuario.getGuid_unidade_estoque().toLowerCase(), "%" + texto + "%"))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
					adapterTec = new MaterialSimples3Adapter(getActivity(), list, 0, "");
					mList.setAdapter(adapterTec);
				}, Throwable::printStackTrace));
	}

	protected void getDadosThread() {
		texto = "Atualizando dados... Tentativa 1 de 3";
		// Opens the progress dialog that handler closes for codes 22 and 3.
		Util.progressDialog(getActivity(), texto);
		progress = !progress;
		getMaterial();
	}

	/**
	 * Makes up to three calls to MaterialLista on a worker thread. On success, the
	 * pending-acceptance rows are replaced by the server list under Util.lock and code 22 is
	 * posted. After the third failed call, or when no client could be built, code 3 is posted.
	 */
	protected void getMaterial() {
		new Thread() {
			public void run() {
				final HttpMaxlineConnection http = new HttpMaxlineConnection();
				OkHttpClient httpClient = getOkHttpClient(http);
				// A null client means there is no session user or getting the token failed; code 3
				// closes the dialog and shows the generic failure toast.
				if (httpClient == null) {
					handler.sendEmptyMessage(3);
					return;
				}
				dataBase.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");
				final MaterialRoom roomMaterial = dataBase.getMaterialRoom();
				int i = 0;
				try {
					TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
					} else {
						telephonyManager.getDeviceId();
					}
				} catch (Exception e) {
					Timber.e("N\ufffdo foi possivel recuperar o imei");
				}
				// For unsuccessful responses i goes to 1 and then 2, continuing each time, and at
				// 3 code 3 is posted. Exceptions go through the catch below, which counts the same
				// way.
				while (i < 3) {
					try {
						Call<List<MaterialDAO>> materialCall = new RetrofitConfig(Rede.getInstanceSync().
								getUrl(getContext()), httpClient).getMaterial().getMaterial();

						Response<List<MaterialDAO>> response = materialCall.execute();

						if (!response.isSuccessful()) {
							i++;
							if (i == 3) {
								mensagem = getString(R.string.erro_obter_dados);
								Message message = new Message();
								message.what = 3;
								handler.sendMessage(message);
								break;
							} else if (i > 3) {
								mensagem = response.errorBody().string().replace("\"", "");
								Message message = new Message();
								message.what = 3;
								handler.sendMessage(message);
								break;
							} else
								continue;
						}
						// a failure while saving the list must not be retried
						i = 5;
						// The whole server list replaces the pending-acceptance rows. Both steps
						// run under one lock, so a pending-return delete done under Util.lock
						// cannot run between them.
						List<MaterialDAO> arrayMaterial = response.body();

						synchronized (Util.lock) {
							roomMaterial.removeAllPendenteAceite();
							roomMaterial.insertAll(arrayMaterial);
						}
						mensagem = "Lista de materiais atualizada.";
						Message message = new Message();
						message.what = 22;
						handler.sendMessage(message);
						break;
					} catch (Exception e) {
						// An exception whose message mentions Bearer clears the saved token and
						// sets i to 5, so the i++ below gives 6 and code 3 is posted without
						// retrying.
						if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getContext(), "token", null);
							i = 5;
						}
						// Other exceptions retry: the first and second give i values of 1 and 2
						// and continue, and the third reaches 3 and posts code 3.
						i++;
						if (i < 3) {
							continue;
						}
						mensagem = getString(R.string.erro_obter_dados);
						Message message = new Message();
						message.what = 3;
						handler.sendMessage(message);
						break;
					}
				}
			}
		}.start();
	}

	private void waitSyncThread() {
		Thread t = new Thread() {
			@Override
			public void run() {
				// Always sleeps at least one second before its first check.
				waitSync();
				Message msg = new Message();
				msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
				handler.sendMessage(msg);
			}
		};
		t.start();
	}

	/**
	 * Polls once a second until Util.isSyncing is false; an interrupt is printed and polling goes
	 * on.
	 */
	private void waitSync() {
		do {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (Util.isSyncing());
	}

	/**
	 * Sends every pending return stored for the user's unit.
	 */
	public void enviarDevolucao() {
		// Runs on the caller's thread, which is the main thread when btnSalvar calls it.
		// blockingGet waits for the query and yields the given empty list when the query returns
		// nothing.
		Usuario usuario = (Usuario) userSession.getAttribute(getContext());
		List<MaterialMovimentacaoDAO> listaDashboard = new ArrayList<>();
		List<MaterialDAO> pendentes = dataBaseSync.getMaterialRoom()
				.getMaterialDevolucao(usuario.getGuid_unidade_estoque().toLowerCase(), "%%").blockingGet(new ArrayList<>());
		for (MaterialDAO materialDAO : pendentes) {
			// The pending row's stored id is the lookup key; a row that is not found is skipped,
			// so nothing is sent for it.
			MaterialDAO item = dataBaseSync.getMaterialRoom().getMaterial(materialDAO.getIdMaterialEstoque());
			if (item == null) {
				continue;
			}
			MaterialMovimentacaoDAO md = new MaterialMovimentacaoDAO();
			// Keeps the pending row's id; SendMovimentacao passes it to removePendenteDevolucao
			// after a successful send.
			md.setId(materialDAO.getIdMaterialEstoque());
			// The destination is the warehouse the item came from, and the origin is the user's
			// unit.
			md.setGuidUnidadeEstoqueDestino(item.getGuidAlmoxarifadoOrigem());
			md.setGuidUnidadeEstoqueOrigem(usuario.getGuid_unidade_estoque());
			md.setGuidMaterial(item.getGuidMaterial());
			md.setIdMaterial(item.getIdMaterial());
			md.setMaterialNome(item.getNome());
			md.setQuantidade(item.getQuantidade());
			md.setLoteSerial(item.getLoteSerial());
			// A new random guid for each movement; retries of the same item in SendMovimentacao
			// resend this same object and therefore the same guid.
			md.setGuid(UUID.randomUUID().toString());
			// Negated again, so an item id of -37 is sent as 37.
			md.setIdMaterialEstoqueOrigem(item.getIdMaterialEstoque() * -1);
			md.setMovimentacaoTipo("TRANSFERENCIA-PDA");
			listaDashboard.add(md);
		}
		// An empty list still goes through SendMovimentacao, whose worker then posts only code 55.
		SendMovimentacao(listaDashboard);
	}


	/**
	 * The network check runs on the calling thread; with no network, code 2 is posted and nothing
	 * is sent. Each item goes in its own request with up to three tries. A third failed try
	 * returns at once, so later items are not sent and code 55 is not posted.
	 */
	protected void SendMovimentacao(final List<MaterialMovimentacaoDAO> list) {
		texto = "Salvando... Tentativa 1 de 3";
		Util.progressDialog(getActivity(), texto);
		progress = !progress;

		// This check runs on the calling thread before any worker starts.
		if (!Rede.getInstanceSync().testeRede(getActivity().getApplicationContext())) {
			mensagem = "Verifique a conexão e tente novamente.";
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessage(msg);
			return;
		}

		new Thread() {
			@Override
			public void run() {
				try {
					HttpMaxlineConnection http = new HttpMaxlineConnection();
					// With no client, code 2 shows the error dialog and nothing is sent.
					OkHttpClient httpClient = getOkHttpClient(http);
					if (httpClient == null) {
						mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
						handler.sendEmptyMessage(2);
						return;
					}
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
					} else {
						TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
						if (telephonyManager.getDeviceId() != null) {
							telephonyManager.getDeviceId();
						} else {
							Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
						}
					}
					List<MaterialMovimentacaoDAO> listaDashboard = new ArrayList<>();
					// Items are sent one at a time, each as a single-element list that is cleared
					// and refilled on every try.
					for (MaterialMovimentacaoDAO movimentacao : list) {
						int i = 0;
						while (i < 3) {
							listaDashboard.clear();
							listaDashboard.add(movimentacao);
							try {
								Call<List<ServerResponse>> sync = new RetrofitConfig(Rede.getInstanceSync().
										getUrl(getActivity().getApplicationContext()), httpClient)
										.getMaterial().SyncMovimentacao(listaDashboard);
								Response<List<ServerResponse>> response = sync.execute();
								// An unsuccessful response takes the same retry path as a
								// failed call.
								if (!response.isSuccessful())
									throw new Exception();
								try {
									// Reached only after a successful response: it clears
									// listaMaterial, then removes the sent rows under Util.lock.
									listaMaterial = new ArrayList<>();
									synchronized (Util.lock) {
										for (MaterialMovimentacaoDAO item : listaDashboard) {
											dataBaseSync.getMaterialRoom().removePendenteDevolucao(item.getId());
										}
									}
									// Only the first ServerResponse's message is kept. An empty
									// body throws here after the rows were already removed; the
									// inner catch then skips code 10, and i is set to 5.
									mensagem = response.body().get(0).getMensagemRetorno();
									Message msg = new Message();
									msg.what = 10;
									handler.sendMessage(msg);
									break;
								} catch (Exception e) {
								}
								i = 5;
							} catch (Exception e) {
							}
							// Reached after an exception in the call or an unsuccessful response,
							// or after i was set to 5 above. In that last case i becomes 6 and the
							// loop ends.
							i++;
							// On the third failure of one item, code 2 shows the error and the
							// method returns, leaving this item and every later one pending.
							if (i == 3) {
								mensagem = "Aconteceu uma falha ao realizar a operação. Verifique a conexão e tente novamente.";
								Message msg = new Message();
								msg.what = 2;
								handler.sendMessage(msg);
								return;
							}
							// Before a retry the progress text names the next attempt; after the
							// first failure i is 1, so it reads "Tentativa 2 de 3", and code 5
							// shows it.
							texto = "Salvando... Tentativa " + (i + 1) + " de 3";
							Message msg = new Message();
							msg.what = 5;
							handler.sendMessage(msg);
						}
					}
					// Posted after every item has gone through its loop; code 55 reloads the list
					// and closes the dialog. The outer catch only prints, so an unexpected error
					// posts no code.
					Message msg = new Message();
					msg.what = 55;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}.start();
	}

	/**
	 * Holds the Rx subscriptions from setAdapter and the picker queries; it is created with the
	 * instance, so it exists before onCreateView.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * A plain Handler built at field initialisation, so it runs on the looper of the thread that
	 * creates the fragment. Worker threads pass text through the shared fields mensagem and texto
	 * and only the code through what. Any code not listed closes the progress dialog and starts a
	 * new fetch. A detached fragment only closes the dialog.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		/**
		 * Handle system messages here.
		 */
		public void handleMessage(Message msg) {

			// A message can arrive after the fragment is detached, when getActivity may return
			// null, so only the dialog is closed.
			if (!isAdded()) {
				Util.fechaProgressDialog();
				return;
			}
			// Code 22 means the download succeeded: it shows mensagem as a toast and reloads the
			// list.
			if (msg.what == 22) {
				Util.fechaProgressDialog();
				Toast.makeText(getActivity().getApplicationContext(), mensagem, Toast.LENGTH_SHORT).show();
				setAdapter("");
			} else {
				// Code 2 also goes through showMessage, with finalizar off so pressing OK on this
				// error dialog keeps the pending returns.
				if (msg.what == 2) {
					Util.fechaProgressDialog();
					showMessage(getString(R.string.erro), mensagem, 1, false, "", 0, true, null);
				} else {
					// Posted by waitSyncThread once no sync is running.
					if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
						setAdapter("");
						Util.fechaProgressDialog();
					} else if (msg.what == 3) {
						Util.fechaProgressDialog();
						Toast.makeText(getActivity().getApplicationContext(), "Aconteceu uma falha ao realizar a opera\ufffd\ufffdo. Verifique a conex\ufffdo e tente novamente. ", Toast.LENGTH_SHORT).show();
						setAdapter("");
					} else {
						// Code 4 reloads the list and shows a success toast but leaves the
						// progress dialog open, only changing its text.
						if (msg.what == 4) {
							Util.atualizarProgress(texto);
							setAdapter("");
							Toast.makeText(getActivity().getApplicationContext(), "Opera\ufffd\ufffdo realizada com sucesso.", Toast.LENGTH_SHORT).show();
						} else {

							// Code 5 only updates the dialog text from texto, keeping it open
							// between retries.
							if (msg.what == 5) {
								Util.atualizarProgress(texto);
							} else {
								// Code 10 follows each item SendMovimentacao sends successfully,
								// so the list reloads after every item.
								if (msg.what == 10) {
									setAdapter("");
									Util.fechaProgressDialog();
								} else {
									if (msg.what == 55) {
										setAdapter("");
										Util.fechaProgressDialog();
									} else {
										Util.fechaProgressDialog();
										getDadosThread();
									}
								}
							}
						}
					}
				}
			}
		}
	};

	/**
	 * Returns null when there is no session user or when building the token client throws; every
	 * caller treats null as a connection failure.
	 */
	private OkHttpClient getOkHttpClient(HttpMaxlineConnection http) {
		Usuario usuario = null;
		OkHttpClient httpClient = null;
		try {
			usuario = (Usuario) userSession.getAttribute(getContext());
			if (usuario != null) {
				httpClient = http.AuthorizationTokenCore(getActivity().getApplicationContext(),
						((Usuario) userSession.getAttribute(getContext())).getLogin(),
						((Usuario) userSession.getAttribute(getContext())).getSenha());
			}
		} catch (Exception e) {
			return null;
		}
		return httpClient;
	}
}
