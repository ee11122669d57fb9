/*
 * Hosts CheckListFragment and reacts to action events from MainViewModel. When a send completes it
 * shows a success snackbar and then posts FINISH. FINISH hands transicao and atividade back to the
 * caller as the activity result and closes. ALERT hides the soft keyboard; other codes are ignored
 * here.
 */
package br.com.torrovex.checklist.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import com.google.android.material.snackbar.Snackbar

class CheckList : AppCompatActivity() {

    /**
     * Built lazily on first access through a factory given the database instance and the
     * application; viewModels keeps it across configuration changes.
     */
    val viewModel: MainViewModel by viewModels {
        val daoObject = MaxlineDatabase.getInstanceSync(applicationContext)
        MainViewModel.MainViewModelFactory(daoObject, this.application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.check_list_activity)
        val v = findViewById<View>(R.id.container)
        // commitNow runs the replacement synchronously, so the fragment is attached before
        // onCreate continues.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CheckListFragment.newInstance())
            .commitNow()


        // The observer is registered on every creation, including an activity recreated from
        // saved state.
        run {
            viewModel.mAction.observe(this) {
                when (it.action) {
                    Action.FINISH -> encerrar()
                    Action.ALERT -> {
                        // Hides the soft keyboard from the focused view, if any
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (currentFocus != null) {
                            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                        }
                    }
                    Action.SENDING_COMPLETE -> {
                        val snack = Snackbar.make(
                            v!!,
                            getString(R.string.sucesso_envio),
                            Snackbar.LENGTH_LONG
                        )
                        snack.show()

                        // FINISH goes through the same observer, not a direct call. postValue
                        // delivers it later on the main thread, after the snackbar is shown.
                        viewModel.mAction.postValue(Action("",Action.FINISH))
                    }

                }
            }

        }
    }

    /**
     * The result is set before finish() so the caller receives RESULT_OK with both extras.
     */
    fun encerrar(){
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putSerializable(getString(R.string.transicao), viewModel.transicao)
        bundle.putSerializable("atividade", viewModel.atividade)
        returnIntent.putExtras(bundle)
        setResult(RESULT_OK, returnIntent)

        finish()
    }

}
