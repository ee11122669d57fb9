/*
 * Keeps one process-wide list of PontoDAO entries in static fields, reached through a singleton
 * created on the first getInstanceSync call. A static flag and timestamp track freshness.
 * isDesatualizado stays true until setAtualizado runs, and becomes true again once 30 minutes have
 * passed since that call.
 */
package br.com.torrovex.ponto;

import br.com.torrovex.roomSqlite.dao.PontoDAO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Pontos {

    private static LinkedList<PontoDAO> entries = new LinkedList<>();
    /**
     * 1*60*30*1000 = 1,800,000 ms, which is 30 minutes.
     */
    private final long TEMPO_ATUALIZACAO = 1*60*30*1000;
    private static long timeAtualizado;
    private static boolean atualizado = false;
    private static Pontos ponto;

    public static Pontos getInstanceSync() {
        if (ponto == null) ponto = new Pontos();
        return ponto;
    }

    private Pontos() {

    }

    public List<PontoDAO> getPontos() {
        return entries;
    }
    public List<PontoDAO> getPontosOK() {

        List<PontoDAO> lista = new ArrayList<>();
        for (PontoDAO ponto : entries) {
            // Keeps entries whose timeOK is null or is anything other than the text "false".
            if (ponto.getTimeOK()==null || ponto!=null && !ponto.getTimeOK().equals("false")) lista.add(ponto);
        }
        return lista;
    }

    public PontoDAO getEntry(int idPonto) {
        for (PontoDAO ponto : entries) {
            if (ponto.getIdPonto() == idPonto) return ponto;
        }
        return null;
    }

    public void inserir(PontoDAO ponto) {
        this.entries.add(ponto);
    }

    public void inserirLista(List<PontoDAO> pontos) {
        this.entries.addAll(pontos);
    }

    public void limparLista() {
        // Replaces the list rather than emptying it, so a list returned earlier by getPontos keeps
        // its old entries.
        entries = new LinkedList<>();
    }

    public boolean isDesatualizado() {
        if (atualizado==false) return true;
        if (System.currentTimeMillis() - timeAtualizado > TEMPO_ATUALIZACAO) return true;
        return false;
    }

    public void setAtualizado() {
        atualizado = true;
        timeAtualizado = System.currentTimeMillis();
    }
}
