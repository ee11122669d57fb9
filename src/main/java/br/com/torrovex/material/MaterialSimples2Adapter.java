/*
 * Binds material records to list rows, showing each item's group name, quantity, code, a status
 * icon, a mark when the material is already applied to the given activity, and a picture read from
 * the app assets that opens full size in a dialog when tapped. Items come in through setItems,
 * which keeps them as the visible list plus a copy in aList. filter then rebuilds the visible list
 * from that copy by name or group name. Row selection is kept apart as a sparse set of positions,
 * changed through toggleSelection, selectView and removeSelection, and each change redraws the
 * list. Group names and applied counts are read from the synchronous database on every row bind.
 */
package br.com.torrovex.material;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialSimples2Adapter extends BaseAdapter
{
    private final Context ctx;
    /**
     * Rows currently shown; getCount, getItem and getView read it by position, and filter clears
     * and refills it in place.
     */
    private List<MaterialDAO> list;
    private final LayoutInflater mInflater;
    /**
     * Selected positions, holding only true entries; keys are positions in the visible list, so
     * they stay put when filter changes which item sits at a position.
     */
    private SparseBooleanArray mSelectedItemsIds;
    /**
     * Full item set that filter searches; only setItems replaces it.
     */
    private ArrayList<MaterialDAO> aList;
    /**
     * Activity whose applied materials are marked; a value of zero or below hides the applied mark
     * on every row.
     */
    private final int id_atvidade;
    private final MaxlineDatabase dataBaseSync;
    /**
     * Display mode; an empty value hides the status icon, and the value Devolver shows the return
     * icon for any item whose status is neither ESTOQUE nor pending confirmation.
     */
    private final String type;

    /**
     * Starts with no items, so getCount is 0 until setItems is called.
     */
    public MaterialSimples2Adapter(Context context, int atividade, String tipo) 
    {
        aList = new ArrayList<>();
        list = new ArrayList<>();
        ctx = context;
        mInflater = LayoutInflater.from(context);
        mSelectedItemsIds = new SparseBooleanArray();
        id_atvidade = atividade;
        type = tipo;
        dataBaseSync = MaxlineDatabase.getInstanceSync(context);
    }

    public void toggleSelection(int position) 
    {
        // A missing key reads as false, so the first toggle on a position selects it and the next
        // one unselects it.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() 
    {
        // Swaps in a new empty set, so an array handed out earlier by getSelectedIds keeps its old
        // entries.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }
    
    /**
     * A null argument empties both the visible list and the filter source. Otherwise the items
     * replace aList, which filter later rebuilds the visible list from.
     */
    public void setItems(List<MaterialDAO> obj) 
    {
    	if(obj != null)
    	{
	    	// The visible list is the caller's own list object while aList is a separate copy, so
	    	// a later filter changes the list passed in here.
	    	list = obj;
	    	aList = new ArrayList<>(obj);
	    	
	    	//Notify Adapter about the change in Items
	    	notifyDataSetChanged();
    	}
    	else
    	{
    		list = Collections.emptyList();
    		aList = new ArrayList<>();
	    	notifyDataSetChanged();
    	}
    }

    @SuppressLint("NewApi")
    public void selectView(int position, boolean value) 
    {
        // Only selected positions are stored, so the set size is the selected count that
        // getSelectedCount reports.
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);

        notifyDataSetChanged();
    }

    public int getSelectedCount() 
    {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() 
    {
        // Returns the live set, so a caller sees later selectView changes until removeSelection
        // replaces it.
        return mSelectedItemsIds;
    }

    @Override
	public int getCount() 
    {
        return list.size();
    }

    @Override
	public MaterialDAO getItem(int position) 
    {
        return list.get(position);
    }

    @Override
	public long getItemId(int position) 
    {
        // The position doubles as the id, so an item's id changes when filtering moves it.
        return position;
    }

    /**
     * The asset as a Drawable, its stream closed. MaterialSimples3Adapter loads its images with it too.
     */
    static Drawable loadAsset(Context ctx, String name) throws IOException
    {
        InputStream is = ctx.getAssets().open(name);
        try
        {
            return Drawable.createFromStream(is, "");
        }
        finally
        {
            is.close();
        }
    }

    /**
     * Caches a row's child views on the row through setTag so recycled rows skip the findViewById
     * lookups.
     */
    static class ViewHolder
    {
        ImageView img, imgEstoque, imgAplicado;
        TextView txtDescricao, txtCodigo, txtGrupo, txtEstoque;
    }

	@SuppressLint({ "ViewHolder", "InflateParams", "DefaultLocale" })
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // built; otherwise the holder stored in its tag is reused.
        if(convertView == null) 
        {
            convertView = mInflater.inflate(R.layout.custom_material_row_02, null);

            holder = new ViewHolder();
            holder.txtCodigo = convertView.findViewById(R.id.txtCodigoMat);
            holder.txtDescricao = convertView.findViewById(R.id.txtDescricaoMat);
            holder.txtGrupo = convertView.findViewById(R.id.txtGrupoMat);
            holder.img = convertView.findViewById(R.id.imgMat);
            holder.imgEstoque = convertView.findViewById(R.id.imgEstoque);
            holder.imgAplicado = convertView.findViewById(R.id.imgAplicado);
            holder.txtEstoque = convertView.findViewById(R.id.txtQtd);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any failure in the lookup, including a group that is not found (getNome on null), shows
        // three dashes instead.
        try
        {
            holder.txtGrupo.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(list.get(position).getIdMaterialGrupo()).getNome());
        }
        catch(Exception e)
        {
            holder.txtGrupo.setText("---");
        }

        // Every branch sets the mark's visibility, because a recycled row may still show the mark
        // from the item it held before.
        if(id_atvidade > 0)
        {
            int qtd = dataBaseSync.getMaterialAplicadoRoom().existsMaterialAplicado(list.get(position).getIdMaterial(), id_atvidade);

            if(qtd > 0)
            {
                holder.imgAplicado.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.imgAplicado.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.imgAplicado.setVisibility(View.GONE);
        }

        if(position >= 0)
        {
            // Picks one icon in order: ESTOQUE, then pending confirmation, then returned status or
            // Devolver mode; an ESTOQUE item in Devolver mode still gets the stock icon because
            // that test comes first.
            String status = list.get(position).getStatus();
            if(!type.isEmpty())
            {
                if(status.equals("ESTOQUE"))
                {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_estoque);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                }
                else if(status.equals("Aguardando Confirma\u00e7\u00e3o"))
                {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_pendente);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                }
                else if(status.equals("DEVOLVIDO") || type.equals("Devolver"))
                {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    Drawable drawable = ctx.getDrawable(R.drawable.ic_material_devolver);
                    holder.imgEstoque.setImageDrawable(drawable);
                    holder.imgEstoque.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.imgEstoque.setVisibility(View.GONE);
                }
            }
            else
            {
                holder.imgEstoque.setVisibility(View.GONE);
            }
            // Checked after the status icons so a quantity of zero wins: the no-stock icon
            // replaces whatever was set above and shows even when the mode is empty.
            if(list.get(position).getQuantidade() == 0)
            {
                @SuppressLint("UseCompatLoadingForDrawables")
                Drawable drawable = ctx.getDrawable(R.drawable.ic_material_sem_estoque);
                holder.imgEstoque.setImageDrawable(drawable);
                holder.imgEstoque.setVisibility(View.VISIBLE);
            }
        }
        // Joining with an empty string turns the quantity into text before it is shown.
        holder.txtEstoque.setText("" + list.get(position).getQuantidade());
        holder.txtDescricao.setText(list.get(position).getNome());
        holder.txtCodigo.setText(list.get(position).getCodigoInterno());
        // Tries imagens/ plus the item code with .jpg, .png, .PNG and .JPG in that order, since
        // asset names match case exactly; the first that opens is shown, and if all four fail the
        // unavailable image is used.
        try
        {
            Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".jpg");
            holder.img.setImageDrawable(drawable);

        }
        catch(Exception e)
        {
            try
            {
                Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".png");
                holder.img.setImageDrawable(drawable);
            }
            catch(Exception e2)
            {
                try
                {
                    Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".PNG");
                    holder.img.setImageDrawable(drawable);
                }
                catch(Exception e3)
                {
                    try
                    {
                        Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".JPG");
                        holder.img.setImageDrawable(drawable);
                    }
                    catch(Exception e4)
                    {
                        holder.img.setImageResource(R.drawable.imagem_indisponivel);
                    }
                }
            }
        }


        // A new listener is attached on each bind, replacing the one left from the row's previous
        // item; it reads the list at this position when clicked.
        holder.img.setClickable(true);
        holder.img.setOnClickListener(new OnClickListener() 
        {
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onClick(View view) 
            {
                // A titleless dialog with a transparent background, so only the image shows; its
                // dismiss listener does nothing.
                final Dialog dialog = new Dialog(ctx);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface arg0) 
                    {
                   
                    }
                });

                // Same lookup as the row, but the uppercase extensions are tried as .JPG then
                // .PNG, and only IOException is caught.
                ImageView img = new ImageView(ctx);
                try
                {
                    Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".jpg");
                    img.setImageDrawable(drawable);
                }
                catch(IOException e5)
                {
                    try
                    {
                        Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".png");
                        img.setImageDrawable(drawable);
                    }
                    catch(IOException e6)
                    {
                        try
                        {
                            Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".JPG");
                            img.setImageDrawable(drawable);
                        }
                        catch(IOException e7)
                        {
                            try
                            {
                                Drawable drawable = loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".PNG");
                                img.setImageDrawable(drawable);
                            }
                            catch(IOException e8)
                            {
                                img.setImageResource(R.drawable.imagem_indisponivel);
                            }
                        }
                    }
                }

                // The image is laid out to fill the dialog's content area.
                dialog.addContentView(img, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                dialog.show();
            }
        });

        return convertView;
    }

    /**
     * Lowercases the query with the default locale and rebuilds the visible list from aList: an
     * empty query restores every item, otherwise an item stays when its name or its group's name
     * contains the query. For example, the query cabo keeps an item named Cabo Flex and also an
     * item of a group named Cabos.
     */
    public void filter(String charText) 
    {
        charText = charText.toLowerCase(Locale.getDefault());
        list.clear();
        if (charText.length() == 0) 
        {
            list.addAll(aList);
        } 
        else 
        {
            for (MaterialDAO wp : aList) 
            {
                if (charText.length() != 0 && wp.getNome().toLowerCase(Locale.getDefault()).contains(charText)) 
                {
                    list.add(wp);
                }
                else if (charText.length() != 0)
                {
                    // The group is read from the database only for items whose name did not match,
                    // one query per such item.
                    MatMaterialGrupoDAO grupo = dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(wp.getIdMaterialGrupo());
                    // An item whose group is not found is left out.
                    if (grupo != null && grupo.getNome().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        list.add(wp);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
