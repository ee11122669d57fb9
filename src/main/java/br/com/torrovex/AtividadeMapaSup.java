/*
 * Fetches a list of activity coordinates from the server on a background thread, caches it in the
 * local Room table, and draws those entries on a map as numbered, colour-coded markers joined by
 * routes from a directions URL. getDados reports progress and outcome to the main-thread handler
 * through message codes, and each message asks the map fragment for its map. onMapReady then
 * configures the map, installs the info-window and tap listeners, and redraws from the Room table
 * rather than from the network response. A marker tap stores a geo uri that the navigate button
 * passes to any app handling ACTION_VIEW.
 */
package br.com.torrovex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.CoordenadasAtividadesDAO;
import br.com.torrovex.utils.DirectionsJSONParser;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MapUtil;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class AtividadeMapaSup extends MaxlineActivity implements OnMapReadyCallback {


	/**
	 * Gates the listener setup and redraw in onMapReady; inicializaMapa sets it to true before
	 * each map request.
	 */
	boolean primeiraVez=true;
	private UserSession userSession = null;
	/**
	 * Filled from the Room table by drawAtividadeMarkers; onMapReady reads its first entry to
	 * place the camera.
	 */
	List<CoordenadasAtividadesDAO> lista = new ArrayList<CoordenadasAtividadesDAO>();
	/**
	 * Target of the navigate button; stays at 0,0 until a marker tap replaces it with that
	 * marker's latitude and longitude.
	 */
	String uri = "geo: 0,0";
	int colors[] = {Color.RED,Color.RED};
	SimpleDateFormat df3 = new SimpleDateFormat("E, dd MMM yyyy HH:mm");
	int color = 0;
	private String texto = "";
	private String mensagem = "";
	private int idTecnico = 0;
	private GoogleMap map = null;
	/**
	 * Together with isInfoWindowShown, decides whether a marker tap hides or shows the info window
	 * and button.
	 */
	private boolean show = true;
	private Button btnNavegar;


	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.mapa_atividades);
		userSession = new UserSession();
		Usuario usuario = (Usuario) userSession.getAttribute(this);

		Bundle b = getIntent().getExtras();
		try{
			// A missing bundle, or a missing key whose null is unboxed from Integer, throws here;
			// either case leaves 0.
			idTecnico = (Integer) b.get("idFunconario");
		}catch(Exception err){
			idTecnico = 0;
		}
		header();
		Iniciar();
		// The fetch starts last, after the layout and button exist, because every outcome ends in
		// setDados using the map fragment from this layout.
		getDadosThread();
	}

	private void Iniciar(){

		btnNavegar = findViewById(R.id.navegar);
		btnNavegar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
				startActivity(intent);
			}
		});
	}

	private void setDados() {
		inicializaMapa();
	}

	/**
	 * Built with the no-argument constructor while the activity is created, so it binds to the
	 * main looper and handleMessage runs on the UI thread, where map and dialog calls belong. Code
	 * 1 updates the progress text, 2 closes the dialog, 3 closes it and shows mensagem, and any
	 * other code also closes the activity.
	 */
	private final Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{

			if (msg.what == 3) {
				setDados();
				Util.fechaProgressDialog();
				showMessage(getString(R.string.atencao), mensagem, 1,true,"",0);
			}else if (msg.what == 1) {
				setDados();
				Util.atualizarProgress(texto);
			} else if( msg.what == 2) {
				setDados();
				Util.fechaProgressDialog();
			}else {
				setDados();
				Util.fechaProgressDialog();
				finish();
			}
		}
	};

	/**
	 * Opens the progress dialog on the UI thread, then runs getDados on a new thread because it
	 * does network and database work; texto starts at attempt 1 so a later message 1 can replace
	 * it.
	 */
	protected void getDadosThread() {
		int numeroTentativas = 3;
		texto = "Buscando dados... Tentativa 1 de " + numeroTentativas;
		Util.progressDialog(AtividadeMapaSup.this, "Buscando dados... Tentativa 1 de " + numeroTentativas);
		Thread t = new Thread() {
			public void run() {
				getDados();
			}
		};
		t.start();
	}

	public void getDados() {
		HttpMaxlineConnection connection = new HttpMaxlineConnection();
		// The client authenticates with the logged-in user's login and password, so userSession
		// must already hold a Usuario before any request is made.
		OkHttpClient client = connection.AuthorizationTokenCore(getApplicationContext(),
				((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
		RetrofitConfig retrofitConfig;
		String url;

		// When there is no network, message 3 shows the no-connection text.
		if(!Rede.getInstanceSync().testeRede(getApplicationContext())){
			mensagem = "Sem conexão com a internet.";
			Message msg = new Message();
			msg.what = 3;
			handler.sendMessage(msg);
		}else{
			Response<List<CoordenadasAtividadesDAO>> conta = null;
			int numeroTentativas = 3;

			// Up to three attempts; the url and Retrofit config are rebuilt on each one, so an
			// address change reported by Rede applies to the retry.
			for (int i = 0; i < numeroTentativas; i++) {
				try {
					url = Rede.getInstanceSync().getUrl(getApplicationContext());
					retrofitConfig = new RetrofitConfig(url, client);
					conta = retrofitConfig.getContatoCoords().SUPcontatoCoords().execute();
					// OkHttp timestamps of the raw exchange; for example, sent at 1000 and
					// received at 1250 logs 250 ms.
					long sentAt = conta.raw().sentRequestAtMillis();
					long receivedAt = conta.raw().receivedResponseAtMillis();
					long ms = receivedAt - sentAt;
					Timber.d("contatoCoords response time : " + ms + " ms");

					// A non-success response on attempt 1 or 2 sends no message and the loop
					// simply retries; only attempt 3 turns the error body into mensagem.
					if (conta.isSuccessful()) {
						// Pushing i past the limit ends the loop after this pass, so no further
						// request is made once one succeeds.
						i=numeroTentativas+2;
						List<CoordenadasAtividadesDAO> listaCoord = conta.body();
						// The table is emptied and refilled, so the markers drawn afterwards show
						// only this fetch; an empty list leaves the table empty.
						MaxlineDatabase.getInstanceSync(this).getCoordenadasAtividadesRoom().removeAll();
						MaxlineDatabase.getInstanceSync(this).getCoordenadasAtividadesRoom().insertAll(listaCoord);

						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
					} else {
						// last attempt failed: report the server's error
						if (i>=numeroTentativas-1) {
							mensagem = conta.errorBody().string().replace("\"", "");
							Message msg = new Message();
							msg.what = 3;
							handler.sendMessage(msg);
							break;
						}
					}
				}catch (Exception err){
					// While retries remain, an exception sends message 1, which shows the progress
					// text, and the loop then retries; the last one sends message 3. The text names
					// the next attempt; for example, a failure at i=0 gives "Tentativa 2 de 3".
					texto = "Buscando dados... Tentativa " + (i + 2) + " de " + numeroTentativas;
					Message msg = new Message();
					msg.what = (i < numeroTentativas - 1) ? 1 : 3;
					if (msg.what == 3) mensagem = "Não foi possível buscar os dados.";
					handler.sendMessage(msg);
				}
			}
		}
	}


	/**
	 * Reloads the cached list and adds one marker per entry whose tipo is not TEC, numbered 1, 2,
	 * 3 in list order. The icon follows status: flagEnc first (dark green), then flagExec
	 * (yellow), otherwise orange. Each decoded drawable is copied as a mutable ARGB_8888 bitmap
	 * because a Canvas needs a mutable bitmap, and the copy keeps the number off the shared
	 * source.
	 */
	private void drawAtividadeMarkers() {

		lista = MaxlineDatabase.getInstanceSync(this.getApplicationContext()).getCoordenadasAtividadesRoom().getAll();
		Bitmap bitmap, bmpMarkersAtr,bmpMarkersEnc, bmpMarkersExec;
		bmpMarkersAtr = BitmapFactory.decodeResource(getResources(), R.drawable.marker_orange);
		bmpMarkersExec = BitmapFactory.decodeResource(getResources(), R.drawable.marker_yellow);
		bmpMarkersEnc = BitmapFactory.decodeResource(getResources(), R.drawable.marker_dark_green);


		// initialize canvas
		Canvas canvas = null;
		String text = "";

		// initialize paint
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		Typeface type = Typeface.create("Arial", Typeface.BOLD);
		paint.setTypeface(type);
		paint.setTextSize(48f); // this is the starting font size in pixels

		int cont = 0;
		LatLng ultimo = new LatLng(0,0);
		for(CoordenadasAtividadesDAO coordatividade : lista) {
			double lat,lng;
			if(coordatividade.getTipo().equals("TEC")){
				continue;
			}

			if(coordatividade.isFlagEnc()){
				bitmap=bmpMarkersEnc.copy(Bitmap.Config.ARGB_8888, true);
				canvas = new Canvas(bitmap);
			}else if (coordatividade.isFlagExec()) {
				bitmap=bmpMarkersExec.copy(Bitmap.Config.ARGB_8888, true);
				canvas = new Canvas(bitmap);
			}else{
				bitmap=bmpMarkersAtr.copy(Bitmap.Config.ARGB_8888, true);
				canvas = new Canvas(bitmap);
			}
			cont++;
			text = String.valueOf(cont);

			// The paint is centre-aligned, so x=30 is the text's horizontal centre and y=45 its
			// baseline inside the marker image.
			canvas.drawText(text, 30, 45, paint);

			try {
				lat = Double.parseDouble(coordatividade.getLatitude());
				lng = Double.parseDouble(coordatividade.getLongitude());
			}catch(Exception err){
				// Unparseable or null coordinates place the marker at 0,0 instead of skipping the
				// entry, so the numbering stays continuous.
				lat = 0;
				lng = 0;
			}
			Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(lat,lng))
					.title(coordatividade.getTipo())
					.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
			// The entry is attached as the tag so the info window and the tap listener can read
			// its fields.
			marker.setTag(coordatividade);

			// route from the previous activity to this one
			if(cont > 1){
				String url = MapUtil.getDirectionsUrl(getApplicationContext(), ultimo,new LatLng(lat,lng));
				DownloadTask downloadTask = new DownloadTask();
				downloadTask.execute(url);
			}
			// Updated after the route request so the next marker links from this one; its initial
			// 0,0 is never used because routes start at cont 2. Three markers thus request two
			// routes, 1 to 2 and 2 to 3, each in its own DownloadTask.
			ultimo = new LatLng(lat,lng);
		}

		List<LatLng> polylineOptions = new ArrayList<>();

		for(CoordenadasAtividadesDAO coords : lista) {
			if( coords.getTipo().equals("ATV") ){
				continue;
			}
			double lat,lng;
			try {
				lat = Double.parseDouble(coords.getLatitude());
				lng = Double.parseDouble(coords.getLongitude());
			}catch(Exception err){
				lat = 0;
				lng = 0;
			}
			polylineOptions.add(new LatLng(lat,lng));
		}
	}


	/**
	 * Downloads the directions response off the UI thread; a failed download yields an empty
	 * string, which ParserTask cannot parse, so routes stays null and its onPostExecute draws
	 * nothing.
	 */
	private class DownloadTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... url) {
			String data ="";
			try {
				data = MapUtil.downloadUrl(url[0]);
			} catch (Exception e) {
				Timber.d("Background Task " + e.toString());
			}
			return data;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A new ParserTask for each result, since an AsyncTask instance can execute only once.
			ParserTask parserTask = new ParserTask();

			parserTask.execute(result);

		}
	}

	/**
	 * Turns the directions JSON into routes, each a list of points held as maps with lat and lng
	 * strings.
	 */
	private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {
		@Override
		protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
			JSONObject jObject;
			List<List<HashMap<String, String>>> routes = null;
			try{
				jObject = new JSONObject(jsonData[0]);
				DirectionsJSONParser parser = new DirectionsJSONParser();
				routes = parser.parse(jObject);
			}catch (Exception e){
				e.printStackTrace();
			}
			try {
				return routes;
			} catch (Exception e) {
				return new ArrayList<List<HashMap<String, String>>>();
			}
		}
		@Override

		protected void onPostExecute(List<List<HashMap<String, String>>> routes) {
			// Builds a red 2-pixel polyline for each route, each replacing the previous
			// lineOptions, so only the last route in the list is added to the map.
			ArrayList<LatLng> points = null;
			PolylineOptions lineOptions = null;
			MarkerOptions markerOptions = new MarkerOptions();
			try {
				for (int i = 0; i < routes.size(); i++) {
					points = new ArrayList<LatLng>();
					lineOptions = new PolylineOptions();

					List<HashMap<String, String>> path = routes.get(i);

					for (int j = 0; j < path.size(); j++) {
						HashMap<String, String> point = path.get(j);

						double lat = Double.parseDouble(point.get("lat"));
						double lng = Double.parseDouble(point.get("lng"));
						LatLng position = new LatLng(lat, lng);

						points.add(position);
					}

					lineOptions.addAll(points);
					lineOptions.width(2);
					lineOptions.color(Color.RED);

				}
				// An empty route list leaves lineOptions null, so nothing is added.
				if(lineOptions!=null && map!=null){
					map.addPolyline(lineOptions);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Runs each time getMapAsync delivers the map: sets display options, stores the map, and when
	 * primeiraVez is set installs listeners and redraws.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

		// Requires fine or coarse location permission
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED ||
				ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
						== PackageManager.PERMISSION_GRANTED) {
			// Only the my-location layer needs a location permission; markers and routes do not.
			googleMap.setMyLocationEnabled(true);
		}
		googleMap.setTrafficEnabled(false);
		googleMap.setIndoorEnabled(true);
		googleMap.setBuildingsEnabled(true);
		googleMap.getUiSettings().setZoomControlsEnabled(true);
		googleMap.getUiSettings().setMapToolbarEnabled(true);

		map = googleMap;
		if(primeiraVez) {

			// getInfoWindow returns null, so the map keeps its default frame and uses
			// getInfoContents for the body. The layout's labels are retitled for an activity: the
			// title shows tipo, then OS number, service code and time, and the GPS collection row
			// is hidden.
			map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

				//Function: Returns a custom view rendering pop up.
				@Override
				public View getInfoContents(Marker arg0) {
					View v = getLayoutInflater().inflate(R.layout.marker_snippet_gps_tecnico, null);

					TextView labelNomeTecnico = v.findViewById(R.id.labelNomeTecnico);
					TextView labelUltPosicao = v.findViewById(R.id.labelUltPosicao);
					TextView txtUltPosicao = v.findViewById(R.id.txtUltPosicao);
					TextView labelStatusGPS = v.findViewById(R.id.labelStatusGPS);
					TextView txtStatusGPS = v.findViewById(R.id.txtStatusGPS);
					TextView txtVersaoMAXGEO = v.findViewById(R.id.txtVersaoMAXGEO);
					TextView labelColetaGPS = v.findViewById(R.id.labelColetaGPS);
					TextView txtColetaGPS = v.findViewById(R.id.txtColetaGPS);
					TextView labelVersaoMAXGEO = v.findViewById(R.id.labelVersaoMAXGEO);
					// Markers without a tag keep the layout's default texts.
					if(arg0.getTag() != null){
						labelNomeTecnico.setText(((CoordenadasAtividadesDAO)arg0.getTag()).getTipo());
						labelNomeTecnico.setTextSize(12);
						labelNomeTecnico.setMaxEms(200);
						labelUltPosicao.setText("OS:");
						txtUltPosicao.setText(((CoordenadasAtividadesDAO)arg0.getTag()).getNumeroBA());
						labelStatusGPS.setText("Cód. Serviço:");
						txtStatusGPS.setText(((CoordenadasAtividadesDAO)arg0.getTag()).getAtv());
						labelVersaoMAXGEO.setText("Horario:");
						txtVersaoMAXGEO.setText(((CoordenadasAtividadesDAO)arg0.getTag()).getData());
						labelColetaGPS.setVisibility(View.GONE);
						txtColetaGPS.setVisibility(View.GONE);
					}

					return v;
				}

				@Override
				public View getInfoWindow(Marker arg0) {
					return null;
				}
			});

			map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					// A tap on a marker whose info window is open hides it and the navigate
					// button, and consumes the event. Any other tap stores this marker's "geo:"
					// uri, shows the button and returns false, so the map's default handling also
					// runs.
					if (show && marker.isInfoWindowShown()) {
						marker.hideInfoWindow();
						show = false;
						btnNavegar.setVisibility(View.GONE);
						return true;
					} else {
						marker.showInfoWindow();
						show = true;
						uri = "geo: " + ((CoordenadasAtividadesDAO) marker.getTag()).getLatitude() + "," + ((CoordenadasAtividadesDAO) marker.getTag()).getLongitude();
						btnNavegar.setVisibility(View.VISIBLE);
						return false;
					}
				}
			});

			// Also removes polylines, so routes from an earlier drawing pass do not stack under
			// the new ones.
			map.clear();
			drawAtividadeMarkers();
			// The camera goes to zoom 15 on the first stored entry, which may be a TEC entry that
			// has no marker; bad coordinates leave the camera where it was.
			if (lista.size() > 0) {
				try {
					double lat = Double.parseDouble(lista.get(0).getLatitude());
					double lng = Double.parseDouble(lista.get(0).getLongitude());
					map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
				} catch (Exception e2) {
				}
			}
		}
	}

	private void inicializaMapa() {
		// Every handler message calls setDados, so this can run several times. Each map callback
		// clears the map before drawing, so a later call redraws the stored data instead of
		// drawing the markers twice.
		primeiraVez = true;


		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.tecnico_map);
		// Keeps the fragment across configuration changes; getMapAsync then calls onMapReady on
		// the main thread with this activity as the callback.
		mapFragment.setRetainInstance(true);
		mapFragment.getMapAsync(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
