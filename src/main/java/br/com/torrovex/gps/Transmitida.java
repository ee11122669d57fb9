/*
 * Holds Localizacao objects in a static list shared by all instances and reachable through a
 * static getter; each constructor call swaps in a new empty list.
 */
package br.com.torrovex.gps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class Transmitida {
    private Lock lock;
    private static List<Localizacao> listaTransmitida = new ArrayList();

    public Transmitida() {
        listaTransmitida = new ArrayList();
    }

    public static List<Localizacao> getListaTransmitida() {
        return listaTransmitida;
    }


    public Lock getLock() {
        return lock;
    }

    public void addLocalizacao(Localizacao l) {
        getListaTransmitida().add(l);
    }
}
