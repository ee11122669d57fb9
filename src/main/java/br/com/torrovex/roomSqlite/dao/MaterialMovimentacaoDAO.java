/*
 * Holds one material movement: the material as idMaterial, idMaterialGrupo, guidMaterial and
 * materialNome, plus movimentacaoTipo and loteSerial. It also carries origin and destination
 * guidUnidadeEstoque strings, an idMaterialEstoqueOrigem, a quantity, descBA and numeroBA, motivo,
 * obs, codEncerramento, its own guid and a boolean sync flag. It is a mutable Serializable holder.
 * Each field has a plain getter and setter that checks and derives nothing, so any rule tying
 * fields together has to be kept by the callers.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class MaterialMovimentacaoDAO implements Serializable {

    private int id;
    private int idMaterialGrupo;
    private int idMaterial;
    private String descBA;
    private String numeroBA;
    private String motivo;
    private String materialNome;
    /**
     * A free string. The class does not restrict which values it accepts.
     */
    private String movimentacaoTipo;
    private String loteSerial;
    /**
     * This class uses the name guidMaterial, while MatMaterialDAO and MatMaterialMovimentacaoDAO
     * use materialGuid. Any copying that matches fields by name will skip it.
     */
    private String guidMaterial;
    private String guidUnidadeEstoqueOrigem;
    private String guidUnidadeEstoqueDestino;
    /**
     * A boolean here, while MatMaterialMovimentacaoDAO stores sync as an int. Converting between
     * the two needs an explicit mapping.
     */
    private boolean sync;
    /**
     * The origin appears twice, as this int and as guidUnidadeEstoqueOrigem. Nothing here keeps
     * the two in agreement, and the int stays 0 when unset.
     */
    private int idMaterialEstoqueOrigem;
    /**
     * Unlike MatMaterialMovimentacaoDAO, this field is lower case, so getQuantidade and
     * setQuantidade match the field name directly.
     */
    private double quantidade;
    private String obs;
    private String guid;
    private String codEncerramento;


    /**
     * Only id is assigned. Strings start null, numbers start at 0 and sync starts false.
     */
    public MaterialMovimentacaoDAO(){
        this.id = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdMaterialGrupo() {
        return idMaterialGrupo;
    }

    public void setIdMaterialGrupo(int idMaterialGrupo) {
        this.idMaterialGrupo = idMaterialGrupo;
    }

    public int getIdMaterial() {
        return idMaterial;
    }

    public void setIdMaterial(int idMaterial) {
        this.idMaterial = idMaterial;
    }

    public int getIdMaterialEstoqueOrigem() {
        return idMaterialEstoqueOrigem;
    }

    public void setIdMaterialEstoqueOrigem(int idMaterialEstoqueOrigem) {
        this.idMaterialEstoqueOrigem = idMaterialEstoqueOrigem;
    }

    public String getGuidMaterial() {
        return guidMaterial;
    }

    public void setGuidMaterial(String guidMaterial) {
        this.guidMaterial = guidMaterial;
    }

    public String getMaterialNome() {
        return materialNome;
    }

    public void setMaterialNome(String materialNome) {
        this.materialNome = materialNome;
    }

    public String getMovimentacaoTipo() {
        return movimentacaoTipo;
    }

    public void setMovimentacaoTipo(String movimentacaoTipo) {
        this.movimentacaoTipo = movimentacaoTipo;
    }

    public String getLoteSerial() {
        return loteSerial;
    }

    public void setLoteSerial(String loteSerial) {
        this.loteSerial = loteSerial;
    }

    public String getGuidUnidadeEstoqueOrigem() {
        return guidUnidadeEstoqueOrigem;
    }

    public void setGuidUnidadeEstoqueOrigem(String guidUnidadeEstoqueOrigem) {
        this.guidUnidadeEstoqueOrigem = guidUnidadeEstoqueOrigem;
    }

    public String getGuidUnidadeEstoqueDestino() {
        return guidUnidadeEstoqueDestino;
    }

    public void setGuidUnidadeEstoqueDestino(String guidUnidadeEstoqueDestino) {
        this.guidUnidadeEstoqueDestino = guidUnidadeEstoqueDestino;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public String getNumeroBA() {
        return numeroBA;
    }

    public void setNumeroBA(String numeroBA) {
        this.numeroBA = numeroBA;
    }

    public String getDescBA() {
        return descBA;
    }

    public void setDescBA(String descBA) {
        this.descBA = descBA;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getCodEncerramento() {
        return codEncerramento;
    }

    public void setCodEncerramento(String codEncerramento) {
        this.codEncerramento = codEncerramento;
    }
}
