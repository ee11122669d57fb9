/*
 * Edits one network inspection record (a RegRedeEntry passed in the intent as "regRede") and sends
 * it to the server. onCreate builds the spinner name lists, binds the views, fills the form from
 * the record and starts a one-second GPS status timer. The save button checks location, spinner
 * choices and photos, copies the form into the same record, and after a confirmation dialog posts
 * it as JSON on a background thread. The worker thread and the main-thread handler share the
 * record, mensagem and texto, and the worker reports progress and outcome through numbered
 * messages. The photo button opens a camera activity whose result adds a photo name to the record.
 */
package br.com.torrovex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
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

/**
 * The record in rede is the single working copy: the form, the photo result and the upload thread
 * all read and change it in place.
 */
public class RegistroRedeDetalhe extends MaxlineActivity  {
	

	private ImageButton btAcao1;
	private ImageButton btAcao2;
	private ImageButton btAdd;
	private TextView txtDataCoord;
	private TextView txtStatusGPS;
	private TextView txtPrecisao;

	private ImageButton btHide;
	private EditText txtBA;
	private EditText txtObs;
	private EditText txtEstacao;
	private EditText txtArmario;
	private EditText txtCaixa;
	private EditText txtCabo;
		
	private ListView lstFotos;
	private br.com.torrovex.rede.RegRedeFotoAdapter adapter;
	

