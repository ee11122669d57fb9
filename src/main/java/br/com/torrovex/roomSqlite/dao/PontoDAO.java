/*
 * Keeps one record tied to an idPonto and an idFuncionario as a mutable bean with a setter and a
 * getter for each field and no constructor, so it is built empty and filled field by field. It
 * implements Serializable, and all its fields are primitives or Strings, so a whole instance can
 * go through Java serialization. Nothing checks or links the values: each setter stores its
 * argument as given and each getter returns the stored value.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class PontoDAO implements Serializable {
    /**
     * id is set to 0 explicitly, the same value Java gives the other int and long fields by
     * default. The booleans start false and the Strings start null until their setters run.
     */
    private int id = 0;
    private int idPonto;
    private int idFuncionario;
    private String data;
    private String tipo;
    private String status;
    private String motivo;
    private int ordem;
    private boolean sync;
    /**
     * Longitude and latitude are kept as Strings, so the code that reads them must turn them into
     * numbers and handle null or unparsable text.
     */
    private String longitude;
    private String latitude;
    private String guid;
    private String dataServidor;
    /**
     * Five of the time values are longs, while timeChange and timeOK are Strings; the two kinds
     * are stored separately and nothing here converts between them.
     */
    private long timeAndroid;
    private long timeServ;
    private long timeBoot;
    private long timeRefNuvem;
    private long timeRefAndroid;
    private String timeChange;
    private String timeOK;
    private boolean mostrar;
    private boolean ligacao;

    public void setId(int id) {
        this.id = id;
    }

    public void setIdPonto(int idPonto) {
        this.idPonto = idPonto;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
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

    public void setDataServidor(String dataServidor) {
        this.dataServidor = dataServidor;
    }

    public void setTimeOK(String timeOK) {
        this.timeOK = timeOK;
    }

    public void setMostrar(boolean mostrar) {
        this.mostrar = mostrar;
    }

    public void setLigacao(boolean ligacao) {
        this.ligacao = ligacao;
    }

    public void setTimeAndroid(long timeAndroid) {
        this.timeAndroid = timeAndroid;
    }

    public void setTimeServ(long timeServ) {
        this.timeServ = timeServ;
    }

    public void setTimeBoot(long timeBoot) {
        this.timeBoot = timeBoot;
    }

    public void setTimeRefNuvem(long timeRefNuvem) {
        this.timeRefNuvem = timeRefNuvem;
    }

    public void setTimeRefAndroid(long timeRefAndroid) {
        this.timeRefAndroid = timeRefAndroid;
    }

    public void setTimeChange(String timeChange) {
        this.timeChange = timeChange;
    }

    public int getId() {
        return id;
    }

    public int getIdPonto() {
        return idPonto;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public String getData() {
        return data;
    }

    public String getTipo() {
        return tipo;
    }

    public String getStatus() {
        return status;
    }

    public String getMotivo() {
        return motivo;
    }

    public int getOrdem() {
        return ordem;
    }

    /**
     * Boolean getters use the is prefix (isSync, isMostrar, isLigacao), the JavaBeans naming that
     * bean-based tools look for.
     */
    public boolean isSync() {
        return sync;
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

    public String getDataServidor() {
        return dataServidor;
    }

    public String getTimeOK() {
        return timeOK;
    }

    public boolean isMostrar() {
        return mostrar;
    }

    public boolean isLigacao() {
        return ligacao;
    }

    public long getTimeAndroid() {
        return timeAndroid;
    }

    public long getTimeServ() {
        return timeServ;
    }

    public long getTimeBoot() {
        return timeBoot;
    }

    public long getTimeRefNuvem() {
        return timeRefNuvem;
    }

    public long getTimeRefAndroid() {
        return timeRefAndroid;
    }

    public String getTimeChange() {
        return timeChange;
    }
}
