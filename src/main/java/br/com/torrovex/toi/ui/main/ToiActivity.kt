package br.com.torrovex.toi.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

class ToiActivity : AppCompatActivity() {
    private val viewModel: MainViewModel by viewModels {
        MainViewModel.MainViewModelFactory(MaxlineDatabase.getInstanceSync(this.applicationContext),
            this.application)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.toi_activity)
        // On first creation, and on a restore after the process died, which brings a new
        // ViewModel; after a configuration change the retained ViewModel already holds atividade.
        if (savedInstanceState == null || lastNonConfigurationInstance == null) {
            try {
                // A missing extra or a value of another type throws here and is only logged, so
                // atividade stays unset.
                viewModel.atividade = intent.extras!!.get("atividade") as AtividadeDAO
                viewModel.carregar()
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Runs on every onCreate and replaces any restored fragment. commitNow applies the change
        // before onCreate returns.
        supportFragmentManager.beginTransaction()
                .replace(androidx.navigation.ui.R.id.container, ToiFragment.newInstance())
                .commitNow()
    }
}
