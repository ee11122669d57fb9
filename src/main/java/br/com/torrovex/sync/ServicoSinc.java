package br.com.torrovex.sync;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * IntentService, so intents are handled one at a time on a single worker thread. The "run" extra
 * selects which sync groups run, and each step is wrapped in its own try so that one failing call
 * does not stop the steps after it.
 */
public class ServicoSinc extends IntentService {
    /**
     * HTTP status codes: 200 for success, 401 for unauthorized.
     */
    public static final int HTTP_SUCESS = 200;
    public static final int HTTP_Unauthorized = 401;
    MaxlineDatabase databaseSync;
    /**
     * SimpleDateFormat is not thread-safe. These instances are safe to share here only because
     * IntentService uses one worker thread.
     */
    private final SimpleDateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
    private final Calendar calendar = Calendar.getInstance();
    private final SimpleDateFormat dateFormat_hora = new SimpleDateFormat(
            "HH:mm:ss");
    Date data = new Date();
    String imei = "";
    private String versaoAPP = "";
    private final UserSession userSession = new UserSession();


    public ServicoSinc() {
        super("ServicoSinc");
    }

    /**
     * Compares fully qualified class names against at most 1000 running services. On Android 8.0
     * and later, getRunningServices reports only this app's own services.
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

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the last sticky NetworkTestEvent. Without a connection the service returns before
        // setting the syncing flag or opening the database.
        NetworkTestEvent networkTestEvent = EventBus.getDefault().getStickyEvent(NetworkTestEvent.class);

        if (!networkTestEvent.connection) {
            Timber.d("Sem internet");
            return;
        }
        Util.setSyncing(true);
        // Must come before any sync step, because databaseSync is null until this point and the
        // point queries below read it.
        databaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
        try {
            // If the package lookup fails, versaoAPP keeps its empty default.
            versaoAPP = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e.getMessage());
        }

        try {
            // On Android 10 (Q) and later ANDROID_ID is the only source. Below Q the telephony
            // device id is preferred, with ANDROID_ID as the fallback when it is null.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                this.imei = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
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
        // Settings.Secure.getString can return null, so a null id gets the same fallback as an
        // exception.
        if (this.imei == null)
            this.imei = "000000000";

        String run = "all";
        // If intent is null, the exception is swallowed and run keeps "all".
        try {
            run = intent.getStringExtra("run");
        } catch (Exception e) {
        }
        Timber.d("Chamou "+ run);

        // A missing "run" extra means a full sync. The null check must stay before the switch,
        // because switching on a null String throws.
        if (run == null) {
            run = "all";
        }

        Timber.d("Chamou " + run);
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

        // Unknown values also run the full sync. "transicao" and "regRede" set no flag, so they
        // only do the setup above.
        switch (run) {
            case "time":
                time = true;
                break;

            // "login" fetches parameters, then sends and fetches points through
            // SendRegistrosdePontos.
            case "login":
                auth = true;
                runnAll = false;
                break;

            case "timePonto":
                ponto = true;
                time = true;
                runnAll = false;
                break;
            case "timeOnly":
                time = true;
                runnAll = false;
                break;
            case "ponto":
                ponto = true;
                runnAll = false;
                break;

            case "transicao":
            case "regRede":
                runnAll = false;
                break;
            case "atv":
                atv = true;
                runnAll = false;
                break;

            case "mat":
                setMat = true;
                runnAll = false;
                break;

            case "foto":
                foto = true;
                runnAll = false;
                break;

            case "atvStatus":
                atvStatus = true;
                runnAll = false;
                break;

            case "LogChecklistSimples":
                setChecklist = true;
                runnAll = false;
                break;

            case "LogOS":
                os = true;
                runnAll = false;
                break;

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

            case "LogChecklist":
                confirmacao = true;
                runnAll = false;
                break;

            case "popup":
                popup = true;
                runnAll = false;
                break;
            case "ajuda":
                ajuda = true;
                runnAll = false;
                break;

            case "all":
                runnAll = true;
                break;

            default:
                runnAll = true;
                break;
        }

        // Execution order comes from this sequence of ifs, not from the order of the cases above.
        // At most one case runs per intent, so usually only one group fires.
        if (veiculo) {
            GetSetVeiculosEMarcacao();
        }
        if (os) {
            GetSetOsComplementar();
        }
        if (setChecklist) {
            SendChecklistEConfirmacao();
        }
        // Local checklist and status data is sent before getCheck downloads, so the download comes
        // after this device's changes.
        if (confirmacao) {
            SendChecklistEConfirmacao();
            getCheck();
        }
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
        // "mat" and "LogMat" run the same material and service group.
        if (material || setMat) {
            SetGetMateriais();
        }
        if (setServ) {
            SetGetServicos();
        }
        if (ajuda) {
            GetAjuda();
        }
        if (time) {
            GetTimeSync();
        }
        if (auth) {
            getLogin();
        }

    }

    /**
     * Each step is isolated in its own try. A failed activity download does not block checklist,
     * status, message or photo sync.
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
     * Same isolation as syncTempo. Pending points are uploaded before getListaPontos fetches the
     * list.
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
            // existePontoSincronizar returns false on a query error, so upload is skipped and the
            // fetch below still runs.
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
            SyncCheckListConfirma();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A failure in GetParametros does not prevent point sync. SendRegistrosdePontos handles its
     * own exceptions.
     */
    private void getLogin() {
        try {
            GetParametros();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendRegistrosdePontos();
    }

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

    private void SetGetServicos() {
        try {
            enviarAplicacaoServico();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Material and service applications are sent before the group, material, service and kit
     * catalogs are downloaded.
     */
    private void SetGetMateriais() {
        try {
            enviarAplicacaoMaterial();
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
    }

    /**
     * Overlaps with SetGetMateriais (group, material and both application uploads). runAll calls
     * both, so those calls run twice in a full sync.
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
     * Uploads status history first, then refreshes statuses and the related activity data.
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
     * Upload of unsent points precedes the point list and shift download. Each of the three steps
     * fails independently.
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
     * Status history and photos are sent before checklist and confirmation data. statusConfirma
     * runs last.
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
     * Full sync. Activities come first, then checklist and status uploads, then the remaining
     * downloads. Points are uploaded before getListaPontos. SetGetMateriais repeats several calls
     * already made by SetGetAtividades.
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
     * Any exception, including a null databaseSync, counts as "nothing pending" rather than
     * propagating.
     */
    public boolean existePontoSincronizar() {
        try {
            return databaseSync.getPontoRoom().countAllNotSync() > 0;
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * There is no try inside the loop. One failing enviarPonto stops the remaining points, and the
     * exception propagates to the caller's try. Callers check existePontoSincronizar first.
     */
    public void sincronizarPontosNaoEnviados() {
        for (PontoDAO pontoDAO : databaseSync.getPontoRoom().getPontosNotSync()) {
            enviarPonto(pontoDAO);
        }
    }

}
