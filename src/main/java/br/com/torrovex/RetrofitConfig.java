/*
 * Builds one Retrofit instance per object and hands out typed HTTP client proxies for the app's
 * remote service interfaces. The base URL, and optionally an OkHttp client, are fixed at
 * construction. Every getter then calls create on that shared instance, so all proxies from one
 * object share its URL, converters and client. clientInterceptor never reads the Retrofit field,
 * so it can build the client that is passed to the two-argument constructor.
 */
package br.com.torrovex;

import br.com.torrovex.interfaces.AjudaService;
import br.com.torrovex.interfaces.AtividadeService;
import br.com.torrovex.interfaces.CheckListService;
import br.com.torrovex.interfaces.ContatoService;
import br.com.torrovex.interfaces.FluxoService;
import br.com.torrovex.interfaces.LocalizacaoService;
import br.com.torrovex.interfaces.MaterialService;
import br.com.torrovex.interfaces.MensagemService;
import br.com.torrovex.interfaces.NotificacaoService;
import br.com.torrovex.interfaces.ParametrosPontoService;
import br.com.torrovex.interfaces.PontoService;
import br.com.torrovex.interfaces.ProducaoService;
import br.com.torrovex.interfaces.ServicoService;
import br.com.torrovex.interfaces.ServidorService;
import br.com.torrovex.interfaces.TecnicoService;
import br.com.torrovex.interfaces.TesteRedeService;
import br.com.torrovex.interfaces.TokenService;
import br.com.torrovex.interfaces.VeiculoService;
import br.com.torrovex.retrofit.interfaces.AlarmeService;
import br.com.torrovex.retrofit.interfaces.FirebaseTokenService;
import br.com.torrovex.retrofit.interfaces.ParalisacaoService;
import br.com.torrovex.retrofit.interfaces.SupervisorService;
import br.com.torrovex.supervisor.data.DadosAtividadeService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitConfig {

    /**
     * Set once by either constructor and never replaced; every getter reads it.
     */
    private final Retrofit retrofit;

    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the URL has a path that does not end
     * in a slash. This variant registers only a default Gson converter and uses Retrofit's default
     * OkHttp client.
     */
    public RetrofitConfig(String url) {

        this.retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public RetrofitConfig(String url, OkHttpClient cliente) {
        // Dates are read and written with this pattern: the date, a literal T, then the time to
        // the second, with no fraction or time zone.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // Retrofit asks converter factories in the order they were added. Scalars comes first, so
        // String, primitive and boxed body types go through as plain text, and every other type
        // falls through to the Gson converter configured above.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(cliente)
                .build();
    }

    /**
     * Each getter here and below builds a new proxy from the shared instance on every call.
     */
    public TokenService getToken() {
        return this.retrofit.create(TokenService.class);
    }

    public TecnicoService getTecnico() {
        return this.retrofit.create(TecnicoService.class);
    }

    public ParametrosPontoService getParametrosPonto() {
        return this.retrofit.create(ParametrosPontoService.class);
    }

    public ContatoService getContatoCoords() {
        return this.retrofit.create(ContatoService.class);
    }

    public AjudaService getAjuda() {
        return this.retrofit.create(AjudaService.class);
    }

    public TesteRedeService getTesteRede() {
        return this.retrofit.create((TesteRedeService.class));
    }

    /**
     * This getter and getPontoService both return a PontoService proxy from the same instance.
     */
    public PontoService getListaPonto() {
        return this.retrofit.create(PontoService.class);
    }

    public PontoService getPontoService() {
        return this.retrofit.create(PontoService.class);
    }

    public LocalizacaoService getPositions() {
        return this.retrofit.create(LocalizacaoService.class);
    }

    public AtividadeService getAtividade() {
        return this.retrofit.create(AtividadeService.class);
    }

    public NotificacaoService getNotificacao() {
        return this.retrofit.create(NotificacaoService.class);
    }

    public ServidorService getServidor() {
        return this.retrofit.create(ServidorService.class);
    }

    public VeiculoService getVeiculo() {
        return this.retrofit.create(VeiculoService.class);
    }

    public ParalisacaoService getParalisacao() {
        return this.retrofit.create(ParalisacaoService.class);
    }

    public MensagemService getMensagem() {
        return this.retrofit.create(MensagemService.class);
    }

    public AlarmeService getAlarme() {
        return this.retrofit.create(AlarmeService.class);
    }

    public ProducaoService getProducao() {
        return this.retrofit.create(ProducaoService.class);
    }

    public FluxoService getFluxo() {
        return this.retrofit.create(FluxoService.class);
    }

    public MaterialService getMaterial() {
        return this.retrofit.create(MaterialService.class);
    }

    /**
     * The material interface, for its single-movement post.
     */
    public MaterialService postMovimentacao() {
        return this.retrofit.create(MaterialService.class);
    }

    public ServicoService getServico() {
        return this.retrofit.create(ServicoService.class);
    }

    public FirebaseTokenService getFirebaseToken() {
        return this.retrofit.create(FirebaseTokenService.class);
    }

    public CheckListService getCheck() {
        return this.retrofit.create(CheckListService.class);
    }

    public SupervisorService getSupervisor() {
        return this.retrofit.create(SupervisorService.class);
    }

    public DadosAtividadeService getDadosAtividade() {
        return this.retrofit.create(DadosAtividadeService.class);
    }

    /**
     * Returns a new OkHttp client whose application-interceptor list holds only the given
     * interceptor, with every other setting at OkHttp defaults.
     */
    public OkHttpClient clientInterceptor(Interceptor interceptor) {


        OkHttpClient.Builder cliente = new OkHttpClient.Builder();
        // Adding to interceptors() rather than networkInterceptors() makes the interceptor run
        // once per call, before OkHttp's redirect and retry handling.
        cliente.interceptors().add(interceptor);
        return cliente.build();

    }

}
