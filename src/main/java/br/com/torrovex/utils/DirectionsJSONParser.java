package br.com.torrovex.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Google Directions API response into one list of points per route; each point is a map
 * with the keys "lat" and "lng" holding decimal text.
 */
public class DirectionsJSONParser {

    /**
     * Joins the decoded polylines of every step of every leg of each route, in order. A response
     * with no routes gives an empty list.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) throws JSONException {
        List<List<HashMap<String, String>>> rotas = new ArrayList<>();
        JSONArray jRotas = jObject.getJSONArray("routes");
        for (int i = 0; i < jRotas.length(); i++) {
            List<HashMap<String, String>> caminho = new ArrayList<>();
            JSONArray jTrechos = jRotas.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jTrechos.length(); j++) {
                JSONArray jPassos = jTrechos.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jPassos.length(); k++) {
                    String polyline = jPassos.getJSONObject(k).getJSONObject("polyline").getString("points");
                    for (double[] ponto : decodificaPolyline(polyline)) {
                        HashMap<String, String> mapa = new HashMap<>();
                        mapa.put("lat", Double.toString(ponto[0]));
                        mapa.put("lng", Double.toString(ponto[1]));
                        caminho.add(mapa);
                    }
                }
            }
            rotas.add(caminho);
        }
        return rotas;
    }

    /**
     * Google's encoded polyline format: pairs of zig-zag, 5-bit-chunked deltas of lat/lng x 1e5.
     */
    private List<double[]> decodificaPolyline(String codigo) {
        List<double[]> pontos = new ArrayList<>();
        int indice = 0;
        int lat = 0;
        int lng = 0;
        while (indice < codigo.length()) {
            int[] valor = new int[2];
            for (int c = 0; c < 2; c++) {
                int resultado = 0;
                int deslocamento = 0;
                int b;
                do {
                    b = codigo.charAt(indice++) - 63;
                    resultado |= (b & 0x1f) << deslocamento;
                    deslocamento += 5;
                } while (b >= 0x20);
                valor[c] = (resultado & 1) != 0 ? ~(resultado >> 1) : (resultado >> 1);
            }
            lat += valor[0];
            lng += valor[1];
            pontos.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return pontos;
    }
}
