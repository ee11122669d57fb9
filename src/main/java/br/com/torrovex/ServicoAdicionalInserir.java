/*
 * Screen that fills in, checks and uploads one RegRedeEntry record received in the launching
 * intent. It restores the record's group, action, criticality and text fields into the form, lets
 * the user attach photos taken through the Camera activity, and on save validates the form, copies
 * it back into the record and uploads the record as JSON on a background thread. onCreate must run
 * calculaHash before Instanciar, because the spinner adapters and the restore lookups read the
 * name and id maps that calculaHash builds. A self-rescheduling task on timeHandler refreshes the
 * GPS freshness display every second until onDestroy. The upload thread reaches the UI only
 * through numbered messages posted to handler, and shares the texto and mensagem fields with it.
 */
package br.com.torrovex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeAcaoEntry;
import br.com.torrovex.model.RegRedeEntry;
import br.com.torrovex.model.RegRedeGrupoEntry;
import br.com.torrovex.model.RegRedeStatusEntry;
import br.com.torrovex.rede.FotoEntry;
import br.com.torrovex.rede.RegRedeFotoAdapter;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ServicoAdicionalInserir  extends MaxlineAppCompactActivity {
	
	private ImageButton btAcao1;
	private ImageButton btAcao2;
	private ImageButton btAdd;
	private ImageButton btHide;

	private TextView txtDataCoord;
	private TextView txtStatusGPS;
	private TextView txtPrecisao;
	
	private EditText txtBA;
	private EditText txtObs;
	private EditText txtEstacao;
	private EditText txtArmario;
	private EditText txtCaixa;
	private EditText txtCabo;
	
	private Spinner spProduto;
	private Spinner spGrupo;
	private Spinner spAcao;
	private Spinner spCriticidade;
	
	private ListView lstFotos;
	private RegRedeFotoAdapter adapter;
	/**
	 * Any spinner still showing this text counts as unselected when saving; calculaHash and
	 * calculaHashAcao put it at index 0 of the group and action lists.
	 */
	final String defaultValue = "Selecione...";
	
	List<FotoEntry> listaFoto = new ArrayList<FotoEntry>();
	List<RegRedeStatusEntry> listaStatus = new ArrayList<RegRedeStatusEntry>();
	List<RegRedeGrupoEntry> listaGrupo = new ArrayList<RegRedeGrupoEntry>();
	List<RegRedeAcaoEntry> listaAcao = new ArrayList<RegRedeAcaoEntry>();
    /**
     * The spinners show names, so the name maps turn a selection back into its entry, while the id
     * maps find the name for a group or action id stored in the record.
     */
    List<String> spinnerArrayGrupo = null;
    List<String> spinnerArrayAcao = null;
    HashMap<String, RegRedeGrupoEntry> spinnerMapGrupo = new HashMap<>();
    HashMap<String, RegRedeAcaoEntry> spinnerMapAcao = new HashMap<>();
    HashMap<Integer, RegRedeGrupoEntry> idMapGrupo = new HashMap<>();
    HashMap<Integer, RegRedeAcaoEntry> idMapAcao = new HashMap<>();

	/**
	 * Used only by setGpsStatus, which runs on the main thread through timeHandler.
	 */
	DateFormat horaFormat = new SimpleDateFormat("HH:mm:ss");
    private AtividadeDAO atividade = null;
	private String idAtividade = "";
	private final String obs = "";
	private final String terminal = "";
	private RegRedeEntry rede = null;
	private final String numba = "";
	/**
	 * Holds the group name restored from the record in Instanciar; the group listener ignores
	 * selections of this name so the restored action selection is not wiped.
	 */
	private String grupoAntigo = "";

	/**
	 * Written by the upload thread and read by handler when the matching message arrives: texto
	 * holds the progress text and mensagem the server reply.
	 */
	private String texto = "";
	private String mensagem = "";

	/**
	 * Ties Camera results back to onActivityResult.
	 */
	private final int REQUEST_CODE = 654;

    /**
     * Created on the main thread, so the GPS refresh it schedules runs there and may touch views.
     */
    private final Handler timeHandler = new Handler();

	/**
	 * Runs on the main thread and turns codes into UI actions. 2 shows the server error, 3 shows
	 * the saved dialog with the server text, 4 shows a success toast and finishes, 5 pushes texto
	 * into the progress dialog, 6 shows the offline notice, 10 only closes the dialog and 100
	 * rebuilds the photo adapter. Any other code, such as the 0 of a plain Message, closes the
	 * dialog and finishes.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 2) {
				Util.fechaProgressDialog();
				showMessage("Falha Vistoria.", mensagem, 1, false, "", 0);
			} else if (msg.what == 3) {
				Util.fechaProgressDialog();
				showMessage("Vistoria Salva.", mensagem, 0, true, "", 0);
			} else if (msg.what == 4) {
				Util.fechaProgressDialog();
				Toast.makeText(getApplicationContext(), "Vistoria foi enviada com sucesso.", Toast.LENGTH_LONG).show();
				finish();
			} else if (msg.what == 5) {
				Util.atualizarProgress(texto);
			} else if (msg.what == 6) {
				Util.fechaProgressDialog();
				showMessage("Off-line.", mensagem, 2, true, "", 0);
			} else if (msg.what == 10) {
				Util.fechaProgressDialog();
			} else if (msg.what == 100) {
				setAdapter();
				Util.fechaProgressDialog();
			} else {
				Util.fechaProgressDialog();
				finish();
			}
		}
	};

    /**
     * Reposts itself every 1000 ms, so it keeps running until onDestroy removes it.
     */
    private final Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {
            setGpsStatus();
            timeHandler.postDelayed(this, 1000L);
        }

    };

    UserSession userSession;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.servico_adicional_inserir);

		userSession = new UserSession();

		// The record must be present, because Instanciar and every button read it without a null
		// check.
		rede = (RegRedeEntry) getIntent().getExtras().getSerializable("regRede");
		atividade = (AtividadeDAO) getIntent().getExtras().getSerializable("atividade");
		idAtividade = getIntent().getExtras().getString("idAtividadeVinculada");

		listaStatus = null;
		// Iniciar and calculaHash must both run before Instanciar, which needs the bound views and
		// builds its adapters and restore lookups from the lists and maps made here.
		calculaHash();
		Iniciar();
		Instanciar();
		setAdapter();

        // Removing first keeps a second copy of the timer from stacking; a delay of 0 shows the
        // GPS state right away.
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, 0);

	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-rescheduling task so it no longer updates views after the activity is
        // destroyed.
        timeHandler.removeCallbacks(updateTimerThread);
    }

    /**
     * Rebuilds all four maps and both name lists from listaGrupo and listaAcao. Names and ids are
     * map keys, so when two entries share a name or id, the map keeps only the later one, while
     * the name list still shows both.
     */
    private void calculaHash() {
        spinnerMapGrupo = new HashMap<String, RegRedeGrupoEntry>();
        spinnerMapAcao = new HashMap<String, RegRedeAcaoEntry>();
        idMapGrupo = new HashMap<Integer, RegRedeGrupoEntry>();
        idMapAcao = new HashMap<Integer, RegRedeAcaoEntry>();

        spinnerArrayGrupo = new ArrayList<String>();
        spinnerArrayGrupo.add(0, "Selecione...");
        
		for(int i = 0; i < listaGrupo.size(); i++){
        	spinnerMapGrupo.put(listaGrupo.get(i).getNome(), listaGrupo.get(i));
            idMapGrupo.put(listaGrupo.get(i).getIdRegRedeGrupo(), listaGrupo.get(i));
            spinnerArrayGrupo.add(listaGrupo.get(i).getNome());	            
        }

        spinnerArrayAcao = new ArrayList<String>();
        spinnerArrayAcao.add(0, "Selecione...");
        for(int i = 0; i < listaAcao.size(); i++){
        	spinnerMapAcao.put(listaAcao.get(i).getNome(), listaAcao.get(i));
            idMapAcao.put(listaAcao.get(i).getIdRegRedeAcao(), listaAcao.get(i));
            spinnerArrayAcao.add(listaAcao.get(i).getNome());  
        }
    }

    /**
     * Repeats the action half of calculaHash and leaves the group maps untouched; it is called on
     * a group change so the action spinner gets a fresh list.
     */
    private void calculaHashAcao() {
        spinnerMapAcao = new HashMap<String, RegRedeAcaoEntry>();
        idMapAcao = new HashMap<Integer, RegRedeAcaoEntry>();

        spinnerArrayAcao = new ArrayList<String>();
        spinnerArrayAcao.add(0, "Selecione...");
        for(int i = 0; i < listaAcao.size(); i++){
        	spinnerMapAcao.put(listaAcao.get(i).getNome(), listaAcao.get(i));
            idMapAcao.put(listaAcao.get(i).getIdRegRedeAcao(), listaAcao.get(i));
            spinnerArrayAcao.add(listaAcao.get(i).getNome());	
        }
    }

	/**
	 * Binds the view fields from servico_adicional_inserir and must run before Instanciar;
	 * txtStatusGPS is bound here but setGpsStatus does not update it.
	 */
	private void Iniciar() {
		btAcao1 		= (ImageButton) this.findViewById(R.id.btnBack);
		btAcao2 		= (ImageButton) this.findViewById(R.id.btnHome);
		btAdd 			= (ImageButton) this.findViewById(R.id.btnAdd);
		
		txtBA 			= (EditText) this.findViewById(R.id.txtBA);
		
		spProduto 			= (Spinner) this.findViewById(R.id.spProduto);
		spGrupo 			= (Spinner) this.findViewById(R.id.spGrupo);
		spAcao 			= (Spinner) this.findViewById(R.id.spAcao);
		spCriticidade 			= (Spinner) this.findViewById(R.id.spCriticidade);

		txtObs 			= (EditText) this.findViewById(R.id.txtObs);
		
		lstFotos 			= (ListView) this.findViewById(R.id.lstFotos);
		
		txtEstacao =  (EditText) this.findViewById(R.id.txtEstacao);
		txtArmario =  (EditText) this.findViewById(R.id.txtArmario);
		txtCaixa =  (EditText) this.findViewById(R.id.txtCaixa);
		btHide = (ImageButton) this.findViewById(R.id.btnHide);
		txtCabo = (EditText) this.findViewById(R.id.txtCabo);
		
		txtDataCoord 		= (TextView) this.findViewById(R.id.txtGPSDt);
		txtStatusGPS 		= (TextView) this.findViewById(R.id.txtGPS);
		txtPrecisao 		= (TextView) this.findViewById(R.id.txtGPSPrecisao);
		
	}

	/**
	 * Wires the spinners and buttons, then copies the record's stored values into the form.
	 */
	private void Instanciar() {

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayGrupo);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spGrupo.setAdapter(dataAdapter);
    	spGrupo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
            	String selectedGroup = arg0.getItemAtPosition(arg2).toString();
            	// Returns early when the restored group is reported, which happens after the
            	// setSelection below; a rebuild at that point would reset spAcao to the
            	// placeholder. grupoAntigo never changes afterwards, so picking that group again
            	// later also keeps the current action list.
            	if(grupoAntigo.equals(selectedGroup)){
                    return;
                }
                if(selectedGroup != null && !selectedGroup.equals(defaultValue)) {
                    spinnerMapGrupo.get(selectedGroup).getIdRegRedeGrupo();
                }

                // Any other choice, including the placeholder, rebuilds the action lists and
                // installs a new adapter, which puts spAcao back at position 0, the placeholder.
                calculaHashAcao();

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ServicoAdicionalInserir.this,
                        android.R.layout.simple_spinner_item, spinnerArrayAcao);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spAcao.setAdapter(dataAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // A stored group id of 0 means none. Otherwise the id is mapped to its name through
        // idMapGrupo, and the name to its adapter position.
        if (rede.getIdRegRedeGrupo() != 0) {
            int position = dataAdapter.getPosition(idMapGrupo.get(rede.getIdRegRedeGrupo()).getNome());
            spGrupo.setSelection(position);
            calculaHashAcao();
            grupoAntigo = idMapGrupo.get(rede.getIdRegRedeGrupo()).getNome();
        } else {
            int position = dataAdapter.getPosition(defaultValue);
            spGrupo.setSelection(position);
        }

        // This adapter is built after the group restore so it uses the lists from calculaHashAcao;
        // the action id is then restored the same way as the group.
        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayAcao);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spAcao.setAdapter(dataAdapter);
        if (rede.getIdRegRedeAcao() != 0) {
            int position = dataAdapter.getPosition(idMapAcao.get(rede.getIdRegRedeAcao()).getNome());
            spAcao.setSelection(position);
        } else {
            int position = dataAdapter.getPosition(defaultValue);
            spAcao.setSelection(position);
        }

        // The criticality spinner's adapter is not set in this code, so its entry is found
        // directly by the stored text.
        if(rede.getCriticidade() != null && !rede.getCriticidade().isEmpty()){
        	@SuppressWarnings("unchecked")
			ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spCriticidade.getAdapter(); //cast to an ArrayAdapter 
            int spinnerPosition = myAdap.getPosition(rede.getCriticidade());
            spCriticidade.setSelection(spinnerPosition);
        }
		
		// Each text field is filled only when the record holds a value, so a null leaves the field
		// as the layout defines it.
		if(rede.getNumeroBa() != null){
        	txtBA.setText(rede.getNumeroBa());;
        } 
		
		if(rede.getObs() != null){
        	txtObs.setText(rede.getObs());;
        } 
		
		if(rede.getEstacao() != null){
        	txtEstacao.setText(rede.getEstacao());
        }

		if(rede.getArmario() != null){
        	txtArmario.setText(rede.getArmario());
        }

		if(rede.getCaixa() != null){
        	txtCaixa.setText(rede.getCaixa());
        }

		if(rede.getCabo() != null){
        	txtCabo.setText(rede.getCabo());;
        } 
		
		// Toggles the photo list; the arrow shows down while the list is visible and up while it
		// is hidden.
		btHide.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(lstFotos.getVisibility() == View.GONE ){
					lstFotos.setVisibility(View.VISIBLE);
					btHide.setImageResource(R.drawable.down);
				} else {
					lstFotos.setVisibility(View.GONE);
					btHide.setImageResource(R.drawable.up);
				}
			}
		});
		
		btAcao1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                // Leaving asks first, because spinner and text edits are copied into rede only
                // when the form is saved.
                showMessage("Alerta.", "As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
			}
		});

		btAcao2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                // A fix older than 300000 ms (five minutes) is treated as absent. Without a fresh
                // fix, saving goes on only if the record already has a latitude; for example, a
                // fix six minutes old on a record with latitude 0 blocks the save.
                Location location = LocationUpdatesService.lastLocation;
                if(location != null && location.getTime() + 300000 < System.currentTimeMillis()){
                    location = null;
                }
                if(location == null && rede.getLatitude() == 0){
					showMessage("Vistoria", "Não é salvar. Sem informação de Geolocalização.", 2, false, "", 0);
                    return;
                }

                // Coordinates come from the fix only while the record's latitude is 0; reaching
                // this point with latitude 0 means the check above found a fresh fix.
                if(rede.getLatitude() == 0){
                    rede.setLongitude(location.getLongitude());
                    rede.setLatitude(location.getLatitude());
                }

                // Collects the unselected spinners. With Grupo and Criticidade unselected it
                // becomes ,'Grupo','Criticidade'; replaceFirst drops the leading comma, and the
                // wrapping gives ('Grupo','Criticidade').
                String combovazios = "";

                if (spProduto.getSelectedItem().toString().equals(defaultValue)) {
                    combovazios = combovazios + ",'Produto'";
                }
                if (spGrupo.getSelectedItem().toString().equals(defaultValue)) {
                    combovazios = combovazios + ",'Grupo'";
                }
                if (spAcao.getSelectedItem().toString().equals(defaultValue)) {
                    combovazios = combovazios + ",'Ação Recomendada'";
                }
                if (spCriticidade.getSelectedItem().toString().equals(defaultValue)) {
                    combovazios = combovazios + ",'Criticidade'";
                }
                combovazios = "(" + combovazios.trim().replaceFirst(",", "").concat(")");

                // All four spinners must be chosen before the photo check runs, and at least one
                // photo is required.
                if (spCriticidade.getSelectedItem().toString().equals(defaultValue) ||
                        spGrupo.getSelectedItem().toString().equals(defaultValue) ||
                        spAcao.getSelectedItem().toString().equals(defaultValue) ||
                        spProduto.getSelectedItem().toString().equals(defaultValue)) {
					showMessage("Vistoria", "Os campo(s) " + combovazios + " devem ser selecionados.", 2, false, "", 0);
                } else if (rede.getFotos() == null || rede.getFotos().size() == 0) {
					showMessage("Vistoria", "É preciso inserir fotos antes de enviar a vistoria.", 2, false, "", 0);
                } else {
                    // Ids are found by the selected name in the maps built by calculaHash and
                    // calculaHashAcao.
                    rede.setCriticidade(spCriticidade.getSelectedItem().toString());
                    rede.setProduto(spProduto.getSelectedItem().toString());
                    rede.setIdRegRedeGrupo(spinnerMapGrupo.get(spGrupo.getSelectedItem().toString()).getIdRegRedeGrupo());
                    rede.setGrupo(spGrupo.getSelectedItem().toString());
                    rede.setIdRegRedeAcao(spinnerMapAcao.get(spAcao.getSelectedItem().toString()).getIdRegRedeAcao());
                    rede.setAcao(spAcao.getSelectedItem().toString());

                    // Each text field is read in its own try, so a failed read leaves only that
                    // one value null.
                    String obs = null;
                    try {
                        obs = txtObs.getText().toString();
                    } catch (Exception ignored) {

                    }

                    String ba = null;
                    try {
                        ba = txtBA.getText().toString();
                    } catch (Exception ignored) {

                    }

                    String armario = null;
                    try {
                        armario = txtArmario.getText().toString();
                    } catch (Exception ignored) {

                    }

                    String estacao = null;
                    try {
                        estacao = txtEstacao.getText().toString();
                    } catch (Exception ignored) {

                    }

                    String caixa = null;
                    try {
                        caixa = txtCaixa.getText().toString();
                    } catch (Exception ignored) {

                    }

                    String cabo = null;
                    try {
                        cabo = txtCabo.getText().toString();
                    } catch (Exception ignored) {

                    }

                    // The BA field is stored in the record's referencia property.
                    rede.setReferencia(ba);
                    rede.setObs(obs);
                    rede.setEstacao(estacao);
                    rede.setArmario(armario);
                    rede.setCaixa(caixa);
                    rede.setCabo(cabo);

                    // The upload starts only from this runnable, which is handed to the
                    // confirmation prompt. RegistroRede.add is set as soon as enviarVistoria has
                    // started the thread, not when the upload finishes.
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            enviarVistoria();
                            RegistroRede.add = true;
                        }
                    };


                    showMessage("Salvar.", "Realmente deseja salvar estas informaçoes?", 2, false, "", 0, true, r);
                }
			}
		});

		btAdd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Photos need a fresh fix with a nonzero latitude. This is stricter than the save
				// check, which also accepts a record that already has coordinates.
				Location location = LocationUpdatesService.lastLocation;
				if(location != null && location.getTime() + 300000 < System.currentTimeMillis()){
					location = null;
				}
				if(location == null || location.getLatitude() == 0){
                    showMessage("Vistoria", "Não é possível adicionar fotos. Sem informação de Geolocalização.", 2, false, "", 0);
					return;
				}
            	
            	Intent i = new Intent(ServicoAdicionalInserir.this, Camera.class);
    	        Bundle bundle = new Bundle();
    	        
    	        // The photo name is eight date digits followed by the 36-character UUID text;
    	        // Camera sends this guid back in its result.
    	        String strDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
    	        String guid = UUID.randomUUID().toString();
    	        
    	        bundle.putSerializable("guid", strDate + guid);
    	        bundle.putInt("id", 0);
    	        
    	        i.putExtras(bundle);
    	        startActivityForResult(i, REQUEST_CODE);
            }
		});
		
		
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The .jpg extension is added here, and the photo list is created on first use.
            // Whenever a last fix exists, its coordinates replace the record's, without the
            // five-minute age check used elsewhere.
            String guid = data.getExtras().getString("guid") + ".jpg";
            if(rede.getFotos() == null){
            	rede.setFotos(new ArrayList<String>());
            }
            rede.getFotos().add(guid);
            
            Location location = LocationUpdatesService.lastLocation;
            if(location != null){
            	rede.setLongitude(location.getLongitude());
            	rede.setLatitude(location.getLatitude());
            }
            
            // Rebuilds the photo adapter so the new entry appears.
            setAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the same discard prompt as btAcao1 instead of closing at once.
        showMessage("Alerta.", "As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// goHome comes from the parent activity; when it is set, this screen closes as soon as it
		// returns to the front.
		if(goHome){
			finish();
		}
	}
	
	/**
	 * Called every second by updateTimerThread, with the same five-minute staleness rule as the
	 * buttons; a missing or stale fix shows Obtendo... in red. Otherwise the fix time shows in
	 * green and the accuracy is cut to whole meters, red above 50: an accuracy of 63.8 shows 63Mt.
	 * in red.
	 */
	protected void setGpsStatus() {
		Location location = null;
        try {
        	location = LocationUpdatesService.lastLocation;
            if(location != null){
            	if(location.getTime() + 300000 < System.currentTimeMillis()){
            		location = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(location == null){
            txtDataCoord.setText("Obtendo...");
            txtPrecisao.setText("Obtendo...");
            txtDataCoord.setTextColor(Color.RED);
            txtPrecisao.setTextColor(Color.RED);
        } else {
            Date date = new Date(location.getTime());
            txtDataCoord.setText(horaFormat.format(date));
            txtPrecisao.setText((int) location.getAccuracy() + "Mt.");
            txtDataCoord.setTextColor(Color.GREEN);
            if(location.getAccuracy() > 50){
                txtPrecisao.setTextColor(Color.RED);
            } else {
                txtPrecisao.setTextColor(Color.GREEN);
            }
        }
	}

    /**
     * Opens the progress dialog, then uploads rede on a new thread with up to three attempts. A
     * failed network test or three failed attempts mark the record unsynced with status AG_ENVIO
     * and post code 6. A reply containing Erro::: posts code 2. Otherwise the record is marked
     * synced with status AG_PROCESSAMENTO, and code 3 or 4 follows. Any other exception posts code
     * 10.
     */
    protected void enviarVistoria() {
        texto = "Salvando... Tentativa 1 de 3";
        Util.progressDialog(this, "Salvando... Tentativa 1 de 3");

        new Thread() {
            public void run() {
                try {
                    HttpMaxlineConnection http_connect = new HttpMaxlineConnection();
                    Gson gson = new Gson();
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                    int i = 0;
                    while (i < 3) {
                        // The network test runs only on the first pass. If it fails, the loop ends
                        // as if three passes had found no marker.
                        if (i == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext())) {
                            i = 3;
                            break;
                        }

                        try {
                            // Parameters are sent as name;value strings: the employee id from the
                            // session and the record serialized by Gson. A reply with neither
                            // marker is thrown as a failed attempt.
                            mensagem = http_connect.callSingleUpload(Rede.getInstanceSync().getUrl(getApplicationContext()), "SalvarRegistroRede",
                                    "id_funcionario;" + ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline(),
                                    "json;" + gson.toJson(rede));
                            if (!mensagem.contains("Erro:::") && !mensagem.contains("Sucesso:::")) {
                                throw new Exception();
                            }

                            // 5 is past the loop bound and is not 3, so it ends the loop and skips
                            // the offline branch below.
                            i = 5;

                        } catch (Exception e) {
                            // ++i counts the failed attempt before the text is built, so after the
                            // first failure i is 1 and the dialog reads attempt 2 of 3; code 5
                            // makes handler show it.
                            texto = "Salvando... Tentativa " + (++i + 1) + " de 3";

                            Message mess = new Message();
                            mess.what = 5;
                            handler.sendMessage(mess);
                        }
                    }

                    // i is exactly 3 only when the network test failed or all three attempts
                    // failed.
                    if (i == 3) {
                        try {
                            rede.setSync(false);
                            rede.setStatus("AG_ENVIO");
                            rede.setIdTecnico(((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mensagem = "A vistoria será enviada assim que o celular estiver on-line.";
                        Message m = new Message();
                        m.what = 6;
                        handler.sendMessage(m);
                        return;
                    }

                    if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {
                        // Removes only the first Erro::: marker and the space after it before the
                        // text is displayed.
                        mensagem = mensagem.replaceFirst("Erro::: ", "");
                        Message m = new Message();
                        m.what = 2;
                        handler.sendMessage(m);
                        return;
                    }

                    mensagem = mensagem.replaceFirst("Sucesso::: ", "");

                    try {
                        rede.setSync(true);
                        rede.setStatus("AG_PROCESSAMENTO");
                        rede.setIdTecnico(((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // More than three characters left means there is server text to show in a
                    // dialog (code 3); otherwise code 4 shows a toast and closes the screen.
                    if (mensagem.length() > 3) {
                        Message m = new Message();
                        m.what = 3;
                        handler.sendMessage(m);
                    } else {
                        Message m = new Message();
                        m.what = 4;
                        handler.sendMessage(m);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message m = new Message();
                    m.what = 10;
                    handler.sendMessage(m);
                }
                // A plain Message has what 0 and reaches handler's default branch, which closes
                // the dialog and finishes. It is sent only when mensagem is short, that is after
                // code 4 or after the outer catch cleared it; the error and offline paths returned
                // earlier, and code 3 keeps its text.
                Bundle extras = new Bundle();
                Message msg = new Message();
                msg.setData(extras);
                if (mensagem.length() <= 3) handler.sendMessage(msg);
            }
        }.start();
    }
	
	/**
	 * Binds the photo list to the record's current list, which is still null before the first
	 * photo unless the record arrived with one.
	 */
	private void setAdapter(){
		adapter = new RegRedeFotoAdapter(ServicoAdicionalInserir.this, rede.getFotos());
    	lstFotos.setAdapter(adapter);
	}

}
