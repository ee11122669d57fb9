/*
 * Lists work stoppages with their date, a readable type and a readable reason. getView reads each
 * stoppage from a copy of the constructor list and passes its raw codes through tipo and motivos
 * before display. Rows are recycled through a ViewHolder kept in the view's tag. Both mapping
 * methods are public and return the input unchanged for any code they do not know.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;

import java.util.ArrayList;

public class ParalisacaoAdapter extends ArrayAdapter<ParalisacaoDAO>
{
    private final LayoutInflater mInflater;
    public ArrayList<ParalisacaoDAO> listaParalisacoes;
    Context ct;
    int selected = 0;


    public ParalisacaoAdapter(Context context, int textViewResourceId,
                                       ArrayList<ParalisacaoDAO> paralisacoes) {
        super(context, textViewResourceId, paralisacoes);

        listaParalisacoes = new ArrayList<ParalisacaoDAO>();
        this.listaParalisacoes.addAll(paralisacoes);
        mInflater = LayoutInflater.from(context);
        ct = context;
    }

    public ArrayList<ParalisacaoDAO> getList() {
        return this.listaParalisacoes;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_paralisacao_row, null);

            viewHolder = new ViewHolder();

            viewHolder.txtData = (TextView) convertView.findViewById(R.id.txtData);
            viewHolder.txtTipo = (TextView) convertView.findViewById(R.id.txtTipo);
            viewHolder.txtMotivo = (TextView) convertView.findViewById(R.id.txtMotivo);
            viewHolder.row = (LinearLayout) convertView.findViewById(R.id.row);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Position indexes the private copy, while the base adapter reports the count from its own
        // list, so the two must stay the same length.
        final ParalisacaoDAO paralisacao = listaParalisacoes.get(position);
        viewHolder.txtData.setText(paralisacao.getData());
        viewHolder.txtMotivo.setText(motivos(paralisacao.getMotivo()));
        viewHolder.txtTipo.setText(tipo(paralisacao.getTipo()));
        // The background is reapplied on every bind from the list_selector drawable, so a recycled
        // row gets the same background as a new one.
        viewHolder.row.setBackgroundDrawable(ct.getResources().getDrawable(R.drawable.list_selector));

        return convertView;
    }

    /**
     * Maps a reason code to its Portuguese label with an exact, case-sensitive match. An unknown
     * code comes back unchanged, so "ABS_VEI" gives "Abastecimento do veículo" while "abs_vei"
     * stays "abs_vei". The argument must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public String motivos (String selecionado){
        String motivos ="";
        switch (selecionado){
            case "ABS_VEI":
                motivos = "Abastecimento do veículo";
                break;
            case "OCR_ACI":
                motivos = "Ocorrência de acidente";
                break;
            case "FAL_MAT":
                motivos = "Falta de material";
                break;
            case "AGD_CLI":
                motivos = "Aguardando definições do cliente";
                break;
            case "AGD_INS":
                motivos = "Aguardando instruções";
                break;
            case "AGD_MAT":
                motivos = "Aguardando materiais";
                break;
            case "AGD_VEI":
                motivos = "Aguardando veículo";
                break;
            case "APO_EQP":
                motivos = "Apoio a outra equipe";
                break;
            case "APO_SIS":
                motivos = "Apoio ao sistema no polo";
                break;
            case "PER_DST":
                motivos = "Permanência no distrito";
                break;
            case "REFEICAO":
                motivos = "Refeição";
                break;
            case "BAN_LAV":
                motivos = "Banheiro e lavatório";
                break;
            case "MAN_VEI":
                motivos = "Manutenção de veículo/equipamento";
                break;
            case "COD_MET":
                motivos = "Condições meteorológicas";
                break;
            case "REP_VEI":
                motivos = "Reposição de materiais";
                break;
            case "REU_TRN":
                motivos = "Reunião / Treinamento";
                break;
            default:
                motivos = selecionado;
                break;
        }
        return motivos;
    }

    /**
     * Normalises the stoppage type: the three casings of inicio become "Início" and the three of
     * fim become "Fim". Any other value, such as "INÍCIO" or "Inicio " with a trailing space,
     * passes through unchanged. A null argument throws NullPointerException from the switch.
     */
    public String tipo (String selecionado){
        String motivos ="";
        switch (selecionado){
            case "inicio":
            case "Inicio":
            case "INICIO":
                motivos = "Início";
                break;
            case "fim":
            case "Fim":
            case "FIM":
                motivos = "Fim";
                break;
            default:
                motivos = selecionado;
                break;
        }

        return motivos;
    }

    private class ViewHolder {
        TextView txtData;
        TextView txtTipo;
        TextView txtMotivo;
        LinearLayout row;
    }
}
