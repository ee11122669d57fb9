/*
 * Keeps collected Localizacao objects in a static list shared by all instances; each constructor
 * call replaces it with an empty list.
 */
package br.com.torrovex.gps;

import java.util.ArrayList;
import java.util.List;

public class Coleta {
    private static List<Localizacao> listaColeta = new ArrayList();

    public Coleta() {
        listaColeta = new ArrayList();
    }


    public void addLocalizacao(Localizacao l) {
        getListColeta().add(l);
    }

    public List<Localizacao> getListColeta() {
        return listaColeta;
    }


}
