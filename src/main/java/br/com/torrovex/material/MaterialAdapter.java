/*
 * Backs a list of material entries, one row each, with group name, status, name and lot/serial,
 * quantity and a colored status bullet. The constructor keeps the caller's list object as the
 * shown list and also copies it into a snapshot. filter rebuilds the shown list from that snapshot
 * by matching the search text against the entry name or group name, then asks the list to redraw.
 * Group names are fetched from the database on each row bind and for each entry searched. Row
 * highlighting comes from a position-keyed selection set, and every change to that set is followed
 * by a redraw.
 */
package br.com.torrovex.material;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.MaterialEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialAdapter extends BaseAdapter {
	private static final String TAG = "GestaoMomentoTecnicosAdapter";
	/**
	 * Rows currently shown. This is the same object passed to the constructor, so the clear and
	 * add calls in filter change the caller's list as well.
	 */
	private List<MaterialEntry> list;
	private final LayoutInflater mInflater;
	/**
	 * Snapshot of the starting entries. filter always searches this list, so each new search
	 * starts from the full set instead of narrowing the previous result.
	 */
	private final ArrayList<MaterialEntry> aList;
	private final Context ctx;
    private final String type;
    private MaxlineDatabase dataBase;
    private final MaxlineDatabase dataBaseSync;
	/**
	 * Selected rows keyed by their position in the shown list, not by entry. Only true values are
	 * stored, so size() equals the number of selected rows.
	 */
	private SparseBooleanArray mSelectedItemsIds;

	public MaterialAdapter(Context context, List<MaterialEntry> results, String tipo) {
		if (results != null) {
			list = results;
			aList = new ArrayList<MaterialEntry>();
			aList.addAll(results);
		} else {
			list = Collections.<MaterialEntry>emptyList();
            aList = new ArrayList<MaterialEntry>();
		}
		ctx = context;
		mInflater = LayoutInflater.from(context);
		mSelectedItemsIds = new SparseBooleanArray();
        // Database handle used for group lookups. getView queries it once for each row bound, and
        // filter queries it once for each snapshot entry.
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
        type = tipo;
	} 

	public void toggleSelection(int position) {
		// SparseBooleanArray.get returns false for a missing key, so an unselected position
		// becomes selected and a selected one becomes unselected.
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
			// Deleting the key instead of storing false keeps getSelectedCount equal to the number
			// of selected rows.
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
	public MaterialEntry getItem(int possition) {
		return list.get(possition);
	}

	@Override
	public long getItemId(int possition) {
		// The position serves as the id, so ids change whenever filter drops or restores entries.
		return possition;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

        // Child views are inflated and looked up only for a new row. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
			convertView = mInflater.inflate(R.layout.custom_material_row, null);
			holder = new ViewHolder();
			holder.txt1 = convertView.findViewById(R.id.txtGrupo);
			holder.txt2 = convertView.findViewById(R.id.txtStatus);
			holder.txt3 = convertView.findViewById(R.id.txtDescricao);
			holder.txt4 = convertView.findViewById(R.id.txtQTD);
			holder.img = convertView.findViewById(R.id.imgTipo);
			holder.row = convertView.findViewById(R.id.row);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // Each text field is set inside its own try. If one fails, for example when a group id has
        // no stored group and the lookup yields null, only that field shows "---" and the rest of
        // the row still fills in.
        try {
            holder.txt1.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(list.get(position).getIdMaterialGrupo()).getNome());
        }catch (Exception e){
            holder.txt1.setText("---");
        }

        try {
            // In APLICACAO mode, entries in stock and applied entries both read "APLICAÇÃO". Any
            // other mode or status shows the raw status.
            if(type.equals("APLICACAO") && (list.get(position).getStatus().equals("ESTOQUE") || list.get(position).getStatus().equals("APLICADO"))){
                holder.txt2.setText("APLICAÇÃO");
            } else {
                holder.txt2.setText(list.get(position).getStatus());
            }
        }catch (Exception e){
            holder.txt2.setText("---");
        }

        try {
            holder.txt3.setText(list.get(position).getNome()+" - "+list.get(position).getLoteSerial());
        }catch (Exception e){
            holder.txt3.setText("---");
        }

        try {
            // Only the magnitude is shown, so quantities of -3 and 3 both display as "3".
            holder.txt4.setText(list.get(position).getQuantidade()<0? String.valueOf(list.get(position).getQuantidade()*-1):String.valueOf(list.get(position).getQuantidade()));
        }catch (Exception e){
            holder.txt4.setText("---");
        }


        // Bullet color: yellow for "Aguardando Confirmação" and ESTOQUE_RET, green for ESTOQUE and
        // APLICADO, blue for RETIRADA and for any other status.
        if (list.get(position).getStatus().equals("Aguardando Confirmação")) {
            holder.img.setImageResource(R.drawable.bullet_yellow);
        } else if(list.get(position).getStatus().equals("ESTOQUE")||list.get(position).getStatus().equals("APLICADO")){
            holder.img.setImageResource(R.drawable.bullet_green);
        } else if(list.get(position).getStatus().equals("RETIRADA")){
            holder.img.setImageResource(R.drawable.bullet_blue);
        } else if(list.get(position).getStatus().equals("ESTOQUE_RET")){
            holder.img.setImageResource(R.drawable.bullet_yellow);
        } else {
            holder.img.setImageResource(R.drawable.bullet_blue);
        }

		// The background is set on every bind, in both branches, because a recycled view may still
		// carry the previous row's highlight.
		if (mSelectedItemsIds.get(position)) {
            convertView.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector_selected));
        } else {
            convertView.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.list_selector));
		}

		return convertView;
	}

	static class ViewHolder {
		TextView txt1;
		TextView txt2;
        TextView txt3;
        TextView txt4;
        LinearLayout row;
        ImageView img;
	}
	
	/**
	 * The text is lowercased with the default locale and compared with the lowercased name and
	 * group name, so "CABO" finds "Cabo flexível". Empty text restores every snapshot entry. An
	 * entry is added at most once, because the group test runs only when the name test fails.
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		list.clear();
		if (charText.length() == 0) {
			list.addAll(aList);
		} else {
			for (MaterialEntry temp : aList) {
			    if (charText.length() != 0 && temp.getNome().toLowerCase(Locale.getDefault()).contains(charText)) {
					list.add(temp);
				}else if (charText.length() != 0 && nomeGrupo(temp).contains(charText)){
                    list.add(temp);
                }
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns the lowercased group name, or an empty string when the lookup chain hits a null. The
	 * search text is never empty at this point, so an empty group name never matches.
	 */
	private String nomeGrupo(MaterialEntry temp) {
		try {
			return dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(temp.getIdMaterialGrupo()).getNome().toLowerCase(Locale.getDefault());
		} catch (NullPointerException e) {
			return "";
		}
	}

}
