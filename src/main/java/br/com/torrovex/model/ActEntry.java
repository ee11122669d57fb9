package br.com.torrovex.model;

/**
 * A record of the ACT table: stored as JSON, with the employee, guid and sync state in their own
 * columns. id is the row id, set when the row is read back.
 */
public class ActEntry {
    private int id;
    private int idFuncionario;
    private String guid;
    private boolean sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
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
