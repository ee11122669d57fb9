package br.com.torrovex.Activity.homeSupervisor;

import android.os.Bundle;

import br.com.torrovex.Activity.homeSupervisor.comandos.HomeSupervisorComandos;
import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.mobile_copasa.R;

/**
 * The supervisor's home, opened by LoginActivity when the user holds PDA_SUP_ACESSO. Its views and
 * buttons are bound by HomeSupervisorComandos, which finishes this screen when a button opens
 * another one.
 */
public class HomeSupervisor extends MaxlineAppCompactActivity {
    HomeSupervisorComandos comandos;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.home_supervisor);
        comandos = new HomeSupervisorComandos(this, findViewById(R.id.home_supervisor));
    }
}
