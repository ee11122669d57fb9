/*
 * Carries one activity record as a mutable, Serializable bean of 43 fields, mostly strings: dates,
 * coordinates, phones and address parts are kept as received, with no parsing or validation. Two
 * fields carry Gson's @SerializedName, so their JSON keys differ from their Java names. A copy
 * constructor builds a second instance from an existing one field by field. Every other member is
 * a plain getter or setter, and no method depends on another being called first.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization covers all of them. With
 * no serialVersionUID declared, any change to the field list changes the computed one, and copies
 * serialized before the change are rejected.
 */
public class AtividadeAuxDAO implements Serializable {

    /**
     * Starts at 0 and is written only through setNumeroVisitas; the copy constructor does not
     * carry it over.
     */
    private int numeroVisitas;

    /**
     * This is a long while every other id here is an int; a caller narrowing it to int silently
     * truncates values above 2147483647.
     */
    private long idAtividade;

    private String horaRecebida;

    /**
     * Independent of idAtividade: both are copied, but nothing in the class keeps the two in step.
     */
    private int id;

    private int idFuncionario;

    private int idStatus;

    private int idAtividadeTipo;

    private int idAtividadeVinculada;

    private int ordem;

    private String status;

    private String documento;

    private String ba;

    private String terminalFisico;

    /**
     * Gson reads and writes this field under the key "dtPromessa", so JSON that names it
     * "promessa" leaves it null. The copy constructor does not copy it.
     */
    @SerializedName("dtPromessa")
    private String promessa;

    /**
     * Not copied by the copy constructor, so a copy holds null here.
     */
    private String terminalPublico;

    /**
     * Coordinates are kept as text with no numeric check, so "abc" is stored as readily as
     * "-23.5". Callers must parse them, for example with Double.parseDouble, and handle
     * NumberFormatException.
     */
    private String latitude;

    private String longitude;

    private String endereco;

    private String descricao;

    private String resumo;

    private String cliente;

    private String guidUnidadeEstoque;

    /**
     * A new instance starts with false here, as do concluida and flagRegistro, until a setter or
     * the copy constructor changes it.
     */
    private boolean sync;

    private String nrDocumento;

    /**
     * The date fields are plain strings in whatever format the source sent. Sorting or comparing
     * them compares characters, not instants, so "9/1" sorts after "10/1".
     */
    private String dtRegistro;

    private String dtExecucaoPrevista;

    private String dtExecucao;

    private String dtConclusaoPrevista;

    private String dtConclusao;

    private String enderecoComp;

    private boolean concluida;

    /**
     * Gson maps this field to the JSON key "ba_original", not "nic".
     */
    @SerializedName("ba_original")
    private String nic;

    private String medidor;

    private String prio;

    private String matriculaImovel;

    private String telefone_residencial;

    private String telefone_comercial;

    private String nome_solicitante;

    private String telefone_solicitante;

    private String referencia_endereco;

    private String origem;

    private String setorRota;

    private boolean flagRegistro;

    /**
     * Leaves every field at its default (0, false or null). Gson uses a no-argument constructor
     * when one exists, so fields missing from the JSON keep these defaults.
     */
    public AtividadeAuxDAO() {
    }

