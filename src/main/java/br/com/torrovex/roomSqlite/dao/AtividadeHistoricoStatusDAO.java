/*
 * Carries one activity status-history record between JSON and Java. Each field has a Gson
 * @SerializedName key equal to its own name, so Gson reads and writes those keys, and renaming a
 * field leaves the wire key unchanged. Getters and setters only store and return values, with no
 * checks or conversions. The class is Serializable, so the same object can also go through Java
 * serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtividadeHistoricoStatusDAO implements Serializable {

    /**
     * Starts at 0. Gson builds instances through the implicit no-argument constructor, so a JSON
     * object without an id key leaves it at 0.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("idAtividadeHistoricoStatus")
    private long idAtividadeHistoricoStatus;

    @SerializedName("idFuncionario")
    private int idFuncionario;

    @SerializedName("idAtividade")
    private long idAtividade;

    @SerializedName("idStatus")
    private int idStatus;

    /**
     * Stored beside idStatus as a second, independent status id; nothing here links or compares
     * the two.
     */
    @SerializedName("idStatusAnterior")
    private int idStatusAnterior;

    /**
     * Kept as a raw String; no date format is parsed or checked here.
     */
    @SerializedName("data")
    private String data;

    /**
     * Coordinates stay strings, so this class does no numeric parsing or range check.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("guid")
    private String guid;

    /**
     * A primitive boolean, so a missing sync key deserializes as false.
     */
    @SerializedName("sync")
    private boolean sync;

    @SerializedName("imei")
    private String imei;

    @SerializedName("guidAtividadeCheckList")
    private String guidAtividadeCheckList;

    public void setId(int id) {
        this.id = id;
    }

    public void setIdAtividadeHistoricoStatus(long idAtividadeHistoricoStatus) {
        this.idAtividadeHistoricoStatus = idAtividadeHistoricoStatus;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public void setIdAtividade(long idAtividade) {
        this.idAtividade = idAtividade;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public void setIdStatusAnterior(int idStatusAnterior) {
        this.idStatusAnterior = idStatusAnterior;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getId() {
        return id;
    }

    public long getIdAtividadeHistoricoStatus() {
        return idAtividadeHistoricoStatus;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public long getIdAtividade() {
        return idAtividade;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public int getIdStatusAnterior() {
        return idStatusAnterior;
    }

    public String getData() {
        return data;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isSync() {
        return sync;
    }

    public String getImei() {
        return imei;
    }

    public String getGuidAtividadeCheckList() {
        return guidAtividadeCheckList;
    }

    public void setGuidAtividadeCheckList(String guidAtividadeCheckList) {
        this.guidAtividadeCheckList = guidAtividadeCheckList;
    }
}
