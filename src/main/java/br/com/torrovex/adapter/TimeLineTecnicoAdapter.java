/*
 * Feeds a RecyclerView timeline of technicians, one card per TimeLineTecnicoModel. Each card shows
 * an ordinal, a status icon chosen from the status code, and texts for team, district,
 * registration, online time, date, status and shift. onCreateViewHolder picks the row layout from
 * the orientation and padding flag and keeps the parent's Context, which onBindViewHolder's click
 * listeners later use to start screens. Tapping the location icon opens the map for that employee;
 * tapping the shift text or the team name opens the employee's activity list. Item ids come from
 * parsing each model's ID as an integer.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.ListaAtividadesTecnicoSup;
import br.com.torrovex.TecnicoMapa;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineTecnicoModel;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

import timber.log.Timber;

public class TimeLineTecnicoAdapter extends RecyclerView.Adapter<TimeLineViewHolderTecnico> implements View.OnClickListener {

    /**
     * Backing list, held as the caller passed it; null gives zero rows.
     */
    private final List<TimeLineTecnicoModel> mFeedList;
    /**
     * Together with the padding flag, this chooses the layout inflated in onCreateViewHolder.
     */
    private final Orientation mOrientation;
    private final boolean mWithLinePadding;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder's click listeners to start
     * activities.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;



    public TimeLineTecnicoAdapter(List<TimeLineTecnicoModel> feedList, Orientation orientation, boolean withLinePadding) {
        mFeedList = feedList;
        mOrientation = orientation;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {

        // The row type depends on the position and the total count, so the marker line can differ
        // for the first, last or only row.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolderTecnico onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on AppCompat loading of vector drawables from resources before the layout is
        // inflated. It is a global setting and is repeated on every holder creation.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;


        // With the padding flag set, both orientations use the same padded layout. Without it,
        // horizontal uses item_timeline_horizontal and vertical uses item_timeline.
        if (mOrientation == Orientation.HORIZONTAL) {
            view = mLayoutInflater.inflate(mWithLinePadding ? R.layout.item_timeline_line_padding_tecnico : R.layout.item_timeline_horizontal, parent, false);
        } else {
            view = mLayoutInflater.inflate(mWithLinePadding ? R.layout.item_timeline_line_padding_tecnico : R.layout.item_timeline, parent, false);
        }

        return new TimeLineViewHolderTecnico(view, viewType);
    }

    @Override
    public void onBindViewHolder(final TimeLineViewHolderTecnico holder, final int position) {
        final TimeLineTecnicoModel timeLineModel = mFeedList.get(position);

        // One-based ordinal: position 0 shows "1 -".
        holder.ordemEquipe.setText((position+1) + " -");
        // The status code is upper-cased and tested with contains in this order, and the first hit
        // wins, so the code must be non-null. Example: "em_exec" becomes "EM_EXEC", fails the
        // OFFLINE through OCIOSO tests and matches EXEC, giving the engineer icon.
        // "GPS_DESLIGADO_OFFLINE" gets the offline wifi icon because OFFLINE is tested first. A
        // code with none of these words gets the info icon.
        if (timeLineModel.getSiglaStatus().toUpperCase().contains("OFFLINE")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_wifi_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_wifi_black_24dp);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("GPS_DESLIGADO")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_location_on_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_location_on_black_24dp);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("ONLINE")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_wifi_black_24dp2);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_wifi_black_24dp2);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("FORA_ESCALA")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_no_red);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_no_red);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("SEMSERV")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_i_laranja);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_i_laranja);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("OCIOSO")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.minus);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.minus);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("EXEC")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.engineer);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.engineer);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("REFEICAO")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_restaurant_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_restaurant_black_24dp);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("EQT_PARALISADA")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_access_time_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_access_time_black_24dp);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("DESLOC")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_directions_car_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_directions_car_black_24dp);
            }
        } else if (timeLineModel.getSiglaStatus().toUpperCase().contains("LOGOUT")) {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_block_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_block_black_24dp);
            }
        } else {
            try {
                holder.ImgStatus.setImageResource(R.drawable.ic_info_outline_black_24dp);
            } catch (Exception e) {
                holder.ImgStatus.setImageResource(R.drawable.ic_info_outline_black_24dp);
            }
        }

        // A null value clears its field so a recycled holder does not keep the previous row's
        // text; team and name are joined by two spaces.
        if (timeLineModel.getEquipe() != null) {
            holder.mEquipe.setText(timeLineModel.getEquipe()+"  "+timeLineModel.getNome());
        } else {
            holder.mEquipe.setText("");
        }
        if (timeLineModel.getDistrito() != null) {
            holder.distrito.setText(timeLineModel.getDistrito());
        } else {
            holder.distrito.setText("");
        }
        // The label prefixes "Matrícula: " and "Online: " are added only when a value exists.
        if (timeLineModel.getMatricula() != null) {
            holder.matricula.setText("Matrícula: " + timeLineModel.getMatricula());
        } else {
            holder.matricula.setText("");
        }
        if (timeLineModel.getOnline() != null) {
            holder.online.setText("Online: " + timeLineModel.getOnline());
        } else {
            holder.online.setText("");
        }
        if (timeLineModel.getmDate() != null) {
            holder.mDate.setText(timeLineModel.getmDate());
        } else {
            holder.mDate.setText("");
        }

        holder.status.setText(timeLineModel.getStatus());

        holder.info.setText("Turno: "+ timeLineModel.getInfo());

        // Listeners are replaced on every bind, and each one captures this row's model and the
        // position it had when bound. The map screen receives the employee id under the key
        // idFunconario, a fixed title, and the one-based position.
        holder.localizacao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TecnicoMapa.class);
                Timber.d(timeLineModel.getmID());
                intent.putExtra("idFunconario",timeLineModel.getmID());
                intent.putExtra("title","Mapa de Equipe");
                intent.putExtra("position", (position + 1));
                mContext.startActivity(intent);
            }
        });

        // The shift text and the team name open the same activity list, keyed by the same employee
        // id.
        holder.info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ListaAtividadesTecnicoSup.class);
                Timber.d(timeLineModel.getmID());
                intent.putExtra("idFunconario",timeLineModel.getmID());
                mContext.startActivity(intent);
            }
        });

        holder.mEquipe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, ListaAtividadesTecnicoSup.class);
                Timber.d(timeLineModel.getmID());
                intent.putExtra("idFunconario",timeLineModel.getmID());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {

        // The model's ID string is parsed as an int and widened to long. A null, non-numeric or
        // out-of-int-range ID makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(mFeedList.get(position).getmID());

    }


    @Override
    public int getItemCount() {


        return (mFeedList != null ? mFeedList.size() : 0);
    }

    @Override
    public void onClick(View view) {

    }


}
