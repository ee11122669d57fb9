/*
 * Turns a list of AtividadeServicoExistenteEntry items into four-cell table rows. It uses the same
 * recycling scheme as the consumption-history adapter: a ViewHolder cached in the view's tag, row
 * styling chosen from the entry's header and footer flags, and hiding of cells whose text is
 * exactly "-|GONE". Every getView call resets typeface, colours, separators and visibility, so a
 * recycled row never keeps the look of the entry it showed before.
 */
package br.com.torrovex.atividade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.AtividadeServicoExistenteEntry;

import java.util.Collections;
import java.util.List;

public class AtividadeServicoExistenteAdapter extends BaseAdapter {

    /**
     * Never null: a null argument becomes an immutable empty list. The caller's list itself is
     * kept, not a copy.
     */
    private List<AtividadeServicoExistenteEntry> list;
    private static final String TAG = "GestaoMomentoProducaoAdapter";

    private final Context ctx;

    private final LayoutInflater mInflater;


    public AtividadeServicoExistenteAdapter(Context ctx, List<AtividadeServicoExistenteEntry> results) {
        list = results != null ? results : Collections.<AtividadeServicoExistenteEntry> emptyList();
        this.ctx=ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position is used as the id, so ids are not stable when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and view lookups happen only when no recycled view is supplied. Otherwise the
        // holder comes back from the tag set below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_atividade_servicos_existentes_row, null);
            holder = new ViewHolder();
            holder.txtNumero = (TextView) convertView.findViewById(R.id.txtNumero);
            holder.txtCodServ = (TextView) convertView.findViewById(R.id.txtCodServico);
            holder.txtST = (TextView) convertView.findViewById(R.id.txtST);
            holder.txtData = (TextView) convertView.findViewById(R.id.txtData);
            holder.row = (TableLayout) convertView.findViewById(R.id.atribuidas);
            holder.separatorTop = convertView.findViewById(R.id.separatorTop);
            holder.separatorBottom = convertView.findViewById(R.id.separatorBottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text must be set before the visibility checks below, which compare each TextView's
        // current text with the "-|GONE" marker.
        holder.txtNumero.setText(list.get(position).getNumeroOS());
        holder.txtCodServ.setText(list.get(position).getCodServico());
        holder.txtST.setText(list.get(position).getST());
        holder.txtData.setText(list.get(position).getData());
        // Reset to normal because the footer branch makes the cells bold and that style would
        // otherwise survive recycling.
        holder.txtNumero.setTypeface(null, Typeface.NORMAL);
        holder.txtCodServ.setTypeface(null, Typeface.NORMAL);
        holder.txtST.setTypeface(null, Typeface.NORMAL);
        holder.txtData.setTypeface(null, Typeface.NORMAL);

        // Header wins if both flags are set. It gets a gray background, white text and both
        // separators.
        if (list.get(position).isHeader()) {
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_gray));
            holder.txtNumero.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCodServ.setTextColor(Color.parseColor("#ffffff"));
            holder.txtST.setTextColor(Color.parseColor("#ffffff"));
            holder.txtData.setTextColor(Color.parseColor("#ffffff"));
            holder.separatorTop.setVisibility(View.VISIBLE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        } else if (list.get(position).isFooter()) {
            // Footer rows get black bold text and a light gray background, with only the bottom
            // separator shown.
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_light_gray));
            holder.txtNumero.setTextColor(Color.parseColor("#000000"));
            holder.txtNumero.setTypeface(null, Typeface.BOLD);
            holder.txtCodServ.setTextColor(Color.parseColor("#000000"));
            holder.txtCodServ.setTypeface(null, Typeface.BOLD);
            holder.txtST.setTextColor(Color.parseColor("#000000"));
            holder.txtST.setTypeface(null, Typeface.BOLD);
            holder.txtData.setTextColor(Color.parseColor("#000000"));
            holder.txtData.setTypeface(null, Typeface.BOLD);
            holder.separatorTop.setVisibility(View.GONE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        } else {
            // Ordinary rows get the default selector background and black normal text, with only
            // the bottom separator shown.
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector));
            holder.txtNumero.setTextColor(Color.parseColor("#000000"));
            holder.txtCodServ.setTextColor(Color.parseColor("#000000"));
            holder.txtST.setTextColor(Color.parseColor("#000000"));
            holder.txtData.setTextColor(Color.parseColor("#000000"));
            holder.separatorTop.setVisibility(View.GONE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        }

        //REMOVE O ESPAÇO VAZIO (...|GONE)
        if (holder.txtNumero.getText().equals("-|GONE")) {
            // Only the exact text "-|GONE" hides the cell. GONE removes it from the layout, so the
            // remaining cells take its space.
            holder.txtNumero.setVisibility(View.GONE);
        } else {
            // Made visible again explicitly, since a recycled row may have hidden this cell for an
            // earlier entry.
            holder.txtNumero.setVisibility(View.VISIBLE);
        }

        if (holder.txtCodServ.getText().equals("-|GONE")) {
            holder.txtCodServ.setVisibility(View.GONE);
        } else {
            holder.txtCodServ.setVisibility(View.VISIBLE);
        }

        if (holder.txtST.getText().equals("-|GONE")) {
            holder.txtST.setVisibility(View.GONE);
        } else {
            holder.txtST.setVisibility(View.VISIBLE);
        }

        if (holder.txtData.getText().equals("-|GONE")) {
            holder.txtData.setVisibility(View.GONE);
        } else {
            holder.txtData.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the row's child views once per inflated row and is stored in the view's tag for reuse
     * on recycling.
     */
    static class ViewHolder {
        TextView txtNumero;
        TextView txtCodServ;
        TextView txtST;
        TextView txtData;
        TableLayout row;
        View separatorTop;
        View separatorBottom;
    }

}
