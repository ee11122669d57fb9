/*
 * Holds one material record: a quantity, a LoteSerial string, a status, a name, a stored JSON
 * string, materialGuid, guidUnidadeEstoque, the record's own guid and an int sync marker. It is a
 * mutable Serializable holder. Nothing here links the fields to each other or checks their values.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class MatMaterialDAO implements Serializable{

    private int id;
    /**
     * Quantidade and LoteSerial start with a capital letter. Anything that reads fields by
     * reflection sees those names, while the accessors are getQuantidade and getLoteSerial.
     */
    private double Quantidade;
    private int idMaterial;
    private String LoteSerial;
    private String matStatus;
    private String nome;
    private String materialGuid;
    private String json;
    private String guidUnidadeEstoque;
    private String guid;
    private int sync;

    /**
     * Only id is set, to 0. Every other field keeps its default: null for strings and 0 for
     * numbers.
     */
    public MatMaterialDAO(){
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

    /**
     * The parameter is lower case and the field upper case, so the plain assignment needs no this.
     * If the parameter were renamed to LoteSerial, it would assign to itself and the field would
     * never change.
     */
    public void setLoteSerial(String loteSerial) {
        LoteSerial = loteSerial;
    }

    public double getQuantidade() {
        return Quantidade;
    }

    /**
     * Follows the same pattern as setLoteSerial: the field differs from the parameter only in
     * case.
     */
    public void setQuantidade(double quantidade) {
        Quantidade = quantidade;
    }


    public String getMatStatus() { return this.matStatus; }

    public void setMatStatus(String matStatus) { this.matStatus = matStatus; }

    public String getNome(){
        return this.nome;
    }

    public void setNome(String nom){
        this.nome = nom;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getGuidUnidadeEstoque() {
        return guidUnidadeEstoque;
    }

    public void setGuidUnidadeEstoque(String guidUnidadeEstoque) {
        this.guidUnidadeEstoque = guidUnidadeEstoque;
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
