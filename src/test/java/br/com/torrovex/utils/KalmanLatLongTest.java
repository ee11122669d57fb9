/*
 * Feeds KalmanLatLong ten identical fixes one second apart, then a single fix about 1 km south.
 * The filter must sit on the first point, then move towards the jump by more than 60 m but less
 * than 500 m.
 */
package br.com.torrovex.utils;

import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GPS filter keeps its estimate when one fix jumps 1 km (GPSTracker drops fixes 60 m off). */
@RunWith(RobolectricTestRunner.class)
public class KalmanLatLongTest {

    /**
     * Distance in metres between two points, from Android's Location.distanceBetween.
     */
    private static float distancia(double lat1, double lng1, double lat2, double lng2) {
        float[] metros = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, metros);
        return metros[0];
    }

    @Test
    public void rejeitaSalto() {
        KalmanLatLong filtro = new KalmanLatLong(3f);
        // Ten fixes at one point, 10 m accuracy, timestamps 0 to 9000 ms.
        for (int s = 0; s < 10; s++) {
            filtro.Process(-19.9200, -43.9400, 10f, s * 1000L, 3f);
        }
        assertTrue(distancia(filtro.get_lat(), filtro.get_lng(), -19.9200, -43.9400) < 1);

        // 0.009 degrees of latitude south of the settled point, about 1 km at 111 km per degree.
        double latSalto = -19.9290;
        filtro.Process(latSalto, -43.9400, 10f, 10_000L, 3f);
        // The estimate must stay over 60 m from the jump and within 500 m of where it was.
        assertTrue(distancia(filtro.get_lat(), filtro.get_lng(), latSalto, -43.9400) > 60);
        assertTrue(distancia(filtro.get_lat(), filtro.get_lng(), -19.9200, -43.9400) < 500);
    }
}
