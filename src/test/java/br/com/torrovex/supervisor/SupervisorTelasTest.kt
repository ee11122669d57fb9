package br.com.torrovex.supervisor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.AppTeste
import br.com.torrovex.Activity.homeSupervisor.HomeSupervisor
import br.com.torrovex.ListaTecnicos
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The supervisor's screens opened from the Intents their callers build, with the session the login
 * leaves and the app pointed at the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SupervisorTelasTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("supervisor", "sup123")
    }

    @After
    fun fechar() = AppTeste.fechar()


    @Test
    fun atividadeSupervisorMostraOsDetalhesEAsMensagensBaixadasDaOS() {
        val atividade = AtividadeDAO().apply { idAtividade = 5001; ba = "OS45001"; endereco = "Rua dos Guajajaras, 1200" }
        // The Intent ListaAtividadesTecnicoSup and MensagemExibirActivity build.
        val extras = Bundle().apply { putSerializable("atividade", atividade); putBoolean("readOnly", false) }
        ActivityScenario.launch<AtividadeSupervisor>(Intent(AppTeste.ctx(), AtividadeSupervisor::class.java).putExtras(extras)).use { cenario ->
            cenario.onActivity { assertEquals("OS OS45001", it.title.toString()) }
            compose.onNodeWithText("Rua dos Guajajaras, 1200").assertExists()

            compose.onNodeWithText("Mensagens").performScrollTo().performClick()
            compose.waitUntil(20000) { compose.onAllNodesWithText("Cliente pediu atendimento até as 10h.").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun homeSupervisorMostraOUsuarioEFechaAoAbrirUmaTela() {
        // LoginActivity's Intent for a user with PDA_SUP_ACESSO.
        val home = Robolectric.buildActivity(HomeSupervisor::class.java, Intent(AppTeste.ctx(), HomeSupervisor::class.java)).setup().get()
        assertTrue(home.findViewById<TextView>(R.id.tvNomeUsuario)!!.text.endsWith("Carlos Lima"))
        assertEquals("S2001", home.findViewById<TextView>(R.id.tvUsuarioMatricula)!!.text.toString())
        home.findViewById<View>(R.id.btnEVEquipes)!!.performClick()
        assertEquals(ListaTecnicos::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }
}
