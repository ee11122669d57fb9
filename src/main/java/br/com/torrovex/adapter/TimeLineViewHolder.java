package br.com.torrovex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Holds one message row: date, order, sender and text. Every timeline layout that TimeLineAdapter
 * inflates carries these views.
 */
public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    TextView mDate;
    TextView mAtividade;
    TextView mMessage;
    TextView mRemetente;
    TimelineView mTimelineView;
    CardView cardTimeline;

    public TimeLineViewHolder(View itemView, int viewType) {
        super(itemView);

        mDate = itemView.findViewById(R.id.text_timeline_date);
        mAtividade = itemView.findViewById(R.id.text_timeline_atividade);
        mMessage = itemView.findViewById(R.id.text_timeline_mensagem);
        mRemetente = itemView.findViewById(R.id.text_timeline_remetente);
        mTimelineView = itemView.findViewById(R.id.time_marker);
        cardTimeline = itemView.findViewById(R.id.timeline_card);
        // viewType fixes the marker's line ends for this holder's lifetime.
        mTimelineView.initLine(viewType);
    }
}
