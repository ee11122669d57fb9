/*
 * Extends Android's Location with the extra data recorded for each fix: satellite counts, dilution
 * of precision, heading, activity code, sync and error flags, timestamps and identifiers. Most
 * members are plain fields with getters and setters. The latitude, longitude and provider fields
 * here live beside the values kept by Location itself. isColetaErrada and qualidade judge a fix
 * from Location's has* flags, accuracy and speed. The Formatada methods turn Location's values
 * into short strings.
 */
package br.com.torrovex.gps;

import android.location.Location;

import java.text.DecimalFormat;
import java.util.Date;

public class Localizacao extends Location {
    /**
     * Up to seven decimal places with trailing zeros dropped: -23.5505200 formats as "-23.55052".
     * The decimal separator follows the default locale.
     */
    private static final DecimalFormat sevenSigDigits = new DecimalFormat("0.#######");
    /**
     * One decimal place at most: 12.34 formats as "12.3" and 5.0 as "5".
     */
    private static final DecimalFormat oneSigDigits = new DecimalFormat("0.#");
    /**
     * Separate from Location's own latitude; only getmLatitude and setmLatitude use it, while
     * getLatitude still returns Location's value.
     */
    private double latitude = 0;
    private short satellitiesInSolution;
    private short satellitiesInView;
    private float dilutionOfPrecision;
    private float distanciaPercorrida = 0;
    private float Heading;
    private String userMoment;
    private String activity;
    private String extra = "";
    private String motivoPosicaoErrada;
    private String dadoErrado;
    private Date timeTransmitida;
    private int id;
    /**
     * Holds this class's own copy of the provider, which getProvider and setProvider read and
     * write instead of Location's.
     */
    private String provider;
    private boolean sync;
    private String guid;
    private String versao;
    private String userId;
    private boolean forced = false;
    private boolean gps;
    private boolean nok;
    private boolean mocked;
    private long timestampA = 0;
    private long timestampS = 0;
    private int locationStatus = 0;
    private boolean parado;
    private boolean coletaErrada;
    private double longitude = 0;
    private String versaoAndroid;

    /**
     * Stores the provider both in Location and in the local field, so getProvider starts out with
     * the same value.
     */
    public Localizacao(String provider) {
        super(provider);
        this.provider = provider;
    }

    /**
     * Copies the Location data from l and takes l's provider into the local field, so getProvider
     * matches the source fix.
     */
    public Localizacao(Location l) {
        super(l);
        this.provider = l.getProvider();
    }

    public String getVersaoAndroid() {
        return versaoAndroid;
    }

    public void setVersaoAndroid(String versaoAndroid) {
        this.versaoAndroid = versaoAndroid;
    }

    public void setLocationStatus(int status) {
        this.locationStatus = status;
    }

    public int getLocationStatus() {
        return this.locationStatus;
    }

    public long getTimestampA() {
        return timestampA;
    }

    public void setTimestampA(long timestampA) {
        this.timestampA = timestampA;
    }

    public long getTimestampS() {
        return timestampS;
    }

