/*
 * Holds one stock movement of a material: the material's numeric id, group id, GUID and name, a
 * lot or serial, a quantity, origin and destination stock-unit GUIDs, a movement type text, an
 * origin stock record id, and a GUID with a sync flag. Accessors only store and return values.
 * None of them checks the sign of the quantity, requires origin and destination to differ, or
 * restricts the type text.
 */
package br.com.torrovex.model;

public class MovimentacaoEntry {
	private int id;
	private int idMaterial;
	private int idMaterialGrupo;
	private String guidMaterial;
	private String materialNome;
	private String loteSerial;
	private String guidUnidadeEstoqueOrigem;
	private String guidUnidadeEstoqueDestino;
	/**
	 * Free text; no fixed set of values is enforced here.
	 */
	private String movimentacaoTipo;
	/**
	 * Float, like MaterialEntry.quantidade, so a value copied from there keeps the same precision.
	 */
	private float quantidade;
	private boolean sync;
	private String guid;

	/**
	 * Numeric origin reference kept beside guidUnidadeEstoqueOrigem; nothing here requires both to
	 * describe the same origin, and it defaults to 0 when never set.
	 */
	private int idMaterialEstoqueOrigem;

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

	public String getGuidMaterial() {
		return guidMaterial;
	}

	public void setGuidMaterial(String guidMaterial) {
		this.guidMaterial = guidMaterial;
	}

	public String getLoteSerial ()
	{
		return loteSerial;
	}

	public void setLoteSerial (String loteSerial)
	{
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

	public float getQuantidade ()
	{
		return quantidade;
	}

	public void setQuantidade (float quantidade)
	{
		this.quantidade = quantidade;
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

	public int getIdMaterialGrupo ()
	{
		return idMaterialGrupo;
	}

	public void setIdMaterialGrupo (int idMaterialGrupo)
	{
		this.idMaterialGrupo = idMaterialGrupo;
	}

	public String getMaterialNome ()
	{
		return materialNome;
	}

	public void setMaterialNome (String materialNome)
	{
		this.materialNome = materialNome;
	}

	public String getMovimentacaoTipo ()
	{
		return movimentacaoTipo;
	}

	public void setMovimentacaoTipo (String movimentacaoTipo)
	{
		this.movimentacaoTipo = movimentacaoTipo;
	}

	public int getIdMaterialEstoqueOrigem ()
	{
		return idMaterialEstoqueOrigem;
	}

	public void setIdMaterialEstoqueOrigem (int idMaterialEstoqueOrigem)
	{
		this.idMaterialEstoqueOrigem = idMaterialEstoqueOrigem;
	}
}
