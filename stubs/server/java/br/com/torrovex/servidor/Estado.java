package br.com.torrovex.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend replacement's state: everything read from stubs/server/dados.json, and every list
 * the app's posts fill (pontos, mensagens, marcacoes, ...). Lists keep the JSON shapes the app
 * reads, so the routes answer from them directly. Tests read it through ServidorTeste.estado().
 */
public final class Estado {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** Everything of the data file plus the lists the server fills, by name. */
    public final JsonObject dados;
    /** Bearer token -> login, and its expiry. */
    public final Map<String, String> tokens = new HashMap<>();
    final Map<String, LocalDateTime> expiracao = new HashMap<>();
    /** Last authenticated request of each login (the technician's "online"). */
    final Map<String, LocalDateTime> ultimoAcesso = new HashMap<>();
    /** Uploaded photos by file name. */
    public final Map<String, byte[]> fotos = new HashMap<>();
    private long proximoId = 900000;

    Estado(JsonObject dados) {
        this.dados = dados;
    }

    /** Reads the data file: stubs/server/dados.json under the working directory or its parents, else from the class path. */
    static Estado carregar() throws Exception {
        String texto = null;
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null && texto == null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/dados.json");
            if (f.isFile()) texto = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        if (texto == null) {
            InputStream in = Estado.class.getResourceAsStream("/servidor/dados.json");
            if (in == null) throw new IllegalStateException("dados.json não encontrado");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                texto = JsonParser.parseReader(r).toString();
            }
        }
        return new Estado(datas(JsonParser.parseString(texto), LocalDate.now()).getAsJsonObject());
    }

    private static final Pattern HOJE = Pattern.compile("\\{hoje([+-]\\d+)?(?:\\|([^}]+))?\\}");

    /** Fills "{hoje}", "{hoje-1}", "{hoje|dd/MM/yyyy}" in every string with dates relative to today. */
    private static JsonElement datas(JsonElement e, LocalDate hoje) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(datas(en.getValue(), hoje));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, datas(a.get(i), hoje));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{hoje")) {
            Matcher m = HOJE.matcher(e.getAsString());
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                LocalDate d = hoje.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")));
                m.appendReplacement(sb, d.format(DateTimeFormatter.ofPattern(m.group(2) == null ? "yyyy-MM-dd" : m.group(2))));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    /** The list of that name (created empty when the file has none). */
    public synchronized JsonArray lista(String nome) {
        if (!dados.has(nome)) dados.add(nome, new JsonArray());
        return dados.getAsJsonArray(nome);
    }

    /** The objects of a list whose field equals the value (compared as text). */
    public synchronized List<JsonObject> onde(String lista, String campo, Object valor) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : lista(lista)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(campo) && !o.get(campo).isJsonNull() && o.get(campo).getAsString().equals(String.valueOf(valor))) r.add(o);
        }
        return r;
    }

    public JsonObject primeiro(String lista, String campo, Object valor) {
        List<JsonObject> r = onde(lista, campo, valor);
        return r.isEmpty() ? null : r.get(0);
    }

    public JsonObject usuario(String login) {
        for (JsonElement e : lista("usuarios"))
            if (e.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login)) return e.getAsJsonObject();
        return null;
    }

    public JsonObject funcionario(long idFuncionario) {
        return primeiro("usuarios", "idFuncionario", idFuncionario);
    }

    public JsonObject atividade(long idAtividade) {
        return primeiro("atividades", "idAtividade", idAtividade);
    }

    /** Today's punches of an employee, in the order they were made. */
    public List<JsonObject> pontosHoje(long idFuncionario) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : onde("pontos", "idFuncionario", idFuncionario))
            if (p.get("dataServidor").getAsString().startsWith(LocalDate.now().format(DIA))) r.add(p);
        return r;
    }

    synchronized long novoId() {
        return ++proximoId;
    }

    static String s(JsonObject o, String campo) {
        JsonElement e = o == null ? null : o.get(campo);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long n(JsonObject o, String campo) {
        return num(s(o, campo));
    }

    /** A number sent as text ("12", "12.0"); 0 when it is none. */
    static long num(String v) {
        try {
            return v == null || v.isBlank() ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double d(JsonObject o, String campo) {
        try {
            return Double.parseDouble(s(o, campo).replace(',', '.'));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String campo) {
        return o != null && o.has(campo) && !o.get(campo).isJsonNull() && o.get(campo).getAsBoolean();
    }

    /** Reads the date forms the app sends; now when none fits. */
    static LocalDateTime data(String texto) {
        String[] formas = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm"};
        if (texto != null) {
            texto = texto.trim();
            if (texto.length() > 19 && texto.charAt(10) == 'T') texto = texto.substring(0, 19);
            for (String f : formas) {
                try {
                    return LocalDateTime.parse(texto.trim(), DateTimeFormatter.ofPattern(f));
                } catch (Exception ignorada) {
                }
            }
            try {
                return LocalDate.parse(texto.trim()).atStartOfDay();
            } catch (Exception ignorada) {
            }
        }
        return LocalDateTime.now().withNano(0);
    }
}
