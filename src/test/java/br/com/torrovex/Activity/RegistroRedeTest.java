/*
 * Robolectric tests that open the network-record, additional-services, JEC inspection and photo
 * screens, click through them, and check what they show or what the test server receives. Before
 * each test, sessao starts the test server, logs in as "tecnico", and keeps the server's Estado so
 * tests can seed and read its lists; fechar shuts everything down afterwards. Each step reads the
 * next started Intent from a shadow and builds the next screen from that same Intent, so the
 * checks follow the app's own navigation. Waits go through esperar with a condition instead of
 * fixed sleeps, except where a time window must pass.
 */
package br.com.torrovex.Activity;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;

import br.com.torrovex.AppTeste;
import br.com.torrovex.Atividade;
import br.com.torrovex.RegistroRede;
import br.com.torrovex.RegistroRedeDetalhe;
import br.com.torrovex.RegistroRedeVisualizar;
import br.com.torrovex.ServicosAdicionais;
import br.com.torrovex.TakePhoto;
import br.com.torrovex.VistoriasJec;
import br.com.torrovex.VistoriasJecDetalhe;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.servidor.Estado;
import br.com.torrovex.servidor.ServidorTeste;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Registro de rede (R1, R3) e vistorias JEC (R5-R7): as telas abertas pelos Intents que o código monta,
 * contra o servidor substituto.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistroRedeTest {
    /**
     * Server state for the current test, used to seed lists such as "fotos" and to read what the
     * screens sent, such as "vistoriasJec".
     */
    private Estado servidor;

    @Before
    public void sessao() {
        // The server must be running before sessao logs in, and the Estado is read only after both
        // steps.
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        servidor = ServidorTeste.estado();
    }

    @After
    public void fechar() throws Exception {
        AppTeste.fechar();
    }

    /** R1: a lista abre e "Adicionar" abre o formulário com um registro novo. */
    @Test
    public void registroRedeAbreEAdicionaUmRegistroNovo() {
        RegistroRede tela = Robolectric.buildActivity(RegistroRede.class, new Intent(ctx(), RegistroRede.class)).setup().get();
        // The click waits until the list has an adapter, which shows the screen's first load has
        // finished.
        esperar(() -> ((ListView) tela.findViewById(R.id.lstRegistros)).getAdapter() != null);
        tela.findViewById(R.id.btnAdicionar).performClick();
        // The list starts the detail screen without a result, so the shadow Application records
        // that start as the next one.
        Intent intent = shadowOf((Application) ctx()).getNextStartedActivity();
        assertEquals(RegistroRedeDetalhe.class.getName(), intent.getComponent().getClassName());
        // The new record already has a GUID when the form opens.
        assertNotNull(((RegRedeEntry) intent.getSerializableExtra("regRede")).getGuid());
        assertNotNull(Robolectric.buildActivity(RegistroRedeDetalhe.class, intent).setup().get());
    }

    /** The order's additional services: the list that ends after the fragment left touches nothing; a tapped service opens as an order. */
    @Test
    public void servicoAdicionalTocadoAbreAOrdemVinculada() {
        // Stores activity 9001 linked to order 5001, the record the fragment should list for that
        // order.
        AtividadeDAO vinculada = new AtividadeDAO();
        vinculada.setIdAtividade(9001);
        vinculada.setIdAtividadeVinculada(5001);
        MaxlineDatabase.getInstanceSync(ctx()).getAtividadeRoom().salvar(vinculada);
        AtividadeDAO ordem = new AtividadeDAO();
        ordem.setIdAtividade(5001);
        // The first fragment is added and removed at once, then one second of real time passes.
        // Any load it started then finishes after it has left, and the test only passes if that
        // late result does nothing.
        FragmentActivity tela = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServicosAdicionais saiu = servicosAdicionais(tela, ordem);
        tela.getSupportFragmentManager().beginTransaction().remove(saiu).commitNow();
        long fim = System.currentTimeMillis() + 1000;
        esperar(() -> System.currentTimeMillis() > fim);

        // A fresh fragment on the same host lists 9001 at position 0, and tapping it should open
        // it as an Atividade.
        ServicosAdicionais lista = servicosAdicionais(tela, ordem);
        ((ListView) lista.getView().findViewById(R.id.lstAjuda)).performItemClick(null, 0, 0);
        // The fragment starts the activity through its host, so the start is read from the
        // activity's shadow.
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(Atividade.class.getName(), intent.getComponent().getClassName());
        assertEquals(9001, ((AtividadeDAO) intent.getSerializableExtra("atividade")).getIdAtividade());
    }

    /**
     * Passes the order as the "atividade" argument. commitNow attaches the fragment synchronously,
     * so its view exists when this returns.
     */
    private static ServicosAdicionais servicosAdicionais(FragmentActivity tela, AtividadeDAO ordem) {
        ServicosAdicionais lista = new ServicosAdicionais();
        Bundle argumentos = new Bundle();
        argumentos.putSerializable("atividade", ordem);
        lista.setArguments(argumentos);
        tela.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lista).commitNow();
        return lista;
    }

    /** R3: o registro aberto da lista mostra os seus campos. */
    @Test
    public void registroVisualizadoMostraOsCampos() {
        // The record is built only in memory and reaches the screen as the Serializable extra
        // "regRede".
        RegRedeEntry reg = new RegRedeEntry();
        reg.setGrupo("Rede de água");
        reg.setNumeroBa("OS45001");
        Bundle b = new Bundle();
        b.putSerializable("regRede", reg);
        RegistroRedeVisualizar tela = Robolectric.buildActivity(RegistroRedeVisualizar.class,
                new Intent(ctx(), RegistroRedeVisualizar.class).putExtras(b)).setup().get();
        assertEquals("Rede de água", ((EditText) tela.findViewById(R.id.txtGrupo)).getText().toString());
        assertEquals("OS45001", ((EditText) tela.findViewById(R.id.txtNumeroBA)).getText().toString());
    }

    /** R5, R6: a lista de vistorias baixada, o detalhe com as fotos enviadas e o envio da vistoria. */
    @Test
    public void vistoriaJecListaMostraAsFotosEEnvia() {
        VistoriasJec lista = Robolectric.buildActivity(VistoriasJec.class, new Intent(ctx(), VistoriasJec.class)).setup().get();
        ListView itens = lista.findViewById(R.id.lstTecnicos);
        // The check waits for the downloaded list to hold five entries, then taps the second one
        // (position 1).
        esperar(() -> itens.getAdapter() != null && itens.getAdapter().getCount() == 5);
        itens.performItemClick(null, 1, 1);
        Intent intent = shadowOf((Application) ctx()).getNextStartedActivity();
        // Uma foto já anexada (TakePhoto manda o id com um espaço à frente) à ordem escolhida.
        servidor.lista("fotos").add(JsonParser.parseString("{nome:'f1.jpg',idAtividade:' " + intent.getStringExtra("idAtividade") + "'}"));
        VistoriasJecDetalhe detalhe = Robolectric.buildActivity(VistoriasJecDetalhe.class, intent).setup().get();
        ListView fotos = detalhe.findViewById(R.id.lstFotos);
        // Only the single seeded photo is expected, so the leading-space id matched the chosen
        // order.
        esperar(() -> fotos.getAdapter() != null && fotos.getAdapter().getCount() == 1);
        ((EditText) detalhe.findViewById(R.id.txtObs)).setText("Sem pendência");
        detalhe.findViewById(R.id.btnEnviar).performClick();
        // Sending asks for confirmation first. ok waits for that dialog, presses its positive
        // button and idles the main looper.
        VeiculoParalisacaoTest.ok();
        esperar(() -> !servidor.lista("vistoriasJec").isEmpty());
        assertEquals("Sem pendência", servidor.lista("vistoriasJec").get(0).getAsJsonObject().get("obs").getAsString().trim());
    }

    /** R7: a foto tirada pela câmera é anexada à ordem pelo UploadFile. */
    @Test
    public void takePhotoAnexaAFotoDaCamera() throws Exception {
        // These are the extras TakePhoto reads; rst is false.
        Bundle b = new Bundle();
        b.putSerializable("terminal", "1234567");
        b.putSerializable("idAtividade", "5001");
        b.putSerializable("numba", "OS45001");
        b.putBoolean("rst", false);
        TakePhoto tela = Robolectric.buildActivity(TakePhoto.class, new Intent(ctx(), TakePhoto.class).putExtras(b)).setup().get();
        // On creation the screen starts the camera for a result, and the EXTRA_OUTPUT Uri gives
        // the file the photo must be written to.
        Intent camera = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File arquivo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Writes a real 40 by 30 JPEG to that path, as a camera app would, so the later upload has
        // bytes to send.
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data is enough, because with EXTRA_OUTPUT the image is already in
        // the file.
        shadowOf(tela).receiveResult(camera, Activity.RESULT_OK, null);
        tela.findViewById(R.id.btnOK).performClick();
        // The upload is found by file name in the server's "fotos" list, and its stored bytes must
        // be non-empty.
        esperar(() -> !servidor.onde("fotos", "nome", arquivo.getName()).isEmpty());
        assertTrue(servidor.fotos.get(arquivo.getName()).length > 0);
    }
}
