/*
 * Holds one material entry tied to an activity: material and activity ids, two descriptions, a
 * quantity, a serial, a request date, a guid, two int sync markers, a note and a JSON string. It
 * is a mutable Serializable holder. The five-argument constructor fills the core fields and the
 * setters fill the rest, and none of them validates input. MaterialAplicadoDAO has the same fields
 * but keeps sync and syncOff as booleans and has no json field, so copying between the two needs a
 * conversion.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class MatMaterialAplicadoDAO implements Serializable {


    private int id;
    private int idFuncionario;
    private int idAtividade;
    private int idMaterial;
    private String descricaoMaterial;
    private String descricaoGrupo;
    private double quantidade;
    private String serialMaterial;
    private String dataSolicitacao;
    private String guid;
    /**
     * Both markers are kept as int, not boolean. The class puts no limit on their values, so the
     * callers decide what each number means.
     */
    private int sync;
    private int syncOff;
    private String obs;
    /**
     * A raw string. Nothing here parses it or checks that it holds JSON.
     */
    private String json;


    /**
     * Sets id to 0, which is also the int default, so a new instance starts with id 0.
     */
    public MatMaterialAplicadoDAO(){
        this.id = 0;
    }

    /**
     * The argument order puts idMaterial before idAtividade, so swapping the two ints still
     * compiles and stores them in the wrong fields. quantidade is a boxed Double unboxed into a
     * double field, so passing null throws NullPointerException. Example: new
     * MatMaterialAplicadoDAO(7, 3, "x", 2.5, d) gives idMaterial 7, idAtividade 3 and quantidade
     * 2.5. idFuncionario, guid, obs, json and both sync fields keep their defaults.
     */
    public MatMaterialAplicadoDAO( int idMaterial, int idAtividade, String descricao, Double quantidade, String dataSolicitacao){
        this.id = 0;
        this.idAtividade = idAtividade;
        this.idMaterial = idMaterial;
        // The descricao argument goes to descricaoMaterial only. descricaoGrupo and serialMaterial
        // stay null here.
        this.descricaoMaterial = descricao;
        this.quantidade = quantidade;
        this.dataSolicitacao = dataSolicitacao;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public int getIdMaterial() {
        return idMaterial;
    }

    public void setIdMaterial(int idMaterial) {
        this.idMaterial = idMaterial;
    }

    public String getDescricaoMaterial() {
        return descricaoMaterial;
    }

    public void setDescricaoMaterial(String descricaoMaterial) {
        this.descricaoMaterial = descricaoMaterial;
    }

    public String getDescricaoGrupo() {
        return descricaoGrupo;
    }

    public void setDescricaoGrupo(String descricaoGrupo) {
        this.descricaoGrupo = descricaoGrupo;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public String getSerialMaterial() {
        return serialMaterial;
    }

    public void setSerialMaterial(String serialMaterial) {
        this.serialMaterial = serialMaterial;
    }

    public String getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(String dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public int getSyncOff() {
        return syncOff;
    }

    public void setSyncOff(int syncOff) {
        this.syncOff = syncOff;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
