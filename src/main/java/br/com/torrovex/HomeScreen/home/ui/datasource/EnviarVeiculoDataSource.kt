/*
 * Sends each unsynced vehicle marking to the server through a blocking Retrofit call and flags it
 * as synced in Room on success. It then looks up the marking with status NOK and copies its plate
 * and vehicle id into preferences for the given employee, or blanks them. A status message is
 * broadcast before every upload, and an error that mentions Bearer clears the saved token. The
 * send loop blocks the calling thread, while the preference writes for the NOK lookup arrive later
 * on the main thread.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient

class EnviarVeiculoDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {

    /**
     * finalIdFuncionario is appended to each preference key, and client is handed to
     * RetrofitConfig for every call.
     */
    operator fun invoke(imei: String, finalIdFuncionario: Int, client: OkHttpClient) {
        val mCompositeDisposable = CompositeDisposable()
        try {
            val veiculoMarcacaoDAO = database.veiculoMarcacaoRoom
            val veiculoList = veiculoMarcacaoDAO.findAllNotSync()
            if (!veiculoList.isEmpty()) {
                for (dao in veiculoList) {
                    // Each marking has its own try, so an exception on one record does not stop
                    // the others from being sent.
                    try {
                        var intent = Intent().putExtra("KEY_SYNC", "Enviando Veiculos...")
                        intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
                        context.sendBroadcast(intent)

                        // The base URL is read again and a new RetrofitConfig is built for each
                        // record.
                        val retrofit =
                            RetrofitConfig(
                                Rede.getInstanceSync().getUrl(context.applicationContext),
                                client
                            )
                        val veiculoMarcacao = retrofit.veiculo
                        val veiculoMarcacaoCall = veiculoMarcacao.SyncVeiculoMarcacao(dao)

                        val retorno = veiculoMarcacaoCall.execute()
                        val sentTime = retorno.raw().sentRequestAtMillis
                        val receivedTime = retorno.raw().receivedResponseAtMillis
                        if (retorno.isSuccessful) {
                            // Only a successful response marks the record as synced. blockingAwait
                            // waits for the Room update to finish before the next record is sent,
                            // and it rethrows any update error into the catch below.
                            dao.setSync(true)
                            veiculoMarcacaoDAO.updateSync(dao).blockingAwait()
                        }
                    } catch (e: Exception) {
                        if (e.message != null && e.message?.contains("Bearer") == true) {
                            AndroidUtil.savePreference(context.applicationContext, "token", null)
                        }
                    }
                }
            }
            // This runs after the send loop. The NOK query is subscribed on the io scheduler and
            // its result is handled on the main thread, and the subscription is held in the local
            // CompositeDisposable.
            mCompositeDisposable.add(
                veiculoMarcacaoDAO.findByStatus("NOK")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { veiculo: MarcacaoVeiculoDao? ->
                            if (veiculo != null) {
                                if (veiculo.status == "NOK") {
                                    // Each key is the resource string plus the employee id; for
                                    // example, id 42 gives the string followed by 42, so each
                                    // employee keeps a separate plate and vehicle id.
                                    AndroidUtil.savePreference(
                                        context.applicationContext,
                                        context.getString(R.string.veiculomarcacaoplaca) + finalIdFuncionario,
                                        veiculo.placa
                                    )
                                    AndroidUtil.savePreference(
                                        context.applicationContext,
                                        context.getString(R.string.veiculomarcacao) + finalIdFuncionario,
                                        "" + veiculo.id_veiculo
                                    )
                                } else {
                                    // A record whose status is not NOK blanks both keys with empty
                                    // strings rather than removing them.
                                    AndroidUtil.savePreference(
                                        context.applicationContext,
                                        context.getString(R.string.veiculomarcacaoplaca) + finalIdFuncionario,
                                        ""
                                    )
                                    AndroidUtil.savePreference(
                                        context.applicationContext,
                                        context.getString(R.string.veiculomarcacao) + finalIdFuncionario,
                                        ""
                                    )
                                }
                            } else {
                                // A null result also blanks both per-employee keys.
                                AndroidUtil.savePreference(
                                    context.applicationContext,
                                    context.getString(R.string.veiculomarcacaoplaca) + finalIdFuncionario,
                                    ""
                                )
                                AndroidUtil.savePreference(
                                    context.applicationContext,
                                    context.getString(R.string.veiculomarcacao) + finalIdFuncionario,
                                    ""
                                )
                            }
                        },
                        { obj: Throwable -> obj.printStackTrace() },
                        {}
                    )
            )
        } catch (e: Exception) {
            // Exceptions outside the per-record tries, such as reading the unsynced list or
            // subscribing, get the same Bearer token reset and a printed stack trace.
            if (e.message != null && e.message?.contains("Bearer") == true) {
                AndroidUtil.savePreference(context.applicationContext, "token", null)
            }
            e.printStackTrace()
        }
    }

}
