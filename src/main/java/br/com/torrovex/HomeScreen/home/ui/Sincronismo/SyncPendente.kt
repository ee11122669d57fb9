/*
 * Sends locally pending data to the server in a fixed order, after building authorized HTTP
 * clients for the logged-in user. invoke first broadcasts a Sincronizando status and reads the
 * user from UserSession. It then gets the device id and resets the shared BUS LiveData to 0. Last,
 * it calls the seven Enviar data sources one after another on the calling thread. BUS lives in the
 * companion object, so observers see values from whichever sync runs.
 */
package br.com.torrovex.HomeScreen.home.ui.Sincronismo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.lifecycle.MutableLiveData

import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarDadosOSDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarFotoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarMateriaisDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarOSComplementarDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarPontoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarServicoAplicadoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.EnviarVeiculoDataSource
import br.com.torrovex.Usuario
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.UserSession

import okhttp3.OkHttpClient

import timber.log.Timber

class SyncPendente(
    private val database: MaxlineDatabase,
    private val context: Context
) {

    fun invoke(userSession: UserSession) {
        var httpLogin = OkHttpClient()
        var http = OkHttpClient()
        val connection = HttpMaxlineConnection()
        var idUser = 0
        try {
            val intent = Intent().putExtra(KEY_SYNC, "Sincronizando...")
            intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
            context.sendBroadcast(intent)
            // If no user is stored, or reading it throws, both clients stay plain OkHttpClients
            // and idUser stays 0, but all the sends below still run.
            if (userSession.getAttribute(context) != null) {
                val localUser = userSession.getAttribute(context) as Usuario
                http = connection.AuthorizationTokenCore(
                    context.applicationContext,
                    localUser.login,
                    localUser.senha
                )
                httpLogin = connection.AuthorizationTokenCore(
                    context.applicationContext,
                    localUser.login,
                    localUser.senha
                )
                idUser = localUser.idFuncionario
            }
        } catch (e: Exception) {
            Timber.e("$TAG Não foi possível recuperar o usuarío")
        }
        // From Android O the Settings ANDROID_ID is used, and before that the TelephonyManager
        // device id; a failure is only logged.
        val imei: String = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } else {
                tm.deviceId
            }
        } catch (e: Exception) {
            Timber.e("$TAG Não foi possível recuperar o IMEI")
            ""
        }
        BUS.postValue(0)
        // httpLogin goes to the point, OS data and photo senders, and http goes to the rest; both
        // are built from the same login and senha.
        EnviarPontoDataSource(database, context).invoke(imei, httpLogin)
        EnviarMateriaisDataSource(context, database).invoke(imei, http)
        EnviarDadosOSDataSource(context, database).invoke(
            imei,
            idUser,
            httpLogin
        )
        EnviarServicoAplicadoDataSource(context, database).invoke(http)
        EnviarOSComplementarDataSource(context, database).invoke(http)
        EnviarVeiculoDataSource(context, database).invoke(imei, idUser, http)
        // The photo sender runs last and is the only one handed BUS.
        EnviarFotoDataSource(
            context,
            database
        ).invoke(httpLogin, BUS)
    }

    companion object {
        var BUS = MutableLiveData<Int>()
    }
}
