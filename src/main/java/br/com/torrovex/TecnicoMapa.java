/*
 * Shows technicians as numbered pins on a Google Map and draws a route line between each pin and
 * the next. It shows either every stored technician or only the one whose id arrives in the intent
 * extras. With no id, a worker thread first calls the server up to three times, stores the
 * returned coordinates in the Room database and reports progress through the handler. Every
 * handler message calls setDados, which asks the map fragment for the map again. onMapReady draws
 * markers only on the first map delivery, and later refreshes clear and redraw from the handler
 * instead. Route lines arrive asynchronously: a DownloadTask fetches directions JSON and hands it
 * to a ParserTask.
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
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.TecnicoDAO;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class TecnicoMapa extends MaxlineActivity implements OnMapReadyCallback {
    ImageButton btLigar;
    /**
     * True until onMapReady has stored a map, and recomputed in inicializaMapa. It decides whether
     * onMapReady installs the listeners and draws the markers, or whether the handler clears and
     * redraws them.
     */
    boolean primeiraVez = true;
    /**
     * Technicians currently drawn, in sorted order. drawAtividadeMarkers rebuilds it, and its
     * first entry sets the initial camera.
     */
    List<TecnicoDAO> lista = new ArrayList<>();
    private final String ultimoPonto = "N/D";
    /**
     * An idTecnico of 0 means show all technicians and fetch from the server first. Any other
     * value shows only that technician, labelled with position instead of a running count.
     */
    private int idTecnico = 0, position = 0;
    /**
     * Null until the first onMapReady. The route ParserTask checks it before adding a line.
     */
    private GoogleMap map = null;
    private final LatLng posicaoTecnico = null;
    private TextView nome, terminal, turno;
    /**
     * Records whether the last marker click opened an info window, so a second click on the same
     * open marker closes it.
     */
    private boolean show = true;
    private Button btnNavegar;
    /**
     * Geo URI opened by the navigate button. A click on a marker at -19.9,-43.9 sets it to "geo:
     * -19.9,-43.9".
     */
    String uri = "geo: 0,0";
    private UserSession userSession;
    /**
     * Formats dataUltimaPosicao in the info window as abbreviated weekday, day, abbreviated month,
     * year and 24-hour time, in the device's default locale.
     */
    SimpleDateFormat df3 = new SimpleDateFormat("E, dd MMM yyyy HH:mm");
    int[] colors = new int[]{Color.RED, Color.RED};
    int color = 0;
    /**
     * texto holds the progress text and mensagem the error text. The worker thread writes them
     * before posting a message, and the handler reads them on the main thread.
     */
    private String texto = "";
    private String mensagem = "";

    /**
     * Created with the activity on the main thread, so messages posted from the worker thread run
     * there. The codes are 1 for a retry in progress, 2 for data stored and 3 for a failure shown
     * with mensagem; any other code closes the screen. Each branch calls setDados first because it
     * recomputes primeiraVez before branch 2 tests it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {

            if (msg.what == 3) {
                setDados();
                Util.fechaProgressDialog();
                showMessage(getString(R.string.atencao), mensagem, 1, true, "", 0);
            } else if (msg.what == 1) {
                setDados();
                Util.atualizarProgress(texto);
            } else if (msg.what == 2) {
                setDados();
                // Redraws here only when a map already exists. With no map yet, onMapReady draws
                // the markers once the map arrives.
                if (!primeiraVez) {
                    map.clear();
                    drawAtividadeMarkers();
                }
                Util.fechaProgressDialog();
            } else {
                setDados();
                Util.fechaProgressDialog();
                finish();
            }
        }
    };

    @Override
    public
    void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.mapa_tecnico);

        userSession = new UserSession();

        Usuario u = (Usuario) userSession.getAttribute(getApplicationContext());

        lista.clear();

        Bundle bons = getIntent().getExtras();
        // A missing extras bundle or a non-numeric idFunconario throws inside the try. That leaves
        // idTecnico at 0, which switches to the fetch-all path.
        try {
            idTecnico = Integer.parseInt((String) bons.get("idFunconario"));
            position = bons.getInt("position");

        } catch (Exception e) {
            idTecnico = 0;
        }

        // Any failure here, such as a missing extras bundle, leaves the header text unchanged.
        try {
            String titulo = (String) bons.get("title");
            TextView title = findViewById(R.id.txtHeaderTempo);
            title.setText(titulo);
        } catch (Exception e) {

        }

        header();

        Iniciar();

        // With no technician id, the server data is fetched first and the map is requested from
        // the handler. With an id, the map is requested at once.
        if (idTecnico == 0) {
            getDadosThread();
        } else {
            setDados();
        }
    }

    private void Iniciar() {

        btnNavegar = findViewById(R.id.navegar);

        // Opens whatever geo URI the last marker click stored; before any click this is the "geo:
        // 0,0" default. The marker click listener toggles the button's visibility.
        btnNavegar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent user = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(user);
            }
        });
    }

    private void setDados() {

        inicializaMapa();
    }

    /**
     * Shows the progress dialog on the calling thread, then runs getDados on a new thread so the
     * blocking network calls stay off the main thread.
     */
    protected void getDadosThread() {

        texto = "Buscando dados... Tentativa 1 de 3";

        Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");

        Thread mm = new Thread() {

            @Override
            public void run() {

                getDados();
            }
        };

        mm.start();
    }

    /**
     * Authenticates with the session user's login and password, then calls contatoCoords
     * synchronously up to three times. Results go back only as handler messages, with texto or
     * mensagem set beforehand.
     */
    public void getDados() {

        HttpMaxlineConnection conn = new HttpMaxlineConnection();

        Usuario u = (Usuario) userSession.getAttribute(getApplicationContext());

        OkHttpClient client = conn.AuthorizationTokenCore(
                getApplicationContext(),
                u.getLogin(),
                u.getSenha());

        // With no network, failure is reported at once without any attempt.
        if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {

            mensagem = "Sem conexão com a internet.";

            Message mim = new Message();
            mim.what = 3;
            handler.sendMessage(mim);
            return;

        } else {

            Message mim;
            int tentativa = 0;
            int maxTentativa = 3;

            // When an exception is thrown on attempts 0 and 1, each posts code 1 with texto
            // showing attempt 2 and then 3; on attempt 2 the counter reaches 3 and code 3 is
            // posted. A non-successful HTTP reply on attempts 0 and 1 just retries with no
            // progress update, and on attempt 2 its error body is reported.
            do {

                try {

                    RetrofitConfig config = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                    Response resp = config.getContatoCoords().contatoCoords().execute();

                    // Timing comes from OkHttp's raw response and is only logged.
                    long sentAt = resp.raw().sentRequestAtMillis();

                    long receivedAt = resp.raw().receivedResponseAtMillis();

                    Timber.d(  "contatoCoords response time : " + (receivedAt - sentAt) + " ms");

                    if(resp.isSuccessful()) {
                        // Setting tentativa past maxTentativa ends the loop after this pass. The
                        // later increment makes it 6, which is still past 3.
                        tentativa = 5;

                        List resposta = (List) resp.body();

                        // The stored coordinates are replaced, not merged: all rows are removed
                        // before the new list is inserted.
                        MaxlineDatabase
                                .getInstanceSync(this)
                                .getCoordenadasAtividadesRoom()
                                .removeAll();

                        MaxlineDatabase
                                .getInstanceSync(this)
                                .getCoordenadasAtividadesRoom()
                                .insertAll(resposta);

                        mim = new Message();
                        mim.what = 2;
                        handler.sendMessage(mim);

                    } else {

                        // Last attempt failed: report the server's error
                        if(tentativa >= maxTentativa - 1) {
                            mensagem = resp.errorBody().string();

                            // Quote characters are removed so a JSON-encoded string body displays
                            // as plain text.
                            mensagem = mensagem.replace("\"", "");

                            Message msg = new Message();
                            msg.what = 3;
                            handler.sendMessage(msg);
                            break;
                        }
                    }

                    tentativa++;

                } catch (Exception ignored) {

                    tentativa++;

                    texto = "Buscando dados... Tentativa " + (tentativa + 1) + " de 3";

                    Message msg = new Message();
                    if (tentativa < maxTentativa) {
                        msg.what = 1;
                    } else {
                        mensagem = "Não foi possível buscar os dados.";
                        msg.what = 3;
                    }
                    handler.sendMessage(msg);

                }

            } while (tentativa < maxTentativa);

        }
    }

    private void drawAtividadeMarkers() {

        // Rebuilds the list from the Room technician table each time, so a redraw after map.clear
        // reflects the stored data.
        lista.clear();

        if (idTecnico == 0) {

            lista = MaxlineDatabase
                    .getInstanceSync(getApplicationContext())
                    .getTecnicoRoom()
                    .todos();

        } else {

            lista.add(MaxlineDatabase
                    .getInstanceSync(getApplicationContext())
                    .getTecnicoRoom()
                    .getTecnicoById(idTecnico));
        }

        if (lista.size() > 0) {

            // Sorted by team, and the first entry decides the initial camera. Entries with a null
            // equipe go first, as in ListaTecnicos. Collections.sort is stable, so such entries
            // keep their relative order.
            Collections.sort(lista, new Comparator<TecnicoDAO>() {
                @Override
                public int compare(TecnicoDAO o1, TecnicoDAO o2) {
                    try {
                        if (o1.equipe == null || o2.equipe == null) {
                            return (o1.equipe == null ? 0 : 1) - (o2.equipe == null ? 0 : 1);
                        }
                        return o1.equipe.compareTo(o2.equipe);
                    } catch (Exception e) {
                        return 0;
                    }
                }
            });
        }

        Bitmap pinIMG = BitmapFactory.decodeResource(getResources(), R.drawable.marker_orange);
        Bitmap firstMarker = BitmapFactory.decodeResource(getResources(), R.drawable.marker_dark_green);
        Bitmap lastMarker = BitmapFactory.decodeResource(getResources(), R.drawable.marker_yellow);

        // White bold text, centred horizontally on its draw point, used for the number printed on
        // each pin.
        Paint textStyle = new Paint();
        textStyle.setStyle(Paint.Style.FILL);
        textStyle.setColor(Color.WHITE);
        textStyle.setTextAlign(Paint.Align.CENTER);

        textStyle.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Text size is in pixels of the pin bitmap.
        textStyle.setTextSize(48);


        int nItem = 0;

        LatLng ultimaPosicao = new LatLng(0, 0);

        for (TecnicoDAO po : lista) {

            // Decoded resource bitmaps are immutable, so each marker draws on its own mutable
            // ARGB_8888 copy. Sharing one copy would give every pin the same number.
            Bitmap copy = pinIMG.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(copy);

            nItem++;

            // In all-technicians mode the pins are numbered 1, 2, 3 in sorted order, and in single
            // mode the position extra is printed. The text is centred at x 30 with its baseline at
            // y 45 in the pin bitmap.
            if(idTecnico == 0) {
                canvas.drawText(String.valueOf(nItem), 30, 45, textStyle);
            } else {
                canvas.drawText(String.valueOf(position), 30, 45, textStyle);
            }

            double lat = 0.0;
            double lon = 0.0;

            // Any failure reading the coordinates places the marker at 0,0 instead of aborting the
            // loop.
            try {
                lat = po.latitude;
                lon = po.longitude;
            } catch (Exception e) {
                lat = 0.0;
                lon = 0.0;
            }

            LatLng atual = new LatLng(lat, lon);

            // The TecnicoDAO is stored as the marker tag, and the info window adapter and click
            // listener read it back.
            map.addMarker(new MarkerOptions()
                    .position(atual)
                    .title(po.equipe)
                    .icon(BitmapDescriptorFactory.fromBitmap(copy)))
                    .setTag(po);

            // Each pin after the first requests a route from the previous pin. Three technicians
            // A, B and C start two downloads, A to B and B to C, and each is drawn as its own line
            // when it finishes. The 0,0 start value of ultimaPosicao is never used.
            if(nItem > 1) {
                String url = MapUtil.getDirectionsUrl(getApplicationContext(), ultimaPosicao, atual);

                DownloadTask downloadTask = new DownloadTask();
                downloadTask.execute(url);

            }

            ultimaPosicao = atual;
        }
    }

    @Override
    public void onMapReady(final GoogleMap map) {

        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Only the my-location layer needs a location permission; markers and routes do not.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.setTrafficEnabled(false);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(true);

        // Stored before the first-time setup so the handler and ParserTask can use it;
        // inicializaMapa then sees it as non-null.
        this.map = map;

        // getMapAsync runs again on every handler message. Only the first delivery installs the
        // adapter and listener and draws; later deliveries only reapply the map settings above.
        if (primeiraVez) {

            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {

                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // Inflated fresh for every window. Without a tag, the name label stays hidden
                    // and the other fields keep the layout's own texts. With a tag, the labels are
                    // reused for shift, app version and battery.
                    View v = getLayoutInflater().inflate(R.layout.marker_snippet_gps_tecnico, null);

                    TextView labelNomeTecnico = v.findViewById(R.id.labelNomeTecnico);
                    labelNomeTecnico.setVisibility(View.GONE);

                    TextView labelUltPosicao = v.findViewById(R.id.labelUltPosicao);
                    TextView txtUltPosicao = v.findViewById(R.id.txtUltPosicao);

                    TextView labelStatusGPS = v.findViewById(R.id.labelStatusGPS);
                    TextView txtStatusGPS = v.findViewById(R.id.txtStatusGPS);

                    TextView txtVersaoMAXGEO = v.findViewById(R.id.txtVersaoMAXGEO);
                    TextView labelColetaGPS = v.findViewById(R.id.labelColetaGPS);
                    TextView txtColetaGPS = v.findViewById(R.id.txtColetaGPS);
                    TextView labelVersaoMAXGEO = v.findViewById(R.id.labelVersaoMAXGEO);

                    if (marker.getTag() != null) {

                        labelNomeTecnico.setVisibility(View.VISIBLE);
                        labelNomeTecnico.setText((((TecnicoDAO) marker.getTag()).equipe + "  " + ((TecnicoDAO) marker.getTag()).nome).trim());
                        labelUltPosicao.setText("Última Posição: ");
                        txtUltPosicao.setText(df3.format((((TecnicoDAO) marker.getTag()).dataUltimaPosicao)));

                        labelStatusGPS.setText("Turno: ");
                        txtStatusGPS.setText(((TecnicoDAO) marker.getTag()).turno);

                        labelVersaoMAXGEO.setText("Versão: ");
                        txtVersaoMAXGEO.setText(((TecnicoDAO) marker.getTag()).versaoAPP);

                        labelColetaGPS.setText("Bateria: ");
                        txtColetaGPS.setText(((TecnicoDAO) marker.getTag()).bateria + " %");
                    }

                    return v;
                }
            });
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // A click on a marker whose window is open hides it and returns true, consuming
                    // it. Any other click shows the window, points the navigate button at this
                    // marker and returns false, so the map's default click handling also runs.
                    if (show && marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                        show = false;
                        btnNavegar.setVisibility(View.GONE);
                        return true;
                    } else {
                        marker.showInfoWindow();
                        show = true;
                        uri = "geo: " + ((TecnicoDAO) marker.getTag()).latitude + "," + ((TecnicoDAO) marker.getTag()).longitude;
                        btnNavegar.setVisibility(View.VISIBLE);
                    }

                    return false;
                }
            });

            drawAtividadeMarkers();

            // The camera starts at the first sorted technician at zoom 15. Any failure here leaves
            // the camera where it was.
            if(lista.size() > 0) {
                try {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lista.get(0).latitude, lista.get(0).longitude), 15));
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * primeiraVez stays true until onMapReady stores a map. The fragment then delivers the map
     * through onMapReady on the main thread.
     */
    private void inicializaMapa() {

        primeiraVez = map == null;

        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.tecnico_map));

        // Retaining the fragment keeps it across configuration changes instead of recreating it.
        mapFragment.setRetainInstance(true);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Downloads one directions URL off the main thread. A failure is logged and yields an empty
     * string, which the parser cannot read, so no line is drawn.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {

            String data = "";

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

            // Runs on the main thread, so parsing is handed to another background task.
            ParserTask parserTask = new ParserTask();

            // Invokes the thread for parsing the JSON data
            parserTask.execute(result);
        }
    }

    /**
     * Turns directions JSON into routes, each a list of points held as maps with "lat" and "lng"
     * strings, then draws one red line.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>> > {

        // Parsing the data in non-ui thread
        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            // Stays null when the JSON cannot be parsed. onPostExecute then throws on
            // result.size() inside its try and draws nothing.
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                // Starts parsing data
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {return routes;}catch (Exception e){}
            return new ArrayList<List<HashMap<String, String>>>();
        }

        // Executes in UI thread, after the parsing process
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {

            PolylineOptions lineOptions = null;
            try {
                MarkerOptions markerOptions = new MarkerOptions();

                // Traversing through all the routes
                for (int i = 0; i < result.size(); i++) {
                    ArrayList<LatLng> points = new ArrayList<>();
                    // A new PolylineOptions per route replaces the previous one, so only the
                    // points of the last route reach the map.
                    lineOptions = new PolylineOptions();

                    // Fetching i-th route
                    List<HashMap<String, String>> path = result.get(i);

                    // Fetching all the points in i-th route
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);

                        // A point missing lat or lng throws here and is caught below, so nothing
                        // is drawn at all.
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);

                        points.add(position);
                    }

                    // Adding all the points in the route to LineOptions
                    lineOptions.addAll(points);
                    // Width is in screen pixels.
                    lineOptions.width(2);
                    lineOptions.color(Color.RED);
                }

                // Drawing polyline of the last route in the Google Map
                if (lineOptions != null && map != null) {
                    map.addPolyline(lineOptions);
                }

            } catch (Exception e) {

            }

        }
    }
}
