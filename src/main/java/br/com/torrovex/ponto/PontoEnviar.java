/*
 * Mutable holder of fourteen values: one int, one boolean and twelve strings, each with a plain
 * getter and setter that does no checking. An instance is either built empty and filled through
 * the setters, or built all at once through the full constructor.
 */
package br.com.torrovex.ponto;

public class PontoEnviar {
    /**
     * This field is primitive, so it reads 0 rather than null until it is set; offline likewise
     * starts as false.
     */
    private int idFuncionario;
    private String tipo;
    private String data;
    /**
     * Latitude and longitude are kept as strings, so no numeric range or format is checked
     * anywhere in this class.
     */
    private String latitude;
    private String longitude;
    private String status;
    private String motivo;
    private String imei;
    private String requestID;
    private String dataServidor;
    /**
     * This flag is held as text rather than a boolean, so any string, including null, can be
     * stored in it.
     */
    private String timeOK;
    private boolean offline;
    private String extras;
    private String config_0800;

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getDataServidor() {
        return dataServidor;
    }

    public void setDataServidor(String dataServidor) {
        this.dataServidor = dataServidor;
    }

    public String getTimeOK() {
        return timeOK;
    }

    public void setTimeOK(String timeOK) {
        this.timeOK = timeOK;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getConfig_0800() {
        return config_0800;
    }

    public void setConfig_0800(String config_0800) {
        this.config_0800 = config_0800;
    }

    /**
     * Arguments are assigned in declaration order. Ten adjacent parameters are Strings, so
     * swapping two of them at a call site still compiles and silently puts the values into the
     * wrong fields.
     */
    public PontoEnviar(int idFuncionario, String tipo, String data, String latitude, String longitude, String status, String motivo, String imei, String requestID, String dataServidor, String timeOK, boolean offline, String extras, String config_0800) {
        this.idFuncionario = idFuncionario;
        this.tipo = tipo;
        this.data = data;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.motivo = motivo;
        this.imei = imei;
        this.requestID = requestID;
        this.dataServidor = dataServidor;
        this.timeOK = timeOK;
        this.offline = offline;
        this.extras = extras;
        this.config_0800 = config_0800;
    }

    /**
     * Leaves every String field null, idFuncionario at 0 and offline false, so callers fill the
     * fields they need through the setters.
     */
    public PontoEnviar() {
    }
}