	/**
	 * Placeholder kept at index 0 of each spinner list; a spinner still showing it counts as not
	 * chosen when saving.
	 */
	final String defaultValue = "Selecione...";
	private Spinner spProduto;
	private Spinner spGrupo;
	private Spinner spAcao;
	private Spinner spCriticidade;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reg_rede_detalhe);
		// Reads the record from the intent extras; there is no null check, so a launch without
		// extras or without "regRede" fails here.
		rede = (RegRedeEntry) getIntent().getExtras().getSerializable("regRede");
		listaStatus = null;
		userSession = new UserSession();
		// The order matters: calculaHash builds the lists that Instanciar hands to the adapters,
		// and Iniciar binds the views that Instanciar and setAdapter use.
		calculaHash();
		Iniciar();
		Instanciar();
		setAdapter();
		// Removing callbacks before posting keeps a single timer chain; a delay of 0 runs the
		// first GPS refresh on the next pass of the main loop.
		timeHandler.removeCallbacks(updateTimerThread);
		timeHandler.postDelayed(updateTimerThread, 0);
		// Sends "high" true here and false in onDestroy, so the flag covers the whole life of this
		// screen.
		broadcastIntent(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();		
		// Stops the self-reposting timer so setGpsStatus no longer runs once the activity is gone.
		timeHandler.removeCallbacks(updateTimerThread);
		broadcastIntent(false);
	}
	/**
	 * Sends an implicit broadcast with action br.com.torrovex.GPSHIGH and a boolean extra "high".
	 */
	public void broadcastIntent(Boolean high) {
		Intent broadCastIntent = new Intent();
		Bundle data = new Bundle();
		data.putBoolean("high", high);
		broadCastIntent.putExtras(data);
		broadCastIntent.setAction("br.com.torrovex.GPSHIGH");
		this.sendBroadcast(broadCastIntent);
	} 
		
	List<FotoEntry> listaFoto = new ArrayList<FotoEntry>();
	List<RegRedeStatusEntry> listaStatus = new ArrayList<RegRedeStatusEntry>();
	List<RegRedeGrupoEntry> listaGrupo = new ArrayList<RegRedeGrupoEntry>();
	List<RegRedeAcaoEntry> listaAcao = new ArrayList<RegRedeAcaoEntry>();
	List<String> spinnerArrayGrupo = null;
	List<String> spinnerArrayAcao = null;
    /**
     * Name maps turn the spinner text back into entries when saving; the id maps turn ids stored
     * in the record into names when restoring selections.
     */
    HashMap<String,RegRedeGrupoEntry> spinnerMapGrupo = new HashMap<String,RegRedeGrupoEntry>();
    HashMap<String,RegRedeAcaoEntry> spinnerMapAcao = new HashMap<String,RegRedeAcaoEntry>();
    HashMap<Integer,RegRedeGrupoEntry> idMapGrupo = new HashMap<Integer,RegRedeGrupoEntry>();
    HashMap<Integer,RegRedeAcaoEntry> idMapAcao = new HashMap<Integer,RegRedeAcaoEntry>();
    /**
     * Formats the time of the last GPS fix for txtDataCoord.
     */
    DateFormat horaFormat = new SimpleDateFormat("HH:mm:ss");
		    

    private RegRedeEntry rede = null;
	private final String obs = "";
	private final String terminal = "";
	private final String idAtividade = "";
	private final String numba = "";
	/**
	 * Name of the group restored from the record. The group listener returns early when the
	 * selection equals it, so the event raised by restoring the group does not replace the action
	 * adapter and lose the restored action.
	 */
	private String grupoAntigo = "";

	private String texto = "";
	private String mensagem = "";
	/**
	 * Ties the camera launch in the btAdd listener to the check in onActivityResult.
	 */
	private final int REQUEST_CODE = 654;
	private UserSession userSession;
	
		
	/**
	 * Rebuilds all four maps and both spinner lists from listaGrupo and listaAcao. Because the
	 * placeholder sits at index 0, spinner positions are one more than list indexes: groups A and
	 * B give ["Selecione...", "A", "B"]. If two entries share a name, both appear in the list but
	 * the name map keeps only the later one.
	 */
	private void calculaHash(){
		spinnerMapGrupo = new HashMap<String,RegRedeGrupoEntry>();
		spinnerMapAcao = new HashMap<String,RegRedeAcaoEntry>();
		idMapGrupo = new HashMap<Integer,RegRedeGrupoEntry>();
		idMapAcao = new HashMap<Integer,RegRedeAcaoEntry>();
		spinnerArrayGrupo = new ArrayList<String>();
		spinnerArrayGrupo.add(0, defaultValue);
		
		for(int x=0;x<listaGrupo.size();x++)
		{
			spinnerMapGrupo.put(listaGrupo.get(x).getNome(),listaGrupo.get(x));
			idMapGrupo.put(listaGrupo.get(x).getIdRegRedeGrupo(),listaGrupo.get(x));
			spinnerArrayGrupo.add(listaGrupo.get(x).getNome());
		}
		
		spinnerArrayAcao = new ArrayList<String>();
		spinnerArrayAcao.add(0, defaultValue);
		for(int x=0;x<listaAcao.size();x++)
		{
			spinnerMapAcao.put(listaAcao.get(x).getNome(),listaAcao.get(x));
			idMapAcao.put(listaAcao.get(x).getIdRegRedeAcao(),listaAcao.get(x));
			spinnerArrayAcao.add(listaAcao.get(x).getNome());
		}		
	}
	/**
	 * Same rebuild as the action half of calculaHash; the group maps and list are not touched.
	 */
	private void calculaHashAcao(){
		spinnerMapAcao = new HashMap<String,RegRedeAcaoEntry>();
		idMapAcao = new HashMap<Integer,RegRedeAcaoEntry>();
		spinnerArrayAcao = new ArrayList<String>();
		spinnerArrayAcao.add(0, defaultValue);
		for(int x=0;x<listaAcao.size();x++)
		{
			spinnerMapAcao.put(listaAcao.get(x).getNome(),listaAcao.get(x));
			idMapAcao.put(listaAcao.get(x).getIdRegRedeAcao(),listaAcao.get(x));
			spinnerArrayAcao.add(listaAcao.get(x).getNome());
		}
	}
	
	/**
	 * Needs setContentView to have run first, since every lookup uses the reg_rede_detalhe layout.
	 */
	private void Iniciar(){
		btAcao1 = (ImageButton) findViewById(R.id.btnBack);		
		btAcao2 = (ImageButton) findViewById(R.id.btnHome);
		btAdd = (ImageButton) findViewById(R.id.btnAdd);

		txtBA = (EditText)findViewById(R.id.txtBA);
		spProduto = (Spinner)findViewById(R.id.spProduto);
		spGrupo = (Spinner)findViewById(R.id.spGrupo);
		spAcao = (Spinner)findViewById(R.id.spAcao);
		spCriticidade = (Spinner)findViewById(R.id.spCriticidade);
		txtObs = (EditText)findViewById(R.id.txtObs);

		lstFotos = (ListView) findViewById(R.id.lstFotos);
		txtEstacao = (EditText)findViewById(R.id.txtEstacao);
		txtArmario = (EditText)findViewById(R.id.txtArmario);
		txtCaixa = (EditText)findViewById(R.id.txtCaixa);
		btHide = (ImageButton)findViewById(R.id.btnHide);
		txtCabo = (EditText)findViewById(R.id.txtCabo);

		txtDataCoord = (TextView)findViewById(R.id.txtGPSDt);
		txtStatusGPS = (TextView)findViewById(R.id.txtGPS);		
		txtPrecisao = (TextView)findViewById(R.id.txtGPSPrecisao);
	}

	/**
	 * Sets up the group and action spinners, restores saved values into them and the text fields,
	 * and wires the four buttons.
	 */
	private void Instanciar(){
		ArrayAdapter<String> dataAdapterG = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayGrupo);
		dataAdapterG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spGrupo.setAdapter(dataAdapterG);


        // A change of group builds a new action adapter, which resets the action spinner to its
        // first item, the placeholder.
        spGrupo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                String regional = parent.getItemAtPosition(position).toString();
                if(grupoAntigo.equals(regional)) return;
                int idRetorno = 0;
                // The placeholder and a null item leave idRetorno at 0.
                if (null!= regional && !regional.equals(defaultValue)) {
                    RegRedeGrupoEntry grupo = spinnerMapGrupo.get(regional);
                    idRetorno = grupo.getIdRegRedeGrupo();
                }
                calculaHashAcao();
                ArrayAdapter<String> dataAdapterE = new ArrayAdapter<String>(RegistroRedeDetalhe.this, android.R.layout.simple_spinner_item, spinnerArrayAcao);
                dataAdapterE.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spAcao.setAdapter(dataAdapterE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // An id of 0 means no saved group. A non-zero id must exist in idMapGrupo, or getNome is
        // called on null.
        if(rede.getIdRegRedeGrupo()!=0) {
            int spinnerRegional = dataAdapterG.getPosition(idMapGrupo.get(rede.getIdRegRedeGrupo()).getNome());
            spGrupo.setSelection(spinnerRegional);
            calculaHashAcao();
            grupoAntigo = idMapGrupo.get(rede.getIdRegRedeGrupo()).getNome();
        }else
        {
            int spinnerRegional = dataAdapterG.getPosition(defaultValue);
            spGrupo.setSelection(spinnerRegional);
        }
		// Built after the optional calculaHashAcao above, so it wraps the current
		// spinnerArrayAcao.
		ArrayAdapter<String> dataAdapterA = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayAcao);
		dataAdapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spAcao.setAdapter(dataAdapterA);

        // Same restore rule as for the group: 0 selects the placeholder, and any other id must be
        // present in idMapAcao.
        if(rede.getIdRegRedeAcao()!=0) {
            int spinnerRegional = dataAdapterA.getPosition(idMapAcao.get(rede.getIdRegRedeAcao()).getNome());
            spAcao.setSelection(spinnerRegional);
        }else
        {
            int spinnerRegional = dataAdapterA.getPosition(defaultValue);
            spAcao.setSelection(spinnerRegional);
        }

		// The criticality spinner uses the adapter it already has, and the saved text is looked up
		// in it by value.
		if(rede.getCriticidade()!=null&&!rede.getCriticidade().isEmpty())
        {
            ArrayAdapter myAdap = (ArrayAdapter) spCriticidade.getAdapter();
            int spinnerPosition = myAdap.getPosition(rede.getCriticidade());
            spCriticidade.setSelection(spinnerPosition);
        }

		// Only non-null saved values overwrite what the layout starts with in each field.
		if(rede.getNumeroBa()!=null)
			txtBA.setText(rede.getNumeroBa());

		if(rede.getObs()!=null)
			txtObs.setText(rede.getObs());
		

		if(rede.getCabo()!=null)
			txtCabo.setText(rede.getCabo());

		if(rede.getEstacao()!=null)
			txtEstacao.setText(rede.getEstacao());

		if(rede.getArmario()!=null)
			txtArmario.setText(rede.getArmario());

		if(rede.getCaixa()!=null)
			txtCaixa.setText(rede.getCaixa());

		// Toggles the photo list between shown and hidden and swaps the arrow icon to match.
		btHide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (lstFotos.getVisibility() == View.GONE) {
					lstFotos.setVisibility(View.VISIBLE);
					btHide.setImageResource(R.drawable.down);
				}
				else
				{
					lstFotos.setVisibility(View.GONE);
					btHide.setImageResource(R.drawable.up);
				}
			}
		});

		btAcao1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same discard warning as onBackPressed.
				showMessage("Alerta.","As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
			}
		});		
		btAcao2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {					
					// A fix older than 5*60*1000 = 300000 ms is treated as missing; one taken six
					// minutes ago is dropped.
					Location l = LocationUpdatesService.lastLocation;
					if(l!=null)
					{
						if(l.getTime()+(5*60*1000)<System.currentTimeMillis())
							l = null;
					}					
					// Saving is blocked only when there is no fresh fix and the record has no
					// latitude, with 0 taken to mean unset.
					if(l==null&&rede.getLatitude()==0)							
					{
						showMessage("Vistoria","Não é salvar. Sem informação de Geolocalização.", 2, false, "", 0);
						return;
					}
					// Coordinates already in the record are kept. When latitude is 0, the check
					// above guarantees l is not null.
					if(rede.getLatitude()==0)
					{
						rede.setLongitude(l.getLongitude());
						rede.setLatitude(l.getLatitude());						
					}

				    String mensagemCampos = "";
					
				    if (spProduto.getSelectedItem().toString().equals(defaultValue)) {
				    	mensagemCampos += ",'Produto'";
					}			
				    if (spGrupo.getSelectedItem().toString().equals(defaultValue)) {
				    	mensagemCampos += ",'Grupo'";
					}						
				    if (spAcao.getSelectedItem().toString().equals(defaultValue)) {
				    	mensagemCampos += ",'Ação Recomendada'";
					}
				    if (spCriticidade.getSelectedItem().toString().equals(defaultValue)) {
				    	mensagemCampos += ",'Criticidade'";
					}
				    
				    // For example, if Grupo and Criticidade are missing, ",'Grupo','Criticidade'"
				    // becomes "('Grupo','Criticidade')" once the leading comma is removed.
				    mensagemCampos = "("+mensagemCampos.trim().replaceFirst(",", "")+")"; 

                    if (spCriticidade.getSelectedItem().toString().equals(defaultValue)||
                            spGrupo.getSelectedItem().toString().equals(defaultValue) ||
                            spAcao.getSelectedItem().toString().equals(defaultValue) ||
                            spProduto.getSelectedItem().toString().equals(defaultValue)   ) {
                        showMessage("Vistoria", "Os campo(s) " + mensagemCampos + " devem ser selecionados.", 2, false, "", 0);
                        return;
                    }
				    				    				    
					// At least one photo name must be in the record before it can be sent.
					if(rede.getFotos()==null||rede.getFotos().size()==0)
					{
						showMessage("Vistoria","É preciso inserir fotos antes de enviar a vistoria.", 2, false, "", 0);
						return;					
					}
					
					rede.setCriticidade(spCriticidade.getSelectedItem().toString());
					rede.setProduto(spProduto.getSelectedItem().toString());					
					// The validation above has ruled out the placeholder, so the selected names
					// are resolved to ids through the name maps.
					rede.setIdRegRedeGrupo(spinnerMapGrupo.get(spGrupo.getSelectedItem().toString()).getIdRegRedeGrupo());
					rede.setGrupo(spGrupo.getSelectedItem().toString());
					rede.setIdRegRedeAcao(spinnerMapAcao.get(spAcao.getSelectedItem().toString()).getIdRegRedeAcao());
					rede.setAcao(spAcao.getSelectedItem().toString());
                    String observacao = null;
                    String ba = null;
                    String armario = null;
                    String estacao = null;
                    String caixa = null;
                    String cabo = null;
                    // Each read is guarded separately; if one throws, that value stays null and is
                    // stored as null in the record.
                    try {
                        observacao = txtObs.getText().toString();
                    } catch (Exception e) {
                    }
                    try {
                        ba = txtBA.getText().toString();
                    } catch (Exception e) {
                    }
                    try {
                        armario = txtArmario.getText().toString();
                    } catch (Exception e) {
                    }
                    try {
                        estacao = txtEstacao.getText().toString();
                    } catch (Exception e) {
                    }
                    try {
                        caixa = txtCaixa.getText().toString();
                    } catch (Exception ev) {
                    }
                    try {
                        cabo = txtCabo.getText().toString();
                    } catch (Exception ev) {
                    }

					rede.setReferencia(ba);
					rede.setObs(observacao);
					rede.setEstacao(estacao);
					rede.setArmario(armario);
					rede.setCaixa(caixa);
					rede.setCabo(cabo);
					
					// Handed to showMessage with the confirmation text. When run, it starts the
					// upload and sets the static RegistroRede.add flag.
					Runnable rFinal = new Runnable() {

						@Override
						public void run() {
							enviarVistoria();
							RegistroRede.add = true;
						}
					};
					showMessage("Salvar.","Realmente deseja salvar estas informaçoes?", 2, false, "", 0, true, rFinal);
			}
		});
		
		btAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same five-minute freshness rule as for saving, but here a latitude of 0 also
				// blocks adding a photo.
				Location l = LocationUpdatesService.lastLocation;
				if(l!=null)
				{
					if(l.getTime()+(5*60*1000)<System.currentTimeMillis())
						l = null;
				}
									
				if(l==null||l.getLatitude()==0)
				{
					showMessage("Vistoria","Não é possível adicionar fotos. Sem informação de Geolocalização.", 2, false, "", 0);
					return;					
				}
								
				Intent intent = new Intent(RegistroRedeDetalhe.this, QrCodeCameraIntentActivity.class);
				Bundle bundle = new Bundle();
				// Unique name for the photo: an eight-digit yyyyMMdd date followed by a random
				// UUID string. onActivityResult reads it back from the result.
				String photoGuid = new SimpleDateFormat("yyyyMMdd").format(new Date()) + UUID.randomUUID().toString();
				bundle.putSerializable("guid", photoGuid);
				bundle.putInt("id", 0);
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				String photoGuid = data.getExtras().getString("guid");
				photoGuid += ".jpg";
				if(rede.getFotos()==null)
					rede.setFotos(new ArrayList<String>());
				rede.getFotos().add(photoGuid);
				Location l = LocationUpdatesService.lastLocation;
				if(l!=null)
				{
					rede.setLongitude(l.getLongitude());
					rede.setLatitude(l.getLatitude());
				}
				setAdapter();
			}
		}
	}

	@Override
	public void onBackPressed() {
		showMessage("Alerta.","As informações não salvas serão descartadas.", 2, true, "", 0, true, null);
	}
	
	@Override
	protected void onResume (){
		super.onResume();
		// goHome is inherited; when it is set, this screen closes as soon as it resumes.
		if(goHome)
		finish();
	}
	
	/**
	 * Runs once a second from updateTimerThread and shows GPS on or off, plus the time and
	 * accuracy of a fix no older than five minutes.
	 */
	protected void setGpsStatus()
	{
		if(this.isGPSActive()){
			txtStatusGPS.setText("Ativo");
			txtStatusGPS.setTextColor(Color.GREEN);
		}
		else
		{
			txtStatusGPS.setText("Inativo");
			txtStatusGPS.setTextColor(Color.RED);
		}			
		
		Location l  = null;
		
		try
		{
			l = LocationUpdatesService.lastLocation;
			if(l!=null)
			{
				if(l.getTime()+(5*60*1000)<System.currentTimeMillis())
					l = null;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		if(l==null)
		{					
			txtDataCoord.setText("Obtendo...");
			txtPrecisao.setText("Obtendo...");
			txtDataCoord.setTextColor(Color.RED);
			txtPrecisao.setTextColor(Color.RED);
		}
		else
		{	
			Date dth = new Date(l.getTime());							
			txtDataCoord.setText(horaFormat.format(dth));
			// Accuracy is cut to whole metres for display but compared as a float, so 50.9 shows
			// "50Mt." in red.
			txtPrecisao.setText((int)l.getAccuracy()+"Mt.");
			txtDataCoord.setTextColor(Color.GREEN);
			if(l.getAccuracy()>50)
				txtPrecisao.setTextColor(Color.RED);
			else
				txtPrecisao.setTextColor(Color.GREEN);
		}		
	}		
	/**
	 * Shows a progress dialog, then runs the upload on a new thread. Results reach the UI only
	 * through handler messages, because the thread must not touch views.
	 */
	protected void enviarVistoria(){
		texto = "Salvando... Tentativa 1 de 3";
		Util.progressDialog(this, "Salvando... Tentativa 1 de 3");
		new Thread(){
			@Override
			public void run(){
				HttpMaxlineConnection conn = null;	
				Gson gson = null;
				try{
					String deviceId = "";
					conn = new HttpMaxlineConnection();
					gson = new Gson();

                    // Below Android 10 (Q) the telephony device id is used, with ANDROID_ID when
                    // that is null; from Q on, only ANDROID_ID is used.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
                        if (telephonyManager.getDeviceId() != null)
                            deviceId = telephonyManager.getDeviceId();
                        else
                            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                    // The loop ends when mensagem holds an "Erro:::" or "Sucesso:::" marker, or
                    // after three unmatched checks with i at 3. A failed network test sets i to 5,
                    // so the first unmatched check pushes it to 6 and the offline branch below is
                    // also taken.
                    int i = 0;
                    // retries until mensagem carries a server response marker
                    while (i < 3) {
                        // The network test runs only before the first attempt.
                        if (i == 0) {
                            if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                                i = 5;
                            }
                        }
                        try {
                            // When i has been set to 5, the call is skipped and mensagem keeps its
                            // earlier value, normally "", so the check below fails.
                            if (i < 3)
                                mensagem = conn.callSingleUpload(Rede.getInstanceSync().getUrl(getApplicationContext()), "SalvarRegistroRede",
                                        "id_funcionario;" + ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline(),
                                        "imei;" + deviceId, "json;" + gson.toJson(rede));
                            if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::"))
                                break;
                            // A response with neither marker counts as a failed attempt, the same
                            // as a thrown exception.
                            throw (new Exception());
                        } catch (Exception w) {
                            i++;
                            // Shows the number of the next attempt: after the first failure i is 1
                            // and the text reads "Tentativa 2 de 3". Message 5 pushes it to the
                            // dialog.
                            texto = "Salvando... Tentativa " + (i + 1) + " de 3";
                            Message msg = new Message();
                            msg.what = 5;
                            handler.sendMessage(msg);
                        }
                    }
                    // Reached when attempts are used up or the network test failed. The record is
                    // marked unsynced with status AG_ENVIO and the offline notice is shown through
                    // message 6.
                    if(i>=3)
                    {
                        try {
							rede.setSync(false);
							rede.setStatus("AG_ENVIO");
							rede.setIdTecnico(((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mensagem = "A vistoria será enviada assim que o celular estiver on-line.";
                        Message msg = new Message();
                        msg.what = 6;
                        handler.sendMessage(msg);
                        return;
                    }

					if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {
						// Strips the marker together with its trailing space before showing the
						// server text as a failure (message 2).
						mensagem = mensagem.replaceFirst("Erro::: ", "");
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
						return;
					}
                    else {
						// Without an error marker, the response is a success: the record becomes
						// synced with status AG_PROCESSAMENTO.
						mensagem = mensagem.replaceFirst("Sucesso::: ", "");
                        try {
							rede.setSync(true);
							rede.setStatus("AG_PROCESSAMENTO");
							rede.setIdTecnico(((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
						// Server text longer than three characters is shown in a dialog (message
						// 3); anything shorter gives a toast and closes the screen (message 4).
						if (mensagem.length() > 3) {
							Message msg = new Message();
							msg.what = 3;
							handler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.what = 4;
							handler.sendMessage(msg);
						}
					}
				}catch(Exception ex){					
					ex.printStackTrace();
					// Clearing mensagem makes the length check below send the closing message
					// after the dialog is dismissed.
					mensagem = "";
					Message msg = new Message();
					msg.what = 10;
					handler.sendMessage(msg);
				}
				// Reached only on paths without a return (messages 3, 4 and 10). When mensagem has
				// at most three characters, an empty message with what 0 falls through to the
				// handler's last branch, which closes the dialog and finishes.
				Bundle bundle = new Bundle();
				Message msg = new Message();
				msg.setData(bundle);
				if(mensagem.length()<=3)
					handler.sendMessage(msg);
			}			
		}.start();
	}	

	/**
	 * Both handlers are created with the activity on the main thread, so their work runs on the UI
	 * thread even when messages come from the upload thread.
	 */
	private final Handler timeHandler = new Handler();
	/**
	 * Message codes: 2 shows a failure, 3 shows the server text, 4 toasts and finishes, 5 updates
	 * the progress text, 6 shows the offline notice, 10 only closes the dialog, 100 refreshes
	 * photos, and any other code closes the dialog and finishes.
	 */
	private final Handler handler = new Handler(){			
		@Override
		public void handleMessage(Message msg){
			if(msg.what == 2){
				Util.fechaProgressDialog();
				showMessage("Falha Vistoria.",mensagem, 1, false, "", 0);
			} else if(msg.what == 3){
				Util.fechaProgressDialog();
				showMessage("Vistoria Salva.",mensagem, 0, true, "", 0);
				// atividadeVistoriada is inherited and is cleared once the inspection has been
				// saved.
				atividadeVistoriada = "";
			} else if(msg.what == 4){
				Util.fechaProgressDialog();
				Toast.makeText(getApplicationContext(), "Vistoria foi enviada com sucesso.", Toast.LENGTH_LONG).show();
				finish();
			} else if(msg.what == 5){					
				Util.atualizarProgress(texto);
			} else if(msg.what == 6){
				Util.fechaProgressDialog();
				showMessage("Off-line.",mensagem, 2, true, "", 0);
			} else if(msg.what == 10){
				Util.fechaProgressDialog();
			} else if(msg.what == 100){
				setAdapter();
				Util.fechaProgressDialog();					
			} else{
				Util.fechaProgressDialog();
				finish();
			}
		};
	};

	/**
	 * Reposts itself every 1000 ms; only the removeCallbacks in onDestroy ends the chain.
	 */
	private final Runnable updateTimerThread = new Runnable() {
		@Override
		public void run() {			
			setGpsStatus();
			timeHandler.postDelayed(this, 1000);				
		}			
	};
	
	/**
	 * Wraps the record's current photo list in a new adapter on every call: at creation, after a
	 * camera result and on message 100.
	 */
	private void setAdapter() {
		adapter = new RegRedeFotoAdapter(this, rede.getFotos());
		lstFotos.setAdapter(adapter);
	}
}
