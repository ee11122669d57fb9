/*
 * Feeds a ListView with material rows, one per entry of the shown list. Each row shows the
 * material's code, name, group name and quantity, an asset thumbnail that opens full-size in a
 * dialog when tapped, and two marker icons: one for whether the material is already recorded
 * against the current activity, one for its stock status. The constructor keeps two lists, the
 * shown one and a full snapshot; filter rebuilds the shown list from the snapshot and then calls
 * notifyDataSetChanged, which makes the list view call getCount, getItem and getView again.
 * Selection is tracked apart by row position, and each change to it also triggers a redraw.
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

public class MaterialSimples4Adapter extends BaseAdapter {

    /**
     * These are the rows this adapter shows, as currently filtered. Each instance has its own
     * list.
     */
    private List<MaterialDAO> list;
    /**
     * Full copy of the constructor's rows; filter always rebuilds list from this, so rows hidden
     * by one search come back on the next search or on an empty one.
     */
    private final ArrayList<MaterialDAO> aList;
    private final LayoutInflater mInflater;
    private final Context ctx;
    /**
     * Selected positions; only true entries are stored, because selectView deletes a key instead
     * of storing false, so size() equals the number selected. Keys are positions in the shown
     * list, and filter does not reset them.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private final MaxlineDatabase dataBaseSync;
    /**
     * Only a value above zero turns on the per-row applied lookup; zero or below keeps the applied
     * marker hidden on every row.
     */
    private final int id_atvidade;
    /**
     * When empty, the status icon is hidden unless the quantity is zero; the value "Devolver" also
     * makes the return icon appear for any status not matched by an earlier rule.
     */
    private final String type;

    /**
     * The given list becomes the shown list itself, not a copy, so filter clears and refills the
     * caller's list object while aList keeps a separate copy; a null results leaves both lists
     * empty.
     */
    public MaterialSimples4Adapter(Context context, List<MaterialDAO> results, int atividade, String tipo) {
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
        this.id_atvidade = atividade;
        this.type = tipo;
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
    }

    /**
     * An absent key reads as false, so the first toggle of a position selects it and the second
     * removes it.
     */
    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    /**
     * Replaces the map rather than clearing it, so a map obtained earlier from getSelectedIds
     * keeps its old contents.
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
     * Returns the live map, not a copy; changes made through it do not trigger
     * notifyDataSetChanged.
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
        // The id is the position in the currently filtered list, so the same material can get a
        // different id after filter.
        return position;
    }

    /**
     * Holds the row's child views in the row's tag so a recycled row skips the findViewById
     * lookups.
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

        // Any exception from the lookup chain, such as a group that is not found, shows "---"
        // instead of breaking the row.
        try{
            holder.txtGrupo.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(list.get(position).getIdMaterialGrupo()).getNome());
        } catch (Exception e) {
            holder.txtGrupo.setText("---");
        }

        int status_1;
        status_1 = 0;
        // Every branch sets visibility explicitly because convertView may be a recycled row still
        // showing the previous material's marker; a count above zero from the query marks this
        // material as applied to the activity.
        if (id_atvidade > 0) {

            status_1 = dataBaseSync.getMaterialAplicadoRoom().existsMaterialAplicado(list.get(position).getIdMaterial(), id_atvidade);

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

            // Rules are checked in order: "Estoque" or "ESTOQUE" gives the stock icon, "Aguardando
            // Confirmação" the pending icon, "DEVOLVIDO" or a type of "Devolver" the return icon,
            // anything else hides it. Example: type "Devolver" with status "Estoque" still gets
            // the stock icon, since that test comes first.
            if(!type.isEmpty()){
                if(status.equals("Estoque") || status.equals("ESTOQUE")){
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

            // Runs after the status rules and overrides them, even when type is empty. Example:
            // type "" and quantity 0 show the out-of-stock icon; quantity 0.5 leaves the earlier
            // result in place.
            if(list.get(position).getQuantidade() == 0.0) {
                Drawable drawable = ctx.getDrawable(R.drawable.ic_material_sem_estoque);
                holder.imgEstoque.setImageDrawable(drawable);
                holder.imgEstoque.setVisibility(View.VISIBLE);
            }
        }

        // Concatenating with an empty string turns the numeric quantity into its text form.
        holder.txtEstoque.setText(""+list.get(position).getQuantidade());

        holder.txtDescricao.setText((list.get(position).getNome()));
        holder.txtCodigo.setText(list.get(position).getCodigoInterno());

        // Abrimos o arquivo como um stream de bytes
        InputStream istr = null;
        Drawable drawable = null;
        // Looks for imagens/<internal code> trying .jpg, .png, .PNG and .JPG in that order,
        // because asset names are matched exactly, case included; the first name that opens is
        // shown, and if none opens the unavailable placeholder is set.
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
        // istr holds only the stream from the last successful open; a failure while closing it is
        // ignored because the image is already set.
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
            }
        }
        // A new listener is set on every bind, replacing the previous one, so a recycled view
        // opens the image of the position it now shows.
        holder.img.setClickable(true);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No title and a transparent window background leave only the image visible; the
                // dismiss listener does nothing.
                final Dialog dialog = new Dialog(ctx);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface arg0) {
                    }
                });

                final ImageView imgDialog = new ImageView(ctx);
                // Repeats the asset search in the order .jpg, .png, .JPG, .PNG, catching only
                // IOException; a stream is closed after its drawable is set.
                try{
                    // Abre a imagem como Drawable
                    InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".jpg");
                    Drawable drawable = Drawable.createFromStream(istr, "");
                    // Insere a imagem no ImageView.
                    imgDialog.setImageDrawable(drawable);
                    istr.close();
                } catch (IOException e) {
                    try {
                        // Abre a imagem como Drawable
                        InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".png");
                        Drawable drawable = Drawable.createFromStream(istr, "");
                        // Insere a imagem no ImageView.
                        imgDialog.setImageDrawable(drawable);
                        istr.close();
                    } catch (IOException e2) {
                        try {
                            // Abre a imagem como Drawable
                            InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".JPG");
                            Drawable drawable = Drawable.createFromStream(istr, "");
                            // Insere a imagem no ImageView.
                            imgDialog.setImageDrawable(drawable);
                            istr.close();
                        } catch (IOException e3) {
                            try {
                                // Abre a imagem como Drawable
                                InputStream istr = ctx.getAssets().open("imagens/" + list.get(position).getCodigoInterno() + ".PNG");
                                Drawable drawable = Drawable.createFromStream(istr, "");
                                // Insere a imagem no ImageView.
                                imgDialog.setImageDrawable(drawable);
                                istr.close();
                            } catch (IOException e4) {
                                imgDialog.setImageResource(R.drawable.imagem_indisponivel);
                            }
                        }
                    }
                }
                // MATCH_PARENT in both directions makes the image fill the dialog window.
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
        // Lowercasing both the query and each compared name with the default locale makes the
        // match case-insensitive.
        charText = charText.toLowerCase(Locale.getDefault());
        // Rebuilt from aList every time, so searches do not narrow each other: "tu" followed by
        // "t" searches the full snapshot both times.
        list.clear();
        if (charText.length() == 0) {
            // An empty query restores every row, in snapshot order.
            list.addAll(aList);
        } else {
            for (MaterialDAO m : aList) {
                if(!charText.equals("")){
                    // A name match wins first; only when it fails is the group read from the
                    // database and tested, one query per such material. Example: query "Tubo"
                    // becomes "tubo" and matches the name "TUBO PVC".
                    if (m.getNome().toLowerCase(Locale.getDefault()).contains(charText)) {
                        list.add(m);
                    }else {
                        try {
                            // A NullPointerException, such as from a group that is not found,
                            // leaves the material out; any other exception propagates to the
                            // caller.
                            if(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(m.getIdMaterialGrupo()).getNome().toLowerCase(Locale.getDefault()).contains(charText)) {
                                list.add(m);
                            }
                        } catch (NullPointerException e) {
                        }
                    }
                }
            }
        }
        // Redraws from the rebuilt list; selected positions stay as they were.
        notifyDataSetChanged();
    }
}
