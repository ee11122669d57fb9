/*
 * Holds one status with its own id, a short code, a name, a mostrarPDA flag, a GUID and a sync
 * flag. sigla, nome and mostrarPDA are public while both ids are private, so only the ids need
 * their setters.
 */
package br.com.torrovex.model;

public class RegRedeStatusEntry
{
	private int id;
	private int idRegRedeStatus;
	public String sigla;
	public String nome;
	/**
	 * Only stored and read back; nothing in this class acts on it, and it defaults to false.
	 */
	public boolean mostrarPDA;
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

	public int getIdRegRedeStatus ()
	{
		return idRegRedeStatus;
	}

	public void setIdRegRedeStatus (int idRegRedeStatus)
	{
		this.idRegRedeStatus = idRegRedeStatus;
	}

	public boolean isMostrarPDA ()
	{
		return mostrarPDA;
	}

	public void setMostrarPDA (boolean mostrarPDA)
	{
		this.mostrarPDA = mostrarPDA;
	}

	public String getSigla ()
	{
		return sigla;
	}

	public void setSigla (String sigla)
	{
		this.sigla = sigla;
	}
}
