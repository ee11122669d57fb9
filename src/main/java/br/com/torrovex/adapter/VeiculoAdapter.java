/*
 * Shows one row per vehicle marking: date, plate and marking type, on the row layout the caller
 * gives. Rows are recycled through a ViewHolder stored in the view's tag, so each recycled row
 * needs no view lookups.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;

import java.util.ArrayList;

/**
 * Lists the day's vehicle markings with date, plate and type (SAIDA or RETORNO), on the row layout
 * the caller passes.
 */
public class VeiculoAdapter extends ArrayAdapter<MarcacaoVeiculoDao> {

    private final LayoutInflater mInflater;
    private final int resource;

    /**
     * textViewResourceId is used as the whole row layout that getView inflates. It must contain
     * txtData, txtPlaca and txtTipo.
     */
    public VeiculoAdapter(Context context, int textViewResourceId, ArrayList<MarcacaoVeiculoDao> lista) {
        super(context, textViewResourceId, lista);
        resource = textViewResourceId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent ignores the row root's layout parameters. The list
            // applies its default ones.
            convertView = mInflater.inflate(resource, null);
            viewHolder = new ViewHolder();
            viewHolder.txtData = convertView.findViewById(R.id.txtData);
            viewHolder.txtPlaca = convertView.findViewById(R.id.txtPlaca);
            viewHolder.txtTipo = convertView.findViewById(R.id.txtTipo);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the tag set when it was inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MarcacaoVeiculoDao marcacao = getItem(position);
        // The marking's fields are shown as they are, and a null shows as empty text.
        viewHolder.txtData.setText(marcacao.data);
        viewHolder.txtPlaca.setText(marcacao.placa);
        viewHolder.txtTipo.setText(marcacao.marcacaoTipo);
        return convertView;
    }

    private static class ViewHolder {
        TextView txtData;
        TextView txtPlaca;
        TextView txtTipo;
    }
}