    /**
     * Calling this with null throws NullPointerException at the first getter. Every copied value
     * is a primitive or an immutable String, so later setters on either instance never affect the
     * other. numeroVisitas, terminalPublico and promessa are not copied and stay 0 or null. A new
     * field stays at its default in copies unless a line for it is added here.
     */
    public AtividadeAuxDAO(AtividadeAuxDAO atividadeDTP) {

        // Each line reads one getter and writes one field, so the order of these assignments has
        // no effect on the result.
        this.idAtividade = atividadeDTP.getIdAtividade();
        this.id = atividadeDTP.getId();
        this.idFuncionario = atividadeDTP.getIdFuncionario();
        this.idStatus = atividadeDTP.getIdStatus();
        this.idAtividadeTipo = atividadeDTP.getIdAtividadeTipo();
        this.idAtividadeVinculada = atividadeDTP.getIdAtividadeVinculada();
        this.ordem = atividadeDTP.getOrdem();
        this.status = atividadeDTP.getStatus();
        this.documento = atividadeDTP.getDocumento();
        this.ba = atividadeDTP.getBa();
        this.terminalFisico = atividadeDTP.getTerminalFisico();
        this.latitude = atividadeDTP.getLatitude();
        this.longitude = atividadeDTP.getLongitude();
        this.endereco = atividadeDTP.getEndereco();
        this.descricao = atividadeDTP.getDescricao();
        this.resumo = atividadeDTP.getResumo();
        this.cliente = atividadeDTP.getCliente();
        this.guidUnidadeEstoque = atividadeDTP.getGuidUnidadeEstoque();
        this.sync = atividadeDTP.isSync();
        this.nrDocumento = atividadeDTP.getNrDocumento();
        this.dtRegistro = atividadeDTP.getDtRegistro();
        this.dtExecucaoPrevista = atividadeDTP.getDtExecucaoPrevista();
        this.dtExecucao = atividadeDTP.getDtExecucao();
        this.dtConclusaoPrevista = atividadeDTP.getDtConclusaoPrevista();
        this.dtConclusao = atividadeDTP.getDtConclusao();
        this.enderecoComp = atividadeDTP.getEnderecoComp();
        this.concluida = atividadeDTP.isConcluida();
        this.nic = atividadeDTP.getNic();
        this.medidor = atividadeDTP.getMedidor();
        this.prio = atividadeDTP.getPrio();
        this.matriculaImovel = atividadeDTP.getMatriculaImovel();
        this.telefone_residencial = atividadeDTP.getTelefone_residencial();
        this.telefone_comercial = atividadeDTP.getTelefone_comercial();
        this.nome_solicitante = atividadeDTP.getNome_solicitante();
        this.telefone_solicitante = atividadeDTP.getTelefone_solicitante();
        this.referencia_endereco = atividadeDTP.getReferencia_endereco();
        this.horaRecebida = atividadeDTP.getHoraRecebida();
        this.origem = atividadeDTP.getOrigem();
        this.setorRota = atividadeDTP.getSetorRota();
        this.flagRegistro = atividadeDTP.isFlagRegistro();
    }

    /**
     * This setter sits apart from its getter getIdAtividade further down; both use long.
     */
    public void setIdAtividade(long idAtividade) {
        this.idAtividade = idAtividade;
    }

    public String getNrDocumento() {
        return nrDocumento;
    }

    public void setNrDocumento(String nrDocumento) {
        this.nrDocumento = nrDocumento;
    }

    public String getDtRegistro() {
        return dtRegistro;
    }

    public void setDtRegistro(String dtRegistro) {
        this.dtRegistro = dtRegistro;
    }

    public String getDtExecucaoPrevista() {
        return dtExecucaoPrevista;
    }

    public void setDtExecucaoPrevista(String dtExecucaoPrevista) {
        this.dtExecucaoPrevista = dtExecucaoPrevista;
    }

    public String getDtExecucao() {
        return dtExecucao;
    }

    public void setDtExecucao(String dtExecucao) {
        this.dtExecucao = dtExecucao;
    }

    public String getDtConclusaoPrevista() {
        return dtConclusaoPrevista;
    }

    public void setDtConclusaoPrevista(String dtConclusaoPrevista) {
        this.dtConclusaoPrevista = dtConclusaoPrevista;
    }

    public String getDtConclusao() {
        return dtConclusao;
    }

    public void setDtConclusao(String dtConclusao) {
        this.dtConclusao = dtConclusao;
    }

    public String getEnderecoComp() {
        return enderecoComp;
    }

