/*
 * Shows connection and GPS status and edits the offline-mode preference. onCreate binds the views,
 * wires the buttons, loads the stored ConfigOffLine value into the Sim/Não spinner, and starts
 * Testar. Testar's worker thread fills the apn, rede and gps strings, then posts message 1, and
 * the handler copies them into the text views on the main thread. Saving asks for confirmation
 * first and stores the choice as "true" or "false". Both the back control and the system back
 * button show a discard alert.
 */
package br.com.torrovex;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;

import java.util.ArrayList;
import java.util.List;

public class Configuracao extends MaxlineActivity {


    private TextView txtAPN;
    private TextView txtRede;
    private TextView txtGPS;
    Context context;
    private Spinner spOffLine;
    boolean OffLine;
    //Campos
    ImageButton btnSalvar;
    ImageButton btnBack;

    String gps = "";
    String apn = "";
    String rede = "";
    /**
     * Created during construction on the main thread, so messages are handled there; only what ==
     * 1 updates the views, and other codes are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    txtAPN.setText(apn);
                    txtRede.setText(rede);
                    txtGPS.setText(gps);

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.configuracao);

        txtAPN = (TextView) findViewById(R.id.txtAPN);
        txtRede = (TextView) findViewById(R.id.txtRedeExterna);
        txtGPS = (TextView) findViewById(R.id.txtGPS);

        btnSalvar = (ImageButton) findViewById(R.id.btnSalvar);
        btnBack = (ImageButton) findViewById(R.id.btnBack);
        spOffLine = (Spinner) findViewById(R.id.spOffLine);

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Runnable action = new Runnable() {
                    @Override
                    public void run() {
                        salvar();
                    }

                };

                // salvar is not called here; it is handed to showMessage as the action.
                showMessage("Salvar.", "Realmente deseja salvar estas informa\u00e7\u00f4es?", 2, false, "", 0, true, action);
            }
        });


        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showMessage("Alerta.", "As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
            }
        });

        context = Configuracao.this;
        iniciar();
        Testar();
    }

    @Override
    public void onBackPressed() {
        showMessage("Alerta.", "As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
    }

    private void iniciar() {
        int offLineID = 0;
        List<String> listOffLineItens = new ArrayList<String>();
        listOffLineItens.add("Sim");
        listOffLineItens.add("Não");

        ArrayAdapter<String> offLineItem = new ArrayAdapter<String>(context,
                R.layout.spinner_string_item, listOffLineItens);

        offLineItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spOffLine.setAdapter(offLineItem);
        spOffLine.setPrompt("Modo Off-line");

        try {
            // parseBoolean gives true only for "true", ignoring case; a missing or other value
            // gives false, and so does an exception while reading the preference.
            OffLine = Boolean.parseBoolean(AndroidUtil.getPreference(context, "ConfigOffLine"));
        } catch (Exception e) {
            OffLine = false;
        }

        // The adapter holds Sim at 0 and Não at 1, so true selects 0 and false selects 1.
        offLineID = offLineItem.getPosition(OffLine ? "Sim" : "Não");
        spOffLine.setSelection(offLineID);

    }

    @Override
    public Boolean isGPSActive() {
        // LOCATION_PROVIDERS_ALLOWED is a comma-separated provider list; a null value counts as
        // GPS off.
        String str = (Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        return (str != null && str.contains("gps"));
    }

    /**
     * Testar probes only the first address.
     */
    private final String[] ips = {"10.125.36.221", "203.0.113.10"};

    public void Testar() {
        new Thread() {
            public void run() {

                HttpMaxlineConnection connectionManager = new HttpMaxlineConnection();
                // The "servidor" setting, when set, stands for the server's and the internal host, as in NetworkTestWork.
                String site = Rede.servidorOu(context, "https://servidor.example/") + "ws/home.html";
                int reqcode;

                // Only status 200 marks the probe OK; any other code, redirects included, shows
                // Inativo.
                reqcode = connectionManager.testeConnectWebsite(Rede.servidorOu(context, "https://" + ips[0] + "/") + "ws/home.html");
                if (reqcode == 200) apn = "OK";
                else apn = "Inativo";

                reqcode = connectionManager.testeConnectWebsite(site);
                if (reqcode == 200) rede = "OK";
                else rede = "Inativo";

                // Called from the worker thread; it only queries the content resolver and touches
                // no views.
                if (isGPSActive()) gps = "Ativo";
                else gps = "Desligado";

                Message msg = new Message();
                msg.what = 1;
                // The worker never touches the views itself; posting to the handler moves the
                // update onto the main thread.
                handler.sendMessage(msg);
            }
        }.start();
    }

    private void salvar() {
        // Stores "true" when Sim is selected and "false" otherwise, the same strings iniciar
        // parses back.
        AndroidUtil.savePreference(context, "ConfigOffLine", String.valueOf(spOffLine.getSelectedItem().equals("Sim")));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any update already queued so it is not applied after destroy; the worker thread
        // itself is not stopped.
        handler.removeCallbacksAndMessages(null);
    }
}
