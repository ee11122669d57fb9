package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A vehicle check-out ("SAIDA") or return ("RETORNO") by an employee. data is
 * "yyyy-MM-dd HH:mm:ss"; status "NOK" marks a vehicle still out. Kept until sent (sync).
 */
public class MarcacaoVeiculoDao implements Serializable {
    public int id;
    public int id_funcionario;
    public int id_veiculo;
    public String placa;
    public String marcacaoTipo;
    public String data;
    public String guid;
    public String status;
    private boolean sync;

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
