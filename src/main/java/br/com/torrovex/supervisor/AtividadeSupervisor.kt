/*
 * Builds the supervisor's tabbed view of one order from two sources: rows already in Room, and one
 * download started each time onCreate runs. onCreate must set atividade before anything touches a
 * view model, because the lazy factories capture it. The checklist and messages are requested from
 * Room once at start and again after baixarDados finishes on the IO dispatcher, so stored answers
 * show at once and fresh ones replace them. Bumping versaoDados makes the complementary order tab
 * reload, while materials and services arrive only through Compose state set by the download.
 * Buttons in the data tab reach abrir through screenChange.
 */
package br.com.torrovex.supervisor

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import br.com.torrovex.AtividadeDadosInstalacaoWebViewActivity
import br.com.torrovex.AtividadeOrigemWebViewActivity
import br.com.torrovex.CopagisWebViewActivity
import br.com.torrovex.DadosAdicionaisWebViewActivity
import br.com.torrovex.DebitosWebViewActivity
import br.com.torrovex.MaxlineAppCompactActivity
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.checklist.util.FOTO
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO
import br.com.torrovex.supervisor.baixa.BaixaViewModel
import br.com.torrovex.supervisor.baixa.repository.IChecklistRepository
import br.com.torrovex.supervisor.baixa.ui.PhotoRow
import br.com.torrovex.supervisor.baixa.ui.TextRow
import br.com.torrovex.supervisor.dados.data.repository.IInfoRepository
import br.com.torrovex.supervisor.dados.domain.use_cases.pegarListaUseCase
import br.com.torrovex.supervisor.dados.ui.DadosUI
import br.com.torrovex.supervisor.dados.ui.DadosViewModel
import br.com.torrovex.supervisor.dados.utils.InfoNavigate
import br.com.torrovex.supervisor.data.Material
import br.com.torrovex.supervisor.data.Servico
import br.com.torrovex.supervisor.data.toEntity
import br.com.torrovex.supervisor.detalhe.domain.use_cases.GetListDetalheUseCase
import br.com.torrovex.supervisor.detalhe.ui.DetalheViewModel
import br.com.torrovex.supervisor.detalhe.ui.composable.DetailItem
import br.com.torrovex.supervisor.detalhe.ui.composable.DetailText
import br.com.torrovex.supervisor.detalhe.ui.composable.DetalheHtmlItem
import br.com.torrovex.supervisor.mensagem.MensagemUI
import br.com.torrovex.supervisor.mensagem.MensagemViewModel
import br.com.torrovex.supervisor.mensagem.repository.IMessageRepository
import br.com.torrovex.supervisor.novaos.domain.LoadOsComplementarUseCase
import br.com.torrovex.supervisor.novaos.repository.IOSComplementarRepository
import br.com.torrovex.toi.ui.main.ToiActivity
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.MaxUtils.UserSessionInfo
import br.com.torrovex.utils.Rede
import br.com.torrovex.utils.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One order seen by the supervisor (extra "atividade", from ListaAtividadesTecnicoSup and the
 * messages screens), in tabs: its details, the data buttons, the checklist answers of its
 * conclusion (baixa), its messages, its complementary orders, the materials applied and the
 * services registered. Baixa, messages and complementary orders are read from Room, where
 * ListaDadosAtividadeSupervisor's answer is stored each time the screen opens; materials and
 * services straight from that answer.
 */
class AtividadeSupervisor : MaxlineAppCompactActivity() {

    /**
     * Set once in onCreate from the intent. The view model factories read it when a view model is
     * first used, so using one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var atividade: AtividadeDAO
    /**
     * Opened on first use, then shared by the repositories and baixarDados.
     */
    private val database by lazy { MaxlineDatabase.getInstanceSync(applicationContext) }

