/*
 * Asks Google Play services for periodic activity recognition updates and maps detected activity
 * types to one-letter codes. onCreate must run first because it stores the context and builds the
 * client that onStart and onStop use. onStart asks for updates every 7 seconds and onStop removes
 * them. Both go through the same PendingIntent aimed at ActivityRecognizedService, which is how
 * the removal finds the earlier request. A lost location permission is logged rather than thrown.
 */
package br.com.torrovex.gps;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import br.com.torrovex.ActivityRecognizedService;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class ActivityRecognitionComponent {

    private static final String TAG = ActivityRecognitionComponent.class.getSimpleName();
    private ActivityRecognitionClient mActivityRecognitionClient;
    private Context mContext;

    /**
     * Detection interval in milliseconds passed to requestActivityUpdates: 7000 ms, so 7 seconds.
     */
    final long DETECTION_INTERVAL_IN_MILLISECONDS = 7000;

    public ActivityRecognitionComponent() {
    }

    /**
     * Must run before onStart or onStop; otherwise the client and context are still null when the
     * PendingIntent and the requests are built.
     */
    public void onCreate(Context context) {
        mContext = context;
        this.mActivityRecognitionClient = ActivityRecognition.getClient(context);
    }

    public void onStart() {
        requestLocationUpdates();
    }

    public void onStop() {
        removeLocationUpdates();
    }

    /**
     * Results do not come back to this class; Play services delivers them to
     * ActivityRecognizedService through the PendingIntent.
     */
    private void requestLocationUpdates() {
        try {
            mActivityRecognitionClient.requestActivityUpdates(DETECTION_INTERVAL_IN_MILLISECONDS,
                    getActivityDetectionPendingIntent());
        } catch (SecurityException e) {
            Timber.e("Lost location permission. Could not request updates. " + e);
        }
    }

    private void removeLocationUpdates() {
        try {
            // Removal is asynchronous: the Task reports its outcome later through the listeners,
            // so the caller of onStop never sees a failure.
            Task<Void> task = mActivityRecognitionClient.removeActivityUpdates(
                    getActivityDetectionPendingIntent());
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Log.w(TAG, "removed");
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Timber.w("Failed to enable activity recognition.");
                    // Shows the toast with the context stored by onCreate.
                    Toast.makeText(mContext, "Failed to enable activity recognition.",
                            Toast.LENGTH_SHORT).show();
                }
            });
        } catch (SecurityException e) {
            Timber.e("Lost location permission. Could not remove updates. " + e);
        }
    }

    /**
     * The intent, request code 0 and flags must stay identical between the request and the removal
     * calls. Otherwise removeActivityUpdates targets a different PendingIntent. It is mutable so
     * that Play services can add the result to it (Android 12 requires saying so).
     */
    private PendingIntent getActivityDetectionPendingIntent() {
        Intent intent = new Intent(mContext, ActivityRecognizedService.class);
        return PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }

    /**
     * Maps a DetectedActivity type to one letter; any type not listed, for example -1, falls
     * through to "N".
     */
    public synchronized String getDetectedActivity(int detectedActivityType) {
        switch (detectedActivityType) {
            case DetectedActivity.IN_VEHICLE:
                return "V";
            case DetectedActivity.STILL:
                return "S";
            case DetectedActivity.WALKING:
                return "W";
            case DetectedActivity.ON_FOOT:
                return "F";
            case DetectedActivity.ON_BICYCLE:
                return "B";
            case DetectedActivity.RUNNING:
                return "R";
            case DetectedActivity.TILTING:
                return "T";
            case DetectedActivity.UNKNOWN:
                return "U";
        }
        return "N";
    }

}
