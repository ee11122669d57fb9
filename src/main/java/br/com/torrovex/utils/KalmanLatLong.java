package br.com.torrovex.utils;

/**
 * One-dimensional Kalman filter applied to latitude and longitude together, smoothing GPS fixes by
 * their reported accuracy. The process noise is given in metres per second: the larger it is, the
 * faster the estimate follows new fixes.
 */
public class KalmanLatLong {

    private static final float PRECISAO_MINIMA = 1;

    private float qMetrosPorSegundo;
    private long tempoMillis;
    private double lat;
    private double lng;
    /** Variance of the estimate in square metres; negative until the first fix. */
    private float variancia = -1;

    /** Consecutive fixes the caller rejected as too far from the estimate. */
    public int consecutiveRejectCount = 0;

    public KalmanLatLong(float qMetrosPorSegundo) {
        this.qMetrosPorSegundo = qMetrosPorSegundo;
    }

    /**
     * Folds in one fix. The first one is taken as it is; later ones move the estimate by the gain
     * variance / (variance + accuracy²), after the variance has grown by the time since the last
     * fix times q². tempoMillis must not decrease between calls.
     */
    public void Process(double latMedida, double lngMedida, float precisao, long tempoMillis, float qMetrosPorSegundo) {
        this.qMetrosPorSegundo = qMetrosPorSegundo;
        if (precisao < PRECISAO_MINIMA) {
            precisao = PRECISAO_MINIMA;
        }
        if (variancia < 0) {
            this.tempoMillis = tempoMillis;
            lat = latMedida;
            lng = lngMedida;
            variancia = precisao * precisao;
            return;
        }
        long intervalo = tempoMillis - this.tempoMillis;
        if (intervalo > 0) {
            variancia += intervalo * this.qMetrosPorSegundo * this.qMetrosPorSegundo / 1000;
            this.tempoMillis = tempoMillis;
        }
        float ganho = variancia / (variancia + precisao * precisao);
        lat += ganho * (latMedida - lat);
        lng += ganho * (lngMedida - lng);
        variancia = (1 - ganho) * variancia;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lng() {
        return lng;
    }
}
