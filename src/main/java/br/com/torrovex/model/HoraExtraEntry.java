/*
 * Holds one overtime entry: employee id, time, date, latitude and longitude, two reason fields,
 * imei, request id, guid and notes, each bound to a JSON key by SerializedName. Some Java names
 * differ from their keys: id_funcionario maps to idFuncionario and motivo_he to motivoHe, so
 * accessors follow the field names while JSON follows the annotations. Coordinates stay Strings
 * and pass through without parsing or range checks. With no explicit constructor, fields start
 * null or 0.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class HoraExtraEntry {

    /**
     * Serialized as idFuncionario, while the getter and setter keep the underscore form.
     */
    @SerializedName("idFuncionario")
    private int id_funcionario;

    @SerializedName("tempo")
    private String tempo;

    @SerializedName("data")
    private String data;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * This is separate from motivo below: motivoHe and motivo are two keys, and each fills its own
     * field.
     */
    @SerializedName("motivoHe")
    private String motivo_he;

    @SerializedName("motivo")
    private String motivo;

    @SerializedName("imei")
    private String imei;

    /**
     * The key ends in upper-case ID, so a requestId key in JSON would not match.
     */
    @SerializedName("requestID")
    private String requestID;

    @SerializedName("guid")
    private String guid;

    /**
     * Left null when the key is absent.
     */
    @SerializedName("obs")
    private String obs;

    public int getId_funcionario() {
        return id_funcionario;
    }

    public void setId_funcionario(int id_funcionario) {
        this.id_funcionario = id_funcionario;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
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

    public String getMotivo_he() {
        return motivo_he;
    }

    public void setMotivo_he(String motivo_he) {
        this.motivo_he = motivo_he;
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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }
}
