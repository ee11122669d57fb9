package br.com.torrovex.supervisor

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.AppTeste
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.servidor.ServidorTeste
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun fechar() {
        ServidorTeste.parar()
        for (nome in listOf("instance", "instanceSync")) {
            val campo = MaxlineDatabase::class.java.getDeclaredField(nome).apply { isAccessible = true }
            (campo.get(null) as MaxlineDatabase?)?.close()
            campo.set(null, null)
        }
    }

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
}
