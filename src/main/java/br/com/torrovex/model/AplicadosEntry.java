/*
 * Plain holder of four public strings, with no methods or conversion.
 */
package br.com.torrovex.model;

public class AplicadosEntry {
    public String tipo;
    public String data;
    public String descricao;
    public String quantidade;

}
