/*
 * Collects device locations from two sources at once, the fused provider of Google Play services
 * and the platform GPS provider. Each non-null fix is passed to the ILocationProvider given at
 * construction. onStart checks location permission, builds the request and callback, subscribes
 * both sources on a dedicated HandlerThread and asks for an immediate fix; onStop unsubscribes
 * whatever onStart set up. Every fix goes through onNewLocation, which counts it and keeps the
 * latest one. filterAndAddLocation holds an age check and a Kalman filter that rejects fixes whose
 * filtered position drifts too far from the raw one.
 */
package br.com.torrovex.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import br.com.torrovex.utils.KalmanLatLong;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

public class LocationUpdatesComponent {

    private static final String TAG = LocationUpdatesComponent.class.getSimpleName();

    private final ILocationProvider iLocationProvider;
    public Context ctx;

    /**
     * Started in the constructor so that its Looper exists before onStart hands it to both
     * location sources; updates then run on this thread, not on the caller's.
     */
    final HandlerThread handlerThread;

    //Tempos em milissegundos
    private static final int UPDATE_INTERVAL_IN_MILLISECONDS = 35000;
    /**
     * Half of 35000 by integer division, so 17500 ms: the shortest gap the fused client is asked
     * to keep between updates.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Zero meters, so the GPS provider reports by time alone, not by distance moved.
     */
    private static final int SMALLEST_DISPLACEMENT = 0;
    /**
     * Distance in meters between the filtered and raw positions beyond which filterAndAddLocation
     * rejects a fix.
     */
    private static final int KALMAN_DELTA = 500;
    private KalmanLatLong kalmanFilter;
    /**
     * Counts every call to onNewLocation, null fixes included; onStart sets it back to 0.
     */
    private int gpsCount;
    /**
     * Elapsed realtime in milliseconds at onStart; filterAndAddLocation measures each fix's time
     * from this point.
     */
    private long runStartTimeInMillis;

    boolean isLogging = true;
    /**
     * Speed of the last fix accepted by filterAndAddLocation; while it is 0 the filter uses a
     * noise value of 3.
     */
    private float currentSpeed = 0;

    private Location mLocation;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationManager lm;
    /**
     * A single listener instance, so that removeUpdates in onStop gets the same object that was
     * registered.
     */
    private final MyLocationListenerGPS locationListenerGPS = new MyLocationListenerGPS();

    public LocationUpdatesComponent(ILocationProvider iLocationProvider) {
        this.iLocationProvider = iLocationProvider;
        handlerThread = new HandlerThread("RequestLocation");
        handlerThread.start();
    }

    public void onStart(Context context, LocationManager locationManager) {
        Timber.tag(TAG).d("START LOCATION_UPDATES_COMPONENT");
        // Either fine or background location permission is enough. Without both, the method
        // returns before any client is created, which is why removeLocationUpdates checks for
        // null.
        boolean permissao = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permissao) {
            Timber.d("Permissão de 'LOCALIZAÇÃO' do usuário está desativada!");
            return;
        }
        // A new filter on each start, so no state carries over from an earlier run.
        kalmanFilter = new KalmanLatLong(3);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        lm = locationManager;

        // Only the last location of each result is forwarded; earlier ones in the same batch are
        // dropped.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };
        // createLocationRequest has to run before requestLocationUpdates, which hands
        // mLocationRequest to the fused client.
        createLocationRequest();
        requestLocationUpdates();
        getCurrentLocation();

