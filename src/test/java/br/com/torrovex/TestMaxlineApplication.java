package br.com.torrovex;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;

/**
 * The Application Robolectric runs in the tests in place of MaxlineApplication: what the content
 * providers of the manifest do when the process starts on a device (Robolectric starts none of
 * them), then the app's own start. Robolectric keeps one process for many tests, so Firebase's
 * instances from an earlier test are dropped first. WorkManager is the test one, which runs a
 * request as soon as its constraints are met.
 */
public class TestMaxlineApplication extends MaxlineApplication {

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        try {
            Field store = FirebaseMessaging.class.getDeclaredField("store");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        WorkManagerTestInitHelper.initializeTestWorkManager(this);
        super.onCreate();
    }
}
