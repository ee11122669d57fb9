package br.com.torrovex.model;

/**
 * Device and clock data sent with a request for the punch parameters. Only idFuncionario and imei
 * are read back, to build the request path.
 */
public class ParametroPontoEntry {

    private int idFuncionario;
    private int idUsuario;
    private String imei;
    private String matricula;
    /**
     * Device date as dd/MM/yyyy HH:mm:ss text.
     */
    private String dataAndroid;
    private String origem;
    /**
     * Wall clock and time since boot, both in milliseconds.
     */
    private long timemillisAndroid;
    private long timemillisBoot;
    private String timeZone;
    private String versao;

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public void setDataAndroid(String dataAndroid) {
        this.dataAndroid = dataAndroid;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public void setTimemillisAndroid(long timemillisAndroid) {
        this.timemillisAndroid = timemillisAndroid;
    }

    public void setTimemillisBoot(long timemillisBoot) {
        this.timemillisBoot = timemillisBoot;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }
}
