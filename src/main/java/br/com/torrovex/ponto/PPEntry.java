package br.com.torrovex.ponto;

/**
 * A place where punches are allowed: a centre and a radius in metres.
 */
public class PPEntry {

    private double latitude;
    private double longitude;
    private double raio;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRaio() {
        return raio;
    }
}
