/*
 * Shows a diagnostic screen with connectivity to an internal host and an external site, GPS state
 * and battery level. Testar runs both HTTP checks and the GPS check on a worker thread, stores the
 * results in the apn, rede and gps fields, then posts message 1 so the handler writes them to the
 * views and closes the progress dialog. The battery level is read once, from the battery
 * broadcast, when the screen is created.
 */
package br.com.torrovex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.HttpURLConnection;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.Util;

public class Diagnostico extends Activity{

  private TextView txtAPN;
  private TextView txtRede;
  private TextView txtGPS;
  private Button btnTestar;
  String gps="";
  String apn="";
  String rede="";
  String versaoApp;
  Context context;
  private TextView txtCargaBateria;
  private ImageView imgStatusBateria;
  /**
   * indexIP is fixed at 0, so only the first entry of ips builds the internal fallback URL.
   */
  private final String[] ips = {"10.125.36.221", "203.0.113.14"};
  private final int indexIP = 0;
  
   /** Called when the activity is first created. */

   @Override
   public void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      
      setContentView(R.layout.diagnosticos);

      txtAPN = (TextView) findViewById(R.id.txtAPN);
      txtRede = (TextView) findViewById(R.id.txtRedeExterna);
      txtGPS = (TextView) findViewById(R.id.txtGPS);
      btnTestar = (Button) findViewById(R.id.btnTestar);
      btnTestar.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
            Testar();
		}
      });
      
      context = this;
      txtCargaBateria = (TextView) findViewById(R.id.txtCargaBateria);
      imgStatusBateria = (ImageView) findViewById(R.id.imgStatusBateria);
      batteryLevel();
      
      Testar();
   }

   @Override
   protected void onStart (){
      super.onStart ();

   }

   /**
    * True only when the allowed location providers setting lists "gps"; a null setting counts as
    * off.
    */
   public Boolean isGPSActive(){
	   String allowedLocationProviders =
		    Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		    if (allowedLocationProviders != null && allowedLocationProviders.contains("gps")) 
				return true;
			else
				return false;
   }
   
   /**
    * Runs on create and on each button press; the progress dialog opened here stays up until the
    * handler gets message 1.
    */
   public void Testar(){
	   Util.progressDialog(context);
	   
	   new Thread() {
           public void run() {
           	Bundle b = new Bundle();
           	HttpMaxlineConnection hc = new HttpMaxlineConnection();
           	// The "servidor" setting, when set, stands for the server's and the internal host, as in NetworkTestWork.
           	String site = Rede.servidorOu(context, "https://servidor.example/") + "ws/home.html";
           
           	// apn is OK only for an HTTP 200 from the internal home page; any other result counts
           	// as Inativo, and the external check below follows the same rule.
           	if(hc.testeConnectWebsite(Rede.servidorOu(context, "https://" + ips[indexIP] + "/") + "ws/home.html") == HttpURLConnection.HTTP_OK){
           		apn = "OK";			
           	}else{
           		apn = "Inativo";
           	}
           	if(hc.testeConnectWebsite(site) == HttpURLConnection.HTTP_OK) {			
           		rede = "OK";		
           	}else{
           		rede = "Inativo";
           	}

           	if(isGPSActive()){
					gps="Ativo";
				}else{
					gps="Desligado";
				}

               Message msg = new Message();
               msg.what = 1;
               // The worker posts through the handler because the text views may only be changed
               // on the main thread.
               handler.sendMessage(msg);   		
           	}
       }.start();

   }
   
   /**
    * Bound to the main thread when the activity is constructed, so the results are written to the
    * views here.
    */
   Handler handler = new Handler() {
       public void handleMessage(Message msg) {
           if(msg.what==1){
               txtAPN.setText(apn);
               txtRede.setText(rede);
               txtGPS.setText(gps);
               
               Util.fechaProgressDialog();
           }
       }
   };
   
   /** Método para verificar o nível de carga da bateria **/
 	private void batteryLevel() {
 	    // ACTION_BATTERY_CHANGED is sticky, so the receiver fires soon after registering; it
 	    // unregisters itself on that first delivery, giving a single reading.
 	    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
 	        public void onReceive(Context context, Intent intent) {
 	            context.unregisterReceiver(this);
 	            int rawLevel = intent.getIntExtra("level", -1);
 	            int scale = intent.getIntExtra("scale", -1);
 	            int level = -1;
 	            if (rawLevel >= 0 && scale > 0) {
 	                // Scaled to percent with integer division, for example level 45 on scale 50
 	                // gives 90; missing extras leave -1, shown as -1% with the bat0 icon.
 	                level = (rawLevel * 100) / scale;
 	            }
 	            
 	            txtCargaBateria.setText(level + "%");
 	            changeImgBateria(level);
 	        }
 	    };
 	    IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
 	    registerReceiver(batteryReceiver, batteryLevelFilter);
 	}
 	
 	/**
 	 * Picks the icon by range: below 10 bat0, then 10–19, 20–39, 40–59, 60–79 and 80–99 for the
 	 * matching images, and 100 or more bat100; a reading of 57 shows bat40.
 	 */
 	private void changeImgBateria(int percentBat){
 		if(percentBat < 10)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat0));
 		else if(percentBat>=10 && percentBat < 20)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat10));
 		else if(percentBat>=20 && percentBat < 40)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat20));
 		else if(percentBat>=40 && percentBat < 60)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat40));
 		else if(percentBat>=60 && percentBat < 80)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat60));
 		else if(percentBat>=80 && percentBat < 100)
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat80));
 		else
 			imgStatusBateria.setImageDrawable(this.getResources().getDrawable(R.drawable.bat100));
 	}
}
