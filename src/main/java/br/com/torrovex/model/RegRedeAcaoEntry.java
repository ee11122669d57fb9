/*
 * Holds one action with its own id, a group id, a name, a short code, a GUID and a sync flag. The
 * two ids, the name and the code are public fields, so code can set them directly as well as
 * through setters that only assign.
 */
package br.com.torrovex.model;

public class RegRedeAcaoEntry
{
	/**
	 * Separate from idRegRedeAcao; nothing keeps the two equal.
	 */
	private int id;
	public int idRegRedeAcao;
	public int idRegRedeGrupo;
	public String nome;
	public String sigla;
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

	public String getNome ()
	{
		return nome;
	}

	public void setNome (String nome)
	{
		this.nome = nome;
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

	public String getSigla ()
	{
		return sigla;
	}

	public void setSigla (String sigla)
	{
		this.sigla = sigla;
	}

	public int getIdRegRedeAcao ()
	{
		return idRegRedeAcao;
	}

	public void setIdRegRedeAcao (int idRegRedeAcao)
	{
		this.idRegRedeAcao = idRegRedeAcao;
	}

	public int getIdRegRedeGrupo ()
	{
		return idRegRedeGrupo;
	}

	public void setIdRegRedeGrupo (int idRegRedeGrupo)
	{
		this.idRegRedeGrupo = idRegRedeGrupo;
	}
}
