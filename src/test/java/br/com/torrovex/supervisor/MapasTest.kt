/*
 * Opens the three map activities under Robolectric with a session and a sticky online
 * NetworkTestEvent. The test waits for the coordinates each activity downloads into
 * coordenadasAtividadesRoom, where tipo TEC marks technician rows and ATV marks order rows. The
 * last test builds a directions URL from the servidor setting, downloads the server's answer, and
 * parses it with DirectionsJSONParser into points that must start at the origin and end at the
 * destination. Teardown removes sticky events so the connectivity flag does not carry into other
 * tests.
 */
package br.com.torrovex.supervisor

import android.content.Intent
import br.com.torrovex.AppTeste
import br.com.torrovex.AtividadeMapa
import br.com.torrovex.AtividadeMapaSup
import br.com.torrovex.TecnicoMapa
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.DirectionsJSONParser
import br.com.torrovex.utils.MapUtil
import br.com.torrovex.utils.NetworkTestEvent
import com.google.android.gms.maps.model.LatLng
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The maps (SV3, SV5, GP1) up to Google Maps' own calls: the coordinates they download and store,
 * and the directions route they draw, asked of the server the "servidor" setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class MapasTest {
    /**
     * Holds the base URL AppTeste.servidor returns, which the directions URL must start with.
     */
    private lateinit var servidor: String

    @Before
    fun iniciar() {
        servidor = AppTeste.servidor()
        // Posted as sticky so activities that register with EventBus later still get the online
        // state.
        EventBus.getDefault().postSticky(NetworkTestEvent(true))
    }

    @After
    fun fechar() {
        EventBus.getDefault().removeAllStickyEvents()
        AppTeste.fechar()
    }

    /**
     * Reads all stored coordinates through the sync instance, so polling works from the test
     * thread.
     */
    private fun coordenadas() = MaxlineDatabase.getInstanceSync(AppTeste.ctx()).coordenadasAtividadesRoom.all

    @Test
    fun mapaDaEquipeGuardaAsPosicoesEOrdensDeTodosOsTecnicos() {
        AppTeste.sessao("supervisor", "sup123")
        // ListaTecnicos' map menu.
        Robolectric.buildActivity(TecnicoMapa::class.java,
            Intent(AppTeste.ctx(), TecnicoMapa::class.java).putExtra("title", "Mapa de Equipe")).setup()
        // Four technicians (TEC) and their six orders (ATV).
        AppTeste.esperar { coordenadas().size == 10 }
        // Four of the ten rows are technicians, so the other six are orders, one of them OS45101
        // assigned to 1002.
        assertEquals(4, coordenadas().count { it.tipo == "TEC" })
        assertTrue(coordenadas().any { it.tipo == "ATV" && it.numeroBA == "OS45101" && it.pdaTecID == 1002 })
    }

    @Test
    fun mapaDasOrdensDoTecnicoGuardaAsCoordenadasDaEquipe() {
        AppTeste.sessao("supervisor", "sup123")
        // ListaAtividadesTecnicoSup's map menu.
        Robolectric.buildActivity(AtividadeMapaSup::class.java,
            Intent(AppTeste.ctx(), AtividadeMapaSup::class.java).putExtra("idFunconario", 1002)).setup()
        AppTeste.esperar { coordenadas().size == 10 }
        // The supervisor's view of one technician still stores all ten team rows, two of them
        // orders of technician 1002.
        assertEquals(2, coordenadas().count { it.tipo == "ATV" && it.pdaTecID == 1002 })
    }

    @Test
    fun mapaDasMinhasOrdensGuardaSoAsDoTecnico() {
        AppTeste.sessao("tecnico", "tec123")
        // ListaAtividades' map menu.
        Robolectric.buildActivity(AtividadeMapa::class.java, Intent(AppTeste.ctx(), AtividadeMapa::class.java)).setup()
        // The technician's own map stores five rows: four orders and one row of another type.
        AppTeste.esperar { coordenadas().size == 5 }
        assertEquals(listOf("OS45001", "OS45002", "OS45003", "OS45004"),
            coordenadas().filter { it.tipo == "ATV" }.map { it.numeroBA }.sorted())
    }

    @Test
    fun rotaEntreDoisPontosVemDoServidorEViraPontos() {
        val origem = LatLng(-19.9191, -43.9386)
        val destino = LatLng(-19.9215, -43.942)
        val url = MapUtil.getDirectionsUrl(AppTeste.ctx(), origem, destino)
        // startsWith checks the server prefix, path and coordinate order while letting further
        // query parameters follow.
        assertTrue(url.startsWith(servidor + "maps/api/directions/json?origin=-19.9191,-43.9386&destination=-19.9215,-43.942"))

        // downloadUrl returns the response body as text, which the parser turns into routes made
        // of maps of lat and lng strings.
        val rotas = DirectionsJSONParser().parse(JSONObject(MapUtil.downloadUrl(url)))
        assertEquals(1, rotas.size)
        val primeiro = rotas[0].first()
        val ultimo = rotas[0].last()
        // The first point must match the origin and the last point the destination, within 1e-5
        // degrees.
        assertEquals(origem.latitude, primeiro["lat"]!!.toDouble(), 1e-5)
        assertEquals(origem.longitude, primeiro["lng"]!!.toDouble(), 1e-5)
        assertEquals(destino.latitude, ultimo["lat"]!!.toDouble(), 1e-5)
        assertEquals(destino.longitude, ultimo["lng"]!!.toDouble(), 1e-5)
    }
}
