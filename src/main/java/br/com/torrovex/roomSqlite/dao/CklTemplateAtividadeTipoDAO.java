/*
 * Maps a JSON object pairing a template id with an activity type id through Gson keys, with plain
 * getters and setters.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CklTemplateAtividadeTipoDAO implements Serializable {

    /**
     * Filled from the JSON key idCklAtividadeTipo, not from the field name; a missing key leaves
     * it at 0.
     */
    @SerializedName("idCklAtividadeTipo")
    private int idTemplateAtividadeTipo;

    @SerializedName("idTemplate")
    private int idTemplate;

    @SerializedName("idAtividadeTipo")
    private int idAtividadeTipo;

    public int getIdTemplateAtividadeTipo() {
        return idTemplateAtividadeTipo;
    }

    public void setIdTemplateAtividadeTipo(int idTemplateAtividadeTipo) {
        this.idTemplateAtividadeTipo = idTemplateAtividadeTipo;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }
}
