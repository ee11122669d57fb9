/*
 * Maps one JSON object linking a template, an activity status and an activity type through Gson
 * @SerializedName keys, and exposes each id with a plain getter and setter.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CklTemplateAtividadeStatusDAO implements Serializable {

    /**
     * Primitive ints, so any key absent from the JSON leaves its field at 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * The JSON key idCklAtividadeStatus fills the field idTemplateAtividadeStatus. Gson matches
     * only the annotated key, so JSON carrying idTemplateAtividadeStatus would leave this at 0.
     */
    @SerializedName("idCklAtividadeStatus")
    private int idTemplateAtividadeStatus;

    @SerializedName("idTemplate")
    private int idTemplate;

    @SerializedName("idAtividadeStatus")
    private int idAtividadeStatus;

    @SerializedName("idAtividadeTipo")
    private int idAtividadeTipo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateAtividadeStatus() {
        return idTemplateAtividadeStatus;
    }

    public void setIdTemplateAtividadeStatus(int idTemplateAtividadeStatus) {
        this.idTemplateAtividadeStatus = idTemplateAtividadeStatus;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getIdAtividadeStatus() {
        return idAtividadeStatus;
    }

    public void setIdAtividadeStatus(int idAtividadeStatus) {
        this.idAtividadeStatus = idAtividadeStatus;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }
}
