/*
 * Holds one material record tied to an activity and an employee. It carries a quantity, a serial,
 * notes, group and material descriptions, a GUID, a request date kept as text and two sync flags.
 * Every accessor is a plain field read or write: nothing is validated, converted or derived, so
 * whatever a caller stores comes back unchanged.
 */
package br.com.torrovex.model;

public class MaterialAplicadoEntry
{
	private int id;
	private int idAtividade;
	private int idFuncionario;
	private int idMaterial;
	private String descricaoMaterial;
	private String descricaoGrupo;
	/**
	 * Stored as a double, while MaterialEntry and MovimentacaoEntry keep quantities as float, so
	 * copying a value from here into those narrows it.
	 */
	private double quantidade;
	private String serialMaterial;
	private String obs;
	private String guid;
	/**
	 * Kept as a raw String; no format is parsed or checked here.
	 */
	private String dataSolicitacao;
	/**
	 * Both flags default to false; only the thirteen-argument constructor or setSyncOff sets
	 * syncOff.
	 */
	private boolean sync, syncOff;

	/**
	 * Leaves every int at 0, the double at 0.0, every String null and both flags false until
	 * setters fill them.
	 */
	public MaterialAplicadoEntry ()
	{
	}

	/**
	 * Routes each argument through its setter, which here is a plain assignment, so the result
	 * matches the direct-assignment constructor except that syncOff is never touched and stays
	 * false; for example, passing sync true gives isSync true and isSyncOff false.
	 */
	public MaterialAplicadoEntry (int id, int idAtividade, int idFuncionario, int idMaterial, String descricaoMaterial, String descricaoGrupo, double quantidade, String serialMaterial, String obs, String guid, String dataSolicitacao, boolean sync)
	{
		setId(id);
		setIdAtividade(idAtividade);
		setIdFuncionario(idFuncionario);
		setIdMaterial(idMaterial);
		setDescricaoMaterial(descricaoMaterial);
		setDescricaoGrupo(descricaoGrupo);
		setQuantidade(quantidade);
		setSerialMaterial(serialMaterial);
		setObs(obs);
		setGuid(guid);
		setDataSolicitacao(dataSolicitacao);
		setSync(sync);
	}

	/**
	 * Assigns fields directly, bypassing the setters, and is the only constructor that sets
	 * syncOff, so any logic later added to a setter is skipped on this path.
	 */
	public MaterialAplicadoEntry (int id, int idAtividade, int idFuncionario, int idMaterial, String descricaoMaterial, String descricaoGrupo, double quantidade, String serialMaterial, String obs, String guid, String dataSolicitacao, boolean sync, boolean syncOff)
	{
		this.id = id;
		this.idAtividade = idAtividade;
		this.idFuncionario = idFuncionario;
		this.idMaterial = idMaterial;
		this.descricaoMaterial = descricaoMaterial;
		this.descricaoGrupo = descricaoGrupo;
		this.quantidade = quantidade;
		this.serialMaterial = serialMaterial;
		this.obs = obs;
		this.guid = guid;
		this.dataSolicitacao = dataSolicitacao;
		this.sync = sync;
		this.syncOff = syncOff;
	}

	public int getId ()
	{
		return id;
	}

	public void setId (int id)
	{
		this.id = id;
	}

	public int getIdAtividade ()
	{
		return idAtividade;
	}

	public void setIdAtividade (int idAtividade)
	{
		this.idAtividade = idAtividade;
	}

	public int getIdFuncionario ()
	{
		return idFuncionario;
	}

	public void setIdFuncionario (int idFuncionario)
	{
		this.idFuncionario = idFuncionario;
	}

	public int getIdMaterial ()
	{
		return idMaterial;
	}

	public void setIdMaterial (int idMaterial)
	{
		this.idMaterial = idMaterial;
	}



	public String getDescricaoGrupo ()
	{
		return descricaoGrupo;
	}

	public void setDescricaoGrupo (String descricaoGrupo)
	{
		this.descricaoGrupo = descricaoGrupo;
	}

	public double getQuantidade ()
	{
		return quantidade;
	}

	public void setQuantidade (double quantidade)
	{
		this.quantidade = quantidade;
	}

	public String getSerialMaterial ()
	{
		return serialMaterial;
	}

	public void setSerialMaterial (String serialMaterial)
	{
		this.serialMaterial = serialMaterial;
	}

	public String getObs ()
	{
		return obs;
	}

	public void setObs (String obs)
	{
		this.obs = obs;
	}

	public String getGuid ()
	{
		return guid;
	}

	public void setGuid (String guid)
	{
		this.guid = guid;
	}

	public String getDataSolicitacao ()
	{
		return dataSolicitacao;
	}

	public void setDataSolicitacao (String dataSolicitacao)
	{
		this.dataSolicitacao = dataSolicitacao;
	}

	public boolean isSync ()
	{
		return sync;
	}

	public void setSync (boolean sync)
	{
		this.sync = sync;
	}

    public String getDescricaoMaterial () {
        return descricaoMaterial;
    }

    public void setDescricaoMaterial (String descricaoMaterial) {
        this.descricaoMaterial = descricaoMaterial;
    }

    public boolean isSyncOff ()
	{
		return syncOff;
	}

	public void setSyncOff (boolean syncOff)
	{
		this.syncOff = syncOff;
	}

}
