/*
 * Exercises MaxlineDatabase's two singletons, getInstance and getInstanceSync, and its DAOs on
 * Robolectric's SQLite. Both instances must open the same file with the same table set. Rows then
 * go through the activity, clock-in, material, checklist-value, photo and GPS DAOs, and the
 * DatabaseHelper2 accessor must return only unsent GPS rows. After each test, the static instance
 * fields are closed and cleared by reflection, so the next test builds new instances.
 */
package br.com.torrovex.roomSqlite

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import br.com.torrovex.database.DatabaseHelper2
import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO
import br.com.torrovex.roomSqlite.dao.GpsDAO
import br.com.torrovex.roomSqlite.dao.MaterialDAO
import br.com.torrovex.roomSqlite.dao.PhotoDAO
import br.com.torrovex.roomSqlite.dao.PontoDAO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaxlineDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * lazy defers opening until first use inside a test, after the previous test's teardown has
     * cleared the static fields.
     */
    private val db by lazy { MaxlineDatabase.getInstanceSync(context) }

    /** Both singletons keep the first context; each test gets fresh ones over its own files. */
    @After
    fun fechar() {
        // Each static field named here is closed if set and then nulled. The next getter call then
        // has to build a new database over the current test's files; a field rename would make
        // getDeclaredField throw.
        for (nome in listOf("instance", "instanceSync")) {
            val campo = MaxlineDatabase::class.java.getDeclaredField(nome)
            campo.isAccessible = true
            (campo.get(null) as MaxlineDatabase?)?.close()
            campo.set(null, null)
        }
        // DatabaseHelper2 keeps its own static instance, so it is cleared as well, or
        // gpsNaoEnviados could reach a database closed by an earlier test.
        DatabaseHelper2::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun asDuasInstanciasAbremOMesmoArquivoComTodasAsTabelas() {
        val async = MaxlineDatabase.getInstance(context)
        // The async instance is queried on a worker thread, because Room rejects main-thread
        // queries unless its builder allows them. The sync instance is queried directly on the
        // test thread.
        val tabelasAsync = Executors.newSingleThreadExecutor().submit<Set<String>> { tabelas(async) }.get()
        assertEquals(async.openHelper.databaseName, db.openHelper.databaseName)
        val tabelas = tabelas(db)
        assertEquals(tabelasAsync, tabelas)
        for (t in listOf("AtividadeDAO", "AtividadeAuxDAO", "PontoDAO", "PhotoDAO", "ParameterDAO", "MarcacaoVeiculoDao", "room_master_table")) {
            assertTrue(t, t in tabelas)
        }
        // Besides the named tables, the schema must hold more than 60, which guards against an
        // instance opened with only part of the entities.
        assertTrue(tabelas.size > 60)
    }

    @Test
    fun atividadeIdaEVolta() {
        val hoje = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val atividade = AtividadeDAO().apply {
            // The planned execution date is built from today's date at 08:00.
            idAtividade = 10; idFuncionario = 7; idStatus = 2; status = "RECEBIDA"; dtExecucaoPrevista = "${hoje}T08:00:00"
        }
        db.atividadeRoom.salvar(atividade)
        assertEquals(listOf(10L), db.atividadeRoom.getListaAtividade(7).blockingGet()!!.map { it.idAtividade })

        // Read back afterwards, the row must show order 3, the 09:00 forecast and 2 visits for
        // activity 10.
        db.atividadeRoom.atualizaSincronizado(3, "a", "${hoje}T09:00:00", "b", "c", "d", 10, 2)
        val lida = db.atividadeRoom.getAtividadeByIdAtividade(10)
        assertEquals(3, lida.ordem)
        assertEquals("${hoje}T09:00:00", lida.dtExecucaoPrevista)
        assertEquals(2, lida.numeroVisitas)

        // syncPendentes is a Flow, and first() takes its current value. The count goes from 0 to 1
        // when an unsynced clock-in is saved, so it counts pending clock-ins too, not only
        // activities.
        assertEquals(0, runBlocking { db.atividadeRoom.syncPendentes().first() })
        db.pontoRoom.salvar(PontoDAO().apply { tipo = "E"; data = hoje; idFuncionario = 7 })
        assertEquals(1, runBlocking { db.atividadeRoom.syncPendentes().first() })

        db.atividadeAuxRoom.salvar(AtividadeAuxDAO().apply { idAtividade = 11; idFuncionario = 7; ba = "BA11" })
        assertEquals("BA11", db.atividadeAuxRoom.getAtividadeByIdAtividade(11).ba)
    }

    @Test
    fun pontoMaterialChecklistEFoto() {
        val ponto = db.pontoRoom
        ponto.salvar(PontoDAO().apply { tipo = "E"; data = "2024-05-02"; dataServidor = "2024-05-02T08:00:00"; idFuncionario = 7; guid = "g1" })
        ponto.salvar(PontoDAO().apply { tipo = "I"; data = "2024-05-02"; dataServidor = "2024-05-02T12:00:00"; idFuncionario = 7; guid = "g2" })
        assertEquals("I", ponto.getEstadoPontoRx(7, "2024-05-02").blockingGet())
        // The date is passed with % wildcards, so the query matches it as a LIKE pattern.
        assertEquals("g1", ponto.getPontoFromType("E", "%2024-05-02%", 7).guid)
        assertEquals(2, ponto.countAllNotSync())
        // Only g2 is marked synced, so deletePontosSync removes it and leaves g1.
        val lido = ponto.getPontoFromGuid("g2").apply { isSync = true }
        ponto.updatePonto(lido)
        ponto.deletePontosSync()
        assertEquals(listOf("g1"), ponto.getPontos(7).map { it.guid })

        db.materialRoom.salvar(MaterialDAO().apply { idMaterialEstoque = 5; idMaterial = 50; status = "Estoque"; quantidade = 10.0; nome = "Tubo" })
        // Stock of 10.0 minus 2.5 leaves 7.5 in the row read back below.
        db.materialRoom.atualizaEstoque(2.5, 5, 0)
        assertEquals(7.5, db.materialRoom.getMaterialByIdEstoque(50).quantidade, 0.0)

        val ev = db.cklTemplateItemEVRoom
        ev.salvar(CklTemplateItemEVDAO().apply { guid = "r1"; idTemplateItem = 3; idEntidade = 10; valor = "sim"; guidAtividadeCheckList = "t1" })
        assertEquals(1, ev.existsByGUID("r1"))
        assertEquals(listOf("sim"), ev.findGuidAtividade("t1").map { it.valor })
        // After updateGuid on checklist t1, no checklist value stays unsynced.
        ev.updateGuid("t1")
        assertEquals(0, ev.countAllNotSync())

        db.photoRoom.salvar(PhotoDAO().apply { nome = "f1.jpg"; dados = "/fotos/f1.jpg"; idAtividade = 10 })
        assertEquals(listOf("/fotos/f1.jpg"), db.photoRoom.fotoNotSync.map { it.dados })
        // Photos are deleted by file name, and afterwards the unsynced photo list is empty.
        db.photoRoom.delete("f1.jpg")
        assertTrue(db.photoRoom.fotoNotSync.isEmpty())
        // A lookup with no matching row returns null instead of throwing.
        assertNull(db.cklTemplateItemEVRoom.getCklTemplateItemEV(99, 99))
    }

    @Test
    fun gpsNaoEnviados() {
        db.gpsRoom.insert(GpsDAO(0, "PDA_TEC", "imei", 7, 1, "1.0", "15", "80", "[]", false))
        db.gpsRoom.insert(GpsDAO(0, "PDA_TEC", "imei", 7, 1, "1.0", "15", "80", "[]", true))
        // Of one unsent and one sent row, only the unsent one comes back through the
        // DatabaseHelper2 accessor.
        val naoEnviados = DatabaseHelper2.getInstanceSync(context).gpsNotSync
        assertEquals(listOf(false), naoEnviados.map { it.sync })
    }

    /**
     * Reads table names from sqlite_master. generateSequence stops at the first null, which comes
     * when the cursor runs out, and use closes the cursor.
     */
    private fun tabelas(base: MaxlineDatabase): Set<String> =
        base.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
}
