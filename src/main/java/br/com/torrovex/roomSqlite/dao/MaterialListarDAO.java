/*
 * Holds one catalogue material as private fields with getters and setters that store and return
 * values unchanged. It carries the same catalogue fields as MaterialDAO (ids, group, name, NCM and
 * internal codes, unit) but no stock quantity, lot, serial, flags or sync state.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A material of the company catalogue, as listed for choice.
 */
public class MaterialListarDAO implements Serializable {
    /**
     * id is kept apart from idMaterial; nothing here derives one from the other, and both read 0
     * until set.
     */
    private int id;
    private int idMaterial;
    private int idEmpresa;
    private int idMaterialGrupo;
    private String nome;
    /**
     * The codes are text, so any leading zeros in them are kept.
     */
    private String codigoNCM;
    private String codigoInterno;
    private String unidade;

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

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getIdMaterialGrupo() {
        return idMaterialGrupo;
    }

    public void setIdMaterialGrupo(int idMaterialGrupo) {
        this.idMaterialGrupo = idMaterialGrupo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodigoNCM() {
        return codigoNCM;
    }

    public void setCodigoNCM(String codigoNCM) {
        this.codigoNCM = codigoNCM;
    }

    public String getCodigoInterno() {
        return codigoInterno;
    }

    public void setCodigoInterno(String codigoInterno) {
        this.codigoInterno = codigoInterno;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }
}
