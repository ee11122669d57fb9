/*
 * Holds one movement of a material between an origin and a destination, each given as a
 * guidUnidadeEstoque string. It also holds the quantity, LoteSerial, idMaterial, materialGuid, a
 * JSON string, its own guid and an int sync marker. It is a mutable Serializable holder with no
 * checks. Nothing here stops the origin and destination from being equal or null.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class MatMaterialMovimentacaoDAO implements Serializable {

    private int id;
    private String guidUnidadeEstoqueOrigem;
    private String guidUnidadeEstoqueDestino;
    /**
     * Uses capitalized field names as in MatMaterialDAO. The setters rely on the case difference
     * from their parameters to assign without this.
     */
    private double Quantidade;
    private int idMaterial;
    private String LoteSerial;
    private String materialGuid;
    private String json;
    private String guid;
    /**
     * An int here, while MaterialMovimentacaoDAO keeps sync as a boolean, so moving values between
     * them needs an explicit mapping.
     */
    private int sync;

    /**
     * Only id is assigned, to 0. Both stock guids start null until their setters run.
     */
    public MatMaterialMovimentacaoDAO(){
        this.id = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdMaterial() {
        return idMaterial;
    }

    public void setIdMaterial(int idMaterial) {
        this.idMaterial = idMaterial;
    }

    public String getMaterialGuid() {
        return materialGuid;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    public String getLoteSerial() {
        return LoteSerial;
    }

    public void setLoteSerial(String loteSerial) {
        LoteSerial = loteSerial;
    }

    public double getQuantidade() {
        return Quantidade;
    }

    public void setQuantidade(double quantidade) {
        Quantidade = quantidade;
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

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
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

}
