/*
 * Uploads each local activity status entry returned by statusNotSync to the core server, together
 * with the checklist item values found by its checklist guid. It marks the local records as synced
 * when the server accepts an entry. Progress strings are broadcast with the SyncJobService action
 * so a listening receiver can show them. Entries are sent one after another with blocking calls. A
 * failure inside the success handling skips only that entry, while an exception anywhere else ends
 * the loop through the outer catch.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent

import br.com.torrovex.RetrofitConfig
import br.com.torrovex.model.SalvarTransicaoRequest
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO
import br.com.torrovex.utils.Rede

import com.google.gson.Gson
import com.google.gson.JsonObject

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class EnviarDadosOSDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {

    operator fun invoke(imei: String, idFuncionario: Int, clientCore: OkHttpClient) {

        try {
            var response: Response<JsonObject>
            val gson = Gson()
            val statusNotSync = database.atividadeHistoricoStatusRoom.statusNotSync

            // If the list is null, !! throws into the outer catch and nothing is sent.
            for (ahs in statusNotSync!!) {

                // A progress broadcast goes out before every entry's upload, so receivers get it
                // once per entry.
                val progress = Intent().putExtra("KEY_SYNC", "Enviando dados de OS's...")
                progress.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
                context.sendBroadcast(progress)

                // The item values are fetched through an instance obtained from the application
                // context, not the injected database.
                val cklTemplateItemValorPadraoList: List<CklTemplateItemEVDAO> =
                    MaxlineDatabase.getInstanceSync(context.applicationContext)
                        .cklTemplateItemEVRoom.findGuidAtividade(ahs.guidAtividadeCheckList)

                // The status entry and its item values are each serialized to a JSON string and
                // sent as fields of one SalvarTransicaoRequest.
                val atividadeHistoricoStatusJSON: String = gson.toJson(ahs)
                val checkListTemplateItemValorPadraoJSON: String =
                    gson.toJson(cklTemplateItemValorPadraoList)

                val checkListTransicaoRequest = SalvarTransicaoRequest(
                    atividadeHistoricoStatusJSON,
                    idFuncionario,
                    imei, true,
                    checkListTemplateItemValorPadraoJSON
                )

                Timber.d(gson.toJson(ahs))

                Timber.d(gson.toJson(cklTemplateItemValorPadraoList))

                val call: Call<JsonObject> =
                    RetrofitConfig(
                        Rede.getInstanceSync()
                            .getUrlCore(context.applicationContext), clientCore
                    )
                        .check.salvarTransicaoV2(checkListTransicaoRequest)

                // A network exception here escapes to the outer catch, so the remaining entries
                // are not sent on this run.
                response = call.execute()

                if (response.isSuccessful) {
                    try {
                        // The entry's flag is set and persisted with editar only after the server
                        // accepted it.
                        ahs.setSync(true)
                        database.atividadeHistoricoStatusRoom.editar(ahs)
                        // updateGuid runs only when item values were actually sent for this guid.
                        if (cklTemplateItemValorPadraoList.isNotEmpty()) {
                            database.cklTemplateItemEVRoom.updateGuid(ahs.guidAtividadeCheckList)
                        }
                        //ATUALIZAR STATUS DA ATIVIDADE PARA SYNCRONIZADO
                        val atividade =
                            database.atividadeRoom.getAtividadeByIdAtividade(ahs.getIdAtividade().toInt())
                        // The activity itself is flagged as synced only when statusParaAtualizar
                        // returns 0 for it.
                        if (database.atividadeRoom.statusParaAtualizar(atividade.getIdAtividade()) == 0) {
                            atividade.setSync(true)
                            database.atividadeRoom.editar(atividade)
                        }

                        val finish =
                            Intent().putExtra("KEY_SYNC", "Dados de OS's enviado com sucesso...")
                        finish.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
                        context.sendBroadcast(finish)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    response.errorBody()
                    // A rejected entry is logged and left unflagged; if errorBody() is null, !!
                    // throws into the outer catch and ends the loop.
                    Timber.e(response.errorBody()!!.string())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
