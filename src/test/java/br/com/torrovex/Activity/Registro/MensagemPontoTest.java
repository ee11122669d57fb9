package br.com.torrovex.Activity.Registro;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.ProgressDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import br.com.torrovex.AppTeste;
import br.com.torrovex.EstenderHorario;
import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.HomeScreen.home.ui.HomeScreenActivity;
import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.MensagemActivity;
import br.com.torrovex.MensagemExibirActivity;
import br.com.torrovex.MensagemHistoricoActivity;
import br.com.torrovex.MensagemNovaActivity;
import br.com.torrovex.Notificacao;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.SincTeste;
import br.com.torrovex.sync.SyncStatus;
import br.com.torrovex.utils.AndroidUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Messages (G1-G6) and the time clock (P1-P4) from the home's tiles, against the backend
 * replacement, with the technician's session as the login leaves it (0800 mode: the user has a
 * punch phone, the registered device is the login's, the allowed areas come from listaPP).
 */
@RunWith(RobolectricTestRunner.class)
public class MensagemPontoTest {

    private MaxlineDatabase db;

    @Before
    public void sessao() {
        SincTeste.meioDia();
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        db = MaxlineDatabase.getInstanceSync(ctx());
        // Opened here, so no screen's background query opens it while fechar() closes it.
        db.getOpenHelper().getWritableDatabase();
        // O aparelho registrado no login, o GPS ligado e sem localização simulada.
        Settings.Secure.putString(ctx().getContentResolver(), Settings.Secure.ANDROID_ID, "imei-teste");
        Settings.Secure.putString(ctx().getContentResolver(), "mock_location", "0");
        shadowOf((LocationManager) ctx().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        LocationUpdatesService.INSTANCE.onLocationUpdate(posicao(-19.9195, -43.9390, 0));
    }

    @After
    public void fechar() throws Exception {
        LocationUpdatesService.lastLocation = null;
        LocationUpdatesService.moked = false;
        SincTeste.fechar();
    }

    private static Location posicao(double lat, double lon, long idadeMs) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis() - idadeMs);
        return l;
    }

    private static String hoje(String hora) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + "T" + hora;
    }

    /** A punch of today already in the server's list, as another device would have left it. */
    private static void pontoNoServidor(String tipo, String hora) {
        JsonObject p = new JsonObject();
        p.addProperty("idFuncionario", 1001);
        p.addProperty("tipo", tipo);
        p.addProperty("dataServidor", hoje(hora));
        p.addProperty("data", hoje(hora));
        p.addProperty("guidRequisicao", "srv-" + tipo);
        ServidorTeste.estado().lista("pontos").add(p);
    }

    /** The home's menu tile at that position, clicked; returns the Intent it started. */
    private static Intent tile(int posicao) {
        Home home = Robolectric.buildActivity(Home.class, new Intent(ctx(), Home.class)).setup().get();
        shadowOf(home).getNextStartedActivity(); // a home Compose, aberta por cima
        RecyclerView menu = home.findViewById(R.id.home_recyclerview);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 4000);
        menu.findViewHolderForAdapterPosition(posicao).itemView.findViewById(R.id.home_button_icon).performClick();
        Intent aberta = shadowOf(home).getNextStartedActivity();
        return aberta != null ? aberta : shadowOf((Application) ctx()).getNextStartedActivity();
    }

    private static <T extends Activity> T abrir(Class<T> classe, Intent intent) {
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    /** The alert (not a progress dialog) on screen, or null. */
    private static AlertDialog alerta() {
        Object d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && !(d instanceof ProgressDialog) && ((AlertDialog) d).isShowing() ? (AlertDialog) d : null;
    }

    private static boolean mostrando(String texto) {
        AlertDialog d = alerta();
        TextView t = d == null ? null : d.findViewById(androidx.transition.R.id.message);
        return t != null && texto.equals(t.getText().toString());
    }

    private static boolean semProgresso() {
        Object d = ShadowDialog.getLatestDialog();
        return !(d instanceof ProgressDialog) || !((ProgressDialog) d).isShowing();
    }

    private static JsonObject mensagem(long id) {
        return ServidorTeste.estado().primeiro("mensagens", "idMensagem", id);
    }

    // ---------------------------------------------------------------- messages

    /** G1: the home's Mensagens tile opens the inbox, which downloads today's messages and refreshes. */
    @Test
    public void caixaDeEntradaBaixaAsMensagensDeHojeEAtualiza() {
        entradaRegistrada();
        MensagemActivity tela = abrir(MensagemActivity.class, tile(5));
        RecyclerView lista = tela.findViewById(R.id.recyclerView);
        esperar(() -> lista.getAdapter().getItemCount() == 1);
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder linha = lista.findViewHolderForAdapterPosition(0);
        assertEquals("#OS OS45001 - Cliente pediu atendimento até as 10h.",
                ((TextView) linha.itemView.findViewById(R.id.text_timeline_mensagem)).getText().toString());
        assertTrue(((TextView) linha.itemView.findViewById(R.id.text_timeline_date)).getText().toString().startsWith("07:40"));

        JsonObject nova = mensagem(8001).deepCopy();
        nova.addProperty("idMensagem", 8010);
        nova.addProperty("data", hoje("09:00:00"));
        nova.addProperty("mensagem", "Cliente confirmou.");
        ServidorTeste.estado().lista("mensagens").add(nova);
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        esperar(() -> lista.getAdapter().getItemCount() == 2);
    }

    /** G1: an inbox left while its fetch runs shows nothing when the fetch then fails. */
    @Test
    public void caixaFechadaAntesDaFalhaNaoMostraOErro() {
        ServidorTeste.estado().usuario("tecnico").addProperty("situacao", "INATIVO");
        // The server answers only once the screen is destroyed.
        synchronized (ServidorTeste.estado()) {
            Robolectric.buildActivity(MensagemActivity.class, new Intent(ctx(), MensagemActivity.class)).setup().pause().stop().destroy();
        }
        SincTeste.terminado(MensagemActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alerta());
    }

    /** Today's entry punch, kept as the punch list leaves it, so the home's tiles open. */
    private void entradaRegistrada() {
        pontoNoServidor("E", "07:02:00");
        br.com.torrovex.roomSqlite.dao.PontoDAO e = new br.com.torrovex.roomSqlite.dao.PontoDAO();
        e.setIdFuncionario(1001);
        e.setTipo("E");
        e.setGuid("srv-E");
        e.setSync(true);
        e.setData(AndroidUtil.getDataServidor(ctx()));
        e.setDataServidor(hoje("07:02:00"));
        db.getPontoRoom().salvar(e);
    }

    /** The inbox with today's message downloaded, its row clicked: the message screen. */
    private MensagemExibirActivity abrirMensagem() {
        MensagemActivity caixa = Robolectric.buildActivity(MensagemActivity.class, new Intent(ctx(), MensagemActivity.class)).setup().get();
        RecyclerView lista = caixa.findViewById(R.id.recyclerView);
        esperar(() -> lista.getAdapter().getItemCount() == 1);
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.timeline_card).performClick();
        MensagemExibirActivity tela = abrir(MensagemExibirActivity.class, shadowOf(caixa).getNextStartedActivity());
        esperar(MensagemPontoTest::semProgresso);
        return tela;
    }

    /** G2: the message opened from the inbox, its reading confirmed on the server, and replied to. */
    @Test
    public void mensagemAbertaTemALeituraConfirmadaEResposta() {
        MensagemExibirActivity tela = abrirMensagem();
        assertEquals("Cliente pediu atendimento até as 10h.", ((EditText) tela.findViewById(R.id.edtConteudo)).getText().toString());
        assertEquals("Carlos Lima", ((EditText) tela.findViewById(R.id.edtRemetente)).getText().toString());
        tela.findViewById(R.id.btnConfirmaLeitura).performClick();
        esperar(() -> mostrando("Mensagem lida"));
        assertTrue(mensagem(8001).get("lida").getAsBoolean());

        tela.findViewById(R.id.btnResponder).performClick();
        Intent resposta = shadowOf(tela).getNextStartedActivity();
        assertEquals(MensagemNovaActivity.class.getName(), resposta.getComponent().getClassName());
        assertEquals("5001", resposta.getStringExtra("OS"));
    }

    /** G3: the message's history menu lists the order's messages. */
    @Test
    public void historicoMostraAsMensagensDaOS() {
        MensagemExibirActivity tela = abrirMensagem();
        shadowOf(tela).clickMenuItem(R.id.action_history);
        MensagemHistoricoActivity historico = abrir(MensagemHistoricoActivity.class, shadowOf(tela).getNextStartedActivity());
        RecyclerView lista = historico.findViewById(R.id.recyclerView);
        assertEquals(1, lista.getAdapter().getItemCount());
    }

    /** G4: a new message about an order, from the inbox's add menu, reaches the server and is kept. */
    @Test
    public void novaMensagemVaiAoServidorEFicaGuardada() {
        AtividadeDAO atividade = new AtividadeDAO();
        atividade.setIdAtividade(5002);
        atividade.setBa("OS45002");
        atividade.setIdFuncionario(1001);
        atividade.setDescricao("Conserto de vazamento");
        db.getAtividadeRoom().salvaAtualiza(atividade);
        MensagemActivity caixa = Robolectric.buildActivity(MensagemActivity.class, new Intent(ctx(), MensagemActivity.class)).setup().get();
        shadowOf(caixa).clickMenuItem(R.id.action_add);
        MensagemNovaActivity tela = abrir(MensagemNovaActivity.class, shadowOf(caixa).getNextStartedActivity());
        assertEquals("OS45002", ((Spinner) tela.findViewById(R.id.spnOS)).getSelectedItem());
        ((EditText) tela.findViewById(R.id.edtmsg)).setText("Vazamento maior que o previsto.");
        shadowOf(tela).clickMenuItem(R.id.action_save);
        esperar(() -> mostrando("Mensagem enviada"));
        JsonObject enviada = ServidorTeste.estado().primeiro("mensagens", "mensagem", "Vazamento maior que o previsto.");
        assertEquals(5002, enviada.get("idAtividade").getAsInt());
        assertEquals(2001, enviada.get("para").getAsInt());
        assertTrue(db.getMensagemRoom().getMensagemID_ATIVIDADE(5002).stream().anyMatch(m -> "Vazamento maior que o previsto.".equals(m.getMENSAGEM())));
    }

    /** SyncStatus run as the login enqueues it; returns once the run has ended (or its own next run replaced it). */
    private static void syncStatus() {
        OneTimeWorkRequest pedido = new OneTimeWorkRequest.Builder(SyncStatus.class).build();
        WorkManager wm = WorkManager.getInstance(ctx());
        wm.enqueueUniqueWork("SyncStatus", ExistingWorkPolicy.REPLACE, pedido);
        esperar(() -> {
            try {
                WorkInfo info = wm.getWorkInfoById(pedido.getId()).get();
                return info == null || info.getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static Notification novaMensagem(NotificationManager nm) {
        for (Notification x : shadowOf(nm).getAllNotifications())
            if ("Nova mensagem recebida!".equals(x.extras.getString(Notification.EXTRA_TITLE))) return x;
        return null;
    }

    /** G5: SyncStatus downloads the day's messages and notifies them only when one is new. */
    @Test
    public void syncStatusNotificaSoAsMensagensNovas() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx(), new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        syncStatus();
        assertEquals(MensagemActivity.class.getName(), shadowOf(novaMensagem(nm).contentIntent).getSavedIntent().getComponent().getClassName());
        nm.cancelAll();
        syncStatus();
        assertNull(novaMensagem(nm));

        JsonObject nova = mensagem(8001).deepCopy();
        nova.addProperty("idMensagem", 8011);
        nova.addProperty("data", hoje("09:30:00"));
        ServidorTeste.estado().lista("mensagens").add(nova);
        syncStatus();
        assertNotNull(novaMensagem(nm));
    }

    /** G6: the alarm the Compose home sets goes to Notificacao, which raises the server's notifications. */
    @Test
    public void alarmeDaHomeMostraAsNotificacoesDoServidor() {
        try (ActivityScenario<HomeScreenActivity> home = ActivityScenario.launch(new Intent(ctx(), HomeScreenActivity.class))) {
            AlarmManager am = (AlarmManager) ctx().getSystemService(Context.ALARM_SERVICE);
            Intent alarme = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
            assertEquals("br.com.torrovex.CUSTOM_INTENT", alarme.getAction());
            new Notificacao().onReceive(ctx(), alarme);
        }
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        esperar(() -> shadowOf(nm).getNotification(5646) != null);
        Notification caixa = shadowOf(nm).getNotification(5646);
        assertEquals("Notificações SIGOS Copasa", caixa.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("2 Notificações recebidas", caixa.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Mensagens", shadowOf(nm).getNotification(101).extras.getString(Notification.EXTRA_TITLE));
    }

    // ---------------------------------------------------------------- time clock

    private static int registros(Ponto tela) {
        ListView l = tela.findViewById(R.id.lstPontos);
        return l.getAdapter() == null ? -1 : l.getAdapter().getCount();
    }

    /** P1: the home's Registro tile opens the clock: the shift the sync downloaded, today's punches and the buttons they allow. */
    @Test
    public void pontoMostraOTurnoOsRegistrosDeHojeEOsBotoesPermitidos() {
        pontoNoServidor("E", "07:02:00");
        SincTeste.sinc("ponto");
        esperar(() -> db.getTurnoRoom().getAll().size() == 1);
        Ponto tela = abrir(Ponto.class, tile(0));
        carregada(tela, 1);
        esperar(() -> registros(tela) == 1 && !tela.findViewById(R.id.btnRegPresenca).isEnabled());
        assertEquals("07:00-11:00-12:00-16:00", ((TextView) tela.findViewById(R.id.tvTurno)).getText().toString());
        assertTrue(tela.findViewById(R.id.btnRegInicioRefeicao).isEnabled());
        assertTrue(tela.findViewById(R.id.btnRegRetorno).isEnabled());
        assertFalse(tela.findViewById(R.id.btnRegFimRefeicao).isEnabled());
        assertEquals("true", AndroidUtil.getPreference(ctx(), "timeOk"));
    }

    /**
     * The clock screen as a user waits for it: the day's list loaded, then Atualizar, so the
     * buttons follow the day the clock shows (the opening's answers can come before its first tick).
     */
    private static void carregada(Ponto tela, int n) {
        esperar(() -> registros(tela) == n && semProgresso());
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
    }

    /** Clicks the punch button and confirms the dialog (its text, when given, checked); waits for the server to hold n punches. */
    private static void bater(Ponto tela, int botao, int n, String confirmacao) {
        // The punch's time is the real System.currentTimeMillis (Robolectric's clock does not move
        // it) as the one-second timer last read it: the screen's clock must show a second past the
        // last punch's, so each punch has its own and the day's last punch is the one just sent.
        String ultima = n == 1 ? null : ServidorTeste.estado().pontosHoje(1001).get(n - 2).get("dataServidor").getAsString().substring(13);
        TextView relogio = tela.findViewById(R.id.tvData);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        esperar(() -> tela.findViewById(botao).isEnabled() && (ultima == null
                || relogio.getText().toString().matches(".*:\\d\\d:\\d\\d") && !relogio.getText().toString().endsWith(ultima)));
        tela.findViewById(botao).performClick();
        esperar(() -> alerta() != null);
        if (confirmacao != null) {
            assertTrue(mostrando(confirmacao));
        }
        alerta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> ServidorTeste.estado().pontosHoje(1001).size() == n && registros(tela) == n && !tela.findViewById(botao).isEnabled());
    }

    /**
     * P2: the day's punches from the clock screen, entry (clock untrusted: the server time first),
     * meal start, meal end and exit, each confirmed with its own text, sent with SalvarPonto and
     * back in the list enabling the next buttons.
     */
    @Test
    public void batidasDoDiaVaoAoServidorEVoltamNaLista() {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> registros(tela) == 0 && "true".equals(AndroidUtil.getPreference(ctx(), "timeOk")));
        // Relógio não confiável: a hora do servidor é buscada antes da batida.
        AndroidUtil.savePreference(ctx(), "timeOk", "false");
        bater(tela, R.id.btnRegPresenca, 1, null);
        assertEquals("true", AndroidUtil.getPreference(ctx(), "timeOk"));
        List<JsonObject> pontos = ServidorTeste.estado().pontosHoje(1001);
        assertEquals("E", pontos.get(0).get("tipo").getAsString());
        assertEquals("imei-teste", pontos.get(0).get("imei").getAsString());
        assertEquals(-19.9195, pontos.get(0).get("vlLatitude").getAsDouble(), 1e-6);

        bater(tela, R.id.btnRegInicioRefeicao, 2, ctx().getString(R.string.confirma_inicio_ref));
        assertTrue(tela.findViewById(R.id.btnRegFimRefeicao).isEnabled() && tela.findViewById(R.id.btnRegRetorno).isEnabled());

        bater(tela, R.id.btnRegFimRefeicao, 3, ctx().getString(R.string.confirma_fim_ref));
        assertTrue(tela.findViewById(R.id.btnRegRetorno).isEnabled());
        assertFalse(tela.findViewById(R.id.btnRegInicioRefeicao).isEnabled());

        bater(tela, R.id.btnRegRetorno, 4, ctx().getString(R.string.retorno_base));
        assertTrue(tela.findViewById(R.id.btnRegPresenca).isEnabled() && tela.findViewById(R.id.btnEstenderHorario).isEnabled());
        assertEquals("E I R S", ServidorTeste.estado().pontosHoje(1001).stream().map(p -> p.get("tipo").getAsString()).collect(Collectors.joining(" ")));
    }

    /** P2: a punch the server answers with an error is told as a failure, not as registered. */
    @Test
    public void batidaComErroNoServidorAvisaAFalha() {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> registros(tela) == 0 && "true".equals(AndroidUtil.getPreference(ctx(), "timeOk")));
        ServidorTeste.estado().lista("pontos").add(new JsonPrimitive("quebra")); // SalvarPonto answers 500
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tela.findViewById(R.id.btnRegPresenca).performClick();
        esperar(() -> alerta() != null);
        alerta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> semProgresso() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ctx().getString(R.string.falha_envio), ShadowToast.getTextOfLatestToast());
    }

    /**
     * P2 in 0800 mode: a tap before any server time was kept asks for confirmation, and a punch the
     * server refuses closes the progress with the offline warning.
     */
    @Test
    public void batidaSemHoraGuardadaERecusadaFechaOProgresso() {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> registros(tela) == 0 && "true".equals(AndroidUtil.getPreference(ctx(), "timeOk")));
        AndroidUtil.savePreference(ctx(), "timeOk", null);
        ServidorTeste.estado().usuario("tecnico").addProperty("situacao", "INATIVO");
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tela.findViewById(R.id.btnRegPresenca).performClick();
        esperar(() -> alerta() != null);
        alerta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ctx().getString(R.string.registro_offline), ShadowToast.getTextOfLatestToast());
        assertTrue(semProgresso());
    }

    /** P2 with an untrusted clock: a server time that every try fails to bring asks the punch's confirmation once. */
    @Test
    public void horaDoServidorQueFalhaPedeAConfirmacaoUmaVez() throws Exception {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> registros(tela) == 0 && "true".equals(AndroidUtil.getPreference(ctx(), "timeOk")));
        AndroidUtil.savePreference(ctx(), "timeOk", "false");
        int porta;
        try (ServerSocket fechado = new ServerSocket(0)) {
            porta = fechado.getLocalPort();
        }
        AndroidUtil.savePreference(ctx(), "servidor", "http://127.0.0.1:" + porta + "/");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tela.findViewById(R.id.btnRegPresenca).performClick();
        esperar(() -> alerta() != null);
        SincTeste.terminado(Ponto.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()).count());
    }

    /** P2: a tap the clock turns away (a service still running, a second tap within the second) leaves the buttons working. */
    @Test
    public void toqueRecusadoNaoTravaOsBotoesDoPonto() {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> registros(tela) == 0 && "true".equals(AndroidUtil.getPreference(ctx(), "timeOk")));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tela.findViewById(R.id.btnRegPresenca).performClick();
        esperar(() -> alerta() != null);
        alerta().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tela.findViewById(R.id.btnRegPresenca).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tela.findViewById(R.id.btnRegPresenca).performClick();
        esperar(() -> alerta() != null);
        alerta().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        pontoNoServidor("E", "07:02:00");
        AtividadeDAO emExecucao = new AtividadeDAO();
        emExecucao.setIdAtividade(5999);
        emExecucao.setIdFuncionario(1001);
        emExecucao.setIdStatus(6);
        emExecucao.setDtExecucaoPrevista(LocalDate.now().plusDays(1) + "T08:00:00");
        db.getAtividadeRoom().salvar(emExecucao);
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        carregada(tela, 1);
        esperar(() -> tela.findViewById(R.id.btnRegRetorno).isEnabled() && semProgresso());
        tela.findViewById(R.id.btnRegRetorno).performClick();
        esperar(() -> mostrando(ctx().getString(R.string.retorno_com_servico_em_execucao)));
        alerta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> alerta() == null && semProgresso());
        tela.findViewById(R.id.btnRegInicioRefeicao).performClick();
        esperar(() -> mostrando(ctx().getString(R.string.inicio_ref_com_servico_exec)));
    }

    /** P2's rules in 0800 mode: outside the allowed areas, a simulated position, a stale fix, another device. */
    @Test
    public void regrasDoPontoRecusamForaDaAreaLocalizacaoSimuladaFixAntigoEOutroAparelho() {
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        assertTrue(tela.checkRegras());

        LocationUpdatesService.INSTANCE.onLocationUpdate(posicao(-19.80, -43.80, 0));
        assertFalse(tela.checkRegras());

        LocationUpdatesService.INSTANCE.onLocationUpdate(posicao(-19.9195, -43.9390, 0));
        Settings.Secure.putString(ctx().getContentResolver(), "mock_location", "1");
        assertFalse(tela.checkRegras());
        Settings.Secure.putString(ctx().getContentResolver(), "mock_location", "0");

        LocationUpdatesService.INSTANCE.onLocationUpdate(posicao(-19.9195, -43.9390, 6 * 60000));
        assertFalse(tela.checkRegras());

        LocationUpdatesService.INSTANCE.onLocationUpdate(posicao(-19.9195, -43.9390, 0));
        Settings.Secure.putString(ctx().getContentResolver(), Settings.Secure.ANDROID_ID, "outro-aparelho");
        assertFalse(tela.checkRegras());
    }

    /** P3: after the entry, Estender horário opens the overtime request, which the server records. */
    @Test
    public void horaExtraPedidaPeloPontoFicaNoServidor() {
        pontoNoServidor("E", "07:02:00");
        Ponto ponto = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        carregada(ponto, 1);
        esperar(() -> ponto.findViewById(R.id.btnEstenderHorario).isEnabled());
        ponto.findViewById(R.id.btnEstenderHorario).performClick();
        EstenderHorario tela = abrir(EstenderHorario.class, shadowOf(ponto).getNextStartedActivity());
        ((Spinner) tela.findViewById(R.id.spntempo)).setSelection(1);
        ((Spinner) tela.findViewById(R.id.spnmotivo)).setSelection(1);
        ((EditText) tela.findViewById(R.id.Obs)).setText("Vazamento grande na OS45002");
        shadowOf(tela).clickMenuItem(R.id.action_save);
        esperar(() -> alerta() != null);
        alerta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> mostrando(ctx().getString(R.string.extensao_ok)));
        JsonObject he = (JsonObject) ServidorTeste.estado().lista("horasExtras").get(0);
        assertEquals("Vazamento grande na OS45002", he.get("obs").getAsString());
        assertEquals(1001, he.get("idFuncionario").getAsInt());
    }

    /** P4: the clock screen notices a gap over 21 minutes, stops trusting the time and starts the time-only sync. */
    @Test
    public void pontoDesconfiaDoRelogioAposIntervaloEPedeAHora() {
        AndroidUtil.savePreference(ctx(), "timeOk", "true");
        AndroidUtil.savePreference(ctx(), "dePara2", (System.currentTimeMillis() - 30 * 60000) + "|0");
        Ponto tela = abrir(Ponto.class, new Intent(ctx(), Ponto.class));
        esperar(() -> ">21".equals(AndroidUtil.getPreference(ctx(), "motivoTimeOk")));
        esperar(() -> {
            for (Intent s; (s = shadowOf((Application) ctx()).getNextStartedService()) != null; ) {
                if ("timeOnly".equals(s.getStringExtra("run"))) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Answering a message that names no service: the new-message screen opens on the order. */
    @Test
    public void respostaSemServicoAbreANovaMensagem() {
        Intent intent = new Intent(ctx(), MensagemNovaActivity.class).putExtra("OS", "5001").putExtra("ASSUNTO", "#OS OS45001");
        MensagemNovaActivity tela = Robolectric.buildActivity(MensagemNovaActivity.class, intent).setup().get();
        assertFalse(tela.isFinishing());
    }

    /** A harmless mistake: saving a message with no text warns and sends nothing. */
    @Test
    public void mensagemSemTextoNaoEEnviada() {
        Intent intent = new Intent(ctx(), MensagemNovaActivity.class).putExtra("OS", "5001").putExtra("ASSUNTO", "#OS OS45001").putExtra("servico", "Ligação de água");
        MensagemNovaActivity tela = Robolectric.buildActivity(MensagemNovaActivity.class, intent).setup().get();
        int antes = ServidorTeste.estado().lista("mensagens").size();
        shadowOf(tela).clickMenuItem(R.id.action_save);
        assertTrue(mostrando(ctx().getString(R.string.mensagem_vazia)));
        assertEquals(antes, ServidorTeste.estado().lista("mensagens").size());
    }
}
