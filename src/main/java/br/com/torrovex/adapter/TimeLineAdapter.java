/*
 * Shows a list of TimeLineModel messages in a RecyclerView using the timeline library's row view,
 * with the layout picked by orientation and line padding. getItemViewType feeds the library's
 * position type into onCreateViewHolder, which also captures the Context that onBindViewHolder
 * later uses for the marker drawable and for opening MensagemExibirActivity when a card is tapped.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.MensagemExibirActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineModel;
import br.com.torrovex.utils.DateTimeUtils;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    private final List<TimeLineModel> mFeedList;
    private Context mContext;
    private final Orientation mOrientation;
    private final boolean mWithLinePadding;
    private LayoutInflater mLayoutInflater;

    public TimeLineAdapter(List<TimeLineModel> feedList, Orientation orientation, boolean withLinePadding) {
        mFeedList = feedList;
        mOrientation = orientation;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is derived from the position and total count, so the holder can tell first,
        // last and middle rows apart when drawing the line ends.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The Context comes from the parent because the constructor gets none; binding relies on
        // this, and RecyclerView always creates a holder before binding it.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (mOrientation == Orientation.HORIZONTAL)
            view = mLayoutInflater.inflate(!mWithLinePadding ? R.layout.item_timeline_horizontal : R.layout.item_timeline_horizontal_line_padding, parent, false);
        else
            view = mLayoutInflater.inflate(!mWithLinePadding ? R.layout.item_timeline : R.layout.item_timeline_line_padding, parent, false);

        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final TimeLineViewHolder holder, int position) {
        final TimeLineModel timeLineModel = mFeedList.get(position);

        holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.comment_icon));
        // An empty date hides the date view; otherwise the timestamp is reformatted from
        // yyyy-MM-dd'T'HH:mm:ss.SSS to hour and minute followed by day, month name and year.
        if(!timeLineModel.getDate().isEmpty()){
            holder.mDate.setVisibility(View.VISIBLE);
            holder.mDate.setText(DateTimeUtils.parseDateTime(timeLineModel.getDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "HH:mm, dd MMM yyyy"));
        }
        else{
            holder.mDate.setVisibility(View.GONE);
        }

        holder.mMessage.setText(timeLineModel.getMessage());
        holder.mAtividade.setText(timeLineModel.getAtividade());
        holder.mRemetente.setText(timeLineModel.getRemetente());
        holder.cardTimeline.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tapped row's model id and atividade go to the message screen as extras "id"
                // and "atividade".
                Intent i = new Intent(mContext, MensagemExibirActivity.class);
                i.putExtra("id", timeLineModel.getmID());
                i.putExtra("atividade", timeLineModel.getAtividade());
                mContext.startActivity(i);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mFeedList != null ? mFeedList.size() : 0);
    }
}
