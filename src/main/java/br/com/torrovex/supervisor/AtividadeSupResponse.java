/*
 * Carries one order as the server sends it in the supervisor's order list. The private fields can
 * be read only through plain getters, and the class has no setters or constructor, so their values
 * come only from a deserializer that writes fields directly. The five dates are public fields with
 * no getters. Any primitive field never written keeps Java's default, 0 or false, and any String
 * field stays null.
 */
package br.com.torrovex.supervisor;

/**
 * One order of the supervisor's teams, as api/funcionario/mobile/GetListaSupAtividade returns it.
 * JSON keys are the field names. roomSqlite.dao.AtividadeDAO is built from it; the five dates are
 * read there as fields.
 */
public class AtividadeSupResponse {

    /**
     * The activity id is the only long here; the employee, status and type ids are int, so a
     * reader needing an int must narrow this one itself.
     */
    private long idAtividade;
    private int idFuncionario;
    private int idStatus;
    private int idAtividadeTipo;
    private int ordem;
    /**
     * Holds the status as text next to the numeric idStatus; nothing in this class ties the two
     * together.
     */
    private String status;
    private String ba;
    private String ba_original;
    private String terminalFisico;
    private String terminalPublico;
    private String promessa;
    /**
     * The coordinates are strings, not numbers, so a reader must parse them and cope with null or
     * blank values.
     */
    private String latitude;
    private String longitude;
    private String endereco;
    private String descricao;
    private String resumo;
    private String cliente;
    private String guidUnidadeEstoque;
    /**
     * sync, concluida and flagRegistro are primitive booleans, so a value never written reads as
     * false, never null.
     */
    private boolean sync;
    private String nrDocumento;
    private boolean concluida;
    private String medidor;
    private String prio;
    private String matriculaImovel;
    private String telefone_residencial;
    private String telefone_comercial;
    private String nome_solicitante;
    private String telefone_solicitante;
    private String referencia_endereco;
    private String horaRecebida;
    private String origem;
    private String setorRota;
    private boolean flagRegistro;
    /**
     * Also primitive, so an unset visit count is 0.
     */
    private int numeroVisitas;

    /**
     * The dates are kept as unparsed strings, so a malformed value only surfaces where a reader
     * parses it. Each is null when never set.
     */
    public String dataRegistro;
    public String dataExecucaoPrevista;
    public String dataExecucao;
    public String dataConclusaoPrevista;
    public String dataConclusao;

    public long getIdAtividade() {
        return idAtividade;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public int getOrdem() {
        return ordem;
    }

    public String getStatus() {
        return status;
    }

    public String getBa() {
        return ba;
    }

    public String getBa_original() {
        return ba_original;
    }

    public String getTerminalFisico() {
        return terminalFisico;
    }

    public String getTerminalPublico() {
        return terminalPublico;
    }

    public String getPromessa() {
        return promessa;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getResumo() {
        return resumo;
    }

    public String getCliente() {
        return cliente;
    }

    public String getGuidUnidadeEstoque() {
        return guidUnidadeEstoque;
    }

    public boolean isSync() {
        return sync;
    }

    public String getNrDocumento() {
        return nrDocumento;
    }

    public boolean isConcluida() {
        return concluida;
    }

    public String getMedidor() {
        return medidor;
    }

    public String getPrio() {
        return prio;
    }

    public String getMatriculaImovel() {
        return matriculaImovel;
    }

    public String getTelefone_residencial() {
        return telefone_residencial;
    }

    public String getTelefone_comercial() {
        return telefone_comercial;
    }

    public String getNome_solicitante() {
        return nome_solicitante;
    }

    public String getTelefone_solicitante() {
        return telefone_solicitante;
    }

    public String getReferencia_endereco() {
        return referencia_endereco;
    }

    public String getHoraRecebida() {
        return horaRecebida;
    }

    public String getOrigem() {
        return origem;
    }

    public String getSetorRota() {
        return setorRota;
    }

    public boolean isFlagRegistro() {
        return flagRegistro;
    }

    public int getNumeroVisitas() {
        return numeroVisitas;
    }
}
