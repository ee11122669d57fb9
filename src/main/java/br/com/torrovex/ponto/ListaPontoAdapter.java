/*
 * Binds PontoDAO entries to custom_ponto_row rows, showing for each one a time of day, a sync or
 * status icon and a label for its type code. The constructor copies the given entries into the
 * adapter's own list, and getView reads only from that copy. Row views are inflated once and then
 * recycled, with their child views cached in a ViewHolder tag.
 */
package br.com.torrovex.ponto;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.PontoDAO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class ListaPontoAdapter extends ArrayAdapter<PontoDAO> {
    public ArrayList<PontoDAO> list;
    private final LayoutInflater mInflater;
    int selected = 0;
    boolean exibirMotivo = true;
    Context ct;

    public ListaPontoAdapter(Context context, int textViewResourceId, ArrayList<PontoDAO> objects, boolean exibirMotivo) {
        super(context, textViewResourceId, objects);
        list = new ArrayList<PontoDAO>();
        list.addAll(objects);

        mInflater = LayoutInflater.from(context);
        ct = context;
        this.exibirMotivo = exibirMotivo;

        // Field initializers run before the constructor body, so dateFormat already exists here.
        // Only dateFormat gets the fixed GMT-03:00 zone; horaFormat keeps the device default.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
    }

    DateFormat horaFormat = new SimpleDateFormat("HH:mm:ss");
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    public ArrayList<PontoDAO> getList() {
        return list;
    }

    private class ViewHolder {
        TextView col1;
        ImageView col2_img;
        TextView col2_txt;
        TextView col3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        Log.v("ConvertView", String.valueOf(position));

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_ponto_row, null);

            holder = new ViewHolder();
            holder.col1 = (TextView) convertView.findViewById(R.id.txtHorario);
            holder.col2_img = (ImageView) convertView.findViewById(R.id.imgStatus);
            holder.col2_txt = (TextView) convertView.findViewById(R.id.txtIntervalo);
            holder.col3 = (TextView) convertView.findViewById(R.id.txtRegistro);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are read from the adapter's copy, while getCount comes from the list ArrayAdapter
        // received in super, so both lists must hold the same number of entries.
        PontoDAO entry = list.get(position);
        // Example: a value containing "T14:05:09.123" shows "14:05:09". A null value, or one
        // without "T", throws inside the try and shows the error text instead.
        try {
            // Time part of an ISO timestamp, without the fractional seconds
            holder.col1.setText(entry.getDataServidor().split("T")[1].split("\\.")[0]);
        } catch (Exception e) {
            holder.col1.setText("Erro ao recuperar horário");
        }

        // Unsynced entries always get the not-synced icon. Synced entries get the green check only
        // when status equals "OK", and the yellow icon otherwise.
        if (entry.isSync()) {
            holder.col2_img.setImageResource(entry.getStatus().equals("OK") ? R.drawable.ic_check_ok_green : R.drawable.ic_i_yellow);
        } else {
            holder.col2_img.setImageResource(R.drawable.ic_nao_sync);
        }

        String tipo="N/A";
        switch (entry.getTipo()){
            case "E": tipo = "Entrada"; break;
            case "H": tipo = "Extensão de horário"; break;
            case "S": tipo = "Saída"; break;
            case "I": tipo = "Início Refeição"; break;
            case "R": tipo = "Fim Refeição"; break;
        }

        holder.col3.setText(tipo);

        return convertView;

    }
}
