/*
 * Turns a list of AtividadeHistoricoConsumoEntry items into table rows for an adapter-backed list,
 * each row showing seven text cells read through the entry's getters. getView inflates a row only
 * when no recycled view is passed in, and caches the row's child views in a ViewHolder stored in
 * the view's tag. It then fills the cells and styles the row as header, footer or ordinary
 * according to the entry's flags. Because rows are recycled, every call resets typeface, colour,
 * separators and cell visibility, so styling from an earlier entry does not carry over. A cell
 * whose text is exactly "-|GONE" is hidden.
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
import br.com.torrovex.model.AtividadeHistoricoConsumoEntry;

import java.util.Collections;
import java.util.List;

public class AtividadeHistoricoConsumoAdapter extends BaseAdapter {

    /**
     * Never null, because the constructor replaces a null argument with an immutable empty list,
     * so getCount returns 0 instead of failing. The caller's list reference is kept, not copied.
     */
    private final List<AtividadeHistoricoConsumoEntry> list;
    private static final String TAG = "GestaoMomentoProducaoAdapter";

    private final Context ctx;

    private final LayoutInflater mInflater;


    public AtividadeHistoricoConsumoAdapter(Context ctx, List<AtividadeHistoricoConsumoEntry> results) {
        list = results != null ? results : Collections.<AtividadeHistoricoConsumoEntry> emptyList();
        this.ctx=ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Position must lie in 0..getCount()-1, otherwise List.get throws IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids do not follow an entry if the list is reordered or
     * changed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a null convertView causes inflation and findViewById lookups. A recycled view
        // already carries its ViewHolder in the tag, so lookups happen once per inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_atividade_historico_consumo_row, null);
            holder = new ViewHolder();
            holder.txtMes = (TextView) convertView.findViewById(R.id.txtMes);
            holder.txtDataLeitura = (TextView) convertView.findViewById(R.id.txtDataLeitura);
            holder.txtCF = (TextView) convertView.findViewById(R.id.txtCF);
            holder.txtVolume = (TextView) convertView.findViewById(R.id.txtVolumeFatura);
            holder.txtLeitura = (TextView) convertView.findViewById(R.id.txtLeitura);
            holder.txtCA = (TextView) convertView.findViewById(R.id.txtCA);
            holder.txtOcorrencia = (TextView) convertView.findViewById(R.id.txtCodigoOcorrencia);
            holder.row = (TableLayout) convertView.findViewById(R.id.atribuidas);
            holder.separatorTop = convertView.findViewById(R.id.separatorTop);
            holder.separatorBottom = convertView.findViewById(R.id.separatorBottom);

            // The else branch depends on this tag. A convertView without it would leave holder
            // null and fail on the first setText.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text is set before the "-|GONE" checks below, which read it back from the TextViews
        // rather than from the entry.
        holder.txtMes.setText(list.get(position).getMes());
        holder.txtDataLeitura.setText(list.get(position).getDataLeitura());
        holder.txtCF.setText(list.get(position).getCf());
        holder.txtVolume.setText(list.get(position).getVolume());
        holder.txtLeitura.setText(list.get(position).getLeitura());
        holder.txtCA.setText(list.get(position).getCa());
        holder.txtOcorrencia.setText(list.get(position).getOcorrencia());

        // Normal typeface is restored first because only the footer branch sets bold. Otherwise a
        // recycled footer row would stay bold when reused for a header or an ordinary entry.
        holder.txtMes.setTypeface(null, Typeface.NORMAL);
        holder.txtDataLeitura.setTypeface(null, Typeface.NORMAL);
        holder.txtCF.setTypeface(null, Typeface.NORMAL);
        holder.txtVolume.setTypeface(null, Typeface.NORMAL);
        holder.txtLeitura.setTypeface(null, Typeface.NORMAL);
        holder.txtCA.setTypeface(null, Typeface.NORMAL);
        holder.txtOcorrencia.setTypeface(null, Typeface.NORMAL);

        // Header is tested first, so an entry flagged as both header and footer is styled as a
        // header. Headers get a gray background, white text and both separators.
        if (list.get(position).isHeader()) {
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_gray));
            holder.txtMes.setTextColor(Color.parseColor("#ffffff"));
            holder.txtDataLeitura.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCF.setTextColor(Color.parseColor("#ffffff"));
            holder.txtVolume.setTextColor(Color.parseColor("#ffffff"));
            holder.txtLeitura.setTextColor(Color.parseColor("#ffffff"));
            holder.txtCA.setTextColor(Color.parseColor("#ffffff"));
            holder.txtOcorrencia.setTextColor(Color.parseColor("#ffffff"));
            holder.separatorTop.setVisibility(View.VISIBLE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        } else if (list.get(position).isFooter()) {
            // Footer rows get a light gray background, black bold text and only the bottom
            // separator.
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_light_gray));
            holder.txtMes.setTextColor(Color.parseColor("#000000"));
            holder.txtMes.setTypeface(null, Typeface.BOLD);
            holder.txtDataLeitura.setTextColor(Color.parseColor("#000000"));
            holder.txtDataLeitura.setTypeface(null, Typeface.BOLD);
            holder.txtCF.setTextColor(Color.parseColor("#000000"));
            holder.txtCF.setTypeface(null, Typeface.BOLD);
            holder.txtVolume.setTextColor(Color.parseColor("#000000"));
            holder.txtVolume.setTypeface(null, Typeface.BOLD);
            holder.txtLeitura.setTextColor(Color.parseColor("#000000"));
            holder.txtLeitura.setTypeface(null, Typeface.BOLD);
            holder.txtCA.setTextColor(Color.parseColor("#000000"));
            holder.txtCA.setTypeface(null, Typeface.BOLD);
            holder.txtOcorrencia.setTextColor(Color.parseColor("#000000"));
            holder.txtOcorrencia.setTypeface(null, Typeface.BOLD);
            holder.separatorTop.setVisibility(View.GONE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        } else {
            // Ordinary rows get the default selector background, black normal text and only the
            // bottom separator.
            holder.row.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector));
            holder.txtMes.setTextColor(Color.parseColor("#000000"));
            holder.txtDataLeitura.setTextColor(Color.parseColor("#000000"));
            holder.txtCF.setTextColor(Color.parseColor("#000000"));
            holder.txtVolume.setTextColor(Color.parseColor("#000000"));
            holder.txtLeitura.setTextColor(Color.parseColor("#000000"));
            holder.txtCA.setTextColor(Color.parseColor("#000000"));
            holder.txtOcorrencia.setTextColor(Color.parseColor("#000000"));
            holder.separatorTop.setVisibility(View.GONE);
            holder.separatorBottom.setVisibility(View.VISIBLE);
        }

        //REMOVE O ESPAÇO VAZIO (...|GONE)
        if (holder.txtMes.getText().equals("-|GONE")) {
            // Only an exact match hides the cell. For example, "-|GONE" is hidden, while "-" or
            // "-|GONE " stays visible. GONE also frees the cell's width in the row, unlike
            // INVISIBLE.
            holder.txtMes.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have had this cell
            // hidden for a previous entry.
            holder.txtMes.setVisibility(View.VISIBLE);
        }

        if (holder.txtDataLeitura.getText().equals("-|GONE")) {
            holder.txtDataLeitura.setVisibility(View.GONE);
        } else {
            holder.txtDataLeitura.setVisibility(View.VISIBLE);
        }

        if (holder.txtCF.getText().equals("-|GONE")) {
            holder.txtCF.setVisibility(View.GONE);
        } else {
            holder.txtCF.setVisibility(View.VISIBLE);
        }

        if (holder.txtVolume.getText().equals("-|GONE")) {
            holder.txtVolume.setVisibility(View.GONE);
        } else {
            holder.txtVolume.setVisibility(View.VISIBLE);
        }

        if (holder.txtLeitura.getText().equals("-|GONE")) {
            holder.txtLeitura.setVisibility(View.GONE);
        } else {
            holder.txtLeitura.setVisibility(View.VISIBLE);
        }

        if (holder.txtCA.getText().equals("-|GONE")) {
            holder.txtCA.setVisibility(View.GONE);
        } else {
            holder.txtCA.setVisibility(View.VISIBLE);
        }

        if (holder.txtOcorrencia.getText().equals("-|GONE")) {
            holder.txtOcorrencia.setVisibility(View.GONE);
        } else {
            holder.txtOcorrencia.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the row's child views so getView can skip findViewById on recycled rows. One instance
     * exists per inflated row, filled once and then reached through the view's tag.
     */
    static class ViewHolder {
        TextView txtMes;
        TextView txtDataLeitura;
        TextView txtCF;
        TextView txtVolume;
        TextView txtLeitura;
        TextView txtCA;
        TextView txtOcorrencia;
        TableLayout row;
        /**
         * Shown or hidden per row kind: headers show both separators, while footers and ordinary
         * rows show only the bottom one.
         */
        View separatorTop;
        View separatorBottom;
    }

}
