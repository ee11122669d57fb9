/*
 * Holds one network record. It stores numeric ids for the record and its status, action, group and
 * technician, along with texts such as the BA number, criticality, notes, location fields, product
 * and cable. It also keeps execution and completion dates as strings, coordinates, a list of photo
 * strings, and a GUID with a sync flag. The text labels grupo, status and acao sit beside the
 * numeric ids, and nothing here keeps them consistent. It is Serializable, and its accessors store
 * and return values with no checks or copies.
 */
package br.com.torrovex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegRedeEntry implements Serializable
{
	/**
	 * A fixed UID lets streams written with an earlier field layout still load as long as existing
	 * field types stay compatible; new fields read back as defaults.
	 */
	private static final long serialVersionUID = 3294478119591495070L;
	private int id;
	/**
	 * A long, while every other id here is an int, so copying it into an int field truncates
	 * values above 2147483647.
	 */
	private long idRegRede;
	private String descricao;
	private String numeroBa;
	private int idRegRedeStatus;
	private String obs;
	private String criticidade;
	private int idRegRedeAcao;
	private int idRegRedeGrupo;
	private int idTecnico;
	private String guid;
	private boolean sync;
	/**
	 * Starts as an empty ArrayList, so getFotos returns a non-null list unless setFotos is given
	 * null.
	 */
	private List<String> fotos = new ArrayList<>();

	private String grupo;
	private String estacao;
	private String armario;
	private String caixa;
	private String referencia;
	private String matricula;
	private String cabo;
	private String data_conclusao, data_execucao;
	/**
	 * Both default to 0.0 when never set, which cannot be told apart from a real point at latitude
	 * 0, longitude 0.
	 */
	private double latitude, longitude;
	private String status;
	private String acao;
	private String produto;
	
	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public long getIdRegRede()
	{
		return idRegRede;
	}

	public void setIdRegRede(long idRegRede)
	{
		this.idRegRede = idRegRede;
	}

	public String getDescricao()
	{
		return descricao;
	}

	public void setDescricao(String descricao)
	{
		this.descricao = descricao;
	}

	public String getNumeroBa()
	{
		return numeroBa;
	}

	public void setNumeroBa(String numeroBa)
	{
		this.numeroBa = numeroBa;
	}

	public int getIdRegRedeStatus()
	{
		return idRegRedeStatus;
	}

	public void setIdRegRedeStatus(int idRegRedeStatus)
	{
		this.idRegRedeStatus = idRegRedeStatus;
	}

	public String getObs()
	{
		return obs;
	}

	public void setObs(String obs)
	{
		this.obs = obs;
	}

	public String getCriticidade()
	{
		return criticidade;
	}

	public void setCriticidade(String criticidade)
	{
		this.criticidade = criticidade;
	}

	public int getIdRegRedeAcao()
	{
		return idRegRedeAcao;
	}

	public void setIdRegRedeAcao(int idRegRedeAcao)
	{
		this.idRegRedeAcao = idRegRedeAcao;
	}

	public int getIdRegRedeGrupo()
	{
		return idRegRedeGrupo;
	}

	public void setIdRegRedeGrupo(int idRegRedeGrupo)
	{
		this.idRegRedeGrupo = idRegRedeGrupo;
	}

	public int getIdTecnico()
	{
		return idTecnico;
	}

	public void setIdTecnico(int idTecnico)
	{
		this.idTecnico = idTecnico;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public boolean isSync()
	{
		return sync;
	}

	public void setSync(boolean sync)
	{
		this.sync = sync;
	}

	/**
	 * Returns the stored list itself, so adding or removing photos through the result changes this
	 * entry directly.
	 */
	public List<String> getFotos()
	{
		return fotos;
	}

	/**
	 * Keeps the given reference without copying it; for Java serialization to succeed, the list
	 * passed in must itself be serializable, as ArrayList is.
	 */
	public void setFotos(List<String> fotos)
	{
		this.fotos = fotos;
	}

	public String getEstacao() {
		return estacao;
	}

	public void setEstacao(String estacao) {
		this.estacao = estacao;
	}

	public String getArmario() {
		return armario;
	}

	public void setArmario(String armario) {
		this.armario = armario;
	}

	public String getCaixa() {
		return caixa;
	}

	public void setCaixa(String caixa) {
		this.caixa = caixa;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getAcao() {
		return acao;
	}

	public void setAcao(String acao) {
		this.acao = acao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getData_execucao() {
		return data_execucao;
	}

	public void setData_execucao(String data_execucao) {
		this.data_execucao = data_execucao;
	}

	public String getData_conclusao() {
		return data_conclusao;
	}

	public void setData_conclusao(String data_conclusao) {
		this.data_conclusao = data_conclusao;
	}

	public String getMatricula() {
		return matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public String getCabo() {
		return cabo;
	}

	public void setCabo(String cabo) {
		this.cabo = cabo;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}
}
