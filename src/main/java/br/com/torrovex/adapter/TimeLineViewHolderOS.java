/*
 * Holds the views of one service-order timeline card, so TimeLineOSAdapter can set the request
 * date, order number, service, approval and status texts and the marker without looking them up on
 * each bind.
 */
package br.com.torrovex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolderOS extends RecyclerView.ViewHolder {

    @BindView(R.id.text_timeline_date_solicitacao)
    TextView mDate;
    @BindView(R.id.text_timeline_numero_ba)
    TextView mNumeroBA;
    @BindView(R.id.time_marker)
    TimelineView mTimelineView;
    @BindView(R.id.text_timeline_solicitacao)
    TextView mSolicitacao;
    @BindView(R.id.text_timeline_aprovacao)
    TextView mAprovacao;
    @BindView(R.id.text_timeline_status)
    TextView mStatus;
    @BindView(R.id.timeline_card)
    CardView cardTimeline;

    public TimeLineViewHolderOS(View itemView, int viewType) {
        super(itemView);

        // Binding must come before initLine, because the marker view is null until ButterKnife
        // sets it. viewType is the position type from the adapter.
        ButterKnife.bind(this, itemView);
        mTimelineView.initLine(viewType);


    }
}
