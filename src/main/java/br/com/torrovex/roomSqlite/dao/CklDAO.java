/*
 * Holds one checklist item with its template links, type, label, value, default value, limits,
 * flags and two lists of CklTemplateItemFluxoDAO dependency links. It supports both Java
 * serialization and Android Parcelable. writeToParcel writes the scalar fields in a fixed order,
 * and the Parcel constructor reads them back in that same order, which is the only thing tying the
 * two together. The two lists are not written to the Parcel, so a copy rebuilt by CREATOR has them
 * null. Java serialization carries the lists along when the list implementation is serializable.
 */
package br.com.torrovex.roomSqlite.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CklDAO implements Serializable, Parcelable {
    private int id = 0;

    private int idTemplateItem;

    private int idTemplate;

    private int ordem;

    /**
     * Held apart from the int ordem; neither is derived from the other here.
     */
    private String ordemString;

    private boolean obrigatorio;

    private boolean disable;

    private String tipo;

    private String label;

    private String data;

    private long idEntidade;

    private String valor;

    private String valorPadrao;

    private boolean sync;

    private String guid;

    private int idDependencia;

    private String valorDependencia;

    private int nivel;

    /**
     * Starts true, so an item built with either public constructor is visible until
     * setVisivel(false); an unparcelled copy takes the value that writeToParcel wrote instead.
     */
    private boolean visivel = true;

    private long idEntidadeAux;

    private String entidadeAux;

    /**
     * limiteCaracteres, valorMinimo and valorMaximo are stored only; nothing in this class checks
     * valor against them.
     */
    private int limiteCaracteres;

    private int valorMinimo;

    private int valorMaximo;

    private boolean flagSicom;

    private boolean flagOcorrencia;

    private String prioridade;

    /**
     * Neither list is set by any constructor or included in the Parcel, so both stay null until
     * their setters run.
     */
    private List<CklTemplateItemFluxoDAO> listaDependencia;

    private List<CklTemplateItemFluxoDAO> listaDependentes;

    /**
     * Leaves id at 0, visivel true and every other field at its Java default.
     */
    public CklDAO(){

    }
    public boolean isFlagSicom() {
        return flagSicom;
    }

    public void setFlagSicom(boolean flagSicom) {
        this.flagSicom = flagSicom;
    }

    public boolean isFlagOcorrencia() {
        return flagOcorrencia;
    }

    public void setFlagOcorrencia(boolean flagOcorrencia) {
        this.flagOcorrencia = flagOcorrencia;
    }

    public String getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(String prioridade) {
        this.prioridade = prioridade;
    }

    /**
     * Sets six fields directly. valor is assigned even when null, unlike through setValor, and the
     * rest keep their defaults, with visivel true.
     */
    public CklDAO(int id, int idTemplateItem, int ordem, String tipo, String label, String valor){
        this.id = id;
        this.idTemplateItem = idTemplateItem;
        this.ordem = ordem;
        this.tipo = tipo;
        this.label = label;
        this.valor = valor;
    }

    public List<CklTemplateItemFluxoDAO> getListaDependencia() {
        return listaDependencia;
    }

    public void setListaDependencia(List<CklTemplateItemFluxoDAO> listaDependencia) {
        this.listaDependencia = listaDependencia;
    }

    public List<CklTemplateItemFluxoDAO> getListaDependentes() {
        return listaDependentes;
    }

    public void setListaDependentes(List<CklTemplateItemFluxoDAO> listaDependentes) {
        this.listaDependentes = listaDependentes;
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

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateItem() {
        return idTemplateItem;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getOrdemString() {
        return ordemString;
    }

    public void setOrdemString(String ordemString) {
        this.ordemString = ordemString;
    }

    public boolean isObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getIdEntidade() {
        return idEntidade;
    }

    public void setIdEntidade(long idEntidade) {
        this.idEntidade = idEntidade;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        // A null argument is ignored and the previous value is kept, so this setter cannot clear
        // valor; only the six-argument constructor or the Parcel constructor can leave it null.
        // Example: setValor("5") then setValor(null) leaves "5".
        if (valor != null) {
            this.valor = valor;
        }
    }

    public String getValorPadrao() {
        return valorPadrao;
    }

    public void setValorPadrao(String valorPadrao) {
        this.valorPadrao = valorPadrao;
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

    public int getIdDependencia() {
        return idDependencia;
    }

    public void setIdDependencia(int idDependencia) {
        this.idDependencia = idDependencia;
    }

    public String getValorDependencia() {
        return valorDependencia;
    }

    public void setValorDependencia(String valorDependencia){
        this.valorDependencia = valorDependencia;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public boolean isVisivel() {
        return visivel;
    }

    public void setVisivel(boolean visivel){
        this.visivel = visivel;
    }

    public int getLimiteCaracteres() {
        return limiteCaracteres;
    }

    public void setLimiteCaracteres(int limiteCaracteres) {
        this.limiteCaracteres = limiteCaracteres;
    }

    public int getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(int valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public int getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(int valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side without the other shifts every later read onto the wrong value.
     */
    protected CklDAO(Parcel in) {
        id = in.readInt();
        idTemplateItem = in.readInt();
        idTemplate = in.readInt();
        ordem = in.readInt();
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true, so 1 gives true and 0 gives false.
        obrigatorio = in.readByte() != 0;
        disable = in.readByte() != 0;
        tipo = in.readString();
        label = in.readString();
        // ordemString comes after label here, matching writeToParcel rather than the order in
        // which the fields are declared.
        ordemString = in.readString();
        data = in.readString();
        idEntidade = in.readLong();
        valor = in.readString();
        valorPadrao = in.readString();
        sync = in.readByte() != 0;
        guid = in.readString();
        idDependencia = in.readInt();
        valorDependencia = in.readString();
        nivel = in.readInt();
        visivel = in.readByte() != 0;
        idEntidadeAux = in.readLong();
        entidadeAux = in.readString();
        limiteCaracteres = in.readInt();
        valorMinimo = in.readInt();
        valorMaximo = in.readInt();
        flagSicom = in.readByte() != 0;
        flagOcorrencia = in.readByte() != 0;
        prioridade = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<CklDAO> CREATOR = new Creator<CklDAO>() {
        @Override
        public CklDAO createFromParcel(Parcel in) {
            return new CklDAO(in);
        }

        @Override
        public CklDAO[] newArray(int size) {
            return new CklDAO[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idTemplateItem);
        dest.writeInt(idTemplate);
        dest.writeInt(ordem);
        dest.writeByte((byte) (obrigatorio ? 1 : 0));
        dest.writeByte((byte) (disable ? 1 : 0));
        dest.writeString(tipo);
        dest.writeString(label);
        dest.writeString(ordemString);
        dest.writeString(data);
        // idEntidade and idEntidadeAux are longs and need writeLong; writing them with writeInt
        // would misalign every following read.
        dest.writeLong(idEntidade);
        dest.writeString(valor);
        dest.writeString(valorPadrao);
        dest.writeByte((byte) (sync ? 1 : 0));
        dest.writeString(guid);
        dest.writeInt(idDependencia);
        dest.writeString(valorDependencia);
        dest.writeInt(nivel);
        dest.writeByte((byte) (visivel ? 1 : 0));
        dest.writeLong(idEntidadeAux);
        dest.writeString(entidadeAux);
        dest.writeInt(limiteCaracteres);
        dest.writeInt(valorMinimo);
        dest.writeInt(valorMaximo);
        dest.writeByte((byte) (flagSicom ? 1 : 0));
        dest.writeByte((byte) (flagOcorrencia ? 1 : 0));
        // prioridade is last on both sides. Appending a new field after it keeps earlier offsets
        // intact only if the field is added to both methods.
        dest.writeString(prioridade);
    }
}
