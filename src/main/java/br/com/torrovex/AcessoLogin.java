/*
 * Holds one user's login and access data as a plain mutable bean: private fields, each with a
 * getter and setter, plus a public idFuncionario field. It has no logic, validation or
 * constructor. Any caller can fill any field in any order. Reference fields stay null and numeric
 * fields stay 0 until something sets them.
 */
package br.com.torrovex;

import br.com.torrovex.ponto.PPEntry;

import java.util.List;

public class AcessoLogin {
    private int idUsuario;
    /**
     * Unlike the other fields this one is public, so callers can write it directly without
     * setIdFuncionario; both routes change the same value.
     */
    public int idFuncionario;
    private String login;
    private String nome;
    private String empresa;
    private String turno;
    /**
     * The flag fields here and below use the Boolean wrapper, so they can hold null as well as
     * true or false; unboxing an unset flag into a primitive boolean throws NullPointerException.
     */
    private Boolean acessoEscala;
    private String funcao;
    private Boolean term_ok;
    private String terminal;
    private Boolean ponto;
    /**
     * Both time values are plain longs with no unit or conversion applied here, and they read 0
     * until set.
     */
    private long time;
    private long sysTime;
    private String email;
    private Boolean producao;
    private String data_bloqueio;
    private String versao_atual;
    private Boolean versao_ok;
    private String guid_usuario;
    private String permissoes;
    private int idFuncionarioMaxline;
    private String matricula;
    private String telefone_ponto;
    /**
     * Holds whatever list reference the setter received; nothing here copies the list or guards
     * against null.
     */
    private List<PPEntry> listaPP;
    private String imeiCadastro;
    private String guid_unidade_estoque;

    public String getGuid_unidade_estoque() {
        return guid_unidade_estoque;
    }

    public void setGuid_unidade_estoque(String guid_unidade_estoque) {
        this.guid_unidade_estoque = guid_unidade_estoque;
    }

    public String getImeiCadastro() {
        return imeiCadastro;
    }

    public void setImeiCadastro(String imeiCadastro) {
        this.imeiCadastro = imeiCadastro;
    }

    public List<PPEntry> getListaPP() {
        return listaPP;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getListaPP.
     */
    public void setListaPP(List<PPEntry> listaPP) {
        this.listaPP = listaPP;
    }

    public String getTelefone_ponto() {
        return telefone_ponto;
    }

    public void setTelefone_ponto(String telefone_ponto) {
        this.telefone_ponto = telefone_ponto;
    }

    public int getIdFuncionarioMaxline() {
        return idFuncionarioMaxline;
    }

    public void setIdFuncionarioMaxline(int idFuncionarioMaxline) {
        this.idFuncionarioMaxline = idFuncionarioMaxline;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getPermissoes() {
        return permissoes;
    }

    public void setPermissoes(String permissoes) {
        this.permissoes = permissoes;
    }

    public String getGuid_usuario() {
        return guid_usuario;
    }

    public void setGuid_usuario(String guid_usuario) {
        this.guid_usuario = guid_usuario;
    }

    /**
     * May return null when the flag was never set, so test it against null or use
     * Boolean.TRUE.equals before relying on its value.
     */
    public Boolean getVersao_ok() {
        return versao_ok;
    }

    public void setVersao_ok(Boolean versao_ok) {
        this.versao_ok = versao_ok;
    }

    public String getVersao_atual() {
        return versao_atual;
    }

    public void setVersao_atual(String versao_atual) {
        this.versao_atual = versao_atual;
    }

    public String getData_bloqueio() {
        return data_bloqueio;
    }

    public void setData_bloqueio(String data_bloqueio) {
        this.data_bloqueio = data_bloqueio;
    }

    public Boolean getProducao() {
        return producao;
    }

    public void setProducao(Boolean producao) {
        this.producao = producao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Boolean getPonto() {
        return ponto;
    }

    public void setPonto(Boolean ponto) {
        this.ponto = ponto;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public Boolean getTerm_ok() {
        return term_ok;
    }

    public void setTerm_ok(Boolean term_ok) {
        this.term_ok = term_ok;
    }

    public Boolean getAcessoEscala() {
        return acessoEscala;
    }

    public void setAcessoEscala(Boolean acessoEscala) {
        this.acessoEscala = acessoEscala;
    }

    public String getFuncao() {
        return funcao;
    }

    public void setFuncao(String funcao) {
        this.funcao = funcao;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    /**
     * Returns the public idFuncionario field, which code outside this class may also have written
     * directly.
     */
    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
