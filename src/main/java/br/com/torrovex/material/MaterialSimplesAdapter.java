/*
 * Binds material rows to a ListView, each row showing the code, name, group name, quantity, a
 * stock-status icon, an applied marker and an asset thumbnail that opens full-size in a dialog
 * when tapped. The applied marker is decided by a BA number, checked against material movements
 * for each row. filter rebuilds the shown list from a snapshot taken in the constructor and then
 * calls notifyDataSetChanged, so the list view calls getCount, getItem and getView again. Selected
 * positions live in a separate map whose setters also trigger a redraw, and closeQuietly closes
 * every image stream after use.
 */
package br.com.torrovex.material;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialSimplesAdapter extends BaseAdapter {

    /**
     * Rows currently shown by this adapter. Filter changes them in place.
     */
    private List<MaterialDAO> list;

    private final LayoutInflater mInflater;

    /**
     * Full copy of the rows given to the constructor; filter reads only from here, so a later
     * search or an empty query can bring back rows an earlier search removed.
     */
    private final ArrayList<MaterialDAO> aList;
    private final Context ctx;
    /**
     * Only positions set to true are stored, since false deletes the key; keys refer to positions
     * in the current shown list and survive filter unchanged.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private final MaxlineDatabase dataBaseSync;

    /**
     * An empty string turns off the applied lookup and hides the marker; any other value is passed
     * with each row's material id to the movement query.
     */
    private final String numeroBA;
    /**
     * Non-empty enables the status icon rules in getView; "Devolver" forces the return icon for
     * statuses not caught by an earlier rule.
     */
    private final String type;


    /**
     * The shown list is the caller's own list object, so filter changes it in place; aList gets a
     * separate copy, and a null results leaves both empty.
     */
    public MaterialSimplesAdapter(Context context, List<MaterialDAO> results, String ba, String tipo) {
        if (results != null) {
            list = results;
            this.aList = new ArrayList<>();
            aList.addAll(results);
        } else {
            list = Collections.emptyList();
            this.aList = new ArrayList<>();
        }
        this.ctx = context;
        mInflater = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
        this.numeroBA = ba;
        this.type = tipo;
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
    }

    /**
     * A position never set reads as false, so toggling selects it once and deselects it the next
     * time.
     */
    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    /**
     * A fresh map is created instead of clearing the old one, so a reference from getSelectedIds
     * keeps the previous selection.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * The map itself is returned; edits through it do not call notifyDataSetChanged.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MaterialDAO getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so they shift for the same material when filter
        // changes the list.
        return position;
    }

    /**
     * Kept as the row's tag so recycled rows reuse these views without looking them up again.
     */
    static class ViewHolder {
        TextView txtCodigo;
        TextView txtDescricao;
        TextView txtGrupo;
        ImageView img;
        ImageView imgEstoque;
        ImageView imgAplicado;
        TextView txtEstoque;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_material_row_02, null);
            holder = new ViewHolder();
            holder.txtCodigo = (TextView) convertView.findViewById(R.id.txtCodigoMat);
            holder.txtDescricao = (TextView) convertView.findViewById(R.id.txtDescricaoMat);
            holder.txtGrupo = (TextView) convertView.findViewById(R.id.txtGrupoMat);
            holder.img = (ImageView) convertView.findViewById(R.id.imgMat);
            holder.imgEstoque = (ImageView) convertView.findViewById(R.id.imgEstoque);
            holder.imgAplicado = (ImageView) convertView.findViewById(R.id.imgAplicado);
            holder.txtEstoque = (TextView) convertView.findViewById(R.id.txtQtd);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A group that is not found, or any other failure in this chain, is shown as "---".
        try{
            holder.txtGrupo.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(list.get(position).getIdMaterialGrupo()).getNome());
        } catch (Exception e) {
            holder.txtGrupo.setText("---");
        }


        int status_1;
        status_1 = 0;
        // Both branches set visibility because a recycled row may still show the marker of the
        // material it held before; a count above zero from the movement query shows the marker.
        if (!numeroBA.equals("")) {

            status_1 = dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicado(list.get(position).getIdMaterial(), numeroBA);

            if(status_1 > 0){
                holder.imgAplicado.setVisibility(View.VISIBLE);
            }else{
                holder.imgAplicado.setVisibility(View.GONE);
            }
        }else{
            holder.imgAplicado.setVisibility(View.GONE);
        }

        String status;

        if (position >= 0) {
            status = list.get(position).getStatus();

            // First match wins: "ESTOQUE" or "Estoque" gives the stock icon, "Aguardando
            // Confirmação" the pending icon, "DEVOLVIDO" or type "Devolver" the return icon,
            // otherwise hidden. Example: status "Aguardando Confirmação" with type "Devolver"
            // shows the pending icon.
            if(!type.isEmpty()){
                if(status.equals("ESTOQUE") || status.equals("Estoque") ){
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_estoque);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                } else if(status.equals("Aguardando Confirmação")){
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_pendente);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                } else if(status.equals("DEVOLVIDO") || type.equals("Devolver")){
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_devolver);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                }else{
                    holder.imgEstoque.setVisibility(View.GONE);
                }
            } else {
                holder.imgEstoque.setVisibility(View.GONE);
            }

            // Applied after the status rules and wins over them, even when type is empty: quantity
            // 0 shows the out-of-stock icon whatever the status.
            if(list.get(position).getQuantidade() == 0.0) {
                Drawable drawable = ctx.getDrawable(R.drawable.ic_material_sem_estoque);
                holder.imgEstoque.setImageDrawable(drawable);
                holder.imgEstoque.setVisibility(View.VISIBLE);
            }
        }

        // The empty-string concatenation converts the numeric quantity to text.
        holder.txtEstoque.setText(""+list.get(position).getQuantidade());

        holder.txtDescricao.setText((list.get(position).getNome()));
        holder.txtCodigo.setText(list.get(position).getCodigoInterno());

        // Abrimos o arquivo como um stream de bytes
        InputStream istr = null;
        Drawable drawable = null;
        // Tries imagens/<internal code> with .jpg, .png, .PNG, then .JPG, since asset names must
        // match exactly in case; the first that opens is shown, and the placeholder is used when
        // all four fail.
        try {

            // Abre a imagem como Drawable
            istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".jpg");
            drawable = Drawable.createFromStream(istr, "");
            // Insere a imagem no ImageView.
            holder.img.setImageDrawable(drawable);
        } catch (Exception e) {
            try {

                // Abre a imagem como Drawable
                istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".png");
                drawable = Drawable.createFromStream(istr, "");
                // Insere a imagem no ImageView.
                holder.img.setImageDrawable(drawable);
            } catch (Exception ex) {
                try {
                    // Abre a imagem como Drawable
                    istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".PNG");
                    drawable = Drawable.createFromStream(istr, "");
                    // Insere a imagem no ImageView.
                    holder.img.setImageDrawable(drawable);
                } catch (Exception ex1) {
                    try {
                        // Abre a imagem como Drawable
                        istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".JPG");
                        drawable = Drawable.createFromStream(istr, "");
                        // Insere a imagem no ImageView.
                        holder.img.setImageDrawable(drawable);
                    } catch (Exception ex2) {
                        holder.img.setImageResource(R.drawable.imagem_indisponivel);
                    }
                }
            }
        }
        // Only the stream from the last successful open is in istr; a null istr, when nothing
        // opened, is skipped.
        closeQuietly(istr);
        holder.img.setClickable(true);
        // Reassigned on each bind so the tap handler reads the position the recycled view now
        // shows.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is untitled with a transparent background so only the image shows;
                // its dismiss listener does nothing.
                final Dialog dialog = new Dialog(ctx);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface arg0) {
                    }
                });

                final ImageView imgDialog = new ImageView(ctx);
                // Same asset search in the order .jpg, .png, .JPG, .PNG, catching only IOException
                // and ending with the unavailable placeholder.
                try{
                    // Abre a imagem como Drawable
                    InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".jpg");
                    Drawable drawable = Drawable.createFromStream(istr, "");
                    // The stream is closed as soon as the drawable has been built from it, before
                    // the image is set.
                    closeQuietly(istr);
                    // Insere a imagem no ImageView.
                    imgDialog.setImageDrawable(drawable);
                } catch (IOException e) {
                    try {
                        // Abre a imagem como Drawable
                        InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".png");
                        Drawable drawable = Drawable.createFromStream(istr, "");
                        closeQuietly(istr);
                        // Insere a imagem no ImageView.
                        imgDialog.setImageDrawable(drawable);
                    } catch (IOException e2) {
                        try {
                            // Abre a imagem como Drawable
                            InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".JPG");
                            Drawable drawable = Drawable.createFromStream(istr, "");
                            closeQuietly(istr);
                            // Insere a imagem no ImageView.
                            imgDialog.setImageDrawable(drawable);
                        } catch (IOException e3) {
                            try {
                                // Abre a imagem como Drawable
                                InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".PNG");
                                Drawable drawable = Drawable.createFromStream(istr, "");
                                closeQuietly(istr);
                                // Insere a imagem no ImageView.
                                imgDialog.setImageDrawable(drawable);
                            } catch (IOException e4) {
                                imgDialog.setImageResource(R.drawable.imagem_indisponivel);
                            }
                        }
                    }
                }
                // Filling the dialog in both directions lets the image take the whole window.
                dialog.addContentView(imgDialog, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                dialog.show();

            }
        });

        return convertView;
    }

    /**
     * Método usado para efetuar o filtro conforme caracteres digitados
     *
     * @param charText texto digitado
     */
    public void filter(String charText) {
        // Query and names are lowercased with the default locale, so "Tubo" matches "TUBO PVC".
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing and refilling from aList means each search starts from the full snapshot, not
        // from the last result.
        list.clear();
        if (charText.length() == 0) {
            // An empty query puts back every material in snapshot order.
            list.addAll(aList);
        } else {
            for (MaterialDAO m : aList) {
                if(!charText.equals("")){
                    // The name is tested first; the group is read from the database only when the
                    // name does not match, one query per such material.
                    if (m.getNome().toLowerCase(Locale.getDefault()).contains(charText)) {
                        list.add(m);
                    }else {
                        // A missing group leaves the material out, as getView shows "---" for it.
                        try {
                            if(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(m.getIdMaterialGrupo()).getNome().toLowerCase(Locale.getDefault()).contains(charText)) {
                                list.add(m);
                            }
                        } catch (Exception e) {
                            // no group to match
                        }
                    }
                }
            }
        }
        // Redraws with the new rows; selection positions are left unchanged.
        notifyDataSetChanged();
    }

    /**
     * Does nothing for a null stream and swallows an IOException from close, so callers can use it
     * where nothing may have opened.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) return;
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
