/*
 * Four public mutable fields, an int and three strings, with no constructor logic, accessors or
 * checks.
 */
package br.com.torrovex.model;

public class TurnoSimplificadoEntry {
    public int ID_FUNCIONARIO;
    public String DATA;
    public String HORA_INICIO;
    public String HORA_FIM;
}
