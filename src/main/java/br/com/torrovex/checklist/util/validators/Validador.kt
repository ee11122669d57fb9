/*
 * Shows a long toast for a mandatory CPF item whose trimmed value fails Util.validaCPF. Visibility
 * is not checked here.
 */
package br.com.torrovex.checklist.util.validators

import android.content.Context
import android.widget.Toast

import br.com.torrovex.checklist.util.CPF
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.utils.Util

class Validador (val context: Context){

    fun CPF(ckl: CklDAO) {
        if(ckl.tipo == CPF && ckl.isObrigatorio()) {
            if (ckl.valor != null) {
                // A null, blank or placeholder value returns silently, unlike in
                // ValidarChecklistUseCase.
                if ((ckl.valor.trim { it <= ' ' } == "") || (ckl.valor.contains(Selecione))) return
            } else return

            if (!Util.validaCPF(ckl.valor.trim { it <= ' ' }))
                Toast.makeText(context, "CPF é de preenchimento obrigatório", Toast.LENGTH_LONG).show()

        }

    }
}
