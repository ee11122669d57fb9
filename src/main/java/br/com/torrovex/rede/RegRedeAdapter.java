/*
 * Feeds a list of RegRedeEntry records into a list view, one row per record. The constructor fixes
 * the list and gets an inflater from the context. getCount and getItem read the list directly.
 * getView either inflates a new row and caches its three text views in a ViewHolder stored as the
 * row's tag, or reuses a recycled row through that tag, and then fills the columns from the record
 * at that position.
 */
package br.com.torrovex.rede;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.RegRedeEntry;

import java.util.Collections;
import java.util.List;

/**
 * Network registries on the three-column grid row: service number, group and action, status.
 */
public class RegRedeAdapter extends BaseAdapter {

    private final List<RegRedeEntry> list;
    private final LayoutInflater mInflater;

    public RegRedeAdapter(Context context, List<RegRedeEntry> results) {
        // A null result gives an empty list and a count of 0.
        list = results != null ? results : Collections.<RegRedeEntry>emptyList();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RegRedeEntry getItem(int position) {
        // An out-of-range position, including any position when the list is empty, throws from
        // List.get.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order rather than the records
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row's root layout params are not resolved against the list
            // view.
            convertView = mInflater.inflate(R.layout.custom_grid_row, null);
            holder = new ViewHolder();
            holder.txtCol1 = convertView.findViewById(R.id.txtCol1);
            holder.txtCol2 = convertView.findViewById(R.id.txtCol2);
            holder.txtCol3 = convertView.findViewById(R.id.txtCol3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RegRedeEntry rede = list.get(position);
        holder.txtCol1.setText(rede.getNumeroBa());
        // Joins the two values with a dash, so group A and action B show as "A - B"; a null value
        // appears as the text null.
        holder.txtCol2.setText(rede.getGrupo() + " - " + rede.getAcao());
        holder.txtCol3.setText(rede.getStatus());
        return convertView;
    }

    static class ViewHolder {
        TextView txtCol1;
        TextView txtCol2;
        TextView txtCol3;
    }
}
