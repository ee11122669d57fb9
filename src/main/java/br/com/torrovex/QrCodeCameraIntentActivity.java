/*
 * Runs a barcode or QR scan through ZXing's IntentIntegrator and hands the read text back to the
 * activity that started this screen. onCreate reads guid, id, idEntidade and tipo from the
 * launching intent. On a fresh start only, it clears the static retornoQrCodeMessage and launches
 * the scanner. The scanner's answer arrives in onActivityResult, which stores the text, shows it
 * in the preview and posts what 3 to the handler; that branch packs guid, id and qr_code into a
 * RESULT_OK intent and finishes. The OK button posts the same message, and the other button
 * finishes after a confirmation. A GPSHIGH broadcast, sent with true on create and false on
 * destroy, brackets the screen's lifetime.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.utils.Util;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;

public class QrCodeCameraIntentActivity extends MaxlineActivity {

    File destination = null;
    File destination_compress = null;
    byte[] bytes;
    ImageView ivImage;
    LinearLayout back;
    ImageButton btOK;
    ImageButton btNOK;
    TextView qrCodeTaked;
    TextView titleToolbar;
    /**
     * guid and id come from the launching intent and are copied back into each result intent the
     * handler builds, so the caller can match the answer to its request.
     */
    private String guid;
    private String tipo;
    private MaxlineDatabase DataBase;
    private int id = 0;
    private long idEntidade = 0;
    private boolean directoryPictures = false;
    private final String texto = "";
    private final Location loc = null;
    /**
     * Static so the scan result, the buttons and the handler all see the same last value. onCreate
     * resets it to null on a fresh start (not on recreation), so an earlier scan never carries into
     * a new one.
     */
    public static String retornoQrCodeMessage;
    private final String mensagem = "";

    /**
     * Runs on the main thread and maps message codes to outcomes; each branch except 5 closes the
     * shared progress dialog first. Branches 2, 3 and 4 set RESULT_OK with guid and id, and only 3
     * also adds the scanned text under "qr_code".
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Shows a yellow "Anexado" dialog with finalizar true, so the activity finishes only
            // when the user taps OK, and the result set here is what the caller receives.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                Intent resultLav = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("guid", guid);
                b.putInt("id", id);
                resultLav.putExtras(b);
                setResult(RESULT_OK, resultLav);
                showMessage("Anexado", "", 2, true, "", 0);
            } else if (msg.what == 3) {
                // When a scan was cancelled, retornoQrCodeMessage is still null after a fresh
                // start, so the caller gets RESULT_OK with a null "qr_code" extra rather than a
                // cancelled result.
                Util.fechaProgressDialog();

                Intent resultLav = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("guid", guid);
                b.putInt("id", id);
                b.putString("qr_code",retornoQrCodeMessage);
                resultLav.putExtras(b);

                setResult(RESULT_OK, resultLav);

                finish();
            } else if (msg.what == 6) {
                // finalizar is false here, so dismissing the failure dialog leaves the preview
                // open.
                Util.fechaProgressDialog();
                showMessage("Falha", "", 2, false, "", 0);

            } else if (msg.what == 4) {
                // Gives the same result as branch 3 without the scanned text, after a saved-code
                // toast.
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(), getString(R.string.qr_code_salvo), Toast.LENGTH_LONG).show();

                Intent resultLav = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("guid", guid);
                b.putInt("id", id);
                resultLav.putExtras(b);

                setResult(RESULT_OK, resultLav);

                finish();

            } else if (msg.what == 5) {
                // Refreshes the progress text from texto and leaves the dialog open.
                Util.atualizarProgress(texto);
            } else if (msg.what == 11) {
                Util.fechaProgressDialog();
            } else if (msg.what == 10) {
                // setResult(0) is RESULT_CANCELED, so the caller sees a cancelled result after the
                // error toast.
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(), getString(R.string.erro_inesperado_anexar_foto), Toast.LENGTH_LONG).show();
                setResult(0);
                finish();
            }

        }
    };

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.photo_preview);
        header();
        broadcastIntent(true);
        // getExtras() must be non-null, and "tipo" must be present because captureCodeBar calls
        // equals on it.
        guid = getIntent().getExtras().getString("guid");
        id = getIntent().getExtras().getInt("id");
        idEntidade = getIntent().getExtras().getLong("idEntidade");
        tipo = getIntent().getExtras().getString("tipo");
        iniciarInstanciaBD();
        instanciar();
        definirSetOnClick();
        directoryPictures = false;
        // icicle is null only on a fresh start. On recreation, for example after rotation, the
        // scanner is not relaunched and the static value from the earlier scan is kept.
        if (icicle == null) {
            retornoQrCodeMessage = null;
            captureCodeBar();
        }
    }

    private void definirSetOnClick() {
        btNOK.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                confirmaExclusao();
            }
        });
        btOK.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                enviarQrcode(retornoQrCodeMessage != null ? retornoQrCodeMessage : "");
            }
        });
    }

    private void instanciar(){
        back = findViewById(R.id.back);
        btOK = findViewById(R.id.btnOK);
        btNOK = findViewById(R.id.btnNOK);
        qrCodeTaked = findViewById(R.id.scan_takedCode_preview);
        titleToolbar = findViewById(R.id.txtTitle);
        titleToolbar.setText(R.string.qr_abaixo_message);
        ivImage = findViewById(R.id.ivImage);
        ivImage.setVisibility(View.GONE);
    }

    private void iniciarInstanciaBD() {
        DataBase = MaxlineDatabase.getInstanceSync(this.getApplicationContext());
        MaxlineDatabase.getInstanceSync(this.getApplicationContext());
    }

    /**
     * Asks whether to leave without attaching the code. OK finishes without calling setResult, so
     * the caller gets the default RESULT_CANCELED. Cancel only closes the dialog and keeps the
     * preview. setCancelable(false) forces a choice between the two buttons.
     */
    public void confirmaExclusao() {

        final View imgEntryView = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        final TextView titulo   = (TextView) imgEntryView.findViewById(R.id.alertTitle);
        final TextView mensagem = (TextView) imgEntryView.findViewById(R.id.message);
        final ImageView icone   = (ImageView) imgEntryView.findViewById(R.id.icon);
        final View linha   = imgEntryView.findViewById(R.id.titleDivider);
        titulo.setText(getString(R.string.atencao));
        mensagem.setText(getString(R.string.deseja_nao_anexar_code_bar));
        icone.setImageResource(R.mipmap.alert_yellow);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        builder.setView(imgEntryView);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
                finish();
            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        builder.create().show();
    }

    private void captureCodeBar() {
        IntentIntegrator app = new IntentIntegrator(this);
        // When tipo equals the qr_code string resource, only QR codes are accepted; any other
        // value opens the scanner for all formats ZXing supports.
        if (tipo.equals(getString(R.string.qr_code))){
            app.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        } else {
            app.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        }
        app.setPrompt("");
        // Selects camera id 0. initiateScan then starts the scanner activity, whose answer comes
        // back through onActivityResult.
        app.setCameraId(0);
        app.initiateScan();
    }

    /**
     * Sends an implicit broadcast with action "br.com.torrovex.GPSHIGH" and a boolean extra
     * "high". It is sent with true on create and false on destroy.
     */
    public void broadcastIntent(Boolean high) {
        Bundle gpsOn = new Bundle();
        gpsOn.putBoolean("high", high);
        Intent mIntent = new Intent();
        mIntent.putExtras(gpsOn);
        mIntent.setAction("br.com.torrovex.GPSHIGH");
        sendBroadcast(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the true sent in onCreate, so listeners see the request end when the screen
        // is destroyed.
        broadcastIntent(false);
    }

    /**
     * Posts the same what 3 as a completed scan, so the caller receives whatever
     * retornoQrCodeMessage holds at that moment, possibly null.
     */
    protected void enviarQrcode(String r) {

        Message msg = new Message();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    /**
     * Builds the dialog inside runOnUiThread so it can be called from a background thread.
     * alertType picks the icon: 1 red, 0 green, 2 yellow; any other value keeps the layout's own
     * icon. finalizar finishes the activity after OK, and a non-empty toast is shown once the
     * dialog closes.
     */
    @Override
    public void showMessage(final String title, String msg, final int alertType, final boolean finalizar, final String toast, int timer) {
        this.runOnUiThread(new Runnable() {

            public void run() {
                // muda o icone do alerta
                final View imgEntryView = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
                final TextView titulo   = (TextView) imgEntryView.findViewById(R.id.alertTitle);
                final TextView mensagem = (TextView) imgEntryView.findViewById(R.id.message);
                final ImageView icone   = (ImageView) imgEntryView.findViewById(R.id.icon);
                final View linha   = imgEntryView.findViewById(R.id.titleDivider);
                titulo.setText(title);
                mensagem.setText(msg);
                if (alertType == 1) {
                    icone.setImageResource(R.mipmap.error_red);
                } else if (alertType == 0) {
                    icone.setImageResource(R.mipmap.ok_green);
                } else if (alertType == 2) {
                    icone.setImageResource(R.mipmap.alert_yellow);
                }
                // Cria o alerta.
                final AlertDialog alertDialog = new AlertDialog.Builder(getApplicationContext(), R.style.MyAlertDialog).create();
                alertDialog.setView(imgEntryView);
                alertDialog.setCancelable(false);
                alertDialog.setButton("OK", (dialog, which) -> {
                    alertDialog.dismiss();
                    if (finalizar) {
                        finish();
                    }
                    if (toast != null && toast != "") {
                        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                    }
                });
                // With timer above 0, the dialog closes itself after timer milliseconds and
                // applies the same finish and toast steps as OK; for example, timer 3000 dismisses
                // it after three seconds if it is still showing.
                if (timer > 0) {
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                                if (finalizar) {
                                    finish();
                                } else if (QrCodeCameraIntentActivity.this.mensagem.contains(getString(R.string.gps_desligado))) {
                                    Message msg = new Message();
                                    msg.what = 109;
                                    handler.sendMessage(msg);
                                }
                                if (toast != null && toast != "") {
                                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    };

                    // Removing the callback on any dismissal keeps the delayed runnable from
                    // running after the user has already tapped OK.
                    alertDialog.setOnDismissListener(dialog -> handler.removeCallbacks(runnable));
                    handler.postDelayed(runnable, timer);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not the integrator's, and that
        // case is forwarded to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // The read value is stored in the static field before the message is posted, so branch
            // 3 finds it when it builds the result.
            if (result.getContents() != null) {
                retornoQrCodeMessage = result.getContents();
                qrCodeTaked.setText("Valor de leitura: "+result.getContents());
                qrCodeTaked.setVisibility(View.VISIBLE);
                Message msg = new Message();
                msg.what = 3;
                handler.sendMessage(msg);
            } else if (resultCode == RESULT_CANCELED) {
                Message msg = new Message();
                msg.what = 3;
                handler.sendMessage(msg);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
