/*
 * Keeps Localizacao objects in a static list shared by all instances; each constructor swaps in a
 * new list, while clear empties the current one in place.
 */
package br.com.torrovex.gps;

import java.util.ArrayList;
import java.util.List;

public class Transmitir {
    private static List<Localizacao> listaTransmitir = new ArrayList();

    public Transmitir() {
        listaTransmitir = new ArrayList();
    }

    public void clear() {
        // Empties the same list object, so any reference taken from getListaTransmitir also sees
        // it empty.
        listaTransmitir.clear();
    }

    public void addLocalizacao(Localizacao l) {
        getListaTransmitir().add(l);
    }

    public List<Localizacao> getListaTransmitir() {
        return listaTransmitir;
    }


}
