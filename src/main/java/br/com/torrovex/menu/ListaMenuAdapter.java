/*
 * Turns a list of MenuEntry into rows of the custom_menu_row layout, each with an icon, a title
 * and a subtitle. The row's background and title colour depend on whether the entry is active. The
 * constructor keeps a copy of the entries, and getView reads only from that copy. getView reuses
 * rows through a ViewHolder stored in the view's tag. getImageId resolves each entry's image name
 * to a drawable id.
 */
package br.com.torrovex.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.torrovex.mobile_copasa.R;

import java.util.ArrayList;

public class ListaMenuAdapter extends ArrayAdapter<MenuEntry> {

	Context ct;
	public ArrayList<MenuEntry> listaMenus;
	int selected = 0;
	private final LayoutInflater mInflater;

	public ListaMenuAdapter(Context context, int textViewResourceId, ArrayList<MenuEntry> menus) {
		super(context, textViewResourceId, menus);		
		// This is a copy of menus, and getView reads only from it.
		this.listaMenus = new ArrayList<>();
        this.listaMenus.addAll(menus);        
        mInflater = LayoutInflater.from(context);
		this.ct = context;
	}

	public ArrayList<MenuEntry> getList() {
		return listaMenus;
	}

	/**
	 * Caches the row's views, including the inner layout whose background marks an entry as active
	 * or inactive.
	 */
	private class ViewHolder {
		ImageView image;
		TextView title;
		TextView subtitle;
		LinearLayout row;
		RelativeLayout internalRow;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v("ConvertView", String.valueOf(position));
		ViewHolder holder;
		// A new row is inflated and its holder attached only when no recycled view is given;
		// otherwise the stored holder is read back.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.custom_menu_row, null);
			holder = new ViewHolder();
			holder.image = convertView.findViewById(R.id.list_image);
			holder.title = convertView.findViewById(R.id.title);
			holder.subtitle = convertView.findViewById(R.id.subtitle);
			holder.row = convertView.findViewById(R.id.row);
			holder.internalRow = convertView.findViewById(R.id.internalRow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MenuEntry menu = listaMenus.get(position);
		
		holder.image.setImageDrawable(ct.getResources().getDrawable(getImageId(menu.getImagem())));
		// Each background call replaces the one before it, so an inactive row ends with
		// menu_selector_disabled and a white title.
		if(menu.isAtivo() == false){

            holder.internalRow.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.list_selector));
            holder.internalRow.setBackgroundColor(Color.parseColor("#999999"));
            holder.internalRow.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.menu_selector_disabled));
			holder.title.setTextColor(Color.parseColor("#ffffff"));
		}else{
            holder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
            holder.internalRow.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.menu_selector));
		}

		holder.title.setText(menu.getTitulo());
		holder.subtitle.setText(menu.getSubTitulo());

		return convertView;		
	}

	/**
	 * getIdentifier gives 0 when no drawable in this package has that name.
	 */
	public int getImageId(String nome) {
		return ct.getResources().getIdentifier(nome, "drawable", ct.getPackageName());
	}
}
