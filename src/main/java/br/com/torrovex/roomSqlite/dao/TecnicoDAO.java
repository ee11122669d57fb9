/*
 * Holds one snapshot of a funcionario's values in public mutable fields with no accessors or
 * checks. It stays serializable because java.util.Date is itself Serializable.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;
import java.util.Date;

public class TecnicoDAO implements Serializable {
    public long idFuncionario;
    public long idSuperior;
    public String matricula;
    public String nome;
    public String equipe;
    public String status;
    public String siglaStatus;
    public String distrito;
    public float latitude;
    public float longitude;
    public String versaoAPP;
    public float bateria;
    public String turno;
    public boolean flagAtivo;
    public boolean flagDeslocamento;
    public boolean flagGPSAtivo;
    public Date dataOnline;
    public Date dataUltimaPosicao;
}
