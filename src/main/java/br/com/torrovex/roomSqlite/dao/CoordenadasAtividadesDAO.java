/*
 * Holds one map point for either a technician or an activity as plain private fields behind
 * pass-through getters and setters. tipo picks which of the two the row stands for, and the same
 * fields serve both kinds.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A point on the map: a technician's last position (tipo "TEC") or an activity's place (tipo
 * "ATV"), with its BA number, status text and time. Coordinates come as text from the server.
 */
public class CoordenadasAtividadesDAO implements Serializable {
    private int id;
    private int pdaTecID;
    /**
     * tipo is free text; nothing here restricts it to "TEC" or "ATV", so a misspelled value is
     * stored as given.
     */
    private String tipo;
    private String numeroBA;
    private String atv;
    /**
     * data is text with no format enforced here.
     */
    private String data;
    /**
     * Kept as strings, so any numeric use must parse them; null or non-numeric text from the
     * server is stored unchanged.
     */
    private String latitude;
    private String longitude;
    /**
     * Both flags read false when never set.
     */
    private boolean flagExec;
    private boolean flagEnc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPdaTecID() {
        return pdaTecID;
    }

    public void setPdaTecID(int pdaTecID) {
        this.pdaTecID = pdaTecID;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNumeroBA() {
        return numeroBA;
    }

    public void setNumeroBA(String numeroBA) {
        this.numeroBA = numeroBA;
    }

    public String getAtv() {
        return atv;
    }

    public void setAtv(String atv) {
        this.atv = atv;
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

    public boolean isFlagExec() {
        return flagExec;
    }

    public void setFlagExec(boolean flagExec) {
        this.flagExec = flagExec;
    }

    public boolean isFlagEnc() {
        return flagEnc;
    }

    public void setFlagEnc(boolean flagEnc) {
        this.flagEnc = flagEnc;
    }
}
