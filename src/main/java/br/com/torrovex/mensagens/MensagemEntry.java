package br.com.torrovex.mensagens;

/**
 * One notification, read from api/mobile/Notificacoes or from the "Alertas" preference. time is
 * in epoch milliseconds; img names a drawable, looked up by name.
 */
public class MensagemEntry {

    private String titulo;
    private String texto;
    /**
     * Free text; the list shows the "HH:mm" that follows its first space.
     */
    private String data;
    private long time;
    private String img;

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }

    public String getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }
}
