/*
 * Maps one JSON dependency link between two checklist template items, with the values and flags
 * that go with it, through Gson @SerializedName keys. CklDAO keeps lists of these in
 * listaDependencia and listaDependentes. Because this class is Serializable, those lists can go
 * through Java serialization with the item.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CklTemplateItemFluxoDAO implements Serializable {

    /**
     * Gson reads this field from the key spelled idTemplateItemFlluxo, exactly as written. The
     * JSON must use that spelling for the id to be filled; otherwise it stays 0.
     */
    @SerializedName("idTemplateItemFlluxo")
    private int idTemplateItemFluxo;

    /**
     * idTemplateItemAtual and idTemplateItemProximo are two separate int ids, and this class holds
     * them without checking either.
     */
    @SerializedName("idTemplateItemAtual")
    private int idTemplateItemAtual;

    @SerializedName("idTemplateItemProximo")
    private int idTemplateItemProximo;

    /**
     * ordem is a String here, while CklDAO keeps an int ordem and a separate ordemString.
     */
    @SerializedName("ordem")
    private String ordem;

    @SerializedName("valorAtual")
    private String valorAtual;

    @SerializedName("valorDependencia")
    private String valorDependencia;
    /**
     * The JSON key is disabled, while the field and its accessors use disable.
     */
    @SerializedName("disabled")
    private boolean disable;
    @SerializedName("obrigatorio")
    private boolean obrigatorio;

    @SerializedName("idEntidadeAux")
    private long idEntidadeAux;
    @SerializedName("entidadeAux")
    private String entidadeAux;

    public boolean isObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public String getValorAtual() {
        return valorAtual;
    }

    public void setValorAtual(String valorAtual) {
        this.valorAtual = valorAtual;
    }

    public int getIdTemplateItemFluxo() {
        return idTemplateItemFluxo;
    }

    public void setIdTemplateItemFluxo(int idTemplateItemFluxo) {
        this.idTemplateItemFluxo = idTemplateItemFluxo;
    }

    public int getIdTemplateItemAtual() {
        return idTemplateItemAtual;
    }

    public void setIdTemplateItemAtual(int idTemplateItemAtual) {
        this.idTemplateItemAtual = idTemplateItemAtual;
    }

    public int getIdTemplateItemProximo() {
        return idTemplateItemProximo;
    }

    public void setIdTemplateItemProximo(int idTemplateItemProximo) {
        this.idTemplateItemProximo = idTemplateItemProximo;
    }

    public String getOrdem() {
        return ordem;
    }

    public void setOrdem(String ordem) {
        this.ordem = ordem;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public String getValorDependencia() {
        return valorDependencia;
    }

    public void setValorDependencia(String valorDependencia) {
        this.valorDependencia = valorDependencia;
    }

    public long getIdEntidadeAux() {
        return idEntidadeAux;
    }

    public void setIdEntidadeAux(long idEntidadeAux) {
        this.idEntidadeAux = idEntidadeAux;
    }

    public String getEntidadeAux() {
        return entidadeAux;
    }

    public void setEntidadeAux(String entidadeAux) {
        this.entidadeAux = entidadeAux;
    }
}
