package br.com.torrovex.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

public class MapUtil {
    /**
     * Builds a Directions API request for JSON output. Coordinates use Java's default double
     * formatting, e.g. origin=-23.5,-46.6&destination=-22.9,-43.2. With the "servidor" setting
     * (Rede.getServidor) the request goes to that server instead of Google's.
     */
    public static String getDirectionsUrl(Context ct, LatLng org, LatLng dst){
        String str_org = "origin="+org.latitude+","+org.longitude;
        String str_dest = "destination="+dst.latitude+","+dst.longitude;
        String sensor = "sensor=false";
        String parameters = str_org +"&"+ str_dest +"&"+ sensor;
        String output = "json";
        String url = Rede.servidorOu(ct, "https://maps.googleapis.com/")+"maps/api/directions/"+output+ "?"+parameters;
        return url;
    }

    /**
     * Returns the whole response body with line breaks dropped. Any failure inside the try is
     * logged and yields an empty string instead of throwing, so callers must treat "" as no data.
     */
    public static String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            // Obtendo o conteudo do pacote de download da URL
            iStream = urlConnection.getInputStream();
            // Lê os dados com buffer
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        }catch(Exception e){
            Timber.e("MAP_Util "+e.toString());
        }finally{
            // Runs on success and failure alike. Only these close calls can make the method throw
            // IOException.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}
