/*
 * Checks checklist items in list order and returns the first failure message, or "OK" if every
 * item passes. Only items that are both mandatory and visible are checked. CPF and CNPJ items must
 * also pass the matching Util number check, while other types only need a value.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.checklist.util.CNPJ
import br.com.torrovex.checklist.util.CPF
import br.com.torrovex.checklist.util.validators.CNPJInvalido
import br.com.torrovex.checklist.util.validators.CPFInvalido
import br.com.torrovex.checklist.util.validators.PreenchimentoObrigatorio
import br.com.torrovex.checklist.util.validators.Selecione
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.utils.Util

class ValidarChecklistUseCase {
    operator fun invoke(cklList: List<CklDAO>?): String {
        // A null list throws here because of !!, and an empty list skips the loop and returns
        // "OK".
        for(ckl in cklList!!) {

            // CPF and CNPJ items always end with continue, so the generic mandatory check below
            // never applies to them: a mandatory visible one left empty gets the mandatory message,
            // a filled one must be a valid number.
            if(ckl.tipo == CPF) {
                if (ckl.isObrigatorio() && ckl.isVisivel()) {
                    // A value counts as unfilled when it is null, blank after trimming every
                    // character up to space, or contains the Selecione placeholder. The message is
                    // the item label followed by the mandatory-field suffix.
                    if ((ckl.valor == null) || (ckl.valor.trim { it <= ' ' } == "") || (ckl.valor.contains(Selecione))) return "${ckl.label}$PreenchimentoObrigatorio"

                    if (!Util.validaCPF(ckl.valor.trim { it <= ' ' }))
                        return CPFInvalido
                }
                continue
            }

            if(ckl.tipo == CNPJ){
                if (ckl.isObrigatorio() && ckl.isVisivel()) {
                    if ((ckl.valor == null) || (ckl.valor.trim { it <= ' ' } == "") || (ckl.valor.contains(Selecione))) return "${ckl.label}$PreenchimentoObrigatorio"

                    if (!Util.validaCNPJ(ckl.valor.trim { it <= ' ' }))
                        return CNPJInvalido
                }
                continue
            }

            if (ckl.isObrigatorio() && ckl.isVisivel()) {
                if (ckl.valor == null) return "${ckl.label}$PreenchimentoObrigatorio"
                if ((ckl.valor.trim { it <= ' ' } == "") || (ckl.valor.contains(Selecione))) return "${ckl.label}$PreenchimentoObrigatorio"
            }
        }

        return "OK"

    }
}
