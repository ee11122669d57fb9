/*
 * Holds one material line of a kit as private fields with pass-through getters and setters. The
 * material's description, internal code and group name are carried as text on the item itself, so
 * a line can be shown from this object alone. The two transient fields hold screen state only and
 * are dropped by Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One material of a kit with the quantity the kit applies. status and selecionado only live on
 * screen; they are not stored.
 */
public class MaterialKitItemDAO implements Serializable {
    private int id;
    /**
     * id_kit and id_kit_material are plain ints; nothing here checks them against a kit or
     * material record.
     */
    private int id_kit;
    private int id_kit_material;
    /**
     * quantidade is a double, so fractional quantities such as 0.5 are kept as given.
     */
    private double quantidade;
    private String unidade;
    private String descricao_material;
    private String codigo_interno_material;
    private String descricao_grupo_material;
    private transient String status;
    /**
     * After deserialization, status reads null and selecionado reads false, so a selection made on
     * screen does not survive being written out and read back.
     */
    private transient boolean selecionado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_kit() {
        return id_kit;
    }

    public void setId_kit(int id_kit) {
        this.id_kit = id_kit;
    }

    public int getId_kit_material() {
        return id_kit_material;
    }

    public void setId_kit_material(int id_kit_material) {
        this.id_kit_material = id_kit_material;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getDescricao_material() {
        return descricao_material;
    }

    public void setDescricao_material(String descricao_material) {
        this.descricao_material = descricao_material;
    }

    public String getCodigo_interno_material() {
        return codigo_interno_material;
    }

    public void setCodigo_interno_material(String codigo_interno_material) {
        this.codigo_interno_material = codigo_interno_material;
    }

    public String getDescricao_grupo_material() {
        return descricao_grupo_material;
    }

    public void setDescricao_grupo_material(String descricao_grupo_material) {
        this.descricao_grupo_material = descricao_grupo_material;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }
}
