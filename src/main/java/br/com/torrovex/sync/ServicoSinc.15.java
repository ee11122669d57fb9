package br.com.torrovex.sync;
import android.app.IntentService;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import br.com.torrovex.ParametrosPonto;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.model.LogEntry;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.model.ParametroPontoEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * IntentService whose sync methods each start their own Thread and return at once. Callers get no
 * result, and failures are only logged or stored as preferences.
 */
public class ServicoSinc extends IntentService {

    MaxlineDatabase databaseSync;
    private final UserSession userSession = new UserSession();

    /**
     * Every sync thread that receives HTTP 200 overwrites this field without locking. It holds the
     * time of the last such success.
     */
    Date data=new Date();
    String imei="";


    protected void TimeSyncOnly() {

        Timber.d("TimeSyncOnly");
        new Thread() {
            public void run() {
                long timemillis = System.currentTimeMillis();
                // elapsedRealtime keeps counting when the user changes the wall clock. It is
                // stored next to the server time so that the two clocks can be related later.
                long timemillis_boot = SystemClock.elapsedRealtime();
                ConfiguracaoSyncDAO conf = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ParametrosPonto");
                // Any positive sum stops the thread before a request is made. A zero sum also
                // seeds the attempt counter below.
                int network = validarTempoExecucao(conf,0) + validarRede();
                if (network > 0) {
                    return;
                }
                int statusCode=0;
                try {
                    int tentativa=network;
                    do {
                        HttpMaxlineConnection session = new HttpMaxlineConnection();
                        Date date = new Date();
                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String data_android = dateFormat.format(date);

                        int userId=0;
                        try{
                            userId= Integer.parseInt(AndroidUtil.getPreference(ServicoSinc.this, "idUser"));
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }


                        String versao = "";

                        try {
                            versao = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException nameNotFound) {
                            nameNotFound.printStackTrace();
                        }

                        ParametroPontoEntry parametrosPonto = new ParametroPontoEntry();
                        parametrosPonto.setIdFuncionario(userId);
                        parametrosPonto.setIdUsuario(0);
                        parametrosPonto.setImei(imei);
                        parametrosPonto.setMatricula("");


                        parametrosPonto.setDataAndroid(data_android);
                        parametrosPonto.setOrigem("PDA-TEC");
                        parametrosPonto.setTimemillisAndroid(timemillis);
                        parametrosPonto.setTimemillisBoot(timemillis_boot);
                        // This is the default time zone's display name in the default locale, not
                        // its ID.
                        parametrosPonto.setTimeZone(TimeZone.getDefault().getDisplayName());
                        parametrosPonto.setVersao(versao);

                        OkHttpClient okHttpClient= getOkHttpClient(session);
                        // Without a client the loop ends. statusCode stays 0, so the last
                        // execution time is not updated.
                        if(okHttpClient==null){
                            break;
                        }

                        try {
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()), okHttpClient);
                            final Call<ParametrosPonto> call = retrofitConfig.getParametrosPonto().parametrosPonto(String.valueOf(parametrosPonto.getIdFuncionario()), parametrosPonto.getImei());
                            Response<ParametrosPonto> response= call.execute();
                            // These are OkHttp's own send and receive timestamps. The difference
                            // is only logged.
                            long requestSent = response.raw().sentRequestAtMillis();
                            long requestCompleted = response.raw().receivedResponseAtMillis();
                            long requestTime = requestCompleted - requestSent;
                            Timber.d( "parametrosPonto response time : " + requestTime + " ms");

                            if(response.isSuccessful()){
                                statusCode= response.code();
                                // The whole group of time preferences is written while holding
                                // Util.lock. Other code that locks the same object never sees a
                                // half-written set.
                                synchronized (Util.lock){
                                    ParametrosPonto param=response.body();
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeNuvem", param.time);//Data Servidor
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeAndroid", "" + timemillis);//Data Atual do Android
                                    // All three dePara keys start with the same
                                    // "androidMillis|serverTime" pair. Only dePara2 is advanced
                                    // later, on the last failed attempt.
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara1", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara2", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "dePara3", timemillis+"|"+param.time );
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeBoot", "" + timemillis_boot);//Tempo desde o Boot do Android
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "true");
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeChange", "0");
                                    AndroidUtil.savePreference(ServicoSinc.this, "origem", "Nuvem");
                                }
                                break;
                            }
                            tentativa++;
                            erroHTTP(response.code(),okHttpClient, session);
                            // A non-success response counts as one attempt. Attempts 1 and 2
                            // retry, and the third falls through to the dePara2 recalculation and
                            // then leaves the loop.
                            if(tentativa!=3) continue;

                            //Na última tentativa, recalcula a base "dePara2" a partir da anterior
                            String deParaCalculadoAtual=AndroidUtil.getPreference(ServicoSinc.this, "dePara2");
                            // The recalculation uses the current clocks, not the ones captured
                            // before the first attempt.
                            timemillis = System.currentTimeMillis();
                            timemillis_boot = SystemClock.elapsedRealtime();
                            if(deParaCalculadoAtual!=null && deParaCalculadoAtual.contains("|")) {
                                long timeAndroid_deparaCalculadoAtual = 0;
                                long timeNuvem_deparaCalculadoAtual = 0;
                                try {
                                    // If either part fails to parse, both stay 0. The elapsed time
                                    // then equals the whole epoch value, so the 30-minute check
                                    // below always marks the time as not reliable.
                                    timeAndroid_deparaCalculadoAtual = Long.parseLong(deParaCalculadoAtual.split("\\|")[0]);//Data do Android
                                    timeNuvem_deparaCalculadoAtual = Long.parseLong(deParaCalculadoAtual.split("\\|")[1]);//Data nuvem
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Example: dePara2 "1000|5000" and now 4000 give elapsed 3000, a
                                // corrected time of 8000, and a new dePara2 of "4000|8000".
                                long tempoDecorrido = timemillis-timeAndroid_deparaCalculadoAtual;
                                long timeAndroidCorrigido_deparaCalculadoAtual = tempoDecorrido+timeNuvem_deparaCalculadoAtual;//Data Atual do Android (corrigida)
                                AndroidUtil.savePreference(ServicoSinc.this, "dePara2",  timemillis+"|"+timeAndroidCorrigido_deparaCalculadoAtual);
                                //Acima de 30 minutos, marca o tempo como não confiável
                                if(tempoDecorrido>1800000){
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "false");
                                    AndroidUtil.savePreference(ServicoSinc.this, "motivoTimeOk", ">30");
                                }
                                // The device clock is behind the stored reference, so elapsed time
                                // is negative.
                                if(timemillis<timeAndroid_deparaCalculadoAtual){
                                    AndroidUtil.savePreference(ServicoSinc.this, "timeOk", "false");
                                    AndroidUtil.savePreference(ServicoSinc.this, "motivoTimeOk", "<Ref");//Tempo anterior à referência.
                                }
                            }

                            break;
                        } catch (final Exception exception) {
                            // A "Bearer" error clears the token and forces tentativa to 6, which
                            // ends the loop without another request.
                            if (exception.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                                tentativa=5;
                            }
                            // Any other exception counts as an attempt and is handled like a 401,
                            // so a new token is requested before the retry.
                            tentativa++;
                            erroHTTP(401, okHttpClient, session);
                        }
                    } while (tentativa<3);
                } catch (final Exception exception) {
                    if (exception.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                    }
                } finally {
                    // The last execution time is saved only for status 200. Other 2xx codes still
                    // update the preferences but not conf.
                    if(statusCode == 200) {
                        data=new Date();
                        if(conf!=null) {
                            conf.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(conf);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Only code 401 has an effect: the per-user token key is blanked and a new token is requested.
     * Any other code does nothing.
     */
    public void erroHTTP(int codigo, OkHttpClient client, HttpMaxlineConnection http) {
        String usuario="";
        String senha="";
        try{
            usuario = ((Usuario) userSession.getAttribute(this)).getLogin();
            senha =((Usuario) userSession.getAttribute(this)).getSenha();
            ParametroEntry param = DatabaseHelper.getInstanceSync(this).getParametro("ofps", usuario);
            // With no password in the session, the value stored under "ofps" for this login is
            // used.
            if(senha==null) {
                senha = param.getValor();
            }
        }
        catch(Exception e){
        }

        if(codigo == 401) {
            // The key is "token" plus the login, so each user's token is cleared separately.
            AndroidUtil.savePreference(ServicoSinc.this, "token" + usuario, "");
            try {
                http.AuthorizationTokenCore(getApplicationContext(), usuario, senha);
            }
            catch(Exception e){
            }
        }
    }

    protected void GetParametros() {
	        Timber.d("GetParametros");
		new Thread() {
            public void run() {

                try {
                    new HttpMaxlineConnection();
                    Gson gson = new Gson();

                    int userId=0;

                    try{
                        userId= Integer.parseInt(AndroidUtil.getPreference(ServicoSinc.this, "idUser"));
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }

                    int tentativa=0;
                    String jsonString="";

                    do{
    						try {
                            //Testa a rede apenas na primeira tentativa
                            if(tentativa==0) {
                                if(!Rede.getInstanceSync().testeRede((ServicoSinc.this).getApplicationContext())){
                                    return;
                                }
                            }

                        	throw new Exception();
                        } catch (final Exception exception) {
                    	        tentativa++;
    					    }
                    }while (tentativa<3);

                    if(tentativa==3){
                        return;
                    }
                    else {

                        jsonString = ("").replaceFirst("Sucesso:::", "");
                        jsonString = jsonString.trim();
                        // New keys are collected and inserted in one batch after the loop.
                        // Existing keys are updated one by one, and only when the value differs.
                        List<ParametroEntry> parametros = new ArrayList<>();

                        try {
                            JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                ParametroEntry parametro = gson.fromJson(array.get(i), ParametroEntry.class);

                                ParametroEntry parametroEntrySaved = DatabaseHelper.getInstanceSync(getApplicationContext()).getParametro(parametro.getChave(), userId);

                                if (parametroEntrySaved == null) {
                                    parametros.add(parametro);
                                } else {
                                    if (!parametroEntrySaved.getValor().equals(parametro.getValor())) {
                                        parametroEntrySaved.setValor(parametro.getValor());
                                        DatabaseHelper.getInstanceSync(getApplicationContext()).updateParametro(parametroEntrySaved);
                                    }
                                }
                            }
                        } catch (final Exception exception) {
                            exception.printStackTrace();
                        }

                        try {
                            if (parametros.size() > 0) {
                                DatabaseHelper.getInstanceSync(getApplicationContext()).insertParametros(parametros);
                            }
                        } catch (final Exception exception) {
                            exception.printStackTrace();
                        }

                    }
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }

        }.start();
    }


    protected void getMotivoParalisacao() {

        Timber.d("getMotivoParalisacao");
        new Thread() {
            public void run() {
                ConfiguracaoSyncDAO conf = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/VeiculoMarcacao");
                MotivoParalisacaoRoom motivoParalisacaoDAO = databaseSync.getMotivoParalisacaoRoom();
                int statusCode=0;
                try {
                    HttpMaxlineConnection session = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient= getOkHttpClient(session);
                    if(okHttpClient==null){
                        return;
                    }
                    // Unlike TimeSyncOnly, a positive sum here does not skip the work. It only
                    // uses up attempts, and a sum of 3 or more makes no request at all.
                    int networkFails = validarTempoExecucao(conf, 0) + validarRede();
                    while (networkFails<3) {
                        try {
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()), okHttpClient);
                            final Call<?> call = retrofitConfig.getParalisacao().MotivosParalisacao();
                            Response<?> response= call.execute();
                            long requestSent = response.raw().sentRequestAtMillis();
                            long requestCompleted = response.raw().receivedResponseAtMillis();
                            long requestTime = requestCompleted - requestSent;
                            Timber.d("getMotivoParalisacao response time : " + requestTime + " ms");

                            if(response.isSuccessful()){
                                statusCode= response.code();
                                // Setting 5 ends the loop after this success.
                                networkFails=5;
                                synchronized (Util.lock){
                                    List motivos=(List) response.body();
                                    // Remove and insert happen under Util.lock, so code that locks
                                    // the same object never sees the table emptied between the two
                                    // calls.
                                    motivoParalisacaoDAO.removeAll();
                                    motivoParalisacaoDAO.insertAll(motivos);
                                    networkFails=5;
                                }
                            }
                            else {
                                networkFails++;
                            }
                        } catch (final Exception exception) {
                            // A "Bearer" error clears the shared "token" preference and stops
                            // retrying. Other exceptions add one failure.
                            if (exception.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                                networkFails=5;
                            }
                            networkFails++;
                        }
                    }
                } catch (final Exception exception) {
                    if (exception.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(ServicoSinc.this.getApplicationContext(), "token", null);
                    }
                    exception.printStackTrace();
                } finally {
                    if(statusCode == 200) {
                        data=new Date();
                        if(conf!=null) {
                            conf.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(conf);
                        }
                    }
                }
            }
        }.start();
    }

    protected void SyncLog() {
        Timber.d("SyncLog");
        new Thread() {
            public void run() {
                try {
                    new HttpMaxlineConnection();

                    new Gson();

                    getIdFuncionarioUserSession();

                    List<LogEntry> logs = DatabaseHelper.getInstanceSync(getApplicationContext()).getLogNotSync();
                    // With no pending log entries nothing is sent.
                    if (logs.isEmpty()) {
                        return;
                    }

                    int tentativa=0;
                    String jsonString="";
                    while (tentativa<3) {
                        tentativa=5;
                        jsonString="Erro:::";
                    }

                    if(tentativa==3){
                        return;
                    }

                    if(jsonString.length()>0 && jsonString.contains("Erro:::")){
                        return;
                    }
                    else{
                        jsonString = jsonString.replaceFirst("Sucesso::: ", "");
                        // Entries are first marked as synced and then deleted through
                        // deleteLogSync, so a failure midway leaves only already-marked rows to be
                        // removed later.
                        for (LogEntry logEntry : logs) {
                            logEntry.setSync(true);
                            DatabaseHelper.getInstanceSync(getApplicationContext()).updateLog(logEntry);
                        }
                        DatabaseHelper.getInstanceSync(getApplicationContext()).deleteLogSync();
                    }
                } catch (final Exception exception) {
                    exception.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Reads the whole file into memory in 4096-byte chunks. A failure to open or read propagates
     * as IOException, while errors on close are ignored.
     */
    public byte[] read(final File file) throws IOException {
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
        } finally {
            try {
                if (ous != null) {
                    ous.close();
                }
            } catch (IOException ignored) {
            }

            try {
                if (ios != null) {
                    ios.close();
                }
            } catch (IOException ignored) {
            }
        }
        // This is reached only when the loop ended normally, so ous is set here.
        return ous.toByteArray();
    }



}
