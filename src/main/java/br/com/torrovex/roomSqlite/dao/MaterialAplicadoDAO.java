/*
 * Holds one material entry tied to an activity and an idFuncionario, with two descriptions, a
 * quantity, a serial, a request date, a guid, a note and two boolean sync flags. It is a mutable
 * Serializable holder with unchecked setters. It has the same fields as MatMaterialAplicadoDAO
 * except json. Here sync and syncOff are booleans, so copying between the two classes has to map
 * an int to true or false. The accessors are also isSync and isSyncOff rather than getSync and
 * getSyncOff.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class MaterialAplicadoDAO  implements Serializable {


    private int id;
    private int idFuncionario;
    private int idAtividade;
    private int idMaterial;
    private String descricaoMaterial;
    private String descricaoGrupo;
    /**
     * A double, so fractional amounts such as 1.5 are kept. The setter accepts any value,
     * including negative numbers and NaN.
     */
    private double quantidade;
    private String serialMaterial;
    private String dataSolicitacao;
    private String guid;
    /**
     * Both flags start false. Nothing in the class changes them, so they move only through setSync
     * and setSyncOff.
     */
    private boolean sync;
    private boolean syncOff;
    private String obs;


    /**
     * Sets id to 0, the same as the int default. This is the only constructor, so every other
     * field is filled through setters.
     */
    public MaterialAplicadoDAO(){
        this.id = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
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

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(String dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isSyncOff() {
        return syncOff;
    }

    public void setSyncOff(boolean syncOff) {
        this.syncOff = syncOff;
    }

}
