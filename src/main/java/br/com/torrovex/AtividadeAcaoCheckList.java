/*
 * Shows the checklist for one activity record, lets the user fill it in, validates it, and writes
 * each item plus a status-history row to the local Room database, then returns the updated record
 * to the caller. onCreate reads the record, transition, template, status and title from the intent
 * extras. setAdapter then loads the checklist items, adds dependency data and default values to
 * them, and binds them to a CheckListAdapter. Saving asks for confirmation, runs salvar and then
 * SyncCheckList, which edits the record and posts message 2 to the handler to set the result and
 * finish. setAdapter, onActivityResult and salvar each run their main block under Util.lock, and
 * on pause or stop the adapter contents are posted as a sticky TecListEvent.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.checklist.CheckListAdapter;
import br.com.torrovex.fragment.atividade.AtividadeAcoes;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.CklDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom;
import br.com.torrovex.utils.TecListEvent;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AtividadeAcaoCheckList extends MaxlineAppCompactActivity {

    /**
     * Used only to timestamp the Timber timing logs.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SharedPreferences sharedPreferences;
    private final boolean mocked = false;
    private ImageButton btAcao1;
    private ImageButton btAcao2;
    private AtividadeDAO atividade;
    /**
     * Transition received in the extras. salvar may replace it with one found through an item's
     * idEntidadeAux, and its status pair goes into every saved item, the history row and the
     * returned result.
     */
    private AtividadeFluxoTransicaoDAO transicao = null;
    /**
     * Zero makes setAdapter load items by template and makes the handler's message 1 show a dialog
     * before finishing; any other value loads items by this status.
     */
    private int statusProx = 0;
    /**
     * Template id from the extras; when statusProx is non-zero, setAdapter overwrites it with the
     * template of the first loaded item.
     */
    private int template = 0;
    private ListView checkList;
    private CheckListAdapter adapter;
    private String titulo = "";
    private UserSession userSession;
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    /**
     * Text shown by the handler for messages 1 and 3; SyncCheckList sets it before posting message
     * 2, and the timed dialog in showMessage checks it.
     */
    private String mensagem = "";
    private boolean firstAdapter = true;
    IntentFilter filterCklChanged;
    /**
     * Registered for the CKL_CHANGED action in the runnable posted from onCreate, and unregistered
     * in onDestroy; it only redraws the list rows from the adapter's current data.
     */
    private final BroadcastReceiver MyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.notifyDataSetChanged();;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_list);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        centerTitle();

        // The sync database instance must exist before setAdapter runs, because setAdapter uses it
        // for every lookup.
        iniciarInstanciaBD();

        Date date = new Date();
        Timber.e("Inicio  1 " + df.format(date.getTime()));


        // Each extra is read in its own try, so a missing bundle or a wrong type falls back to a
        // default instead of stopping onCreate.
        try {
        atividade = (AtividadeDAO) getIntent().getExtras().get("atividade");
        }catch (Exception ex){
            atividade = null;
        }

        transicao = null;
        try {
            transicao = (AtividadeFluxoTransicaoDAO) getIntent().getExtras().get("transicao");
        }catch (Exception ex){
            transicao = null;
        }

        try {
            // getInt returns 0 for an absent key, so the catch only matters when there are no
            // extras at all.
            template = getIntent().getExtras().getInt("template");
        }catch (Exception ex){
            template = 0;
        }

        statusProx = 0;
        try {
            statusProx = getIntent().getExtras().getInt("status");
        }catch (Exception ex){
            statusProx = 0;
        }

        try {
            titulo = getIntent().getExtras().getString("titulo");
        }catch (Exception ex){
            titulo = null;
        }

        Date dt = new Date();
        Timber.e("Fim 1 " + df.format(dt.getTime()));


        setTitle(titulo);

        userSession = new UserSession();

        sharedPreferences = getSharedPreferences("pref",0);

        checkList = (ListView) findViewById(R.id.lstCheck);
        checkList.setOnScrollListener(new MyScrollListener());

        // The thread only posts back to the UI thread. onCreate itself runs on that thread, so
        // setAdapter and the receiver registration execute after onCreate returns, not during the
        // one-second sleep below.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        setAdapter();

                        /* -----------------------------------------------------
                         * Criar Broadcast recheiver
                         * 1. Criar IntentFilter
                         * 2. registrar na classe usando registerReceiver()
                         * 3. Implementar onReceive() no Broadcast recheiver
                         * 4. Desregistrar caso a classe seja fechada
                         * -----------------------------------------------------
                         */
                        // 1
                        filterCklChanged = new IntentFilter("br.com.torrovex.CKL_CHANGED");
                        // 2
                        registerReceiver(MyReceiver, filterCklChanged);
                    }
                });
            }
        }.start();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // In normal transcript mode the list scrolls to the newest row when data changes, but only
        // if the last row is already visible.
        checkList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

    }

    private void iniciarInstanciaBD(){
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.menu_salvar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home arrow goes through onBackPressed, so it gets the same discard warning
        // as the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_save) {
            // The save is wrapped in a runnable handed to the confirmation dialog, so nothing is
            // validated or written until the user confirms.
            Runnable r2 = new Runnable() {
                @Override
                public void run() {
                    salvar();
                }
            };
            showMessage(getString(R.string.salvar),getString(R.string.realmente_deseja_salvar_essas_informacoes), 2,false,"",0, true, r2);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; it only opens the discard warning dialog.
        showMessage(getString(R.string.alerta),getString(R.string.as_informacoes_serao_descartadas), 2,true,"",0, true, null);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Posting the list as a sticky event keeps the filled-in items available to
        // onActivityResult if the activity is rebuilt before a camera or signature result arrives.
        EventBus.getDefault().postSticky(new TecListEvent(adapter.getList()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().postSticky(new TecListEvent(adapter.getList()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replacing a null result intent lets the hasExtra and putExtra calls below run without
        // null checks.
        if (data == null){
            data = new Intent();
        }

        synchronized (Util.lock) {

        // When the adapter is gone, it is rebuilt from the last sticky TecListEvent. An empty list
        // leaves the adapter null, and the result is then ignored.
        if (adapter == null){
            final List<CklDAO> checkList =
                    EventBus.getDefault().getStickyEvent(TecListEvent.class).tecList;
            if (!checkList.isEmpty()) {
                adapter = new CheckListAdapter(this, R.layout.custom_atividade_row, checkList, atividade.getIdAtividade());
                this.checkList.setAdapter(adapter);
            }
        }

        if (adapter != null) {

            // Result 156 of the camera reads the guid, idEntidade and filename kept in the
            // "checklist" preferences and copies id and guid into the result; a signature (also
            // 156) already returns its own guid and id.
            if (resultCode == RESULT_OK && requestCode == 156 && !data.hasExtra("guid")) {
                // The photo is processed with the stored guid, entity id and file name before the
                // adapter sees the result.
                Camera c1 = new Camera();
                SharedPreferences sharedPreferences = getSharedPreferences("checklist", 0);
                c1.processPhoto(sharedPreferences.getString("guid", ""), sharedPreferences.getLong("idEntidade", 0), sharedPreferences.getString("filename", ""), this.getApplicationContext());
                data.putExtra("id", sharedPreferences.getInt("id", 0));
                data.putExtra("guid", sharedPreferences.getString("guid", ""));
            }
            // The adapter routes the result to the checklist item that started the request.
            adapter.onActivityResult(requestCode, resultCode, data);
        } }
    }

    /**
     * Finds the views whose text equals the current title. A single match is used directly; with
     * several matches, the first one whose parent is an AndroidX Toolbar is used. That view is
     * stretched to full width and its text centered. It runs before setTitle(titulo), so it
     * matches the title shown at that moment.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if(textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof androidx.appcompat.widget.Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if(appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    /**
     * On every scroll-state change it hides the soft keyboard and clears focus from the focused
     * view, so a field being edited loses focus while the list scrolls.
     */
    protected class MyScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            InputMethodManager in = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (getWindow().getCurrentFocus() != null) {
                in.hideSoftInputFromWindow(getWindow().getCurrentFocus()
                        .getWindowToken(), 0);

                getWindow().getCurrentFocus().clearFocus();
            }

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Validates all items before writing any of them, then saves each item as a
     * CklTemplateItemEVDAO row, records one status-history row when a transition is set, updates
     * the activity's status, and hands both to SyncCheckList. It returns early, without a result,
     * on the first validation failure.
     */
    protected void salvar() {
        SharedPreferences.Editor editor = getSharedPreferences("pref", 0).edit();

        adapter.notifyDataSetChanged();

        Date date = new Date();
        Timber.e("Inicio  1 " + df.format(date.getTime()));

        List<CklTemplateItemEVDAO> ckltemplateList = new ArrayList<CklTemplateItemEVDAO>();
        CklTemplateItemEVRoom daocheckList  = MaxlineDatabase.getInstanceSync(getApplicationContext()).getCklTemplateItemEVRoom();
        AtividadeHistoricoStatusRoom daoHs      = MaxlineDatabase.getInstanceSync(getApplicationContext()).getAtividadeHistoricoStatusRoom();

        // One guid per save: every item row gets it as guidAtividadeCheckList, and the history row
        // uses it as both its own guid and its checklist guid.
        String guidAtividadeCheckList = UUID.randomUUID().toString();
        Date data = Calendar.getInstance().getTime();
        SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String dataFormatada = dt.format(data);
        // Falls back to 0 when the session has no user or reading the user fails.
        int idFuncionarioLogado = 0;
        try {
            Usuario usuario = (Usuario) userSession.getAttribute(this);
            idFuncionarioLogado = usuario.getIdFuncionario();
        } catch (Exception e) {
            e.printStackTrace();
            idFuncionarioLogado = 0;
        }

        synchronized (Util.lock) {

        Date date2 = new Date();
        Timber.e("Inicio --- 2 " + df.format(date2.getTime()));
        AtividadeHistoricoStatusDAO hs = null;

        // The first pass scans every item. A required, visible item whose value is null, blank, or
        // contains a "Selecione" or R.string.selec placeholder stops the save, with a warning that
        // closes itself after 5000 ms.
        for (int i = 0; i < adapter.getCountListaBruta(); i++) {
            CklDAO cv = adapter.getItemListaBruta(i);
            if (cv.isObrigatorio() && cv.isVisivel() &&
                    (cv.getValor() == null ||
                    cv.getValor().trim().isEmpty() ||
                    cv.getValor().contains("Selecione") ||
                    cv.getValor().contains(getString(R.string.selec)))) {
                showMessage(getString(R.string.obrigatorio), getString(R.string.campo) + " " + cv.getLabel() + " " + getString(R.string.e_de_preenchimento_obrigatorio), 2, false, "",5000);
                return;
            }
        }

        for (int i = 0; i < adapter.getCountListaBruta(); i++) {

            CklTemplateItemEVDAO ckltemplate = new CklTemplateItemEVDAO();
            CklDAO cd = adapter.getItemListaBruta(i);

            // Empty strings and "Selecione" placeholders are turned into null, so they are stored
            // as null rather than as text.
            if(cd.getValor() != null) {
                if (cd.getValor().equals("")) {
                    cd.setValor(null);
                }

                if (cd.getValor() != null && cd.getValor().contains("Selecione")) {
                    cd.setValor(null);
                }
            }

            // Validacao Obrigatorios
            if (cd.getTipo().equals(getString(R.string.cpf))) {
                if (cd.isObrigatorio() && (cd.getValor() != null && !cd.getValor().trim().equals("") && !cd.getValor().trim().isEmpty() && !cd.getValor().contains(getString(R.string.selec)))) {
                    if (!Util.validaCPF(String.valueOf(cd.getValor().trim())))
                    {
                        showMessage(getString(R.string.obrigatorio), getString(R.string.campo) + " " + getString(R.string.cpf_invalido), 2,false,"",5000);
                        return; }
                }
            }
            if (cd.getTipo().equals(getString(R.string.cnpj))) {
                if (cd.isObrigatorio() && (cd.getValor() != null && !cd.getValor().trim().equals("") && !cd.getValor().trim().isEmpty() && !cd.getValor().contains(getString(R.string.selec)))) {
                    if (!Util.validaCNPJ(String.valueOf(cd.getValor().trim())))
                    {
                        showMessage(getString(R.string.obrigatorio), getString(R.string.campo) + " " + getString(R.string.cnpj_invalido), 2, false, "",5000);
                        return; }
                }
            }
            // Empty required visible items were refused before this loop, so none has been
            // written by salvar/update when one is found.


                // An item without a guid is new. It gets a fresh guid that is not yet in the
                // table. Every item is tied to this save's guidAtividadeCheckList.
                // Existing items keep their guid.
                if (cd.getGuid() == null || cd.getGuid().isEmpty()) {
                    String guid = UUID.randomUUID().toString();
                    while (daocheckList.existsByGUID(guid) > 0) {
                        guid = UUID.randomUUID().toString();
                    }
                    cd.setGuid(guid);

                }
                ckltemplate.setGuidAtividadeCheckList(guidAtividadeCheckList);

                // Item visivel ligado a um fluxo: a transicao encontrada passa a ser a atual
                if (cd.getIdEntidadeAux() > 0 && cd.isVisivel()){

                    AtividadeFluxoTransicaoDAO transicao1 = dataBaseSync.getAtividadeFluxoTransicaoRoom().getAtividadeByIdFluxo((int) cd.getIdEntidadeAux());
                    if (transicao1 != null) {
                        transicao = transicao1;
                    }

                }

                // Every item gets the same activity id and the same save timestamp.
                cd.setIdEntidade(atividade.getIdAtividade());
                cd.setData(dataFormatada);

                // Maps the type label to a fixed idTemplateItemEV from 1 to 9, for example "Foto"
                // to 3 and "Inteiro" to 9. A label not listed leaves the field unset.
                switch (cd.getTipo())
                {
                    case "Booleano" :
                        ckltemplate.setIdTemplateItemEV(1);
                        break;
                    case "Data" :
                        ckltemplate.setIdTemplateItemEV(2);
                        break;
                    case "Foto" :
                        ckltemplate.setIdTemplateItemEV(3);
                        break;
                    case "Hora" :
                        ckltemplate.setIdTemplateItemEV(4);
                        break;
                    case "DropDown" :
                        ckltemplate.setIdTemplateItemEV(5);
                        break;
                    case "Numérico" :
                        ckltemplate.setIdTemplateItemEV(6);
                        break;
                    case "Texto" :
                        ckltemplate.setIdTemplateItemEV(7);
                        break;
                    case "Texto Multiline" :
                        ckltemplate.setIdTemplateItemEV(8);
                        break;
                    case "Inteiro" :
                        ckltemplate.setIdTemplateItemEV(9);
                        break;
                }


                ckltemplate.setGuid(cd.getGuid());
                ckltemplate.setIdEntidade(cd.getIdEntidade());
                ckltemplate.setIdTemplateItem(cd.getIdTemplateItem());
                // Status and previous status come from whichever transition is current when this
                // item is reached.
                ckltemplate.setIdStatus(transicao.getIdStatusProx());
                ckltemplate.setIdStatusAnterior(transicao.getIdStatusAtual());
                ckltemplate.setSync(false);
                ckltemplate.setValor(cd.getValor());
                ckltemplate.setData(cd.getData());
                // setAdapter resets every loaded item's id to 0, so this copies 0 unless the
                // adapter changed it.
                ckltemplate.setId(cd.getId());
                ckltemplate.setIdFuncionario(idFuncionarioLogado);

            // A freshly generated guid is never in the table, so new items are inserted; items
            // that came with a stored guid are updated.
            if (daocheckList.existsByGUID(ckltemplate.getGuid()) == 0) {
                daocheckList.salvar(ckltemplate);
            } else {
                daocheckList.update(ckltemplate);
            }
            ckltemplateList.add(ckltemplate);

        }

            Date date3 = new Date();
            Timber.e("Fim ----- 2" + df.format(date3.getTime()));

        if (transicao != null) {

            // Transitions whose name contains "Fotografar Durante" leave the stored action name
            // and user name in preferences unchanged.
            if (!transicao.getNome().contains("Fotografar Durante")) {
                AtividadeAcoes.acao = transicao.getNome(); //Acao
                Log.i("AtividadeAcao", "Nome Acao: " + AtividadeAcoes.acao);
                editor.putString("ACAO_KEY", AtividadeAcoes.acao);
                editor.putString("USER_NAME",AtividadeAcoes.getNome(getApplicationContext()));
                editor.apply();
            }

            // The next-status name is uppercased before matching. For example, "Em Exec." becomes
            // "EM EXEC.", contains "EXEC.", and marks the activity concluded.
            if (
                    transicao.getNomeStatusProx().toUpperCase().contains(getString(R.string.encerr)) ||
                    transicao.getNomeStatusProx().toUpperCase().contains("EXEC.") ||
                    transicao.getNomeStatusProx().toUpperCase().contains(getString(R.string.concluido)) ||
                    transicao.getNomeStatusProx().toUpperCase().contains(getString(R.string.executada)))
            {
                atividade.setConcluida(true);
            }

            // Unlike the check above, this match is case-sensitive and tests the current status,
            // not the next one.
            if (transicao.getNomeStatusAtual().contains("NÃO EXEC.")) {
                atividade.setConcluida(true);
            }

            atividade.setIdStatus(transicao.getIdStatusProx());
            atividade.setStatus(transicao.getNomeStatusProx());

            // Registra o historico da mudanca de status

            hs = null;
            data = new Date();
            Timber.e("--- 3 " + df.format(data.getTime()));
            hs = new AtividadeHistoricoStatusDAO();
            hs.setGuidAtividadeCheckList(guidAtividadeCheckList);
            hs.setIdStatusAnterior(transicao.getIdStatusAtual());
            hs.setIdStatus(transicao.getIdStatusProx());
            hs.setIdFuncionario(idFuncionarioLogado);
            hs.setData(dataFormatada);
            try {
                // If no last location is available, the exception leaves latitude and longitude
                // unset, but the history row is still saved.
                hs.setLatitude("" + LocationUpdatesService.lastLocation.getLatitude());
                hs.setLongitude("" + LocationUpdatesService.lastLocation.getLongitude());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String imeiDispositivoAtual;
            // On Android 10 and later the device identifier is always ANDROID_ID. Earlier versions
            // use the TelephonyManager device id and fall back to ANDROID_ID when it is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imeiDispositivoAtual = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (tm.getDeviceId() != null) {
                    imeiDispositivoAtual = tm.getDeviceId();
                } else {
                    imeiDispositivoAtual = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }

            hs.setImei(imeiDispositivoAtual);

            hs.setIdFuncionario(idFuncionarioLogado);
            hs.setIdAtividade(atividade.getIdAtividade());
            hs.setSync(false);
            // Usa o mesmo guid do checklist
            hs.setGuid(guidAtividadeCheckList);
            daoHs.salvar(hs);
            data = new Date();
            Timber.e("--- 4 " + df.format(data.getTime()));
        }

        // SyncCheckList may replace these values with a remapped status before the record is
        // stored.
        atividade.setIdStatus(transicao.getIdStatusProx());
        atividade.setStatus(transicao.getNomeStatusProx());

        // The progress dialog is closed by the handler once SyncCheckList posts its message.
        Util.progressDialog(this, getString(R.string.salvando_informacoes));

        // hs is null here when there was no transition, because the history row is built only
        // inside the block above.
        SyncCheckList(ckltemplateList, hs);

    }

        Date dt2 = new Date();
        Timber.e("Fim  1 " + df.format(dt2.getTime()));

    }

    @Override
    public void showMessage(final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView alertTitle = dialogLayout.findViewById(androidx.transition.R.id.alertTitle);
        TextView messageTxt = dialogLayout.findViewById(androidx.transition.R.id.message);
        ImageView alertIcon = dialogLayout.findViewById(butterknife.R.id.icon);
        dialogLayout.findViewById(R.id.titleDivider);

        alertTitle.setText(title);
        messageTxt.setText(message);

        if (alertType == 1) {
            alertIcon.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            alertIcon.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            alertIcon.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogLayout);
        alertDialog.setCancelable(false);
        alertDialog.setButton(alertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar == true) {
                    finish();
                }

                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });


        alertDialog.show();

        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalizar == true) {
                            finish();
                        } else {
                            if (mensagem.contains("GPS desligado") || mensagem.contains("localiza\ufffd\ufffdo simulada")) {
                                Message message = new Message();
                                message.what = 109;
                                handler.sendMessage(message);
                            }
                        }

                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };

            // Dismissing the dialog by hand removes the pending runnable, so the timed dismissal
            // cannot finish the activity or show the toast a second time.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, timer);
        }

    }

    /**
     * Loads the raw checklist, adds each item's dependency and dependent flow lists, auxiliary
     * entity, default value and telephone-date rule, then replaces the adapter. It relies on
     * atividade and the intent values already read in onCreate.
     */
    private void setAdapter()
    {
        firstAdapter = true;

        synchronized (Util.lock) {

        List<CklDAO> checkList = null;

        if (statusProx == 0) {
            // With no next status, items are looked up by activity type and the template passed
            // in; otherwise they are looked up by type and next status.
            checkList = dataBaseSync.getCklRoom().getCheckListTipo(atividade.getIdAtividadeTipo(), template);
        } else {
            checkList = dataBaseSync.getCklRoom().getCheckList(atividade.getIdAtividadeTipo(), statusProx);
            // Taking the template from the first item keeps the flow lookups below tied to the
            // template those items belong to.
            if (checkList != null && checkList.size() > 0) {
                template = checkList.get(0).getIdTemplate();
            }
        }

        List<CklTemplateItemFluxoDAO> templates = null;
        List<CklTemplateItemFluxoDAO> dependentes = null;

        // For each item, the last dependent with a positive idEntidadeAux sets the item's
        // auxiliary entity, which salvar later uses to switch the transition.
        for (CklDAO ckk : checkList) {
            templates = dataBaseSync.getCklTemplateItemFluxoRoom().getTemplateItemFluxo(template, ckk.getIdTemplateItem());
            dependentes = dataBaseSync.getCklTemplateItemFluxoRoom().getTemplateItemFluxoDependentes(template, ckk.getIdTemplateItem());
            for (CklTemplateItemFluxoDAO dependente : dependentes) {
                if (dependente.getIdEntidadeAux() > 0) {
                    ckk.setIdEntidadeAux(dependente.getIdEntidadeAux());
                    ckk.setEntidadeAux(dependente.getEntidadeAux());
                }
            }
            // The first value returned becomes the item's default; an empty or null result keeps
            // whatever default the item already had.
            List<String> vp = dataBaseSync.getCklRoom().getVPNovo(ckk.getIdTemplateItem(), ckk.getIdTemplate(), atividade.getIdAtividade());
            if (vp != null && vp.size() > 0) {
                ckk.setValorPadrao(vp.get(0));
            }

            ckk.setListaDependencia(templates);
            ckk.setListaDependentes(dependentes);

            // The commercial telephone field holds a dd/MM/yyyy date. If it is 365 or more days
            // old the telephone item becomes required: 400 days back makes it required, 364 does
            // not. An unparsable date leaves the item unchanged.
            if (ckk.getTipo().equals(getString(R.string.telefone))) {

                if (!atividade.getTelefone_comercial().isEmpty()) {
                    try {
                        Date dataAtual = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date dataUltimoContato = simpleDateFormat.parse(atividade.getTelefone_comercial());
                        long diferencaDias  = Util.getDateDiff(dataUltimoContato, dataAtual, TimeUnit.DAYS);
                        if (diferencaDias >= 365) {
                            ckk.setObrigatorio(true);
                        }
                    }
                    catch (Exception e) {

                    }
                }
            }



            ckk.setId(0);
        }

        adapter = new CheckListAdapter(this, R.layout.custom_atividade_row, checkList, atividade.getIdAtividade());
        this.checkList.setAdapter(adapter);

    } }


    /**
     * Remaps the next status before storing the record. Next status 22 sets the register flag and
     * 21 clears it. With the flag set, a next status of 7 or 16 is stored as 22; without it, 16 is
     * stored as 7; any other value is stored as given. The record is edited, marked unsynced, and
     * edited again, then message 2 finishes the screen.
     */
    protected void SyncCheckList(final List<CklTemplateItemEVDAO> ckltemplate, final AtividadeHistoricoStatusDAO hs){

        Date data = new Date();
        Timber.e("Fim --++-+-  1 " + df.format(data.getTime()));

        if (transicao.getIdStatusProx() == 22){
            atividade.setFlagRegistro(true);
        } else if (transicao.getIdStatusProx() == 21) {
            atividade.setFlagRegistro(false);
        }
        if (atividade.isFlagRegistro() && (transicao.getIdStatusProx() == 7 || transicao.getIdStatusProx() == 16))
        {
            atividade.setIdStatus(22);
            atividade.setStatus(getString(R.string.em_exec));
        } else if (transicao.getIdStatusProx() == 16) {
            atividade.setIdStatus(7);
            atividade.setStatus(getString(R.string.em_exec));
        }
          else {
            atividade.setIdStatus(transicao.getIdStatusProx());
            atividade.setStatus(transicao.getNomeStatusProx());
        }

        dataBaseSync.getAtividadeRoom().editar(atividade);
        atividade.setSync(false);

        dataBaseSync.getAtividadeRoom().editar(atividade);

        mensagem = getString(R.string.alteracao_sera_enviada);
        Message msg = new Message();
        msg.what = 2;
        // Message 2 goes to the handler below, which sets the result and finishes the activity.
        handler.sendMessage(msg);

        Date data1 = new Date();
        Timber.e("Fim  --++-+- 1 " + df.format(data1.getTime()));
    }

    /**
     * Main-thread handler. Message 1 closes the progress dialog and returns the transition,
     * showing a confirmation first when statusProx is 0. Message 2 returns the transition and the
     * updated activity. Message 3 shows mensagem as an error. The progress dialog is closed after
     * any message.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 1){
                Util.fechaProgressDialog();

                Runnable r1 = new Runnable() {
                    @Override
                    public void run() {
                        // The result carries the transition under the literal key "transicao",
                        // which is only added when a transition exists.
                        Intent data = new Intent();
                        Bundle bundle = new Bundle();

                        if (transicao != null) {
                            bundle.putSerializable("transicao", transicao);
                        }

                        data.putExtras(bundle);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                };

                if (statusProx == 0) {
                    showMessage(getString(R.string.pda_offline), mensagem, 2, false, "", 0, false, r1);
                } else {
                    r1.run();
                }

            } else
                if (msg.what == 2){
                Date data = new Date();
                Timber.e("Inicio 01 " + df.format(data.getTime()));

                Intent dataRes = new Intent();
                Bundle bundle = new Bundle();

                if (transicao != null) {
                // This branch stores the transition under the R.string.transicao key, not the
                // literal key used by message 1.
                bundle.putSerializable(getString(R.string.transicao), transicao);
                }

                bundle.putSerializable("atividade", atividade);
                dataRes.putExtras(bundle);
                setResult(RESULT_OK, dataRes);

                Date dataF1 = new Date();
                Timber.e("Fim  01 " + df.format(dataF1.getTime()));

                Util.fechaProgressDialog();

                finish();
            }

            if (msg.what == 3) {
                Util.fechaProgressDialog();
                showMessage(getString(R.string.erro), mensagem, 1, false, "", 0);
            }

            Util.fechaProgressDialog();
        }
    };

    @Override
    protected void onDestroy() {
        //1 desregistrar quando a class for fechada
        unregisterReceiver(this.MyReceiver);

        super.onDestroy();
    }



}
