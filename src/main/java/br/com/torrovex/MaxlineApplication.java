package br.com.torrovex;

import android.app.Application;

import br.com.torrovex.mobile_copasa.BuildConfig;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ReleaseTree;
import br.com.torrovex.utils.ServiceEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The app's Application. Plants the Timber tree of the build (ReleaseTree drops every message in a
 * release build) and posts the sticky events that screens and services read before anything else
 * posts them: no service running yet, and the device's network state until NetworkTestWork's first
 * probe replaces it.
 */
public class MaxlineApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(BuildConfig.DEBUG ? new Timber.DebugTree() : new ReleaseTree());
        EventBus.getDefault().postSticky(new ServiceEvent(new ArrayList<>()));
        EventBus.getDefault().postSticky(new NetworkTestEvent(Rede.existeConexao(this)));
    }
}
