/*
 * Hosts three material screens (list, accept and return) as fragments in a ViewPager, with a
 * TabHost of three empty-content tabs above it serving as the tab strip. The two are kept in step
 * both ways: selecting a page sets the current tab, and a tab change moves the pager and repaints
 * the tab colours. Leaving for a tab other than the third while the local database holds pending
 * returns opens a dialog. Its OK deletes those pending rows, and its Cancel sends the user back to
 * that tab. The tab host is set up before the pager, and the saved tab tag is restored between the
 * two.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.atividade.ViewPagerAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Material extends MaxlineAppCompactActivity implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    Toolbar mToolbar;
    private TabHost mTabHost;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private AtividadeDAO atividade;
    private UserSession userSession;

    private MaxlineDatabase dataBaseSync;
    /**
     * TabInfo entries keyed by tab tag ("Tab1" to "Tab3"), filled in by initialiseTabHost.
     */
    private final HashMap<String, TabInfo> mapTabInfo = new HashMap<>();

    /**
     * Attaches an empty TabFactory view as the tab's content, because the visible content comes
     * from the ViewPager.
     */
    private static void AddTab(Material activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {

        tabSpec.setContent(activity.new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material);

        setTitle(getString(R.string.materiais));
        centerTitle();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        dataBaseSync = MaxlineDatabase.getInstanceSync(Material.this);

        userSession = new UserSession();

        // Tabs are built before a saved tab is restored and before the pager exists, so a restored
        // tab change can reach onTabChanged while mViewPager is still null.
        initialiseTabHost(savedInstanceState);

        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        // The pager is created last, and the intent extra "home" chooses its starting page, 0 (the
        // list) when the extra is absent.
        intialiseViewPager();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts SET_ADAPTER_PROGRESS to the handler from a short-lived thread.
     */
    private void waitSyncThread() {
        new Thread() {
            public void run() {
                Message msg = new Message();
                msg.what = ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                handler.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Blocks the calling thread in 500 ms steps until Util.isSyncing returns false; as a do-while,
     * it always sleeps at least once.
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
     * Centres the toolbar title by finding the view that shows the activity title and stretching
     * it to full width.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            // With one match, that view is used. Otherwise the one whose parent is
            // the AppCompat Toolbar is used. Either cast throws if the view is not an
            // AppCompatTextView.
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            // Widening the view to MATCH_PARENT is what lets centre alignment centre the text
            // across the whole bar rather than within the text's own width.
            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current tab tag is stored under "tab", which onCreate reads back to restore the
        // selection.
        outState.putString("tab", mTabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);

    }

    /**
     * Returns the logged-in user held by UserSession, cast to Usuario.
     */
    public Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(getApplicationContext());
    }

    private void intialiseViewPager() {

        // Fragment order must match tab order, because onTabChanged and onPageSelected treat tab
        // and page indexes as the same.
        List<Fragment> fragments = new Vector<>();

        //Instanciar fragments
        Fragment materiaisListaFragment = Fragment.instantiate(this, MateriaisLista.class.getName());
        Fragment materiaisAceitarFragment = Fragment.instantiate(this, MateriaisAceitar.class.getName());
        Fragment materiaisDevolverFragment = Fragment.instantiate(this, MateriaisDevolver.class.getName());

        //Bundles de acesso para extras.
        Bundle bundleLista = new Bundle();
        Bundle bundleAceitar = new Bundle();
        Bundle bundleDevolver = new Bundle();
        Bundle bundleHome = new Bundle();

        //Setando extras
        bundleLista.putSerializable("type", "lista");
        // Each fragment receives its mode in the "type" argument: "lista", "aceite" or "transf".
        materiaisListaFragment.setArguments(bundleLista);

        bundleAceitar.putSerializable("type", "aceite");
        materiaisAceitarFragment.setArguments(bundleAceitar);

        bundleDevolver.putSerializable("type", "transf");
        materiaisDevolverFragment.setArguments(bundleDevolver);

        //Adicionando fragments para view pager
        fragments.add(materiaisListaFragment);
        fragments.add(materiaisAceitarFragment);
        fragments.add(materiaisDevolverFragment);

        //Adaptador para viewPager
        mPagerAdapter = new ViewPagerAdapter(super.getSupportFragmentManager(), fragments);
        mViewPager = (ViewPager) super.findViewById(R.id.viewpager);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        mViewPager.setCurrentItem(getIntent().getIntExtra("home", 0));
    }

    private void initialiseTabHost(Bundle args) {
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();

        TabInfo tabInfo;
        // Three tabs are added with tags Tab1 to Tab3; these are the tags that onTabChanged
        // compares and onSaveInstanceState stores.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec("Tab1").setIndicator(getString(R.string.visualizar));
        tabInfo = new TabInfo("Tab1", Home.class, args);
        Material.AddTab(this, mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        tabSpec = mTabHost.newTabSpec("Tab2").setIndicator(getString(R.string.aceitar));
        tabInfo = new TabInfo("Tab2", Home.class, args);
        Material.AddTab(this, mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        tabSpec = mTabHost.newTabSpec("Tab3").setIndicator(getString(R.string.devolver));
        tabInfo = new TabInfo("Tab3", Home.class, args);
        Material.AddTab(this, mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        //Adiconar Tab
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        mTabHost.setOnTabChangedListener(this);

        this.mTabHost.getTabWidget().setBackgroundColor(ContextCompat.getColor(this, R.color.cinzaClaro));

        // All tab indicators get the primary colour first, and then the current one is
        // highlighted; onTabChanged repeats this with a different highlight colour.
        for (int i = 0; i < this.mTabHost.getTabWidget().getChildCount(); i++)
            this.mTabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        this.mTabHost.getTabWidget().getChildAt(
                this.mTabHost.getCurrentTab()).setBackgroundColor(ContextCompat.getColor(this, R.color.azulforte));
    }

    @Override
    public void onTabChanged(String tabId) {

        // Switching to any tab other than Tab3 while pending return rows exist asks the user to
        // confirm discarding them.
        if (dataBaseSync.getMaterialRoom().countPendenteDevolucao() > 0 && !tabId.equals("Tab3")) {
            validar(getString(R.string.atencao), getString(R.string.as_informacoes_serao_descartadas_02), 2, false, "", 0, true, null);
        }

        int pos = this.mTabHost.getCurrentTab();
        // The tab index and the pager index are the same; the call is guarded because mViewPager
        // stays null until intialiseViewPager has run.
        try {
            this.mViewPager.setCurrentItem(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < this.mTabHost.getTabWidget().getChildCount(); i++)
            this.mTabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        this.mTabHost.getTabWidget().getChildAt(
                this.mTabHost.getCurrentTab()).setBackgroundColor(ContextCompat.getColor(this, R.color.azulEscuro));

    }

    /**
     * Builds and shows a non-cancelable dialog from the custom layout; layout picks the icon (1
     * error, 0 ok, 2 yellow alert), and any other value keeps the inflated icon.
     */
    public void validar(final String title, String message, final int layout, final boolean finalizar, final String toast, int timer, boolean posibilidadeNegative, final Runnable r) {
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView semInternetTitulo = (TextView) view.findViewById(androidx.transition.R.id.alertTitle);
        TextView semInternetMensagem = (TextView) view.findViewById(androidx.transition.R.id.message);
        ImageView ivSemInternet = (ImageView) view.findViewById(butterknife.R.id.icon);
        View divider = view.findViewById(R.id.titleDivider);

        semInternetTitulo.setText(title);
        semInternetMensagem.setText(message);

        if (layout == 1) {
            ivSemInternet.setImageResource(R.drawable.erro);
        } else if (layout == 0) {
            ivSemInternet.setImageResource(R.drawable.ok);
        } else if (layout == 2) {

            ivSemInternet.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog.Builder semInternetAlerta = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        semInternetAlerta.setView(view);
        semInternetAlerta.setCancelable(false);

        semInternetAlerta.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // OK always deletes every pending return row under the shared Util.lock, then
                // dismisses the dialog and runs the optional toast and Runnable.
                synchronized (Util.lock) {

                    dataBaseSync.getMaterialRoom().removeAllPendenteDevolucao();
                }


                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (toast != null && !toast.equals("")) {
                    Toast.makeText(getApplicationContext(),
                            toast, Toast.LENGTH_SHORT).show();
                }

                if (r != null) {
                    r.run();
                }
            }
        });

        if (posibilidadeNegative) {
            semInternetAlerta.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Cancel returns to the third page and re-runs onTabChanged for Tab3, which
                    // skips the pending check, so no new dialog opens.
                    mViewPager.setCurrentItem(2);
                    onTabChanged("Tab3");
                }
            });
        }

        AlertDialog alertDialog = semInternetAlerta.create();

        alertDialog.show();
    }

    /**
     * Supplies a zero-size empty View for each tab, so the TabHost shows only its indicators.
     */
    class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    private final String mensagem = "";

    /**
     * Codes 2 and 3 close the progress dialog and show an alert with the warning or error icon, 5
     * clears the progress text, and any other code only closes the dialog.
     */
    private final Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage("Atenção", "", 2, true, "", 0);

            } else if (msg.what == 3) {

                Util.fechaProgressDialog();
                showMessage("Atenção", "", 1, true, "", 0);

            } else if (msg.what == 5) {

                Util.atualizarProgress("");

            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {

                Util.fechaProgressDialog();
            }
        }
    };


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip on the same index as the swiped page, and that tab change in turn
        // calls onTabChanged.
        mTabHost.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Holds the tag, target class and arguments given when each tab is created.
     */
    private class TabInfo {

        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;
        }

    }
}
