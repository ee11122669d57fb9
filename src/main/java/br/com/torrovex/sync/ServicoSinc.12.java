package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Each sync method starts its own thread and returns at once, doing nothing when its name is
 * already marked running in ServiceStatusManager.
 */
public class ServicoSinc extends IntentService {
	/**
	 * Time of the latest sync answered with 200, written by every sync thread.
	 */
	Date data = new Date();
	MaxlineDatabase databaseSync;



	protected void getInformacoesAdicionais() {
		if (!ServiceStatusManager.isServiceRunning("InformacoesAdicionais")){
			Timber.d("getInformacoesAdicionais");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;

					HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
					OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
					// Without a client nothing is sent and the last execution time stays as it
					// was.
					if(httpClient == null)
						return;

					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ClientesDadosAdicionais");
					// The loop runs only while i is below 3, so a starting sum of 3 or more skips
					// the request altogether; otherwise each failure adds one, e.g. a start of 1
					// leaves two attempts.
					int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
					try {
						// up to three attempts; a value of 3 or more ends the retries
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("InformacoesAdicionais");
								InformacoesAdicionaisHtmlRoom informacoesAdicionaisHtmlRoom = databaseSync.getInformacoesAdicionaisHtmlRoom();
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getAtividade()
										.informacoesAdicionais()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("informacoesAdicionais response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									// 5 lies past the limit of 3, so the loop ends after this
									// pass.
									i = 5;
									synchronized (Util.lock){
										List informacoesAdicionaisHtmlDAOS = (List) response.body();
										// The table is emptied and refilled inside one Util.lock
										// block, so code that also takes the lock never sees it
										// empty or half filled.
										informacoesAdicionaisHtmlRoom.removeAll();
										informacoesAdicionaisHtmlRoom.insertAll(informacoesAdicionaisHtmlDAOS);
									}
									ServiceStatusManager.postServiceStopped("InformacoesAdicionais");
									// continue returns to the loop test, which fails because i is
									// 5.
									continue;
								}
								else if (++i == 3) {
									// Leaves after the third failed answer; the outer finally
									// still runs, but with __return still 0 it does not stamp the
									// execution.
									return;
								}
							} catch (Exception e) {
								// an invalid token is cleared and no further attempt is made
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								// After a token error i becomes 6, and after any other error it
								// grows by one toward the limit of 3.
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						Timber.e(e.getMessage());
					} finally {
						// Only a 200 answer stamps the last execution; another 2xx code still
						// replaces the table but leaves the stamp unchanged.
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							// With no configuration row for the service the data is still
							// replaced; only the stamp is skipped.
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	protected  void getVeiculo() {
		if (!ServiceStatusManager.isServiceRunning("Veiculo")){
			Timber.d("getVeiculo");
			Thread thread = new Thread() {
				@Override
				public void run() {
					Response response = null;
					int __return = 0;

					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/VeiculoMarcacao");
					VeiculoRoom veiculoRoom = databaseSync.getVeiculoRoom();
					try {
						HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
						OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
						if(httpClient == null) {
							return;
						}
						// Same attempt rule as in getInformacoesAdicionais: a start of 3 or more
						// sends nothing.
						int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("Veiculo");
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getVeiculo()
										.VeiculoMarcacao()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("VeiculoMarcacao response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									i = 5;
									synchronized (Util.lock){
										List veiculoDAO = (List) response.body();
										veiculoRoom.removeAll();
										veiculoRoom.insertAll(veiculoDAO);
									}
									ServiceStatusManager.postServiceStopped("Veiculo");
									continue;
								}
								else if (++i == 3) {
									return;
								}
							} catch (Exception e) {
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						e.printStackTrace();
					} finally {
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	protected void GetListaAjuda() {
		if (!ServiceStatusManager.isServiceRunning("listaAjuda")){
			Timber.d("GetlistaAjuda");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;
					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListarAjudaHTML");
					try {
						HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
						OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
						if(httpClient == null) {
							return;
						}
						int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("listaAjuda");
								AjudaRoom ajudaRomm = databaseSync.getAjudaRomm();
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getAjuda()
										.ListarAjudaHTML()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("ListarAjudaHTML response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									i = 5;
									List AjudaHtmlDAOS = (List) response.body();
									synchronized (Util.lock){
										ajudaRomm.removeAll();
										ajudaRomm.insertAll(AjudaHtmlDAOS);
									}
									ServiceStatusManager.postServiceStopped("listaAjuda");
									// break ends the loop just as continue does in the other
									// syncs, since i is already 5.
									break;
								}
								else if (++i == 3) {
									return;
								}
							} catch (Exception e) {
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						e.printStackTrace();
					} finally {
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	protected void getProducao() {
		if (!ServiceStatusManager.isServiceRunning("Producao")){
			Timber.d("getProducao");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;

					HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
					OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
					if(httpClient == null) {
						return;
					}
					RelatorioProducaoConsolidadoRoom relatorioProducaoConsolidadoRoom = databaseSync.getRelatorioProducaoConsolidadoRoom();
					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/Producao");
					int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
					while (i < 3) {
						try {
							ServiceStatusManager.isServiceRunning("Producao");
							response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
									.getProducao()
									.Producao()
									.execute();
							Long startTime = response.raw().sentRequestAtMillis();
							Long endTime = response.raw().receivedResponseAtMillis();
							Timber.d("Producao response time : " + (endTime - startTime) + " ms");
							if (response.isSuccessful()) {
								__return = response.code();
								i = 5;
								// Each \" in the body becomes a plain quote before the text is
								// stored as the report HTML.
								String producao = ((String) response.body()).replace("\\\"", "\"");
								synchronized (Util.lock){
									RelatorioProducaoConsolidadoDAO RelatorioProducaoConsolidadoDAO = new RelatorioProducaoConsolidadoDAO();
									RelatorioProducaoConsolidadoDAO.setRelatorioHTML(producao);
									relatorioProducaoConsolidadoRoom.removeAll();
									// After this the table holds a single row with the whole
									// report.
									relatorioProducaoConsolidadoRoom.insert(RelatorioProducaoConsolidadoDAO);
								}
								ServiceStatusManager.postServiceStopped("Producao");
								continue;
							}
							// A failed answer adds one; unlike the other syncs, reaching 3 simply
							// ends the loop instead of returning.
							i++;
							// an unauthorized answer allows no further attempt
							if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
								i = 4;
							}
						} catch (Exception e) {
							if (e.getMessage().contains("Bearer")) {
								AndroidUtil.savePreference(getApplicationContext(), "token", null);
								i = 5;
							}
							i++;
						} finally {
							// This finally runs after every attempt, but it stamps the execution
							// only on the attempt that got a 200.
							if (__return == HttpURLConnection.HTTP_OK) {
								data = new Date();
								if (configuracaoSyncDAO != null) {
									configuracaoSyncDAO.setUltimaExecucao(data);
									databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
								}
							}
						}
					}
				}
			};
			thread.start();
		}
	}

}
