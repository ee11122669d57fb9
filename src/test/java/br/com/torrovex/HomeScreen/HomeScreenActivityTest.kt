package br.com.torrovex.HomeScreen

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.AppTeste
import br.com.torrovex.HomeScreen.home.ui.HomeScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose home, opened over the technician's Home as the login leaves it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("tecnico", "tec123")
    }

    @After
    fun fechar() = AppTeste.fechar()

    @Test
    fun homeAbreAHomeComposeQueMostraAsAtividades() {
        val home = Robolectric.buildActivity(Home::class.java, Intent(AppTeste.ctx(), Home::class.java)).setup().get()
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(HomeScreenActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<HomeScreenActivity>(intent).use {
            compose.onNodeWithText("Serviços").assertExists()
        }
    }
}
