package br.com.torrovex.servidor;

import static br.com.torrovex.servidor.Estado.BR;
import static br.com.torrovex.servidor.Estado.DIA;
import static br.com.torrovex.servidor.Estado.ISO;
import static br.com.torrovex.servidor.Estado.b;
import static br.com.torrovex.servidor.Estado.d;
import static br.com.torrovex.servidor.Estado.n;
import static br.com.torrovex.servidor.Estado.num;
import static br.com.torrovex.servidor.Estado.s;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the company's backend servers (main API, core API, token service and the fixed
 * hosts of the connectivity probe, diagnostics page, photos and directions), which can't be had.
 * One HTTP server on 127.0.0.1 serves the routes the app's code calls, paths as the app sends
 * them and compared case-insensitively; every answer is computed from the state in Estado, and
 * what the app posts is kept there and shows in later answers.
 */
final class Servidor {

    /** A route's work: returns a Resposta, or any other value to send as JSON with 200. */
    interface Rota {
        Object tratar(Pedido p) throws Exception;
    }

    static final class Resposta {
        final int status;
        final String tipo;
        final byte[] corpo;

        Resposta(int status, String tipo, byte[] corpo) {
            this.status = status;
            this.tipo = tipo;
            this.corpo = corpo;
        }
    }

    private static final class Registro {
        final String metodo;
        final String[] caminho;
        final boolean publica;
        final Rota rota;

        Registro(String metodo, String caminho, boolean publica, Rota rota) {
            this.metodo = metodo;
            this.caminho = caminho.toLowerCase(Locale.ROOT).split("/");
            this.publica = publica;
            this.rota = rota;
        }
    }

    /**
     * The base URL's path: the app joins some URLs as base + "/" + name, and a request for
     * "//getFoto" would not reach the handler; under a path it arrives as "/servidor//getFoto".
     */
    static final String BASE = "servidor";

