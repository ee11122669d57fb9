package br.com.torrovex.model;

/**
 * A named setting (chave, valor) kept per employee in the PARAMETROS table; the saved password
 * is the "ofps" setting, keyed by the login in guid.
 */
public class ParametroEntry {
    private int id;
    private int idFuncionario;
    private String chave;
    private String valor;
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

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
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
