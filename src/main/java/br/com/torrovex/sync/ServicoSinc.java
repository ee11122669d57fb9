/*
 * Synchronises the device's Room tables with the mobile REST API. The "run" extra of each intent
 * chooses which uploads and downloads happen, and a missing or unknown value runs the long runAll
 * sequence. Almost every sync method starts its own thread and returns at once, so the requests of
 * a group overlap. Those threads share databaseSync, imei and the data field, and serialise their
 * database writes on Util.lock. Each thread adds validarTempoExecucao and validarRede, 0 or 5
 * each, into a retry counter that must stay below 3. A 200 answer stamps that endpoint's
 * ConfiguracaoSyncDAO row, which the next time check reads.
 */
package br.com.torrovex.sync;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import br.com.torrovex.ParametrosPonto;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.LogEntry;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.model.ParametroPontoEntry;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.ponto.PontoEnviar;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.FerramentaDAO;
import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;
import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.roomSqlite.dao.MensagemPOPUPDAO;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.roomSqlite.dao.TurnoDAO;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Most sync methods only start a thread, so onHandleIntent returns while their requests are still
 * running, and those threads keep reading this instance's fields afterwards. A later intent
 * handled by the same instance reassigns databaseSync, imei and versaoAPP, so threads still
 * running from an earlier intent see the new values.
 */
public class ServicoSinc extends IntentService {
    /**
     * Only a response code equal to this value stamps a ConfiguracaoSyncDAO row. isSuccessful also
     * accepts other 2xx codes. The download threads still store the body of such a reply, but the
     * last execution stays as it was, so the time gate does not hold back the next run of that
     * endpoint.
     */
    public static final int HTTP_SUCESS = 200;
    /**
     * In enviarPonto this code clears the "token" preference, but the point is still retried. In
     * the per-item loops of SyncAtividadeHistoricoStatus, SyncCheckList, SyncCheckListConfirma,
     * statusConfirma and SyncOSComplementar it ends the tries for the current item. erroHTTP is
     * the only place where it leads to a request for a new token.
     */
    public static final int HTTP_Unauthorized = 401;
    /**
     * Must be assigned before any get method runs, because every worker thread reads it without a
     * null check.
*
     * Every worker thread dereferences this, so it must be assigned before any of these methods is
     * called.
     */
    MaxlineDatabase databaseSync;
    private final SimpleDateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
    private final Calendar calendar = Calendar.getInstance();
    private final SimpleDateFormat dateFormat_hora = new SimpleDateFormat(
            "HH:mm:ss");
    /**
     * Written by every worker thread after a 200, so it holds the time of whichever sync finished
     * last.
*
     * Holds the time of the most recent sync that got HTTP 200. Whichever worker thread finishes
     * last writes it, and it is set even when no ConfiguracaoSyncDAO row exists to store it.
*
     * Shared by every download thread. Each successful download overwrites it with the time of its
     * own last execution.
*
     * Time of the most recent 200 response, written by whichever sync thread finished last.
*
     * Time of the latest sync answered with 200, written by every sync thread.
*
     * Shared by every worker thread and overwritten by each one. Each thread assigns it right
     * before reading it.
*
     * Every sync thread that receives HTTP 200 overwrites this field without locking. It holds the
     * time of the last such success.
     */
    Date data = new Date();
    /**
     * Sent as the only argument of the listar request in getMaterialListar.
*
     * Sent as is to the activity endpoints. It stays the empty string unless it is assigned
     * somewhere.
     */
    String imei = "";
    /**
     * Filled in onHandleIntent from the installed package's versionName. If the package lookup
     * throws NameNotFoundException, the exception is only logged and the field keeps its previous
     * value.
     */
    private String versaoAPP = "";
    /**
     * Its attribute is read with this service as the context and cast to Usuario by
     * getOkHttpClient, getOkHttpClient90, getIdFuncionarioUserSession and erroHTTP. A null
     * attribute means there is no logged-in user, and the sync threads then return without sending
     * anything.
     */
    private final UserSession userSession = new UserSession();


    /**
     * IntentService gives this name to its worker thread. onHandleIntent runs on that thread and
     * handles queued intents one after another, never two at once.
     */
    public ServicoSinc() {
        super("ServicoSinc");
    }

