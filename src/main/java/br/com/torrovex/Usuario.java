package br.com.torrovex;

/**
 * The session user: the login reply (AcessoLogin, whose fields carry the reply's JSON names) plus
 * the password typed at login. HttpMaxlineConnection.callSingleTokenCore keeps it as JSON in the
 * "usuario" preference, which UserSession reads back.
 */
public class Usuario extends AcessoLogin {
    private String senha;

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}
