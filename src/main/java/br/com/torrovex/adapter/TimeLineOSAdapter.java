/*
 * Feeds a RecyclerView timeline of service orders, with one card for each TimeLineModelOS in the
 * list and a marker colour that follows the order's status text. getItemViewType tells the
 * timeline library where the row sits in the list. onCreateViewHolder inflates the card and stores
 * the parent's Context. onBindViewHolder then uses that Context to build the marker and fills the
 * request date, order number, status, approval and service texts.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineModelOS;
import br.com.torrovex.utils.DateTimeUtils;
import br.com.torrovex.utils.VectorDrawableUtils;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class TimeLineOSAdapter extends RecyclerView.Adapter<TimeLineViewHolderOS> {

    /**
     * Backing list, held as the caller passed it; a null list shows as zero rows.
     */
    private final List<TimeLineModelOS> mFeedList;
    private final Orientation mOrientation;
    private final boolean mWithLinePadding;
    /**
     * Set from the parent on each onCreateViewHolder and read by onBindViewHolder, which works
     * because RecyclerView creates a holder before it binds one.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public TimeLineOSAdapter(List<TimeLineModelOS> feedList, Orientation orientation, boolean withLinePadding) {
        mFeedList = feedList;
        mOrientation = orientation;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type depends on the position and the total count, so the holder can draw its
        // connecting line differently for the first, last or only row.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public TimeLineViewHolderOS onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;


        // Every row uses this one layout, whatever orientation or padding flag was given.
        view = mLayoutInflater.inflate(R.layout.item_timeline_line_padding_os, parent, false);

        return new TimeLineViewHolderOS(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolderOS holder, int position) {
        TimeLineModelOS os = mFeedList.get(position);


        // A null status gets the red active marker. Otherwise the tests run in order, so a status
        // containing both Aprovada and SICOM gets orange. An empty string gets the inactive marker
        // in the primary colour, and any other text gets red. Example: "OS SICOM" fails the first
        // test and matches the second, giving green.
        if(os.getStatus() == null){
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker_active), ContextCompat.getColor(mContext, android.R.color.holo_red_dark));
        }else {
            if (os.getStatus().contains("Aprovada")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_active, android.R.color.holo_orange_dark));
            } else if (os.getStatus().contains("SICOM")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_active, android.R.color.holo_green_dark));
            } else if (os.getStatus().equals("")) {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_inactive, R.color.colorPrimary));
            } else {
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker_active), ContextCompat.getColor(mContext, android.R.color.holo_red_dark));
            }
        }


        if (os.getData_solicitacao() != null) {
            // Made visible again because a recycled holder may still be GONE from an earlier row.
            holder.mDate.setVisibility(View.VISIBLE);
            try{
                // The input and output patterns are the same, so this only reformats the date to
                // that pattern; any exception while parsing leaves the date blank.
                holder.mDate.setText(DateTimeUtils.parseDateTime(os.getData_solicitacao(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));

            }catch(Exception e){
                holder.mDate.setText("");
            }

        } else {
            holder.mDate.setVisibility(View.GONE);
        }
        holder.mNumeroBA.setText(os.getNumero_ba());
        holder.mStatus.setText(os.getStatus());


        // A null or empty approval date leaves the line blank. A non-empty one shows the trimmed
        // observation, then " Em ", then the date, as in "obs Em <date>". Observacao must be
        // non-null in that case because trim is called on it.
        if(os.getData_aprovacao() == null){

            holder.mAprovacao.setText("");


        }else if(os.getData_aprovacao() != null && !os.getData_aprovacao().isEmpty()){

            holder.mAprovacao.setText(os.getObservacao().trim() + " Em " + DateTimeUtils.parseDateTime(os.getData_aprovacao(), "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm:ss" ));

        }else{
            holder.mAprovacao.setText("");

        }



        // Service and execution are joined with " - ".
        holder.mSolicitacao.setText(os.getServico() + " - " + os.getExecucao());
    }

    @Override
    public int getItemCount() {
        return (mFeedList != null ? mFeedList.size() : 0);
    }
}