    final Estado estado;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Registro> rotas = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    Servidor(Estado estado) {
        this.estado = estado;
        registrarRotas();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    String iniciar() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "servidor-teste");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::atender);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + BASE + "/";
    }

    void parar() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void atender(HttpExchange ex) throws IOException {
        Resposta r;
        try {
            Pedido p = new Pedido(ex);
            Registro reg = achar(p);
            if (reg == null) {
                r = texto(404, "Rota não encontrada: " + p.metodo + " /" + String.join("/", p.segmentos));
            } else {
                synchronized (estado) {
                    if (!reg.publica && !autenticar(p))
                        r = texto(401, "Authorization has been denied for this request.");
                    else
                        r = resposta(reg.rota.tratar(p));
                }
            }
        } catch (Exception e) {
            r = json(500, retorno("NOK", "Erro no servidor: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.tipo);
        ex.sendResponseHeaders(r.status, r.corpo.length == 0 ? -1 : r.corpo.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(r.corpo);
        }
    }

    private Registro achar(Pedido p) {
        for (Registro reg : rotas) {
            if (!reg.metodo.equals(p.metodo)) continue;
            int n = reg.caminho.length;
            // A path parameter may come empty at the end ("ParametroPonto/12/").
            if (p.segmentos.size() != n && !(p.segmentos.size() == n - 1 && reg.caminho[n - 1].equals("*"))) continue;
            boolean ok = true;
            for (int i = 0; i < n && ok; i++)
                ok = reg.caminho[i].equals("*") || reg.caminho[i].equalsIgnoreCase(p.segmento(i));
            if (ok) return reg;
        }
        return null;
    }

    /** Bearer token of api/Token (or Token): its user, still active and not expired. */
    private boolean autenticar(Pedido p) {
        if (p.autorizacao == null || !p.autorizacao.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        String token = p.autorizacao.substring(7).trim();
        String login = estado.tokens.get(token);
        if (login == null || estado.expiracao.get(token).isBefore(LocalDateTime.now())) return false;
        JsonObject u = estado.usuario(login);
        if (u == null || !"ATIVO".equals(s(u, "situacao"))) return false;
        p.usuario = u;
        estado.ultimoAcesso.put(s(u, "login"), LocalDateTime.now());
        return true;
    }

    private void get(String caminho, Rota r) {
        rotas.add(new Registro("GET", caminho, false, r));
    }

    private void post(String caminho, Rota r) {
        rotas.add(new Registro("POST", caminho, false, r));
    }

    private void publica(String metodo, String caminho, Rota r) {
        rotas.add(new Registro(metodo, caminho, true, r));
    }

    // ---------------------------------------------------------------- answers

    private Resposta resposta(Object o) {
        if (o instanceof Resposta) return (Resposta) o;
        return json(200, o);
    }

    private Resposta json(int status, Object o) {
        String t = o instanceof JsonElement ? gson.toJson((JsonElement) o) : gson.toJson(o);
        return new Resposta(status, "application/json; charset=utf-8", t.getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON string, as the app's Call<String> routes answer (callers strip the quotes). */
    private Resposta jsonTexto(int status, String t) {
        return json(status, (Object) t);
    }

    private static Resposta texto(int status, String t) {
        return new Resposta(status, "text/plain; charset=utf-8", t.getBytes(StandardCharsets.UTF_8));
    }

    private static Resposta html(String t) {
        return new Resposta(200, "text/html; charset=utf-8", t.getBytes(StandardCharsets.UTF_8));
    }

    /** ServerResponse{statusRetorno, mensagemRetorno}. */
    static JsonObject retorno(String status, String mensagem) {
        JsonObject o = new JsonObject();
        o.addProperty("statusRetorno", status);
        o.addProperty("mensagemRetorno", mensagem);
        return o;
    }

    private Resposta recusa(String mensagem) {
        return json(400, retorno("NOK", mensagem));
    }

    private static long id(JsonObject u) {
        return n(u, "idFuncionario");
    }

    private static String agora() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    private boolean supervisor(JsonObject u) {
        return s(u, "permissoes").contains("PDA_SUP_ACESSO");
    }

    private List<JsonObject> equipe(JsonObject sup) {
        return estado.onde("usuarios", "idSuperior", id(sup));
    }

    private List<JsonObject> atividadesDe(long idFuncionario) {
        List<JsonObject> l = estado.onde("atividades", "idFuncionario", idFuncionario);
        l.sort(Comparator.comparingLong(a -> n(a, "ordem")));
        return l;
    }

    private JsonObject status(long idStatus) {
        return estado.primeiro("atividadeStatus", "idAtividadeStatus", idStatus);
    }

    /** Adds a copy of o to the list unless an element with the same non-empty guid is there. */
    private boolean guardar(String lista, JsonObject o, String campoGuid) {
        String g = s(o, campoGuid);
        if (!g.isEmpty() && estado.primeiro(lista, campoGuid, g) != null) return false;
        estado.lista(lista).add(o);
        return true;
    }

    // ---------------------------------------------------------------- routes

    private void registrarRotas() {
        // Token service
        publica("POST", "api/Token", this::token);
        publica("POST", "Token", this::tokenLegado);

        // Orders and their data
        get("api/Atividade/mobile/v3.0/ListaAtividade", p -> arr(atividadesDe(id(p.usuario))));
        get("api/AtividadeStatus", p -> estado.lista("atividadeStatus"));
        get("api/Atividade/mobile/GetDadosAtividadeOrigem", this::paginasOrigem);
        get("api/Atividade/mobile/GetDadosInstalacao", this::paginasInstalacao);
        get("api/Atividade/mobile/GetDadosClientesDebitos", this::paginasDebitos);
        get("api/Atividade/mobile/GetClienteDadosAdicionais", this::paginasAdicionais);
        get("api/mobile/AtividadeServicosExistentes", p -> dasMinhas(p, "servicosExistentes"));
        get("api/mobile/AtividadeDadosInstalacaoTipo", p -> dasMinhas(p, "dadosInstalacaoTipo"));
        get("api/mobile/AtividadeHistoricoConsumo", p -> dasMinhas(p, "historicoConsumo"));
        get("api/atividade/mobile/GetContatoCoords", this::coordenadas);
        post("api/mobile/RegistrarElementoRede", this::elementoRede);
        post("api/mobile/UploadPhoto", this::fotoBase64);
        post("api/Atividade/mobile/UploadPhoto", this::fotoMultipart);
        post("api/Atividade/mobile/SalvarTransicao", this::salvarTransicao);
        post("api/mobile/v1.0/UpdateStatusAtividade", p -> {
            String erro = aplicarStatus(p.objeto(), p.usuario);
            return erro == null ? jsonTexto(200, "Status atualizado") : jsonTexto(400, erro);
        });

        // Checklist templates, flows and answers
        get("api/CklTemplate/mobile/GetTemplate", p -> estado.lista("templates"));
        get("api/CklTemplate/mobile/GetTemplateItem", p -> estado.lista("templateItens"));
        get("api/CklTemplate/mobile/GetTemplateAtividadeStatus", p -> estado.lista("templateAtividadeStatus"));
        get("api/CklTemplate/mobile/GetTemplateAtividadeTipo", p -> estado.lista("templateAtividadeTipo"));
        get("api/CklTemplate/mobile/GetTemplateStatus", this::templateStatus);
        get("api/CklTemplate/mobile/GetTemplateItemFluxo", p -> estado.lista("templateItemFluxo"));
        get("api/CklTemplate/mobile/GetTemplateItemVP", this::valoresItens);
        get("api/AtividadeFluxoTransicao/mobile/GetListaFluxoTransicao", this::fluxoTransicao);
        get("api/AtividadeFluxoTransicao/mobile/GetListaFluxoTransicaoAtividadeTipo", this::fluxoTransicaoTipo);
        post("api/mobile/SalvarCheckList", p -> {
            JsonElement j = JsonParser.parseString(String.valueOf(p.campo("json")));
            if (!j.isJsonObject()) return jsonTexto(400, "Resposta inválida");
            JsonObject r = j.getAsJsonObject();
            if (estado.atividade(n(r, "idEntidade")) == null) return jsonTexto(400, "Atividade não encontrada");
            guardarResposta(r);
            return jsonTexto(200, "OK");
        });
        get("api/mobile/ConfirmarCheckList", p -> {
            String g = p.campo("guid");
            boolean tem = estado.primeiro("respostasChecklist", "guid", g) != null
                    || estado.primeiro("respostasChecklist", "guidAtividadeCheckList", g) != null;
            return jsonTexto(tem ? 200 : 404, tem ? "OK" : "NOK");
        });
        get("api/mobile/v1.0/ConfirmaStatus", p -> {
            String g = p.campo("guid");
            boolean tem = estado.primeiro("historicoStatus", "guid", g) != null
                    || estado.primeiro("historicoStatus", "guidAtividadeCheckList", g) != null;
            return jsonTexto(tem ? 200 : 404, tem ? "OK" : "NOK");
        });
        get("api/mobile/GetTemplateItemEV", p -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : estado.lista("respostasChecklist"))
                if (n(estado.atividade(n(e.getAsJsonObject(), "idEntidade")), "idFuncionario") == id(p.usuario))
                    l.add(e.getAsJsonObject());
            return arr(l);
        });
        post("api/mobile/v2.0/ListaItemChecklistMobile", this::itensDoAparelho);

        // Materials and services
        get("api/mobile/MaterialLista", p -> estado.lista("materiais"));
        get("api/MaterialGrupo", p -> estado.lista("materialGrupos"));
        get("api/MaterialEstoque/Mobile/material", this::estoque);
        get("api/MaterialEstoque/kit", p -> estado.lista("kits"));
        get("api/MaterialEstoque/KitItem", p -> estado.lista("kitItens"));
        post("api/MaterialEstoque/Mobile/SyncMovimentacao", p -> {
            JsonArray r = new JsonArray();
            boolean falhou = false;
            for (JsonElement e : p.json().getAsJsonArray()) {
                String erro = mover(e.getAsJsonObject(), p.usuario);
                falhou |= erro != null;
                r.add(erro == null ? retorno("OK", "Movimentação registrada") : retorno("NOK", erro));
            }
            return json(falhou ? 400 : 200, r);
        });
        post("api/mobile/MaterialMovimentacao", p -> {
            JsonObject m = p.objeto();
            String erro = mover(m, p.usuario);
            if (erro != null) return recusa(erro);
            m.addProperty("sync", true);
            return m;
        });
        get("api/mobile/v1.0/Ferramentas", p -> estado.lista("ferramentas"));
        get("api/ServicoPavimentacao", p -> estado.lista("servicoPavimentacao"));
        get("api/ServicoLocal", p -> estado.lista("servicoLocal"));
        get("api/ServicoTrecho", p -> estado.lista("servicoTrecho"));
        post("api/AtividadeServico", p -> {
            JsonObject sv = p.objeto();
            if (estado.atividade(n(sv, "idAtividade")) == null) return recusa("Atividade não encontrada");
            sv.addProperty("idAtividadeServico", estado.novoId());
            sv.addProperty("sync", true);
            guardar("servicosAplicados", sv, "guid");
            return retorno("OK", "Serviço registrado");
        });
        get("api/Atividade/mobile/GetlistaOSComplementar", p -> arr(estado.onde("osComplementar", "idFuncionario", id(p.usuario))));
        post("api/Atividade/mobile/salvarOSComplementar", this::salvarOSComplementar);
        get("api/AtividadeTipo/mobile/GetListaTipoServicoComplementar", p -> estado.lista("tiposServicoComplementar"));

        // Time clock
        get("api/funcionarioPonto/mobile/ListarPonto", this::listarPontos);
        post("api/funcionarioPonto/mobile/SalvarPonto", p -> retorno("OK", salvarPonto(p.objeto(), p.usuario)));
        post("api/mobile/SalvarPontoOffLine2", p -> jsonTexto(200, salvarPonto(p.objeto(), p.usuario)));
        post("api/funcionarioPonto/mobile/SalvarHe", p -> {
            if (estado.pontosHoje(id(p.usuario)).isEmpty())
                return jsonTexto(400, "Hora extra não permitida: não há registro de entrada hoje");
            JsonObject he = p.objeto();
            he.addProperty("dataServidor", agora());
            guardar("horasExtras", he, "requestID");
            return jsonTexto(200, "Solicitação de hora extra registrada");
        });
        get("api/funcionarioPonto/mobile/HoraServidor", p -> retorno("OK", String.valueOf(System.currentTimeMillis())));
        get("api/mobile/v3.0/GetTurnoDia", p -> {
            JsonObject h = p.usuario.getAsJsonObject("horario");
            return obj("id", id(p.usuario), "ID_FUNCIONARIO", id(p.usuario), "DATA", LocalDate.now().format(DIA),
                    "HORA_INICIO", s(h, "inicio"), "HORA_FIM", s(h, "fim"), "REF_INICIO", s(h, "refInicio"), "REF_FIM", s(h, "refFim"));
        });
        get("api/mobile/v2.0/GetConfiguracaoSync", p -> estado.lista("configuracaoSync"));
        get("api/funcionario/mobile/ParametroPonto/*/*", p -> {
            boolean meu = id(p.usuario) == num(p.segmento(4));
            if (meu && s(p.usuario, "imei").isEmpty() && !p.segmento(5).isBlank())
                p.usuario.addProperty("imei", p.segmento(5).trim());
            return obj("idFuncionario", meu ? id(p.usuario) : 0, "telefone", s(p.usuario, "telefone"), "imei", s(p.usuario, "imei"),
                    "listaPP", estado.lista("listaPP"), "time", String.valueOf(System.currentTimeMillis()));
        });
        get("api/mobile/Notificacoes", this::notificacoes);

        // Messages
        get("api/Mensagem/mobile/GetListaMensagem/*", this::listarMensagens);
        post("api/Mensagem/mobile/SalvarMensagem", p -> {
            JsonObject m = p.objeto();
            String erro = enviarMensagem(p.usuario, n(m, "idAtividade"), null, s(m, "mensagem"));
            return erro == null ? retorno("OK", "Mensagem enviada") : recusa(erro);
        });
        post("api/mobile/v1.0/SUPSalvarMensagem", p -> {
            JsonObject m = p.objeto();
            String erro = enviarMensagem(p.usuario, n(m, "idAtividade"), s(m, "assunto"), s(m, "mensagem"));
            return jsonTexto(erro == null ? 200 : 400, erro == null ? "Mensagem enviada" : erro);
        });
        post("api/Mensagem/mobile/ConfirmaLeituraMensagem/*", this::confirmarLeitura);
        get("api/MensagemPopup/mobile/ListaPopup", p -> {
            List<JsonObject> l = new ArrayList<>();
            String hoje = LocalDate.now().format(DIA);
            for (JsonElement e : estado.lista("popups")) {
                JsonObject o = e.getAsJsonObject();
                if (b(o, "flagAtivo") && s(o, "dataInicio").compareTo(hoje) <= 0 && s(o, "dataFim").compareTo(hoje) >= 0) l.add(o);
            }
            return arr(l);
        });

        // Stoppages
        get("api/funcionarioParalisacao/mobile/GetListaParalisacao/*", p -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : estado.onde("paralisacoes", "idFuncionario", id(p.usuario)))
                if (s(o, "data").startsWith(p.segmento(4)))
                    l.add(obj("idFuncionarioParalisacao", n(o, "idFuncionarioParalisacao"), "idFuncionario", n(o, "idFuncionario"),
                            "tipo", s(o, "tipo"), "dataParalisacao", Estado.data(s(o, "data")).format(BR), "nome", s(o, "nome")));
            return arr(l);
        });
        post("api/funcionarioParalisacao/mobile/SalvarParalisacao", this::salvarParalisacao);
        get("api/funcionarioParalisacao/mobile/GetParalisacaoMotivos", p -> estado.lista("motivosParalisacao"));

        // Vehicles
        get("api/veiculo/mobile/VeiculoMarcacao", p -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : estado.lista("veiculos")) {
                long comQuem = veiculoComQuem(n(e.getAsJsonObject(), "idVeiculo"));
                if (comQuem == 0 || comQuem == id(p.usuario)) l.add(e.getAsJsonObject());
            }
            return arr(l);
        });
        get("api/veiculo/mobile/ListaMarcacao", this::listarMarcacoes);
        post("api/veiculo/mobile/SyncVeiculoMarcacao", this::salvarMarcacao);

        // Production, supervisor, help
        get("api/Atividade/mobile/GetProducao", p -> jsonTexto(200, producaoTecnico(p.usuario)));
        get("api/Atividade/mobile/GetSupProducaoConsolidada", p -> jsonTexto(200, producaoConsolidada(p.usuario)));
        get("api/Atividade/mobile/GetSupProducaoEquipe", p -> jsonTexto(200, producaoEquipe(p.usuario)));
        get("api/funcionario/mobile/GetListaSupAtividade", this::atividadesEquipe);
        get("api/funcionario/mobile/GetListaSupTecnico", p -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : equipe(p.usuario)) l.add(tecnico(t));
            return arr(l);
        });
        get("api/funcionario/mobile/GetListSupAlarme", p -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : estado.lista("alarmes")) {
                JsonObject al = e.getAsJsonObject().deepCopy();
                al.addProperty("qtdeTenico", tecnicosEmAlarme(p.usuario, s(al, "situacao")).size());
                a.add(al);
            }
            return a;
        });
        get("api/funcionario/mobile/GetListSupAlarmeTecnico/*", p -> {
            JsonObject al = estado.primeiro("alarmes", "idAlarmeTipo", p.segmento(4));
            List<JsonObject> l = new ArrayList<>();
            if (al != null) for (JsonObject t : tecnicosEmAlarme(p.usuario, s(al, "situacao")))
                l.add(obj("idFuncionario", id(t), "matricula", s(t, "matricula"), "idAlarmeTipo", n(al, "idAlarmeTipo"),
                        "nome", s(t, "nome"), "equipe", s(t, "equipe"), "dataInicio", inicioSituacao(t)));
            return arr(l);
        });
        get("api/atividade/mobile/v1.0/ListaDadosAtividadeSupervisor/*", this::dadosAtividadeSupervisor);
        get("api/mobile/ListarAjudaHTML", p -> estado.lista("ajuda"));

        // Core: GPS, FCM token
        post("api/posicao/salvarCoordenada", this::salvarPosicoes);
        post("api/funcionario/mobile/SalvarTokenPda", p -> {
            JsonObject t = p.objeto();
            estado.lista("tokensPda").add(obj("IdFuncionario", n(t, "IdFuncionario"), "Token", s(t, "Token"), "data", agora()));
            return retorno("OK", "Token registrado");
        });

        // Older form posts of the main host, and the fixed hosts
        publica("POST", "UploadFile", this::uploadFile);
        publica("POST", "SalvarVistoriaJec", p -> {
            JsonObject u = usuarioDoFormulario(p);
            if (u == null) return texto(401, "Erro:::Usuário não autenticado");
            if (estado.atividade(num(p.campo("id_atividade"))) == null) return texto(200, "Erro:::Atividade não encontrada");
            estado.lista("vistoriasJec").add(obj("idFuncionario", id(u), "idAtividade", p.campo("id_atividade"),
                    "pendencia", p.campo("pendencia"), "obs", p.campo("obs"), "data", agora()));
            return texto(200, "Sucesso:::Vistoria registrada");
        });
        // JEC inspections and network registry: the technician's orders to inspect, with the
        // state of their last inspection; the photos sent for an order; a network registry.
        publica("POST", "GetVistoriasJec", p -> {
            JsonObject u = usuarioDoFormulario(p);
            if (u == null) return texto(401, "Erro:::Usuário não autenticado");
            JsonArray a = new JsonArray();
            a.add(obj("header", true, "col1", "Terminal", "col2", "BA", "col3", "Situação", "col4", "Obs", "hora", agora()));
            for (JsonObject at : atividadesDe(id(u))) {
                List<JsonObject> vs = estado.onde("vistoriasJec", "idAtividade", n(at, "idAtividade"));
                a.add(obj("idAtividade", String.valueOf(n(at, "idAtividade")), "ba", s(at, "ba"), "hora", agora(),
                        "col1", s(at, "matriculaImovel"), "col2", s(at, "ba"), "col3", vs.isEmpty() ? "Pendente de Visita" : "Em Análise",
                        "col4", vs.isEmpty() ? "-" : s(vs.get(vs.size() - 1), "obs")));
            }
            return texto(200, "Sucesso:::" + a);
        });
        publica("POST", "SalvarRegistroRede", p -> {
            JsonObject u = usuarioDoFormulario(p);
            if (u == null) return texto(401, "Erro:::Usuário não autenticado");
            JsonObject r = JsonParser.parseString(String.valueOf(p.campo("json"))).getAsJsonObject();
            r.addProperty("idFuncionario", id(u));
            r.addProperty("dataRecebido", agora());
            guardar("registrosRede", r, "guid");
            return texto(200, "Sucesso:::Registro de rede recebido");
        });
        publica("POST", "GetListaFotos", p -> {
            if (usuarioDoFormulario(p) == null) return texto(401, "Erro:::Usuário não autenticado");
            JsonArray a = new JsonArray();
            for (JsonElement e : estado.lista("fotos"))
                if (s(e.getAsJsonObject(), "idAtividade").trim().equals(String.valueOf(p.campo("id_atividade")).trim()))
                    a.add(obj("nomeFoto", s(e.getAsJsonObject(), "nome")));
            return texto(200, "Sucesso:::" + a);
        });
        publica("POST", "GetParametros", this::parametros);
        publica("POST", "SyncLog", p -> {
            JsonObject u = usuarioDoFormulario(p);
            if (u == null) return texto(401, "Erro:::Usuário não autenticado");
            JsonElement logs = JsonParser.parseString(String.valueOf(p.campo("json")));
            if (!logs.isJsonArray()) return texto(200, "Erro:::Log inválido");
            for (JsonElement e : logs.getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                l.addProperty("idFuncionario", id(u));
                l.addProperty("dataServidor", agora());
                guardar("logs", l, "guid");
            }
            return texto(200, "Sucesso::: " + logs.getAsJsonArray().size() + " registro(s) de log");
        });
        publica("GET", "getFoto", p -> foto(p.campo("foto")));
        publica("GET", "fotos/*", p -> foto(p.segmento(1)));
        publica("GET", "100k.txt", p -> texto(200, CEM_K));
        publica("GET", "ws/home.html", p -> html("<html><body><h3>Servidor disponível</h3><p>" + agora() + "</p></body></html>"));
        publica("GET", "ProjetoOs/index.html", p -> html("<html><body><h3>Mapa da rede</h3><p>Latitude " + p.campo("LAT")
                + ", longitude " + p.campo("LONG") + "</p></body></html>"));
        publica("GET", "maps/api/directions/json", this::rota);
    }

    private static final String CEM_K;

    static {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 100 * 1024) sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz\n");
        CEM_K = sb.substring(0, 100 * 1024);
    }

    // ---------------------------------------------------------------- token

    private Object token(Pedido p) {
        JsonObject c = p.objeto();
        JsonObject u = estado.usuario(s(c, "login"));
        if (u == null || !s(u, "senha").equals(s(c, "password"))) return texto(500, "500 - Usuário ou senha inválidos");
        if ("BLOQUEADO".equals(s(u, "situacao"))) return texto(403, "Login BLOQUEADO desde " + s(u, "data_bloqueio"));
        if ("INATIVO".equals(s(u, "situacao"))) return texto(403, "Perfil INATIVO");
        if (!s(c, "novaSenha").isEmpty()) u.addProperty("senha", s(c, "novaSenha"));
        if (s(u, "imei").isEmpty() && !s(c, "imei").isBlank()) u.addProperty("imei", s(c, "imei").trim());
        String token = emitirToken(u);
        LocalDateTime expira = estado.expiracao.get(token);
        JsonObject cfg = estado.dados.getAsJsonObject("config");
        String minima = s(cfg, "versaoMinima");
        boolean versaoOk = s(c, "versao").isEmpty() || compararVersao(s(c, "versao"), minima) >= 0;
        String dataExpiracao = expira.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.ofHours(-3))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'"));
        return obj("dataExpiracao", dataExpiracao, "access_token", token, "token_type", "bearer",
                "expires_in", String.valueOf(horasToken() * 3600), "idUsuario", n(u, "idUsuario"), "guid_usuario", s(u, "guid_usuario"),
                "login", s(u, "login"), "nome", s(u, "nome"), "email", s(u, "email"), "permissoes", s(u, "permissoes"),
                "versao_ok", versaoOk, "versao_atual", s(cfg, "versaoAtual"), "data_bloqueio", s(u, "data_bloqueio"),
                "idFuncionario", id(u), "guid_unidade_estoque", s(u, "guid_unidade_estoque"), "matricula", s(u, "matricula"),
                "empresa", s(u, "empresa"), "turno", s(u, "turno"), "terminal", s(u, "terminal"), "term_ok", true,
                "time", System.currentTimeMillis(), "funcao", s(u, "funcao"), "funcaoNivel", s(u, "funcaoNivel"),
                "acessoEscala", b(u, "acessoEscala"), "jsonAlmox", "", "ponto", b(u, "ponto"), "producao", b(u, "producao"),
                "exp", String.valueOf(expira.atZone(ZoneId.systemDefault()).toEpochSecond()),
                // What the session user (Usuario) also holds: the time-clock parameters.
                "idFuncionarioMaxline", id(u), "telefone_ponto", s(u, "telefone"), "imeiCadastro", s(u, "imei"),
                "listaPP", estado.lista("listaPP"));
    }

    /** The older OAuth-style token (grant_type, username, Password). */
    private Object tokenLegado(Pedido p) {
        JsonObject u = estado.usuario(String.valueOf(p.campo("username")));
        if (u == null || !s(u, "senha").equals(p.campo("Password")) || !"ATIVO".equals(s(u, "situacao")))
            return json(400, obj("error", "invalid_grant", "error_description", "Usuário ou senha inválidos"));
        String token = emitirToken(u);
        return obj("access_token", token, "token_type", "bearer", "expires_in", horasToken() * 3600, "userName", s(u, "login"));
    }

    private String emitirToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        estado.tokens.put(token, s(u, "login"));
        estado.expiracao.put(token, LocalDateTime.now().plusHours(horasToken()));
        return token;
    }

    private long horasToken() {
        return n(estado.dados.getAsJsonObject("config"), "validadeTokenHoras");
    }

    /** Compares the leading "1.7.3" of two version names number by number. */
    static int compararVersao(String a, String b) {
        String[] x = a.trim().split("[^0-9.]")[0].split("\\."), y = b.trim().split("[^0-9.]")[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---------------------------------------------------------------- orders

    /** Applies a status change (AtividadeHistoricoStatusDAO) to its order; null, or why not. */
    private String aplicarStatus(JsonObject h, JsonObject u) {
        JsonObject atv = estado.atividade(n(h, "idAtividade"));
        if (atv == null) return "Atividade " + n(h, "idAtividade") + " não encontrada";
        JsonObject st = status(n(h, "idStatus"));
        if (st == null) return "Status " + n(h, "idStatus") + " não cadastrado";
        JsonObject reg = h.deepCopy();
        reg.addProperty("sync", true);
        reg.addProperty("idAtividadeHistoricoStatus", estado.novoId());
        reg.addProperty("dataServidor", agora());
        if (!guardar("historicoStatus", reg, "guid")) return null;
        String quando = Estado.data(s(h, "data")).format(ISO);
        atv.addProperty("idStatus", n(st, "idAtividadeStatus"));
        atv.addProperty("status", s(st, "nome"));
        if ((b(st, "flagExec") || b(st, "flagEnc")) && s(atv, "dtExecucao").isEmpty()) atv.addProperty("dtExecucao", quando);
        if (b(st, "flagEnc")) {
            atv.addProperty("dtConclusao", quando);
            atv.addProperty("concluida", true);
            atv.addProperty("numeroVisitas", n(atv, "numeroVisitas") + 1);
        }
        return null;
    }

    private Object salvarTransicao(Pedido p) {
        JsonObject corpo = p.objeto();
        JsonElement h = JsonParser.parseString(s(corpo, "jsonStatus"));
        if (!h.isJsonObject()) return recusa("jsonStatus inválido");
        String erro = aplicarStatus(h.getAsJsonObject(), p.usuario);
        if (erro != null) return recusa(erro);
        String ckl = s(corpo, "jsonChecklist").trim();
        JsonElement lista = ckl.isEmpty() ? null : JsonParser.parseString(ckl);
        if (lista != null && lista.isJsonArray())
            for (JsonElement e : lista.getAsJsonArray()) guardarResposta(e.getAsJsonObject());
        return retorno("OK", "Transição registrada");
    }

    /** A checklist answer (CklTemplateItemEVDAO): replaces the one with its guid, or is added. */
    private void guardarResposta(JsonObject r) {
        JsonObject antiga = s(r, "guid").isEmpty() ? null : estado.primeiro("respostasChecklist", "guid", s(r, "guid"));
        if (antiga != null) estado.lista("respostasChecklist").remove(antiga);
        r.addProperty("sync", true);
        estado.lista("respostasChecklist").add(r);
    }

    private JsonArray dasMinhas(Pedido p, String lista) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista(lista))
            if (n(estado.atividade(n(e.getAsJsonObject(), "idAtividade")), "idFuncionario") == id(p.usuario)) a.add(e);
        return a;
    }

    private JsonArray paginasOrigem(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : atividadesDe(id(p.usuario)))
            a.add(obj("id0", n(o, "idAtividade"), "id", n(o, "ba_original"), "html", pagina("Origem da OS " + s(o, "ba"),
                    "Origem", s(o, "origem"), "Registrada em", s(o, "dtRegistro"), "Solicitante", s(o, "nome_solicitante"),
                    "Telefone do solicitante", s(o, "telefone_solicitante"), "Descrição", s(o, "descricao"))));
        return a;
    }

    private JsonArray paginasInstalacao(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : atividadesDe(id(p.usuario))) {
            List<String> l = new ArrayList<>(List.of("Matrícula do imóvel", s(o, "matriculaImovel"), "Medidor", s(o, "medidor"),
                    "Endereço", s(o, "endereco") + " " + s(o, "enderecoComp"), "Setor/rota", s(o, "setorRota")));
            for (JsonObject t : estado.onde("dadosInstalacaoTipo", "idAtividade", n(o, "idAtividade")))
                l.addAll(List.of("Tipo", s(t, "tipo"), "Economias", s(t, "economias"), "Categoria", s(t, "categoria")));
            String h = pagina("Dados da instalação", l.toArray(new String[0]));
            a.add(obj("id", n(o, "idAtividade"), "id_atividade", n(o, "idAtividade"), "idAtividade", n(o, "idAtividade"), "html", h, "HTML", h));
        }
        return a;
    }

    private JsonArray paginasDebitos(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : atividadesDe(id(p.usuario))) {
            String cliente = s(o, "matriculaImovel").isEmpty() ? s(o, "ba").substring(2) : s(o, "matriculaImovel");
            List<String> l = new ArrayList<>();
            double total = 0;
            for (JsonObject db : estado.onde("debitos", "id_cliente", cliente)) {
                l.addAll(List.of("Referência " + s(db, "referencia") + " (venc. " + s(db, "vencimento") + ")", "R$ " + s(db, "valor")));
                total += d(db, "valor");
            }
            l.addAll(List.of("Total em aberto", String.format(Locale.ROOT, "R$ %.2f", total)));
            a.add(obj("id", n(o, "idAtividade"), "id_cliente", cliente, "html", pagina("Débitos do cliente " + cliente, l.toArray(new String[0]))));
        }
        return a;
    }

    private JsonArray paginasAdicionais(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : atividadesDe(id(p.usuario)))
            a.add(obj("id", n(o, "idAtividade"), "id_cliente", s(o, "ba"), "html", pagina("Dados adicionais", "Cliente", s(o, "cliente"),
                    "Referência", s(o, "referencia_endereco"), "Telefone residencial", s(o, "telefone_residencial"),
                    "Telefone comercial", s(o, "telefone_comercial"), "Promessa", s(o, "dtPromessa"))));
        return a;
    }

    /** A small HTML page: a title and label/value rows. */
    private static String pagina(String titulo, String... pares) {
        StringBuilder sb = new StringBuilder("<html><body><h3>").append(titulo).append("</h3><table border='1'>");
        for (int i = 0; i + 1 < pares.length; i += 2)
            sb.append("<tr><th>").append(pares[i]).append("</th><td>").append(pares[i + 1]).append("</td></tr>");
        return sb.append("</table></body></html>").toString();
    }

    private JsonArray coordenadas(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject t : supervisor(p.usuario) ? equipe(p.usuario) : List.of(p.usuario)) {
            JsonObject pos = ultimaPosicao(t);
            a.add(obj("tipo", "TEC", "pdaTecID", id(t), "atv", 0, "numeroBA", s(t, "nome"), "data", s(pos, "data"),
                    "latitude", s(pos, "latitude"), "longitude", s(pos, "longitude"), "flagExec", false, "flagEnc", false));
            for (JsonObject o : atividadesDe(id(t))) {
                JsonObject st = status(n(o, "idStatus"));
                a.add(obj("tipo", "ATV", "pdaTecID", id(t), "atv", n(o, "idAtividade"), "numeroBA", s(o, "ba"),
                        "data", s(o, "dtExecucaoPrevista"), "latitude", s(o, "latitude"), "longitude", s(o, "longitude"),
                        "flagExec", b(st, "flagExec"), "flagEnc", b(st, "flagEnc")));
            }
        }
        return a;
    }

    private Object elementoRede(Pedido p) {
        String idAtv = p.campo("idAtividade"), elemento = p.campo("elementoRede");
        if (idAtv == null || estado.atividade(num(idAtv)) == null) return jsonTexto(400, "Atividade não encontrada");
        if (elemento == null || elemento.isBlank()) return jsonTexto(400, "Informe o elemento de rede");
        estado.lista("elementosRede").add(obj("idFuncionario", p.campo("idFuncionario"), "idAtividade", idAtv,
                "elementoRede", elemento, "data", agora()));
        return jsonTexto(200, "Elemento de rede " + elemento + " registrado");
    }

    private Object salvarOSComplementar(Pedido p) {
        JsonObject c = p.objeto();
        JsonObject atv = estado.atividade(n(c, "idAtividade"));
        if (atv == null) return recusa("Atividade não encontrada");
        for (JsonObject o : estado.onde("osComplementar", "idAtividade", n(c, "idAtividade")))
            if (s(o, "siglaServico").equals(s(c, "siglaServico")) && s(o, "dataEnvio").equals(s(c, "data")))
                return retorno("OK", "OS complementar já registrada");
        JsonObject tipo = estado.primeiro("tiposServicoComplementar", "sigla", s(c, "siglaServico"));
        estado.lista("osComplementar").add(obj("id_Atividade_Complementar", estado.novoId(),
                "numero_Ba_Origem", s(c, "numeroBa").isEmpty() ? s(atv, "ba") : s(c, "numeroBa"),
                "execucao", s(c, "tipoAtendimento"), "servico_Adicional", tipo == null ? s(c, "siglaServico") : s(tipo, "descricao"),
                "status", "Aguardando aprovação", "data_Solicitacao", LocalDateTime.now().withNano(0).format(BR),
                "data_Aprovacao", "", "observacao_Aprovacao", "", "dataEnvioSicom", "",
                "idFuncionario", id(p.usuario), "idAtividade", n(c, "idAtividade"), "siglaServico", s(c, "siglaServico"),
                "observacao", s(c, "observacao"), "dataEnvio", s(c, "data")));
        return retorno("OK", "OS complementar registrada");
    }

    // ---------------------------------------------------------------- checklist catalogue

    /** CklTemplateStatusDAO: one row a template's link to a status and type, itens = its items. */
    private JsonArray templateStatus(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("templateAtividadeStatus")) {
            JsonObject s = e.getAsJsonObject();
            a.add(obj("id", n(s, "id"), "idAtividadeStatus", n(s, "idAtividadeStatus"), "idAtividadeTipo", n(s, "idAtividadeTipo"),
                    "idTemplate", n(s, "idTemplate"), "itens", estado.onde("templateItens", "idTemplate", n(s, "idTemplate")).size()));
        }
        return a;
    }

    /** The item values, each under both key sets the app reads (CklTemplateItemVPDAO and …VPNovoDAO). */
    private JsonArray valoresItens(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("templateItemValores")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            JsonObject item = estado.primeiro("templateItens", "idTemplateItem", n(v, "idTemplateItem"));
            v.addProperty("ID", n(v, "id"));
            v.addProperty("ID_TEMPLATE_ITEM", n(v, "idTemplateItem"));
            v.addProperty("ID_TEMPLATE", n(item, "idTemplate"));
            v.addProperty("ID_ATIVIDADE", 0);
            v.addProperty("ID_CLIENTE", 0);
            v.addProperty("VALOR_PADRAO", "");
            v.addProperty("MATRICULA", "");
            a.add(v);
        }
        return a;
    }

    private JsonArray fluxoTransicao(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("fluxoTransicao")) {
            JsonObject f = e.getAsJsonObject();
            a.add(obj("id", n(f, "idAtividadeFluxoTransicao"), "idAtividadeFluxoTransicao", n(f, "idAtividadeFluxoTransicao"),
                    "idAtividadeStatusAtual", n(f, "idAtividadeStatusAtual"), "idAtividadeStatusProx", n(f, "idAtividadeStatusProx"),
                    "nometividadeStatusAtual", s(status(n(f, "idAtividadeStatusAtual")), "nome"),
                    "nomeAtividadeStatusProx", s(status(n(f, "idAtividadeStatusProx")), "nome"),
                    "exibir", n(f, "exibir"), "ordem", n(f, "ordem"), "nome", s(f, "nome"), "dataRegistro", s(f, "dataRegistro"),
                    "guid", "fluxo-" + n(f, "idAtividadeFluxoTransicao"), "sync", true));
        }
        return a;
    }

    private JsonArray fluxoTransicaoTipo(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("fluxoTransicao")) {
            JsonObject f = e.getAsJsonObject();
            for (JsonElement t : f.getAsJsonArray("tipos")) {
                long id = n(f, "idAtividadeFluxoTransicao") * 100 + t.getAsLong();
                a.add(obj("id", id, "idAtividadeFluxoTransicao", n(f, "idAtividadeFluxoTransicao"), "idAtividadeTipo", t.getAsLong(),
                        "dataRegistro", s(f, "dataRegistro"), "guid", "fluxo-tipo-" + id, "sync", 1));
            }
        }
        return a;
    }

    /** The device's own list of checklist rows: kept, and answered with those the server no longer has. */
    private Object itensDoAparelho(Pedido p) {
        String tipo = String.valueOf(p.campo("tipo"));
        String[][] fontes = {{"CklTemplateItemFluxo", "templateItemFluxo", "idTemplateItemFlluxo"},
                {"CklTemplateAtividadeStatus", "templateAtividadeStatus", "id"},
                {"CklTemplateAtividadeTipo", "templateAtividadeTipo", "idCklAtividadeTipo"},
                {"CklTemplateTemplateItem", "templateItens", "id"},
                {"CklTemplateTemplateItemVPNovo", "templateItemValores", "id"},
                {"CklTemplateTemplateItemVP", "templateItemValores", "id"}};
        JsonArray obsoletos = new JsonArray();
        for (String[] f : fontes)
            if (f[0].equalsIgnoreCase(tipo))
                for (JsonElement id : p.json().getAsJsonArray())
                    if (estado.primeiro(f[1], f[2], id.getAsString().trim()) == null) obsoletos.add(id.getAsString().trim());
        estado.lista("itensChecklistAparelho").add(obj("imei", p.campo("imei"), "tipo", tipo, "itens", p.json(), "data", agora()));
        return obsoletos;
    }

    // ---------------------------------------------------------------- photos

    private Object fotoBase64(Pedido p) {
        JsonObject f = p.objeto();
        byte[] bytes;
        try {
            String dados = s(f, "dados");
            bytes = Base64.getMimeDecoder().decode(dados.substring(dados.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            return jsonTexto(400, "Foto inválida");
        }
        if (bytes.length == 0) return jsonTexto(400, "Foto vazia");
        guardarFoto(s(f, "nome"), bytes, f);
        return jsonTexto(200, "Foto " + s(f, "nome") + " recebida");
    }

    private Object fotoMultipart(Pedido p) {
        Map<String, byte[]> partes = p.partes();
        byte[] imagem = null, arquivo = null;
        for (Map.Entry<String, byte[]> e : partes.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Image")) imagem = e.getValue();
            if (e.getKey().equalsIgnoreCase("Image#arquivo")) arquivo = e.getValue();
        }
        if (imagem == null || imagem.length == 0) return recusa("Foto ausente");
        JsonObject meta = partes.containsKey("json")
                ? JsonParser.parseString(new String(partes.get("json"), StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        String nome = !s(meta, "nome").isEmpty() ? s(meta, "nome") : arquivo == null ? UUID.randomUUID() + ".jpg" : new String(arquivo, StandardCharsets.UTF_8);
        guardarFoto(nome, imagem, meta);
        return retorno("OK", "Foto " + nome + " recebida");
    }

    private Object uploadFile(Pedido p) {
        JsonObject u = usuarioDoFormulario(p);
        if (u == null) return texto(401, "Erro:::Usuário não autenticado");
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(String.valueOf(p.campo("bytes")));
            if (bytes.length == 0) return texto(200, "Erro:::Foto vazia");
            guardarFoto(p.campo("fileName"), bytes, obj("idAtividade", p.campo("id_atividade"), "latitude", p.campo("latitude"),
                    "longitude", p.campo("longitude"), "ba", p.campo("ba"), "rst", p.campo("rst")));
        } catch (IllegalArgumentException e) {
            return texto(200, "Erro:::Foto inválida");
        }
        return texto(200, "Sucesso:::Foto " + p.campo("fileName") + " recebida");
    }

    /** The employee's parameters: his own, and those of everyone (idFuncionario 0) he has none of. */
    private Object parametros(Pedido p) {
        JsonObject u = usuarioDoFormulario(p);
        if (u == null) return texto(401, "Erro:::Usuário não autenticado");
        JsonArray a = new JsonArray();
        for (JsonObject par : estado.onde("parametros", "idFuncionario", id(u))) a.add(par);
        for (JsonObject par : estado.onde("parametros", "idFuncionario", 0))
            if (estado.onde("parametros", "idFuncionario", id(u)).stream().noneMatch(m -> s(m, "chave").equals(s(par, "chave")))) {
                JsonObject c = par.deepCopy();
                c.addProperty("idFuncionario", id(u));
                a.add(c);
            }
        return texto(200, "Sucesso:::" + gson.toJson(a));
    }

    private void guardarFoto(String nome, byte[] bytes, JsonObject meta) {
        estado.fotos.put(nome, bytes);
        JsonObject m = meta.deepCopy();
        m.remove("dados");
        m.addProperty("nome", nome);
        m.addProperty("tamanho", bytes.length);
        estado.lista("fotos").add(m);
    }

    private Object foto(String nome) {
        byte[] b = nome == null ? null : estado.fotos.get(nome);
        return b == null ? texto(404, "Foto não encontrada") : new Resposta(200, "image/jpeg", b);
    }

    /** The form posts identify the employee by id_funcionario when they carry no token. */
    private JsonObject usuarioDoFormulario(Pedido p) {
        if (autenticar(p)) return p.usuario;
        JsonObject u = estado.funcionario(num(p.campo("id_funcionario")));
        return u != null && "ATIVO".equals(s(u, "situacao")) ? u : null;
    }

    // ---------------------------------------------------------------- stock

    private JsonArray estoque(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("estoque")) {
            JsonObject m = e.getAsJsonObject();
            boolean pendente = "Aguardando Confirmação".equals(s(m, "status"));
            if (s(m, "guidUnidadeEstoque").equalsIgnoreCase(s(p.usuario, "guid_unidade_estoque")) && (pendente || d(m, "quantidade") > 0))
                a.add(m);
        }
        return a;
    }

    /** Applies one stock movement (MaterialMovimentacaoDAO); null, or why not. */
    private String mover(JsonObject m, JsonObject u) {
        if (!s(m, "guid").isEmpty() && estado.primeiro("movimentacoes", "guid", s(m, "guid")) != null) return null;
        String tipo = s(m, "movimentacaoTipo").toUpperCase(Locale.ROOT);
        double q = d(m, "quantidade");
        JsonObject origem = estado.primeiro("estoque", "idMaterialEstoque", n(m, "idMaterialEstoqueOrigem"));
        if (origem == null) return "Material não encontrado no estoque";
        boolean pendente = "Aguardando Confirmação".equals(s(origem, "status"));
        if (tipo.equals("CONFIRMACAO") || tipo.equals("RECUSAR")) {
            if (!pendente) return "Material não está aguardando confirmação";
            if (tipo.equals("RECUSAR")) origem.addProperty("guidUnidadeEstoque", s(origem, "guidAlmoxarifadoOrigem"));
            origem.addProperty("status", "Estoque");
            JsonObject mesmo = saldo(s(origem, "guidUnidadeEstoque"), origem);
            if (mesmo != origem) {
                mesmo.addProperty("quantidade", d(mesmo, "quantidade") + d(origem, "quantidade"));
                estado.lista("estoque").remove(origem);
            }
        } else if (tipo.equals("APLICACAO") || tipo.startsWith("TRANSFERENCIA")) {
            if (pendente) return "Material aguardando confirmação";
            if (q <= 0) return "Quantidade inválida";
            if (d(origem, "quantidade") < q) return "Saldo insuficiente de " + s(origem, "nome") + ": " + d(origem, "quantidade");
            // A PDA transfer addressed to the technician's own unit (MateriaisTransferir) goes back
            // to the material's warehouse.
            String unidade = s(m, "guidUnidadeEstoqueDestino").equalsIgnoreCase(s(origem, "guidUnidadeEstoque"))
                    ? s(origem, "guidAlmoxarifadoOrigem") : s(m, "guidUnidadeEstoqueDestino");
            if (!tipo.equals("APLICACAO") && unidade.equalsIgnoreCase(s(origem, "guidUnidadeEstoque"))) return "Destino igual à origem";
            origem.addProperty("quantidade", d(origem, "quantidade") - q);
            if (tipo.equals("APLICACAO")) {
                JsonObject atv = estado.primeiro("atividades", "ba", s(m, "numeroBA"));
                estado.lista("materiaisAplicados").add(obj("idMaterialEstoque", n(origem, "idMaterialEstoque"),
                        "idMaterial", n(origem, "idMaterial"), "idAtividade", n(atv, "idAtividade"), "codigoMaterial", s(origem, "codigoInterno"),
                        "descricao", s(origem, "nome"), "quantidade", q, "unidade", s(origem, "unidade"),
                        "dataSolicitacao", LocalDateTime.now().withNano(0).format(BR), "guid", s(m, "guid")));
            } else {
                JsonObject destino = saldo(unidade, origem);
                destino.addProperty("quantidade", d(destino, "quantidade") + q);
            }
        } else if (tipo.equals("REMOCAO")) {
            origem.addProperty("quantidade", d(origem, "quantidade") + q);
            for (JsonObject ap : estado.onde("materiaisAplicados", "idMaterialEstoque", n(origem, "idMaterialEstoque")))
                if (s(estado.atividade(n(ap, "idAtividade")), "ba").equals(s(m, "numeroBA"))) {
                    ap.addProperty("quantidade", Math.max(0, d(ap, "quantidade") - q));
                    break;
                }
        } else {
            return "Tipo de movimentação desconhecido: " + tipo;
        }
        JsonObject reg = m.deepCopy();
        reg.addProperty("sync", true);
        reg.addProperty("idFuncionario", id(u));
        reg.addProperty("dataServidor", agora());
        estado.lista("movimentacoes").add(reg);
        return null;
    }

    /** The stock row of that unit holding the same material (status Estoque), created empty when none. */
    private JsonObject saldo(String unidade, JsonObject modelo) {
        for (JsonElement e : estado.lista("estoque")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "guidUnidadeEstoque").equalsIgnoreCase(unidade) && n(m, "idMaterial") == n(modelo, "idMaterial")
                    && "Estoque".equals(s(m, "status")) && s(m, "loteSerial").equals(s(modelo, "loteSerial"))) return m;
        }
        JsonObject novo = modelo.deepCopy();
        novo.addProperty("idMaterialEstoque", estado.novoId());
        novo.addProperty("guidUnidadeEstoque", unidade);
        novo.addProperty("status", "Estoque");
        novo.addProperty("quantidade", 0);
        estado.lista("estoque").add(novo);
        return novo;
    }

    // ---------------------------------------------------------------- time clock

    private String salvarPonto(JsonObject pe, JsonObject u) {
        long idF = n(pe, "idFuncionario") == 0 ? id(u) : n(pe, "idFuncionario");
        String req = s(pe, "requestID");
        if (!req.isEmpty() && estado.primeiro("pontos", "guidRequisicao", req) != null) return "Ponto já registrado";
        LocalDateTime quando = s(pe, "dataServidor").isEmpty() ? LocalDateTime.now().withNano(0) : Estado.data(s(pe, "dataServidor"));
        estado.lista("pontos").add(obj("idFuncionarioPontoEletronico", estado.novoId(), "idFuncionario", idF,
                "dataServidor", quando.format(ISO), "data", quando.format(BR), "tipo", s(pe, "tipo"), "motivo", s(pe, "motivo"),
                "sgMotivo", "", "ordem", 0, "guidRequisicao", req, "vlLatitude", d(pe, "latitude"), "vlLongitude", d(pe, "longitude"),
                "flagErro", false, "offline", b(pe, "offline"), "imei", s(pe, "imei"), "extras", s(pe, "extras")));
        return "Ponto registrado às " + quando.toLocalTime();
    }

    private JsonArray listarPontos(Pedido p) {
        List<JsonObject> l = estado.pontosHoje(id(p.usuario));
        l.sort(Comparator.comparing(o -> s(o, "dataServidor")));
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("ordem", i + 1);
        return arr(l);
    }

    /** Reminders of the day's punches by the shift, and of unread messages. */
    private JsonArray notificacoes(Pedido p) {
        JsonArray a = new JsonArray();
        JsonObject u = p.usuario;
        if (!s(u, "guid_usuario").equalsIgnoreCase(String.valueOf(p.campo("guid")))) return a;
        JsonObject h = u.getAsJsonObject("horario");
        if (h == null) return a;
        List<String> feitos = new ArrayList<>();
        for (JsonObject pt : estado.pontosHoje(id(u))) feitos.add(s(pt, "tipo"));
        String[][] etapas = {{"E", "Entrada", "inicio"}, {"I", "Saída Almoço", "refInicio"}, {"R", "Retorno Almoço", "refFim"}, {"S", "Saída", "fim"}};
        for (String[] e : etapas) {
            if (feitos.contains(e[0])) continue;
            LocalDateTime quando = LocalDate.now().atTime(LocalTime.parse(s(h, e[2])));
            a.add(obj("titulo", e[1], "texto", "Registro de " + e[1].toLowerCase(Locale.ROOT) + " previsto às " + s(h, e[2]).substring(0, 5),
                    "time", quando.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "data", quando.format(BR), "img", ""));
            break;
        }
        long naoLidas = 0;
        for (JsonObject m : estado.onde("mensagens", "para", id(u))) if (!b(m, "lida")) naoLidas++;
        if (naoLidas > 0)
            a.add(obj("titulo", "Mensagens", "texto", "Você tem " + naoLidas + " mensagem(ns) não lida(s)",
                    "time", System.currentTimeMillis(), "data", LocalDateTime.now().withNano(0).format(BR), "img", ""));
        return a;
    }

    // ---------------------------------------------------------------- messages

    private JsonArray listarMensagens(Pedido p) {
        long eu = id(p.usuario);
        LocalDate pedido;
        try {
            pedido = LocalDate.parse(p.segmento(4));
        } catch (Exception e) {
            pedido = LocalDate.now();
        }
        JsonArray a = new JsonArray();
        for (JsonElement e : estado.lista("mensagens")) {
            JsonObject m = e.getAsJsonObject();
            LocalDate dia = Estado.data(s(m, "data")).toLocalDate();
            // The day asked for only: the app compares the answer's size with its count of that day's messages.
            if ((n(m, "para") != eu && n(m, "de") != eu) || !dia.equals(pedido)) continue;
            JsonObject atv = estado.atividade(n(m, "idAtividade"));
            // The date with its milliseconds, as the message timeline parses it (yyyy-MM-dd'T'HH:mm:ss.sss).
            a.add(obj("idMensagem", n(m, "idMensagem"), "idAtividade", n(m, "idAtividade"), "assunto", s(m, "assunto"),
                    "mensagem", s(m, "mensagem"), "data", Estado.data(s(m, "data")).format(ISO) + ".000", "remetente", s(estado.funcionario(n(m, "de")), "nome"),
                    "sync", true, "servico", s(atv, "descricao"), "propria", n(m, "de") == eu, "lida", b(m, "lida")));
        }
        return a;
    }

    /** A message about an order: to its technician, or, from the technician, to the supervisor. */
    private String enviarMensagem(JsonObject de, long idAtividade, String assunto, String texto) {
        if (texto == null || texto.isBlank()) return "Mensagem vazia";
        JsonObject atv = estado.atividade(idAtividade);
        if (idAtividade != 0 && atv == null) return "Atividade " + idAtividade + " não encontrada";
        long para = atv != null && n(atv, "idFuncionario") != id(de) ? n(atv, "idFuncionario") : n(de, "idSuperior");
        if (estado.funcionario(para) == null) return "Destinatário não encontrado";
        estado.lista("mensagens").add(obj("idMensagem", estado.novoId(), "idAtividade", idAtividade,
                "assunto", assunto != null && !assunto.isEmpty() ? assunto : atv == null ? "Mensagem" : "#OS " + s(atv, "ba"),
                "mensagem", texto, "data", agora(), "de", id(de), "para", para, "lida", false));
        return null;
    }

    private Object confirmarLeitura(Pedido p) {
        long eu = id(p.usuario);
        List<JsonObject> alvo = new ArrayList<>();
        for (JsonObject m : estado.onde("mensagens", "idMensagem", p.segmento(4))) if (n(m, "para") == eu) alvo.add(m);
        if (alvo.isEmpty()) for (JsonObject m : estado.onde("mensagens", "idAtividade", p.segmento(4))) if (n(m, "para") == eu) alvo.add(m);
        if (alvo.isEmpty()) return jsonTexto(404, "Mensagem não encontrada");
        for (JsonObject m : alvo) m.addProperty("lida", true);
        return jsonTexto(200, "Mensagem lida");
    }

    // ---------------------------------------------------------------- stoppages, vehicles, GPS

    private Object salvarParalisacao(Pedido p) {
        JsonObject c = p.objeto();
        String motivo = s(c, "motivo");
        String nome = motivo;
        for (JsonElement e : estado.lista("motivosParalisacao")) {
            JsonObject m = e.getAsJsonObject();
            if (motivo.equals(s(m, "id_motivo_paralisacao")) || motivo.equalsIgnoreCase(s(m, "sigla")) || motivo.equalsIgnoreCase(s(m, "nome")))
                nome = s(m, "nome");
        }
        long idF = n(c, "idFuncionario") == 0 ? id(p.usuario) : n(c, "idFuncionario");
        guardar("paralisacoes", obj("idFuncionarioParalisacao", estado.novoId(), "idFuncionario", idF, "tipo", s(c, "tipo"),
                "data", Estado.data(s(c, "data")).format(ISO), "motivo", motivo, "nome", nome, "obs", s(c, "obs"),
                "guid", s(c, "guid"), "latitude", s(c, "latitude"), "longitude", s(c, "longitude")), "guid");
        return retorno("OK", "FIM".equalsIgnoreCase(s(c, "tipo")) ? "Retorno da paralisação registrado" : "Paralisação registrada");
    }

    /** Who has the vehicle out today (0 when it is free). */
    private long veiculoComQuem(long idVeiculo) {
        JsonObject ultima = null;
        for (JsonObject m : estado.onde("marcacoes", "id_veiculo", idVeiculo))
            if (s(m, "data").startsWith(LocalDate.now().format(DIA)) && (ultima == null || s(m, "data").compareTo(s(ultima, "data")) >= 0))
                ultima = m;
        return ultima != null && "SAIDA".equals(s(ultima, "marcacaoTipo")) ? n(ultima, "id_funcionario") : 0;
    }

    private Object salvarMarcacao(Pedido p) {
        JsonObject c = p.objeto();
        JsonObject v = estado.primeiro("veiculos", "idVeiculo", n(c, "id_veiculo"));
        if (v == null) v = estado.primeiro("veiculos", "placa", s(c, "placa"));
        if (v == null) return recusa("Veículo não encontrado");
        String tipo = s(c, "marcacaoTipo").toUpperCase(Locale.ROOT);
        long comQuem = veiculoComQuem(n(v, "idVeiculo"));
        if (tipo.equals("SAIDA") && comQuem != 0 && comQuem != id(p.usuario))
            return recusa("Veículo " + s(v, "placa") + " em uso por " + s(estado.funcionario(comQuem), "nome"));
        guardar("marcacoes", obj("id", estado.novoId(), "id_veiculo", n(v, "idVeiculo"), "placa", s(v, "placa"),
                "modelo", s(v, "modelo"), "marcacaoTipo", tipo, "guid", s(c, "guid"), "data", Estado.data(s(c, "data")).format(ISO),
                "id_funcionario", id(p.usuario)), "guid");
        return retorno("OK", tipo.equals("SAIDA") ? "Saída do veículo registrada" : "Retorno do veículo registrado");
    }

    private JsonArray listarMarcacoes(Pedido p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : estado.onde("marcacoes", "id_funcionario", id(p.usuario)))
            if (s(m, "data").startsWith(LocalDate.now().format(DIA))) l.add(m);
        l.sort(Comparator.comparing(m -> s(m, "data")));
        JsonArray a = new JsonArray();
        for (JsonObject m : l) {
            LocalDateTime quando = Estado.data(s(m, "data"));
            boolean fora = "SAIDA".equals(s(m, "marcacaoTipo")) && veiculoComQuem(n(m, "id_veiculo")) == id(p.usuario) && m == l.get(l.size() - 1);
            a.add(obj("id", n(m, "id"), "id_veiculo", n(m, "id_veiculo"), "idVeiculo", n(m, "id_veiculo"), "placa", s(m, "placa"),
                    "modelo", s(m, "modelo"), "marcacaoTipo", s(m, "marcacaoTipo"), "guid", s(m, "guid"), "data", quando.format(BR),
                    "dataHora", quando.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                    "id_funcionario", id(p.usuario), "idFuncionario", id(p.usuario), "status", fora ? "NOK" : "OK", "sync", true));
        }
        return a;
    }

    private Object salvarPosicoes(Pedido p) {
        JsonObject g = p.objeto();
        long idF = n(g, "IdFuncionario") == 0 ? id(p.usuario) : n(g, "IdFuncionario");
        int total = 0;
        if (g.has("Localizacao") && g.get("Localizacao").isJsonArray())
            for (JsonElement e : g.getAsJsonArray("Localizacao")) {
                JsonObject l = e.getAsJsonObject();
                estado.lista("posicoes").add(obj("idFuncionario", idF, "data", Estado.data(s(l, "UserMoment").isEmpty() ? s(l, "Data") : s(l, "UserMoment")).format(ISO),
                        "latitude", s(l, "latitude"), "longitude", s(l, "longitude"), "flagGpsAtivo", b(l, "flagGpsAtivo"),
                        "flagMocked", b(l, "flagMocked"), "bateria", s(g, "Bateria"), "versao", s(g, "Versao"), "imei", s(g, "Imei")));
                total++;
            }
        return retorno("OK", total + " posições registradas");
    }

    /** The employee's latest GPS position; with none yet, the base position of the data file. */
    private JsonObject ultimaPosicao(JsonObject t) {
        JsonObject ultima = null;
        for (JsonObject pos : estado.onde("posicoes", "idFuncionario", id(t)))
            if (ultima == null || s(pos, "data").compareTo(s(ultima, "data")) >= 0) ultima = pos;
        return ultima != null ? ultima : obj("latitude", s(t, "latitude"), "longitude", s(t, "longitude"), "data", "", "flagGpsAtivo", true,
                "bateria", "", "versao", "");
    }

    // ---------------------------------------------------------------- supervisor

    /** The technician's situation now: {sigla, name} as the supervisor's lists show it. */
    private String[] situacao(JsonObject t) {
        List<JsonObject> pontos = estado.pontosHoje(id(t));
        pontos.sort(Comparator.comparing(o -> s(o, "dataServidor")));
        String ultimo = pontos.isEmpty() ? "" : s(pontos.get(pontos.size() - 1), "tipo");
        List<JsonObject> paradas = estado.onde("paralisacoes", "idFuncionario", id(t));
        paradas.sort(Comparator.comparing(o -> s(o, "data")));
        boolean parado = !paradas.isEmpty() && s(paradas.get(paradas.size() - 1), "data").startsWith(LocalDate.now().format(DIA))
                && !"FIM".equalsIgnoreCase(s(paradas.get(paradas.size() - 1), "tipo"));
        LocalDateTime visto = estado.ultimoAcesso.get(s(t, "login"));
        if (ultimo.equals("S")) return new String[]{"LOGOUT", "Jornada encerrada"};
        if (pontos.isEmpty() && (visto == null || visto.isBefore(LocalDateTime.now().minusMinutes(30))))
            return new String[]{"OFFLINE", "Offline"};
        if (parado) return new String[]{"EQT_PARALISADA", "Equipe paralisada"};
        if (ultimo.equals("I")) return new String[]{"REFEICAO", "Em refeição"};
        if (!b(ultimaPosicao(t), "flagGpsAtivo")) return new String[]{"GPS_DESLIGADO", "GPS desligado"};
        boolean pendente = false;
        for (JsonObject o : atividadesDe(id(t))) {
            JsonObject st = status(n(o, "idStatus"));
            if (n(o, "idStatus") == 6) return new String[]{"DESLOC", "Em deslocamento"};
            if (b(st, "flagExec")) return new String[]{"EXEC", "Em execução"};
            pendente |= !b(st, "flagEnc");
        }
        return pendente ? new String[]{"ONLINE", "Online"} : new String[]{"SEMSERV", "Sem serviço"};
    }

    private JsonObject tecnico(JsonObject t) {
        String[] sit = situacao(t);
        JsonObject pos = ultimaPosicao(t);
        JsonObject o = obj("idFuncionario", id(t), "idSuperior", n(t, "idSuperior"), "matricula", s(t, "matricula"), "nome", s(t, "nome"),
                "equipe", s(t, "equipe"), "status", sit[1], "siglaStatus", sit[0], "distrito", s(t, "distrito"),
                "latitude", d(pos, "latitude"), "longitude", d(pos, "longitude"), "versaoAPP", s(pos, "versao"),
                "bateria", d(pos, "bateria"), "turno", s(t, "turno"), "flagAtivo", "ATIVO".equals(s(t, "situacao")),
                "flagDeslocamento", sit[0].equals("DESLOC"), "flagGPSAtivo", b(pos, "flagGpsAtivo"));
        LocalDateTime visto = estado.ultimoAcesso.get(s(t, "login"));
        if (visto != null) o.addProperty("dataOnline", visto.withNano(0).format(ISO));
        if (!s(pos, "data").isEmpty()) o.addProperty("dataUltimaPosicao", s(pos, "data"));
        return o;
    }

    /** The team's active technicians whose situation (situacao()[0]) is the one an alarm type stands for. */
    private List<JsonObject> tecnicosEmAlarme(JsonObject sup, String sigla) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : equipe(sup)) if ("ATIVO".equals(s(t, "situacao")) && situacao(t)[0].equals(sigla)) l.add(t);
        return l;
    }

    /** When the technician's situation began: the last punch, stoppage or position, else the start of the day. */
    private String inicioSituacao(JsonObject t) {
        String r = LocalDate.now().atStartOfDay().format(ISO);
        for (JsonObject o : estado.pontosHoje(id(t))) if (s(o, "dataServidor").compareTo(r) > 0) r = s(o, "dataServidor");
        for (JsonObject o : estado.onde("paralisacoes", "idFuncionario", id(t))) if (s(o, "data").compareTo(r) > 0) r = s(o, "data");
        return r;
    }

    private JsonArray atividadesEquipe(Pedido p) {
        JsonArray a = new JsonArray();
        for (JsonObject t : equipe(p.usuario))
            for (JsonObject o : atividadesDe(id(t))) {
                JsonObject c = o.deepCopy();
                c.addProperty("promessa", s(o, "dtPromessa"));
                for (String k : new String[]{"Registro", "ExecucaoPrevista", "Execucao", "ConclusaoPrevista", "Conclusao"})
                    c.addProperty("data" + k, s(o, "dt" + k));
                a.add(c);
            }
        return a;
    }

    private Object dadosAtividadeSupervisor(Pedido p) {
        long idAtv = num(p.segmento(5));
        JsonObject atv = estado.atividade(idAtv);
        if (atv == null) return texto(404, "Atividade não encontrada");
        JsonArray mensagens = new JsonArray(), os = new JsonArray(), baixa = new JsonArray(), material = new JsonArray(), servico = new JsonArray();
        for (JsonObject m : estado.onde("mensagens", "idAtividade", idAtv))
            mensagens.add(obj("idMensagem", n(m, "idMensagem"), "idAtividade", idAtv, "assunto", s(m, "assunto"), "mensagem", s(m, "mensagem"),
                    "data", s(m, "data"), "remetente", s(estado.funcionario(n(m, "de")), "nome"), "servico", s(atv, "descricao")));
        for (JsonObject o : estado.onde("osComplementar", "idAtividade", idAtv)) os.add(o);
        for (JsonObject r : estado.onde("respostasChecklist", "idEntidade", idAtv)) {
            JsonObject item = estado.primeiro("templateItens", "idTemplateItem", n(r, "idTemplateItem"));
            baixa.add(obj("id", n(r, "id"), "idTemplateItem", n(r, "idTemplateItem"), "ordem", n(item, "ordem"),
                    "tipo", s(item, "tipo"), "label", s(item, "label"), "valor", s(r, "valor")));
        }
        for (JsonObject m : estado.onde("materiaisAplicados", "idAtividade", idAtv)) material.add(m);
        for (JsonObject sv : estado.onde("servicosAplicados", "idAtividade", idAtv))
            servico.add(obj("idAtividadeServico", n(sv, "idAtividadeServico"), "local", s(sv, "local"), "tipoPavimento", s(sv, "pavimentacao"),
                    "medComprimento", d(sv, "comprimento"), "medLargura", d(sv, "largura"), "medProfundidade", d(sv, "profundidade"),
                    "medProfundidadePl", d(sv, "profundidadePL"), "medProfundidadeRede", d(sv, "profundidadeREDE"),
                    "medProfundidadePv", d(sv, "profundidadePV"), "reaterro", s(sv, "reaterro"), "observacao", s(sv, "observacao")));
        return obj("mensagems", mensagens, "osComplementar", os, "baixa", baixa, "material", material, "servico", servico);
    }

    // ---------------------------------------------------------------- production (HTML)

    private String producaoTecnico(JsonObject u) {
        List<String> l = new ArrayList<>();
        List<JsonObject> atvs = atividadesDe(id(u));
        for (JsonElement e : estado.lista("atividadeStatus")) {
            long c = atvs.stream().filter(a -> n(a, "idStatus") == n(e.getAsJsonObject(), "idAtividadeStatus")).count();
            if (c > 0) l.addAll(List.of(s(e.getAsJsonObject(), "nome"), String.valueOf(c)));
        }
        l.addAll(List.of("Total", String.valueOf(atvs.size())));
        return pagina("Produção de " + s(u, "nome") + " em " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), l.toArray(new String[0]));
    }

    private String producaoConsolidada(JsonObject sup) {
        List<JsonObject> atvs = new ArrayList<>();
        for (JsonObject t : equipe(sup)) atvs.addAll(atividadesDe(id(t)));
        Object[][] linhas = {{"Programadas", -1, "prio", "P"}, {"Imediatas", -2, "prio", "I"}, {"Executadas", 8, "idStatus", "8"},
                {"Não Executadas com Visita", 9, "idStatus", "9"}, {"Não Executadas sem Visita", 10, "idStatus", "10"}};
        StringBuilder sb = new StringBuilder("<html><body><h3>Produção consolidada da equipe</h3><table border='1'><tr><th>Situação</th><th>Qtd</th></tr>");
        for (Object[] ln : linhas) {
            long c = atvs.stream().filter(a -> s(a, (String) ln[2]).equals(ln[3])).count();
            sb.append("<tr onclick='Android.detalhar(").append(ln[1]).append(")'><td>").append(ln[0]).append("</td><td>").append(c).append("</td></tr>");
        }
        return sb.append("<tr><td>Total</td><td>").append(atvs.size()).append("</td></tr></table></body></html>").toString();
    }

    private String producaoEquipe(JsonObject sup) {
        StringBuilder sb = new StringBuilder("<html><body><h3>Produção por técnico</h3><table border='1'>"
                + "<tr><th>Técnico</th><th>Situação</th><th>Total</th><th>Encerradas</th><th>Pendentes</th></tr>");
        for (JsonObject t : equipe(sup)) {
            List<JsonObject> atvs = atividadesDe(id(t));
            long enc = atvs.stream().filter(a -> b(status(n(a, "idStatus")), "flagEnc")).count();
            sb.append("<tr onclick='Android.jsShowToast(").append(id(t)).append(")'><td>").append(s(t, "nome")).append("</td><td>")
                    .append(situacao(t)[1]).append("</td><td>").append(atvs.size()).append("</td><td>").append(enc)
                    .append("</td><td>").append(atvs.size() - enc).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    // ---------------------------------------------------------------- directions

    /** A directions answer for a straight route between origin and destination (Google's JSON shape). */
    private Object rota(Pedido p) {
        double[] o, dd;
        try {
            o = ponto(p.campo("origin"));
            dd = ponto(p.campo("destination"));
        } catch (Exception e) {
            return obj("routes", new JsonArray(), "status", "INVALID_REQUEST");
        }
        List<double[]> pts = new ArrayList<>();
        // Unlike Google's Directions service, which follows roads and gives a step for each turn,
        // this always answers one straight step. It gives 11 points evenly spaced from origin to
        // destination, the great-circle distance, and a duration at a fixed 8.33 m/s. For example,
        // 5000 m gives 600 s, shown as "10 min".
        for (int i = 0; i <= 10; i++) pts.add(new double[]{o[0] + (dd[0] - o[0]) * i / 10, o[1] + (dd[1] - o[1]) * i / 10});
        double r = 6371000, dLat = Math.toRadians(dd[0] - o[0]), dLon = Math.toRadians(dd[1] - o[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(o[0])) * Math.cos(Math.toRadians(dd[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        long metros = Math.round(2 * r * Math.asin(Math.sqrt(h))), segundos = Math.round(metros / 8.33);
        JsonObject distancia = obj("text", String.format(Locale.ROOT, "%.1f km", metros / 1000.0), "value", metros);
        JsonObject duracao = obj("text", Math.max(1, segundos / 60) + " min", "value", segundos);
        JsonObject ini = obj("lat", o[0], "lng", o[1]), fim = obj("lat", dd[0], "lng", dd[1]);
        JsonObject linha = obj("points", polilinha(pts));
        JsonArray passos = new JsonArray();
        passos.add(obj("distance", distancia, "duration", duracao, "start_location", ini, "end_location", fim, "polyline", linha,
                "travel_mode", "DRIVING", "html_instructions", "Siga até o destino"));
        JsonArray pernas = new JsonArray();
        pernas.add(obj("distance", distancia, "duration", duracao, "start_location", ini, "end_location", fim,
                "start_address", p.campo("origin"), "end_address", p.campo("destination"), "steps", passos));
        JsonArray rotas = new JsonArray();
        rotas.add(obj("summary", "", "legs", pernas, "overview_polyline", linha));
        return obj("routes", rotas, "status", "OK");
    }

    private static double[] ponto(String t) {
        String[] p = t.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Google's encoded polyline of the points. */
    private static String polilinha(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lat0 = 0, lng0 = 0;
        for (double[] pt : pts) {
            long lat = Math.round(pt[0] * 1e5), lng = Math.round(pt[1] * 1e5);
            for (long v : new long[]{lat - lat0, lng - lng0}) {
                long x = v < 0 ? ~(v << 1) : v << 1;
                while (x >= 0x20) {
                    sb.append((char) ((0x20 | (x & 0x1f)) + 63));
                    x >>= 5;
                }
                sb.append((char) (x + 63));
            }
            lat0 = lat;
            lng0 = lng;
        }
        return sb.toString();
    }
}
