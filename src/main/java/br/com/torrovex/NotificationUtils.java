/*
 * Wraps a Context so that building one creates the app's notification channel, on Android O and
 * later. The NotificationManager is looked up once and cached. getAndroidChannelNotification
 * returns an auto-cancelling builder on that channel with the favicon icon. A builder's
 * notification only shows if the channel exists, so construct this object before posting one.
 */
package br.com.torrovex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

import br.com.torrovex.mobile_copasa.R;

/**
 * The app's notification channel (created on Android O and later) and builders on it.
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * The channel is created and notifications are built with this same id, so the two must stay
     * equal.
     */
    public static final String ANDROID_CHANNEL_ID = "br.com.torrovex.ANDROID";
    private static final String ANDROID_CHANNEL_NAME = "Mensagens";
    public static final int ICONE = R.drawable.favicon;

    private NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
        // The channel API does not exist before O. Creating a channel again with an id already in
        // use does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager().createNotificationChannel(new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Looked up lazily: the constructor's first call on O and later fills the cache.
     */
    public NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * The Builder constructor that takes a channel id only exists from O. Callers on older
     * versions must not reach this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(String titulo, String texto) {
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(titulo)
                .setContentText(texto)
                .setSmallIcon(ICONE)
                .setAutoCancel(true);
    }
}
