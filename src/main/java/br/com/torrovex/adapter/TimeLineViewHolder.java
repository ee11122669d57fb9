package br.com.torrovex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Holds one message row. It reads the same view ids as the activity rows (tl_data, tl_servico,
 * tl_info, tl_equipe), so every timeline layout that TimeLineAdapter inflates must carry them.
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

        mDate = itemView.findViewById(R.id.tl_data);
        mAtividade = itemView.findViewById(R.id.tl_servico);
        mMessage = itemView.findViewById(R.id.tl_info);
        mRemetente = itemView.findViewById(R.id.tl_equipe);
        mTimelineView = itemView.findViewById(R.id.time_marker);
        cardTimeline = itemView.findViewById(R.id.timeline_card);
        // viewType fixes the marker's line ends for this holder's lifetime.
        mTimelineView.initLine(viewType);
    }
}
