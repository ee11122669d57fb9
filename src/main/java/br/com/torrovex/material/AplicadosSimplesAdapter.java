/*
 * Adapts a list of applied items for a ListView. It recycles rows through a ViewHolder stored in
 * the row's tag. Each row gets the item's type, date, description and quantity, plus a bullet
 * picked from the type.
 */
package br.com.torrovex.material;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.AplicadosEntry;

import java.util.Collections;
import java.util.List;

/**
 * What was applied to an order: materials and services, one row each, on the material row layout
 * (type, date, description and quantity). Materials get the green bullet, services the blue one.
 */
public class AplicadosSimplesAdapter extends BaseAdapter {

    private final List<AplicadosEntry> list;
    private final LayoutInflater mInflater;

    public AplicadosSimplesAdapter(Context context, List<AplicadosEntry> results) {
        // A null list becomes an empty one, so getCount is 0 and nothing is drawn.
        list = results != null ? results : Collections.<AplicadosEntry>emptyList();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AplicadosEntry getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow the list order and are not tied to an item.
        return position;
    }

    /**
     * Caches the row's views so a recycled row needs no new findViewById calls.
     */
    static class ViewHolder {
        TextView txtTipo;
        TextView txtData;
        TextView txtDescricao;
        TextView txtQuantidade;
        ImageView img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so layout params on the row's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.custom_material_row, null);
            holder = new ViewHolder();
            // The material row's ids are reused: txtGrupo shows the type, txtStatus the date and
            // txtQTD the quantity.
            holder.txtTipo = convertView.findViewById(R.id.txtGrupo);
            holder.txtData = convertView.findViewById(R.id.txtStatus);
            holder.txtDescricao = convertView.findViewById(R.id.txtDescricao);
            holder.txtQuantidade = convertView.findViewById(R.id.txtQTD);
            holder.img = convertView.findViewById(R.id.imgTipo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AplicadosEntry aplicado = list.get(position);
        holder.txtTipo.setText(aplicado.tipo);
        holder.txtData.setText(aplicado.data);
        holder.txtDescricao.setText(aplicado.descricao);
        holder.txtQuantidade.setText(aplicado.quantidade);
        // The match is exact and case-sensitive. "MATERIAL" gets green, while any other type,
        // including "material" or null, gets blue.
        holder.img.setImageResource("MATERIAL".equals(aplicado.tipo) ? R.drawable.bullet_green : R.drawable.bullet_blue);

        return convertView;
    }
}
