/*
 * Hosts the home screen as a Compose view and turns view-model events into Android actions. It
 * opens the database and session info, builds the view model with its use cases, then observes
 * LiveData for snackbar messages, navigation targets and sync jobs. Data flows one way: the view
 * model posts a value, and an observer launches an activity or shows a snackbar. Creating the view
 * also schedules a repeating broadcast to Notificacao through AlarmManager, and destroying the
 * fragment cancels it through the same PendingIntent.
 */
package br.com.torrovex.HomeScreen.home.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.torrovex.Activity.Registro.Ponto
import br.com.torrovex.Atividade
import br.com.torrovex.HomeScreen.home.data.repository.IHomeAtividadeRepository
import br.com.torrovex.HomeScreen.home.domain.use_cases.HomeAtividadeUseCases
import br.com.torrovex.HomeScreen.home.domain.use_cases.atividade_usecases.GetListaAtividadeUseCase
import br.com.torrovex.HomeScreen.home.ui.composable.HomeLayout
import br.com.torrovex.HomeScreen.home.ui.usecases.ChecarCheckListUseCase
import br.com.torrovex.HomeScreen.home.ui.usecases.ChecarVersaoUseCase
import br.com.torrovex.HomeScreen.home.ui.usecases.HomeUseCases
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.ListaAtividades
import br.com.torrovex.Material
import br.com.torrovex.MensagemActivity
import br.com.torrovex.Notificacao
import br.com.torrovex.NotificarParalisacao
import br.com.torrovex.ProducaoWebViewActivity
import br.com.torrovex.Veiculo
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.MaxUtils.UserSessionInfo
import com.google.android.material.snackbar.Snackbar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class HomeScreenFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments; all state is set up later in onCreateView.
         */
        fun newInstance() = HomeScreenFragment()
    }

    /**
     * Assigned in onCreateView; the view-model factory reads it, so it must be set before
     * viewModel is first touched.
     */
    private lateinit var datasource: MaxlineDatabase
    /**
     * Shared by startAlarm and cancelAlarm so that cancelling targets the same broadcast that was
     * scheduled.
     */
    private lateinit var pendingIntent: PendingIntent
    private lateinit var user: UserSessionInfo

    /**
     * The factory runs lazily on first access, which here is observerSincronismo in onCreateView,
     * after datasource and user are assigned; any earlier access would read uninitialized lateinit
     * properties. One datasource instance feeds both the checklist use case and the activity
     * repository.
     */
    private val viewModel : HomeViewModel by viewModels {
        HomeViewModel.HomeScreenFactory(
            requireActivity().application,
            datasource,
            user,
            HomeUseCases(
                ChecarVersaoUseCase(requireContext()),
                ChecarCheckListUseCase(datasource)
            ),
            HomeAtividadeUseCases(
                GetListaAtividadeUseCase(
                    IHomeAtividadeRepository(
                        datasource
                    )
                )
            ),
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        datasource = MaxlineDatabase.getInstanceSync(requireContext())
        user = UserSessionInfo(requireContext())
        val intent = Intent(context, Notificacao::class.java)
        intent.action = "br.com.torrovex.CUSTOM_INTENT"
        // Request code 0 with this component and action identifies the broadcast, so a
        // PendingIntent built the same way on a later view creation matches this one for cancel.
        pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // Runs on every view creation; the cancel inside startAlarm leaves one schedule in place.
        startAlarm()

        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when the view is recreated.
        observerSincronismo()
        observeMessage()
        observerScreen()
        return getScreen()
    }


    @ExperimentalMaterialApi
    private fun getScreen() = ComposeView(requireContext()).apply {
        setContent {
            // HomeLayout gets the same view model, so its UI events reach the observers registered
            // in onCreateView.
            HomeLayout(viewModel = viewModel, user = user, lifecycleOwner = viewLifecycleOwner)
        }
    }



    private val date: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val calendar: Calendar = Calendar.getInstance()

    private fun observeMessage(){
        viewModel.message.observe(viewLifecycleOwner){ msg ->
            if (msg != null){
                // Branches match the exact message text; any other text, including a reworded one,
                // falls into the else branch and is shown without an action button.
                when(msg){
                    "É necessário o registro de um veículo!" -> {
                        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
                            .setAction("REGISTRAR"){
                                startActivity(Intent(context, Veiculo::class.java))
                            }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            .show()
                    }
                    "Você precisa registrar a sua presença." -> {
                        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
                            .setAction("REGISTRAR"){
                                startActivity(Intent(context, Ponto::class.java))
                            }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            .show()
                    }
                    "Identificamos que a Check-List está desatualizada" -> {
                        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
                            .setAction("ATUALIZAR"){
                                // This action stays on the current screen and asks the view model
                                // to refresh the checklist instead of opening an activity.
                                viewModel.AtualizarCheckList()
                            }
                            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()
                    }
                    else -> {
                        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG).show()
                    }
                }
                // Runs after every shown message so the value is handled once, for example when a
                // recreated view receives the last LiveData value again; the null check above
                // skips an empty value.
                viewModel.removeMessage()
            }
        }
    }


    private fun observerScreen() {
        // Each HomeScreen subtype maps to one activity; only ServicoAtualScreen and MaterialScreen
        // forward their id.
        viewModel.screenChange.observe(viewLifecycleOwner){ nav ->
            when(nav.screen){
                is HomeScreen.RegistroScreen -> {
                    val nextScreen = Intent(context, Ponto::class.java)
                    startActivity(nextScreen)
                }
                is HomeScreen.MensagemScreen -> {
                    val nextScreen = Intent(context, MensagemActivity::class.java)
                    startActivity(nextScreen)
                }
                is HomeScreen.ServicoScreen -> {
                    val nextScreen = Intent(context, ListaAtividades::class.java)
                    startActivity(nextScreen)
                }
                is HomeScreen.ServicoAtualScreen -> {
                    val nextScreen = Intent(context, Atividade::class.java)
                    val bundle = Bundle()
                    // The id goes in as a Serializable under the key atividade, so Atividade must
                    // read it with that key.
                    bundle.putSerializable("atividade", nav.screen.id)
                    nextScreen.putExtras(bundle)
                    startActivity(nextScreen)
                }
                is HomeScreen.ProducaoScreen -> {
                    val nextScreen = Intent(context, ProducaoWebViewActivity::class.java)
                    startActivity(nextScreen)
                }
                is HomeScreen.ParalisacaoScreen -> startActivity(Intent(context, NotificarParalisacao::class.java))
                is HomeScreen.VeiculoScreen -> startActivity(Intent(context, Veiculo::class.java))
                is HomeScreen.MaterialScreen -> {
                    val nextScreen = Intent(context, Material::class.java)
                    // The home key is the same one observerTela fills with the fixed values 0, 1
                    // and 2.
                    nextScreen.putExtra("home", nav.screen.id)
                    startActivity(nextScreen)
                }
            }
        }

    }



    /**
     * Routes TelaEnum values to activities. The when reads viewModel.atividadeTela.value instead
     * of the observed parameter, and a null value lands in the else branch, which shows the error
     * snackbar.
     */
    private fun observerTela() {
        viewModel.atividadeTela.observe(viewLifecycleOwner) {
            when (viewModel.atividadeTela.value) {
                TelaEnum.VEICULOS -> {
                    val myIntent = Intent(
                        context,
                        Veiculo::class.java
                    )
                    startActivity(myIntent)
                }
                TelaEnum.MATERIAIS_OWNER -> {
                    val myIntent = Intent(
                        context,
                        Material::class.java
                    )
                    myIntent.putExtra("home", 0) //meus
                    startActivity(myIntent)
                }
                TelaEnum.MATERIAIS_ACEITAR -> {
                    val myIntent = Intent(
                        context,
                        Material::class.java
                    )
                    myIntent.putExtra("home", 1) //pendentes de aceite
                    startActivity(myIntent)
                }
                TelaEnum.MATERIAIS_RECUSAR -> {
                    val myIntent = Intent(
                        context,
                        Material::class.java
                    )
                    myIntent.putExtra("home", 2)
                    startActivity(myIntent)
                }
                TelaEnum.UPDATE_VERSION_APP->{
                    val appPackageName =requireActivity().packageName // getPackageName() from Context or Activity object
                    // Tries the store app URI first; if no installed app handles that scheme,
                    // ActivityNotFoundException leads to the store web page for the same package
                    // name.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        ))
                    }
                }
                TelaEnum.SYNC -> {
                    // SYNC leaves the lambda early so that it does not reach the error snackbar in
                    // the else branch.
                    return@observe
                }
                else -> {
                    Snackbar.make(requireView(), "Houve um erro ao acessar, tente novamente mais tarde.", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    fun observerSincronismo(){
        // Each job the view model emits is handed straight back to stopJob, so this observer only
        // links the two.
        viewModel.syncJob.observe(viewLifecycleOwner){ job ->
            viewModel.stopJob(job)
        }
    }


    //Configura o alarme para daqui a 3 segundos, repetindo a cada 10 minutos
    fun startAlarm() {
        val manager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Clears any alarm registered with the same PendingIntent before the new one is set.
        manager.cancel(pendingIntent)
        Calendar.getInstance()
        // Elapsed realtime counts from boot and includes sleep, so wall-clock changes do not move
        // the first trigger, which is 3000 ms from now.
        var time = SystemClock.elapsedRealtime()+3000
        // The interval is 1000*60*10 = 600000 ms; the WAKEUP type wakes the device for each
        // broadcast, and the system may shift repeating alarms from their exact times.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, time,1000*60*10, pendingIntent)

    }

    //Cancela o alarme
    fun cancelAlarm() {
        val manager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(pendingIntent)

    }

    override fun onDestroy() {
        super.onDestroy()
        // This is tied to fragment destruction, not view destruction, so the alarm keeps firing
        // while only the view is gone.
        cancelAlarm()
    }

}
