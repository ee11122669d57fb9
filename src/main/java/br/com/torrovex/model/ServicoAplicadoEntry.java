/*
 * Holds one record as plain mutable state: five int identifiers, seven strings, six double
 * measurements and a boolean sync flag. An instance is either created empty and filled through
 * setters or built in one step by the full constructor. No method validates, converts or derives a
 * value, so each getter returns exactly what was last stored. No method depends on another, so
 * setters and getters can be called in any order.
 */
package br.com.torrovex.model;

public class ServicoAplicadoEntry {
    private int id;
    private int idFuncionario;
    private int idAtividade;
    /**
     * idLocal and the local string are stored independently, as are idPavimentacao and
     * pavimentacao below; setting one never updates the other, so callers must keep each pair
     * consistent themselves.
     */
    private int idLocal;
    private int idPavimentacao;
    private String trecho;
    private String local;
    private String pavimentacao;
    /**
     * The six double measurements accept any value, including negative numbers and NaN, and no
     * unit is attached or enforced here.
     */
    private double comprimento;
    private double largura;
    private double profundidade;
    private double profundidadePL;
    private double profundidadeREDE;
    private double profundidadePV;
    private String reaterro;
    private String observacao;
    /**
     * guid is only stored, never generated here, so it stays null until the full constructor or
     * setGuid supplies one.
     */
    private String guid;
    /**
     * data is kept as raw text; no date format is checked, so whatever string is passed in is
     * returned unchanged.
     */
    private String data;
    /**
     * sync starts false whenever the empty constructor is used and changes only through the full
     * constructor or setSync.
     */
    private boolean sync;


    /**
     * Leaves every int at 0, every double at 0.0, every string at null and sync at false.
     */
    public ServicoAplicadoEntry() {
    }

    /**
     * Arguments are positional and follow the field declaration order. With five int and six
     * double parameters side by side, swapping two of the same type still compiles and silently
     * stores the values in the wrong fields.
     */
    public ServicoAplicadoEntry(int id,
                                int idFuncionario,
                                int idAtividade,
                                int idLocal,
                                int idPavimentacao,
                                String trecho,
                                String local,
                                String pavimentacao,
                                double comprimento,
                                double largura,
                                double profundidade,
                                double profundidadePL,
                                double profundidadeREDE,
                                double profundidadePV,
                                String reaterro,
                                String observacao,
                                String guid,
                                String data,
                                boolean sync) {
        super();
        this.id = id;
        this.idFuncionario = idFuncionario;
        this.idAtividade = idAtividade;
        this.idLocal = idLocal;
        this.idPavimentacao = idPavimentacao;
        this.trecho = trecho;
        this.local = local;
        this.pavimentacao = pavimentacao;
        this.comprimento = comprimento;
        this.largura = largura;
        this.profundidade = profundidade;
        this.profundidadePL = profundidadePL;
        this.profundidadeREDE = profundidadeREDE;
        this.profundidadePV = profundidadePV;
        this.reaterro = reaterro;
        this.observacao = observacao;
        this.guid = guid;
        this.data = data;
        this.sync = sync;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters with underscore-prefixed parameters assign directly, while setSync, setGuid and
     * setData reuse the field name as the parameter name, which is why they need this. to reach
     * the field.
     */
    public void setId(int _id) {
        this.id = _id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int _idFuncionario) {
        this.idFuncionario = _idFuncionario;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setIdAtividade(int _idAtividade) {
        this.idAtividade = _idAtividade;
    }

    public int getIdLocal() {
        return idLocal;
    }

    public void setIdLocal(int _idLocal) {
        this.idLocal = _idLocal;
    }

    public int getIdPavimentacao() {
        return idPavimentacao;
    }

    public void setIdPavimentacao(int _idPavimentacao) {
        this.idPavimentacao = _idPavimentacao;
    }

    public String getTrecho() {
        return trecho;
    }

    public void setTrecho(String _trecho) {
        this.trecho = _trecho;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String _local) {
        this.local = _local;
    }

    public String getPavimentacao() {
        return pavimentacao;
    }

    public void setPavimentacao(String _pavimentacao) {
        this.pavimentacao = _pavimentacao;
    }

    public double getComprimento() {
        return comprimento;
    }

    public void setComprimento(double _comprimento) {
        this.comprimento = _comprimento;
    }

    public double getLargura() {
        return largura;
    }

    public void setLargura(double _largura) {
        this.largura = _largura;
    }

    public double getProfundidade() {
        return profundidade;
    }

    public void setProfundidade(double _profundidade) {
        this.profundidade = _profundidade;
    }

    public double getProfundidadePL() {
        return profundidadePL;
    }

    public void setProfundidadePL(double _profundidadePL) {
        this.profundidadePL = _profundidadePL;
    }

    public double getProfundidadeREDE() {
        return profundidadeREDE;
    }

    public void setProfundidadeREDE(double _profundidadeREDE) {
        this.profundidadeREDE = _profundidadeREDE;
    }

    public double getProfundidadePV() {
        return profundidadePV;
    }

    public void setProfundidadePV(double _profundidadePV) {
        this.profundidadePV = _profundidadePV;
    }

    public String getReaterro() {
        return reaterro;
    }

    public void setReaterro(String _reaterro) {
        this.reaterro = _reaterro;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String _observacao) {
        this.observacao = _observacao;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
