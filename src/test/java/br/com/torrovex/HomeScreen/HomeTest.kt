/*
 * Drives the technician's home screens under Robolectric against the backend replacement. Each
 * test starts from a logged-in technician session and a database handle taken after that login.
 * Helpers store rows the way the app's own screens store them (a punch, a vehicle check-out), open
 * the grid Home or the Compose HomeScreenActivity, and run the main looper and Compose until the
 * app's posted work has happened. Results are then read from the next Intent on the application's
 * shadow, from the Room tables, from the HomeViewModel's sync state, or from the server
 * replacement's state. The sync tests run SyncJobService's work themselves through
 * executarSyncJobService.
 */
package br.com.torrovex.HomeScreen

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.Activity.Registro.Ponto
import br.com.torrovex.AjudaWebViewActivity
import br.com.torrovex.AppTeste
import br.com.torrovex.Atividade
import br.com.torrovex.HomeScreen.home.ui.HomeScreenActivity
import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService
import br.com.torrovex.HomeScreen.home.ui.SyncStatus
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarListaFluxoDataSource
import br.com.torrovex.ListaAtividades
import br.com.torrovex.Material
import br.com.torrovex.MensagemActivity
import br.com.torrovex.NotificarParalisacao
import br.com.torrovex.ProducaoWebViewActivity
import br.com.torrovex.SincronizacaoPendenteActivity
import br.com.torrovex.Veiculo
import br.com.torrovex.configuracao.SettingsActivity
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO
import br.com.torrovex.roomSqlite.dao.PontoDAO
import br.com.torrovex.servidor.ServidorTeste
import com.google.gson.Gson
import okhttp3.OkHttpClient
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
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread

