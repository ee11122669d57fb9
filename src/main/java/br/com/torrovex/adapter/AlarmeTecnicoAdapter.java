/*
 * Lists technicians under an alarm with their matricula, name and team, and tapping a row opens
 * ListaAtividadesTecnicoSup for that technician. It follows the same pattern as the alarm-type
 * list: the constructor copies the given list, getView rebinds a cached ViewHolder on recycled
 * rows, and row data is read from the copy by position.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.torrovex.ListaAtividadesTecnicoSup;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO;

import java.util.ArrayList;

public class AlarmeTecnicoAdapter extends ArrayAdapter<AlarmeTecnicoDAO> {

    private final LayoutInflater mInflater;
    public ArrayList<AlarmeTecnicoDAO> alarmeList;
    Context ct;
    int selected = 0;


    public AlarmeTecnicoAdapter(Context context, int textViewResourceId,
                         ArrayList<AlarmeTecnicoDAO> alarmes) {
        super(context, textViewResourceId, alarmes);

        alarmeList = new ArrayList<AlarmeTecnicoDAO>();
        this.alarmeList.addAll(alarmes);
        mInflater = LayoutInflater.from(context);
        ct = context;
    }

    public ArrayList<AlarmeTecnicoDAO> getList() {
        return this.alarmeList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.linha_alarme_tecnico, null);

            viewHolder = new ViewHolder();
            viewHolder.matricula = (TextView) convertView.findViewById(R.id.txtMatricula);
            viewHolder.nome = (TextView) convertView.findViewById(R.id.txtNome);
            viewHolder.equipe = (TextView) convertView.findViewById(R.id.txtEquipe);
            viewHolder.row = (LinearLayout) convertView.findViewById(R.id.linha);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Data comes from the private copy alarmeList, which getList returns, while the row count
        // comes from the base adapter's list.
        final AlarmeTecnicoDAO alarme = alarmeList.get(position);
        viewHolder.nome.setText(alarme.getNome());
        viewHolder.matricula.setText(alarme.getMatricula());
        viewHolder.equipe.setText(alarme.getEquipe());

        viewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ct, ListaAtividadesTecnicoSup.class);
                // The id is turned into a String by concatenation, so the receiving activity must
                // read it as a string extra under the key "idFunconario", spelled exactly as here.
                intent.putExtra("idFunconario", ""+ alarme.getIdFuncionario() );
                ct.startActivity(intent);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView matricula;
        TextView nome;
        TextView equipe;
        LinearLayout row;
    }

}
