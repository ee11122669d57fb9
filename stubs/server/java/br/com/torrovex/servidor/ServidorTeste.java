package br.com.torrovex.servidor;

/**
 * Stands in for the company's backend servers, which can't be had: starts the backend replacement
 * (Servidor) in-process on 127.0.0.1 at a free port, with fresh state read from
 * stubs/server/dados.json. Used by the tests and the start command.
 */
public final class ServidorTeste {

    private static Servidor atual;
    private static String url;

    private ServidorTeste() {
    }

    /** Starts a server with the data file's state (stopping one still running); returns "http://127.0.0.1:<port>/servidor/" (every route also answers without the "servidor/" prefix). */
    public static synchronized String iniciar() {
        parar();
        try {
            atual = new Servidor(Estado.carregar());
            url = atual.iniciar();
        } catch (Exception e) {
            throw new IllegalStateException("Servidor de teste não iniciou", e);
        }
        return url;
    }

    public static synchronized void parar() {
        if (atual != null) atual.parar();
        atual = null;
        url = null;
    }

    /** The base URL of the running server, null when none runs. */
    public static synchronized String url() {
        return url;
    }

    /** The running server's state, to read (and set up) in tests. */
    public static synchronized Estado estado() {
        return atual == null ? null : atual.estado;
    }
}
