/*
 * Checks, under Robolectric, the TOI screen opened for an order passed as the "atividade" extra.
 * The first test saves two checklist answers in Room and launches ToiActivity. It then finds the
 * order number and one answer on screen and presses Baixar PDF. Last, it checks both the copy sent
 * to the media store and the file in the app's external Downloads folder. The second test saves
 * the activity's state, destroys it and rebuilds it from that Bundle. Downloads, a ContentProvider
 * registered under MediaStore's authority, answers each insert with one fixed Uri whose writes the
 * test captures.
 */
package br.com.torrovex.toi

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import br.com.torrovex.AppTeste
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.toi.ui.main.ToiActivity
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** T1: the TOI of the order it is opened for, and its PDF, with the order's data and answers. */
@RunWith(RobolectricTestRunner::class)
class ToiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before each test, servidor() ahead of sessao() with the technician's login and
     * password; fechar() runs after each test.
     */
    @Before
    fun sessao() {
        AppTeste.servidor()
        AppTeste.sessao("tecnico", "tec123")
    }

    @After
    fun fechar() = AppTeste.fechar()

    /**
     * One checklist answer of template 5001, the same number the test gives the order's
     * idAtividade; the id also serves as its display order.
     */
    private fun resposta(id: Int, label: String, valor: String) = CklDAO().apply {
        setId(id); setIdTemplate(5001); setOrdem(id); setLabel(label); setValor(valor)
    }

    @Test
    fun toiMostraAOrdemEBaixarPdfGravaOsDadosDela() {
        // The answers go into the database before the screen is launched, so they are already
        // stored when it opens.
        val db = MaxlineDatabase.getInstanceSync(AppTeste.ctx())
        db.cklRoom.salvar(resposta(1, "Residencial", "3"))
        db.cklRoom.salvar(resposta(2, "Nome Testemunha 1", "Maria Souza"))
        val atividade = AtividadeDAO().apply { idAtividade = 5001; ba = "OS45001"; dtExecucao = "10/05/2024"; endereco = "Rua A, 10" }
        // As the order's Informações tab and the supervisor's order screen open it.
        val intent = Intent(AppTeste.ctx(), ToiActivity::class.java).putExtra("atividade", atividade)
        // Collects whatever is written through the content resolver to the Uri registered below.
        val publico = ByteArrayOutputStream()
        ActivityScenario.launch<ToiActivity>(intent).use {
            compose.onNodeWithText("OS45001").assertExists()
            // The answer is expected shown as label and value joined by ": ".
            compose.onNodeWithText("Nome Testemunha 1: Maria Souza").assertExists()
            // The copy to the public Downloads (MediaStore) lands here: this host has no media store.
            Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
            // This is exactly the Uri Downloads.insert returns (the Downloads collection Uri plus
            // "toi"), so a stream opened on what insert gave back writes into publico.
            shadowOf(AppTeste.ctx().contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "toi"), publico)
            compose.onNodeWithText("Baixar PDF").performScrollTo().performClick()
            // The PDF is finished off the test thread; the wait allows up to 20 s for the notice
            // text before any file is checked.
            compose.waitUntil(20000) {
                compose.onAllNodes(androidx.compose.ui.test.hasText("Abra o PDF em suas notificações")).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // ISO-8859-1 maps each byte to one char, so this reads the raw first four bytes of the
        // copy.
        assertTrue(String(publico.toByteArray(), Charsets.ISO_8859_1).startsWith("%PDF"))
        // single fails unless exactly one file in the app's external Downloads folder has a name
        // starting with PDF_TOI.
        val pdf = AppTeste.ctx().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single { it.name.startsWith("PDF_TOI") }
        val texto = PdfTextExtractor.getTextFromPage(PdfReader(pdf.absolutePath), 1)
        // The extracted text is the failure message, so a miss shows what page 1 held.
        assertTrue(texto, texto.contains("OS45001") && texto.contains("Rua A, 10") && texto.contains("Maria Souza"))
    }

    /** The TOI restored after its process died shows the order it was opened for. */
    @Test
    fun toiRestauradoAposOProcessoMorrerMostraAOrdem() {
        val atividade = AtividadeDAO().apply { idAtividade = 5001; ba = "OS45001"; dtExecucao = "10/05/2024" }
        val intent = Intent(AppTeste.ctx(), ToiActivity::class.java).putExtra("atividade", atividade)
        val estado = Bundle()
        // saveInstanceState fills estado before pause, stop and destroy; setup(estado) then
        // creates a fresh instance from that Bundle with the same intent.
        Robolectric.buildActivity(ToiActivity::class.java, intent).setup().saveInstanceState(estado).pause().stop().destroy()
        Robolectric.buildActivity(ToiActivity::class.java, intent).setup(estado)
        compose.onNodeWithText("OS45001").assertExists()
    }
}

/** The media store's Downloads, which this host lacks: every insert gets the one Uri the test reads. */
class Downloads : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the values: every insert gives the collection Uri plus "toi", the one the test
     * registered its stream for.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "toi")
    /**
     * Nothing is stored: update reports one row changed, delete none, query has no cursor and
     * getType no type.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
