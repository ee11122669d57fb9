/*
 * Backs a list of kit items. Each row shows a code, description, quantity, group, stock-status
 * icon, an image from the app assets and a selection checkbox. The checkbox follows the item's
 * status: only items in stock can be checked, they start checked, and each bind writes the shown
 * state back into the entry's selecionado flag, so callers read the user's choice from the
 * entries. Boxes the user unchecks are remembered in desmarcados, so that choice survives row
 * recycling and redraws. A separate position-keyed selection set can be toggled and counted, but
 * it does not affect how rows are drawn.
 */
package br.com.torrovex.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class MaterialKitItemSimplesAdapter extends BaseAdapter {
    /**
     * This is the caller's own list object, so the selecionado flags written during binding are
     * visible to the caller.
     */
    private List<MaterialKitItemDAO> list;
    private final LayoutInflater mInflater;
    private final ArrayList<MaterialKitItemDAO> aList;
    private final Context ctx;
    private final MaxlineDatabase dataBaseSync;
    private String type;
    private SparseBooleanArray mSelectedItemsIds;
    /**
     * In-stock entries the user has unchecked, so a rebind keeps them unchecked.
     */
    private final Set<MaterialKitItemDAO> desmarcados = Collections.newSetFromMap(new IdentityHashMap<MaterialKitItemDAO, Boolean>());
    public MaterialKitItemSimplesAdapter(Context context, List<MaterialKitItemDAO> results) {
        if (results != null) {
            list = results;
            aList = new ArrayList<MaterialKitItemDAO>();
            aList.addAll(results);
        } else {
            list = Collections.<MaterialKitItemDAO>emptyList();
            aList = new ArrayList<MaterialKitItemDAO>();
        }
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
    }

    public void toggleSelection(int position) {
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
    public MaterialKitItemDAO getItem(int possition) {
        return list.get(possition);
    }

    @Override
    public long getItemId(int possition) {
        return possition;
    }

    @Override
    public View getView(final int possition, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are inflated and looked up only for a new row. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_material_row_03, null);
            holder = new ViewHolder();
            holder.txtCodigo = (TextView) convertView.findViewById(R.id.txtCodigoMat);
            holder.txtDescricao = (TextView) convertView.findViewById(R.id.txtDescricaoMat);
            holder.imgEstoque = (ImageView) convertView.findViewById(R.id.imgEstoque);
            holder.txtQtdItem = (TextView) convertView.findViewById(R.id.txtQtd);
            holder.txtGrupoMat = (TextView) convertView.findViewById(R.id.txtGrupoMat);
            holder.img = (ImageView) convertView.findViewById(R.id.imgMat);
            holder.chkSelecionado = (CheckBox) convertView.findViewById(R.id.chkSelecionado);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(possition >= 0){
            // The status is read fresh on every bind. Every branch below sets both the icon and
            // the checkbox, so a recycled row never keeps the previous row's state.
            String status = list.get(possition).getStatus();

            if(status != null){
                if(status.equals("MATERIAL_EM_ESTOQUE")){

                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_estoque);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                    // The box is checked unless the user unchecked this exact entry object. The
                    // result is copied into the entry, so its flag matches the screen after every
                    // bind.
                    boolean marcado = !desmarcados.contains(list.get(possition));
                    holder.chkSelecionado.setChecked(marcado);
                    holder.chkSelecionado.setClickable(true);
                    list.get(possition).setSelecionado(marcado);

                }else if(status.equals("MATERIAL_PENDENTE_ESTOQUE")){
                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_pendente);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                    // Pending items cannot be chosen. The box is unchecked and not clickable, and
                    // the entry flag is cleared even if it was set earlier.
                    holder.chkSelecionado.setChecked(false);
                    holder.chkSelecionado.setClickable(false);
                    list.get(possition).setSelecionado(false);

                }else if(status.equals("MATERIAL_SEM_ESTOQUE")){
                    Drawable dwIcon_1 = ctx.getDrawable(R.drawable.ic_material_devolver);
                    holder.imgEstoque.setImageDrawable(dwIcon_1);
                    holder.imgEstoque.setVisibility(View.VISIBLE);

                    holder.chkSelecionado.setChecked(false);
                    holder.chkSelecionado.setClickable(false);
                    list.get(possition).setSelecionado(false);

                } else {
                    // An unknown status hides the icon and, like the null status below, blocks
                    // selection.
                    holder.imgEstoque.setVisibility(View.GONE);

                    holder.chkSelecionado.setChecked(false);
                    holder.chkSelecionado.setClickable(false);
                    list.get(possition).setSelecionado(false);
                }
            }else{
                holder.imgEstoque.setVisibility(View.GONE);

                holder.chkSelecionado.setChecked(false);
                holder.chkSelecionado.setClickable(false);
                list.get(possition).setSelecionado(false);
            }

        }


        // Try each known image extension in the assets folder before falling back
        Drawable d;
        try {
            // For code 12345 the lookup order is imagens/12345.jpg, then .png, .PNG and .JPG. Each
            // attempt that throws moves on to the next spelling, and if all four throw, the
            // built-in unavailable-image drawable is shown.
            d = abrirImagem("imagens/" + list.get(possition).getCodigo_interno_material() + ".jpg");
            holder.img.setImageDrawable(d);
        } catch (Exception e) {
            try {
                d = abrirImagem("imagens/" + list.get(possition).getCodigo_interno_material() + ".png");
                holder.img.setImageDrawable(d);
            } catch (Exception ex) {
                try {
                    d = abrirImagem("imagens/" + list.get(possition).getCodigo_interno_material() + ".PNG");
                    holder.img.setImageDrawable(d);
                } catch (Exception e1) {
                    try {
                        d = abrirImagem("imagens/" + list.get(possition).getCodigo_interno_material() + ".JPG");
                        holder.img.setImageDrawable(d);
                    } catch (Exception e2) {
                        holder.img.setImageResource(R.drawable.imagem_indisponivel);
                    }
                }
            }
        }
        holder.img.setClickable(false);
        // The quantity is turned into text by string concatenation, so it is shown exactly as
        // stored.
        holder.txtQtdItem.setText(list.get(possition).getQuantidade() + "");
        holder.txtDescricao.setText(list.get(possition).getDescricao_material());
        holder.txtCodigo.setText(list.get(possition).getCodigo_interno_material());
        holder.txtGrupoMat.setText(list.get(possition).getDescricao_grupo_material());


        final ViewHolder finalHolder = holder;
        // A new listener is set on every bind, so the captured position always belongs to the row
        // this recycled view currently shows.
        holder.chkSelecionado.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When onClick runs, the CheckBox has already flipped its checked state, so
                // isChecked returns the new value. For items in stock, that value goes into the
                // entry and into desmarcados. Unchecking adds the entry and checking again removes
                // it, so the next bind restores the user's choice.
                if ("MATERIAL_EM_ESTOQUE".equalsIgnoreCase(list.get(possition).getStatus())) {
                    list.get(possition).setSelecionado(finalHolder.chkSelecionado.isChecked());
                    if (finalHolder.chkSelecionado.isChecked())
                        desmarcados.remove(list.get(possition));
                    else
                        desmarcados.add(list.get(possition));
                } else{
                    // For any other status the click is undone: the box is forced unchecked and
                    // made not clickable.
                    finalHolder.chkSelecionado.setChecked(false);
                    finalHolder.chkSelecionado.setClickable(false);
                }
            }
        });

        return convertView;
    }

    /**
     * Opens an asset by its relative path and decodes it. A missing file makes open throw
     * IOException, which sends getView on to the next extension. The stream is closed in finally
     * whether or not decoding succeeds.
     */
    private Drawable abrirImagem(String nome) throws IOException {
        InputStream is = ctx.getAssets().open(nome);
        try {
            return Drawable.createFromStream(is, "");
        } finally {
            is.close();
        }
    }

    static class ViewHolder {
        TextView txtDescricao;
        TextView txtCodigo;
        TextView txtQtdItem;
        TextView txtGrupoMat;
        ImageView imgEstoque;
        ImageView img;
        CheckBox chkSelecionado;

    }

}