    /**
     * Compares servico with the fully qualified class name of each running service reported by
     * ActivityManager. A short key such as the ones given to ServiceStatusManager therefore never
     * matches. At most 1000 running services are examined.
     */
    private boolean isServiceRunning(String servico) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(1000)) {
            if (servico.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles one intent on the IntentService worker thread. It first checks the connection and
     * looks up the database, the app version and the device id. It then turns the "run" extra into
     * flags and runs the chosen groups in a fixed order. The groups mostly start threads, so this
     * method ends well before their requests finish.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the last sticky NetworkTestEvent. Without a connection the service returns before
        // opening the database, clearing the syncing flag its callers may have raised.
        NetworkTestEvent networkTestEvent = EventBus.getDefault().getStickyEvent(NetworkTestEvent.class);

        if (!networkTestEvent.connection) {
            Timber.d("Sem internet");
            Util.setSyncing(false);
            return;
        }
        // From here on the flag stays raised until some thread lowers it. In this class only the
        // threads of getListaPontos, getListaAtividades and TimeSyncOnly lower it. A run value
        // that reaches none of them, such as "foto" or "regRede", leaves the flag raised after
        // this intent ends.
        Util.setSyncing(true);
        // Must be assigned before any of the calls below. Each worker thread reads this field when
        // it runs instead of receiving the handle as an argument.
        databaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
        try {
            // A failed lookup is only logged, and the sync continues with whatever versaoAPP held
            // before.
            versaoAPP = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e.getMessage());
        }

        try {
            // From Android 10 on, ordinary apps can no longer read the telephony device id, so
            // ANDROID_ID from Settings.Secure is used directly. On older versions the telephony id
            // is preferred, and ANDROID_ID is used when that id is null.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                this.imei = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                // On these versions getDeviceId needs the phone-state permission. A
                // SecurityException, or any other failure in this block, is caught below, and imei
                // is set to the fixed string of zeros.
                TelephonyManager mngr = (TelephonyManager) this.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (mngr.getDeviceId() != null) {
                    this.imei = mngr.getDeviceId();
                } else {
                    this.imei = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } catch (Exception e) {
            Timber.e("Não foi possivel recuperar o imei");
            this.imei = "000000000";

        }
        // Settings.Secure.getString may return null, so either branch can leave imei null. After
        // this check imei is never null when the sync methods read it.
        if (this.imei == null)
            this.imei = "000000000";

        // The default covers two cases. If the extra is missing, getStringExtra returns null and
        // the check below restores "all". If the read throws, for example on a null intent, run
        // keeps this initial value.
        String run = "all";
        try {
            run = intent.getStringExtra("run");
        } catch (Exception e) {
        }
        Timber.d("Chamou "+ run);

        if (run == null) {
            run = "all";
        }

        Timber.d("Chamou " + run);
        // Stays false unless the switch reaches "all" or the default. "esporadico", "tempo" and
        // "timeOnly" do their work inside the switch, so they do not also start runAll.
        boolean runnAll = false;

        boolean ponto = false;
        boolean atv = false;
        boolean foto = false;
        boolean time = false;
        boolean material = false;
        boolean setChecklist = false;
        boolean confirmacao = false;
        boolean atvStatus = false;
        boolean popup = false;
        boolean os = false;
        boolean veiculo = false;
        boolean ajuda = false;
        boolean setServ = false;
        boolean setMat = false;
        boolean auth = false;

        // Most cases only raise flags. The if blocks after the switch act on those flags in their
        // own fixed order, not in the order of the cases. "timeOnly", "esporadico" and "tempo"
        // start their work right here instead. Matching is exact and case sensitive.
        switch (run) {
            case "time":
                time = true;
                break;

            // getLogin fetches the parameters and also uploads pending clock records, downloads
            // the point list and downloads the shift. Its block is the last one checked after the
            // switch.
            case "login":
                auth = true;
                runnAll = false;
                break;

            // Raises two flags. The if blocks below run SendRegistrosdePontos before GetTimeSync,
            // so the point upload threads are started before the blocking server-time request.
            case "timePonto":
                ponto = true;
                time = true;
                runnAll = false;
                break;
            // TimeSyncOnly starts its own thread. That thread lowers the syncing flag on every
            // exit, including the early return when the time gate or the network check fails.
            case "timeOnly":
                TimeSyncOnly();
                runnAll = false;
                break;
            case "ponto":
                ponto = true;
                runnAll = false;
                break;

            // Neither value raises a flag, so nothing runs for them, and the syncing flag raised
            // above stays set.
            case "transicao":
            case "regRede":
                runnAll = false;
                break;
            // Besides the activity downloads, SetGetAtividades also uploads applied services,
            // applied materials and photos.
            case "atv":
                atv = true;
                runnAll = false;
                break;

            // Raises a different flag from "LogMat", but both lead to the same SetGetMateriais
            // call below.
            case "mat":
                setMat = true;
                runnAll = false;
                break;

            // Only photos are uploaded; this value starts no download.
            case "foto":
                foto = true;
                runnAll = false;
                break;

            // SendStatusAtividades uploads status history and photos, and refreshes the status
            // list and six tables of activity details.
            case "atvStatus":
                atvStatus = true;
                runnAll = false;
                break;

            // Runs the same SendChecklistEConfirmacao chain as "LogChecklist", but without the
            // template downloads that getCheck starts.
            case "LogChecklistSimples":
                setChecklist = true;
                runnAll = false;
                break;

            // Sends the complementary service orders only. The list of complementary orders is not
            // downloaded for this value.
            case "LogOS":
                os = true;
                runnAll = false;
                break;

            // Downloads the vehicle list only; nothing is uploaded.
            case "LogVeiculo":
                veiculo = true;
                runnAll = false;
                break;

            case "LogMat":
                material = true;
                runnAll = false;
                break;

            case "LogSer":
                setServ = true;
                runnAll = false;
                break;

            // Runs the upload chain and then getCheck, which starts nine template downloads when a
            // connection is reported.
            case "LogChecklist":
                confirmacao = true;
                runnAll = false;
                break;

            // Fetches pop-ups and then the day's messages. Each thread checks its own time window.
            case "popup":
                popup = true;
                runnAll = false;
                break;
            case "ajuda":
                ajuda = true;
                runnAll = false;
                break;
            // The sequences of the SyncEsporadico and SyncFrequente workers.
            case "esporadico":
                // Runs the SyncEsporadico sequence on this thread. runnAll stays false, so runAll
                // does not follow.
                syncEsporadico();
                break;
            case "tempo":
                // Runs the SyncFrequente sequence. Like "esporadico", it leaves every flag false.
                syncTempo();
                break;

            case "all":
                runnAll = true;
                break;

            // An unknown value falls back to the full sync, so a misspelled run key triggers
            // runAll instead of doing nothing.
            default:
                runnAll = true;
                break;
        }

        // The blocks run in this order on the intent thread. The methods they call mostly start
        // threads, so a later block's requests may finish before an earlier block's.
        if (veiculo) {
            GetSetVeiculosEMarcacao();
        }
        if (os) {
            GetSetOsComplementar();
        }
        if (setChecklist) {
            SendChecklistEConfirmacao();
        }
        // The upload chain is started before getCheck, but both consist of threads, so downloaded
        // templates and uploaded values are not ordered relative to each other.
        if (confirmacao) {
            SendChecklistEConfirmacao();
            getCheck();
        }
        // Reached only for "all" or an unknown value, when no other flag is set. Its position
        // among the blocks therefore has no effect on ordering.
        if (runnAll) {
            runAll();
        }
        if (popup) {
            getPOPUP();
        }
        if (foto) {
            SendFoto();
        }
        if (ponto) {
            SendRegistrosdePontos();
        }
        if (atvStatus) {
            SendStatusAtividades();
        }
        if (atv) {
            SetGetAtividades();
        }
        // Both "LogMat" and "mat" end up here. SetGetMateriais starts the applied-material upload
        // first and then the catalogue downloads.
        if (material || setMat) {
            SetGetMateriais();
        }
        if (setServ) {
            SetGetServicos();
        }
        if (ajuda) {
            GetAjuda();
        }
        // GetTimeSync calls TimeSync directly. Unlike the threaded blocks above, the server-time
        // request blocks this thread until it answers or fails.
        if (time) {
            GetTimeSync();
        }
        // Last block. It starts the parameter thread and then the point upload and download chain.
        if (auth) {
            getLogin();
        }

    }

    /**
     * Sequence of the "tempo" run value. Every call below starts threads and returns. Each try
     * therefore only catches failures that happen while a thread is being started; failures of the
     * requests are handled inside the threads.
     */
    private void syncTempo() {
        try {
            SetGetAtividades();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncAtividadeHistoricoStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncOSComplementar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetListaMensagem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetListaMensagemPOPUP();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sequence of the "esporadico" run value. The point count query and TimeSync run on this
     * thread and block it. Every other call just starts a thread, so those downloads overlap.
     */
    private void syncEsporadico() {
        try {
            getAtividadeDadosInstalacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getOSComplementarListar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            enviarParalisacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getMotivoParalisacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getProducao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getConfiguracao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getTurno();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The count query runs on this thread, and each pending point then gets its own upload
            // thread. getListaPontos below starts a separate download thread, so the download may
            // store its list before every upload has finished.
            if (existePontoSincronizar()) {
                sincronizarPontosNaoEnviados();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getListaPontos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TimeSync blocks until the server-time request ends, which delays the material and
        // checklist calls that follow.
        try {
            TimeSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SetGetMateriais();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getCheck starts nothing without a connection. SyncCheckListConfirma below applies its
        // own gate.
        try {
            getCheck();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckListConfirma();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Run for "login". GetParametros starts its own thread, so the parameters and the point upload
     * and download below are fetched concurrently.
     */
    private void getLogin() {
        try {
            GetParametros();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendRegistrosdePontos();
    }

    /**
     * Keeps an exception thrown by the synchronous TimeSync from ending onHandleIntent. TimeSync
     * itself already swallows request errors.
     */
    private void GetTimeSync() {

        try {
            TimeSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void GetAjuda() {
        try {
            GetListaAjuda();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only applied services are uploaded; nothing is downloaded.
     */
    private void SetGetServicos() {
        try {
            enviarAplicacaoServico();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Material and service applications are sent before the group, material, service, kit and tool
     * catalogs are downloaded.
     */
    private void SetGetMateriais() {
        try {
            enviarAplicacaoMaterial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // SetGetAtividades also starts the group and material downloads. When both run in one
        // intent, the ServiceStatusManager check at the start of each method decides whether a
        // second thread is launched.
        try {
            GetMaterialGrupo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getMaterial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getServicoPavimentacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getServicoLocal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getServicoTrecho();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kits and kit items are fetched in separate threads, so the item table may be replaced
        // before or after the kit table.
        try {
            Kit_listar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Kit_Item_Listar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getFerramentas checks no ServiceStatusManager key, so every call starts a new thread.
        try {
            getFerramentas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by "atv", "tempo" and runAll. It starts downloads of activities, statuses, groups,
     * materials and origins. Next come uploads of applied services, applied materials and photos,
     * and then the complementary order and material lists. Each call is a thread, so the uploads
     * do not wait for the downloads.
     */
    private void SetGetAtividades() {
        try {
            getListaAtividades();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getListaAtividadeStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetMaterialGrupo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getMaterial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getAtividadeOrigem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The applied-service and applied-material uploads come after the downloads only in call
        // order. Their threads may send before the material downloads have replaced the local
        // tables.
        try {
            enviarAplicacaoServico();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            enviarAplicacaoMaterial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getOSComplementarListar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getMaterialListar();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Run for "atvStatus". It uploads status history, refreshes the status list, sends photos and
     * downloads six tables of activity details, each in its own thread.
     */
    private void SendStatusAtividades() {
        try {
            SyncAtividadeHistoricoStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getListaAtividadeStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getAtividadeServicosExistentes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getAtividadeHistoricoConsumo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getAtividadeDadosInstalacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getClientesDebitos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getInformacoesAdicionais();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getAtividadeDadosInstalacaoTipo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run for "ponto", "timePonto" and "login". The count query is synchronous. The uploads, the
     * point list and the shift each run in their own threads.
     */
    private void SendRegistrosdePontos() {
        try {
            if (existePontoSincronizar()) {
                sincronizarPontosNaoEnviados();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getListaPontos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getTurno();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SendFoto() {
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches pop-ups first, then the day's messages. The two threads use separate
     * ServiceStatusManager keys and can run at the same time.
     */
    private void getPOPUP() {
        try {
            GetListaMensagemPOPUP();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetListaMensagem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for "LogChecklistSimples" and "LogChecklist". statusConfirma reads status rows already
     * flagged as sent, a flag SyncAtividadeHistoricoStatus sets in its own thread. A status sent
     * by this same call may therefore only be confirmed in a later run.
     */
    private void SendChecklistEConfirmacao() {
        try {
            SyncAtividadeHistoricoStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckListConfirma();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            statusConfirma();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void GetSetOsComplementar() {

        try {
            SyncOSComplementar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void GetSetVeiculosEMarcacao() {
        try {
            getVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sequence for "all" and unknown run values. SyncFoto, GetMaterialGrupo, getMaterial and the
     * applied-material upload are reached more than once here, directly and through
     * SetGetAtividades or SetGetMateriais. Each call starts a new thread unless the method checks
     * a ServiceStatusManager key that is already marked running.
     */
    private void runAll() {
        try {
            SetGetAtividades();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncAtividadeHistoricoStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncCheckListConfirma();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getAtividadeDadosInstalacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getOSComplementarListar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stoppages are uploaded before the stoppage reasons are downloaded, but in separate
        // threads.
        try {
            enviarParalisacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getMotivoParalisacao();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getProducao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncOSComplementar();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getConfiguracao();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getTurno();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetListaMensagem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GetListaMensagemPOPUP();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the unsent log entries held by DatabaseHelper, not by the Room database.
        try {
            SyncLog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (existePontoSincronizar()) {
                sincronizarPontosNaoEnviados();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getListaPontos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TimeSync runs on the intent thread, so SetGetMateriais, getCheck and SyncFoto start only
        // after the server-time request ends.
        try {
            TimeSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SetGetMateriais();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getCheck();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SyncFoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including a failing query, reports no pending points. Callers then skip the
     * upload for this run instead of failing.
     */
    public boolean existePontoSincronizar() {
        try {
            return databaseSync.getPontoRoom().countAllNotSync() > 0;
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Starts one enviarPonto thread per unsent point. Each of those threads holds Util.lock for
     * its whole exchange, so the points are sent one at a time, in whichever order the threads
     * obtain the lock.
     */
    public void sincronizarPontosNaoEnviados() {
        for (PontoDAO pontoDAO : databaseSync.getPontoRoom().getPontosNotSync()) {
            enviarPonto(pontoDAO);
        }
    }

    /**
     * Uploads one clock record to SalvarPontoOffLine2 on a new thread, with up to three tries on
     * HTTP errors. An accepted record is kept with sync true when isMostrar is set, and deleted
     * otherwise. A rejected record is saved with status NOK and sync false before the next try.
     */
    protected void enviarPonto(final PontoDAO ponto) {
        Timber.d( "enviarPonto" );
        new Thread() {
            @Override
            public void run() {
                ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();

                // This endpoint's configuration row drives the time gate below. The finally
                // updates it after an accepted upload.
                ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico("api/mobile/SalvarPontoOffLine2");

                // The lock is held across the network request itself. Other threads' database
                // writes guarded by Util.lock wait until this point is sent or given up. The
                // nested synchronized blocks below re-enter the same monitor, which Java allows.
                synchronized (Util.lock) {

                    // Stays 0 unless the server accepted the point, and that value is what the
                    // finally tests.
                    int codigo = 0;
                    int contador = 0;

                    OkHttpClient okHttpClient = null;
                    try {
                        try {
                            HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                            okHttpClient = getOkHttpClient(httpMaxlineConnection);
                            // With no session user nothing is sent. The return releases the lock,
                            // and the record stays pending for a later run.
                            if (okHttpClient == null) {return;}

                            // Each check adds 0 or 5, so any positive sum skips the loop. Example:
                            // a row with tempo 10 whose last success was 4 minutes ago adds 5, so
                            // the point waits for a later run.
                            contador += validarTempoExecucao(configuracaoSyncDAO, 0);
                            contador += validarRede();

                            // Up to three requests. An HTTP error adds one to contador, while a
                            // success or an exception leaves the loop.
                            while (contador < 3) {

                                try {

                                    // The thirteenth argument joins six timing values with "|" in
                                    // a fixed order: android, server, cloud reference, android
                                    // reference, boot and change. The twelfth argument is always
                                    // true here, and isLigacao is sent as the text of the boolean.
                                    PontoEnviar pontoEnviar = new PontoEnviar(
                                            ponto.getIdFuncionario()
                                            , ponto.getTipo()
                                            , ponto.getData()
                                            , ponto.getLatitude()
                                            , ponto.getLongitude()
                                            , ponto.getStatus()
                                            , ponto.getMotivo()
                                            , imei //imei
                                            , ponto.getGuid()
                                            , ponto.getDataServidor()
                                            , ponto.getTimeOK()
                                            , true
                                            , ponto.getTimeAndroid() + "|" + ponto.getTimeServ() + "|" + ponto.getTimeRefNuvem() + "|" + ponto.getTimeRefAndroid() + "|" + ponto.getTimeBoot() + "|" + ponto.getTimeChange()
                                            , ponto.isLigacao() + ""
                                    );
                                    // The base URL is read from Rede and a new RetrofitConfig is
                                    // built for every attempt, so a URL change between attempts
                                    // takes effect at once.
                                    Response<?> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getListaPonto().salvarPontoOffLine2(pontoEnviar).execute();
                                    // Logs the request body that was sent, although the label says
                                    // response.
                                    Timber.d("salvarPontoOffLine2 response " + new Gson().toJson(pontoEnviar));

                                    // Milliseconds between sending the request and receiving the
                                    // response headers, as OkHttp records them on the raw
                                    // response.
                                    long tempoRespostaSalvarPonto = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                    Timber.d("salvarPontoOffLine2 response time : " + tempoRespostaSalvarPonto + " ms");
                                    if (response.isSuccessful()) {
                                        codigo = response.code();
                                        ponto.setSync(true);
                                        // isMostrar decides what happens locally to an accepted
                                        // point: it is either kept and flagged as synced, or
                                        // deleted.
                                        if (ponto.isMostrar()) {
                                            synchronized (Util.lock) {
                                                PontoRoom pontoRoom = databaseSync.getPontoRoom();
                                                pontoRoom.updatePonto(ponto);
                                            }
                                        } else {
                                            synchronized (Util.lock) {
                                                databaseSync.getPontoRoom().remover(ponto);
                                            }
                                        }
                                        break;
                                    } else {
                                        // A 401 clears the stored token, but the attempt still
                                        // counts, and the loop retries with the client built
                                        // before it.
                                        if (response.code() == HTTP_Unauthorized) {
                                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        }
                                        // The rejected record is saved with status NOK and sync
                                        // false before the next attempt, so it survives even if
                                        // every attempt fails.
                                        ponto.setStatus("NOK");
                                        ponto.setSync(false);

                                        synchronized (Util.lock) {
                                            PontoRoom pontoRoom = databaseSync.getPontoRoom();
                                            pontoRoom.updatePonto(ponto);
                                        }
                                    }

                                } catch (Exception e) {

                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    }
                                    // a failed request is not retried
                                    break;
                                }

                                // Counts HTTP errors only. Example: three rejected replies take
                                // contador through 1, 2 and 3, and the third ends the loop with
                                // the point still marked NOK.
                                contador++;
                                if (contador == 3) {
                                    break;
                                }
                            }
                        } catch(Exception e){
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            e.printStackTrace();
                        }
                        Bundle bundle = new Bundle();
                        Message message = new Message();
                        message.setData(bundle);
                    } catch (Exception e) {
                        Timber.e(e.getMessage());
                    } finally {
                        // Runs whether the loop ended by success, by error or by the early return
                        // inside the lock. Only an accepted point stamps the endpoint's last
                        // execution and overwrites the shared data field.
                        if (codigo == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                configuracaoSyncRoom.update(configuracaoSyncDAO);
                            }
                        }
                    }
                }
            }
        }.start();
    }




    /**
     * Builds an authenticated client through AuthorizationTokenCore, using the session user's
     * login and password. Returns null when there is no session user or when anything throws.
     * Every caller treats null as a reason to skip this run.
     */
    final OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection) {

        OkHttpClient okHttpClient = null;

        try {
            if (userSession.getAttribute(this) != null) {
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
            }
        } catch (Exception ignored) {
        }
        return okHttpClient;
    }

    /**
     * Returns 5 when the last sticky NetworkTestEvent reports no connection. Added to a retry
     * counter, that lifts the counter to 3 or more at once, so the request loop never starts. With
     * a connection it returns 0 and leaves the counter as it was.
     */
    final int validarRede() {
        NetworkTestEvent networkTestEvent = EventBus.getDefault().getStickyEvent(NetworkTestEvent.class);
        if (!networkTestEvent.connection) {
            return 5;
        }
        return 0;
    }

    /**
     * Built the same way as getOkHttpClient, but through the Authorization90 builder of
     * HttpMaxlineConnection. Returns null in the same cases.
     */
    private OkHttpClient getOkHttpClient90(HttpMaxlineConnection httpMaxlineConnection) {
        OkHttpClient okHttpClient = null;

        try {
            if (userSession.getAttribute(this) != null) {
                okHttpClient = httpMaxlineConnection.Authorization90(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
            }
        } catch (Exception ignored) {
        }
        return okHttpClient;
    }


    /**
     * Downloads the server's list of clock records and rewrites the local table under Util.lock.
     * After deletePontosSync runs, each downloaded point is saved with sync true. If a local point
     * with the same guid still exists, it is removed first, so the server's copy replaces it.
     */
    protected void getListaPontos() {

        // Skips the whole download while ServiceStatusManager reports "ListarPontos" as running.
        // The thread posts running before each request and posts stopped only on the success path.
        if (!ServiceStatusManager.isServiceRunning("ListarPontos")) {

            new Thread() {

                @Override
                public void run() {

                    ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();
                    ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico("api/mobile/ListarPontos");
                    int codigo = 0;
                    int contador = 0;

                    databaseSync.getListaPontoRoom();
                    PontoRoom pontoRoom = databaseSync.getPontoRoom();

                    OkHttpClient okHttpClient;
                    try {

                        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                        okHttpClient = getOkHttpClient(httpMaxlineConnection);
                        if (okHttpClient == null) {return;}

                        // 0 when the session holds no user. Each downloaded point is stored under
                        // this employee id, not under an id taken from the response.
                        int idFuncionario = getIdFuncionarioUserSession();
                        if (okHttpClient == null) {return;}

                            contador += validarTempoExecucao(configuracaoSyncDAO, 0);
                            contador += validarRede();

                            // At most three tries. The gate sum of 0, 5 or 10 decides whether the
                            // loop starts at all.
                            while (contador < 3) {

                                try {

                                    ServiceStatusManager.postServiceRunning("ListarPontos");
                                    Response<List<ListaPontoDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getListaPonto().listarPontos().execute();
                                    long tempoReposta = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                    Timber.d("listarPontos response time : " + tempoReposta + " ms");

                                    if (response.isSuccessful()) {

                                        codigo = response.code();
                                        // no retry once the list has been received
                                        contador = 5;
                                        List<ListaPontoDAO> listaPontosDAO = response.body();

                                        List<PontoDAO> salvarPontos = new ArrayList<>();

                                        synchronized (Util.lock) {

                                            // Every row is built before anything is deleted, so a
                                            // getter that throws leaves the local table untouched.
                                            for (int i = 0; i < listaPontosDAO.size(); i++) {

                                                PontoDAO updatePonto = new PontoDAO();
                                                updatePonto.setIdPonto(listaPontosDAO.get(i).getIdFuncionarioPontoEletronico());
                                                updatePonto.setTipo(listaPontosDAO.get(i).getTipo());
                                                // Downloaded points get the status "." instead of a
                                                // status sent by the server.
                                                updatePonto.setStatus(".");
                                                updatePonto.setMotivo(listaPontosDAO.get(i).getMotivo());
                                                updatePonto.setOrdem(listaPontosDAO.get(i).getOrdem());
                                                updatePonto.setGuid(listaPontosDAO.get(i).getGuid());
                                                // The part before the first space becomes data, and
                                                // the full text becomes dataServidor. A value with
                                                // no space is stored whole in both.
                                                updatePonto.setData(listaPontosDAO.get(i).getData().split(" ")[0]);
                                                updatePonto.setIdFuncionario(idFuncionario);
                                                updatePonto.setDataServidor(listaPontosDAO.get(i).getData());
                                                salvarPontos.add(updatePonto);
                                            }

                                            // The deletion and the re-inserts happen under
                                            // Util.lock. enviarPonto threads hold the same lock
                                            // while sending, so their updates cannot land in the
                                            // middle of this rewrite.
                                            pontoRoom.deletePontosSync();
                                            for (PontoDAO p : salvarPontos) {
                                                p.setSync(true);
                                                // A guid match finds any local point that
                                                // deletePontosSync left in place. That point is
                                                // removed and the server's version is saved with
                                                // sync true.
                                                PontoDAO pontoDAO =  pontoRoom.getPontoFromGuid(p.getGuid());
                                                if (pontoDAO != null) {

                                                    pontoRoom.remover(pontoDAO);
                                                    pontoRoom.salvar(p);

                                                }else {
                                                    pontoRoom.salvar(p);
                                                }
                                            }

                                        }
                                        // On success the syncing flag and the running mark are
                                        // cleared before returning. The finally still stamps the
                                        // last execution, because codigo is already 200.
                                        Util.setSyncing(false);
                                        ServiceStatusManager.postServiceStopped("ListarPontos");
                                        return;
                                    }

                                } catch (Exception e) {
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        contador = 5;
                                    }
                                    // A Bearer message first sets contador to 5, so this increment
                                    // makes 6 and ends the loop. Any other exception counts as one
                                    // attempt.
                                    contador++;
                                    Timber.e(e.getMessage());
                                    continue;
                                }

                                // Reached only after an unsuccessful reply. On the third failure
                                // the thread returns from inside the try, so the finally runs but
                                // the setSyncing(false) after it does not.
                                contador++;
                                if (contador == 3) {
                                    return;
                                }
                            }
                        } catch(Exception e){
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            Util.setSyncing(false);
                            Timber.e(e.getMessage());
                        }finally {
                        if (codigo == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                configuracaoSyncRoom.update(configuracaoSyncDAO);
                            }
                        }
                    }
                    // Reached when the loop ends by its counter, including a gate sum of 5 or
                    // more, and after the outer catch.
                    Util.setSyncing(false);
                }
            }.start();
        }


    }

    /**
     * Returns the session user's idFuncionario, or 0 when there is no session user. Callers pass
     * that 0 to the server as the employee id.
     */
    final int getIdFuncionarioUserSession() {
        return userSession.getAttribute(this) != null ? ((Usuario) userSession.getAttribute(this)).idFuncionario : 0;
    }

    /**
     * Downloads the technician's activity list into the AtividadeAux staging table and merges it
     * into the activity table. Invalid activities are deleted, new ones saved and unfinished ones
     * refreshed. Concluded activities only get their order, dates and visit count written.
     */
    protected void getListaAtividades() {
        if(!ServiceStatusManager.isServiceRunning("ListarAtividades")) { /////////COM LOCK
            Timber.d("getListarTecnico");

            new Thread() {

                public void run() {
                    HttpMaxlineConnection httpMaxlines = new HttpMaxlineConnection();
                    // The configuration row is read once. After a 200 the finally writes the same
                    // object back with only the last execution changed.
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaAtividade");

                    databaseSync.getAtividadeRoom();
                    databaseSync.getAtividadeHistoricoStatusRoom();
                    Response<List<AtividadeAuxDAO>> response = null;
                    int statusCode = 0;
                    try {
                        OkHttpClient okHttpClient = getOkHttpClient(httpMaxlines);
                        if(okHttpClient==null)return;

                        // Zero only when the endpoint is outside its time window and a connection
                        // is reported; any other value skips the loop.
                        int tempo = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();


                        while (tempo < 3) {
                            try {

                                // The running mark is posted before each attempt. It is posted
                                // stopped after a successful merge, including on the two early
                                // returns below.
                                ServiceStatusManager.postServiceRunning("ListarAtividades");

                                RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                        okHttpClient);

                                response = retrofitMonitoramento.getAtividade().listaAtividade().execute();
                                long start = response.raw().sentRequestAtMillis();

                                Timber.d("[api/mobile/v3.0/ListaAtividade] listaAtividade  response time : "
                                        + (response.raw().receivedResponseAtMillis() - start)
                                        + " ms  [0 tempo_executado]");

                                if (response.isSuccessful()) {

                                    tempo = 5;
                                    statusCode = response.code();
                                    synchronized (Util.lock) {
                                        List<AtividadeAuxDAO> atividadeAuxDAOList = response.body();


                                        // The staging table is cleared and refilled with the whole
                                        // answer before any query below reads it. atividadesNovas,
                                        // the displacement counts and the unfinished and concluded
                                        // lists therefore reflect only this response.
                                        databaseSync.getAtividadeAuxRoom().deleteALL();
                                        databaseSync.getAtividadeAuxRoom().insertALL(atividadeAuxDAOList);
                                        // deleteAtividadesInvalidas runs on the activity table
                                        // before any downloaded row is saved into it.
                                        databaseSync.getAtividadeRoom().deleteAtividadesInvalidas();

                                        // Each new staging row is converted through the
                                        // AtividadeDAO constructor and passed to salvaAtualiza.
                                        for (AtividadeAuxDAO atividadeAuxDAO : databaseSync.getAtividadeAuxRoom().atividadesNovas())
                                            databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                        // These returns leave run while still inside the
                                        // synchronized block; the lock is released.
                                        // postServiceStopped is posted first, and the finally below
                                        // still stamps the last execution because statusCode is
                                        // already 200.
                                        if (databaseSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidor() > 1) {
                                            ServiceStatusManager.postServiceStopped("ListarAtividades");
                                            return;
                                        }
                                        if (databaseSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidorEMobile() > 1) {
                                            ServiceStatusManager.postServiceStopped("ListarAtividades");
                                            return;
                                        }
                                        // ATUALIZA AS ATIVIDADES QUE AINDA NÃO FORAM CONCLUIDAS OU ESTÃO EM EXECUÇÃO
                                        List<AtividadeAuxDAO> listAtividadeAtualizadas = databaseSync.getAtividadeAuxRoom().atividadesNaoConcluidasOuEmExecucao();
                                        // When the session user has no local activities, every
                                        // downloaded activity is saved, not only the new and
                                        // unfinished ones.
                                        List<AtividadeDAO> listAtividadeDAO = databaseSync.getAtividadeRoom().getAtividades(((Usuario) userSession.getAttribute(getApplicationContext())).idFuncionario);
                                        if (listAtividadeDAO.isEmpty())
                                            for (AtividadeAuxDAO atividadeAuxDAO : atividadeAuxDAOList)
                                                databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));

                                        for (AtividadeAuxDAO atividadeAuxDAO : listAtividadeAtualizadas)
                                            databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                        // ATUALIZA AS ATIVIDADES QUE ESTÃO SINCRONIZADAS
                                        for (AtividadeAuxDAO atividadeAuxDAO : databaseSync.getAtividadeAuxRoom().atividadesConcluidas()) {
                                            // atualizaSincronizado receives the order, five dates,
                                            // the activity id and the visit count taken from the
                                            // staging row. No AtividadeDAO is built for concluded
                                            // activities.
                                            databaseSync.getAtividadeRoom().atualizaSincronizado(atividadeAuxDAO.getOrdem(), atividadeAuxDAO.getDtRegistro(), atividadeAuxDAO.getDtExecucaoPrevista(), atividadeAuxDAO.getDtExecucao(), atividadeAuxDAO.getDtConclusaoPrevista(), atividadeAuxDAO.getDtConclusao(), atividadeAuxDAO.getIdAtividade(), atividadeAuxDAO.getNumeroVisitas());
                                        }

                                    }
                                    // tempo is already 5 at this point, so the loop ends
                                    // afterwards and the finally stamps the execution.
                                    ServiceStatusManager.postServiceStopped("ListarAtividades");
                                } else {
                                    // An unsuccessful reply counts as one attempt. On the third,
                                    // the thread returns; the finally still runs, but the
                                    // setSyncing(false) at the end of run does not.
                                    tempo++;
                                    if (tempo == 3) return;
                                }

                            } catch (Exception e) {
                                // The syncing flag is lowered on every caught exception, even when
                                // another attempt follows.
                                Util.setSyncing(false);
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    // descarta o token e encerra as tentativas
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    // Set to 5 so that the increment below makes 6 and no further
                                    // attempt follows.
                                    tempo = 5;
                                }
                                tempo++;
                            }

                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                        Util.setSyncing(false);
                    } finally {
                        if (statusCode == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }
                    // Reached after the loop ends normally or after the outer catch. The early
                    // returns inside the loop skip it.
                    Util.setSyncing(false);

                }

            }.start();
        }
    }

    /**
     * Replaces the transition table with the server's list. The counter starts from validarRede
     * alone, so this download ignores its time window and runs whenever a connection is reported.
     */
    protected void getListaFluxoTransicao() {
        if(!ServiceStatusManager.isServiceRunning("ListaFluxoTransicao")) { /////////COM LOCK
            Timber.d("getListaFluxoTransicao");

            new Thread() {

                public void run() {
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaFluxoTransicao");
                    final AtividadeFluxoTransicaoRoom atividadeFluxoTransicaoRoom = databaseSync.getAtividadeFluxoTransicaoRoom();

                    Response<List<AtividadeFluxoTransicaoDAO>> response = null;
                    int statusCode = 0;
                    try {
                        HttpMaxlineConnection httpMonitoramento = new HttpMaxlineConnection();
                        // Both results are discarded. The first call only refreshes the shared
                        // data field.
                        validarTempoExecucao(configuracaoSyncDAO, 0);
                        validarRede();

                        OkHttpClient okHttpClient = getOkHttpClient(httpMonitoramento);
                        if(okHttpClient==null)return;

                        int tempo = validarRede();
                        while (tempo < 3) {
                            try {

                                ServiceStatusManager.postServiceRunning("ListaFluxoTransicao");

                                RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                        okHttpClient);

                                response = retrofitMonitoramento.getFluxo().ListaFluxoTransicao().execute();
                                long start = response.raw().sentRequestAtMillis();

                                Timber.d("ListaFluxoTransicao response time : "
                                        + (response.raw().receivedResponseAtMillis() - start) + " ms");

                                if (response.isSuccessful()) {
                                    tempo = 5;
                                    statusCode = response.code();
                                    List<AtividadeFluxoTransicaoDAO> atividadesFluxo = response.body();

                                    // A null body keeps the old rows. Any non-null list, even an
                                    // empty one, replaces all of them.
                                    if(atividadesFluxo!=null) {
                                        synchronized (Util.lock) {
                                              atividadeFluxoTransicaoRoom.removeAll();
                                              for(AtividadeFluxoTransicaoDAO atividade : atividadesFluxo)
                                                  atividade.setSync(true);
                                              atividadeFluxoTransicaoRoom.insertAll(atividadesFluxo);
                                        }
                                    }

                                    ServiceStatusManager.postServiceStopped("ListaFluxoTransicao");
                                }

                            } catch (Exception e) {

                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    // descarta o token e encerra as tentativas
                                    AndroidUtil.savePreference(
                                            getApplicationContext(),
                                            "token", null);
                                    tempo = 5;
                                }
                                e.printStackTrace();
                            }
                            // Runs after every attempt. After a success or a Bearer exception
                            // tempo is 5, so it becomes 6 and the loop ends. An HTTP error or any
                            // other exception counts as one attempt, up to three.
                            tempo++;
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(
                                    getApplicationContext(),
                                    "token", null);
                        }
                        Timber.e(e.getMessage());
                    } finally {
                        if (statusCode == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }

                }

            }.start();
        }
    }

    /**
     * Returns 5 when this endpoint last succeeded fewer than getTempo minutes ago, and 0
     * otherwise. A null row or a null last execution gives 0, so an endpoint without a
     * configuration row is never held back; a tempo of 0 or less never holds it back either. The
     * call also overwrites the shared data field with the current time.
     */
    final int validarTempoExecucao( ConfiguracaoSyncDAO configuracaoSyncDAO, long tempo_executado){
        data = new Date();
        if(configuracaoSyncDAO != null) {
            int tempo = configuracaoSyncDAO.getTempo();
            if(configuracaoSyncDAO.getUltimaExecucao() != null) {
                try {
                    // If getDateDiff throws, tempo_executado keeps the caller's value, which is 0
                    // at every call site here, so any positive tempo then returns 5.
                    tempo_executado = Util.getDateDiff(configuracaoSyncDAO.getUltimaExecucao(), data, TimeUnit.MINUTES);
                } catch (Exception e) {} //TODO Tratar Exceção
                // Example: with tempo 15 and a last success 9 minutes ago, 9 < 15, so 5 is
                // returned and the caller's loop does not start. With a last success 20 minutes
                // ago it returns 0 and the request goes ahead.
                if (tempo_executado < tempo) return 5;
            }
        }
        return 0;
    }

    /**
     * Replaces the table of transitions per activity type. The finally is attached to the try
     * inside the loop, so once statusCode is 200 the stamp is written after each attempt.
     */
    protected void getListaFluxoTransicaoAtvTipo() {
        if(!ServiceStatusManager.isServiceRunning("ListaFluxoTransicaoAtvTipo")) { /////////COM LOCK
            Timber.d("getListaFluxoTransicaoAtvTipo");

            new Thread() {

                public void run() {
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaFluxoTransicaoAtvTipo");
                    final AtividadeFluxoTransicaoAtvTipoRoom
                            atividadeFluxoTransicaoAtvTipoRoom = databaseSync.getAtividadeFluxoTransicaoAtvTipoRoom();

                    HttpMaxlineConnection httpMonitoramento = new HttpMaxlineConnection();
                    Response<List<AtividadeFluxoTransicaoAtvTipoDAO>> response = null;
                    int statusCode = 0;

                    OkHttpClient okHttpClient = getOkHttpClient(httpMonitoramento);
                    if (okHttpClient == null) return;

                    int tempo = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (tempo < 3) {
                        ServiceStatusManager.postServiceRunning("ListaFluxoTransicaoAtvTipo");

                        // Building the RetrofitConfig and the call sits outside the inner try, and
                        // this thread has no outer try, so an exception here ends the thread
                        // without passing through the catch below.
                        RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                okHttpClient);
                        Call< List<AtividadeFluxoTransicaoAtvTipoDAO> > call
                                = retrofitMonitoramento.getFluxo().ListaFluxoTransicaoAtvTipo();
                        try {
                            response = call.execute();
                            long start = response.raw().sentRequestAtMillis();

                            Timber.d("ListaFluxoTransicaoAtvTipo response time : "
                                    + (response.raw().receivedResponseAtMillis() - start) + " ms");

                            if (response.isSuccessful()) {
                                tempo = 5;
                                statusCode = response.code();
                                List<AtividadeFluxoTransicaoAtvTipoDAO> atividadesFluxo = response.body();

                                if (atividadesFluxo != null) {
                                    synchronized (Util.lock) {
                                          // A null body keeps the old rows. Otherwise the table is
                                          // emptied and refilled with rows flagged 1 as synced.
                                          atividadeFluxoTransicaoAtvTipoRoom.removeAll();

                                          for (AtividadeFluxoTransicaoAtvTipoDAO atividade : atividadesFluxo)
                                              atividade.setSync(1);
                                          atividadeFluxoTransicaoAtvTipoRoom.insertAll(atividadesFluxo);
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("ListaFluxoTransicaoAtvTipo");
                            } else {
                                // An HTTP error counts as one attempt, and the loop stops after
                                // the third.
                                tempo++;
                            }

                        } catch (Exception e) {
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                // descarta o token e encerra as tentativas
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tempo = 5;
                            }
                            tempo++;
                            e.printStackTrace();
                        } finally {
                            if (statusCode == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }

                }

            }.start();
        }
    }

    /**
     * Downloads the activity status list and passes it to AtividadeStatusRoom.atualiza under
     * Util.lock. Its gate uses the AtividadeStatus configuration row.
     */
    protected void getListaAtividadeStatus() {
        if(!ServiceStatusManager.isServiceRunning("ListaAtividadeStatus")) {

            Timber.d("getListaAtividadeStatus");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/AtividadeStatus");
                    AtividadeStatusRoom atividadeStatusRoom = databaseSync.getAtividadeStatusRoom();

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    // The loop variable starts at the gate sum, so a throttled or offline call
                    // makes no attempt. An unsuccessful reply simply moves to the next value, for
                    // at most three requests.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("ListaAtividadeStatus");

                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getAtividade().atividadeStatus().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();
                            Timber.d("atividadeStatus response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List atividadeStatusModelList = (List) resp.body();

                                //Acesso ao banco de dados e salvo os status localmente...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    // The raw list from the response is passed on as it is, and
                                    // atualiza decides how it is written over the stored statuses.
                                    atividadeStatusRoom.atualiza(atividadeStatusModelList);
                                }
                                ServiceStatusManager.postServiceStopped("ListaAtividadeStatus");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                i = 5;
                            }
                        } finally {
                            // This finally runs after each attempt, and also when the break after
                            // a success leaves the loop, so the row is stamped once a 200 has been
                            // seen.
                            if (response_code == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Sends each unsent status change to UpdateStatusAtividade, up to three tries each, and marks
     * it synced once the server accepts it; statusConfirma later confirms it by guid.
     */
    protected void SyncAtividadeHistoricoStatus() {
        Timber.d("SyncAtividadeHistoricoStatus");
        new Thread() {
            public void run() {
                // Only the status rows returned by getStatusNotSync are sent, with one request per
                // row.
                ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/UpdateStatusAtividade");
                int status = 0;
                try {
                    OkHttpClient client = getOkHttpClient(new HttpMaxlineConnection());
                    if (client == null)
                        return;
                    List<AtividadeHistoricoStatusDAO> lista = databaseSync.getAtividadeHistoricoStatusRoom().getStatusNotSync();
                    // An empty list or a failed gate returns before any request. Each gate check
                    // gives 0 or 5, so a sum above 3 means at least one check failed.
                    if (lista.isEmpty() || validarTempoExecucao(config, 0) + validarRede() > 3)
                        return;
                    for (AtividadeHistoricoStatusDAO historico : lista) {
                        // Up to three requests per row. A success, a 401 or a 500 stops the tries
                        // for that row; other replies and exceptions try again. A Bearer exception
                        // clears the token and stops.
                        for (int r = 0; r < 3; r++) {
                            try {
                                Response<String> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                                        .getAtividade().atualizaStatus(historico).execute();
                                Timber.d("atualizaStatus response time : " + (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) + " ms");
                                if (response.isSuccessful()) {
                                    // Keeps the code of the last accepted row, so one accepted row
                                    // is enough to stamp the run, even if other rows failed.
                                    status = response.code();
                                    synchronized (Util.lock) {
                                        historico.setSync(true);
                                        databaseSync.getAtividadeHistoricoStatusRoom().editar(historico);
                                    }
                                    break;
                                }
                                // 401 and 500 end the tries for this status; it stays unsent.
                                if (response.code() == HTTP_Unauthorized || response.code() == 500)
                                    break;
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    break;
                                }
                            }
                        }
                    }
                } finally {
                    // There is no catch in this thread. An exception outside the inner try still
                    // passes through this finally before it ends the thread.
                    if (status == HTTP_SUCESS) {
                        data = new Date();
                        if (config != null) {
                            config.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(config);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Starts nothing when the sticky event reports no connection. Otherwise nine download threads
     * start together, each with its own time gate and ServiceStatusManager key.
     */
    protected void getCheck() {
        if (validarRede() < 1) {
            getCheckList();
            getCheckListItem();
            getCheckListTemplateAtividadeStatus();
            getCheckListTemplateAtividadeTipo();
            getCheckListTemplateItemFluxo();
            getCheckListTemplateItemVP();
            getCheckListTemplateItemValorPadrao();
            getListaFluxoTransicao();
            getListaFluxoTransicaoAtvTipo();
        }
    }


    /**
     * Merges the server's default values into the CklTemplateItemVPNovo table through atualiza.
     * Unlike getCheckListTemplateItemVP, an empty local table does not force a download outside
     * the time window.
     */
    protected void getCheckListTemplateItemValorPadrao() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemValorPadrao")) {

            Timber.d("getCheckListTemplateItemValorPadrao");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItemValorPadrao");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    // Same scheme as getListaAtividadeStatus. The loop variable starts at the gate
                    // sum, an unsuccessful reply moves to the next attempt, and a success or a
                    // Bearer exception jumps past 3.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemValorPadrao");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemValorPadrao().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemValorPadrao response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                //Salva a lista no banco de dados local...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    databaseSync.getCklTemplateItemVPNovoRoom().atualiza(lstSync);
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemValorPadrao");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Replaces the CklTemplateItemVP table with the server's list. When the table is empty, the
     * counter is reset to 0. That also overrides a failed network check, so an empty table is
     * requested at the first call, even when no connection is reported.
     */
    protected void getCheckListTemplateItemVP() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemVP")) {
            Timber.d("getCheckListTemplateItemVP");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItemVP");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    //Força a sincronização se não há registro local
                    if (databaseSync.getCklTemplateItemVPRoom().count() == 0)
                        soma = 0;

                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemVP");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemVP().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemVP response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                //Substitui a lista no banco de dados local...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    // Both steps run under one hold of Util.lock, so no other
                                    // write guarded by the lock can land between the delete and
                                    // the insert.
                                    databaseSync.getCklTemplateItemVPRoom().removeAll();
                                    databaseSync.getCklTemplateItemVPRoom().insertAll(lstSync);
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemVP");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Downloads the template item flows. When the local table is empty, the time window and the
     * network check are ignored, and the whole answer is loaded with removeAll and insertAll. A
     * filled table is merged through atualiza instead.
     */
    protected void getCheckListTemplateItemFluxo() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemFluxo")) {
            Timber.d("getCheckListTemplateItemFluxo");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItemFluxo");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int flag_primeira_execucao = 0;
                    int response_code = 0;

                    //Se não achou registro no fluxo, força a sincronização e recarrega tudo
                    if (databaseSync.getCklTemplateItemFluxoRoom().count() == 0) {
                        flag_primeira_execucao = 1;
                        soma = 0;
                    }

                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemFluxo");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemFluxo().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemFluxo response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                synchronized (Util.lock){
                                    if (flag_primeira_execucao != 0){
                                        databaseSync.getCklTemplateItemFluxoRoom().removeAll();
                                        databaseSync.getCklTemplateItemFluxoRoom().insertAll(lstSync);
                                    } else{
                                        databaseSync.getCklTemplateItemFluxoRoom().atualiza(lstSync);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemFluxo");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Serviço responsavel por fazer toda a sincronização de dados entre o DispositivoMobile e o Servidor.
     */
    protected void getCheckListTemplateAtividadeTipo(){
        // Downloads the activity-type checklist templates. An empty local table forces a full
        // replace, even outside the time window or without a reported connection. Otherwise a
        // non-empty answer is merged through atualizar, and an empty answer changes nothing.
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateAtividadeTipo")) {

            Timber.d("getCheckListTemplateAtividadeTipo");

            new Thread() {
                public void run() {

                    ConfiguracaoSyncDAO configuracao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/GetCheckListTemplateAtividadeTipo");
                    int tentatiava = 0;
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) {
                        return;
                    }
                    tentatiava += validarTempoExecucao(configuracao, 0);
                    tentatiava += validarRede();
                    boolean UpdateTodosClientes = false;
                    int status = 0;

                    if (databaseSync.getCklTemplateAtividadeTipoRoom().count() == 0) {
                        UpdateTodosClientes = true;
                        tentatiava = 0;
                    }

                    while (tentatiava < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateAtividadeTipo");
                            RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofit.getCheck().getCheckListTemplateAtividadeTipo().execute();
                            long then = response.raw().sentRequestAtMillis();
                            long now = response.raw().receivedResponseAtMillis();
                            Timber.d("getCheckListTemplateAtividadeTipo response time : " + (now - then) + " ms");

                            if (response.isSuccessful()) {
                                List ValoresAuditoria = (List) response.body();
                                status = response.code();
                                tentatiava = 5;

                                if (ValoresAuditoria.size() > 0) {
                                    synchronized (Util.lock) {
                                        if (UpdateTodosClientes) {
                                            databaseSync.getCklTemplateAtividadeTipoRoom().removeAll();
                                            databaseSync.getCklTemplateAtividadeTipoRoom().insertAll(ValoresAuditoria);
                                        } else {
                                            databaseSync.getCklTemplateAtividadeTipoRoom().atualizar(ValoresAuditoria);
                                        }
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateAtividadeTipo");
                                break;
                            }
                            // An HTTP error counts as one attempt, and the loop condition ends the
                            // tries after the third.
                            ++tentatiava;
                            if (tentatiava == 5) {
                                return;
                            }

                        } catch (Exception e) {
                            // The counter is raised before the message is read. A Bearer message
                            // then overrides it with 5.
                            tentatiava++;
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                        }
                        finally {
                            // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                            if (status == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (configuracao != null) {
                                    configuracao.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracao);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Same scheme as getCheckListTemplateAtividadeTipo, for the activity-status templates. There
     * is no size check here, so with a filled table atualizar also receives an empty answer.
     */
    protected void getCheckListTemplateAtividadeStatus()
    {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateAtividadeStatus")) {

            Timber.d("getCheckListTemplateAtividadeStatus");

            new Thread() {
                public void run() {

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateAtividadeStatus");

                    int tentatiava = 0;
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) {
                        return;
                    }
                    tentatiava += validarTempoExecucao(config, 0);
                    tentatiava += validarRede();
                    int status = 0;
                    boolean UpdateTodosClientes = false;

                    if (databaseSync.getCklTemplateAtividadeStatusRoom().count() == 0) {
                        UpdateTodosClientes = true;
                        tentatiava = 0;
                    }

                    while (tentatiava < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateAtividadeStatus");
                            RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofit.getCheck().getCheckListTemplateAtividadeStatus().execute();
                            long then = response.raw().sentRequestAtMillis();
                            long now = response.raw().receivedResponseAtMillis();
                            Timber.d("getCheckListTemplateAtividadeStatus response time : " + (now - then) + " ms");

                            if (response.isSuccessful()) {
                                List ValoresAuditoria = (List) response.body();
                                status = response.code();
                                tentatiava = 5;

                                synchronized (Util.lock) {
                                    if (UpdateTodosClientes) {
                                        databaseSync.getCklTemplateAtividadeStatusRoom().removeAll();
                                        databaseSync.getCklTemplateAtividadeStatusRoom().insertAll(ValoresAuditoria);
                                    } else {
                                        databaseSync.getCklTemplateAtividadeStatusRoom().atualizar(ValoresAuditoria);
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateAtividadeStatus");
                                break;
                            }
                            ++tentatiava;
                            if (tentatiava == 5) {
                                return;
                            }
                        } catch (Exception e) {
                            tentatiava++;
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                        }finally {
                            // Grava o Status do tempo de execuçaõ;
                            // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                            if (status == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (config != null) {
                                    config.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(config);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Tells the server which checklist template ids this device stores. Six tables are read in
     * turn, and their ids are sent in batches of at most 20. Each batch is tagged with a label for
     * its table and with the imei.
     */
    protected void ListaItemChecklistMobile()
    {
        Timber.d("ListaItemChecklistMobile");

        new Thread() {
            public void run() {

                ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/ListaItemChecklistMobile");

                Gson gson = new Gson();
                int tentatiava = 0;
                HttpMaxlineConnection http = new HttpMaxlineConnection();
                OkHttpClient client = getOkHttpClient(http);
                if (client == null) {
                    return;
                }
                tentatiava += validarTempoExecucao(config, 0);
                tentatiava += validarRede();
                int status = 0;
                // Reused for every batch of every table, and cleared before each batch is filled.
                List<String> listaIds = new ArrayList<String>();

                // Each pass reads and sends all six tables again. A successful batch sets
                // tentatiava to 5, so the pass in which it happens is the last one.
                while (tentatiava < 3) {
                    try {
                            try {
                                List<String> listaTodosCklTemplateItemFluxo = databaseSync.getCklTemplateItemFluxoRoom().getTodosTemplateItemFluxo();
                                if (listaTodosCklTemplateItemFluxo.size() > 0) {

                                    listaIds.clear();
                                    int index = 0;
                                    while (listaTodosCklTemplateItemFluxo.size() > 0) {
                                        listaIds.clear();
                                        // Example: 45 ids give batches of 20, 20 and 5. Each batch
                                        // is removed from the front of the list before its request
                                        // is made.
                                        for (index = 0; index < 20 && index < listaTodosCklTemplateItemFluxo.size(); index++) {
                                            listaIds.add(listaTodosCklTemplateItemFluxo.get(index));
                                        }

                                        // Remove do inicio da lista os ids enviados neste lote
                                        listaTodosCklTemplateItemFluxo.subList(0, listaIds.size()).clear();

                                        RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                        Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateItemFluxo", imei,  listaIds).execute();
                                        long then = response.raw().sentRequestAtMillis();
                                        long now = response.raw().receivedResponseAtMillis();
                                        Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                        if (response.isSuccessful()) {
                                            status = response.code();
                                            tentatiava = 5;
                                        } else {
                                            // A failed batch is not sent again. Its ids were
                                            // already removed from the list, and continue moves on
                                            // to the next batch of the same table. The thread
                                            // returns only when a failure brings the shared
                                            // counter to exactly 5.
                                            ++tentatiava;
                                            if (tentatiava == 5) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentatiava = 5;
                                }
                                tentatiava++;
                            }

                            try {
                                // The same batching runs for each remaining table. A failure in
                                // one table does not stop the other tables in this pass.
                                List<String> listaTodosCklTemplateAtividadeStatus = databaseSync.getCklTemplateAtividadeStatusRoom().getTodosTempaltesAtividadeStatus();
                                if (listaTodosCklTemplateAtividadeStatus.size() > 0) {

                                    listaIds.clear();
                                    int index = 0;
                                    while (listaTodosCklTemplateAtividadeStatus.size() > 0) {
                                        listaIds.clear();
                                        for (index = 0; index < 20 && index < listaTodosCklTemplateAtividadeStatus.size(); index++) {
                                            listaIds.add(listaTodosCklTemplateAtividadeStatus.get(index));
                                        }

                                        listaTodosCklTemplateAtividadeStatus.subList(0, listaIds.size()).clear();

                                        RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                        Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateAtividadeStatus", imei, listaIds).execute();
                                        long then = response.raw().sentRequestAtMillis();
                                        long now = response.raw().receivedResponseAtMillis();
                                        Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                        if (response.isSuccessful()) {
                                            status = response.code();
                                            tentatiava = 5;
                                        } else {
                                            ++tentatiava;
                                            if (tentatiava == 5) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentatiava = 5;
                                }
                                tentatiava++;
                            }

                        try {
                            List<String> listaTodosCklTemplateAtividadeTipo = databaseSync.getCklTemplateAtividadeTipoRoom().getTodosTempaltesAtividadeTipo();
                            if (listaTodosCklTemplateAtividadeTipo.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateAtividadeTipo.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateAtividadeTipo.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateAtividadeTipo.get(index));
                                    }

                                    listaTodosCklTemplateAtividadeTipo.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateAtividadeTipo", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            List<String> listaTodosCklTemplateItem = databaseSync.getCklTemplateItemRoom().getTodosTemplateItem();
                            if (listaTodosCklTemplateItem.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItem.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItem.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItem.get(index));
                                    }

                                    listaTodosCklTemplateItem.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItem", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            List<String> listaTodosCklTemplateItemVPNovo = databaseSync.getCklTemplateItemVPNovoRoom().getTodosTemplateItemVP();
                            if (listaTodosCklTemplateItemVPNovo.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItemVPNovo.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItemVPNovo.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItemVPNovo.get(index));
                                    }

                                    listaTodosCklTemplateItemVPNovo.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItemVPNovo", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            List<String> listaTodosCklTemplateItemVP= databaseSync.getCklTemplateItemVPRoom().getTodosTemplateItemVP();
                            if (listaTodosCklTemplateItemVP.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItemVP.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItemVP.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItemVP.get(index));
                                    }

                                    listaTodosCklTemplateItemVP.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItemVP", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }
                    }finally {
                        // Grava o Status do tempo de execuçaõ;
                        // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                        if (status == HttpURLConnection.HTTP_OK) {
                            data = new Date();
                            if (config != null) {
                                config.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(config);
                            }
                        }
                    }
                    // Each pass uses one attempt, so a pass with nothing to send still ends.
                    tentatiava++;
                }
            }
        }.start();
    }

    /**
     * Downloads the checklist template items. An empty local table makes this a first load that
     * ignores the time window and the network check and uses insertAll. Otherwise a non-empty
     * answer is merged through atualizar. An empty answer changes nothing in either case.
     */
    protected void getCheckListItem() {
        if(!ServiceStatusManager.isServiceRunning("CheckListItem")) {
            Timber.d("getCheckListItem");
            Thread thread = new Thread() {
                @Override
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItem");
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;

                    //verifica a última atualização
                    long tempo_executado = 0L;
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    int status = 0;
                    boolean isPrecarga = false;
                    if (databaseSync.getCklTemplateItemRoom().count() == 0) {
                        t = 0;
                        isPrecarga = true;
                    }
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListItem");
                            List listCheckListTemplateItem;
                            Response response;
                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getCheck().getCheckListTemplateItem().execute();
                            long startTime = response.raw().sentRequestAtMillis();
                            Timber.d("getCheckListTemplateItem response time : "
                                    + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                            if (response.isSuccessful()) {
                                status = response.code();
                                t = 5;
                                synchronized (Util.lock) {
                                    listCheckListTemplateItem = (List) response.body();
                                    if (listCheckListTemplateItem.size() > 0) {
                                        if (isPrecarga)
                                            databaseSync.getCklTemplateItemRoom().insertAll(listCheckListTemplateItem);
                                        else
                                            databaseSync.getCklTemplateItemRoom().atualizar(listCheckListTemplateItem);
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("CheckListItem");
                            } else {
                                // An HTTP error counts as one attempt, and the loop condition ends
                                // the tries after the third.
                                if (++t == 5)
                                    return;
                            }
                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                t = 5;
                            }
                            t++;
                        } finally {
                            if (status == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    Timber.d("getCheckListTemplateItem data" + data.toString());
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }

            };
            thread.start();
        }
    }

    /**
     * Downloads the checklist templates. With an empty local table, the first load clears the
     * table and inserts the whole answer, whatever the time window or the network check say.
     * Otherwise the answer is merged through atualizar, even when it is empty.
     */
    protected void getCheckList() {
        if(!ServiceStatusManager.isServiceRunning("CheckList")) {
            Timber.d("getCheckList");
            Thread thread = new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplate");
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;
                    long tempo_executado = 0L;
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    int status = 0;
                    boolean isPrecarga = false;
                    if (databaseSync.getCklTemplateRoom().count() == 0) {
                        t = 0;
                        isPrecarga = true;
                    }
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckList");
                            List listCheckListTemplate;
                            Response response;
                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getCheck().getCheckListTemplate().execute();
                            long startTime = response.raw().sentRequestAtMillis();
                            Timber.d("getCheckListTemplate response time : "
                                    + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                            if (response.isSuccessful()) {
                                status = response.code();
                                t = 5;
                                listCheckListTemplate = (List) response.body();
                                synchronized (Util.lock) {
                                    if (isPrecarga) {
                                        databaseSync.getCklTemplateRoom().removeAll();
                                        databaseSync.getCklTemplateRoom().insertAll(listCheckListTemplate);
                                    } else
                                        databaseSync.getCklTemplateRoom().atualizar(listCheckListTemplate);
                                }
                                ServiceStatusManager.postServiceStopped("CheckList");
                            } else {
                                if (++t == 5){
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                t = 5;
                            }
                            t++;
                        } finally {
                            if (status == HTTP_SUCESS) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }

                }

            };
            thread.start();
        }
    }

    /**
     * Uploads each checklist value returned by findAll(0) to the salvar endpoint as JSON, together
     * with the operator id and the imei, with up to three tries per value. An accepted value is
     * written back through databaseSync with sync true. A 401 or a 500 stops the tries for that
     * value.
     */
    protected void SyncCheckList(){
        Timber.d("SyncCheckList");
        Thread thread = new Thread() {
            @Override
            public void run() {
                ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SalvarCheckList");
                int status = 0;
                Gson gson = new Gson();
                // Values are read through this getInstanceSync handle, while the accepted ones are
                // written back through databaseSync.
                MaxlineDatabase database = MaxlineDatabase.getInstanceSync(getApplicationContext());
                List<CklTemplateItemEVDAO> listCklTemplateItemEV = database.getCklTemplateItemEVRoom().findAll(0);
                // With nothing to send, the thread returns before the client and the gate are
                // checked, and the last execution is not stamped.
                if (listCklTemplateItemEV.isEmpty())
                    return;
                try {
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;
                    //verifica a última atualização
                    long tempo_executado = 0L;
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    if(t > 3)
                        return;

                    int idOperador = getIdFuncionarioUserSession();

                    for(int i = 0; i<listCklTemplateItemEV.size();i++){
                        for(int n = 0;n<3;n++){
                            // without network only one attempt is made for this item
                            if(n==0 && !Rede.getInstanceSync().testeRede(getApplicationContext()))
                                n = 3;
                            try {
                                // A copy is sent rather than the loaded row, so the JSON carries
                                // sync false even for a value being sent again.
                                CklTemplateItemEVDAO ckl = new CklTemplateItemEVDAO();
                                ckl.setGuid(listCklTemplateItemEV.get(i).getGuid());
                                ckl.setIdEntidade(listCklTemplateItemEV.get(i).getIdEntidade());
                                ckl.setIdTemplateItem(listCklTemplateItemEV.get(i).getIdTemplateItem());
                                ckl.setIdTemplateItemEV(listCklTemplateItemEV.get(i).getIdTemplateItemEV());

                                if(listCklTemplateItemEV.get(i).getValor() != null){
                                    if(listCklTemplateItemEV.get(i).getIdTemplateItemEV() == 3){
                                        listCklTemplateItemEV.get(i).getValor().contains(".jpg");
                                    }
                                    if(listCklTemplateItemEV.get(i).getIdTemplateItemEV() != 3){
                                        listCklTemplateItemEV.get(i).getValor().contains(".jpg");
                                    }
                                }
                                ckl.setSync(false);
                                ckl.setValor(listCklTemplateItemEV.get(i).getValor());

                                ckl.setData(listCklTemplateItemEV.get(i).getData());
                                // The local id is copied so that the update after success targets
                                // the stored row.
                                ckl.setId(listCklTemplateItemEV.get(i).getId());
                                ckl.setIdFuncionario(listCklTemplateItemEV.get(i).getIdFuncionario());

                                String url = Rede.getInstanceSync().getUrl(getApplicationContext());

                                // The fourth argument is always true here.
                                Response response = new RetrofitConfig(url, client).getCheck().salvar(gson.toJson(ckl), idOperador, imei,true).execute();

                                long startTime = response.raw().sentRequestAtMillis();
                                Timber.d("salvar response time : "
                                        + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                                if (response.isSuccessful()) {
                                    status = response.code();
                                    n = 5;
                                    synchronized (Util.lock) {
                                        ckl.setSync(true);
                                        databaseSync.getCklTemplateItemEVRoom().update(ckl);
                                    }
                                } else {
                                    // Any other error throws an Exception without a message. The
                                    // catch ignores it, so the for loop moves on to the next try.
                                    if (!(response.code() == HTTP_Unauthorized || response.code() == 500))
                                        throw new Exception();
                                    else
                                        n = 5;
                                }
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    n = 5;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    e.printStackTrace();
                } finally {
                    if (status == HTTP_SUCESS) {
                        data = new Date();
                        if(result!=null) {
                            result.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(result);
                        }
                    }
                }
            }

        };
        thread.start();

    }

    /**
     * Confirms each checklist value returned by findAll(1) with the confirmar endpoint, by
     * employee id and guid. A value is flagged as synced once it is confirmed.
     */
    protected void SyncCheckListConfirma(){
        if (!ServiceStatusManager.isServiceRunning("CheckListConfirma")) {
            Timber.d("SyncCheckListConfirma");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ConfirmarCheckList");
                    int contTempo = 0;
                    int status = 0;
                    List<CklTemplateItemEVDAO> listaAll = databaseSync.getCklTemplateItemEVRoom().findAll(1);
                    try {
                        HttpMaxlineConnection client = new HttpMaxlineConnection();
                        OkHttpClient okHttp = getOkHttpClient(client);
                        if (okHttp == null)
                            return;
                        if (listaAll.isEmpty())
                            return;
                        contTempo += validarTempoExecucao(ultimaExecucao, 0);
                        contTempo += validarRede();
                        if(contTempo > 3)
                            return;
                        // Worked counts: an ordinary HTTP error adds one inside the if and one
                        // after the catch, so only two requests are made. A 401 or a 500 jumps to
                        // 5, so one request is made. An exception adds one, so three requests are
                        // made.
                        for (CklTemplateItemEVDAO checkIt : listaAll) {
                            // r reaching 3 or more ends the attempts for this item
                            int r = 0;
                            while (r < 3) {
                                try {
                                    ServiceStatusManager.postServiceRunning("CheckListConfirma");
                                    Call call =
                                            new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                    .getCheck().
                                                            confirmar(checkIt.getIdFuncionario(), checkIt.getGuid());
                                    Response response = call.execute();
                                    long sent = response.raw().sentRequestAtMillis();
                                    long received = response.raw().receivedResponseAtMillis();
                                    Timber.d("confirmar response time : " + (received - sent) + " ms");
                                    if (!response.isSuccessful()) {
                                        if (response.code() == HTTP_Unauthorized)
                                            r = 5;
                                        if (response.code() == 500) {
                                            r = 5;
                                        }
                                        r++;
                                        throw new Exception();
                                    }
                                    status = response.code();
                                    r = 5;
                                    synchronized (Util.lock) {
                                        checkIt.setSync(true);
                                        databaseSync.getCklTemplateItemEVRoom().update(checkIt);
                                    }
                                    ServiceStatusManager.postServiceStopped("CheckListConfirma");
                                } catch (Exception e) {
                                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        r = 5;
                                    }
                                }
                                r++;
                            }

                        }
                    } catch (Exception e) {
                        if (e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    } finally {
                        if (status == HTTP_SUCESS) {
                            data = new Date();
                            if (ultimaExecucao != null) {
                                ultimaExecucao.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                            }
                        }
                    }

                }
            }.start();
        }
    }

    /**
     * Asks the server to confirm each status row already flagged as sent, by guid. A confirmed row
     * is deleted. A rejected row whose error body contains "NOK" goes back to unsent, so
     * SyncAtividadeHistoricoStatus sends it again.
     */
    protected void statusConfirma(){
        Timber.d("statusConfirma");
        new Thread() {
            public void run() {
                int contTempo = 0;
                int status = 0;
                ConfiguracaoSyncDAO ultimaExecucao;
                ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/ConfirmaStatus");
                // The rows already sent (sync true) wait for the server's confirmation; findAll(int)
                // looks up an activity's status 541 rows, so it never gave them.
                List<AtividadeHistoricoStatusDAO> listBase = new ArrayList<>();
                for (AtividadeHistoricoStatusDAO h : databaseSync.getAtividadeHistoricoStatusRoom().getAll())
                    if (h.isSync()) listBase.add(h);

                try {
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    if (listBase.isEmpty()) {
                        return;
                    }
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    if(contTempo > 3)
                        return;
                    // Any HTTP error allows one request for the row, because the counter jumps to
                    // 5 or 6 before the throw. Only exceptions thrown by the call itself are
                    // retried, up to three requests.
                    for (AtividadeHistoricoStatusDAO historico : listBase) {
                        int r = 0;
                        while (r < 3) {
                            try {
                                Call call =
                                        new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                .getCheck().
                                                        confirmarStatus(historico.getGuid());
                                Response response = call.execute();
                                long sent = response.raw().sentRequestAtMillis();
                                long received = response.raw().receivedResponseAtMillis();
                                Timber.d("confirmarStatus response time : " + (received - sent) + " ms");
                                if (!response.isSuccessful()) {
                                    if (response.code() == HTTP_Unauthorized) {
                                        r = 5;
                                    }else {
                                        r = 6;
                                        // OkHttp lets a response body be read only once, and this
                                        // read is its only use.
                                        if(response.errorBody().string().contains("NOK")){
                                            historico.setSync(false);
                                            databaseSync.getAtividadeHistoricoStatusRoom().editar(historico);
                                        }
                                    }
                                    r++;
                                    throw new Exception();
                                }
                                status = response.code();
                                r = 5;
                                synchronized (Util.lock) {
                                    // A confirmed history row is deleted rather than flagged, so
                                    // it is not picked up by the next run.
                                    databaseSync.getAtividadeHistoricoStatusRoom().remover(historico);
                                }
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    r = 5;
                                }
                            }
                            r++;
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer")){
                        AndroidUtil.savePreference(getApplicationContext(),"token", null);
                    }
                }finally {
                    if (status == HTTP_SUCESS) {
                        data = new Date();
                        if (ultimaExecucao != null) {
                            ultimaExecucao.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Downloads the checklist values. Under Util.lock, removeAllSync runs before insertAll, so any
     * values it leaves in place stay next to the downloaded ones.
     */
    protected void getCklTemplateItemEV(){
        if (!ServiceStatusManager.isServiceRunning("CklTemplateItemEV")) {
            Timber.d("getCklTemplateItemEV");
            new Thread() {
                public void run() {
                    int contTempo = 0;
                    int status = 0;
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/GetTemplateItemEV");
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    // the attempt count starts from the time and network checks
                    int t = contTempo;
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CklTemplateItemEV");
                            Call call =
                                    new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                            .getCheck().getTemplateItemEV();
                            Response response = call.execute();
                            // The body is taken before the status check. For an unsuccessful reply
                            // it is null and goes unused.
                            List<CklTemplateItemEVDAO> lista = (List<CklTemplateItemEVDAO>) response.body();
                            long sent = response.raw().sentRequestAtMillis();
                            long received = response.raw().receivedResponseAtMillis();
                            Timber.d("getTemplateItemEV response time : " + (received - sent) + " ms");
                            // An HTTP error counts as one attempt. continue jumps to the loop
                            // condition, and the finally still runs.
                            if (!response.isSuccessful()) {
                                t++;
                                if (t == 5) {
                                    return;
                                }
                                continue;
                            }
                            status = response.code();
                            t = 5;
                            synchronized (Util.lock) {
                                databaseSync.getCklTemplateItemEVRoom().removeAllSync();
                                databaseSync.getCklTemplateItemEVRoom().insertAll(lista);
                            }

                            ServiceStatusManager.postServiceStopped("CklTemplateItemEV");
                        } catch (Exception e) {
                            // Every exception only counts as an attempt. Unlike the other
                            // downloads, a Bearer message does not clear the token here.
                            t++;
                        } finally {
                            if (status == HTTP_SUCESS) {
                                data = new Date();
                                if (ultimaExecucao != null) {
                                    ultimaExecucao.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Uploads each unsent photo. The file named by getDados is read, Base64-encoded and put back
     * into dados in memory before the upload. An accepted photo's row is deleted.
     */
    protected void SyncFoto() {
        Timber.d("SyncFoto");
        new Thread() {
            public void run() {
                int contTempo = 0;
                int status = 0;
                try {
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/UploadPhoto");
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    if(contTempo > 3)
                        return;
                    PhotoRoom photoRoom = databaseSync.getPhotoRoom();
                    List<PhotoDAO> lista = photoRoom.getFotoNotSync();
                    if (lista.isEmpty()) {
                        return;
                    }
                    for (PhotoDAO fotoAlta : lista) {
                        // If reading the file fails, this empty array is what gets encoded and
                        // uploaded.
                        byte[] fotoGravar = new byte[0];
                        try {
                            fotoGravar = read(new File(fotoAlta.getDados()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Base64.DEFAULT inserts line breaks into long output, so the endpoint
                        // receives the wrapped text.
                        String base64Reduzido = Base64.encodeToString(fotoGravar, Base64.DEFAULT);
                        // From here the object holds the encoded image instead of the file path.
                        // It is not saved back, so a failed upload leaves the path in the
                        // database.
                        fotoAlta.setDados(base64Reduzido);
                        int r = 0;
                        if (fotoAlta.getDados() == null) {
                            synchronized (Util.lock) {
                                photoRoom.remover(fotoAlta);
                            }
                            continue;
                        }
                        // An HTTP error adds one before the throw and one in the catch, allowing
                        // two requests. An exception from the call adds one, allowing three. A
                        // success or a Bearer message jumps past 3.
                        while (r < 3) {
                            try {
                                Call call =
                                        new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                .getAtividade().UploadPhoto("imageUploadHash", fotoAlta);
                                Response response = call.execute();
                                long sent = response.raw().sentRequestAtMillis();
                                long received = response.raw().receivedResponseAtMillis();
                                Timber.d("UploadPhoto response time : " + (received - sent) + " ms");
                                if (!response.isSuccessful()) {
                                    r++;
                                    throw new Exception();
                                }
                                status = response.code();
                                r = 5;
                                synchronized (Util.lock) {
                                    photoRoom.remover(fotoAlta);
                                }
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    r = 5;
                                }
                                r++;
                            }
                        }
                    }
                    // The stamp is written inside the try, not in a finally, so an exception that
                    // escapes the loop skips it.
                    if (status == HTTP_SUCESS) {
                        data = new Date();
                        if (ultimaExecucao != null) {
                            ultimaExecucao.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer")){
                        AndroidUtil.savePreference(getApplicationContext(),"token", null);
                    }
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Downloads the material list for this device's imei through listar and replaces the
     * MaterialListar table under Util.lock.
     */
    protected void getMaterialListar() {
        if(!ServiceStatusManager.isServiceRunning("MaterialListar")) {
            Timber.d("getMaterialListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                    if (mHttpClient == null )return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");

                    MaterialListarRoom materialListarRoom = databaseSync.getMaterialListarRoom();

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("MaterialListar");

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getMaterial().listar(imei).execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("listar response time : " + timeTook + " ms");

                            // An HTTP error counts as one attempt. continue skips to the loop
                            // condition, and the finally still runs.
                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List materialListars = (List) response.body();

                            synchronized (Util.lock) {
                                materialListarRoom.removeAll();
                                materialListarRoom.insertAll(materialListars);
                            }

                            ServiceStatusManager.postServiceStopped("MaterialListar");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Downloads the material list. Under Util.lock, it deletes the rows pending acceptance and
     * then inserts the answer. It shares the MaterialLista configuration row with
     * getMaterialListar, so a success of either stamps the same time and can hold the other back
     * within the window.
     */
    protected void getMaterial() {
        if(!ServiceStatusManager.isServiceRunning("Material")) {
            Timber.d("getMaterial");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());

                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");

                    MaterialRoom materialRoom = databaseSync.getMaterialRoom();

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("Material");

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getMaterial().getMaterial().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getMaterial response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List materialListar = (List) response.body();

                            synchronized (Util.lock) {
                                // Only the rows matched by removeAllPendenteAceite are cleared, so
                                // other stored materials remain beside the inserted ones.
                                materialRoom.removeAllPendenteAceite();
                                materialRoom.insertAll(materialListar);
                            }

                            ServiceStatusManager.postServiceStopped("Material");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Replaces the tool table. No ServiceStatusManager check or mark is used, so every call starts
     * a new thread. A success ends the loop through the counter, not through a break.
     */
    protected void getFerramentas() {
        Timber.d("getFerramentas");
        new Thread() {
            @Override
            public void run() {
                OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                if (mHttpClient == null)return;

                ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Ferramentas");

                FerramentaRoom ferramentaRoom = databaseSync.getFerramentaRoom();

                int sucessoApi = 0;
                // Same retry scheme as getMaterial, replacing the tool table.
                int count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                while (count_rede < 3) {
                    try {
                        Response<List<FerramentaDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient).getMaterial().getFerramentas().execute();
                        Timber.d("getFerramentas response time : " + (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) + " ms");
                        if (!response.isSuccessful()) {
                            count_rede++;
                            continue;
                        }
                        sucessoApi = response.code();
                        count_rede = 5;
                        synchronized (Util.lock) {
                            ferramentaRoom.removeAll();
                            ferramentaRoom.insertAll(response.body());
                        }
                    } catch (final Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            count_rede = 5;
                        }
                        count_rede++;
                    } finally {
                        if (sucessoApi == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Replaces the complementary service order table with the GetlistaOSComplementar answer. A
     * success ends the loop with a break after the running mark is posted stopped.
     */
    protected void getOSComplementarListar() {
        if(!ServiceStatusManager.isServiceRunning("OSComplementarListar")) {
            Timber.d("getOSComplementarListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());

                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetlistaOSComplementar");

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("OSComplementarListar");

                            OSComplementarRoom osComplementarRoom = databaseSync.getOSComplementarRoom();

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getServico().getlistaOSComplementar().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getlistaOSComplementar response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List osComplementarList = (List) response.body();

                            synchronized (Util.lock) {
                                osComplementarRoom.removeAll();
                                osComplementarRoom.insertAll(osComplementarList);
                            }

                            ServiceStatusManager.postServiceStopped("OSComplementarListar");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Replaces the complementary service type table, with the same retry and stamp scheme as
     * getOSComplementarListar.
     */
    protected void getTipoServicoComplementarListar() {
        if(!ServiceStatusManager.isServiceRunning("TipoServicoComplementarListar")) {
            Timber.d("getTipoServicoComplementarListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/GetListaTipoServicoComplementar");

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("TipoServicoComplementarListar");

                            TipoServicoComplementarRoom tipoServicoComplementarRoom = databaseSync.getTipoServicoComplementarRoom();

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getServico().getListaTipoServicoComplementar().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getListaTipoServicoComplementar response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List tipoServicoComplementarList = (List) response.body();

                            synchronized (Util.lock) {
                                tipoServicoComplementarRoom.removeAll();
                                tipoServicoComplementarRoom.insertAll(tipoServicoComplementarList);
                            }

                            ServiceStatusManager.postServiceStopped("TipoServicoComplementarListar");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Replaces the ServicoTrecho table. Unlike its siblings, it takes its base URL from
     * Rede.getUrlCore instead of getUrl.
     */
    protected void getServicoTrecho() {

        if (!ServiceStatusManager.isServiceRunning("ServicoTrecho")) {
            Timber.d("getServicoTrecho" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoTrecho");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServiceTrecho = 0;

                    while(tentativas<3){
                        try {
                            ServiceStatusManager.postServiceRunning("ServicoTrecho");

                            ServicoTrechoRoom servicoTrechoRoom = databaseSync.getServicoTrechoRoom();
                            Response responseTrecho = new RetrofitConfig(Rede.getInstanceSync().getUrlCore(getApplicationContext()),okHttpClient).getServico().trecho().execute();

                            long requestStarted = responseTrecho.raw().sentRequestAtMillis();
                            Timber.d(  "trecho response time : " + (responseTrecho.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responseTrecho.isSuccessful()){
                                codeServiceTrecho = responseTrecho.code();
                                // A failure while saving sets the counter to 5 and is rethrown to
                                // the catch below, which adds one more, so no retry follows.
                                try {
                                    synchronized (Util.lock){
                                        List listaServicoTrecho = (List) responseTrecho.body();
                                        servicoTrechoRoom.removeAll();
                                        servicoTrechoRoom.insertAll(listaServicoTrecho);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoTrecho");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    throw e;
                                }

                                // Returning from inside the try still runs the finally, which
                                // stamps the last execution.
                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            tentativas++;

                        } finally {
                            if (codeServiceTrecho==HTTP_SUCESS){
                                data = new Date();
                                if(config!=null) {
                                    config.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(config);
                                }
                            }
                        }

                    }

                }
            }.start();
        }

    }

    /**
     * Same scheme as getServicoTrecho for the ServicoLocal table, but with the usual getUrl base.
     */
    protected void getServicoLocal() {

        if (!ServiceStatusManager.isServiceRunning("ServicoLocal")) {
            Timber.d("getServicoLocal" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoLocal");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServiceLocal = 0;

                    while(tentativas<3){
                        try {

                            ServiceStatusManager.postServiceRunning("ServicoLocal");

                            ServicoLocalRoom servicoLocalRoom = databaseSync.getServicoLocalRoom();
                            Response responseLocal = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient).getServico().local().execute();

                            long requestStarted = responseLocal.raw().sentRequestAtMillis();
                            Timber.d(  "local response time : " + (responseLocal.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responseLocal.isSuccessful()){
                                codeServiceLocal = responseLocal.code();
                                try {
                                    synchronized (Util.lock){
                                        List listaServicoLocal = (List) responseLocal.body();
                                        servicoLocalRoom.removeAll();
                                        servicoLocalRoom.insertAll(listaServicoLocal);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoLocal");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    throw e;
                                }

                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            tentativas++;

                        } finally {
                            if (codeServiceLocal==HTTP_SUCESS){
                                data = new Date();
                                if(config!=null) {
                                    config.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(config);
                                }
                            }
                        }

                    }

                }
            }.start();
        }

    }

    /**
     * Same scheme as getServicoLocal for the paving service table.
     */
    protected void getServicoPavimentacao() {

        if (!ServiceStatusManager.isServiceRunning("ServicoPavimentacao")) {
            Timber.d("GetServicoPavimentacao" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoPavimentacao");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServicoPavimentacao = 0;

                    while(tentativas<3){
                        try {

                            ServiceStatusManager.postServiceRunning("ServicoPavimentacao");

                            ServicoPavimentacaoRoom servicoPavimentacaoRoom = databaseSync.getServicoPavimentacaoRoom();
                            Response responsePav = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient).getServico().pavimentacao().execute();

                            long requestStarted = responsePav.raw().sentRequestAtMillis();
                            Timber.d(  "pavimentacao response time : " + (responsePav.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responsePav.isSuccessful()){
                                codeServicoPavimentacao = responsePav.code();
                                try {
                                    synchronized (Util.lock){
                                        List listaServicoPav = (List) responsePav.body();
                                        servicoPavimentacaoRoom.removeAll();
                                        servicoPavimentacaoRoom.insertAll(listaServicoPav);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoPavimentacao");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    throw e;
                                }

                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            tentativas++;

                        } finally {
                            if (codeServicoPavimentacao==HTTP_SUCESS){
                                data = new Date();
                                if(config!=null) {
                                    config.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(config);
                                }
                            }
                        }

                    }
                }
            }.start();
        }

    }

    /**
     * Downloads the material groups and merges them through atualiza instead of replacing the
     * table. Each group is flagged with sync 1 first. No ServiceStatusManager mark is posted here.
     */
    protected void GetMaterialGrupo() {

        if (!ServiceStatusManager.isServiceRunning("MaterialGrupo")) {
            Timber.d("getMaterialGrupo" );
            new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialGrupo");
                    MaterialGrupoRoom grupoRoom = databaseSync.getMaterialGrupoRoom();
                    int codeRequestGrupo = 0;
                    int tentativas = 0;

                    // The gate is computed before the client is built. A positive sum skips the
                    // loop, and the finally then has nothing to stamp.
                    tentativas+=validarTempoExecucao(config,0);
                    tentativas+=validarRede();
                    try {
                        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                        OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                        if (okHttpClient == null)
                            return;

                        while(tentativas<3){
                            try {

                                Response responseRequestGrupo = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getMaterial().grupo().execute();

                                long requestStarted = responseRequestGrupo.raw().sentRequestAtMillis();
                                Timber.d("grupo response time : " + (responseRequestGrupo.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                                if(responseRequestGrupo.isSuccessful()){
                                    codeRequestGrupo = responseRequestGrupo.code();
                                    // once the response arrived, a failure while saving is not retried
                                    tentativas=5;
                                    // This local list named data hides the service's data field
                                    // only inside this block. The finally below assigns the field.
                                    List<MatMaterialGrupoDAO> data = (List<MatMaterialGrupoDAO>) responseRequestGrupo.body();
                                    synchronized (Util.lock) {
                                        for (MatMaterialGrupoDAO dao : data) {
                                            dao.setSync(1);
                                        }

                                        grupoRoom.atualiza(data);
                                    }

                                    break;
                                }else{
                                    // An HTTP error becomes an exception without a message, so it
                                    // lands in the catch below and counts as one attempt.
                                    throw new Exception();
                                }

                            } catch (Exception ex) {

                                // an invalid token is dropped and the retries end
                                String mensagem = ex.getMessage();
                                if(mensagem != null && mensagem.contains("Bearer")){
                                    AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                    tentativas=5;
                                }
                                tentativas++;

                            }
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                    } finally {
                        if (codeRequestGrupo==HTTP_SUCESS){
                            data = new Date();
                            if(config!=null) {
                                config.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(config);
                            }
                        }
                    }

                }
            }.start();
        }

    }

    /**
     * GET - Kit_Listar
     *
     */
    protected void Kit_listar() {
        // Replaces the kit table. An unsuccessful reply throws an Exception without a message.
        // Reading that null message throws inside the inner try, whose catch breaks, so an HTTP
        // error ends the tries after one request. Only exceptions with a message other than Bearer
        // lead to another attempt.
        if (!ServiceStatusManager.isServiceRunning("KitListar")) {
            Timber.d("Kit_listar");

            new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO configuracaoSyncDAO =
                            databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Kit_Listar");

                    MaterialKitRoom room = databaseSync.getMaterialKitRoom();

                    int counter = 0 + validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    try {
                        OkHttpClient httpClient;
                        try {
                            HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                            httpClient = getOkHttpClient(maxHttpConnection);

                            if (httpClient == null) {
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        while (counter < max_attempts) {

                            try {
                                ServiceStatusManager.postServiceRunning("KitListar");
                                Response response = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(getApplicationContext()),
                                        httpClient).getMaterial().getMaterialKit().execute();

                                long sentAt = response.raw().sentRequestAtMillis();
                                long receivedAt = response.raw().receivedResponseAtMillis();
                                long time = receivedAt - sentAt;
                                Timber.d("grupo response time : " + time + " ms");

                                if (response.isSuccessful()) {
                                    httpCode = response.code();
                                    // no further attempts once the server has answered
                                    counter = 5;
                                    List list = (List) response.body();

                                    synchronized (Util.lock) {
                                        room.removeAll();
                                        room.insertAll(list);
                                    }

                                    ServiceStatusManager.postServiceStopped("KitListar");
                                    break;
                                } else {
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                try {
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        break;
                                    }
                                } catch (Exception e1) {
                                    // an exception without a message also ends the attempts
                                    break;
                                }
                            }
                            counter++;
                        }
                    } finally {
                        // records the last execution whenever the download succeeded
                        if (httpCode == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }
                }

            }.start();
        }
    }


    /**
     * GET - Kit_Item_Listar
     *
     */
    protected void Kit_Item_Listar() {
        // Same scheme as Kit_listar for the kit item table, including the single request on an
        // HTTP error.
        if (!ServiceStatusManager.isServiceRunning("KitItemListar")) {
            Timber.d("Kit_Item_Listar");

            new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO configuracaoSyncDAO =
                            databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Kit_Item_Listar");

                    MaterialKitItemRoom room = databaseSync.getMaterialKitItemRoom();

                    int counter = 0 + validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    try {
                        OkHttpClient httpClient;
                        try {
                            HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                            httpClient = getOkHttpClient(maxHttpConnection);

                            if (httpClient == null) {
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        while (counter < max_attempts) {
                            try {
                                ServiceStatusManager.postServiceRunning("KitItemListar");
                                Response response = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(getApplicationContext()),
                                        httpClient).getMaterial().getMaterialKitItem().execute();

                                long sentAt = response.raw().sentRequestAtMillis();
                                long receivedAt = response.raw().receivedResponseAtMillis();
                                long time = receivedAt - sentAt;
                                Timber.d("grupo response time : " + time + " ms");

                                if (response.isSuccessful()) {
                                    httpCode = response.code();
                                    // no further attempts once the server has answered
                                    counter = 5;
                                    List list = (List) response.body();

                                    room.removeAll();
                                    room.insertAll(list);
                                    ServiceStatusManager.postServiceStopped("KitItemListar");
                                    break;
                                } else {
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                try {
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        break;
                                    }
                                } catch (Exception e1) {
                                    // an exception without a message also ends the attempts
                                    break;
                                }
                            }
                            counter++;
                        }
                    } finally {
                        // records the last execution whenever the download succeeded
                        if (httpCode == HTTP_SUCESS) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }
                }

            }.start();
        }
    }

    /**
     * GET - AtividadeServicosExistentes
     *
     */
    protected void getAtividadeServicosExistentes() {
        // Downloads the existing services of activities for this imei and replaces the table with
        // rows flagged sync 1. A null body keeps the old rows but still counts as a success.
        if (!ServiceStatusManager.isServiceRunning("AtividadeServicosExistentes")) {

            Timber.d("getAtividadeServicosExistentes");

            new Thread() {

                @Override
                public void run() {

                    HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                    ConfiguracaoSyncDAO configSync = databaseSync.getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/AtividadeServicosExistentes");

                    AtividadeServicosExistentesRoom room = databaseSync.getAtividadeServicosExistentesRoom();

                    int counter = 0 + validarTempoExecucao(configSync, 0) + validarRede();
                    int max_attempts = 3;

                    OkHttpClient httpClient = getOkHttpClient(maxHttpConnection);

                    if (httpClient == null) {
                        return;
                    }

                    int httpCode = 0;

                    while (counter < max_attempts) {

                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeServicosExistentes");
                            Response<List<AtividadeServicosExistentesDAO>> response = new RetrofitConfig(
                                    Rede.getInstanceSync().getUrl(getApplicationContext()),
                                    httpClient).getAtividade().atividadeServicosExistentes(imei).execute();

                            long sentAt = response.raw().sentRequestAtMillis();
                            long receivedAt = response.raw().receivedResponseAtMillis();
                            long time = receivedAt - sentAt;
                            Timber.d("atividadeServicosExistentes response time : " + time + " ms");

                            if (response.isSuccessful()) {
                                httpCode = response.code();
                                // no further attempts once the server has answered
                                counter = 5;
                                List<AtividadeServicosExistentesDAO> finalList = response.body();

                                if (finalList != null) {
                                    synchronized (Util.lock) {
                                        for (AtividadeServicosExistentesDAO item : finalList) {
                                            item.setSync(1);
                                        }

                                        room.removeAll();
                                        room.insertAll(finalList);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("AtividadeServicosExistentes");
                                break;
                            } else {
                                // On the third HTTP error the thread returns from inside the try.
                                // The finally still runs, but it only stamps after a 200.
                                counter++;
                                if (counter == 3) {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A Bearer message clears the token and breaks out. Any other
                            // exception counts as one attempt.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                break;
                            }
                            counter++;
                        } finally {
                            // records the last execution whenever the download succeeded
                            if (httpCode == HTTP_SUCESS) {
                                data = new Date();
                                if (configSync != null) {
                                    configSync.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configSync);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }


    /**
     * GET - AtividadeHistoricoConsumo
     *
     */
    protected void getAtividadeHistoricoConsumo() {
        // Same scheme as getAtividadeServicosExistentes for the consumption history, with rows
        // flagged sync true.
        if (!ServiceStatusManager.isServiceRunning("AtividadeHistoricoConsumo")) {

            Timber.d("getAtividadeHistoricoConsumo");

            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                    OkHttpClient httpClient = getOkHttpClient(maxHttpConnection);

                    if (httpClient == null) {
                        return;
                    }

                    ConfiguracaoSyncDAO configSync = databaseSync.getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/AtividadeHistoricoConsumo");

                    AtividadeHistoricoConsumoRoom room = databaseSync.getAtividadeHistoricoConsumoRoom();

                    int counter = 0 + validarTempoExecucao(configSync, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    while (counter < max_attempts) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeHistoricoConsumo");
                            Response<List<AtividadeHistoricoConsumoDAO>> response = new RetrofitConfig(
                                    Rede.getInstanceSync().getUrl(getApplicationContext()),
                                    httpClient).getAtividade().atividadeHistoricoConsumo(imei).execute();

                            long sentAt = response.raw().sentRequestAtMillis();
                            long receivedAt = response.raw().receivedResponseAtMillis();
                            long time = receivedAt - sentAt;
                            Timber.d("atividadeHistoricoConsumo response time : " + time + " ms");

                            if (response.isSuccessful()) {
                                httpCode = response.code();
                                // no further attempts once the server has answered
                                counter = 5;
                                List<AtividadeHistoricoConsumoDAO> finalList = response.body();

                                if (finalList != null) {
                                    synchronized (Util.lock) {
                                        for (AtividadeHistoricoConsumoDAO item : finalList) {
                                            item.setSync(true);
                                        }

                                        room.removeAll();
                                        room.insertAll(finalList);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("AtividadeHistoricoConsumo");
                                break;
                            } else {
                                counter++;
                                if (counter == 3) {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                break;
                            }
                            counter++;
                        } finally {
                            // records the last execution whenever the download succeeded
                            if (httpCode == HTTP_SUCESS) {
                                data = new Date();
                                if (configSync != null) {
                                    configSync.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configSync);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    // Runs the synchronisation requests for several endpoints of the mobile API and
    // stores the returned lists in the local database on background threads.
    protected void getAtividadeDadosInstalacaoTipo() {
        // Downloads the installation data types for this imei and replaces the table with rows
        // flagged as synced. A null body keeps the old rows but still counts as a success.
        if (!ServiceStatusManager.isServiceRunning("AtividadeDadosInstalacaoTipo")) {
            Timber.d("getAtividadeDadosInstalacaoTipo");
            Thread th = new Thread() {

                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeDadosInstalacaoTipo";
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    AtividadeDadosInstalacaoTipoRoom daoSync = databaseSync.getAtividadeDadosInstalacaoTipoRoom();
                    // The attempt counter starts at the result of the time and network checks;
                    // a value of 3 or more skips the request.
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    // Holds the code of the successful reply. It is compared with HTTP_OK, which
                    // has the same value as HTTP_SUCESS.
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeDadosInstalacaoTipo");
                            Response<List<AtividadeDadosInstalacaoTipoDAO>> obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeDadosInstalacaoTipo(imei).execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("atividadeDadosInstalacaoTipo response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                List<AtividadeDadosInstalacaoTipoDAO> listDao = obj.body();
                                if (listDao != null)
                                    synchronized (Util.lock) {
                                        for (AtividadeDadosInstalacaoTipoDAO item : listDao)
                                            item.setSync(true);
                                        daoSync.removeAll();
                                        daoSync.insertAll(listDao);
                                    }
                                ServiceStatusManager.postServiceStopped("AtividadeDadosInstalacaoTipo");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                counter = 5;
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Replaces the installation data HTML table with the atividadeDadosInstalacao answer. For an
     * exception without a message, the Bearer test itself throws, and the inner catch then logs it
     * and stops the tries.
     */
    protected void getAtividadeDadosInstalacao() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeDadosInstalacao")) {
            Timber.d("getAtividadeDadosInstalacao");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeDadosInstalacao";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeDadosInstalacao");
                            final DadosInstalacaoHtmlRoom daoSync = databaseSync.getDadosInstalacaoHtmlRoom();
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeDadosInstalacao().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("atividadeDadosInstalacao response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("AtividadeDadosInstalacao");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Same scheme as getAtividadeDadosInstalacao for activity origins.
     */
    protected void getAtividadeOrigem() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeOrigem")) {
            Timber.d("getAtividadeOrigem");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeOrigem";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeOrigem");
                            final AtividadeOrigemHtmlRoom daoSync = databaseSync.getAtividadeOrigemHtmlRoom();
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeOrigem().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("AtividadeOrigem response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("AtividadeOrigem");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Same scheme as getAtividadeDadosInstalacao for customer debts.
     */
    protected void getClientesDebitos() {
        if (!ServiceStatusManager.isServiceRunning("ClientesDebitos")) {
            Timber.d("getClientesDebitos");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/ClientesDebitos";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("ClientesDebitos");
                            final DebitosHtmllRoom daoSync = databaseSync.getDebitosHtmllRoom();
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().clientesDebitos().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("clientesDebitos response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("ClientesDebitos");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                if (exe.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                }
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

	/**
	 * Replaces the additional customer information table. A 200 sets i to 5, which ends the loop.
	 * An HTTP error counts as one attempt, and the third returns.
	 */
	protected void getInformacoesAdicionais() {
		if (!ServiceStatusManager.isServiceRunning("InformacoesAdicionais")){
			Timber.d("getInformacoesAdicionais");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;

					HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
					OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
					if(httpClient == null)
						return;

					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ClientesDadosAdicionais");
					int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
					try {
						// up to three attempts; a value of 3 or more ends the retries
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("InformacoesAdicionais");
								InformacoesAdicionaisHtmlRoom informacoesAdicionaisHtmlRoom = databaseSync.getInformacoesAdicionaisHtmlRoom();
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getAtividade()
										.informacoesAdicionais()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("informacoesAdicionais response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									i = 5;
									synchronized (Util.lock){
										List informacoesAdicionaisHtmlDAOS = (List) response.body();
										informacoesAdicionaisHtmlRoom.removeAll();
										informacoesAdicionaisHtmlRoom.insertAll(informacoesAdicionaisHtmlDAOS);
									}
									ServiceStatusManager.postServiceStopped("InformacoesAdicionais");
									// continue goes to the loop condition, which is now false.
									continue;
								}
								else if (++i == 3) {
									return;
								}
							} catch (Exception e) {
								// an invalid token is cleared and no further attempt is made
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						Timber.e(e.getMessage());
					} finally {
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	/**
	 * Replaces the vehicle table with the VeiculoMarcacao answer, using the same counter scheme as
	 * getInformacoesAdicionais.
	 */
	protected  void getVeiculo() {
		if (!ServiceStatusManager.isServiceRunning("Veiculo")){
			Timber.d("getVeiculo");
			Thread thread = new Thread() {
				@Override
				public void run() {
					Response response = null;
					int __return = 0;

					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/VeiculoMarcacao");
					VeiculoRoom veiculoRoom = databaseSync.getVeiculoRoom();
					try {
						HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
						OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
						if(httpClient == null) {
							return;
						}
						int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("Veiculo");
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getVeiculo()
										.VeiculoMarcacao()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("VeiculoMarcacao response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									i = 5;
									synchronized (Util.lock){
										List veiculoDAO = (List) response.body();
										veiculoRoom.removeAll();
										veiculoRoom.insertAll(veiculoDAO);
									}
									ServiceStatusManager.postServiceStopped("Veiculo");
									continue;
								}
								else if (++i == 3) {
									return;
								}
							} catch (Exception e) {
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						e.printStackTrace();
					} finally {
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	/**
	 * Replaces the help page table with the ListarAjudaHTML answer. A success leaves the loop
	 * through a break after the stopped mark is posted.
	 */
	protected void GetListaAjuda() {
		if (!ServiceStatusManager.isServiceRunning("listaAjuda")){
			Timber.d("GetlistaAjuda");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;
					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListarAjudaHTML");
					try {
						HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
						OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
						if(httpClient == null) {
							return;
						}
						int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
						while (i < 3) {
							try {
								ServiceStatusManager.postServiceRunning("listaAjuda");
								AjudaRoom ajudaRomm = databaseSync.getAjudaRomm();
								response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
										.getAjuda()
										.ListarAjudaHTML()
										.execute();
								Long startTime = response.raw().sentRequestAtMillis();
								Long endTime = response.raw().receivedResponseAtMillis();
								Timber.d("ListarAjudaHTML response time : " + (endTime - startTime) + " ms");
								if (response.isSuccessful()) {
									__return = response.code();
									i = 5;
									List AjudaHtmlDAOS = (List) response.body();
									synchronized (Util.lock){
										ajudaRomm.removeAll();
										ajudaRomm.insertAll(AjudaHtmlDAOS);
									}
									ServiceStatusManager.postServiceStopped("listaAjuda");
									break;
								}
								else if (++i == 3) {
									return;
								}
							} catch (Exception e) {
								if (e.getMessage().contains("Bearer")) {
									AndroidUtil.savePreference(getApplicationContext(), "token", null);
									i = 5;
								}
								i++;
							}
						}
					} catch (Exception e) {
						if (e.getMessage().contains("Bearer")) {
							AndroidUtil.savePreference(getApplicationContext(), "token", null);
						}
						e.printStackTrace();
					} finally {
						if (__return == HttpURLConnection.HTTP_OK) {
							data = new Date();
							if (configuracaoSyncDAO != null) {
								configuracaoSyncDAO.setUltimaExecucao(data);
								databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
							}
						}
					}
				}
			};
			thread.start();
		}
	}

	/**
	 * Downloads the consolidated production report as one string and stores it as the single row
	 * of its table, replacing the previous one.
	 */
	protected void getProducao() {
		if (!ServiceStatusManager.isServiceRunning("Producao")){
			Timber.d("getProducao");
			Thread thread = new Thread() {
				@Override
				public void run() {
					int __return = 0;
					Response response = null;

					HttpMaxlineConnection maxlineConnection = new HttpMaxlineConnection();
					OkHttpClient httpClient = getOkHttpClient(maxlineConnection);
					if(httpClient == null) {
						return;
					}
					RelatorioProducaoConsolidadoRoom relatorioProducaoConsolidadoRoom = databaseSync.getRelatorioProducaoConsolidadoRoom();
					ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/Producao");
					int i = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
					while (i < 3) {
						try {
							ServiceStatusManager.isServiceRunning("Producao");
							response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
									.getProducao()
									.Producao()
									.execute();
							Long startTime = response.raw().sentRequestAtMillis();
							Long endTime = response.raw().receivedResponseAtMillis();
							Timber.d("Producao response time : " + (endTime - startTime) + " ms");
							if (response.isSuccessful()) {
								__return = response.code();
								i = 5;
								// Turns each backslash-quote pair into a plain quote. Example: the
								// text <a href=\"x\"> becomes <a href="x">.
								String producao = ((String) response.body()).replace("\\\"", "\"");
								synchronized (Util.lock){
									RelatorioProducaoConsolidadoDAO RelatorioProducaoConsolidadoDAO = new RelatorioProducaoConsolidadoDAO();
									RelatorioProducaoConsolidadoDAO.setRelatorioHTML(producao);
									relatorioProducaoConsolidadoRoom.removeAll();
									relatorioProducaoConsolidadoRoom.insert(RelatorioProducaoConsolidadoDAO);
								}
								ServiceStatusManager.postServiceStopped("Producao");
								continue;
							}
							// An HTTP error counts as one attempt. A 401 sets the counter to 4, so
							// no further request follows.
							i++;
							// an unauthorized answer allows no further attempt
							if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
								i = 4;
							}
						} catch (Exception e) {
							if (e.getMessage().contains("Bearer")) {
								AndroidUtil.savePreference(getApplicationContext(), "token", null);
								i = 5;
							}
							i++;
						} finally {
							if (__return == HttpURLConnection.HTTP_OK) {
								data = new Date();
								if (configuracaoSyncDAO != null) {
									configuracaoSyncDAO.setUltimaExecucao(data);
									databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
								}
							}
						}
					}
				}
			};
			thread.start();
		}
	}

    /**
     * Downloads the sync configuration, one row per endpoint with its interval. New endpoints are
     * saved, and changed intervals are updated; rows already stored keep their last execution.
     * Only the network check gates this download, and it stamps no row of its own.
     */
    protected void getConfiguracao() {
        if (!ServiceStatusManager.isServiceRunning("Configuracao")) {
            Timber.d("getConfiguracao");
            Thread getConfiguracao = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }

                    int tentativasMax = 3;
                    int tentativas = validarRede();
                    int tentativa = tentativas;

                    // Refreshes the shared data field only; nothing in this thread reads it.
                    data = new Date();
                    ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();

                    while (tentativa < tentativasMax) {
                        Response<List<ConfiguracaoSyncDAO>> execute ;
                        try {
                            ServiceStatusManager.isServiceRunning("Configuracao");
                            execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getTecnico().Configuracao().execute();
                            long sendAt = execute.raw().sentRequestAtMillis();
                            long receivedAt = execute.raw().receivedResponseAtMillis();
                            Timber.d("Configuracao response time : " + (receivedAt - sendAt) + " ms");
                            // An HTTP error counts as one attempt. continue skips the increment at
                            // the bottom of the loop.
                            if (!execute.isSuccessful()) {
                                tentativa++;
                                continue;
                            }
                            tentativa = 5;
                            synchronized (Util.lock) {
                                for (int i = 0; i < execute.body().size(); i++) {
                                    // Rows are matched by service name. A server row whose
                                    // interval equals the stored one leaves the local row
                                    // untouched.
                                    ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico(execute.body().get(i).getNomeServico());
                                    if (configuracaoSyncDAO == null) {
                                        configuracaoSyncRoom.salvar(execute.body().get(i));
                                    } else if (execute.body().get(i).getTempo() != configuracaoSyncDAO.getTempo()) {
                                        configuracaoSyncRoom.updateTempo(execute.body().get(i).getNomeServico(),
                                                execute.body().get(i).getTempo());
                                    }
                                }
                            }
                            ServiceStatusManager.postServiceStopped("Configuracao");
                            return;
                        } catch (Exception e) {
                            Timber.d(e.getMessage());
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentativa = 5;
                            }
                        }
                        // Counts an exception as one attempt. After a Bearer message the counter
                        // becomes 6.
                        tentativa++;
                    }//while
                }
            };

            // start the thread
            getConfiguracao.start();
        }
    }

    /**
     * Downloads today's shift and stores it as the only row of the shift table.
     */
    protected void getTurno() {
        if (!ServiceStatusManager.isServiceRunning("Turno")) {
            Timber.d("GetTurno");
            Thread getTurno = new Thread() {

                @Override
                public void run() {
                    int respostaHttp = 0;
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }
                    ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetTurnoDia");

                    int tentativas = validarTempoExecucao(configuracaoSyncDAO, 0);
                    tentativas += validarRede();


                    while (tentativas < 3) {
                        Response<TurnoDAO> execute ;
                        try {
                            ServiceStatusManager.postServiceRunning("Turno");
                            TurnoRoom turnoRoom = databaseSync.getTurnoRoom();
                            execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getTecnico().TurnoDia().execute();
                            long sendAt = execute.raw().sentRequestAtMillis();
                            long receivedAt = execute.raw().receivedResponseAtMillis();
                            Timber.d("TurnoDia response time : " + (receivedAt - sendAt) + " ms");
                            if (!execute.isSuccessful()) {
                                tentativas++;
                            } else {
                                respostaHttp = execute.code();
                                tentativas = 5;
                                synchronized (Util.lock) {
                                    // The old shift is deleted and the new one saved under one
                                    // hold of Util.lock.
                                    turnoRoom.removeAll();
                                    turnoRoom.salvar(execute.body());

                                }
                                ServiceStatusManager.postServiceStopped("Turno");
                            }
                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                tentativas = 5;
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            tentativas++;
                        } finally {
                            if (respostaHttp == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }//while
                }
            };

            // start the thread
            getTurno.start();
        }
    }

    /**
     * Fetches the messages for the current local date, formatted as yyyy-MM-dd when each attempt
     * is made.
     */
    protected void GetListaMensagem() {
        if (!ServiceStatusManager.isServiceRunning("ListaMensagem")) {
            Timber.d("GetListaMensagem");
            Thread getlista = new Thread("ListaMensagem") {
                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }
                    ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListaMensagem");
                    int respostaHttp = 0;
                    // Today's messages are added to the table; those already stored are kept as
                    // they are, read flags included.
                    int tentativas = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    // Here the running mark is posted once before the loop and posted stopped
                    // after it, whatever the outcome. The only exception is the early return
                    // above.
                    ServiceStatusManager.postServiceRunning("ListaMensagem");
                    while (tentativas < 3) {
                        try {
                            Response<List<MensagemDAO>> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient)
                                    .getMensagem().ListaMensagem(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).execute();
                            Timber.d("ListaMensagem response time : " + (execute.raw().receivedResponseAtMillis() - execute.raw().sentRequestAtMillis()) + " ms");
                            if (!execute.isSuccessful()) {
                                tentativas++;
                                continue;
                            }
                            respostaHttp = execute.code();
                            tentativas = 5;
                            synchronized (Util.lock) {
                                databaseSync.getMensagemRoom().insertAll(execute.body());
                            }
                        } catch (Exception e) {
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentativas = 5;
                            }
                            tentativas++;
                        } finally {
                            if (respostaHttp == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                    ServiceStatusManager.postServiceStopped("ListaMensagem");
                }
            };

            // start the thread
            getlista.start();
        }
    }

    /**
     * Fetches the pop-up messages in force and replaces the pop-up table, with the running mark
     * handled as in GetListaMensagem.
     */
    protected void GetListaMensagemPOPUP() {
        if (!ServiceStatusManager.isServiceRunning("ListaMensagemPOPUP")) {
            Timber.d("GetListaMensagemPOPUP");
            Thread getlista = new Thread("ListaMensagemPOPUP") {

                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }
                    ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/ListaPopup");
                    int respostaHttp = 0;
                    // The pop-ups in force replace the table.
                    int tentativas = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    ServiceStatusManager.postServiceRunning("ListaMensagemPOPUP");
                    while (tentativas < 3) {
                        try {
                            Response<List<MensagemPOPUPDAO>> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient)
                                    .getMensagem().ListaMensagemPOPUP().execute();
                            Timber.d("ListaMensagemPOPUP response time : " + (execute.raw().receivedResponseAtMillis() - execute.raw().sentRequestAtMillis()) + " ms");
                            if (!execute.isSuccessful()) {
                                tentativas++;
                                continue;
                            }
                            respostaHttp = execute.code();
                            tentativas = 5;
                            synchronized (Util.lock) {
                                databaseSync.getMensagemPOPUPRoom().removeAll();
                                databaseSync.getMensagemPOPUPRoom().insertAll(execute.body());
                            }
                        } catch (Exception e) {
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentativas = 5;
                            }
                            tentativas++;
                        } finally {
                            if (respostaHttp == HTTP_SUCESS) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }
                    ServiceStatusManager.postServiceStopped("ListaMensagemPOPUP");
                }
            };

            // start the thread
            getlista.start();
        }
    }

    /**
     * Uploads every stoppage returned by getParalisacao, with up to three tries each, and marks
     * accepted ones as synced. It then calls deleteParalisacaoSync under Util.lock, even when
     * nothing was sent.
     */
    protected void enviarParalisacao() {
        Timber.d("enviarParalisacao");
        Thread enviar = new Thread() {

            public void run() {
                int respostaHttp = 0;
                ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SalvarParalisacao");
                ParalisacaoRoom paralisacaoRoom = databaseSync.getParalisacaoRoom();

                try {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }

                    int tentativas = validarRede();

                    long tempo = validarTempoExecucao(configuracaoSyncDAO, 0);

                    // If either check fails, the sum is 5 or more, and the thread returns before
                    // anything is read or sent.
                    if ((tentativas + tempo) > 3) {
                        return;
                    }


                    List<ParalisacaoDAO> paralisacaoDAOS = paralisacaoRoom.getParalisacao();

                    for (ParalisacaoDAO paralisacao : paralisacaoDAOS) {
                        // An HTTP error simply moves to the next try. A success breaks out after
                        // the row is saved as synced.
                        for (int i = 0; i < 3; i++) {
                            // without network only one attempt is made
                            if (i == 0)
                                if (!Rede.getInstanceSync().testeRede(getApplicationContext()))
                                    i = 3;
                            try {
                                Response<ServerResponse> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getNotificacao().SalvarParalisacao(paralisacao).execute();
                                long sendAt = execute.raw().sentRequestAtMillis();
                                long receivedAt = execute.raw().receivedResponseAtMillis();
                                Timber.d("SalvarParalisacao response time : " + (receivedAt - sendAt) + " ms");
                                if (execute.isSuccessful()) {
                                    respostaHttp = execute.code();
                                    i = 5;
                                    synchronized (Util.lock) {
                                        paralisacao.setSync(true);
                                        paralisacaoRoom.updateParalisacao(paralisacao);
                                    }
                                    break;
                                }
                            } catch (Exception ea) {

                                if (ea.getMessage().contains("Bearer")) {
                                    i = 5;
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                }
                            }
                        }
                    }
                    synchronized (Util.lock) {
                        paralisacaoRoom.deleteParalisacaoSync();
                    }
                } catch (Exception el) {
                    if (el.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);

                    el.printStackTrace();
                } finally {
                    if (respostaHttp == HTTP_SUCESS) {
                        data = new Date();
                        if (configuracaoSyncDAO != null) {
                            configuracaoSyncDAO.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                        }
                    }
                }
            }
        };
        enviar.start();
    }

    /**
     * Uploads every applied service not yet synced and marks the accepted ones with sync 1. One
     * counter is shared by all the services, so the outer loop sends the whole list again only
     * while no service has been accepted and fewer than three failures have piled up.
     */
    protected void enviarAplicacaoServico() {
        Timber.d("enviarAplicacaoServico");
        Thread enviarservico = new Thread() {
            @Override
            public void run() {

                int respostaHttp = 0;
                ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/AtividadeServico");
                ServicoAplicadoRoom servicoAplicadoRoom = databaseSync.getServicoAplicadoRoom();

                try {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }


                    int tentativas = validarRede();

                     tentativas += validarTempoExecucao(configuracaoSyncDAO, 0);

                    List<ServicoAplicadoDAO> lstaplicacaoservico = servicoAplicadoRoom.getServicolAplicadoNotSync();
                    if (lstaplicacaoservico.size() == 0) {
                        return;
                    }


                    // Example: with one failing service, the list is sent three times. With three
                    // or more failing services, one pass reaches 3. Any accepted service sets the
                    // counter to 5, making that pass the last, so a failure later in it waits for
                    // the next run.
                    while (tentativas < 3) {
                        for (int i = 0; i < lstaplicacaoservico.size(); i++) {
                            try {
                                Response<ServerResponse> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext().getApplicationContext()), okHttpClient).getServico().aplicaServico(lstaplicacaoservico.get(i)).execute();
                                long sendAt = execute.raw().sentRequestAtMillis();
                                long receivedAt = execute.raw().receivedResponseAtMillis();
                                Timber.d("aplicaServico response time : " + (receivedAt - sendAt) + " ms");
                                if (execute.isSuccessful()) {
                                    respostaHttp = execute.code();
                                    tentativas = 5;
                                    synchronized (Util.lock) {
                                        lstaplicacaoservico.get(i).setSync(1);
                                        servicoAplicadoRoom.updateServicoAplicado(lstaplicacaoservico.get(i));
                                    }
                                } else {
                                    tentativas++;
                                }
                            } catch (Exception e) {
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentativas = 5;
                                } else {
                                    tentativas++;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    e.printStackTrace();
                } finally {
                    if (respostaHttp == HTTP_SUCESS) {
                        data = new Date();
                        if (configuracaoSyncDAO != null) {
                            configuracaoSyncDAO.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                        }
                    }
                }

            }
        };
        enviarservico.start();
    }

    /**
     * Uploads each unsent material movement on its own, as a one-element list, with up to three
     * tries each. On success, under Util.lock, the movement is flagged as synced, and updateSync
     * is called for its source stock id.
     */
    protected void enviarAplicacaoMaterial() {
        Timber.d("enviarAplicacaoMaterial");
        new Thread() {

            @Override
            public void run() {


                ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SyncMaterialAplicado");

                MaterialMovimentacaoRoom mdao = databaseSync.getMovimentacaoMaterialRoom();
                MaterialRoom mirdao = databaseSync.getMaterialRoom();


                Response response;
                OkHttpClient client = null;
                HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                int rede_ok = 0;
                int code = 0;
                int validarTempo;
                try {

                    client = getOkHttpClient(httpMaxlineConnection);
                    if (client == null)
                        return;

                    List<MaterialMovimentacaoDAO> materiais = mdao.getMaterialAplicadoNotSync();

                    if (materiais.size() == 0)
                        return;

                    validarTempo = validarTempoExecucao(config, 0);

                    rede_ok = validarRede();

                    // Both checks give 0 or 5, so this is the same as requiring both of them to
                    // pass.
                    if (validarTempo + rede_ok > 0)
                        return;

                    List<MaterialMovimentacaoDAO> dao_envio = new ArrayList<MaterialMovimentacaoDAO>();


                    for (MaterialMovimentacaoDAO material : materiais) {
                        dao_envio.clear();
                        // Cleared and refilled for each movement, so every request carries exactly
                        // one movement.
                        dao_envio.add(material);


                        // An HTTP error moves to the next try without any other counting. A Bearer
                        // exception sets i to 5.
                        for (int i = 0; i < 3; i++) {

                            try {

                                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                                        .getMaterial()
                                        .SyncMovimentacao(dao_envio).execute();

                                long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                Timber.d( "SyncMovimentacao response time : " + (tempo_execucao) + " ms");
                                if (response.isSuccessful()) {
                                    code = response.code();
                                    // enviado: não tenta novamente, mesmo se a gravação local falhar
                                    i = 5;

                                    synchronized (Util.lock) {

                                        for (MaterialMovimentacaoDAO dao : dao_envio) {
                                            dao.setSync(true);
                                            mirdao.updateSync(dao.getIdMaterialEstoqueOrigem());
                                            mdao.updateMaterialAplicadoSync(dao);
                                        }
                                        // The break leaves the synchronized block and the retry
                                        // loop at once, which releases the lock.
                                        break;
                                    }

                                }

                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    i = 5;
                                }
                            }
                        }

                    }


                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    }
                    e.printStackTrace();
                } finally {
                    if (code == HTTP_SUCESS) {
                        data = new Date();
                        if (config != null) {
                            config.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(config);
                        }
                    }
                }
            }
        }.start();
    }
    /**
     * Uploads each unsent complementary activity, with up to three tries. An accepted activity is
     * deleted locally rather than flagged, and a 401 or a 500 stops its tries.
     */
    protected void SyncOSComplementar() {
        Timber.d("SyncOSComplementar");
        new Thread() {

            @Override
            public void run() {




            ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/salvarOSComplementar");
            OkHttpClient client;
            int code = 0;
            Response response;
            try {

                AtividadeComplementarRoom atividadeComplementarRoom = databaseSync.getAtividadeComplementarRoom();
                // The list and both gate checks are evaluated before the client is built, but the
                // missing-client return is still the first return taken.
                List<AtividadeComplementarDAO> atividades = atividadeComplementarRoom.findAllNotSync();
                int validarTempo = validarTempoExecucao(config, 0);
                int rede_ok = validarRede();
                HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                client = getOkHttpClient(httpMaxlineConnection);
                if (client == null)
                    return;

                if (atividades.isEmpty())
                    return;

                if (validarTempo + rede_ok > 3)
                    return;

                for (int i = 0; i < atividades.size(); i++) {
                    AtividadeComplementarDAO dao = atividades.get(i);
                    // The row object is set to unsynced before sending, so the server receives
                    // sync false.
                    dao.setSync(false);
                    for (int j = 0; j < 3; j++) {

                        try {


                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext().getApplicationContext()), client)
                                    .getServico()
                                    .salvarOSComplementar(dao).execute();

                            long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                            Timber.d( "salvarOSComplementar response time : " + (tempo_execucao) + " ms");
                            if (response.isSuccessful()) {
                                code = response.code();
                                j = 5;

                                synchronized (Util.lock) {
                                    atividadeComplementarRoom.remover(dao);
                                }


                            } else if (response.code() == HTTP_Unauthorized) {
                                break;
                            } else if (response.code() == 500) {
                                break;
                            } else {
                                // Other errors throw, and the catch below swallows them, which
                                // gives another try.
                                throw new Exception();
                            }

                        } catch (Exception e) {
                            // nova tentativa
                        }
                    }


                }

            } catch (Exception e) {
                // Only exceptions from outside the request loop reach here. The inner catch
                // swallows everything, Bearer messages included.
                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                }
                e.printStackTrace();
            } finally {
                if (code == HTTP_SUCESS) {
                    data = new Date();
                    if (config != null) {
                        config.setUltimaExecucao(data);
                        databaseSync.getConfiguracaoSyncRoom().update(config);
                    }
                }
            }
        }
        }.start();
    }

    /**
     * Fetches the server time synchronously on the calling thread. It stores the time in
     * preferences together with the device clock and the time since boot, and also on the session
     * user. Every exception is swallowed, so callers never see a failure.
     */
    protected void TimeSync() {

        Response response;
        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
        OkHttpClient client = null;
        // Uses new UserSession objects and ClientNoExpirationVerification instead of
        // getOkHttpClient. Without a session user the client stays null, and the request is still
        // attempted.
        if (new UserSession().getAttribute(ServicoSinc.this) != null) {
            client = httpMaxlineConnection.ClientNoExpirationVerification(getApplicationContext(), ((Usuario) new UserSession().getAttribute(ServicoSinc.this)).getLogin(), ((Usuario) new UserSession().getAttribute(ServicoSinc.this)).getSenha());
        }
        long timeServer = 0;
        long timeSys = 0;


        // apenas uma tentativa
        for (int j = 0; j < 3; j = 5) {
            // The result of the connection test is not used; the request is made either way.
            Rede.getInstanceSync().testeRede(getApplicationContext());
            try {

                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                        .getServidor()
                        .horaServidor().execute();


                long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                Timber.d( "horaServidor response time : " + (tempo_execucao) + " ms");
                if (response.isSuccessful()) {
                    // mensagemRetorno carries the server time as a number. Surrounding spaces are
                    // trimmed before parsing, and text that does not parse leaves timeServer at 0.
                    ServerResponse responseGET = (ServerResponse) response.body();
                    try {
                        timeServer = Long.parseLong(responseGET.getMensagemRetorno().trim());
                        timeSys = System.currentTimeMillis();
                    } catch (Exception ignored) {

                    }
                    // continue jumps to the update j = 5, which ends the loop, so a reply without
                    // a usable time saves nothing.
                    if (timeServer <= 0)
                        continue;
                    Usuario usuario = (Usuario) new UserSession().getAttribute(ServicoSinc.this);
                    long timeElapsed = SystemClock.elapsedRealtime();//hora  do boot
                    // The four keys come from string resources, not from the literal keys that
                    // TimeSyncOnly writes.
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timenuvem), timeServer + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeandroid), timeSys + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeboot), timeElapsed + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeok), "true");
                    // The session user also keeps the server time and the device time read right
                    // after parsing.
                    usuario.setSysTime(timeSys);
                    usuario.setTime(timeServer);

                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Once the time gate and the network check pass, requests the clock-point parameters. It
     * stores the server time with the device clock, the time since boot and three equal "dePara"
     * pairs in preferences. After three failures it rebases "dePara2" and marks the time as not
     * trusted when the stored reference is too old or lies ahead of the clock.
     */
    protected void TimeSyncOnly() {

        Timber.d("TimeSyncOnly");
        new Thread() {
            public void run() {
                // Captured once when the thread starts and reused by every attempt, so the saved
                // device time is the start of the thread, not the moment of the reply.
                long timemillis = System.currentTimeMillis();
                long timemillis_boot = SystemClock.elapsedRealtime();
                ConfiguracaoSyncDAO conf = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ParametrosPonto");
                // Any positive sum stops the thread before a request is made. A zero sum also
                // seeds the attempt counter below. The boot and clock-change receivers wait for
                // the syncing flag to fall, so every way out clears it.
                int network = validarTempoExecucao(conf,0) + validarRede();
                if (network > 0) {
                    Util.setSyncing(false);
                    return;
                }
                int statusCode=0;
                try {
                    // Starts at 0, since any positive gate sum has already returned.
                    int tentativa=network;
                    do {
                        HttpMaxlineConnection session = new HttpMaxlineConnection();
                        Date date = new Date();
                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String data_android = dateFormat.format(date);

                        int userId=0;
                        try{
                            // A missing or non-numeric idUser preference leaves userId at 0, which
                            // is then sent as the employee id.
                            userId= Integer.parseInt(AndroidUtil.getPreference(ServicoSinc.this, "idUser"));
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }


                        String versao = "";

                        try {
                            versao = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException nameNotFound) {
                            nameNotFound.printStackTrace();
                        }

                        // Of the fields set here, only the employee id and the imei are passed to
                        // the request below.
                        ParametroPontoEntry parametrosPonto = new ParametroPontoEntry();
                        parametrosPonto.setIdFuncionario(userId);
                        parametrosPonto.setIdUsuario(0);
                        parametrosPonto.setImei(imei);
                        parametrosPonto.setMatricula("");


                        parametrosPonto.setDataAndroid(data_android);
                        parametrosPonto.setOrigem("PDA-TEC");
                        parametrosPonto.setTimemillisAndroid(timemillis);
                        parametrosPonto.setTimemillisBoot(timemillis_boot);
                        parametrosPonto.setTimeZone(TimeZone.getDefault().getDisplayName());
                        parametrosPonto.setVersao(versao);

                        OkHttpClient okHttpClient= getOkHttpClient(session);
                        // Without a session user the loop ends at once, and the finally still
                        // lowers the syncing flag.
                        if(okHttpClient==null){
                            break;
                        }

                        try {
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()), okHttpClient);
                            final Call<ParametrosPonto> call = retrofitConfig.getParametrosPonto().parametrosPonto(String.valueOf(parametrosPonto.getIdFuncionario()), parametrosPonto.getImei());
                            Response<ParametrosPonto> response= call.execute();
                            long requestSent = response.raw().sentRequestAtMillis();
                            long requestCompleted = response.raw().receivedResponseAtMillis();
                            long requestTime = requestCompleted - requestSent;
                            Timber.d( "parametrosPonto response time : " + requestTime + " ms");

                            if(response.isSuccessful()){
                                statusCode= response.code();
                                synchronized (Util.lock){
                                    ParametrosPonto param=response.body();
                                    // The same timemillis|time pair is written to dePara1, dePara2
                                    // and dePara3, and timeChange is reset to 0.
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeNuvem", param.time);//Data Servidor
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeAndroid", "" + timemillis);//Data Atual do Android
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara1", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara2", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara3", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeBoot", "" + timemillis_boot);//Tempo desde o Boot do Android
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "true");
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeChange", "0");
                                    AndroidUtil.savePreference(ServicoSinc.this, "origem", "Nuvem");
                                }
                                break;
                            }
                            // Each HTTP error counts as one attempt. erroHTTP clears the token and
                            // requests a new one when the code is 401.
                            tentativa++;
                            erroHTTP(response.code(),okHttpClient, session);
                            // Before the third failure, continue jumps to the while test. Only the
                            // third failure falls through to the rebase below.
                            if(tentativa!=3) continue;

                            //Na última tentativa, recalcula a base "dePara2" a partir da anterior
                            String deParaCalculadoAtual=AndroidUtil.getPreference(ServicoSinc.this, "dePara2");
                            // The current time is read again here, unlike the earlier attempts,
                            // which reuse the start time.
                            timemillis = System.currentTimeMillis();
                            timemillis_boot = SystemClock.elapsedRealtime();
                            if(deParaCalculadoAtual!=null && deParaCalculadoAtual.contains("|")) {
                                long timeAndroid_deparaCalculadoAtual = 0;
                                long timeNuvem_deparaCalculadoAtual = 0;
                                try {
                                    // A half that fails to parse stays 0.
                                    timeAndroid_deparaCalculadoAtual = Long.parseLong(deParaCalculadoAtual.split("\\|")[0]);//Data do Android
                                    timeNuvem_deparaCalculadoAtual = Long.parseLong(deParaCalculadoAtual.split("\\|")[1]);//Data nuvem
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Example: a stored "1000000|1060000" with the clock now at
                                // 1600000 gives 600000 elapsed and a corrected time of 1660000,
                                // saved as "1600000|1660000". 600000 ms is 10 minutes, so timeOk
                                // is left alone.
                                long tempoDecorrido = timemillis-timeAndroid_deparaCalculadoAtual;
                                long timeAndroidCorrigido_deparaCalculadoAtual = tempoDecorrido+timeNuvem_deparaCalculadoAtual;//Data Atual do Android (corrigida)
                                AndroidUtil.savePreference(ServicoSinc.this, "dePara2",  timemillis+"|"+timeAndroidCorrigido_deparaCalculadoAtual);
                                //Acima de 30 minutos, marca o tempo como não confiável
                                if(tempoDecorrido>1800000){
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "false");
                                    AndroidUtil.savePreference(ServicoSinc.this, "motivoTimeOk", ">30");
                                }
                                if(timemillis<timeAndroid_deparaCalculadoAtual){
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "false");
                                    AndroidUtil.savePreference(ServicoSinc.this, "motivoTimeOk", "<Ref");//Tempo anterior à referência.
                                }
                            }

                            // The rebase ends the loop. The finally does not stamp, because
                            // statusCode is still 0.
                            break;
                        } catch (final Exception exception) {
                            // A Bearer message sets the counter to 5, so the increment makes 6 and
                            // the loop ends.
                            if (exception.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                                tentativa=5;
                            }
                            tentativa++;
                            // Every exception is handled here as a 401, so erroHTTP clears the
                            // per-user token and requests a new one, whatever the cause.
                            erroHTTP(HTTP_Unauthorized, okHttpClient, session);
                        }
                    } while (tentativa<3);
                } catch (final Exception exception) {
                    if (exception.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                    }
                } finally {
                    if(statusCode == HTTP_SUCESS) {
                        data=new Date();
                        if(conf!=null) {
                            conf.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(conf);
                        }
                    }
                    Util.setSyncing(false);
                }
            }
        }.start();
    }

    /**
     * On a 401, writes an empty value under "token" followed by the session login. It then asks
     * AuthorizationTokenCore for a new token with the session login and password. The password
     * falls back to the stored "ofps" parameter of that user when the session has none. Failures
     * are swallowed.
     */
    public void erroHTTP(int codigo, OkHttpClient client, HttpMaxlineConnection http) {
        String usuario="";
        String senha="";
        try{
            usuario = ((Usuario) userSession.getAttribute(this)).getLogin();
            senha =((Usuario) userSession.getAttribute(this)).getSenha();
            ParametroEntry param = DatabaseHelper.getInstanceSync(this).getParametro("ofps", usuario);
            if(senha==null) {
                senha = param.getValor();
            }
        }
        catch(Exception e){
        }

        // Any other code does nothing beyond the credential lookup above.
        if(codigo == HTTP_Unauthorized) {
            AndroidUtil.savePreference(ServicoSinc.this, "token" + usuario, "");
            try {
                http.AuthorizationTokenCore(getApplicationContext(), usuario, senha);
            }
            catch(Exception e){
            }
        }
    }

    /**
     * Downloads the employee's parameters through callSingle and merges them into DatabaseHelper.
     * New keys are inserted together at the end, and changed values are updated one by one. Stored
     * keys that the server no longer sends are kept.
     */
    protected void GetParametros() {
	        Timber.d("GetParametros");
		new Thread() {
            public void run() {

                try {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    Gson gson = new Gson();

                    int userId=0;

                    try{
                        userId= Integer.parseInt(AndroidUtil.getPreference(ServicoSinc.this, "idUser"));
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }

                    // Three tries. Only the first checks the connection, and an offline result
                    // returns without retrying.
                    int tentativa=0;
                    String jsonString="";

                    do{
    						try {
                            //Testa a rede apenas na primeira tentativa
                            if(tentativa==0) {
                                if(!Rede.getInstanceSync().testeRede((ServicoSinc.this).getApplicationContext())){
                                    return;
                                }
                            }

                            // The server answers "Sucesso:::" with the employee's parameters as a
                            // JSON list, or "Erro:::"; a network failure comes back as "Erro_rede:::".
                            jsonString = http.callSingle(Rede.getInstanceSync().getUrl(getApplicationContext()), "GetParametros", "id_funcionario;" + userId);
                            // Anything that does not start with "Sucesso:::", including "Erro:::"
                            // answers, is thrown and counted as a failed try.
                            if (!jsonString.startsWith("Sucesso:::"))
                        	    throw new Exception();
                            break;
                        } catch (final Exception exception) {
                    	        tentativa++;
    					    }
                    }while (tentativa<3);

                    // tentativa reaches 3 only after three failed tries. A success breaks out
                    // earlier with a lower value.
                    if(tentativa==3){
                        return;
                    }
                    else {

                        // Only the first prefix is removed, and trimming drops the whitespace
                        // around the JSON list.
                        jsonString = jsonString.replaceFirst("Sucesso:::", "");
                        jsonString = jsonString.trim();
                        List<ParametroEntry> parametros = new ArrayList<>();

                        try {
                            JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                ParametroEntry parametro = gson.fromJson(array.get(i), ParametroEntry.class);

                                // Stored values are looked up by key and by the id read from the
                                // idUser preference.
                                ParametroEntry parametroEntrySaved = DatabaseHelper.getInstanceSync(getApplicationContext()).getParametro(parametro.getChave(), userId);

                                if (parametroEntrySaved == null) {
                                    parametros.add(parametro);
                                } else {
                                    // A value equal to the stored one causes no write.
                                    if (!parametroEntrySaved.getValor().equals(parametro.getValor())) {
                                        parametroEntrySaved.setValor(parametro.getValor());
                                        DatabaseHelper.getInstanceSync(getApplicationContext()).updateParametro(parametroEntrySaved);
                                    }
                                }
                            }
                        } catch (final Exception exception) {
                            // If parsing fails partway, the updates already made are kept, and the
                            // new entries collected before the failure are still inserted.
                            exception.printStackTrace();
                        }

                        try {
                            if (parametros.size() > 0) {
                                DatabaseHelper.getInstanceSync(getApplicationContext()).insertParametros(parametros);
                            }
                        } catch (final Exception exception) {
                            exception.printStackTrace();
                        }

                    }
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }

        }.start();
    }


    /**
     * Replaces the stoppage reason table. No ServiceStatusManager check or mark is used, so each
     * call starts a thread.
     */
    protected void getMotivoParalisacao() {

        Timber.d("getMotivoParalisacao");
        new Thread() {
            public void run() {
                ConfiguracaoSyncDAO conf = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MotivosParalisacao");
                MotivoParalisacaoRoom motivoParalisacaoDAO = databaseSync.getMotivoParalisacaoRoom();
                int statusCode=0;
                try {
                    HttpMaxlineConnection session = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient= getOkHttpClient(session);
                    if(okHttpClient==null){
                        return;
                    }
                    int networkFails = validarTempoExecucao(conf, 0) + validarRede();
                    while (networkFails<3) {
                        try {
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()), okHttpClient);
                            final Call<?> call = retrofitConfig.getParalisacao().MotivosParalisacao();
                            Response<?> response= call.execute();
                            long requestSent = response.raw().sentRequestAtMillis();
                            long requestCompleted = response.raw().receivedResponseAtMillis();
                            long requestTime = requestCompleted - requestSent;
                            Timber.d("getMotivoParalisacao response time : " + requestTime + " ms");

                            if(response.isSuccessful()){
                                statusCode= response.code();
                                networkFails=5;
                                synchronized (Util.lock){
                                    List motivos=(List) response.body();
                                    motivoParalisacaoDAO.removeAll();
                                    motivoParalisacaoDAO.insertAll(motivos);
                                    networkFails=5;
                                }
                            }
                            else {
                                networkFails++;
                            }
                        } catch (final Exception exception) {
                            if (exception.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                                networkFails=5;
                            }
                            networkFails++;
                        }
                    }
                } catch (final Exception exception) {
                    if (exception.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                    }
                    exception.printStackTrace();
                } finally {
                    if(statusCode == HTTP_SUCESS) {
                        data=new Date();
                        if(conf!=null) {
                            conf.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(conf);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Uploads all unsynced DatabaseHelper log entries in one request, with the session employee
     * id. Any reply that is not a network error and does not contain "Erro:::" flags every entry
     * as synced, after which deleteLogSync runs.
     */
    protected void SyncLog() {
        Timber.d("SyncLog");
        new Thread() {
            public void run() {
                try {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();

                    Gson gson = new Gson();

                    int idFuncionario = getIdFuncionarioUserSession();

                    List<LogEntry> logs = DatabaseHelper.getInstanceSync(getApplicationContext()).getLogNotSync();
                    if (logs.isEmpty()) {
                        return;
                    }

                    int tentativa=0;
                    String jsonString="";
                    // Only a network failure ("Erro_rede:::") is tried again; the server answers
                    // "Sucesso:::" or "Erro:::".
                    while (tentativa<3) {
                        jsonString = http.callSingle(Rede.getInstanceSync().getUrl(getApplicationContext()), "SyncLog",
                                "id_funcionario;" + idFuncionario, "json;" + gson.toJson(logs));
                        // Example: two "Erro_rede:::" replies followed by "Sucesso:::" take
                        // tentativa to 1, 2 and then 5. Three network errors leave it at 3, which
                        // returns below.
                        tentativa = jsonString.startsWith("Erro_rede:::") ? tentativa + 1 : 5;
                    }

                    if(tentativa==3){
                        return;
                    }

                    if(jsonString.length()>0 && jsonString.contains("Erro:::")){
                        return;
                    }
                    else{
                        jsonString = jsonString.replaceFirst("Sucesso::: ", "");
                        // Each entry is updated one at a time before deleteLogSync runs.
                        for (LogEntry logEntry : logs) {
                            logEntry.setSync(true);
                            DatabaseHelper.getInstanceSync(getApplicationContext()).updateLog(logEntry);
                        }
                        DatabaseHelper.getInstanceSync(getApplicationContext()).deleteLogSync();
                    }
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Reads a whole file into memory and returns its bytes. A missing or unreadable file throws an
     * IOException to the caller, and nothing is returned.
     */
    public byte[] read(final File file) throws IOException {
        // Example: a 10000-byte file is read as 4096, 4096 and 1808 bytes before read returns -1.
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
            // the collected bytes.
            try {
                if (ous != null) {
                    ous.close();
                }
            } catch (IOException ignored) {
            }

            try {
                if (ios != null) {
                    ios.close();
                }
            } catch (IOException ignored) {
            }
        }
        return ous.toByteArray();
    }

}