    public void setEnderecoComp(String enderecoComp) {
        this.enderecoComp = enderecoComp;
    }

    public boolean isConcluida() {
        return concluida;
    }

    public void setConcluida(boolean concluida) {
        this.concluida = concluida;
    }

    public String getNic() {
        return nic;
    }

    public void setNic(String nic) {
        this.nic = nic;
    }

    public String getMedidor() {
        return medidor;
    }

    public void setMedidor(String medidor) {
        this.medidor = medidor;
    }

    public String getPrio() {
        return prio;
    }

    public void setPrio(String prio) {
        this.prio = prio;
    }

    public String getMatriculaImovel() {
        return matriculaImovel;
    }

    public void setMatriculaImovel(String matriculaImovel) {
        this.matriculaImovel = matriculaImovel;
    }

    public String getTelefone_residencial() {
        return telefone_residencial;
    }

    public void setTelefone_residencial(String telefone_residencial) {
        this.telefone_residencial = telefone_residencial;
    }

    public String getTelefone_comercial() {
        return telefone_comercial;
    }

    public void setTelefone_comercial(String telefone_comercial) {
        this.telefone_comercial = telefone_comercial;
    }

    public String getNome_solicitante() {
        return nome_solicitante;
    }

    public void setNome_solicitante(String nome_solicitante) {
        this.nome_solicitante = nome_solicitante;
    }

    public String getTelefone_solicitante() {
        return telefone_solicitante;
    }

    public void setTelefone_solicitante(String telefone_solicitante) {
        this.telefone_solicitante = telefone_solicitante;
    }

    public String getReferencia_endereco() {
        return referencia_endereco;
    }

    public void setReferencia_endereco(String referencia_endereco) {
        this.referencia_endereco = referencia_endereco;
    }

    public String getHoraRecebida() {
        return horaRecebida;
    }

    public void setHoraRecebida(String horaRecebida) {
        this.horaRecebida = horaRecebida;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the full long id; narrowing it to int loses the high bits of large values.
     */
    public long getIdAtividade() {
        return idAtividade;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public int getIdAtividadeVinculada() {
        return idAtividadeVinculada;
    }

    public void setIdAtividadeVinculada(int idAtividadeVinculada) {
        this.idAtividadeVinculada = idAtividadeVinculada;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getBa() {
        return ba;
    }

    public void setBa(String ba) {
        this.ba = ba;
    }

    public String getTerminalFisico() {
        return terminalFisico;
    }

    public void setTerminalFisico(String terminalFisico) {
        this.terminalFisico = terminalFisico;
    }

    public String getTerminalPublico() {
        return terminalPublico;
    }

    public void setTerminalPublico(String terminalPublico) {
        this.terminalPublico = terminalPublico;
    }

    public String getPromessa() {
        return promessa;
    }

    public void setPromessa(String promessa) {
        this.promessa = promessa;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getResumo() {
        return resumo;
    }

    public void setResumo(String resumo) {
        this.resumo = resumo;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getGuidUnidadeEstoque() {
        return guidUnidadeEstoque;
    }

    public void setGuidUnidadeEstoque(String guidUnidadeEstoque) {
        this.guidUnidadeEstoque = guidUnidadeEstoque;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public String getSetorRota() {
        return setorRota;
    }

    public void setSetorRota(String setorRota) {
        this.setorRota = setorRota;
    }

    public boolean isFlagRegistro() {
        return flagRegistro;
    }

    public void setFlagRegistro(boolean flagRegistro) {
        this.flagRegistro = flagRegistro;
    }

    public int getNumeroVisitas() {
        return numeroVisitas;
    }

    /**
     * This is the only way numeroVisitas gets a value. After using the copy constructor, call it
     * with the source's getNumeroVisitas() to keep the count.
     */
    public void setNumeroVisitas(int numeroVisitas) {
        this.numeroVisitas = numeroVisitas;
    }
}
