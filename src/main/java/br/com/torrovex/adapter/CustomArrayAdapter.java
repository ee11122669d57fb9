/*
 * Shows a list of strings for one activity and highlights any entry that contains the fixed code
 * "123456789" or the activity's NIC. Rows are read through getItem from the base adapter's list,
 * and highlighting is decided again on every bind. The constructor also keeps copies of the input
 * in listaItens and copiaItens.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

import java.util.ArrayList;

public class CustomArrayAdapter extends ArrayAdapter<String>
{
    private final LayoutInflater mInflater;
    public ArrayList<String> listaItens, copiaItens, suggestions;
    Context ct;
    AtividadeDAO ativ = null;
    int selected = 0;

    public CustomArrayAdapter(Context context, int textViewResourceId,
                                  ArrayList<String> itens, AtividadeDAO at) {
        super(context, textViewResourceId, itens);

        listaItens = new ArrayList<String>();
        this.listaItens.addAll(itens);
        ativ = at;
        copiaItens  = new ArrayList<>(itens);
        suggestions = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        ct = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_array_adapter_row, null);
            viewHolder = new ViewHolder();
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getItem reads the base adapter's list, not the listaItens copy.
        final String nameEqp = getItem(position);
        viewHolder.text1.setText(nameEqp);

        // highlight entries holding the fixed code or the activity's NIC
        String verificaCor= viewHolder.text1.getText().toString();
        // ativ and its NIC must be non-null here. The isEmpty check matters because every string
        // contains the empty string, so an empty NIC would otherwise highlight every row.
        if (verificaCor.contains("123456789") || (!ativ.getNic().isEmpty() && verificaCor.contains(ativ.getNic())) ) {
            viewHolder.text1.setTextColor(Color.parseColor("#FFFF0000"));
            viewHolder.text1.setBackgroundColor(Color.parseColor("#FFB5DCE8"));
        }else
        {
            // The plain colours are set explicitly because a recycled row may still carry the
            // highlight from the item it showed before.
            viewHolder.text1.setTextColor(Color.parseColor("#000000"));
            viewHolder.text1.setBackgroundColor(Color.parseColor("#EFEFEF"));
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes.
        return position;
    }

    private class ViewHolder {
        TextView text1;
        LinearLayout row;
    }

}
