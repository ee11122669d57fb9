/*
 * Captures a hand-drawn signature on a canvas, writes it as a JPEG named from the intent's guid,
 * and stores it as a pending photo record for later upload. Saving runs on a worker thread: it
 * Base64-encodes the bitmap bytes, fetches a token, persists a PhotoDAO through Room, removes a
 * matching "_.jpg" file from DCIM/PDATecnico, and posts a message code to the main-thread handler.
 * The handler closes the progress dialog, returns guid and id as the activity result, and either
 * shows a dialog or finishes. If the worker throws, the photo is saved again and ServicoSinc is
 * started to resend it.
 */
package br.com.torrovex;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import br.com.torrovex.assinatura.assinatura.CanvasView;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AssinaturaActivity extends MaxlineAppCompactActivity {

    String TAG = "AssinaturaActivity";

    private CanvasView canvas = null;
    Button saveButton, clearButton, unDoButton, reDoButon;

    /**
     * Read from the intent extras; it names the saved file ("abc" gives "abc.jpg") and is echoed
     * back in every successful result bundle.
     */
    private String guid;
    private MaxlineDatabase dataBase;
    private UserSession userSession;

    private String texto = "";
    private String mensagem = "";

    /**
     * Handed back unchanged in the result so the caller can match the reply; idEntidade becomes
     * the photo's activity id.
     */
    private int id = 0;
    private long idEntidade = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assinatura);

        // Assumes the intent carries extras; a missing key yields null, 0 or 0L, and a null guid
        // would produce the file name "null.jpg".
        guid = getIntent().getExtras().getString("guid");
        id = getIntent().getExtras().getInt("id");
        idEntidade = getIntent().getExtras().getLong("idEntidade");

        canvas = (CanvasView) findViewById(R.id.canvas);
        // Signature strokes use a blue pen five pixels wide.
        canvas.setDrawer(CanvasView.Drawer.PEN);
        canvas.setPaintStrokeColor(Color.BLUE);
        canvas.setPaintStrokeWidth(5f);

        clearButton = (Button) findViewById(R.id.btnClear);
        unDoButton = (Button) findViewById(R.id.btnUndo);
        reDoButon = (Button) findViewById(R.id.btnRedo);
        saveButton = (Button) findViewById(R.id.btnSave);

        // Only clear and save stay visible; the undo and redo buttons are hidden although their
        // listeners are still set.
        unDoButton.setVisibility(View.GONE);
        reDoButon.setVisibility(View.GONE);

        clearButton.setOnClickListener(view -> canvas.clear());

        unDoButton.setOnClickListener(view -> canvas.undo());

        reDoButon.setOnClickListener(view -> canvas.redo());

        saveButton.setOnClickListener(view -> {
            // The same bitmap is written to the "PDATecnico" folder and then sent as bytes, both
            // under the name guid plus ".jpg".
            canvas.saveFile("PDATecnico", guid + ".jpg");

            enviarAssinatura(canvas.getBitmapAsByteArray(), guid + ".jpg");

        });

        saveButton.setBackground(this.getDrawable(R.drawable.btnverde));

        dataBase = MaxlineDatabase.getInstanceSync(this.getApplicationContext());

        userSession = new UserSession();
    }

    /**
     * Runs the save off the main thread and reports back only through handler messages, since the
     * dialog, result and finish must run on the UI thread.
     */
    protected void enviarAssinatura(final byte[] foto, final String nomeFoto) {
        // Kept in a field so a code-5 message can push this text into the progress dialog.
        texto = "Anexando... Tentativa 1 de 2";

        Util.progressDialog(this, "Anexando... Tentativa 1 de 2");

        // Encoding happens on the calling thread, so the worker only captures the finished string.
        final String temp = Base64.encodeToString(foto, Base64.DEFAULT);

        new Thread() {
            public void run() {

                // Created outside the try so the catch block can save the same record again.
                PhotoDAO photo = new PhotoDAO();

                PhotoRoom pDAO = dataBase.getPhotoRoom();

                try {

                    HttpMaxlineConnection client = new HttpMaxlineConnection();

                    // A token is requested only when the session holds a user; with no user the
                    // save still goes ahead.
                    if ((Usuario) userSession.getAttribute(AssinaturaActivity.this) != null) {
                        client.AuthorizationTokenCore(AssinaturaActivity.this.getApplicationContext(),
                                ((Usuario) userSession.getAttribute((AssinaturaActivity.this))).getLogin(),
                                ((Usuario) userSession.getAttribute((AssinaturaActivity.this))).getSenha());

                    }
                    Usuario usuario = (Usuario) userSession.getAttribute(AssinaturaActivity.this);

                    // Timestamp is day/month/year with a 24-hour clock, taken when the worker
                    // runs.
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date hj = new Date();

                    photo.setNome(nomeFoto);

                    photo.setSync(false);

                    photo.setData(df.format(hj));

                    // No location is captured for signatures, so both coordinates are stored as
                    // "0".
                    photo.setLatitude("0");
                    photo.setLongitude("0");

                    // The narrowing cast keeps only the low 32 bits, e.g. 4294967297L becomes 1.
                    photo.setIdAtividade((int) idEntidade);

                    photo.setDados(temp);

                    try {

                        // Storage and file cleanup sit in their own try, so a failure here is only
                        // logged and a reply is still chosen below.
                        pDAO.salvar(photo);

                        File state = Environment.getExternalStorageDirectory();
                        File directory = new File(state.getAbsolutePath() + "/DCIM/PDATecnico");
                        // replace changes every ".jpg" in the name, e.g. "abc.jpg" becomes
                        // "abc_.jpg"; that file is deleted when present.
                        String nomeFotoTmp = nomeFoto.replace(".jpg", "_.jpg");
                        File thumb = new File(directory, nomeFotoTmp);


                        if (thumb.exists()) {
                            thumb.delete();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();

                    // With an APN or the offline setting the photo waits for a later sync (code 2,
                    // dialog stays open); otherwise code 4 shows a toast and finishes. mensagem is
                    // set before sending so the handler reads the matching text.
                    if (Rede.getInstanceSync().isAPN()) {
                        mensagem = getString(R.string.apn_em_uso_foto_sera_enviada);
                        msg.what = 2;
                        handler.sendMessage(msg);

                    } else if (Rede.getInstanceSync().isConfigOffline(AssinaturaActivity.this)) {
                        mensagem = getString(R.string.configuracao_off_ativada_foto_enviada_posteriormente);
                        msg.what = 2;

                        handler.sendMessage(msg);

                    } else {
                        mensagem = getString(R.string.foto_anexada_sucesso);
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    // Saves under the shared Util.lock with sync false, so the record remains
                    // queued for resending.
                    synchronized (Util.lock) {

                        try {

                            photo.setSync(false);
                            pDAO.salvar(photo);

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                    // Same choice of code and text as the normal path, but the message is sent
                    // only after the sync service has been started.
                    Message msg = new Message();
                    if (Rede.getInstanceSync().isAPN()) {
                        mensagem = getString(R.string.apn_em_uso_foto_sera_enviada);
                        msg.what = 2;
                    } else if (Rede.getInstanceSync().isConfigOffline(AssinaturaActivity.this)) {
                        mensagem = getString(R.string.configuracao_off_ativada_foto_enviada_posteriormente);
                        msg.what = 2;
                    } else {
                        mensagem = getString(R.string.foto_anexada_sucesso);
                        msg.what = 4;
                    }

                    // The sync flag is raised before ServicoSinc starts with the "foto" run extra,
                    // so callers that poll Util.isSyncing see work in progress.
                    new Thread() {
                        public void run() {
                            try {
                                // Forçando reenvio
                                Util.setSyncing(true);
                                Intent intentBackground = new Intent(AssinaturaActivity.this, ServicoSinc.class);
                                intentBackground.putExtra(getString(R.string.run), "foto");
                                startService(intentBackground);
                            } catch (Exception ex) {

                                ex.printStackTrace();
                            }
                        }
                    }.start();

                    handler.sendMessage(msg);

                }

            }
        }.start();

    }

    /**
     * The no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so every branch may touch views.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Code 2 returns the result but keeps the activity open behind a dialog carrying
            // mensagem.
            if (msg.what == 2) {
                Util.fechaProgressDialog();

                Intent i = new Intent();
                Bundle dados = new Bundle();
                dados.putSerializable("guid", guid);
                dados.putInt("id", id);

                i.putExtras(dados);

                setResult(RESULT_OK, i);

                showMessage("Anexado.", mensagem, 2, true, "", 0);

            } else if (msg.what == 3) {
                // Code 3 returns the same result with a dialog that has no message text.
                Util.fechaProgressDialog();

                Intent i = new Intent();
                Bundle dados = new Bundle();
                dados.putSerializable("guid", guid);
                dados.putInt("id", id);

                i.putExtras(dados);

                setResult(RESULT_OK, i);

                showMessage("Anexado.", "", 0, true, "", 0);

            } else if (msg.what == 6) {

                // Code 6 reports a failure and sets no result.
                Util.fechaProgressDialog();



                showMessage("Falha.", mensagem, 2, false, "", 0);

            } else if (msg.what == 4) {

                Util.fechaProgressDialog();


                // Toast text is fixed and does not use mensagem.
                Toast.makeText(getApplicationContext(), "Foto Anexada com sucesso.", Toast.LENGTH_LONG).show();

                Intent i = new Intent();
                Bundle dados = new Bundle();
                dados.putSerializable("guid", guid);
                dados.putInt("id", id);

                i.putExtras(dados);

                setResult(RESULT_OK, i);

                // Finishing after setResult delivers guid and id to the caller.
                finish();


            } else if (msg.what == 5) {

                // Code 5 only updates the progress text with the current value of texto.
                Util.atualizarProgress(texto);


            } else if (msg.what == 10) {

                // Code 10 cancels the result, so the caller gets no guid or id.
                Util.fechaProgressDialog();

                Toast.makeText(getApplicationContext(), "Aconteceu um erro inesperado ao anexar foto.",
                        Toast.LENGTH_LONG).show();


                setResult(RESULT_CANCELED);

                finish();


            }
        }
    };

}
