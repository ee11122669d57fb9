/*
 * Holds a stock material record: numeric ids and a material GUID, fiscal and internal codes, unit,
 * name, a minimum-stock threshold and four flags, plus a current quantity, lot or serial, two
 * stock-unit GUIDs, a status text and sync state. It is Serializable, so instances can go through
 * Java object streams. Every accessor is a plain field read or write with no checks or derived
 * values.
 */
package br.com.torrovex.model;

import java.io.Serializable;

public class MaterialEntry implements Serializable
{
	/**
	 * Fixed at 1L, so streams written before a field change still load: added fields come back at
	 * their default values and removed ones are dropped, while an incompatible type change to an
	 * existing field makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private int idMaterialEstoque;
	private int idMaterial;
	private int idEmpresa;
	private int idMaterialGrupo;
	/**
	 * Kept alongside the numeric idMaterial; nothing here keeps the two pointing at the same
	 * material.
	 */
	private String guidMaterial;
	private String codigoNCM;
	private String codigoInterno;
	private String unidade;
	private String nome;

	/**
	 * Only stored; nothing in this class compares it with quantidade, and flagAlertaEstoqueMinimo
	 * is an independent flag rather than the result of that comparison.
	 */
	private float estoqueMinino;

	private boolean flagSN;
	private boolean flagLote;
	private boolean flagProvisorio;
	private boolean flagAlertaEstoqueMinimo;

	/**
	 * Float, so quantities lose precision beyond about seven significant digits; for example 0.1f
	 * is held as roughly 0.100000001.
	 */
	private float quantidade;
	private String loteSerial;
	/**
	 * Paired with guidUnidadeEstoqueOrigem; both are free strings that may be null, equal or
	 * different, and no rule here ties them together.
	 */
	private String guidUnidadeEstoque;
	private String guidUnidadeEstoqueOrigem;
	private String status;
	private boolean sync;
	private String guid;

	public int getId ()
	{
		return id;
	}

	public void setId (int id)
	{
		this.id = id;
	}

	public int getIdMaterial ()
	{
		return idMaterial;
	}

	public void setIdMaterial (int idMaterial)
	{
		this.idMaterial = idMaterial;
	}

	public int getIdEmpresa ()
	{
		return idEmpresa;
	}

	public void setIdEmpresa (int idEmpresa)
	{
		this.idEmpresa = idEmpresa;
	}

	public int getIdMaterialGrupo ()
	{
		return idMaterialGrupo;
	}

	public void setIdMaterialGrupo (int idMaterialGrupo)
	{
		this.idMaterialGrupo = idMaterialGrupo;
	}

	public String getGuidMaterial() {
		return guidMaterial;
	}

	public void setGuidMaterial(String guidMaterial) {
		this.guidMaterial = guidMaterial;
	}

	public String getNome ()
	{
		return nome;
	}

	public void setNome (String nome)
	{
		this.nome = nome;
	}

	public String getCodigoNCM ()
	{
		return codigoNCM;
	}

	public void setCodigoNCM (String codigoNCM)
	{
		this.codigoNCM = codigoNCM;
	}

	public String getCodigoInterno ()
	{
		return codigoInterno;
	}

	public void setCodigoInterno (String codigoInterno)
	{
		this.codigoInterno = codigoInterno;
	}

	public String getUnidade ()
	{
		return unidade;
	}

	public void setUnidade (String unidade)
	{
		this.unidade = unidade;
	}

	public float getEstoqueMinino ()
	{
		return estoqueMinino;
	}

	public void setEstoqueMinino (float estoqueMinino)
	{
		this.estoqueMinino = estoqueMinino;
	}

	public boolean isFlagSN ()
	{
		return flagSN;
	}

	public void setFlagSN (boolean flagSN)
	{
		this.flagSN = flagSN;
	}

	public boolean isFlagLote ()
	{
		return flagLote;
	}

	public void setFlagLote (boolean flagLote)
	{
		this.flagLote = flagLote;
	}

	public boolean isFlagProvisorio ()
	{
		return flagProvisorio;
	}

	public void setFlagProvisorio (boolean flagProvisorio)
	{
		this.flagProvisorio = flagProvisorio;
	}

	public boolean isFlagAlertaEstoqueMinimo ()
	{
		return flagAlertaEstoqueMinimo;
	}

	public void setFlagAlertaEstoqueMinimo (boolean flagAlertaEstoqueMinimo)
	{
		this.flagAlertaEstoqueMinimo = flagAlertaEstoqueMinimo;
	}

	public float getQuantidade ()
	{
		return quantidade;
	}

	public void setQuantidade (float quantidade)
	{
		this.quantidade = quantidade;
	}

	public String getLoteSerial ()
	{
		return loteSerial;
	}

	public void setLoteSerial (String loteSerial)
	{
		this.loteSerial = loteSerial;
	}

	public String getGuidUnidadeEstoque() {
		return guidUnidadeEstoque;
	}

	public void setGuidUnidadeEstoque(String guidUnidadeEstoque) {
		this.guidUnidadeEstoque = guidUnidadeEstoque;
	}

	public boolean isSync ()
	{
		return sync;
	}

	public void setSync (boolean sync)
	{
		this.sync = sync;
	}

	public String getGuid ()
	{
		return guid;
	}

	public void setGuid (String guid)
	{
		this.guid = guid;
	}

	public String getStatus ()
	{
		return status;
	}

	public void setStatus (String status)
	{
		this.status = status;
	}

	public int getIdMaterialEstoque ()
	{
		return idMaterialEstoque;
	}

	public void setIdMaterialEstoque (int idMaterialEstoque)
	{
		this.idMaterialEstoque = idMaterialEstoque;
	}

	public String getGuidUnidadeEstoqueOrigem ()
	{
		return guidUnidadeEstoqueOrigem;
	}

	public void setGuidUnidadeEstoqueOrigem (String guidUnidadeEstoqueOrigem)
	{
		this.guidUnidadeEstoqueOrigem = guidUnidadeEstoqueOrigem;
	}
}
