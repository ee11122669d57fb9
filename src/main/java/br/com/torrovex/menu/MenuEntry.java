package br.com.torrovex.menu;

/**
 * One menu row. imagem names a drawable, looked up by name; an inactive row is drawn disabled.
 */
public class MenuEntry {

    private String titulo;
    private String subTitulo;
    private String imagem;
    private boolean ativo;

    public String getTitulo() {
        return titulo;
    }

    public String getSubTitulo() {
        return subTitulo;
    }

    public String getImagem() {
        return imagem;
    }

    public boolean isAtivo() {
        return ativo;
    }
}
