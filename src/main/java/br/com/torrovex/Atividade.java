/*
 * Shows one service record, passed in the intent, across tabs in a ViewPager2 whose labels come
 * from a TabLayoutMediator. The readOnly extra goes to both the page adapter and instanciarTab,
 * which labels three tabs when read-only and five otherwise. The refresh action raises the sync
 * flag, starts ServicoSinc with "atv", then polls Util.isSyncing on a background thread and posts
 * a message so the handler closes the progress dialog.
 */
package br.com.torrovex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.torrovex.fragment.atividade.AtividadeTabAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class Atividade extends MaxlineAppCompactActivity {


    TabLayout tabLayout;
    ViewPager2 viewPager;
    /**
     * Record being shown, taken from the extras and shared with the tab adapter.
     */
    private AtividadeDAO atividade;
    private UserSession userSession;
    private boolean readOnly;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atividade);

        setTitle(getString(R.string.servico));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        Bundle bundle = getIntent().getExtras();
        // When "readOnly" is absent, bundle.get returns null, unboxing throws
        // NullPointerException, and the catch falls back to editable mode.
        atividade = (AtividadeDAO) bundle.get("atividade");
        try {
            readOnly = (boolean) bundle.get("readOnly");
        } catch (Exception e) {
            this.readOnly = false;
        }

        userSession = new UserSession();

        tabLayout = (TabLayout)  findViewById(R.id.tab_layout);
        viewPager = (ViewPager2)  findViewById(R.id.view_pager);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter gets the same readOnly flag that picks the tab labels in instanciarTab.
        final AtividadeTabAdapter adapter = new AtividadeTabAdapter(this, atividade, readOnly);
        viewPager.setAdapter(adapter);

        // Must follow setAdapter, because TabLayoutMediator.attach throws when the ViewPager2 has
        // no adapter.
        instanciarTab();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_simples, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_refresh) {
            // Without a network nothing happens, yet the item is still reported as handled.
            if (Rede.getInstanceSync().testeRede(this.getApplicationContext())) {
                // The work is posted back to the UI thread; the waiting itself moves to the thread
                // started by waitSyncThread, so the main thread is not blocked.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Baixa Atividades
                                    Util.setSyncing(true);
                                    Intent intent = new Intent(getApplicationContext(), ServicoSinc.class);
                                    intent.putExtra("run", "atv");
                                    getApplicationContext().startService(intent);

                                    waitSyncThread();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                };
                thread.start();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Every code it handles closes the progress dialog; these codes are defined in
     * ListaAtividades.HandlerEnum.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == ListaAtividades.HandlerEnum.FECHAR_PROGRESS.valor) {
                Util.fechaProgressDialog();
            } else if (msg.what == ListaAtividades.HandlerEnum.FALHA.valor) {

                Util.fechaProgressDialog();

                Toast.makeText(Atividade.this, mensagem, Toast.LENGTH_LONG);

            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {

                Util.fechaProgressDialog();

            }

        }
    };
    private final String mensagem = "";

    /**
     * Waits for the sync flag to drop, then posts SET_ADAPTER_PROGRESS so the dialog is closed on
     * the main thread.
     */
    private void waitSyncThread() {

        Thread thread = new Thread() {
            public void run() {
                waitSync();
                Message msg = new Message();
                msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(msg);
            }
        };
        thread.start();

    }

    /**
     * Sleeps at least once, then every 500 ms until Util.isSyncing() is false; an interrupt is
     * logged and polling continues.
     */
    private void waitSync() {
        do {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    /**
     * Returns the session user cast to Usuario; the result can be null when the session holds no
     * user.
     */
    public Usuario getUsuario() {

        Usuario usuario = (Usuario) userSession.getAttribute(this);

        return usuario;

    }

    /**
     * Only delegates, so no extra state is saved across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Finds views showing the current title. A single match is used as is. With several, the first
     * whose parent is an AppCompat Toolbar wins. Width is set to MATCH_PARENT so centred
     * alignment spans the whole bar.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if (textViews.size() == 1) {
                // The cast assumes the matching view is an AppCompatTextView and throws
                // ClassCastException otherwise.
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            // Stays null when several views match but none sits directly inside a Toolbar, and
            // then nothing changes.
            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    /**
     * Maps page position to tab label; a position without a case gets no text. Position 2 reads
     * "Aplicações" when read-only but "Ações" when editable.
     */
    private void instanciarTab() {
        if (this.readOnly) {
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                switch (position) {
                    case 0:
                        tab.setText("Serviço");
                        break;
                    case 1:
                        tab.setText("Dados");
                        break;
                    case 2:
                        tab.setText("Aplicações");
                        break;
                }
            }).attach();
        }else{
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                switch (position) {
                    case 0:
                        tab.setText("Serviço");
                        break;
                    case 1:
                        tab.setText("Dados");
                        break;
                    case 2:
                        tab.setText("Ações");
                        break;
                    case 3:
                        tab.setText("Aplicações");
                        break;
                    case 4:
                        tab.setText("Nova OS");
                        break;
                }
            }).attach();
        }
    }

}
