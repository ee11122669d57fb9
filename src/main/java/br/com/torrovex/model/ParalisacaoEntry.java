package br.com.torrovex.model;

/**
 * A work stoppage in the legacy PARALISACAO table, stored as JSON with the employee, guid and
 * sync state in their own columns.
 */
public class ParalisacaoEntry {
    private int id_funcionario;
    private String guid;
    private boolean sync;

    public int getId_funcionario() {
        return id_funcionario;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isSync() {
        return sync;
    }
}
