package br.com.torrovex.model;

/**
 * A service that already exists at an activity's address (order number, service code, status
 * and date), as listed under the activity. header and footer mark the list's group rows.
 */
public class AtividadeServicoExistenteEntry {
    private int id;
    private long idAtividade;
    private String numeroOS;
    private String codServico;
    private String ST;
    private String data;
    private boolean header;
    private boolean footer;
    private String guid;
    private boolean sync;

    public void setId(int id) {
        this.id = id;
    }

    public long getIdAtividade() {
        return idAtividade;
    }

    public String getNumeroOS() {
        return numeroOS;
    }

    public String getCodServico() {
        return codServico;
    }

    public String getST() {
        return ST;
    }

    public String getData() {
        return data;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isFooter() {
        return footer;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
