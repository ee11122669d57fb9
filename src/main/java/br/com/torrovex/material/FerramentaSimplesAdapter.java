/*
 * Adapts a list of tools for a ListView, with one text line per tool. The TextView is kept in the
 * row's tag for reuse. A SparseBooleanArray keyed by position holds the selection, which callers
 * read through getSelectedIds and reset with removeSelection.
 */
package br.com.torrovex.material;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.FerramentaDAO;

import java.util.Collections;
import java.util.List;

/**
 * Tools as "codigo - descricao", one line each. The list is only viewed; selected rows are kept
 * by position for the action mode of the list screen.
 */
public class FerramentaSimplesAdapter extends BaseAdapter {

    private final List<FerramentaDAO> list;
    private final LayoutInflater mInflater;
    /**
     * This field is not final because removeSelection swaps in a new array. A reference taken
     * earlier through getSelectedIds keeps pointing at the old array.
     */
    private SparseBooleanArray mSelectedItemsIds;

    public FerramentaSimplesAdapter(Context context, List<FerramentaDAO> results, String tipo) {
        // A null list becomes an empty one, so the list shows no rows.
        list = results != null ? results : Collections.<FerramentaDAO>emptyList();
        mInflater = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
    }

    public void removeSelection() {
        // Swaps in a fresh array instead of clearing the old one, then redraws the rows.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Returns the array itself, not a copy, so writes through it change the selection the adapter
     * holds.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FerramentaDAO getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        if (convertView == null) {
            // The row's tag holds the TextView itself, since the row has just one view to fill.
            convertView = mInflater.inflate(R.layout.custom_array_adapter_row, null);
            text = convertView.findViewById(R.id.text1);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }

        FerramentaDAO ferramenta = list.get(position);
        // For example, codigo "A12" and descricao "Alicate" give "A12 - Alicate". A null part
        // prints as "null".
        text.setText(ferramenta.codigo + " - " + ferramenta.descricao);
        return convertView;
    }
}
