/*
 * Shows FotoEntry items as rows of the shared custom_grid_row layout, one name per row. getCount
 * and getItem read the stored list directly. getView inflates a row only when none is recycled and
 * caches its views in a ViewHolder tag. On each call it then writes the entry's name into the
 * first column and hides the other two.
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

public class FotoAdapter extends BaseAdapter {

    private static final String TAG = "GestaoMomentoTecnicosAdapter";

    private final LayoutInflater mInflater;
    /**
     * Each FotoAdapter keeps its own list, so building another one leaves existing instances as they are.
     */
    private List<FotoEntry> list;
    private final Context ctx;

    /**
     * The field holds the caller's own list object, not a copy, so changes the caller makes show
     * up after notifyDataSetChanged. A null argument becomes Collections.emptyList(), which cannot
     * be added to.
     */
    public FotoAdapter(Context context, List<FotoEntry> results) {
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
        // The position is used as the id, so ids shift whenever entries before a row are added or
        // removed.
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

        holder.txtCol1.setText(list.get(position).getNomeFoto());
        // Every styling call runs on each bind, not only at inflation, because a recycled row may
        // carry any state left by an earlier entry.
        holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector));
        holder.txtCol1.setTextColor(Color.parseColor("#000000"));
        holder.txtCol2.setTextColor(Color.parseColor("#000000"));
        holder.txtCol3.setTextColor(Color.parseColor("#000000"));
        holder.separator.setVisibility(View.VISIBLE);
        holder.txtCol1.setGravity(0x73);

        // A name equal to "-|GONE" hides the first column instead of showing it. The else branch
        // restores visibility, so a recycled row that was hidden shows again.
        if (holder.txtCol1.getText().equals("-|GONE")) holder.txtCol1.setVisibility(View.GONE);
        else holder.txtCol1.setVisibility(View.VISIBLE);
        // Columns two and three carry no data in this adapter and are hidden on every bind.
        holder.txtCol2.setVisibility(View.GONE);
        holder.txtCol3.setVisibility(View.GONE);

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
