/*
 * Opens each supervisor screen from the Intent its caller builds, with a supervisor session, the
 * test server and a sticky online NetworkTestEvent, and checks what the screen shows and which
 * activity it starts next. Navigation is followed by reading nextStartedActivity from the
 * Robolectric shadow, and abrir builds the activity that intent names. Some tests first add rows
 * to ServidorTeste.estado() so the screen downloads them. Compose screens are queried through the
 * empty compose rule, and WebView reports through the shadow's last loaded HTML and its JavaScript
 * interface.
 */
package br.com.torrovex.supervisor

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.AlarmeActivity
import br.com.torrovex.AlarmeTecnicosActivity
import br.com.torrovex.AppTeste
import br.com.torrovex.Activity.homeSupervisor.HomeSupervisor
import br.com.torrovex.ListaAtividadesTecnicoSup
import br.com.torrovex.ListaTecnicos
import br.com.torrovex.MensagemActivity
import br.com.torrovex.MensagemExibirActivity
import br.com.torrovex.MensagemNovaActivity
import br.com.torrovex.ProducaoConsolidadaSupervisorActivity
import br.com.torrovex.ProducaoSupervisorActivity
import br.com.torrovex.ProducaoSupervisorEquipeActivity
import br.com.torrovex.Veiculo
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.servidor.ServidorTeste
import br.com.torrovex.utils.NetworkTestEvent
import com.google.gson.JsonParser
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The supervisor's screens opened from the Intents their callers build, with the session the login
 * leaves and the app pointed at the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SupervisorTelasTest {
    /**
     * createEmptyComposeRule launches nothing itself. It attaches to whichever Compose activity
     * ActivityScenario launches, so the node queries reach AtividadeSupervisor.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("supervisor", "sup123")
        // Most tests need the online state. listaTecnicosSemInternetAvisaEFicaComALista posts
        // false over it.
        EventBus.getDefault().postSticky(NetworkTestEvent(true))
    }

    @After
    fun fechar() {
        EventBus.getDefault().removeAllStickyEvents()
        AppTeste.fechar()
    }

    private fun db() = MaxlineDatabase.getInstanceSync(AppTeste.ctx())

    /**
     * Takes the class from the Intent's component and runs setup, which takes the activity through
     * create, start and resume. The cast is unchecked because the caller picks T, and an Intent
     * without an explicit component fails at the !!.
     */
    private fun <T : android.app.Activity> abrir(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val classe = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(classe, intent).setup().get()
    }

    /** Lays the list out and taps the row at the position, as a finger would. */
    private fun tocar(lista: RecyclerView, posicao: Int) {
        // A fixed 1080x4000 measure and layout is needed because RecyclerView binds rows only
        // after layout. Without it, findViewHolderForAdapterPosition returns null.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 4000)
        val linha = lista.findViewHolderForAdapterPosition(posicao)!!.itemView
        // The center of the row, in the list's coordinates, is where the touch lands.
        val x = linha.left + linha.width / 2f
        val y = linha.top + linha.height / 2f
        val t = SystemClock.uptimeMillis()
        // DOWN and UP come 50 ms apart at the same point, so the row's listener sees a tap rather
        // than a scroll or long press.
        lista.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        lista.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }


    @Test
    fun atividadeSupervisorMostraOsDetalhesEAsMensagensBaixadasDaOS() {
        val atividade = AtividadeDAO().apply { idAtividade = 5001; ba = "OS45001"; endereco = "Rua dos Guajajaras, 1200" }
        // The Intent ListaAtividadesTecnicoSup and MensagemExibirActivity build.
        val extras = Bundle().apply { putSerializable("atividade", atividade); putBoolean("readOnly", false) }
        // use closes the scenario when the block ends, so the activity does not outlive the test.
        ActivityScenario.launch<AtividadeSupervisor>(Intent(AppTeste.ctx(), AtividadeSupervisor::class.java).putExtras(extras)).use { cenario ->
            cenario.onActivity { assertEquals("OS OS45001", it.title.toString()) }
            compose.onNodeWithText("Rua dos Guajajaras, 1200").assertExists()

            // The section header may sit outside the viewport, so it is scrolled into view before
            // the click.
            compose.onNodeWithText("Mensagens").performScrollTo().performClick()
            // The message text comes from a download, so the test waits up to 20 s for it to
            // appear.
            compose.waitUntil(20000) { compose.onAllNodesWithText("Cliente pediu atendimento até as 10h.").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun homeSupervisorMostraOUsuarioEFechaAoAbrirUmaTela() {
        // LoginActivity's Intent for a user with PDA_SUP_ACESSO.
        val home = Robolectric.buildActivity(HomeSupervisor::class.java, Intent(AppTeste.ctx(), HomeSupervisor::class.java)).setup().get()
        // Only the end of the label is checked, so text before the user's name may vary.
        assertTrue(home.findViewById<TextView>(R.id.tvNomeUsuario)!!.text.endsWith("Carlos Lima"))
        assertEquals("S2001", home.findViewById<TextView>(R.id.tvUsuarioMatricula)!!.text.toString())
        home.findViewById<View>(R.id.btnEVEquipes)!!.performClick()
        assertEquals(ListaTecnicos::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Opening the team list must also finish the home screen.
        assertTrue(home.isFinishing)
    }

    @Test
    fun listaTecnicosBaixaAEquipeFiltraPorNaoLogadoEAbreAsOrdensDoTecnico() {
        // tecnico2 clocked out today (S): the team list shows them as LOGOUT.
        ServidorTeste.estado().lista("pontos").add(JsonParser.parseString(
            "{idFuncionario:1002,tipo:'S',dataServidor:'${LocalDate.now()}T12:00:00'}"))
        val home = Robolectric.buildActivity(HomeSupervisor::class.java).setup().get()
        home.findViewById<View>(R.id.btnEVEquipes)!!.performClick()
        val tela = abrir<ListaTecnicos>(shadowOf(home).nextStartedActivity)
        val lista = tela.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The full team of four has to load before the filter can be applied.
        AppTeste.esperar { lista.adapter?.itemCount == 4 }

        // Index 3 must leave exactly one technician, the one given a clock-out above.
        tela.findViewById<Spinner>(R.id.spStatus)!!.setSelection(3) // "Não logado"
        AppTeste.esperar { lista.adapter?.itemCount == 1 }
        // Uses the same layout as tocar so the row is bound, but the click goes straight to the
        // team label.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 4000)
        val linha = lista.findViewHolderForAdapterPosition(0)!!.itemView
        // The label expects the team name and the technician's name joined by two spaces.
        assertEquals("Equipe Norte  Maria Souza", linha.findViewById<TextView>(R.id.tl_equipe)!!.text.toString())
        linha.findViewById<View>(R.id.tl_equipe)!!.performClick()
        val ordens = shadowOf(tela).nextStartedActivity
        assertEquals(ListaAtividadesTecnicoSup::class.java.name, ordens.component!!.className)
        // The technician id travels as a String under the key idFunconario, spelled as the screens
        // read it.
        assertEquals("1002", ordens.getStringExtra("idFunconario"))
    }

    @Test
    fun listaAtividadesTecnicoSupBaixaAsOrdensDoTecnicoEAbreUmaNaTelaDoSupervisor() {
        val tela = Robolectric.buildActivity(ListaAtividadesTecnicoSup::class.java,
            Intent(AppTeste.ctx(), ListaAtividadesTecnicoSup::class.java).putExtra("idFunconario", "1002")).setup().get()
        val lista = tela.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Technician 1002 has two orders, and a tap on the first must open OS45101 on the
        // supervisor's order screen.
        AppTeste.esperar { lista.adapter?.itemCount == 2 }
        tocar(lista, 0)
        val aberta = shadowOf(tela).nextStartedActivity
        assertEquals(AtividadeSupervisor::class.java.name, aberta.component!!.className)
        // The order reaches the supervisor's screen as a Serializable AtividadeDAO extra.
        assertEquals("OS45101", (aberta.getSerializableExtra("atividade") as AtividadeDAO).ba)
    }

    @Test
    fun atividadeSupervisorMostraOsMateriaisEServicosQueOTecnicoEnviou() {
        val estado = ServidorTeste.estado()
        // Adds an applied material and an applied service for activity 5001 to the server's lists
        // before the screen loads them.
        estado.lista("materiaisAplicados").add(JsonParser.parseString("{idMaterialEstoque:7002,idMaterial:70,idAtividade:5001,"
            + "codigoMaterial:'M-70',descricao:'Tubo PVC 20mm',quantidade:2.0,unidade:'m',dataSolicitacao:'16/12/2026 08:00:00'}"))
        estado.lista("servicosAplicados").add(JsonParser.parseString("{idAtividadeServico:1,idAtividade:5001,local:'Passeio',"
            + "pavimentacao:'Asfalto',comprimento:1.5,largura:0.8,profundidade:0.6,reaterro:'Sim',observacao:'Recompor o passeio'}"))
        val atividade = AtividadeDAO().apply { idAtividade = 5001; ba = "OS45001" }
        // The order is passed with putExtra instead of a Bundle, which covers the second way
        // callers build this Intent.
        ActivityScenario.launch<AtividadeSupervisor>(Intent(AppTeste.ctx(), AtividadeSupervisor::class.java).putExtra("atividade", atividade)).use {
            compose.onNodeWithText("Materiais").performScrollTo().performClick()
            // Each material is expected to show as its code and description joined by " - ".
            compose.waitUntil(20000) { compose.onAllNodesWithText("M-70 - Tubo PVC 20mm").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Serviços").performScrollTo().performClick()
            compose.waitUntil(20000) { compose.onAllNodesWithText("Recompor o passeio").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun producaoAbreOsDoisRelatorios() {
        val home = Robolectric.buildActivity(HomeSupervisor::class.java).setup().get()
        home.findViewById<View>(R.id.btnEVProducao)!!.performClick()
        // The production menu leads to two reports: btnAcao1 starts the consolidated one and
        // btnAcao2 the team one.
        val menu = abrir<ProducaoSupervisorActivity>(shadowOf(home).nextStartedActivity)
        menu.findViewById<View>(R.id.btnAcao1)!!.performClick()
        assertEquals(ProducaoConsolidadaSupervisorActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        menu.findViewById<View>(R.id.btnAcao2)!!.performClick()
        assertEquals(ProducaoSupervisorEquipeActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun producaoConsolidadaMostraOsTotaisDaEquipeEDetalhaPelaPonte() {
        val tela = Robolectric.buildActivity(ProducaoConsolidadaSupervisorActivity::class.java).setup().get()
        val web = shadowOf(tela.findViewById<WebView>(R.id.webView1)!!)
        // Polls the shadow for the last HTML the screen loaded until the totals table is there.
        AppTeste.esperar { web.lastLoadDataWithBaseURL?.data?.contains("Programadas") == true }
        // OS45001, OS45003, OS45004 and OS45101 are programmed (prio P).
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<tr onclick='Android.detalhar(-1)'><td>Programadas</td><td>4</td>"))
        // The activity registers itself as the JavaScript interface named Android, which the row's
        // onclick calls.
        assertEquals(tela, web.getJavascriptInterface("Android"))
        // Calls the bridge method directly, as a row click would. The start is read from the
        // application's shadow, and the type goes out as the String "-1".
        tela.detalhar(-1)
        val lista = shadowOf(tela.application).nextStartedActivity
        assertEquals(ListaAtividadesTecnicoSup::class.java.name, lista.component!!.className)
        assertEquals("-1", lista.getStringExtra("tipo"))
    }

    @Test
    fun producaoDaEquipeMostraCadaTecnicoEAbreSuasOrdensPelaPonte() {
        val tela = Robolectric.buildActivity(ProducaoSupervisorEquipeActivity::class.java).setup().get()
        val web = shadowOf(tela.findViewById<WebView>(R.id.webView1)!!)
        AppTeste.esperar { web.lastLoadDataWithBaseURL?.data?.contains("Maria Souza") == true }
        // Each row calls jsShowToast with the technician's id. Calling it starts
        // ListaAtividadesTecnicoSup with that id as a String.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<tr onclick='Android.jsShowToast(1002)'><td>Maria Souza</td>"))
        (web.getJavascriptInterface("Android") as ProducaoSupervisorEquipeActivity).jsShowToast(1002)
        val lista = shadowOf(tela.application).nextStartedActivity
        assertEquals(ListaAtividadesTecnicoSup::class.java.name, lista.component!!.className)
        assertEquals("1002", lista.getStringExtra("idFunconario"))
    }

    @Test
    fun alarmesMostramQuantosTecnicosHaEmCadaUm() {
        val home = Robolectric.buildActivity(HomeSupervisor::class.java).setup().get()
        home.findViewById<View>(R.id.btnEVAlarme)!!.performClick()
        val tela = abrir<AlarmeActivity>(shadowOf(home).nextStartedActivity)
        val lista = tela.findViewById<ListView>(R.id.lvAlarme)!!
        // Waits for the four alarm types.
        AppTeste.esperar { lista.adapter?.count == 4 }
        // Nobody has logged in today: the two active technicians are offline.
        val linha = lista.adapter.getView(2, null, lista)
        assertEquals("Técnico offline", linha.findViewById<TextView>(R.id.txtDescricao)!!.text.toString())
        // trim allows padding around the count in the layout.
        assertEquals("2", linha.findViewById<TextView>(R.id.txtQtdTec)!!.text.toString().trim())
        assertEquals(View.VISIBLE, linha.findViewById<View>(R.id.icon)!!.visibility)
        // A tap on the row opens the technicians for that alarm, passing the type as an int extra.
        linha.findViewById<View>(R.id.linha)!!.performClick()
        val tecnicos = shadowOf(tela).nextStartedActivity
        assertEquals(AlarmeTecnicosActivity::class.java.name, tecnicos.component!!.className)
        // getIntExtra falls back to 0 when the extra is missing, so the expected value must be 3
        // exactly.
        assertEquals(3, tecnicos.getIntExtra("idAlarmeTipo", 0))
    }

    @Test
    fun alarmeTecnicosListaOsTecnicosDoAlarmeEAbreSuasOrdens() {
        val tela = Robolectric.buildActivity(AlarmeTecnicosActivity::class.java,
            Intent(AppTeste.ctx(), AlarmeTecnicosActivity::class.java).putExtra("idAlarmeTipo", 3)).setup().get()
        val lista = tela.findViewById<ListView>(R.id.lvAlarme)!!
        // Alarm type 3 lists two technicians. The second row's tap must open that technician's
        // orders with id "1002".
        AppTeste.esperar { lista.adapter?.count == 2 }
        val linha = lista.adapter.getView(1, null, lista)
        assertEquals("Maria Souza", linha.findViewById<TextView>(R.id.txtNome)!!.text.toString())
        linha.findViewById<View>(R.id.linha)!!.performClick()
        assertEquals("1002", shadowOf(tela).nextStartedActivity.getStringExtra("idFunconario"))
    }

    @Test
    fun mensagemDoSupervisorAbreAOSDaEquipeEResponderUsaATelaDoSupervisor() {
        // The message list is set up first so it downloads the messages into the database that
        // MensagemExibirActivity reads by id.
        Robolectric.buildActivity(MensagemActivity::class.java).setup()
        AppTeste.esperar { db().mensagemRoom.getMensagemID_MENSAGEM(8003) != null }
        val tela = Robolectric.buildActivity(MensagemExibirActivity::class.java,
            Intent(AppTeste.ctx(), MensagemExibirActivity::class.java).putExtra("id", "8003")).setup().get()
        // The team's orders are downloaded by the screen itself.
        AppTeste.esperar { db().atividadeRoom.getAtividadeByIdAtividade(5101) != null }
        // A tap on the order number opens that order on the supervisor's screen, from the team
        // orders this screen downloaded.
        tela.findViewById<View>(R.id.edtNumeroOS)!!.performClick()
        val os = shadowOf(tela).nextStartedActivity
        assertEquals(AtividadeSupervisor::class.java.name, os.component!!.className)
        assertEquals("OS45101", (os.getSerializableExtra("atividade") as AtividadeDAO).ba)

        tela.findViewById<View>(R.id.btnResponder)!!.performClick()
        val nova = abrir<MensagemNovaActivity>(shadowOf(tela).nextStartedActivity)
        // When reached from the supervisor's reply, the new-message screen has no log button view
        // at all.
        assertNull(nova.findViewById<View>(R.id.btnLog))
    }

    @Test
    fun veiculoDoSupervisorEscondeOLog() {
        val home = Robolectric.buildActivity(HomeSupervisor::class.java).setup().get()
        home.findViewById<View>(R.id.btnEVVeiculo)!!.performClick()
        val tela = abrir<Veiculo>(shadowOf(home).nextStartedActivity)
        // Here the log button exists but is hidden as GONE, unlike the message screen where the
        // view is absent.
        assertEquals(View.GONE, tela.findViewById<View>(R.id.btnLog)!!.visibility)
    }

    @Test
    fun listaTecnicosSemInternetAvisaEFicaComALista() {
        // The offline event is posted after the online one from setup. Being sticky, it is the one
        // the list screen receives.
        EventBus.getDefault().postSticky(NetworkTestEvent(false))
        Robolectric.buildActivity(ListaTecnicos::class.java).setup()
        AppTeste.esperar {
            // Polls every shown dialog for a message view whose text is "Sem internet".
            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Sem internet" }
        }
        // Offline, the screen must save no technicians locally.
        assertEquals(0, db().tecnicoRoom.todos().size)
    }
}