    /**
     * viewModels builds each instance on first access, which here happens inside onCreate after
     * atividade is set. A recreated activity gets the retained instance, and the factory is not
     * called again.
     */
    private val detalheViewModel: DetalheViewModel by viewModels {
        DetalheViewModel.DetalheFactory(application, GetListDetalheUseCase(), atividade)
    }
    private val dadosViewModel: DadosViewModel by viewModels {
        DadosViewModel.DadosFactory(application, atividade, pegarListaUseCase(IInfoRepository(database)))
    }
    private val baixaViewModel: BaixaViewModel by viewModels {
        BaixaViewModel.BaixaViewModelFactory(IChecklistRepository(database), application)
    }
    private val mensagemViewModel: MensagemViewModel by viewModels {
        MensagemViewModel.MensagemViewModelFactory(IMessageRepository(database))
    }

    /** Bumped after each download, so the complementary orders are read again. */
    private var versaoDados by mutableIntStateOf(0)

    /** The materials and services of the last download, shown as they came. */
    private var materiais by mutableStateOf(emptyList<Material>())
    private var servicos by mutableStateOf(emptyList<Servico>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An extra that is missing or isn't an AtividadeDAO finishes the activity and returns, so
        // no content is set and no download starts.
        atividade = intent.extras?.getSerializable("atividade") as? AtividadeDAO ?: run {
            finish()
            return
        }
        title = "OS " + atividade.ba
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observed with this activity as owner, so navigation events from the data tab open
        // screens only while the activity is at least started.
        dadosViewModel.screenChange.observe(this) { abrir(it) }
        setContent { MaterialTheme { Abas() } }

        // These first reads show whatever Room already holds for this order, before the download
        // can answer.
        baixaViewModel.buscarChecklist(atividade)
        mensagemViewModel.buscarMensagem(atividade)
        lifecycleScope.launch {
            // The blocking Retrofit call and the Room writes run off the main thread. If the
            // activity is destroyed first, lifecycleScope is cancelled and the rest of this block
            // is dropped.
            val baixado = withContext(Dispatchers.IO) { baixarDados() }
            if (!baixado) {
                Toast.makeText(applicationContext, R.string.sup_erro_dados_atividade, Toast.LENGTH_LONG).show()
            }
            // Reloads after success and failure alike; after a failure the result matches the
            // first load.
            baixaViewModel.buscarChecklist(atividade)
            mensagemViewModel.buscarMensagem(atividade)
            // Changing the key restarts the produceState in OsComplementar, which reads the
            // complementary orders again.
            versaoDados++
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * GET ListaDadosAtividadeSupervisor/{id}, stored where the tabs read it: the messages by
     * ID_ATIVIDADE, the complementary orders by their origin BA and the checklist answers under
     * idTemplate = the activity's id (CklDAORoom.getBaixaAtividade). Materials and services are
     * not stored (those tables are the technician's queues still to be sent), only kept for their tabs.
     */
    private fun baixarDados(): Boolean = try {
        // Builds a new Retrofit configuration on every call, from the server URL held by Rede and
        // the session's OkHttp client.
        val resposta = RetrofitConfig(
            Rede.getInstanceSync().getUrl(applicationContext),
            UserSessionInfo(this).getOkHttpClient(HttpMaxlineConnection())
        ).dadosAtividade.listarDadosAtividadeSupervisor(atividade.idAtividade).execute()
        // body() is null for a non-2xx answer, so both checks are needed before anything is
        // stored.
        val dados = resposta.body()
        if (resposta.isSuccessful && dados != null) {
            // The three inserts run while holding Util.lock, so other code that takes that lock
            // doesn't interleave with them.
            synchronized(Util.lock) {
                database.mensagemRoom.insertAll(dados.mensagems.map { it.toEntity() })
                database.osComplementarRoom.insertAll(dados.osComplementar.map { it.toEntity() })
                database.cklRoom.insertAll(dados.baixa.map {
                    // toInt keeps the value unchanged for ids up to Int.MAX_VALUE; the Baixa tab
                    // then finds the answers by that number.
                    it.toEntity().apply { idTemplate = atividade.idAtividade.toInt() }
                })
            }
            // Set only on success; after a failure both lists stay empty and their tabs show the
            // empty message.
            materiais = dados.material
            servicos = dados.servico
            true
        } else {
            false
        }
    } catch (e: Exception) {
        // Any exception, whether from the network, the JSON mapping or Room, is logged and turned
        // into false, so onCreate shows the error toast instead of crashing.
        Timber.e(e)
        false
    }

    /** The screens the data buttons open, with the extras each one reads. */
    private fun abrir(destino: InfoNavigate) {
        // As an expression, this when must cover every InfoNavigate case, so a new case fails to
        // compile until it gets a branch. The web views read the extra under Atividade, while
        // ToiActivity reads atividade.
        val intent = when (destino) {
            is InfoNavigate.DadosInstalacaoWebView -> Intent(this, AtividadeDadosInstalacaoWebViewActivity::class.java)
                .putExtra("Atividade", destino.atividade)
            is InfoNavigate.DadosAdicionaisWebView -> Intent(this, DadosAdicionaisWebViewActivity::class.java)
                .putExtra("Atividade", destino.atividade)
            is InfoNavigate.DebitoWebView -> Intent(this, DebitosWebViewActivity::class.java)
                .putExtra("Atividade", destino.atividade)
            is InfoNavigate.CopagisWebView -> Intent(this, CopagisWebViewActivity::class.java)
                .putExtra("Atividade", destino.atividade)
            is InfoNavigate.AtividadeOrigemWebView -> Intent(this, AtividadeOrigemWebViewActivity::class.java)
                .putExtra("Atividade", destino.atividade)
            is InfoNavigate.ToiCustom -> Intent(this, ToiActivity::class.java)
                .putExtra("atividade", destino.atividade)
                .putExtra("template", destino.ckl.idTemplate)
                .putExtra("titulo", destino.ckl.nome)
            is InfoNavigate.Toi -> Intent(this, ToiActivity::class.java)
                .putExtra("atividade", destino.atividade)
        }
        startActivity(intent)
    }

    @Composable
    private fun Abas() {
        // The positions here must match the branches of the when below: index 5 is materials, and
        // any index from 6 up is services.
        val abas = listOf(
            R.string.sup_tab_detalhes, R.string.sup_tab_dados, R.string.sup_tab_baixa,
            R.string.sup_tab_mensagens, R.string.sup_tab_os_complementar, R.string.sup_tab_materiais,
            R.string.sup_tab_servicos
        )
        // Saved across rotation and process recreation, so the same tab reopens.
        var aba by rememberSaveable { mutableIntStateOf(0) }
        Column(Modifier.fillMaxSize()) {
            ScrollableTabRow(selectedTabIndex = aba) {
                abas.forEachIndexed { indice, titulo ->
                    Tab(selected = aba == indice, onClick = { aba = indice }, text = { Text(stringResource(titulo)) })
                }
            }
            Column(Modifier.fillMaxSize().padding(horizontal = 10.dp)) {
                when (aba) {
                    0 -> Detalhes()
                    // Only the data tab gets its own vertical scroll; the other tabs scroll
                    // through LazyColumn.
                    1 -> Column(Modifier.padding(top = 10.dp).verticalScroll(rememberScrollState())) { DadosUI(dadosViewModel) }
                    2 -> Baixa()
                    3 -> MensagemUI(mensagemViewModel)
                    4 -> OsComplementar()
                    5 -> Linhas(materiais, R.string.sup_sem_materiais) {
                        // Joins code and description into one text, and quantity with its unit, so
                        // 2 and m become "2 m".
                        listOf("Material" to "${it.codigoMaterial} - ${it.descricao}", "Quantidade" to "${it.quantidade} ${it.unidade}",
                            "Data" to it.dataSolicitacao)
                    }
                    else -> Linhas(servicos, R.string.sup_sem_servicos) {
                        // Measures are joined as length x width x depth, so 1.5, 0.6 and 0.8 give
                        // "1.5 x 0.6 x 0.8".
                        listOf("Local" to it.local, "Pavimento" to it.tipoPavimento,
                            "Medidas" to "${it.medComprimento} x ${it.medLargura} x ${it.medProfundidade}",
                            "Reaterro" to it.reaterro, "Observação" to it.observacao)
                    }
                }
            }
        }
    }

    @Composable
    private fun Detalhes() {
        val detalhes by detalheViewModel.state.observeAsState(emptyMap())
        LazyColumn {
            items(detalhes.toList()) { detalhe ->
                val modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
                // Only the Setor entry is rendered as HTML; every other pair goes through the
                // plain item.
                if (detalhe.first == "Setor") {
                    DetalheHtmlItem(modifier, detalhe.second)
                } else {
                    DetailItem(modifier, detalhe)
                }
            }
        }
    }

    @Composable
    private fun Baixa() {
        val respostas by baixaViewModel.cklList.observeAsState(emptyList())
        // The empty message is emitted above a LazyColumn that has nothing in it.
        if (respostas.isEmpty()) {
            Text(stringResource(R.string.sup_sem_baixa), Modifier.padding(16.dp))
        }
        LazyColumn {
            items(respostas) { ckl ->
                val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                // Photos and signatures both go to PhotoRow with the view model's image viewer;
                // any other type is shown as text.
                if (ckl.tipo == FOTO || ckl.tipo == "Assinatura") {
                    PhotoRow(ckl, baixaViewModel::showImage, modifier)
                } else {
                    TextRow(ckl, modifier)
                }
            }
        }
    }

    @Composable
    private fun OsComplementar() {
        // Starts with an empty list and reruns the load each time versaoDados changes, replacing
        // the value with the orders stored for this activity.
        val ordens by produceState(emptyList<OSComplementarDAO>(), versaoDados) {
            value = LoadOsComplementarUseCase(IOSComplementarRepository(database))(atividade)
        }
        if (ordens.isEmpty()) {
            Text(stringResource(R.string.sup_sem_os_complementar), Modifier.padding(16.dp))
        }
        LazyColumn {
            items(ordens) { os ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // Labels are paired with the order's fields, and blank or null values are
                    // dropped, so the !! below never meets a null.
                    listOf(
                        "OS" to os.getID_ATIVIDADE_COMPLEMENTAR().toString(),
                        "Serviço adicional" to os.getSERVICO_ADICIONAL(),
                        "Execução" to os.getEXECUCAO(),
                        "Status" to os.getSTATUS(),
                        "Solicitação" to os.getDATA_SOLICITACAO(),
                        "Aprovação" to os.getDATA_APROVACAO(),
                        "Observação da aprovação" to os.getOBSERVACAO_APROVACAO(),
                        "Envio ao SICOM" to os.getDATA_ENVIO_SICOM()
                    ).filter { !it.second.isNullOrBlank() }.forEach {
                        DetailText(Modifier.padding(bottom = 6.dp), it.first, it.second!!)
                    }
                }
            }
        }
    }

    /** One block of titled texts per item, blank texts left out; [vazio] when there are none. */
    @Composable
    private fun <T> Linhas(itens: List<T>, vazio: Int, campos: (T) -> List<Pair<String, String?>>) {
        if (itens.isEmpty()) {
            Text(stringResource(vazio), Modifier.padding(16.dp))
        }
        LazyColumn {
            // Each item becomes one column of labelled texts, in the order campos returns them.
            items(itens) { item ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    campos(item).filter { !it.second.isNullOrBlank() }.forEach {
                        DetailText(Modifier.padding(bottom = 6.dp), it.first, it.second!!)
                    }
                }
            }
        }
    }
}
