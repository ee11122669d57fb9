/*
 * Holds the views of one technician timeline card, which TimeLineTecnicoAdapter fills and wires to
 * clicks. They are text fields for district, registration, online time, team, date, status, shift
 * and ordinal, images for status and location, the card, and the marker.
 */
package br.com.torrovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolderTecnico extends RecyclerView.ViewHolder {

    @BindView(R.id.tl_distrito)
    TextView distrito;
    @BindView(R.id.tl_mat)
    TextView matricula;
    @BindView(R.id.tl_online)
    TextView online;
    @BindView(R.id.tl_equipe)
    TextView mEquipe;
    @BindView(R.id.tl_data_tec)
    TextView mDate;
    @BindView(R.id.status)
    ImageView ImgStatus;
    @BindView(R.id.tl_status)
    TextView status;

    @BindView(R.id.localizacao)
    ImageView localizacao;

    @BindView(R.id.time_marker)
    TimelineView mTimelineView;
    @BindView(R.id.tl_info)
    TextView info;
    @BindView(R.id.timeline_card)
    CardView cardTimeline;

    @BindView(R.id.ordem_equipe)
    TextView ordemEquipe;
    public TimeLineViewHolderTecnico(View itemView, int viewType) {
        super(itemView);

        // The fields are null until this bind. initLine then sets the marker's line for the row
        // type given by the adapter's getItemViewType.
        ButterKnife.bind(this, itemView);
        mTimelineView.initLine(viewType);

    }
}
