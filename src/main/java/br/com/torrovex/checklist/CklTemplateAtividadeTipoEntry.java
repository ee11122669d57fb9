/*
 * Holds four private int identifiers that can be reached only through their getters and setters,
 * which store and return values unchanged without validation.
 */
package br.com.torrovex.checklist;

public class CklTemplateAtividadeTipoEntry {
    /**
     * Unset fields default to 0, so a 0 here cannot be told apart from a value that was explicitly
     * set to 0.
     */
    private int id;
    private int idTemplateAtividadeTipo;
    private int idTemplate;
    private int idAtividadeTipo;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateAtividadeTipo() {
        return this.idTemplateAtividadeTipo;
    }

    public void setIdTemplateAtividadeTipo(int idTemplateAtividadeTipo) {
        this.idTemplateAtividadeTipo = idTemplateAtividadeTipo;
    }

    public int getIdTemplate() {
        return this.idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getIdAtividadeTipo() {
        return this.idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

}
