/*
 * Lists JecEntry rows in the three-column custom_grid_row layout, styling each one as either a
 * header or a normal row. getCount and getItem read the list given to the constructor. getView
 * inflates a row only when none is recycled and caches its views in a ViewHolder tag. It then
 * copies the entry's three column texts, sets background, text color and gravity according to
 * isHeader, and hides any column whose text is the marker "-|GONE".
 */
package br.com.torrovex.rede;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;

import java.util.Collections;
import java.util.List;

public class JecAdapter extends BaseAdapter {

    private static final String TAG = "GestaoMomentoTecnicosAdapter";

    private final LayoutInflater mInflater;
    /**
     * Each JecAdapter holds its own rows.
     */
    private final List<JecEntry> list;
    private final Context ctx;

    /**
     * The caller's list object is kept as it is, so later changes to it appear after
     * notifyDataSetChanged. A null argument becomes an immutable empty list, and the adapter then
     * reports a count of zero.
     */
    public JecAdapter(Context context, List<JecEntry> results) {
        if (results != null) {
            list = results;
        } else {
            list = Collections.emptyList();
        }
        ctx = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_grid_row, null);

            holder = new ViewHolder();
            holder.txtCol1 = (TextView) convertView.findViewById(R.id.txtCol1);
            holder.txtCol2 = (TextView) convertView.findViewById(R.id.txtCol2);
            holder.txtCol3 = (TextView) convertView.findViewById(R.id.txtCol3);
            holder.row = (TableLayout) convertView.findViewById(R.id.trow);
            holder.separator = convertView.findViewById(R.id.separator);

            convertView.setTag(holder);
        } else {
            // holder should exist here
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtCol1.setText(list.get(position).getCol1());
        holder.txtCol2.setText(list.get(position).getCol2());
        holder.txtCol3.setText(list.get(position).getCol3());
        // Header rows get the gray selector and white text; other rows get the normal selector and
        // black text. Both branches set the background, all three text colors and the first
        // column's gravity, so a recycled row never keeps the other style for those properties.
        if (list.get(position).isHeader()) {
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_gray));
            holder.txtCol1.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCol2.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCol3.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCol1.setGravity(0x71);
        } else {
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector));
            holder.txtCol1.setTextColor(Color.parseColor("#000000"));
            holder.txtCol2.setTextColor(Color.parseColor("#000000"));
            holder.txtCol3.setTextColor(Color.parseColor("#000000"));
            holder.separator.setVisibility(View.VISIBLE);
            holder.txtCol1.setGravity(0x73);
        }

        // Each column is checked on its own, so one entry can hide any mix of columns. The else
        // branches matter because a recycled view may have had columns hidden by an earlier entry.
        if (holder.txtCol1.getText().equals("-|GONE")) holder.txtCol1.setVisibility(View.GONE);
        else holder.txtCol1.setVisibility(View.VISIBLE);
        if (holder.txtCol2.getText().equals("-|GONE")) holder.txtCol2.setVisibility(View.GONE);
        else holder.txtCol2.setVisibility(View.VISIBLE);
        if (holder.txtCol3.getText().equals("-|GONE")) holder.txtCol3.setVisibility(View.GONE);
        else holder.txtCol3.setVisibility(View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        TextView txtCol1;
        TextView txtCol2;
        TextView txtCol3;
        TextView txtCol4;
        TableLayout row;
        View separator;
    }
}
