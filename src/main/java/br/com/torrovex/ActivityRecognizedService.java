package br.com.torrovex;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

/**
 * Receives the activity-recognition updates that gps.ActivityRecognitionComponent requests and
 * keeps the most probable activity, e.g. "DetectedActivity [type=STILL, confidence=90]", under
 * "flutter.activity" in "maxservices_preferences", where GPSTracker reads it: while it holds
 * STILL, GPSTracker keeps its last fix instead of asking for a new one.
 */
public class ActivityRecognizedService extends IntentService {

    public ActivityRecognizedService() {
        super("ActivityRecognizedService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ActivityRecognitionResult.hasResult(intent)) {
            DetectedActivity atividade = ActivityRecognitionResult.extractResult(intent).getMostProbableActivity();
            getSharedPreferences("maxservices_preferences", MODE_PRIVATE).edit()
                    .putString("flutter.activity", atividade.toString()).apply();
        }
    }
}
