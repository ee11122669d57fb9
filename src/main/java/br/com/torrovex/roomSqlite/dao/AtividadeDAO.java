/*
 * Holds one activity record as a flat, Serializable bean of ids, status, address, contact, date
 * and sync fields. It is filled either field by field through setters, or in one step by copying
 * from an AtividadeAuxDAO or an AtividadeSupResponse. Both copying constructors read each value
 * from their argument and assign it straight to the matching field, with no conversion or
 * validation. Gson annotations rename two fields in JSON, so the keys for the promise date and for
 * nic differ from their Java names. All dates and the received hour are kept as text exactly as
 * given.
 */
package br.com.torrovex.roomSqlite.dao;

import br.com.torrovex.supervisor.AtividadeSupResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, and String is Serializable, so Java serialization of this
 * class needs no custom handling.
 */
public class AtividadeDAO implements Serializable {

    /**
     * Activity key held as a long. The detail beans AtividadeDadosInstalacaoTipoDAO and
     * AtividadeHistoricoConsumoDAO carry an idAtividade of the same type.
     */
    private long idAtividade;

    /**
     * This int is separate from idAtividade. The AtividadeSupResponse constructor never assigns
     * it, so such copies keep 0 until setId is called.
     */
    private int id;

    private int idFuncionario;

    private int idStatus;

    private int idAtividadeTipo;

    /**
     * Left at 0 by the AtividadeSupResponse constructor; only the AtividadeAuxDAO constructor or
     * setIdAtividadeVinculada gives it a value.
     */
    private int idAtividadeVinculada;

    private int ordem;

    private String status;

    /**
     * Stays null when the object is built from an AtividadeSupResponse, since that constructor
     * does not copy it.
     */
    private String documento;



    private String ba;

    private String terminalFisico;

    private String terminalPublico;

    /**
     * Gson reads and writes this field under the key dtPromessa, not promessa. The Java field can
     * be renamed freely, but changing the annotation value breaks matching with existing JSON.
     */
    @SerializedName("dtPromessa")
    private String promessa;

    private String latitude;

    private String longitude;

    private String endereco;

    private String descricao;

    private String resumo;

    private String cliente;

    private String guidUnidadeEstoque;

    /**
     * Copied from either source as given; nothing in this class flips it on its own, so it changes
     * only through setSync or a constructor.
     */
    private boolean sync;

    private String nrDocumento;

    private String dtRegistro;

    private String dtExecucaoPrevista;

    private String dtExecucao;

    private String dtConclusaoPrevista;

    private String dtConclusao;

    /**
     * Like documento, this stays null for objects built from an AtividadeSupResponse.
     */
    private String enderecoComp;

    private boolean concluida;

    /**
     * Gson maps this field to the key ba_original. That matches the supervisor constructor, which
     * fills nic from getBa_original.
     */
    @SerializedName("ba_original")
    private String nic;

    private String medidor;

    private String prio;

    private String matriculaImovel;

    /**
     * Unannotated fields such as this one map, under Gson's default naming, to a key equal to the
     * field name, underscores included.
     */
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
     * Plain int with no bounds check; zero or negative values are stored exactly as passed.
     */
    private int numeroVisitas;

    /**
     * Builds an empty record that setters then fill. When a no-argument constructor is present,
     * Gson uses it to create instances before setting fields.
     */
    public AtividadeDAO() {
    }


    /**
     * Copies every field of the auxiliary record one to one. This includes id,
     * idAtividadeVinculada, documento and enderecoComp, which the supervisor constructor leaves
     * unset. A null argument throws NullPointerException at the first getter call, before any
     * field is assigned.
     */
    public AtividadeDAO(AtividadeAuxDAO atividadeAux){
        this.idAtividade = atividadeAux.getIdAtividade();
        this.id = atividadeAux.getId();
        this.idFuncionario = atividadeAux.getIdFuncionario();
        this.idStatus = atividadeAux.getIdStatus();
        this.idAtividadeTipo = atividadeAux.getIdAtividadeTipo();
        this.idAtividadeVinculada = atividadeAux.getIdAtividadeVinculada();
        this.ordem = atividadeAux.getOrdem();
        this.status = atividadeAux.getStatus();
        this.documento = atividadeAux.getDocumento();
        this.ba = atividadeAux.getBa();
        this.terminalFisico = atividadeAux.getTerminalFisico();
        this.terminalPublico = atividadeAux.getTerminalPublico() ;
        this.promessa = atividadeAux.getPromessa();
        this.latitude = atividadeAux.getLatitude();
        this.longitude = atividadeAux.getLongitude();
        this.endereco = atividadeAux.getEndereco();
        this.descricao = atividadeAux.getDescricao();
        this.resumo = atividadeAux.getResumo();
        this.cliente  = atividadeAux.getCliente();
        this.guidUnidadeEstoque = atividadeAux.getGuidUnidadeEstoque();
        this.sync = atividadeAux.isSync() ;
        this.nrDocumento = atividadeAux.getNrDocumento();
        this.dtRegistro = atividadeAux.getDtRegistro();
        this.dtExecucaoPrevista = atividadeAux.getDtExecucaoPrevista();
        this.dtExecucao = atividadeAux.getDtExecucao();
        this.dtConclusaoPrevista = atividadeAux.getDtConclusaoPrevista();
        this.dtConclusao = atividadeAux.getDtConclusao();
        this.enderecoComp = atividadeAux.getEnderecoComp();
        this.concluida = atividadeAux.isConcluida();
        // Here nic comes from getNic, whereas the supervisor constructor takes it from
        // getBa_original.
        this.nic = atividadeAux.getNic();
        this.medidor = atividadeAux.getMedidor();
        this.prio = atividadeAux.getPrio();
        this.matriculaImovel = atividadeAux.getMatriculaImovel();
        this. telefone_residencial = atividadeAux.getTelefone_residencial();
        this.telefone_comercial = atividadeAux.getTelefone_comercial();
        this.nome_solicitante = atividadeAux.getNome_solicitante();
        this.telefone_solicitante = atividadeAux.getTelefone_solicitante();
        this.referencia_endereco = atividadeAux.getReferencia_endereco();
        this.horaRecebida = atividadeAux.getHoraRecebida();
        this.origem = atividadeAux.getOrigem();
        this.setorRota = atividadeAux.getSetorRota();
        this.flagRegistro = atividadeAux.isFlagRegistro();
        this.numeroVisitas = atividadeAux.getNumeroVisitas();

    }

