/*
 * Holds one stock entry of a material in the technician's hands. It mixes catalogue data (name,
 * codes, unit, group) with stock data (quantity, lot or serial, origin) and application flags.
 * Every field is private, and each getter and setter stores or returns it unchanged, so no rule
 * between fields is enforced here. The class is Serializable, so a whole entry can be written out
 * with Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A material held in the technician's stock: quantity, lot or serial and the flags that say how it
 * may be applied.
 */
public class MaterialDAO implements Serializable {
    /**
     * idMaterialEstoque and idMaterial are separate ints set independently; nothing here derives
     * one from the other.
     */
    private int idMaterialEstoque;
    private int idMaterial;
    private int idEmpresa;
    private int idMaterialGrupo;
    /**
     * guidMaterial, guidUnidadeEstoque and guidAlmoxarifadoOrigem are text references that stay
     * null until set; nothing here generates them.
     */
    private String guidMaterial;
    private String nome;
    private String codigoNCM;
    private String codigoInterno;
    private String unidade;
    /**
     * status is free text with no fixed set of values here.
     */
    private String status;
    /**
     * estoqueMinino is a float while quantidade is a double. Comparing them widens the float to
     * double, so a minimum of 0.1f is compared as 0.10000000149011612, not 0.1.
     */
    private float estoqueMinino;
    /**
     * flagSN and flagLote are independent booleans; nothing here stops both being true or both
     * false, and loteSerial is a single field that serves whichever applies.
     */
    private boolean flagSN;
    private boolean flagLote;
    private boolean flagProvisorio;
    private boolean flagAlertaEstoqueMinimo;
    /**
     * quantidade is a double, so fractional amounts such as 2.5 are kept; nothing here stops it
     * from going negative.
     */
    private double quantidade;
    private String loteSerial;
    private String guidUnidadeEstoque;
    private String guidAlmoxarifadoOrigem;
    /**
     * flagAplUnica, like the other flags, reads false when never set.
     */
    private boolean flagAplUnica;
    /**
     * Starts false, the Java default, so a new entry reads as not synced until setSync(true) is
     * called.
     */
    private boolean sync;

    public int getIdMaterialEstoque() {
        return idMaterialEstoque;
    }

    public void setIdMaterialEstoque(int idMaterialEstoque) {
        this.idMaterialEstoque = idMaterialEstoque;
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

    public String getGuidMaterial() {
        return guidMaterial;
    }

    public void setGuidMaterial(String guidMaterial) {
        this.guidMaterial = guidMaterial;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getEstoqueMinino() {
        return estoqueMinino;
    }

    public void setEstoqueMinino(float estoqueMinino) {
        this.estoqueMinino = estoqueMinino;
    }

    public boolean isFlagSN() {
        return flagSN;
    }

    public void setFlagSN(boolean flagSN) {
        this.flagSN = flagSN;
    }

    public boolean isFlagLote() {
        return flagLote;
    }

    public void setFlagLote(boolean flagLote) {
        this.flagLote = flagLote;
    }

    public boolean isFlagProvisorio() {
        return flagProvisorio;
    }

    public void setFlagProvisorio(boolean flagProvisorio) {
        this.flagProvisorio = flagProvisorio;
    }

    public boolean isFlagAlertaEstoqueMinimo() {
        return flagAlertaEstoqueMinimo;
    }

    public void setFlagAlertaEstoqueMinimo(boolean flagAlertaEstoqueMinimo) {
        this.flagAlertaEstoqueMinimo = flagAlertaEstoqueMinimo;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public String getLoteSerial() {
        return loteSerial;
    }

    public void setLoteSerial(String loteSerial) {
        this.loteSerial = loteSerial;
    }

    public String getGuidUnidadeEstoque() {
        return guidUnidadeEstoque;
    }

    public void setGuidUnidadeEstoque(String guidUnidadeEstoque) {
        this.guidUnidadeEstoque = guidUnidadeEstoque;
    }

    public String getGuidAlmoxarifadoOrigem() {
        return guidAlmoxarifadoOrigem;
    }

    public void setGuidAlmoxarifadoOrigem(String guidAlmoxarifadoOrigem) {
        this.guidAlmoxarifadoOrigem = guidAlmoxarifadoOrigem;
    }

    public boolean isFlagAplUnica() {
        return flagAplUnica;
    }

    public void setFlagAplUnica(boolean flagAplUnica) {
        this.flagAplUnica = flagAplUnica;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
