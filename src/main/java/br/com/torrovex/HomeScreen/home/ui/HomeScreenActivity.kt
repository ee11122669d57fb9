/*
 * Hosts the home screen fragment and clears the go-home flags of both base activity classes on
 * every resume. It also asks for confirmation before closing when back is pressed.
 */
package br.com.torrovex.HomeScreen.home.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.torrovex.MaxlineActivity
import br.com.torrovex.MaxlineAppCompactActivity
import br.com.torrovex.mobile_copasa.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class HomeScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_screen_activity)
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_screen_activity, HomeScreenFragment.newInstance())
            .commitNow()
    }

    /**
     * Screens opened from here unwind to here with their home button, so the home flag stops here,
     * as it does on Home.
     */
    override fun onResume() {
        super.onResume()
        MaxlineAppCompactActivity.goHome = false
        MaxlineActivity.goHome = false
    }

    /**
     * super is not called, so back never closes the screen directly and only opens the confirm
     * dialog.
     */
    override fun onBackPressed() {
        openDialog()
    }

    fun openDialog() {
        val builder = MaterialAlertDialogBuilder(
            this,
            com.google.android.material.R.style.Base_Theme_MaterialComponents_Light_Dialog
        )
        // Sim finishes this activity, while Não has an empty handler, so the dialog just
        // dismisses.
        builder.setTitle("Sair do aplicativo")
            .setMessage("Você deseja fechar o aplicativo?")
            .setPositiveButton("Sim") { dialog, which ->
                finish()
            }
            .setNegativeButton("Não") { dialog, which ->
            }.show()
    }
}
