package br.com.torrovex.model;

/**
 * A log line queued for the server: its kind (tipo), when (data) and by whom. Stored as JSON in
 * the LOG table; id, guid and sync come from the row's own columns.
 */
public class LogEntry {
    private int id;
    private int idFuncionario;
    private String tipo;
    private String data;
    private String guid;
    private boolean sync;

    public void setId(int id) {
        this.id = id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public String getTipo() {
        return tipo;
    }

    public String getData() {
        return data;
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
