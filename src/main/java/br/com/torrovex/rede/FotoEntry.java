/*
 * Holds one name string, read by FotoAdapter as a row's text; it is null until set.
 */
package br.com.torrovex.rede;

public class FotoEntry {

    private String nomeFoto;

    public String getNomeFoto() {
        return nomeFoto;
    }

    public void setNomeFoto(String nomeFoto) {
        this.nomeFoto = nomeFoto;
    }
}
