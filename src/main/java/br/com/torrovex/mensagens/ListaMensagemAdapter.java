/*
 * Turns a list of MensagemEntry into rows of the custom_mensagem_row layout, each showing an icon,
 * a title, the message text and an HH:mm time. getView builds each row once and then reuses it
 * through a ViewHolder kept in the view's tag. It fills the row from the adapter's own copy of the
 * entries. getImageId turns an entry's image name into a drawable resource id for the icon.
 */
package br.com.torrovex.mensagens;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;

import java.util.ArrayList;

public class ListaMensagemAdapter extends ArrayAdapter<MensagemEntry> {

	Context ct;
	public ArrayList<MensagemEntry> listaMensagens;
	int selected = 0;
	private final LayoutInflater mInflater;

	public ListaMensagemAdapter(Context context, int textViewResourceId, ArrayList<MensagemEntry> mensagens) {
		super(context, textViewResourceId, mensagens);		
		// listaMensagens is a separate copy of mensagens. getView reads rows only from this copy, so
		// later changes to the caller's list do not show here.
		this.listaMensagens = new ArrayList<MensagemEntry>();
        this.listaMensagens.addAll(mensagens);
        mInflater = LayoutInflater.from(context);
		this.ct = context;
	}

	public ArrayList<MensagemEntry> getList() {
		return listaMensagens;
	}

	/**
	 * Holds the row's child views so a reused row skips the findViewById lookups.
	 */
	private class ViewHolder {
		ImageView image;
		TextView title;
		TextView message;
		TextView time;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v("ConvertView", String.valueOf(position));
		ViewHolder holder;
		// convertView is null only when the list has no recycled row to offer; otherwise its tag
		// already holds the holder set below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.custom_mensagem_row, null);
			holder = new ViewHolder();
			holder.image = convertView.findViewById(R.id.list_image);
			holder.title = convertView.findViewById(R.id.title);
			holder.message = convertView.findViewById(R.id.message);
			holder.time = convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MensagemEntry mensagem = listaMensagens.get(position);
		
		// The image name is looked up at display time, so an entry whose name matches no drawable
		// gets id 0 from getImageId.
		holder.image.setImageDrawable(ct.getResources().getDrawable(getImageId(mensagem.getImg())));
		String horario = "00:01";

		// Takes the "HH:mm" part of the date; keeps the default when the format doesn't match
		try {
			// When the text after the first space is "14:35:10", this yields "14:35"; null data,
			// no space, or a part shorter than five characters ends in the catch.
			horario = ((mensagem.getData().split(" ")))[1].substring(0, 5);
		} catch (Exception e) {

		}

		holder.time.setText(horario);

		holder.title.setText(mensagem.getTitulo());
		holder.message.setText(mensagem.getTexto());

		return convertView;
		
	}

	/**
	 * Resources.getIdentifier returns 0 when no drawable of that name exists in this package.
	 */
	public int getImageId(String nome) {
		return ct.getResources().getIdentifier(nome, "drawable", ct.getPackageName());
	}
}
