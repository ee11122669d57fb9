package br.com.torrovex.servidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The backend replacement over plain HTTP: login, then a punch posted and read back. */
public class ServidorTesteTest {

    private String url;

    @After
    public void parar() {
        ServidorTeste.parar();
    }

    @Test
    public void loginEPontoPostadoApareceNaLista() throws Exception {
        url = ServidorTeste.iniciar();
        assertEquals(401, chamar("GET", "api/funcionarioPonto/mobile/ListarPonto", null, null)[0]);

        Object[] login = chamar("POST", "api/Token", null, "{\"login\":\"tecnico\",\"password\":\"tec123\",\"versao\":\"1.7.3 - PRD\",\"novaSenha\":\"\",\"imei\":\"abc\"}");
        assertEquals(200, login[0]);
        JsonObject token = JsonParser.parseString((String) login[1]).getAsJsonObject();
        assertTrue(token.get("versao_ok").getAsBoolean());
        String bearer = "Bearer " + token.get("access_token").getAsString();

        Object[] ponto = chamar("POST", "api/funcionarioPonto/mobile/SalvarPonto", bearer,
                "{\"idFuncionario\":1001,\"tipo\":\"E\",\"latitude\":\"-19.9191\",\"longitude\":\"-43.9386\",\"requestID\":\"guid-ponto-1\"}");
        assertEquals(200, ponto[0]);

        Object[] lista = chamar("GET", "api/funcionarioponto/mobile/listarponto", bearer, null);
        JsonArray pontos = JsonParser.parseString((String) lista[1]).getAsJsonArray();
        assertEquals(1, pontos.size());
        assertEquals("guid-ponto-1", pontos.get(0).getAsJsonObject().get("guidRequisicao").getAsString());
        assertEquals(1, ServidorTeste.estado().pontosHoje(1001).size());
    }

    private Object[] chamar(String metodo, String caminho, String autorizacao, String corpo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + caminho).openConnection();
        c.setRequestMethod(metodo);
        if (autorizacao != null) c.setRequestProperty("Authorization", autorizacao);
        if (corpo != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(corpo.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.transferTo(b);
        }
        return new Object[]{status, b.toString(StandardCharsets.UTF_8)};
    }
}
