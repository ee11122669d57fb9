/*
 * Shows one row per alarm type with its name, a technician count and an icon picked from its
 * sigla, and opens AlarmeTecnicosActivity with the type's id when a row is tapped. The constructor
 * copies the given list into alarmeList, and getView reads row data from that copy by position.
 * Rows are recycled through a ViewHolder kept in each view's tag, so every visible property is set
 * again on each bind.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.AlarmeTecnicosActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO;

import java.util.ArrayList;

public class AlarmeAdapter extends ArrayAdapter<AlarmeTipoDAO> {

    private final LayoutInflater mInflater;
    /**
     * Separate copy of the constructor list; getList hands out this same instance. getView indexes
     * it with positions the base adapter counts from its own list, so the two must stay the same
     * length.
     */
    public ArrayList<AlarmeTipoDAO> alarmeList;
    Context ct;
    int selected = 0;


    public AlarmeAdapter(Context context, int textViewResourceId,
                         ArrayList<AlarmeTipoDAO> alarmes) {
        super(context, textViewResourceId, alarmes);

        alarmeList = new ArrayList<AlarmeTipoDAO>();
        this.alarmeList.addAll(alarmes);
        mInflater = LayoutInflater.from(context);
        ct = context;
    }

    public ArrayList<AlarmeTipoDAO> getList() {
        return this.alarmeList;
    }

    /**
     * A new row inflates linha_alarme once and caches its four child views in a ViewHolder stored
     * as the tag. A recycled convertView skips the inflate and findViewById calls and just rebinds
     * the holder's views to the item at position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.linha_alarme, null);

            viewHolder = new ViewHolder();
            viewHolder.txtDescricao = (TextView) convertView.findViewById(R.id.txtDescricao);
            viewHolder.txtQtd = (TextView) convertView.findViewById(R.id.txtQtdTec);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.row = (LinearLayout) convertView.findViewById(R.id.linha);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final AlarmeTipoDAO alarme = alarmeList.get(position);
        viewHolder.txtDescricao.setText(alarme.getNomeAlarme());
        viewHolder.txtQtd.setText(Html.fromHtml("<span style=\"color:#505050\">"+alarme.getQtdeTenico()+"</span> "));
        // Visibility is restored on every bind because a recycled row may still be GONE from an
        // earlier item that had no matching sigla; without this, icons would vanish as rows
        // scroll.
        viewHolder.icon.setVisibility(View.VISIBLE);

        // Exact, case-sensitive match on the sigla picks the icon, and some siglas share one
        // drawable: TEC_PONTO_ALMOCO_EST and TEC_ALMOCO_CURTO reuse ic_tec_s_ponto_int, and
        // TEC_GPS_FORA_PDV reuses ic_tec_gps_fora_cerca. A null or unlisted sigla hides the icon
        // instead, so "EQP_OCIOSA" shows ic_qp_ociosa while "eqp_ociosa" shows none.
        if(alarme.getSigla()!= null){

            if(alarme.getSigla().equals("TEC_S_PONTO_ENTRADA")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_s_ponto_entrada));
            }
            else if(alarme.getSigla().equals("TEC_GPS_DESLIGADO")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_gps_desligado));
            }
            else if(alarme.getSigla().equals("TEC_GPS_OFFLINE")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_gps_offline));
            }
            else if(alarme.getSigla().equals("TMP_REG_PRES_EXE")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tmp_reg_pres_exe));
            }
            else if(alarme.getSigla().equals("TMP_DESLOCAMENTO_EXC")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tmp_deslocamento_exc));
            }
            else if(alarme.getSigla().equals("EQP_PARALISADA")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_eqp_paralisada));
            }
            else if(alarme.getSigla().equals("TEMP_EXEC_EXCED")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_temp_exec_exced));
            }
            else if(alarme.getSigla().equals("EQP_OCIOSA")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_qp_ociosa));
            }
            else if(alarme.getSigla().equals("EQP_SEM_PROG")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_eqp_sem_prog));
            }

            else if(alarme.getSigla().equals("TEC_PONTO_RAIO")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_ponto_raio));
            }
            else if(alarme.getSigla().equals("TEC_S_PONTO_INT")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_s_ponto_int));
            }
            else if(alarme.getSigla().equals("TEC_PONTO_ALMOCO_EST")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_s_ponto_int));
            }
            else if(alarme.getSigla().equals("TEC_ALMOCO_CURTO")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_s_ponto_int));
            }
            else if(alarme.getSigla().equals("TEC_S_PONTO_SAIDA")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_s_ponto_saida));
            }else if(alarme.getSigla().equals("TEC_GPS_FORA_CERCA")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_gps_fora_cerca));
            }
            else if(alarme.getSigla().equals("TEC_GPS_FORA_PDV")){
                viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_tec_gps_fora_cerca));
            }
            else{
                viewHolder.icon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures the final alarme of this call, so a
        // recycled row always opens the alarm type it shows now rather than the one it was first
        // built for.
        viewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(ct, AlarmeTecnicosActivity.class);
                i.putExtra("idAlarmeTipo",alarme.getIdAlarmeTipo());
                ct.startActivity(i);
            }
        });


        return convertView;
    }

    private class ViewHolder {
        TextView txtDescricao;
        TextView txtQtd;
        LinearLayout row;
        ImageView icon;
    }

}
