/*
 * Closed set of navigation targets, each carrying the activity record its destination needs, so a
 * when over it can be exhaustive without else.
 */
package br.com.torrovex.supervisor.dados.utils

import br.com.torrovex.checklist.CklTemplateEntry
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

sealed class InfoNavigate {
    /**
     * Only this case accepts a null activity, so its handler must cope with none.
     */
    data class DadosInstalacaoWebView(val atividade: AtividadeDAO?): InfoNavigate()
    data class DadosAdicionaisWebView(val atividade: AtividadeDAO): InfoNavigate()
    data class DebitoWebView(val atividade: AtividadeDAO): InfoNavigate()
    data class CopagisWebView(val atividade: AtividadeDAO): InfoNavigate()
    data class AtividadeOrigemWebView(val atividade: AtividadeDAO): InfoNavigate()
    /**
     * Both checklist cases also carry a template entry alongside the activity.
     */
    data class ToiCustom(val atividade: AtividadeDAO, val ckl: CklTemplateEntry): InfoNavigate()
    data class Toi(val atividade: AtividadeDAO, val ckl: CklTemplateEntry): InfoNavigate()

}
