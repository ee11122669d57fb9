package br.com.torrovex.HomeScreen.home.ui.usecases

import android.content.Context
import android.content.pm.PackageInfo
import br.com.torrovex.utils.MaxUtils.MaxUtils
import br.com.torrovex.utils.MaxUtils.UserSessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChecarVersaoUseCase (private val context: Context) {
    operator fun invoke(user: UserSessionInfo): Flow<Boolean> = flow {
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = pInfo.versionName!!
        val versao_atual = user.versao_atual

        // Versions are compared part by part as numbers, so "1.10" sorts after "1.9". When not older,
        // nothing is emitted and the flow completes empty.
        if (MaxUtils.compareVersions(versionName, versao_atual) < 0) {
            emit(false)
        }
    }
}
