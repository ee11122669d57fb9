/*
 * Plain holder of three public upper-case fields, with no methods.
 */
package br.com.torrovex.model;

public class ConfiguracaoEntry {
    public int ID_PDA_CONFIGURACAO;
    public String NOME_SERVICO_WS;
    public int TEMPO;
}