/**
 * The technician's home as the login leaves it: the grid of Home (menu, download, presence gate,
 * log), the Compose home opened over it (orders of the day, shortcuts, order cards, checklist
 * refresh, sync card) and the pending list, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * An empty Compose rule starts no activity of its own. Each test opens HomeScreenActivity
     * through ActivityScenario, and the rule only finds and waits on the Compose content that
     * activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each read returns the application of the test now running rather than one kept
     * from an earlier test.
     */
    private val app: Application get() = AppTeste.ctx() as Application
    private lateinit var db: MaxlineDatabase

    /**
     * Order matters here. The server replacement must be running, and its URL saved as "servidor",
     * before the token call in AppTeste.sessao can reach it. The database is taken only after the
     * session exists.
     */
    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("tecnico", "tec123")
        // This is one of the two singletons that AppTeste.fechar closes and clears after each
        // test, so each test gets one bound to its own application.
        db = MaxlineDatabase.getInstanceSync(app)
        // Gives the device the same "imei-teste" identifier that the session's token call and the
        // flow data source test pass.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "imei-teste")
    }

    /**
     * Stops the server replacement and drops the database singletons, so the next test starts with
     * empty tables.
     */
    @After
    fun fechar() = AppTeste.fechar()

    /**
     * A punch for today, stored as already sent, passes the presence gate that
     * semPresencaOMenuPedeORegistroDoPonto shows. With it in place, every tile opens its screen.
     */
    @Test
    fun gradeAbreCadaTelaEOLogAsPendencias() {
        baterPonto(true)
        val home = abrirHome()
        // Listed in the grid's order: index i in this list is the adapter position of its tile,
        // nine tiles in all.
        val telas = listOf(Ponto::class.java, Veiculo::class.java, ListaAtividades::class.java, Material::class.java,
            NotificarParalisacao::class.java, MensagemActivity::class.java, ProducaoWebViewActivity::class.java,
            AjudaWebViewActivity::class.java, SettingsActivity::class.java)
        // nextStartedActivity pops the intent it returns, so each assertion sees only the screen
        // its own tap started.
        telas.forEachIndexed { i, tela ->
            clicarTile(home, i)
            assertEquals(tela.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        home.findViewById<View>(R.id.btnLog)!!.performClick()
        assertEquals(SincronizacaoPendenteActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * There is no punch here, so tile 2 (ListaAtividades in the grid order) starts nothing and
     * shows the pending-presence dialog instead.
     */
    @Test
    fun semPresencaOMenuPedeORegistroDoPonto() {
        val home = abrirHome()
        clicarTile(home, 2)
        assertNull(shadowOf(app).nextStartedActivity)
        val aviso = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.registro_presenca_pendente), aviso.findViewById<TextView>(R.id.message)!!.text.toString())
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the dialog's button left on the main looper before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Ponto::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Runs the whole manual download, then checks that each table it fills holds rows from the
     * server replacement.
     */
    @Test
    fun downloadManualPreencheAsTabelasDoServidor() {
        baixar(abrirHome())
        // 1001 is the employee id used throughout these tests for the logged-in technician. The
        // server replacement gives that technician four orders.
        assertEquals(4, db.atividadeRoom.getAtividades(1001).size)
        assertTrue(db.debitosHtmllRoom.all.isNotEmpty())
        assertTrue(db.informacoesAdicionaisHtmlRoom.all.isNotEmpty())
        assertTrue(db.cklTemplateRoom.count() > 0)
        assertTrue(db.cklTemplateItemVPRoom.count() > 0)
        assertTrue(db.materialListarRoom.all.isNotEmpty())
        assertTrue(db.atividadeFluxoTransicaoRoom.all.isNotEmpty())
        assertTrue(db.tipoServicoComplementarRoom.all.isNotEmpty())
    }

    @Test
    fun homeComposeMostraAsOrdensDeHojeEOsAtalhosAbremSuasTelas() {
        // The download supplies order OS45001, and the punch lets the shortcuts through the
        // presence gate.
        baixar(abrirHome())
        baterPonto(true)
        homeCompose {
            compose.onNodeWithText("Próxima OS").assertExists()
            compose.onNodeWithText("OS45001").assertExists()
            mapOf("Veículos" to Veiculo::class.java, "Paralisação" to NotificarParalisacao::class.java,
                "Produção" to ProducaoWebViewActivity::class.java).forEach { (atalho, tela) ->
                compose.onNodeWithText(atalho).performClick()
                // proxima waits for Compose and the main looper, so a navigation the view model
                // posts has already run before the intent is read.
                assertEquals(tela.name, proxima()!!.component!!.className)
            }
        }
    }

    /**
     * The card is tapped three times. The first tap finds the checklist outdated, and the
     * snackbar's action refreshes it. The second tap is refused because no vehicle is registered.
     * The third tap, made after a check-out is stored, opens Atividade.
     */
    @Test
    fun cartaoDaOSPedeOVeiculoEDepoisAbreAAtividade() {
        baixar(abrirHome())
        homeCompose { tela ->
            // The download leaves the template statuses to the checklist refresh (H6).
            compose.onNodeWithText("OS45001").performClick()
            AppTeste.esperar { snackbar(tela) == "Identificamos que a Check-List está desatualizada" }
            tela.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
            AppTeste.esperar { snackbar(tela) == "Check-List atualizada com sucesso." }

            compose.onNodeWithText("OS45001").performClick()
            AppTeste.esperar { snackbar(tela) == "É necessário o registro de um veículo!" }
            // The refusal shows only the snackbar; no screen is started.
            assertNull(proxima())

            marcarVeiculo(true)
            compose.onNodeWithText("OS45001").performClick()
            val atividade = proxima()!!
            assertEquals(Atividade::class.java.name, atividade.component!!.className)
            // The card hands over the order as the serializable "atividade" extra, and 5001 is the
            // id behind the card labelled OS45001.
            assertEquals(5001L, (atividade.getSerializableExtra("atividade") as AtividadeDAO).idAtividade)
        }
    }

    /**
     * No download happens in this test. One order is stored directly, and the snackbar's action
     * alone must fill the checklist and flow tables.
     */
    @Test
    fun checklistDesatualizadaAtualizaPeloSnackbar() {
        val atividade = AtividadeDAO()
        atividade.idAtividade = 5001
        atividade.idFuncionario = 1001
        atividade.idStatus = 2
        atividade.idAtividadeTipo = 1
        atividade.medidor = "1"
        atividade.ba = "OS45001"
        // Formats today's date with a fixed 10:00:00 time, so the order falls within today and
        // shows on the home.
        atividade.dtConclusaoPrevista = SimpleDateFormat("yyyy-MM-dd'T'10:00:00").format(Date())
        db.atividadeRoom.salvaAtualiza(atividade)
        homeCompose { tela ->
            compose.onNodeWithText("OS45001").performClick()
            AppTeste.esperar { snackbar(tela) == "Identificamos que a Check-List está desatualizada" }
            tela.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
            // Waits for all three tables, since the refresh fills them on background threads.
            AppTeste.esperar { db.cklTemplateRoom.count() > 0 && db.cklTemplateItemVPRoom.count() > 0 && db.atividadeFluxoTransicaoRoom.all.isNotEmpty() }
        }
    }

    /** The checklist update's flow list, refused by the server, is not told as updated. */
    @Test
    fun listaDeFluxoRecusadaNaoEAvisadaComoAtualizada() {
        // Starts empty. Any message the data source reports would land here.
        val mensagem = MutableLiveData<String>()
        AtualizarListaFluxoDataSource(AppTeste.ctx(), db).invoke("imei-teste", OkHttpClient(), mensagem)
        // Runs anything posted to the main looper, such as a LiveData postValue, before the value
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(mensagem.value)
    }

    @Test
    fun cartaoDeSincronismoEnviaOsPendentesEMarcaEnviados() {
        // Only the unsent punch is pending at first, so the count below is 1.
        baterPonto(false)
        homeCompose { tela ->
            // One pending record (the punch) already makes the card pending.
            val modelo = ViewModelProvider(tela.supportFragmentManager.fragments[0])[HomeViewModel::class.java]
            AppTeste.esperar { modelo.syncState.value.status == SyncStatus.PENDENTE }
            assertEquals(1, modelo.syncState.value.count)
        }
        // Stored after the first screen has closed. The second launch below must therefore count
        // the check-out and the three rows written next.
        marcarVeiculo(false)
        // A material applied and a status change of order 5001, as its screens leave them.
        db.atividadeRoom.salvaAtualiza(Gson().fromJson("{idAtividade:5001,idFuncionario:1001,idStatus:6,ba:'OS45001',sync:false}", AtividadeDAO::class.java))
        db.movimentacaoMaterialRoom.salvar(Gson().fromJson("{guid:'m-1',idMaterialEstoqueOrigem:7002,movimentacaoTipo:'APLICACAO',quantidade:2,numeroBA:'OS45001',sync:false}", MaterialMovimentacaoDAO::class.java))
        db.atividadeHistoricoStatusRoom.salvar(Gson().fromJson("{guid:'h-1',guidAtividadeCheckList:'h-1',idAtividade:5001,idFuncionario:1001,idStatus:6,idStatusAnterior:2,data:'01/01/2024 08:00:00',sync:false}", AtividadeHistoricoStatusDAO::class.java))
        homeCompose { tela ->
            // The card takes taps once the count has turned it to pending.
            val modelo = ViewModelProvider(tela.supportFragmentManager.fragments[0])[HomeViewModel::class.java]
            AppTeste.esperar { modelo.syncState.value.status == SyncStatus.PENDENTE }
            // Lets the pending card recompose before its button is looked up.
            compose.waitForIdle()
            // The card lies below the screen's fold: scrolled to, as the technician does.
            compose.onNodeWithText("Sincronizar").performScrollTo().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The tap turns the state to ATUALIZANDO at once, before any job work has run.
            assertEquals(SyncStatus.ATUALIZANDO, modelo.syncState.value.status)
            // The card only enqueues the job, so the test runs the job's work itself and then
            // waits for the view model to report success.
            executarSyncJobService()
            AppTeste.esperar { modelo.syncState.value.status == SyncStatus.SUCESS }
            // Through its status changes the card keeps one observer of each (the fragment has its own of syncJob).
            compose.waitForIdle()
            assertEquals(2, observadores(modelo.syncJob))
            // Keeping one observer of the progression shows that repeated status changes did not
            // add a fresh observer each time.
            assertEquals(1, observadores(modelo.syncState.value.progression))
        }
        // Every kind of record staged above now reads as sent in Room.
        assertEquals(0, db.pontoRoom.countAllNotSync())
        assertEquals(0, db.veiculoMarcacaoRoom.countAllNotSync())
        assertTrue(db.movimentacaoMaterialRoom.materialAplicadoNotSync.isEmpty())
        assertTrue(db.atividadeHistoricoStatusRoom.statusNotSync.isEmpty())
        val estado = ServidorTeste.estado()
        // The server's last punch of the day for 1001 is the entry punch "E" sent by this sync.
        assertEquals("E", estado.pontosHoje(1001).last().get("tipo").asString)
        assertTrue(estado.lista("marcacoes").toString().contains("g-marcacao"))
        // 48 is the quantity the server's stock row 7002 must hold once the application of 2 has
        // been sent.
        assertEquals(48, estado.primeiro("estoque", "idMaterialEstoque", 7002).get("quantidade").asInt)
        assertEquals(6, estado.atividade(5001).get("idStatus").asInt)
    }

    @Test
    fun pendenciasMostramONaoEnviadoEEsvaziamAposOSincronismo() {
        // An unsent punch and an unsent check-out make the total of 2 checked below.
        baterPonto(false)
        marcarVeiculo(false)
        val tela = Robolectric.buildActivity(SincronizacaoPendenteActivity::class.java,
            Intent(app, SincronizacaoPendenteActivity::class.java)).setup()
        val total = tela.get().findViewById<TextView>(R.id.tvTotalPendente)!!
        assertEquals(app.getString(R.string.pendencia_total, 2), total.text.toString())
        executarSyncJobService()
        // Pausing and resuming lets the screen show its total again before it is read.
        tela.pause().resume()
        assertEquals(app.getString(R.string.pendencia_total, 0), total.text.toString())
    }

    /** S8: the vehicle row's Enviar sends the pending marking, which the server then holds. */
    @Test
    fun linhaDoVeiculoEnviaAMarcacao() {
        marcarVeiculo(false)
        val tela = Robolectric.buildActivity(SincronizacaoPendenteActivity::class.java,
            Intent(app, SincronizacaoPendenteActivity::class.java)).setup().get()
        // Finds the row by its description text rather than its position, then taps that row's own
        // send button.
        val linhas = tela.findViewById<LinearLayout>(R.id.llPendencias)!!
        (0 until linhas.childCount).map { linhas.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvPendenciaDescricao)!!.text.toString() == app.getString(R.string.pendencia_veiculo) }
            .findViewById<View>(R.id.btnPendenciaEnviar)!!.performClick()
        val total = tela.findViewById<TextView>(R.id.tvTotalPendente)!!
        // Sending happens in the background, so the total is polled until it shows 0.
        AppTeste.esperar { total.text.toString() == app.getString(R.string.pendencia_total, 0) }
        assertEquals(0, db.veiculoMarcacaoRoom.countAllNotSync())
        assertTrue(ServidorTeste.estado().lista("marcacoes").toString().contains("g-marcacao"))
    }

    @Test
    fun downloadSemRedeNaoBaixaNadaEFechaOProgresso() {
        // No active network at all: the download must end without writing anything.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val home = abrirHome()
        home.findViewById<View>(R.id.btnSync)!!.performClick()
        // A null dialog compares as not equal to false, so this waits until a dialog has been
        // shown and then closed.
        AppTeste.esperar { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertTrue(db.atividadeRoom.getAtividades(1001).isEmpty())
        assertEquals(0, db.cklTemplateRoom.count())
    }

    /** Home as LoginActivity opens it; the Compose home it starts on top is taken off the list. */
    private fun abrirHome(): Home {
        // Setting up Home starts HomeScreenActivity on top. Popping that intent here means later
        // reads see only what a test taps.
        val home = Robolectric.buildActivity(Home::class.java, Intent(app, Home::class.java)).setup().get()
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return home
    }

    /** A tile of Home's grid, the grid laid out tall enough to hold all nine. */
    private fun clicarTile(home: Home, posicao: Int) {
        val menu = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        // Measures the list at an exact 1080 by 6000 size and lays it out. All nine tiles then get
        // view holders; without this, findViewHolderForAdapterPosition returns null for items that
        // were never laid out.
        menu.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 6000)
        menu.findViewHolderForAdapterPosition(posicao)!!.itemView.findViewById<View>(R.id.home_button_icon)!!.performClick()
    }

    /** The download button of Home, until its last step has run and its progress has closed. */
    private fun baixar(home: Home) {
        home.findViewById<View>(R.id.btnSync)!!.performClick()
        // The complementary service types count as the download's last step. The wait also needs
        // the progress dialog to have been shown and closed.
        AppTeste.esperar { db.tipoServicoComplementarRoom.all.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    /** Today's entry punch as Ponto stores it, sent or still to send. */
    private fun baterPonto(enviado: Boolean) {
        val ponto = PontoDAO()
        ponto.setIdFuncionario(1001)
        ponto.setTipo("E")
        ponto.setGuid("g-ponto")
        // Both the device time and the server time are set to now, in the ISO-like pattern.
        ponto.setData(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date()))
        ponto.setDataServidor(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date()))
        // false leaves the punch pending for the sync tests; true makes it count as sent.
        ponto.setSync(enviado)
        db.pontoRoom.salvar(ponto)
    }

    /** Today's vehicle check-out as VeiculoDetalhe stores it. */
    private fun marcarVeiculo(enviada: Boolean) {
        val marcacao = MarcacaoVeiculoDao()
        marcacao.id_funcionario = 1001
        marcacao.id_veiculo = 1
        marcacao.placa = "ABC1D23"
        marcacao.marcacaoTipo = "SAIDA"
        marcacao.status = "OK"
        marcacao.guid = "g-marcacao"
        // This uses the day-first "dd/MM/yyyy HH:mm:ss" form, not the ISO-like form the punch
        // uses.
        marcacao.data = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
        marcacao.setSync(enviada)
        db.veiculoMarcacaoRoom.salvar(marcacao)
    }

    private fun homeCompose(corpo: (FragmentActivity) -> Unit) {
        // use closes the scenario after the body runs. A test can therefore call this twice and
        // get a fresh screen that reads the current tables.
        ActivityScenario.launch<HomeScreenActivity>(Intent(app, HomeScreenActivity::class.java)).use { cenario ->
            compose.waitForIdle()
            lateinit var tela: FragmentActivity
            // onActivity hands over the activity that ActivityScenario has already launched and
            // waited for.
            cenario.onActivity { tela = it }
            corpo(tela)
        }
    }

    /** How many observers the LiveData holds. */
    private fun observadores(dado: LiveData<*>): Int {
        // Reads LiveData's private observer map by reflection and calls its size method by name,
        // since the map's class is not public API.
        val mapa = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(dado)!!
        return mapa.javaClass.getMethod("size").invoke(mapa) as Int
    }

    /** The next screen the app started, after the view model's posted navigation has run. */
    private fun proxima(): Intent? {
        // Compose must settle first, so that the click's handler has posted to the view model. The
        // looper then runs that posted navigation.
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** The text of the snackbar on screen, null when none is. */
    private fun snackbar(tela: FragmentActivity): String? =
        tela.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * The job the sync card enqueues, run as JobIntentService runs it (its work on a worker
     * thread), then ended, which broadcasts its end.
     */
    private fun executarSyncJobService() {
        // create() runs the service's onCreate, so onHandleWork finds the service set up.
        val servico = Robolectric.buildService(SyncJobService::class.java).create()
        // onHandleWork is protected, so it is reached by reflection.
        val trabalho = SyncJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        trabalho.isAccessible = true
        // A worker thread keeps the main thread free. esperar keeps running the main looper while
        // the work posts to it.
        val t = thread { trabalho.invoke(servico.get(), Intent(app, SyncJobService::class.java)) }
        AppTeste.esperar { !t.isAlive }
        servico.destroy()
        // Delivers the end broadcast that destroy sends, so observers of the job see it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
