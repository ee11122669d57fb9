/*
 * Sends each material application movement that Room marks as not synced to the server, one record
 * per request, through the plain (non-core) URL. A successful response marks the movement as
 * synced and flags the stock origin material as synced, and each success is broadcast under
 * KEY_SYNC.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.model.ServerResponse
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO
import br.com.torrovex.utils.Rede
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import timber.log.Timber

class EnviarMateriaisDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {
    operator fun invoke(
        imei: String,
        client: OkHttpClient
    ) {
        val movimentacaoMaterialRoom = database.movimentacaoMaterialRoom
        val materialRoom = database.materialRoom

        val materiaisEnviar = movimentacaoMaterialRoom.materialAplicadoNotSync

        // The starting broadcast is sent even when there is nothing to send.
        context.sendBroadcast(
            Intent()
                .putExtra("KEY_SYNC", "Enviando aplicação de material...")
                .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
        )
        if (materiaisEnviar.size > 0) {
            // One list is reused and cleared on every pass, so each request carries exactly one
            // movement.
            val listMaterial: ArrayList<MaterialMovimentacaoDAO> = arrayListOf()
            materiaisEnviar.forEach { dao ->
                listMaterial.clear()
                listMaterial.add(dao)

                val retrofitConfig = RetrofitConfig(Rede.getInstanceSync().getUrl(context), client)

                val materialService = retrofitConfig.material
                val call: Call<List<ServerResponse>> = materialService.SyncMovimentacao(listMaterial)
                Timber.d("SyncJobService ${Gson().toJson(listMaterial)}")

                // Nothing here catches exceptions, so a network or server error is thrown to the
                // caller and the remaining movements are not sent on this run.
                val response = call.execute()

                val sent = response.raw().sentRequestAtMillis
                val received = response.raw().receivedResponseAtMillis
                Timber.d("SyncJobService response time: ${received - sent} ms")

                // Only a successful response changes local data; after a failed one the movement
                // stays unsynced.
                if (response.isSuccessful) {
                    listMaterial.forEach { dao ->
                        dao.isSync = true
                        // The stock origin record is marked synced before the movement record
                        // itself is updated.
                        materialRoom.updateSync(dao.idMaterialEstoqueOrigem)
                        movimentacaoMaterialRoom.updateMaterialAplicadoSync(dao)
                    }
                    context.sendBroadcast(
                        Intent()
                            .putExtra("KEY_SYNC", "Aplicação de material enviado com sucesso...")
                            .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                    )
                }
            }
        }
    }
}
