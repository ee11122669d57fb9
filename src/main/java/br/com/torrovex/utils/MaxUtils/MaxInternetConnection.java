/*
 * Classifies the active network as Wi-Fi, mobile or none and tells every registered listener of
 * the new value on each broadcast it receives. `getStatus` computes the type and caches it in
 * `typeActualConnection`, and `getType` reads that cache. After notifying listeners on API 23 or
 * later, `onReceive` also binds the whole process to the first Wi-Fi network it finds. The
 * receiver gets broadcasts only once a caller registers it with the filter from `registerFilter`.
 */
package br.com.torrovex.utils.MaxUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.ArrayList;

public class MaxInternetConnection extends BroadcastReceiver {
    /**
     * Set by the first `getType` call, so only that call queries `ConnectivityManager`; later
     * calls return whatever the last broadcast cached.
     */
    private boolean initializing = false;


    public enum MaxBroadcasts {
        TYPE_NO_CONNECTED,
        TYPE_WIFI,
        TYPE_MOBILE
    }

    /**
     * Starts as `TYPE_NO_CONNECTED` and is overwritten by each `getStatus` call.
     */
    private MaxBroadcasts typeActualConnection = MaxBroadcasts.TYPE_NO_CONNECTED;

    private final ArrayList<onChangeStatusConnection> onChangeStatusConnectionsListener = new ArrayList<>();


    @Override
    public void onReceive(Context context, Intent intent) {
        // The status is computed once, before the loop, so every listener gets the same value for
        // this broadcast.
        MaxBroadcasts status = getStatus(context);

        for (onChangeStatusConnection item : onChangeStatusConnectionsListener)
            item.onChange(status);

        /*

        * Vincula o processo à primeira rede wifi encontrada
        *
        * */

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    final Network[] networks = connectivityManager.getAllNetworks();

                    // The loop stops at the first Wi-Fi network; if there is none, the process
                    // binding is left unchanged. Any exception here is only printed, so the
                    // listeners have already been told.
                    for (Network network : networks) {
                        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            connectivityManager.bindProcessToNetwork(network);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MaxBroadcasts getStatus(Context context) {
        synchronized (typeActualConnection) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conn == null ? null : conn.getActiveNetworkInfo();
            // The field is reset before the checks, so a null active network or any other type
            // ends as `TYPE_NO_CONNECTED`; for example, Ethernet gives `TYPE_NO_CONNECTED`.
            typeActualConnection = MaxBroadcasts.TYPE_NO_CONNECTED;

            if (activeNetwork != null) {

                //Verifica se é Wifi
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                    typeActualConnection = MaxBroadcasts.TYPE_WIFI;

                ///Verifica se dados Movel
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                    typeActualConnection = MaxBroadcasts.TYPE_MOBILE;
            }

            return typeActualConnection;
        }
    }

    public MaxBroadcasts getType(Context context) {
        if (!initializing) {
            initializing = true;
            return getStatus(context);
        }

        // After the first call, this value changes only when `onReceive` runs `getStatus` again.
        return typeActualConnection;
    }

    public void addChangeStatusConnection(onChangeStatusConnection t) {
        // Duplicates are kept, so a listener added twice is notified twice and must be removed
        // twice.
        onChangeStatusConnectionsListener.add(t);
    }

    public void removeChangeStatusConnection(onChangeStatusConnection t) {
        onChangeStatusConnectionsListener.remove(t);
    }

    /**
     * The filter adds the Wi-Fi state change action to `CONNECTIVITY_ACTION`, so switching Wi-Fi
     * on or off also refreshes the status.
     */
    public IntentFilter registerFilter() {
        IntentFilter network = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        network.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        return network;
    }

    public interface onChangeStatusConnection {
        void onChange(MaxBroadcasts status);
    }

}
