/*
 * Holds one group with its own id, a company id, a name, a short code, a GUID and a sync flag.
 * idRegRedeGrupo, idEmpresa, nome and sigla are public, so they can be assigned directly or
 * through setters that only assign.
 */
package br.com.torrovex.model;

public class RegRedeGrupoEntry
{
	/**
	 * Independent of idRegRedeGrupo; both default to 0, and nothing keeps them equal.
	 */
	private int id;
	public int idRegRedeGrupo;
	public int idEmpresa;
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

	public int getIdRegRedeGrupo ()
	{
		return idRegRedeGrupo;
	}

	public void setIdRegRedeGrupo (int idRegRedeGrupo)
	{
		this.idRegRedeGrupo = idRegRedeGrupo;
	}

	public int getIdEmpresa ()
	{
		return idEmpresa;
	}

	public void setIdEmpresa (int idEmpresa)
	{
		this.idEmpresa = idEmpresa;
	}
}
