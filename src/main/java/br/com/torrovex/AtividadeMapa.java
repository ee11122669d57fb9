/*
 * Downloads the logged-in user's activity coordinates on a background thread and replaces the
 * local Room copy with them. It then shows them on a Google Map as numbered, colour-coded markers
 * joined by route polylines. Control runs from onCreate through getDadosThread to getDados, which
 * reports to the handler by message code. Every code calls setDados, which requests the map, and
 * onMapReady then draws the markers from the database. Each pair of consecutive markers starts a
 * DownloadTask, whose text a ParserTask turns into a polyline. The worker thread writes texto and
 * mensagem before posting and the handler reads them, while map and primeiraVez decide whether
 * onMapReady or the handler draws.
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
import android.graphics.Rect;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Response;

public class AtividadeMapa extends MaxlineActivity implements OnMapReadyCallback {

    private final LatLng posicaoTecnico = null;
    private final String ultimoPonto = "N/D";
    /**
     * Created in the constructor without a looper argument, so it is bound to the looper of the
     * thread that builds the activity, and its callbacks run there.
     */
    private final Handler handler;
    private TextView nome, terminal, turno;
    ImageButton btLigar;
    private int idTecnico = 0;
    private UserSession userSession;
    /**
     * Refilled from the database on each drawAtividadeMarkers call; onMapReady uses its first row
     * to place the camera.
     */
    List<CoordenadasAtividadesDAO> lista = new ArrayList<>();

    /**
     * Target of the navigate button; it keeps this value until a marker tap replaces it with that
     * marker's coordinates.
     */
    String uri = "geo: 0,0";

    private Button btnNavegar;
    private GoogleMap map = null;
    /**
     * True while no map has been obtained; inicializaMapa recomputes it before each getMapAsync
     * request.
     */
    boolean primeiraVez = true;

    /**
     * Remembers whether the last marker tap opened an info window, so the next tap on an open
     * window closes it.
     */
    private boolean show = true;

    int[] colors = {Color.RED, Color.RED};
    int color = 0;

    /**
     * texto is the progress text for code 1 and mensagem the alert text for code 3; getDados sets
     * each before sending the message.
     */
    private String texto = "", mensagem = "";

    public AtividadeMapa() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Code 3 is the final failure: the map is still set up from whatever rows are
                // stored, then mensagem is shown.
                if (msg.what == 3) {
                    setDados();
                    Util.fechaProgressDialog();
                    showMessage(getString(R.string.atencao), mensagem, 1, true, "", 0);
                } else if (msg.what == 1) {
                    setDados();
                    Util.atualizarProgress(texto);
                } else if (msg.what == 2) {
                    setDados();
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
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.mapa_atividades);

        userSession = new UserSession();
        // The session attribute is cast to Usuario, so a logged-in user must be stored before this
        // screen opens.
        idTecnico = ((Usuario) userSession.getAttribute(this)).getIdFuncionarioMaxline();

        header();
        Iniciar();

        // The map is first requested only when the worker posts its first message.
        getDadosThread();
    }

    private void Iniciar() {

        // The navigate button hands uri to whatever app handles an ACTION_VIEW intent for it.
        btnNavegar = findViewById(R.id.navegar);
        btnNavegar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent navegar = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(navegar);
            }
        });
    }

    private void setDados() {
        // Each handler code funnels here and requests the map again, so onMapReady runs after
        // every message.
        inicializaMapa();
    }

    protected void getDadosThread() {
        // Matches the dialog text, so the first progress update keeps the same wording.
        texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");

        new Thread() {
            public void run() {
                getDados();
            }
        }.start();
    }

    /**
     * Runs off the main thread and reports back only through handler codes 1, 2 and 3. Makes at
     * most three attempts. An exception counts as an attempt and posts a progress update, or code 3
     * on the last attempt; a
     * non-successful reply on the first two attempts retries without one.
     */
    public void getDados() {
        // One authenticated client is built before the network check and shared by all attempts.
        OkHttpClient client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
        if (Rede.getInstanceSync().testeRede(this.getApplicationContext())) {
            // count is both the attempt index and the exit signal: success sets it to 5 and the
            // increment below makes it 6, ending the loop.
            int count = 0;
            while (count < 3) {
                try {
                    RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(this.getApplicationContext()), client);
                    Response<List<CoordenadasAtividadesDAO>> responseCall = retrofitConfig.getContatoCoords().contatoCoords().execute();
                    responseCall.raw().sentRequestAtMillis();
                    responseCall.raw().receivedResponseAtMillis();

                    if (responseCall.isSuccessful()) {
                        count = 5;
                        List<CoordenadasAtividadesDAO> list = responseCall.body();

                        // Stored rows are deleted before the new list is inserted, so the database
                        // holds only the latest reply; drawing later reads the rows back from the
                        // database, not from this list.
                        MaxlineDatabase.getInstanceSync(this).getCoordenadasAtividadesRoom().removeAll();
                        MaxlineDatabase.getInstanceSync(this).getCoordenadasAtividadesRoom().insertAll(list);

                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);

                    } else if (count >= 2) {
                        // last attempt failed: report the server's error message
                        mensagem = responseCall.errorBody().string().replace("\"", "");
                        // If reading the error body throws, the catch below raises count from 2 to
                        // 3 and posts code 3 with the generic message instead.
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                        break;
                    }
                    count++;
                } catch (Exception e) {
                    // Example: an exception on the first attempt makes count 1, so texto reads
                    // "Tentativa 2 de 3" and code 1 is sent; a third exception makes count 3 and
                    // sends code 3.
                    count++;
                    Message message = new Message();
                    if (count < 3) {
                        texto = "Buscando dados... Tentativa " + String.valueOf(count + 1) + " de 3";
                        message.what = 1;
                    } else {
                        mensagem = "Não foi possível buscar os dados.";
                        message.what = 3;
                    }
                    handler.sendMessage(message);
                }
            }
        } else {
            // Without a network no attempt is made and code 3 is sent at once.
            mensagem = "Sem conexão com a internet.";
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
        }
    }

    /**
     * Reloads all stored rows and skips those of type TEC. Each other row gets a marker: a copied
     * bitmap whose colour shows its state and whose label is its position among those rows, from
     * 1. From the second marker on, it also fetches a route from the previous marker. map must
     * already be set.
     */
    private void drawAtividadeMarkers() {

        lista = MaxlineDatabase.getInstanceSync(getApplicationContext()).getCoordenadasAtividadesRoom().getAll();

        Bitmap imageOrange = BitmapFactory.decodeResource(getResources(), R.drawable.marker_orange);
        Bitmap imageGreen = BitmapFactory.decodeResource(getResources(), R.drawable.marker_dark_green);
        Bitmap imageYellow = BitmapFactory.decodeResource(getResources(), R.drawable.marker_yellow);

        final float scale = getResources().getDisplayMetrics().density;

        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 255, 255));
        // Text size follows screen density: at density 2.0 it is 30 pixels.
        paint.setTextSize((int) (15 * scale));

        LatLng LastPosition = new LatLng(0, 0);
        int count = 0;

        for (CoordenadasAtividadesDAO item : lista) {

            // TEC rows get no marker and do not advance the numbering or the route chain.
            if (item.getTipo().equals("TEC")) {
                continue;
            }

            Bitmap mutableBitmap;
            Canvas canvas;

            // The closed flag wins over the in-progress flag: a row with both gets the green icon,
            // a row with neither gets orange.
            if (item.isFlagEnc()) {
                // Each marker draws on its own mutable ARGB_8888 copy, so the decoded icon stays
                // unmarked for the next row.
                mutableBitmap = imageGreen.copy(Bitmap.Config.ARGB_8888, true);
                canvas = new Canvas(mutableBitmap);
            } else if (item.isFlagExec()) {
                mutableBitmap = imageYellow.copy(Bitmap.Config.ARGB_8888, true);
                canvas = new Canvas(mutableBitmap);
            } else {
                mutableBitmap = imageOrange.copy(Bitmap.Config.ARGB_8888, true);
                canvas = new Canvas(mutableBitmap);
            }

            count++;

            Rect bounds = new Rect();
            paint.getTextBounds(String.valueOf(count), 0, String.valueOf(count).length(), bounds);
            // Centres the number horizontally and puts its baseline a third of the way down.
            // Example: a 60 by 80 bitmap with 10 by 14 text bounds gives x = 25 and y = 31.33.
            float x = (mutableBitmap.getWidth() - bounds.width()) / 2.0F;
            float y = (mutableBitmap.getHeight() + bounds.height()) / 3.0F;
            canvas.drawText(String.valueOf(count), x, y, paint);

            double lat = 0, lon = 0;

            // If either value fails to parse, the position becomes 0,0. A bad latitude stops
            // before longitude is read, and a bad longitude leaves lon at 0 while the catch resets
            // lat.
            try {
                lat = Double.parseDouble(item.getLatitude());
                lon = Double.parseDouble(item.getLongitude());
            } catch (Exception ignored) {
                lat = 0;
            }

            Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(lat, lon))
                    .title(item.getTipo())
                    .icon(BitmapDescriptorFactory.fromBitmap(mutableBitmap)));

            // The row travels on the marker; the info window and the click listener read it back
            // from the tag.
            marker.setTag(item);

            // LastPosition is still 0,0 for the first marker, so routes start with the second;
            // each segment is fetched by its own task.
            if (count > 1) {
                String url = MapUtil.getDirectionsUrl(getApplicationContext(), LastPosition, new LatLng(lat, lon));
                AtividadeMapa.DownloadTask downloadTask = new AtividadeMapa.DownloadTask();
                downloadTask.execute(url);
            }
            LastPosition = new LatLng(lat, lon);
        }

        List<LatLng> lstMarker = new ArrayList<>();
        for (CoordenadasAtividadesDAO item : lista) {
            if (item.getTipo().equals("ATV")) {
                continue;
            }

            double lat = 0, lon = 0;

            try {
                lat = Double.parseDouble(item.getLatitude());
                lon = Double.parseDouble(item.getLongitude());
            } catch (Exception ex) {
                lat = 0;
            }

            lstMarker.add(new LatLng(lat, lon));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Only the my-location layer needs a location permission; markers and routes do not.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setTrafficEnabled(false);
        googleMap.setIndoorEnabled(true);
        googleMap.setBuildingsEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(true);

        map = googleMap;
        if (primeiraVez) {
            // getInfoWindow returns null, so the default frame is kept and getInfoContents fills
            // it. The layout's labels are reused to show the order number, service code and time
            // of the row tagged on the marker.
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.marker_snippet_gps_tecnico, null);

                    TextView nomeTecnico = v.findViewById(R.id.labelNomeTecnico);
                    nomeTecnico.setVisibility(View.GONE);

                    TextView labelUltPosicao = (TextView) v.findViewById(R.id.labelUltPosicao);
                    TextView textUltPosicao = (TextView) v.findViewById(R.id.txtUltPosicao);
                    TextView labelStatusGPS = (TextView) v.findViewById(R.id.labelStatusGPS);
                    TextView textStatusGPS = (TextView) v.findViewById(R.id.txtStatusGPS);
                    TextView textVersaoMAXGEO = (TextView) v.findViewById(R.id.txtVersaoMAXGEO);
                    TextView labelColetaGPS = (TextView) v.findViewById(R.id.labelColetaGPS);
                    TextView txtColetaGPS = (TextView) v.findViewById(R.id.txtColetaGPS);
                    TextView labelVersaoMAXGEO = (TextView) v.findViewById(R.id.labelVersaoMAXGEO);

                    if (marker.getTag() != null) {

                        labelUltPosicao.setText("OS:");
                        textUltPosicao.setText(((CoordenadasAtividadesDAO) marker.getTag()).getNumeroBA());

                        labelStatusGPS.setText("Cód. Serviço:");
                        textStatusGPS.setText(((CoordenadasAtividadesDAO) marker.getTag()).getAtv());

                        labelVersaoMAXGEO.setText("Horario:");
                        textVersaoMAXGEO.setText(((CoordenadasAtividadesDAO) marker.getTag()).getData());

                        labelColetaGPS.setVisibility(View.GONE);
                        txtColetaGPS.setVisibility(View.GONE);
                    }

                    return v;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }
            });

            // A tap on a marker whose info window is open hides it. Returning true consumes the
            // tap, so the map does not re-centre. Any other tap shows the info window and sets the
            // navigation target. Returning false then lets the default centring run.
            googleMap.setOnMarkerClickListener(marker -> {
                if (show && marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                    show = false;
                    btnNavegar.setVisibility(View.GONE);
                    return true;
                } else {
                    marker.showInfoWindow();
                    show = true;
                    // Every marker added by drawAtividadeMarkers carries its row as the tag, which
                    // supplies the navigation coordinates.
                    uri = "geo: " + ((CoordenadasAtividadesDAO) marker.getTag()).getLatitude() + "," + ((CoordenadasAtividadesDAO) marker.getTag()).getLongitude();
                    btnNavegar.setVisibility(View.VISIBLE);
                }
                return false;
            });

            drawAtividadeMarkers();
            // The camera goes to the first stored row at zoom 15, even when that row is a TEC row
            // with no marker; an unparsable coordinate leaves the camera where it is.
            if(lista.size() > 0){
                try{
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lista.get(0).getLatitude()), Double.parseDouble(lista.get(0).getLongitude())), 15));
                } catch (Exception ignored) {}
            }

        }
    }

    private void inicializaMapa() {
        // Must be set before getMapAsync, because onMapReady reads it to decide whether to draw.
        primeiraVez = map == null;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.tecnico_map);

        if (mapFragment != null) {
            // Keeps the map fragment across configuration changes.
            mapFragment.setRetainInstance(true);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches one directions response on a background thread; on any failure it passes an empty
     * string on, so the parser step always runs.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {
            String data = "";
            try {
                data = MapUtil.downloadUrl(url[0]);
            } catch (Exception ignore) {
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The parse is chained here so that the JSON work also runs off the main thread.
            AtividadeMapa.ParserTask parserTask = new AtividadeMapa.ParserTask();
            parserTask.execute(result);
        }
    }

    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            // An empty or invalid response makes the JSONObject constructor throw, so routes stays
            // null and null is returned. The inner catch returns an empty list only if printing
            // the trace itself throws.
            List<List<HashMap<String, String>>> routes = null;
            try {
                JSONObject jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();
                routes = parser.parse(jObject);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ignore) {
                    return new ArrayList<>();
                }
            }
            return routes;
        }

        /**
         * Each route becomes a red 2-pixel polyline built from its "lat" and "lng" entries, but
         * lineOptions is replaced on every pass, so only the last route's line reaches the map. A
         * null result, as after a failed download, throws at result.size(), and the empty catch
         * drops the segment; a missing or non-numeric point does the same.
         */
        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points = null;
            PolylineOptions lineOptions = null;
            MarkerOptions markerOptions = new MarkerOptions();

            try {
                for (int i = 0; i < result.size(); i++) {
                    points = new ArrayList<>();
                    lineOptions = new PolylineOptions();

                    List<HashMap<String, String>> path = result.get(i);

                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);

                        double lat = Double.parseDouble(point.get("lat"));
                        double lon = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lon);

                        points.add(position);
                    }

                    lineOptions.addAll(points);
                    lineOptions.width(2f);
                    lineOptions.color(Color.RED);
                }

                // lineOptions is still null when result holds no routes, so nothing is added.
                if (lineOptions != null && map != null) {
                    map.addPolyline(lineOptions);
                }
            } catch (Exception exception) {
            }
        }
    }
}