    public void setTimestampS(long timestampS) {
        this.timestampS = timestampS;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isParado() {
        return parado;
    }

    public void setParado(boolean parado) {
        this.parado = parado;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isGps() {
        return gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public boolean isNok() {
        return nok;
    }

    public void setNok(boolean nok) {
        this.nok = nok;
    }

    public boolean isMocked() {
        return mocked;
    }

    public void setMocked(boolean mocked) {
        this.mocked = mocked;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns this class's own field, set from the constructor's provider and replaced by
     * setProvider.
     */
    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public void setProvider(String provider) {
        // Updates only the local field; the provider held by Location since construction stays as
        // it was.
        this.provider = provider;
    }

    public boolean getColetaErrada() {
        return coletaErrada;
    }

    public short getSatellitiesInSolution() {
        return satellitiesInSolution;
    }

    public void setSatellitiesInSolution(short satellitiesInSolution) {
        this.satellitiesInSolution = satellitiesInSolution;
    }

    public short getSatellitiesInView() {
        return satellitiesInView;
    }

    public void setSatellitiesInView(short satellitiesInView) {
        this.satellitiesInView = satellitiesInView;
    }

    public float getDilutionOfPrecision() {
        return dilutionOfPrecision;
    }

    public void setDilutionOfPrecision(float dilutionOfPrecision) {
        this.dilutionOfPrecision = dilutionOfPrecision;
    }

    public float getHeading() {
        return Heading;
    }

    public void setHeading(float pHeading) {
        this.Heading = pHeading;
    }

    public String getUserMoment() {
        return userMoment;
    }

    public void setUserMoment(String userMoment) {
        this.userMoment = userMoment;
    }

    public Date getTimeTransmitida() {
        return timeTransmitida;
    }

    public void setTimeTransmitida(Date timeTransmitida) {
        this.timeTransmitida = timeTransmitida;
    }

    /**
     * Formats Location's latitude, not the separate value set by setmLatitude.
     */
    public String getLatitudeFormatada() {
        return sevenSigDigits.format(getLatitude());
    }

    public String getLongitudeFormatada() {
        return sevenSigDigits.format(getLongitude());
    }

    public String getHeadingFormatada() {
        return oneSigDigits.format(getHeading());
    }

    public String getDilutionOfPrecisionFormatado() {
        return oneSigDigits.format(getDilutionOfPrecision());
    }

    public String getSpeedFormatado() {
        return oneSigDigits.format(getSpeed());
    }

    public double getmLatitude() {
        return latitude;
    }

    public void setmLatitude(double pLatitude) {
        this.latitude = pLatitude;
    }

    public double getmLongitude() {
        return longitude;
    }

    public void setmLongitude(double pLongitude) {
        this.longitude = pLongitude;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public float getDistanciaPercorrida() {
        return distanciaPercorrida;
    }

    public void setDistanciaPercorrida(float distancia) {
        distanciaPercorrida = distancia;
    }

    public String getMotivoPosicaoErrada() {
        return motivoPosicaoErrada;
    }

    public void setMotivoPosicaoErrada(String motivoPosicaoErrada) {
        this.motivoPosicaoErrada = motivoPosicaoErrada;
    }

    public String getDadoErrado() {
        return dadoErrado;
    }

    public void setDadoErrado(String dadoErrado) {
        this.dadoErrado = dadoErrado;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Calls isColetaErrada, so building this text also records a reason in motivoPosicaoErrada and
     * dadoErrado when the fix fails a check.
     */
    public String toString(String title) {
        String result = title + "\nLat: " + this.getLatitude() + " \nLon: " + this.getLongitude() + " \nAlt: " + this.getAltitude() + " \nAcc: " + this.getAccuracy() +
                " \nSatF: " + this.getSatellitiesInSolution() + " \nSatV: " + this.getSatellitiesInView() + " \nHead: " + this.getHeading() + " \nBear: " + this.getBearing() + " \nUserM: " + this.getUserMoment() +
                " \nSpeed: " + this.getSpeed() + " \nHDop: " + this.getDilutionOfPrecision() + " \nDistanc: " + this.getDistanciaPercorrida() + " \nRuim: " + this.isColetaErrada();
        return result;
    }

    /**
     * The checks run in order and stop at the first failure, recording the reason code and value.
     * When it returns false, the previous reason fields are left unchanged. The altitude and
     * bearing checks need a non-null provider.
     */
    public boolean isColetaErrada() {
        if (!this.hasAccuracy()) {
            motivoPosicaoErrada = "Acc";
            dadoErrado = "0";
            return true;
        } else if (!this.hasAltitude() && this.getProvider().startsWith("gps")) {
            motivoPosicaoErrada = "Alt";
            dadoErrado = "0";
            return true;
        } else if (!this.hasBearing() && this.getProvider().startsWith("gps")) {
            motivoPosicaoErrada = "Bea";
            dadoErrado = "0";
            return true;
        } else if (this.getAccuracy() > Float.parseFloat("30")) {
            dadoErrado = this.getAccuracy() + ""; //Passar o valor declarado como erro
            motivoPosicaoErrada = "Acc";
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores a flag apart from the checks; getColetaErrada returns this stored value, not the
     * result of isColetaErrada.
     */
    public void setColetaErrada(boolean qualidate) {
        this.coletaErrada = qualidate;
    }

    //Calcula uma pontuação de qualidade da posição
    public int qualidade() {
        // Scores from 0 to 6, one point per check. A gps fix with accuracy 12, altitude, bearing,
        // speed 3 and 7 satellites scores 6. A network fix with no altitude or bearing, accuracy
        // 40 and speed 0 scores 3.
        int pontos = 0;
        if (this.hasAccuracy()) pontos++;
        if (this.hasAltitude()) pontos++;
        // Speed is in meters per second, and any value below 50 earns the point, including 0 when
        // the fix carries no speed.
        if (this.getSpeed() < 50)
            pontos++;
        if (this.hasBearing()) pontos++;
        // A fix without accuracy reports 0 here, which still earns this point.
        if (this.getAccuracy() < Float.parseFloat("30")) pontos++;
        // Reads the field directly. The provider must be non-null when fewer than 4
        // satellites are in solution, or equals is called on null.
        if (this.getSatellitiesInSolution() >= 4 || this.provider.equals("network")) pontos++;
        return pontos;
    }

}
