/*
 * Shows AtividadeDAO records as list rows, filling status, summary and priority text and applying
 * a themed background to each row. The constructor hands the list to ArrayAdapter and also copies
 * it into listaAtividades, and getView reads from that copy.
 */
package br.com.torrovex.atividade;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

import java.util.ArrayList;

public class ListaAtividadeAdapter extends ArrayAdapter<AtividadeDAO> {
    
    /**
     * Filled from the constructor's list but held separately from the list ArrayAdapter counts.
     * Changes made through ArrayAdapter methods therefore do not reach it, and both must stay in
     * step for getView positions to be valid.
     */
    public ArrayList<AtividadeDAO> listaAtividades;
    
    Context ct;

    int selected = 0;

    private final LayoutInflater mInflater;

    public ListaAtividadeAdapter(Context context, int textViewResourceId, ArrayList<AtividadeDAO> atividades) {
        super(context, textViewResourceId, atividades);
        this.listaAtividades = new ArrayList<AtividadeDAO>();
        this.listaAtividades.addAll(atividades);
        mInflater = LayoutInflater.from(context);
        ct = context;
    }
    

    /**
     * Returns the adapter's own list, not a copy, so changes to it alter what getView shows.
     */
    public ArrayList<AtividadeDAO> getList() {
        return listaAtividades;
    }
    
    private class ViewHolder {
        TextView status;
        TextView info;
        TextView hora;
        ImageView mudou;
        TextView txtPrio;
        LinearLayout row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Log.v("ConvertView", String.valueOf(position));

        ViewHolder holder;

        // A recycled view skips inflation and reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_atividade_row,  null);
            holder = new ViewHolder();
            holder.status = (TextView) convertView.findViewById(R.id.txtStatus);
            holder.info = (TextView) convertView.findViewById(R.id.txtInfo);
            holder.hora = (TextView) convertView.findViewById(R.id.txtHora);
            holder.txtPrio = (TextView) convertView.findViewById(R.id.txtPrioridade);
            holder.row = (LinearLayout) convertView.findViewById(R.id.row);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AtividadeDAO atividade = listaAtividades.get(position);

        holder.status.setText(atividade.getStatus());
        // A null summary is shown as empty text, so a recycled row does not keep the previous
        // entry's summary.
        holder.info.setText(atividade.getResumo() == null ? "" : atividade.getResumo());
        holder.txtPrio.setText(atividade.getPrio());
        holder.row.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.list_selector_theme));

        return convertView;

    }

}
