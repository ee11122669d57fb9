/*
 * Holds the views of one activity timeline card: the date, service, info, scheduling date,
 * address, team, status and priority views, the card and the timeline marker. The adapter can then
 * set them directly without looking them up on each bind.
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

public class TimeLineViewHolderAtividade extends RecyclerView.ViewHolder {

    @BindView(R.id.tl_data)
    TextView mDate;
    @BindView(R.id.tl_servico)
    TextView servico;
    @BindView(R.id.time_marker)
    TimelineView mTimelineView;
    @BindView(R.id.tl_info)
    TextView info;
    @BindView(R.id.tl_dtagendamento)
    TextView dtagendamento;
    @BindView(R.id.tl_endereco)
    TextView endereco;
    @BindView(R.id.timeline_card)
    CardView cardTimeline;
    @BindView(R.id.tl_equipe)
    TextView equipe;


    @BindView(R.id.tl_status)
    TextView status;

    @BindView(R.id.tl_prioridade)
    ImageView prioridade;


    public TimeLineViewHolderAtividade(View itemView, int viewType) {
        super(itemView);

        // ButterKnife fills the annotated fields from itemView. This must run before initLine,
        // because mTimelineView is null until it is bound; initLine uses the row type from the
        // adapter.
        ButterKnife.bind(this, itemView);
        mTimelineView.initLine(viewType);


    }
}
