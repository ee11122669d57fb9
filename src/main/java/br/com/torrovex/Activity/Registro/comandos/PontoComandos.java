/*
 * Implements the MaxCommands binding and click hooks with empty bodies, so neither one touches the
 * given view.
 */
package br.com.torrovex.Activity.Registro.comandos;

import android.view.View;

import br.com.torrovex.interfaces.MaxCommands;

public class PontoComandos implements MaxCommands {

    @Override
    public void onBinds(View view) {

    }

    @Override
    public void onExecuteClickListener(View view) {
    }
}
