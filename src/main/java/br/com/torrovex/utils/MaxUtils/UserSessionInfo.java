/*
 * Wraps the logged-in `Usuario` read from `UserSession` and the sync database instance, both
 * loaded in the constructor. Most getters pass straight through to `usuario`. If loading throws,
 * the error is logged and the fields stay null; then only `getNome`, `getOkHttpClient` and
 * `getUsuario` avoid a `NullPointerException`.
 */
package br.com.torrovex.utils.MaxUtils;

import android.content.Context;
import android.util.Log;

import br.com.torrovex.Usuario;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.UserSession;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class UserSessionInfo {
    Usuario usuario;
    String LOG = "MaxSQLUser/";
    MaxlineDatabase dataSync;
    Context context;

    public UserSessionInfo(Context ctx) {
        this.context = ctx;
        UserSession session = new UserSession();

        try {
            this.usuario = (Usuario) session.getAttribute(ctx);
            this.dataSync = MaxlineDatabase.getInstanceSync(ctx);
        } catch (Exception exception) {
            // If `getAttribute` succeeds but `getInstanceSync` throws, `usuario` is set while
            // `dataSync` stays null.
            Timber.tag(LOG).e(exception, "Classe: " + exception.getClass()
                    + "\\nLocalização: " + exception.getLocalizedMessage()
                    + "\\nMensagem: " + exception.getMessage());
        }
    }

    public int getId() {
        return this.usuario.getIdUsuario();
    }

    public int getIdFuncionario() {
        return this.usuario.getIdFuncionario();
    }

    public int getIdFuncionarioMaxLine() {
        return this.usuario.getIdFuncionarioMaxline();
    }

    public String getLogin() {
        return this.usuario.getLogin();
    }


    public String getSenha() {
        return this.usuario.getSenha();
    }

    public String getNome() {
        try {
            String nome = this.usuario.getNome().trim();
            int indFirst = nome.indexOf(' ');
            int indLast = nome.lastIndexOf(' ');

            // Keeps the first and last words, each passed through `capitalize` and joined by a
            // space. For "maria da silva", `indFirst` is 5 and `indLast` is 8, giving "maria" and
            // "silva". A one-word name becomes that word, a space and `capitalize("")`. Any
            // exception, such as a null name, returns "".
            return MaxStringUtils.capitalize((indFirst >= 0) ? nome.substring(0, indFirst) : nome) + " " + MaxStringUtils.capitalize((indFirst >= 0) ? nome.substring(indLast + 1) : "");
        } catch (Exception ignored) {
        }
        return "";
    }

    public String getNomeToodo() {
        return MaxStringUtils.capitalize(this.usuario.getNome());
    }

    public String getMatricula() {

        if (usuario.getMatricula() == null) {
            Log.e("MaxSQLUser", "Matricula null");
            return "null";
        } else {
            // More than five characters keeps only the first six, untrimmed: "1234567" gives
            // "123456". Five or fewer are trimmed: " 12 " gives "12". A null matricula returns the
            // text "null" rather than null.
            String matricula = usuario.getMatricula().length() > 5 ? usuario.getMatricula().substring(0, 6) : usuario.getMatricula().trim();
            return matricula;
        }
    }

    public String getEmail() {
        return this.usuario.getEmail();
    }

    public String getTelefoneTerminal() {
        return this.usuario.getTerminal();
    }

    //Autenticacao Usuario
    public OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection) {
        // Returns null when there is no user or when the token call throws, so callers must check
        // for null.
        try {
            if (this.usuario != null) {
                return httpMaxlineConnection.AuthorizationTokenCore(context, this.getLogin(), this.getSenha());
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Returns the same value as `getIdFuncionarioMaxLine`.
     */
    public int getIdFuncionarioMaxline() {
        return usuario.getIdFuncionarioMaxline();
    }

    public String getVersao_atual() {
        return usuario.getVersao_atual();
    }

    public Boolean getVersao_ok() {
        return usuario.getVersao_ok();
    }

    public String getData_bloqueio() {
        return usuario.getData_bloqueio();
    }

    public Usuario getUsuario() {
        return this.usuario;
    }
}
