/*
 * Binds material records to list rows the same way as MaterialSimples2Adapter: group name,
 * quantity, code, status icon, applied mark for the given activity, and an asset picture loaded
 * through MaterialSimples2Adapter.loadAsset that opens in a dialog when tapped. Here the items are
 * fixed at construction: results becomes the visible list and a copy becomes aList, which is
 * final. From then on filter is the only call that changes what is shown. Selection is a sparse
 * set of positions changed by toggleSelection, selectView and removeSelection, each followed by a
 * redraw.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialSimples3Adapter extends BaseAdapter 
{
	private final Context ctx;
	/**
	 * Rows currently shown, read by position; filter clears and refills it in place.
	 */
	private List<MaterialDAO> list;
	private final LayoutInflater mInflater;
	/**
	 * Selected positions with only true entries, keyed by visible position and left unchanged by
	 * filter.
	 */
	private SparseBooleanArray mSelectedItemsIds;
	/**
	 * Fixed copy of the constructor items; filter always searches this set, so narrowing and then
	 * widening the query brings every item back.
	 */
	private final ArrayList<MaterialDAO> aList;
	/**
	 * Activity whose applied materials are marked; zero or below hides the mark on every row.
	 */
	private final int id_atvidade;
	private final MaxlineDatabase dataBaseSync;
	private final String type;
	
	/**
	 * A null results gives an empty visible list and empty search set; otherwise the caller's list
	 * object itself becomes the visible list, which filter later clears and refills.
	 */
	public MaterialSimples3Adapter(Context context, List<MaterialDAO> results, int atividade, String tipo) 
	{
		if(results != null)
    	{
	    	list = results;
	    	aList = new ArrayList<>();
	    	aList.addAll(results);
    	}
    	else
    	{
    		list = Collections.emptyList();
    		aList = new ArrayList<>();
    	}
	    ctx = context;
	    mInflater = LayoutInflater.from(context);
	    mSelectedItemsIds = new SparseBooleanArray();
		id_atvidade = atividade;
		type = tipo;
		dataBaseSync = MaxlineDatabase.getInstanceSync(context);
	}
	
	public void toggleSelection(int position) 
	{
	    // A missing key reads as false, so toggling alternates a position between selected and
	    // unselected.
	    selectView(position, !mSelectedItemsIds.get(position));
	}

	public void removeSelection() 
	{
	    // Replaces the set instead of clearing it, so an array from getSelectedIds keeps its old
	    // entries.
	    mSelectedItemsIds = new SparseBooleanArray();
	    notifyDataSetChanged();
	}
	
	@SuppressLint("NewApi") 
	public void selectView(int position, boolean value) 
	{
		// Unselecting deletes the key, so the set size stays equal to the selected count.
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
		// The position is the id, so ids follow the filtered order.
		return position;
	}
	
	@SuppressLint({ "ViewHolder", "InflateParams", "NewApi", "DefaultLocale" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		final ViewHolder holder;
		// Inflates a row and builds its holder only when no recycled row is given; otherwise the
		// holder comes from the tag.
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
		
		// A failed lookup, including a group that is not found, shows three dashes.
		try
		{
			holder.txtGrupo.setText(dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(list.get(position).getIdMaterialGrupo()).getNome());
		}
		catch(Exception e)
		{
			holder.txtGrupo.setText("---");
		}
		
		// Each branch sets the mark's visibility so a recycled row does not keep the mark of its
		// previous item.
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
			// Icon order is ESTOQUE, then pending confirmation, then returned status or Devolver
			// mode; an empty mode hides the icon.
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
			// Runs last so a zero quantity always shows the no-stock icon, overriding the status
			// icon or the hidden state.
			if(list.get(position).getQuantidade() == 0)
			{
				@SuppressLint("UseCompatLoadingForDrawables")
				Drawable drawable = ctx.getDrawable(R.drawable.ic_material_sem_estoque);
				holder.imgEstoque.setImageDrawable(drawable);
				holder.imgEstoque.setVisibility(View.VISIBLE);
			}
		}
		holder.txtEstoque.setText("" + list.get(position).getQuantidade());
		holder.txtDescricao.setText(list.get(position).getNome());
		holder.txtCodigo.setText(list.get(position).getCodigoInterno());
		// Tries the code with .jpg, .png, .PNG, .JPG in turn, falling back to the unavailable
		// image when none opens.
		try
		{
			Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".jpg");
			holder.img.setImageDrawable(drawable);

		}
		catch(Exception e)
		{
			try
			{
				Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".png");
				holder.img.setImageDrawable(drawable);
			}
			catch(Exception e2)
			{
				try
				{
					Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".PNG");
					holder.img.setImageDrawable(drawable);
				}
				catch(Exception e3)
				{
					try
					{
						Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".JPG");
						holder.img.setImageDrawable(drawable);
					}
					catch(Exception e4)
					{
						holder.img.setImageResource(R.drawable.imagem_indisponivel);
					}
				}
			}
		}
		
		
		holder.img.setClickable(true);
	    // Reattached on each bind so the click shows the picture of the item now at this position.
	    holder.img.setOnClickListener(new OnClickListener() 
	    {
	        @SuppressLint("UseCompatLoadingForDrawables")
			public void onClick(View view) 
	        {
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
	        	
	        	ImageView img = new ImageView(ctx);
				// The dialog tries .JPG before .PNG, the reverse of the row, and catches only
				// IOException.
				try
				{
					Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".jpg");
					img.setImageDrawable(drawable);
				}
				catch(IOException e5)
				{
					try
					{
						Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".png");
						img.setImageDrawable(drawable);
					}
					catch(IOException e6)
					{
						try
						{
							Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".JPG");
							img.setImageDrawable(drawable);
						}
						catch(IOException e7)
						{
							try
							{
								Drawable drawable = MaterialSimples2Adapter.loadAsset(ctx, "imagens/" + list.get(position).getCodigoInterno() + ".PNG");
								img.setImageDrawable(drawable);
							}
							catch(IOException e8)
							{
								img.setImageResource(R.drawable.imagem_indisponivel);
							}
						}
					}
				}

	        	dialog.addContentView(img, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	        	dialog.show();
	        }
	    });
		    
	    return convertView;
	}
	
	static class ViewHolder
	{
		ImageView img, imgEstoque, imgAplicado;
		TextView txtDescricao, txtCodigo, txtGrupo, txtEstoque;
	}
	
	/**
	 * Lowercases the query and rebuilds the visible list from aList: empty restores all items,
	 * otherwise items whose name or group name contains the query are kept; for example, tubo
	 * keeps Tubo PVC and any item in a group named Tubos.
	 */
	@SuppressLint("DefaultLocale")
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
					// Queried only when the name did not match; a group that is not found leaves
					// the item out.
					MatMaterialGrupoDAO grupo = dataBaseSync.getMaterialGrupoRoom().getMaterialGrupoById(wp.getIdMaterialGrupo());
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
