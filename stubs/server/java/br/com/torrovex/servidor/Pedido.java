/*
 * Wraps one HttpExchange. The constructor reads the request once, keeping the method, the
 * URL-decoded path segments (a first segment equal to Servidor.BASE is dropped), the query fields
 * and the whole body as bytes, so every later accessor reparses that same array. json and objeto
 * read the body as JSON, partes splits it into multipart parts by the boundary in Content-Type,
 * and campo merges query, form and multipart fields, where a body field replaces a query field of
 * the same name.
 */
package br.com.torrovex.servidor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the backend replacement: the path as the app sent it (slashes collapsed), its
 * query, and the body read as JSON, a form or multipart parts. usuario is the token's user.
 */
final class Pedido {

    final String metodo;
    final List<String> segmentos = new ArrayList<>();
    final Map<String, String> query;
    final byte[] corpo;
    final String tipo;
    final String autorizacao;
    JsonObject usuario;

    Pedido(HttpExchange ex) throws IOException {
        metodo = ex.getRequestMethod().toUpperCase();
        // "//getFoto" reads as an authority to java.net.URI: it is the path's first segment.
        java.net.URI uri = ex.getRequestURI();
        String caminho = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
        for (String s : caminho.split("/"))
            if (!s.isEmpty()) segmentos.add(URLDecoder.decode(s, "UTF-8"));
        if (!segmentos.isEmpty() && segmentos.get(0).equals(Servidor.BASE)) segmentos.remove(0);
        query = campos(ex.getRequestURI().getRawQuery());
        corpo = ex.getRequestBody().readAllBytes();
        String t = ex.getRequestHeaders().getFirst("Content-Type");
        tipo = t == null ? "" : t;
        autorizacao = ex.getRequestHeaders().getFirst("Authorization");
    }

    String texto() {
        return new String(corpo, StandardCharsets.UTF_8);
    }

    JsonElement json() {
        String t = texto().trim();
        return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t);
    }

    JsonObject objeto() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A query or form field, the name compared case-insensitively. */
    String campo(String nome) {
        Map<String, String> todos = new HashMap<>(query);
        if (tipo.startsWith("application/x-www-form-urlencoded")) todos.putAll(campos(texto()));
        if (tipo.startsWith("multipart/")) for (Map.Entry<String, byte[]> p : partes().entrySet())
            todos.put(p.getKey(), new String(p.getValue(), StandardCharsets.UTF_8));
        for (Map.Entry<String, String> e : todos.entrySet()) if (e.getKey().equalsIgnoreCase(nome)) return e.getValue();
        return null;
    }

    /** The path segment at that position (path parameters), "" when absent. */
    String segmento(int i) {
        return i < segmentos.size() ? segmentos.get(i) : "";
    }

    private static Map<String, String> campos(String texto) {
        Map<String, String> m = new HashMap<>();
        if (texto == null || texto.isEmpty()) return m;
        for (String par : texto.split("&")) {
            int i = par.indexOf('=');
            String k = i < 0 ? par : par.substring(0, i);
            String v = i < 0 ? "" : par.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Multipart parts by name; a file part also under "<name>#arquivo" with its file name. */
    Map<String, byte[]> partes() {
        Map<String, byte[]> m = new HashMap<>();
        int b = tipo.indexOf("boundary=");
        if (b < 0) return m;
        String limite = "--" + tipo.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String tudo = new String(corpo, StandardCharsets.ISO_8859_1);
        for (String parte : tudo.split(java.util.regex.Pattern.quote(limite))) {
            int fim = parte.indexOf("\r\n\r\n");
            if (fim < 0) continue;
            String cab = parte.substring(0, fim);
            String conteudo = parte.substring(fim + 4);
            if (conteudo.endsWith("\r\n")) conteudo = conteudo.substring(0, conteudo.length() - 2);
            String nome = valor(cab, "name");
            if (nome == null) continue;
            m.put(nome, conteudo.getBytes(StandardCharsets.ISO_8859_1));
            String arquivo = valor(cab, "filename");
            if (arquivo != null) m.put(nome + "#arquivo", arquivo.getBytes(StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String valor(String cabecalho, String chave) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + chave + "=\"([^\"]*)\"").matcher(cabecalho);
        return m.find() ? m.group(1) : null;
    }
}
