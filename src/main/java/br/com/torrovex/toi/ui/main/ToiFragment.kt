/*
 * Shows an inspection order's report as a Compose screen inside a fragment: the order number and
 * inspection date, a table of unit counts per category, the other checklist answers, and buttons
 * for printing and for a PDF. All data comes from a MainViewModel scoped to the host activity,
 * which onActivityCreated assigns and every composable here reads. ToiView observes the respostas
 * LiveData as state, so the table and the answer list recompose whenever the answers change.
 * Answers whose label equals one of the five category names fill the table, and the rest are
 * listed below it. ALERT actions from mAction appear as a blue snackbar.
 */
package br.com.torrovex.toi.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.torrovex.checklist.ui.main.Action
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.toi.usecase.respostaDe
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

class ToiFragment : Fragment() {

    companion object {
        fun newInstance() = ToiFragment()
    }

    /**
     * Assigned in onActivityCreated. Reading it before then throws
     * UninitializedPropertyAccessException, so the composition must not read it before that
     * callback has run.
     */
    private lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // The fragment uses a ComposeView instead of an inflated layout, and the whole screen is
        // ToiView inside MaterialTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    ToiView()
                }
            }
        }
    }

    @Composable
    fun ToiView() {
        val scaffoldState = rememberScaffoldState()
        val coroutineScope = rememberCoroutineScope()
        // The initial emptyList means the first frame renders with no answers. The table's value
        // row and the answer list fill in when the LiveData emits.
        val respostas by viewModel.respostas.observeAsState(emptyList())
        // These strings act as the table headers, as the keys passed to respostaDe and as the
        // filter for the list below. An answer label must match one exactly, including case and
        // the accent in "Pública", to land in the table rather than in the list.
        val categorias = listOf("Comercial", "Industrial", "Pública", "Residencial", "Social")


        // The Unit key makes this run once while ToiView stays in composition. The observer is
        // tied to viewLifecycleOwner, so LiveData drops it when the fragment's view is destroyed.
        LaunchedEffect(Unit) {
            viewModel.mAction.observe(viewLifecycleOwner) {
                // Only ALERT actions are shown. The view check skips snackbars when the fragment
                // currently has no view.
                if (it.action == Action.ALERT && view != null) {
                    // showSnackbar suspends until the snackbar is dismissed, so it needs a
                    // coroutine. The remembered scope is cancelled when ToiView leaves
                    // composition. SnackbarHostState shows one snackbar at a time, and later
                    // alerts wait their turn.
                    coroutineScope.launch {
                        scaffoldState.snackbarHostState.showSnackbar(it.value.toString())
                    }
                }
            }
        }

        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = {
                SnackbarHost(
                    hostState = it,
                    snackbar = { snackbarData ->
                        Snackbar(
                            snackbarData = snackbarData,
                            backgroundColor = Color.Blue
                        )
                    }
                )
            },
            content = {
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.End
                ) {
                    // Call order is the on-screen order from top to bottom. The outer Column
                    // scrolls vertically, so the whole report scrolls as one piece.
                    ImprimirTOI()
                    Header()
                    // A null order number shows as an empty value, so the label still appears.
                    DadosOS(
                        campo = "Número OS:",
                        valor = viewModel.atividade.ba ?: ""
                    )
                    DadosOS(
                        campo = "Data da vistoria:",
                        valor = viewModel.atividade.dtExecucao ?: ""
                    )
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 10.dp,
                                end = 16.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            horizontalAlignment = Alignment.Start
                        ) {
                            TableTitle()
                            // The five weights sum to 1.005, and Row splits width by each weight
                            // divided by that sum. Each of the first four columns gets 0.2/1.005 ≈
                            // 19.9% and the last gets 0.205/1.005 ≈ 20.4%. The same list goes to
                            // both rows so their columns line up.
                            TableRow(
                                texts = categorias,
                                weights = listOf(0.2f, 0.2f, 0.2f, 0.2f, 0.205f)
                            )
                            // Mapping over categorias keeps each value under its own header. The
                            // value for each column comes from respostaDe with the category name
                            // as the key.
                            TableRow(
                                texts = categorias.map { respostaDe(respostas, it) },
                                weights = listOf(0.2f, 0.2f, 0.2f, 0.2f, 0.205f)
                            )
                            // Answers already shown in the table are excluded so they are not
                            // repeated in the list.
                            RespostasTOI(respostas.filter { it.label !in categorias })
                        }
                    }
                    BaixarPDF()
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider with the activity returns the instance the activity holds, so other
        // fragments of the same activity share these answers and actions.
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    @Composable
    fun Header() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AsyncImage(
                model = R.drawable.copasa,
                contentDescription = stringResource(R.string.foto),
                modifier = Modifier.size(60.dp)
            )
            // With fillMaxWidth inside the Row, the title takes all the width left after the 60dp
            // logo. SpaceBetween then has no spare space to distribute.
            Text(
                text = "Termo de Ocorrência de Infração Regularização pela Empresa Exemplo",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = colorResource(R.color.azulforte),
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun DadosOS(campo: String, valor: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = campo,
                color = colorResource(R.color.cinzaForte),
                fontWeight = FontWeight.Bold
            )
            // The value starts 8dp after the bold label and fills the rest of the row, so long
            // values wrap inside that space.
            Text(
                text = valor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                color = colorResource(R.color.cinzaEscuro),
                fontWeight = FontWeight.Medium
            )
        }
    }

    @Composable
    fun ImprimirTOI() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            Button(
                onClick = { },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.azulforte),
                    contentColor = Color.White
                )
            ) {
                Text(text = "Imprimir TOI")
            }
        }
    }

    @Composable
    fun RespostasTOI(respostas: List<CklDAO>) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One line per answer of the order's checklist: its item label and value.
            for (resposta in respostas) {
                // A null value prints as just "label: ", which keeps one line per answer.
                Text(
                    text = "${resposta.label}: ${resposta.valor ?: ""}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                )
            }
            // This shows the same placeholder drawable whatever the answers are, at half of the
            // column's width.
            AsyncImage(
                model = R.drawable.ic_placeholder,
                contentDescription = stringResource(R.string.foto),
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            )
        }
    }

    @Composable
    fun BaixarPDF() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            // PDF generation is left entirely to the shared view model. This button only triggers
            // it.
            Button(
                onClick = { viewModel.gerarPDF() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.azulforte),
                    contentColor = Color.White
                )
            ) {
                Text(text = "Baixar PDF")
            }
        }
    }

    @Composable
    fun TableTitle() {
        // Modifier order matters here: the border is drawn around the gray background, and the
        // padding insets the title inside both.
        Row(
            modifier = Modifier
                .border(BorderStroke(1.dp, Color.Black))
                .background(Color.LightGray)
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp,
                    bottom = 10.dp
                )
        ) {
            Text(
                text = "Número de Unidades por Categoria",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.cinzaForte),
                textAlign = TextAlign.Center
            )
        }
    }

    // One bordered cell per text, its width given by the weight at the same index
    @Composable
    fun TableRow(texts: List<String>, weights: List<Float>) {
        Column {
            Row {
                // The loop runs over the indices of texts, so weights needs at least as many
                // entries as texts, or weights[i] throws IndexOutOfBoundsException.
                for (i in 0 until texts.size) {
                    // The weight sets the cell width first. The border then wraps the whole cell,
                    // including the minimum height of 80dp, and the padding keeps the text 8dp
                    // from the sides, with 20dp of extra space at the bottom.
                    Surface(
                        modifier = Modifier
                            .weight(weights[i])
                            .border(BorderStroke(1.dp, Color.Black))
                            .defaultMinSize(minHeight = 80.dp)
                            .padding(
                                start = 8.dp,
                                top = 10.dp,
                                end = 8.dp,
                                bottom = 20.dp
                            )
                    ) {
                        Text(text = texts[i])
                    }
                }
            }
        }
    }
}