        // A second one-shot request. Unlike the one in getCurrentLocation, its result reaches
        // onNewLocation even when null, where it is counted but not forwarded.
        mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener(this::onNewLocation);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Nanoseconds divided by 1,000,000 give milliseconds on the elapsed realtime clock,
            // the same clock the fixes are stamped with; below API 17 the value stays 0.
            runStartTimeInMillis = (long) (SystemClock.elapsedRealtimeNanos() / 1000000);
        }

        gpsCount = 0;

    }

    public void onStop() {
        removeLocationUpdates();
    }

    private void requestLocationUpdates() {
        Timber.d("Requesting location updates");
        try {
            // Updates are delivered on the RequestLocation thread. One-shot fixes from
            // getCurrentLocation arrive on the main thread, so onNewLocation can run on either
            // thread. The LocationManager's GPS updates keep coming where the fused client has
            // no Google Play services behind it.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_IN_MILLISECONDS, SMALLEST_DISPLACEMENT, locationListenerGPS, handlerThread.getLooper());
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, handlerThread.getLooper());
        } catch (SecurityException e) {
            Timber.e("Lost location permission. Could not request updates. " + e);
        }
    }

    private void removeLocationUpdates() {
        Timber.d("Removing location updates");
        try {
            if (lm != null) {
                lm.removeUpdates(locationListenerGPS);
            }
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } catch (SecurityException e) {
            Timber.e("Lost location permission. Could not remove updates. " + e);
        }
    }

    /**
     * Implemented by the owner to receive every non-null fix, on whichever thread delivered it.
     */
    public interface ILocationProvider {
        void onLocationUpdate(Location location);
    }

    private void getCurrentLocation() {
        try {
            mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            onNewLocation(location);
                        }
                    });
        } catch (SecurityException e) {
            Timber.e("Lost location permission." + e);
        }
    }

    private void onNewLocation(Location location) {

        // Counted and stored before the null check, so gpsCount includes null fixes and mLocation
        // can become null.
        gpsCount++;
        this.mLocation = location;
        if (iLocationProvider != null && location != null) {
            iLocationProvider.onLocationUpdate(location);
        }
    }

    /**
     * Age in milliseconds on the elapsed realtime clock: now at 100000 and a fix at 94000 give
     * 6000. Below API 17 the age is always 0.
     */
    private long getLocationAge(Location newLocation) {
        long locationAge;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            long currentTimeInMilliseconds = (long) (SystemClock.elapsedRealtimeNanos() / 1000000);
            long locationTimeInMilliseconds = (long) (newLocation.getElapsedRealtimeNanos() / 1000000);
            locationAge = currentTimeInMilliseconds - locationTimeInMilliseconds;
        } else {
            locationAge = 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            Timber.d("Age " + newLocation.getElapsedRealtimeNanos() / 1000000);
        Timber.d("Age %s", newLocation.getTime());
        return locationAge;
    }

    private boolean filterAndAddLocation(Location location) {

        long age = getLocationAge(location);
        Timber.d("Age " + age);
        // Only logged; an old fix still goes on through the filter.
        if (age > 5 * 1000) {  //more than 5 seconds
            Timber.d("Location is old");
        }

        // Also catches fixes without accuracy, since getAccuracy returns 0 for them.
        if (location.getAccuracy() <= 0) {
            Timber.d("Latitidue and longitude values are invalid.");
            return false;
        }

        float horizontalAccuracy = location.getAccuracy();
        // Only logged, like the age check; the fix is not rejected here.
        if (horizontalAccuracy > 200) { //200meters
            Timber.d("Accuracy is too low.");
        }

        /* Kalman Filter */
        float Qvalue;

        long locationTimeInMillis = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
                ? (long) (location.getElapsedRealtimeNanos() / 1000000) : 0;
        // Milliseconds since onStart, passed to the filter as the fix's time.
        long elapsedTimeInMillis = locationTimeInMillis - runStartTimeInMillis;

        // Before the first accepted fix, or after one with speed 0, the noise value falls back to
        // 3.
        if (currentSpeed == 0.0f) {
            Qvalue = 3;
        } else {
            Qvalue = currentSpeed;
        }

        kalmanFilter.Process(location.getLatitude(), location.getLongitude(), location.getAccuracy(), elapsedTimeInMillis, Qvalue);
        double predictedLat = kalmanFilter.get_lat();
        double predictedLng = kalmanFilter.get_lng();

        Location predictedLocation = new Location("");//provider name is unecessary
        predictedLocation.setLatitude(predictedLat);
        predictedLocation.setLongitude(predictedLng);
        // Distance in meters between the filtered estimate and the raw fix.
        float predictedDeltaInMeters = predictedLocation.distanceTo(location);

        // For example, a raw fix 650 m from the estimate is rejected. On the fourth rejection in a
        // row the fused client's pending locations are flushed and the filter is rebuilt.
        if (predictedDeltaInMeters > KALMAN_DELTA) {
            Timber.d("Kalman Filter detects mal GPS, we should probably remove this from track");
            kalmanFilter.consecutiveRejectCount += 1;

            if (kalmanFilter.consecutiveRejectCount > 3) {
                mFusedLocationClient.flushLocations();
                kalmanFilter = new KalmanLatLong(3); //reset Kalman Filter if it rejects more than 3 times in raw.
            }
            return false;
        } else {
            // Any accepted fix ends a run of rejections.
            kalmanFilter.consecutiveRejectCount = 0;
        }

        Timber.d("Location quality is good enough.");
        // Set only for accepted fixes, so a rejected fix never changes the next noise value.
        currentSpeed = location.getSpeed();
        return true;
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is inexact. You
        // may not receive updates at all if no location sources are available, or you may
        // receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    /**
     * Sends platform GPS fixes into the same onNewLocation path as the fused client, on the
     * HandlerThread's looper.
     */
    public class MyLocationListenerGPS implements LocationListener {
        @Override
        public void onLocationChanged(Location loc) {
            onNewLocation(loc);
        }

        /**
         * Called when the provider status changes.
         */
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        /**
         * Called when the provider is enabled.
         */
        public void onProviderEnabled(String provider) {
        }

        /**
         * Called when the provider is disabled.
         */
        public void onProviderDisabled(String provider) {
        }
    }


}
