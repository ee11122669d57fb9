/*
 * Splits setting up a View into a binding step and a click-listener step, which execute runs in
 * that order.
 */
package br.com.torrovex.interfaces;

import android.view.View;

public interface MaxCommands {

    void onBinds(View view);
    void onExecuteClickListener(View view);

    default void execute(View view){
        onBinds(view);
        onExecuteClickListener(view);
    }

}
