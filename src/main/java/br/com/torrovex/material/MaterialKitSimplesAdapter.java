/*
 * Backs a list of material kits, one row each, with a zero-padded kit id, description, item count
 * and stock-status icon. The constructor keeps the caller's list object as the shown list and
 * copies it into a snapshot. filter clears the shown list, refills it from the snapshot with the
 * kits whose description contains the search text, then redraws. Rows have no checkbox, and a
 * position-keyed selection set can be toggled and counted but is not used by getView.
 */
package br.com.torrovex.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialKitDAO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialKitSimplesAdapter extends BaseAdapter {
    private List<MaterialKitDAO> list;
    private final LayoutInflater mInflater;
    /**
     * Snapshot of the starting kits. filter always searches this list, so each search starts from
     * the full set instead of narrowing the previous result.
     */
    private final ArrayList<MaterialKitDAO> aList;
    private final Context ctx;
    private final MaxlineDatabase dataBaseSync;
    private final String type;
    private final String numeroBA;
    private SparseBooleanArray mSelectedItemsIds;
    /**
     * Pads ids to at least four digits: 7 becomes "0007" and 12345 stays "12345".
     */
    DecimalFormat df = new DecimalFormat("0000");

    public MaterialKitSimplesAdapter(Context context, List<MaterialKitDAO> results, String numeroBA, String type) {
        if (results != null) {
            list = results;
            aList = new ArrayList<MaterialKitDAO>();
            aList.addAll(results);
        } else {
            list = Collections.<MaterialKitDAO>emptyList();
            aList = new ArrayList<MaterialKitDAO>();
        }
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
        this.numeroBA = numeroBA;
        this.type = type;
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
    }

    public void toggleSelection(int position) {
        // SparseBooleanArray.get returns false for a missing key, so this flips the position
        // between selected and unselected.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        if (value) {
            mSelectedItemsIds.put(position, value);
        } else {
            mSelectedItemsIds.delete(position);
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MaterialKitDAO getItem(int possition) {
        return list.get(possition);
    }

    @Override
    public long getItemId(int possition) {
        // The position serves as the id, so ids change when filter drops or restores kits.
        return possition;
    }

    @Override
    public View getView(final int possition, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are inflated and looked up only for a new row. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_material_kit_row, null);
            holder = new ViewHolder();
            holder.txtCodigo = (TextView) convertView.findViewById(R.id.txtCodigoMatkit);
            holder.txtDescricao = (TextView) convertView.findViewById(R.id.txtDescricaoMatKit);
            holder.imgEstoque = (ImageView) convertView.findViewById(R.id.imgEstoque);
            holder.txtQtdItem = (TextView) convertView.findViewById(R.id.txtQtdItem);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(possition >= 0){
            String status = list.get(possition).getStatus();

            if(status != null){
                // Each known status sets its own icon and makes it visible. An unknown or null
                // status hides the icon, so a recycled row never shows the previous kit's icon.
                if(status.equals("MATERIAL_EM_ESTOQUE")){
                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_estoque);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                }else if(status.equals("MATERIAL_PENDENTE_ESTOQUE")){
                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_pendente);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                }else if(status.equals("MATERIAL_SEM_ESTOQUE")){
                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_devolver);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                } else {
                    holder.imgEstoque.setVisibility(View.GONE);
                }
            }else{
                holder.imgEstoque.setVisibility(View.GONE);
            }

        }


        // The item count is shown in brackets, so a count of 5 gives "Número de Itens [ 5 ]".
        holder.txtQtdItem.setText("Número de Itens [ " + list.get(possition).getQtdItem() + " ]");
        holder.txtDescricao.setText(list.get(possition).getDescricao());
        // The id is turned into a string and parsed with Integer.parseInt before formatting, so id
        // 42 shows as "0042".
        holder.txtCodigo.setText("" + df.format(Integer.parseInt((list.get(possition).getId()) + "")));


        return convertView;
    }

    /**
     * Matching ignores case under the default locale. Empty text restores every snapshot kit, and
     * in both cases kits keep their snapshot order. Afterwards, positions, and with them item ids
     * and selection keys, refer to the filtered list.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) {
            list.addAll(aList);
        } else {
            for (MaterialKitDAO temp : aList) {
                if (charText.length() != 0 && temp.getDescricao().toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(temp);
                }
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView txtDescricao;
        TextView txtCodigo;
        ImageView imgEstoque;
        TextView txtQtdItem;
    }

}
