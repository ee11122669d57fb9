package br.com.torrovex.HomeScreen.home.ui.usecases

import android.content.Context
import android.content.pm.PackageInfo
import br.com.torrovex.utils.MaxUtils.UserSessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChecarVersaoUseCase (private val context: Context) {
    operator fun invoke(user: UserSessionInfo): Flow<Boolean> = flow {
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = pInfo.versionName!!
        val versao_atual = user.versao_atual

        // String comparison is lexicographic, so "1.10" sorts before "1.9". When not older,
        // nothing is emitted and the flow completes empty.
        if (versionName < versao_atual) {
            emit(false)
        }
    }
}