    /**
     * Builds the record from a supervisor response. id, idAtividadeVinculada, documento and
     * enderecoComp are never assigned, so they keep 0 or null. A null argument throws
     * NullPointerException on the first getter call.
     */
    public AtividadeDAO(AtividadeSupResponse atividadeAux){
        this.idAtividade = atividadeAux.getIdAtividade();
        this.idFuncionario = atividadeAux.getIdFuncionario();
        this.idStatus = atividadeAux.getIdStatus();
        this.idAtividadeTipo = atividadeAux.getIdAtividadeTipo();
        this.ordem = atividadeAux.getOrdem();
        this.status = atividadeAux.getStatus();
        this.ba = atividadeAux.getBa();
        // The response's original ba value goes into nic, so after this copy getNic returns what
        // the response calls ba_original, while getBa returns its current ba.
        this.nic = atividadeAux.getBa_original();
        this.terminalFisico = atividadeAux.getTerminalFisico();
        this.terminalPublico = atividadeAux.getTerminalPublico() ;
        this.promessa = atividadeAux.getPromessa();
        this.latitude = atividadeAux.getLatitude();
        this.longitude = atividadeAux.getLongitude();
        this.endereco = atividadeAux.getEndereco();
        this.descricao = atividadeAux.getDescricao();
        this.resumo = atividadeAux.getResumo();
        this.cliente  = atividadeAux.getCliente();
        this.guidUnidadeEstoque = atividadeAux.getGuidUnidadeEstoque();
        this.sync = atividadeAux.isSync() ;
        this.nrDocumento = atividadeAux.getNrDocumento();
        // The five dates are read directly from the response's public data* fields rather than
        // through getters. Each is mapped onto the dt* field of the same meaning: dataRegistro to
        // dtRegistro, and so on through dataConclusao to dtConclusao.
        this.dtRegistro = atividadeAux.dataRegistro;
        this.dtExecucaoPrevista = atividadeAux.dataExecucaoPrevista;
        this.dtExecucao = atividadeAux.dataExecucao;
        this.dtConclusaoPrevista = atividadeAux.dataConclusaoPrevista;
        this.dtConclusao = atividadeAux.dataConclusao;
        this.concluida = atividadeAux.isConcluida();
        this.medidor = atividadeAux.getMedidor();
        this.prio = atividadeAux.getPrio();
        this.matriculaImovel = atividadeAux.getMatriculaImovel();
        this. telefone_residencial = atividadeAux.getTelefone_residencial();
        this.telefone_comercial = atividadeAux.getTelefone_comercial();
        this.nome_solicitante = atividadeAux.getNome_solicitante();
        this.telefone_solicitante = atividadeAux.getTelefone_solicitante();
        this.referencia_endereco = atividadeAux.getReferencia_endereco();
        this.horaRecebida = atividadeAux.getHoraRecebida();
        this.origem = atividadeAux.getOrigem();
        this.setorRota = atividadeAux.getSetorRota();
        this.flagRegistro = atividadeAux.isFlagRegistro();
        this.numeroVisitas = atividadeAux.getNumeroVisitas();

    }

    /**
     * The only way to change idAtividade after construction. It takes a long, so int ids passed by
     * callers widen without loss.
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

    /**
     * Returns the value Gson exchanges under the ba_original key; no JSON key named nic exists for
     * this class.
     */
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

    /**
     * Returns the value stored under the JSON key dtPromessa.
     */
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

    /**
     * Reflects whatever the last constructor or setSync call stored; it is never recomputed from
     * other fields.
     */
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

    /**
     * The flag is copied from both sources and is not derived from concluida or idStatus.
     */
    public boolean isFlagRegistro() {
        return flagRegistro;
    }

    public void setFlagRegistro(boolean flagRegistro) {
        this.flagRegistro = flagRegistro;
    }

    public int getNumeroVisitas() {
        return numeroVisitas;
    }

    public void setNumeroVisitas(int numeroVisitas) {
        this.numeroVisitas = numeroVisitas;
    }
}
