package br.com.torrovex.checklist

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.media.ExifInterface
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.utils.NetworkTestEvent
import org.greenrobot.eventbus.EventBus
import br.com.torrovex.servidor.ServidorTeste
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Rule
import org.robolectric.shadows.ShadowDialog
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.widget.ListView
import br.com.torrovex.AppTeste
import br.com.torrovex.AssinaturaActivity
import br.com.torrovex.AtividadeAcaoCheckList
import br.com.torrovex.QrCodeCameraIntentActivity
import br.com.torrovex.Atividade
import br.com.torrovex.LocationUpdatesService
import br.com.torrovex.checklist.ui.main.CheckList
import br.com.torrovex.checklist.ui.main.MainViewModel
import br.com.torrovex.checklist.util.validators.CNPJInvalido
import br.com.torrovex.checklist.usecase.AdicionaNovoItemChecklistUseCase
import br.com.torrovex.checklist.usecase.CarregaChecklistUseCase
import br.com.torrovex.checklist.usecase.RemoveDependentesUseCase
import br.com.torrovex.checklist.usecase.ValidarChecklistUseCase
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.sync.SincTeste
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checklist of a status change: reached as the app reaches it, from the Ações tab of an order
 * in execution (tecnico2's OS45101) whose transition "Concluir serviço" has a checklist, with the
 * templates, flows and orders the app's sync downloaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
class CheckListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val ctx = AppTeste.ctx()
    private fun db() = MaxlineDatabase.getInstanceSync(ctx)

    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("tecnico2", "tec456")
        Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "aparelho-teste")
        LocationUpdatesService.lastLocation = Location("gps").apply {
            latitude = -19.92; longitude = -43.94; time = System.currentTimeMillis()
        }
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("camera", "native").commit()
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the folders of the first test's application; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        SincTeste.sinc("LogChecklist")
        SincTeste.sinc("atv")
        AppTeste.esperar {
            db().cklRoom.getCheckList(1, 8).size == 12 && db().atividadeRoom.getAtividadeByIdAtividade(5101) != null
                    && db().atividadeFluxoTransicaoRoom.all.size >= 8 && db().cklTemplateItemFluxoRoom.count() > 0
        }
    }

    @After
    fun fechar() = SincTeste.fechar()

    /** The order's screen on its Ações tab, and the checklist Intent its "Concluir serviço" button starts. */
    private fun abrirPelaAcao(): Pair<Atividade, Intent> {
        val intent = Intent(ctx, Atividade::class.java).putExtras(Bundle().apply {
            putSerializable("atividade", db().atividadeRoom.getAtividadeByIdAtividade(5101))
            putBoolean("readOnly", false)
        })
        val tela = Robolectric.buildActivity(Atividade::class.java, intent).setup().get()
        tela.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val botoes = listOf(R.id.btnAcao1, R.id.btnAcao2, R.id.btnAcao3, R.id.btnAcao4, R.id.btnAcao5,
            R.id.btnAcao6, R.id.btnAcao7, R.id.btnAcao8, R.id.btnAcao9).map { tela.findViewById<Button>(it)!! }
        botoes.first { it.text.toString() == "Concluir serviço" }.performClick()
        val pedido = shadowOf(tela).nextStartedActivityForResult.intent
        assertEquals(CheckList::class.java.name, pedido.component!!.className)
        return Pair(tela, pedido)
    }

    /** The older checklist screen (C3), opened with the Intent the transition's button builds. */
    private fun telaAntiga(): Pair<AtividadeAcaoCheckList, ListView> {
        val (_, pedido) = abrirPelaAcao()
        val tela = Robolectric.buildActivity(AtividadeAcaoCheckList::class.java,
            Intent(pedido).setClass(ctx, AtividadeAcaoCheckList::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return Pair(tela, tela.findViewById<ListView>(R.id.lstCheck)!!)
    }

    /** The row the adapter binds for the item of that type, as the ListView asks for it. */
    private fun linha(lista: ListView, tipo: String): Pair<View, CklDAO> {
        val adapter = lista.adapter as CheckListAdapter
        val i = (0 until adapter.count).first { adapter.getItem(it)!!.tipo == tipo }
        return Pair(adapter.getView(i, null, lista), adapter.getItem(i)!!)
    }

    @Test
    fun telaAntigaListaOsItensDaTransicao() {
        val (tela, lista) = telaAntiga()
        val adapter = lista.adapter as CheckListAdapter
        assertEquals("Concluir serviço", tela.title.toString())
        assertEquals("Data da execução", adapter.getItem(0)!!.label)
        assertTrue(adapter.count >= 10)
        val (data, _) = linha(lista, "Data")
        assertTrue(data.findViewById<View>(R.id.txtTexto) != null)
    }

    @Test
    fun assinaturaViraAFotoDoItem() {
        val (tela, lista) = telaAntiga()
        val (row, item) = linha(lista, "Assinatura")
        row.findViewById<View>(R.id.ImageButton02)!!.performClick()
        val pedido = shadowOf(tela).nextStartedActivityForResult.intent
        val assinatura = Robolectric.buildActivity(AssinaturaActivity::class.java, pedido).setup().get()
        assinatura.findViewById<View>(R.id.btnSave)!!.performClick()
        AppTeste.esperar { shadowOf(assinatura).resultCode == Activity.RESULT_OK }
        val guid = pedido.getStringExtra("guid")
        assertTrue(db().photoRoom.fotoNotSync.any { it.nome == "$guid.jpg" && it.idAtividade == 5101 })
        shadowOf(tela).receiveResult(pedido, Activity.RESULT_OK, shadowOf(assinatura).resultIntent)
        assertEquals("$guid.jpg", item.valor)
    }

    @Test
    fun qrCodeLidoVaiParaOItem() {
        val (tela, lista) = telaAntiga()
        val (row, item) = linha(lista, "QR Code")
        row.findViewById<View>(R.id.ImageButton02)!!.performClick()
        val pedido = shadowOf(tela).nextStartedActivityForResult.intent
        val leitor = Robolectric.buildActivity(QrCodeCameraIntentActivity::class.java, pedido).setup().get()
        val scan = shadowOf(leitor).nextStartedActivityForResult.intent
        assertEquals("com.google.zxing.client.android.SCAN", scan.action)
        shadowOf(leitor).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "HD-778899"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(leitor.isFinishing)
        shadowOf(tela).receiveResult(pedido, Activity.RESULT_OK, shadowOf(leitor).resultIntent)
        assertEquals("HD-778899", item.valor)
    }

    /** The rules the checklist rests on: dependent items go and come with the answer, and validation. */
    @Test
    fun regrasDeDependenciaEValidacao() {
        val atividade = db().atividadeRoom.getAtividadeByIdAtividade(5101)
        val lista = CarregaChecklistUseCase(db())(8, atividade, 0)
        val cliente = lista.first { it.idTemplateItem == 103 }
        val sem = RemoveDependentesUseCase(db())(lista, cliente)
        assertEquals(listOf(101, 102, 103, 106), sem.map { it.idTemplateItem }.take(4))
        val com = AdicionaNovoItemChecklistUseCase(db())(sem, cliente, "true")
        assertEquals(listOf(103, 104, 105, 106), com.map { it.idTemplateItem }.subList(2, 6))

        val validar = ValidarChecklistUseCase()
        assertEquals("Data da execução é de preenchimento obrigatório", validar(com))
        com.forEach { it.valor = "x" }
        com.first { it.idTemplateItem == 102 }.valor = "Selecione..."
        assertEquals("Serviço executado é de preenchimento obrigatório", validar(com))
        com.first { it.idTemplateItem == 102 }.valor = "Religação"
        com.first { it.idTemplateItem == 105 }.valor = "52998224725"
        assertEquals("OK", validar(com))
    }

    /** The Compose checklist (C1) opened with the Intent the transition's button starts. */
    private fun checklist(): CheckList {
        val (_, pedido) = abrirPelaAcao()
        val ckl = Robolectric.buildActivity(CheckList::class.java, pedido).setup().get()
        compose.waitUntil(20000) { compose.onAllNodesWithText("Foto do serviço").fetchSemanticsNodes().isNotEmpty() }
        return ckl
    }

    /** Clicks, of the nodes the matcher picks, the one with the least key. */
    private fun clicar(matcher: SemanticsMatcher, rolar: Boolean = true, chave: (SemanticsNode) -> Float) {
        val nos = compose.onAllNodes(matcher).fetchSemanticsNodes()
        val no = compose.onAllNodes(matcher)[nos.indices.minBy { chave(nos[it]) }]
        if (rolar) no.performScrollTo()
        no.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** C1: Done and "Sim" with a mandatory item left empty is refused. */
    @Test
    fun checklistComItemObrigatorioVazioRecusado() {
        val ckl = checklist()
        concluir()
        compose.waitUntil(10000) { compose.onAllNodesWithText("Data da execução é de preenchimento obrigatório").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(!ckl.isFinishing)
    }

    /** The mandatory items still empty answered through the ViewModel, as the rows' fields do; [valores] by type replace the defaults. */
    private fun preencher(vm: MainViewModel, vararg valores: Pair<String, String>) {
        val dados = mapOf("Data" to "10/01/2024", "CPF" to "52998224725", "Booleano" to "Não") + valores
        repeat(2) {
            vm.cklList.value!!.filter { it.isObrigatorio && it.isVisivel && it.valor.isNullOrBlank() }.forEach {
                it.valor = if (it.tipo == "DropDown") vm.loadSpinner(it).first { v -> !v.contains("Selecione") } else dados[it.tipo] ?: "Teste"
                vm.onChanged(it)
            }
            AppTeste.esperar { vm.delayJob?.isCompleted != false }
            compose.mainClock.advanceTimeBy(2000)
        }
    }

    /** The top bar's Done icon (no description: the clickable node highest, then rightmost), then "Sim". */
    private fun concluir() {
        clicar(hasClickAction(), rolar = false) { if (it.boundsInRoot.isEmpty) Float.MAX_VALUE else it.boundsInRoot.top * 1000 - it.boundsInRoot.right }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Waits for the message, Compose's clock moved on by hand (with a photo set the screen does not idle). */
    private fun mostrada(texto: String) = compose.waitUntil(20000) {
        compose.mainClock.advanceTimeBy(100)
        compose.onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty()
    }

    /** Types into the row's field with that label, as the keyboard does. */
    private fun digitar(rotulo: String, texto: String) {
        compose.onNode(hasSetTextAction() and hasText(rotulo)).performScrollTo().performTextInput(texto)
        compose.waitForIdle()
    }

    /**
     * C1: text typed into the rows' fields (Telefone, Numérico, Texto Multiline) stays after moving on;
     * the mandatory items answered, Done and "Sim": answers, history and new status saved,
     * SalvarTransicao received with the checklist JSON, the typed values in it, the result given back.
     * The loading screen's spinner never ends, so Compose's clock is advanced by hand.
     */
    @Test
    fun checklistPreenchidoSalvoEEnviado() {
        EventBus.getDefault().postSticky(NetworkTestEvent(true))
        val ckl = checklist()
        digitar("Telefone de contato", "31988887777")
        digitar("Leitura do hidrômetro", "124.5")
        digitar("Observações", "Portão trancado - voltar amanhã")
        compose.onNode(hasSetTextAction() and hasText("124.5")).assertExists()
        compose.mainClock.autoAdvance = false
        val vm = ckl.viewModel
        preencher(vm)
        concluir()
        AppTeste.esperar { ckl.isFinishing }
        val hist = db().atividadeHistoricoStatusRoom.all.first { it.idAtividade == 5101L && it.guidAtividadeCheckList != null }
        assertEquals(vm.transicao.idStatusProx.toLong(), hist.idStatus.toLong())
        assertTrue(hist.isSync)
        val respostas = db().cklTemplateItemEVRoom.all().filter { it.guidAtividadeCheckList == hist.guidAtividadeCheckList }
        assertEquals("10/01/2024", respostas.first { it.idTemplateItem == 101 }.valor)
        assertEquals(hist.idStatus.toLong(), db().atividadeRoom.getAtividadeByIdAtividade(5101).idStatus.toLong())
        val servidor = ServidorTeste.estado()
        assertTrue(servidor.primeiro("historicoStatus", "guid", hist.guid) != null)
        val enviadas = servidor.onde("respostasChecklist", "guidAtividadeCheckList", hist.guidAtividadeCheckList)
            .associate { it.get("idTemplateItem").asInt to it.get("valor")?.takeIf { v -> !v.isJsonNull }?.asString }
        assertEquals("10/01/2024", enviadas[101])
        assertEquals("31988887777", enviadas[108])
        assertEquals("124.5", enviadas[110])
        assertEquals("Portão trancado - voltar amanhã", enviadas[106])
        assertEquals(Activity.RESULT_OK, shadowOf(ckl).resultCode)
        val volta = shadowOf(ckl).resultIntent.getSerializableExtra("atividade") as AtividadeDAO
        assertEquals(hist.idStatus.toLong(), volta.idStatus.toLong())
    }

    /** Separators typed into the masked fields (CPF, CNPJ, Telefone) are dropped, as their masks take digits only. */
    @Test
    fun separadoresDigitadosNosCamposComMascaraDescartados() {
        val ckl = checklist()
        digitar("CPF de quem acompanhou", "529.98")
        digitar("CNPJ do cliente (empresa)", "11.2")
        digitar("Telefone de contato", "31 9")
        val valores = ckl.viewModel.cklList.value!!.associate { it.tipo to it.valor }
        assertEquals("52998", valores["CPF"])
        assertEquals("112", valores["CNPJ"])
        assertEquals("319", valores["Telefone"])
    }

    /** C1 rules: with the client present a mandatory CPF left empty, then an invalid mandatory CNPJ, each refused with its message; nothing is saved. */
    @Test
    fun cpfVazioECnpjInvalidoRecusados() {
        val ckl = checklist()
        compose.mainClock.autoAdvance = false
        val vm = ckl.viewModel
        preencher(vm, "Booleano" to "true", "CPF" to "")
        concluir()
        mostrada("CPF de quem acompanhou é de preenchimento obrigatório")
        vm.cklList.value!!.first { it.tipo == "CPF" }.let { it.valor = "52998224725"; vm.onChanged(it) }
        // A mandatory CNPJ, as another template has it: the ten digits its mask takes (check digits wrong).
        vm.cklList.value!!.first { it.tipo == "CNPJ" }.let { it.isObrigatorio = true; it.valor = "1122233380"; vm.onChanged(it) }
        AppTeste.esperar { vm.delayJob?.isCompleted != false }
        concluir()
        mostrada(CNPJInvalido)
        assertTrue(!ckl.isFinishing)
        assertTrue(db().atividadeHistoricoStatusRoom.all.none { it.idAtividade == 5101L && it.guidAtividadeCheckList != null })
        assertTrue(db().cklTemplateItemEVRoom.all().isEmpty())
    }

    /** C2: the photo item's camera button with the "native" setting asks TakePicture for a file under the provider; the JPEG given back is stored with its GPS EXIF, then shown and deleted. */
    @Test
    fun fotoDoChecklistGuardadaMostradaEApagada() {
        val ckl = checklist()
        clicar(hasContentDescription("Foto") and hasClickAction()) { -it.positionInRoot.x }
        val pedido = shadowOf(ckl).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.action)
        val foto = File(ctx.getSharedPreferences("checklist", 0).getString("filename", "")!!)
        ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", foto)
        shadowOf(ckl).receiveResult(pedido, Activity.RESULT_OK, Intent())
        AppTeste.esperar { db().photoRoom.fotoNotSync.any { it.nome == foto.name && it.idAtividade == 5101 } }
        val gps = FloatArray(2)
        assertTrue(ExifInterface(foto.path).getLatLong(gps))
        assertEquals(-19.92f, gps[0], 0.001f)
        assertEquals(-43.94f, gps[1], 0.001f)
        // The row's thumbnail and trash call these (the screen does not idle under the test once a photo is set).
        val item = ckl.viewModel.cklList.value!!.first { it.tipo == "Foto" }
        assertEquals(foto.name, item.valor)
        ckl.viewModel.showImage(item, ckl)
        val visor = generateSequence { shadowOf(ctx as Application).nextStartedActivity }.toList().first { it.action == Intent.ACTION_VIEW }
        assertEquals("br.com.torrovex.mobile_copasa.provider", visor.data!!.authority)
        ckl.viewModel.deleteImage(item)
        assertTrue(!foto.exists())
        // An answer whose file is gone opens the empty viewer on the screen's window.
        item.valor = foto.name
        ckl.viewModel.showImage(item, ckl)
        assertSame(ckl, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    /** C6: a status the server does not know is answered NOK by ConfirmaStatus, marked unsent and sent again. */
    @Test
    fun confirmaStatusNokReenviaOStatus() {
        db().atividadeHistoricoStatusRoom.salvar(SincTeste.json("{guid:'h-nok',idAtividade:5101,idFuncionario:1002,idStatus:8,idStatusAnterior:7,data:'01/01/2024 08:00:00',sync:true}", AtividadeHistoricoStatusDAO::class.java))
        SincTeste.sinc("LogChecklistSimples")
        AppTeste.esperar { db().atividadeHistoricoStatusRoom.statusNotSync.any { it.guid == "h-nok" } }
        SincTeste.sinc("LogChecklistSimples")
        AppTeste.esperar { ServidorTeste.estado().primeiro("historicoStatus", "guid", "h-nok") != null }
    }
}
