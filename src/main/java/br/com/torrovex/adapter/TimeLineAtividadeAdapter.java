/*
 * Binds TimeLineAtividadeModel activities into a timeline RecyclerView, choosing each row's marker
 * icon from the status text and its priority icon from the priority text. The list given to the
 * constructor is kept and changed in place by setmFeedList, which then rebinds every row.
 * onCreateViewHolder captures the Context that onBindViewHolder needs for string resources and
 * drawables, and getItemId turns the model's string ID into the row's numeric id.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineAtividadeModel;
import br.com.torrovex.utils.DateTimeUtils;
import br.com.torrovex.utils.VectorDrawableUtils;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class TimeLineAtividadeAdapter extends RecyclerView.Adapter<TimeLineViewHolderAtividade> {

    /**
     * Final reference to the caller's list; setmFeedList changes its contents but never replaces
     * the object.
     */
    private final List<TimeLineAtividadeModel> mFeedList;
    private Context mContext;
    private final Orientation mOrientation;
    private final boolean mWithLinePadding;
    private LayoutInflater mLayoutInflater;

    public TimeLineAtividadeAdapter(List<TimeLineAtividadeModel> feedList, Orientation orientation, boolean withLinePadding) {
        mFeedList = feedList;
        mOrientation = orientation;
        mWithLinePadding = withLinePadding;
    }

    @Override
    public int getItemViewType(int position) {
        // Position-based type from the timeline library, handed to the holder as viewType so the
        // first and last rows draw their line ends.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    /**
     * A null argument leaves the list as it is; otherwise the contents are replaced inside the
     * same list object, which the code that built the adapter also holds, and every row is
     * rebound.
     */
    public void setmFeedList(List<TimeLineAtividadeModel>atividades){

        if(atividades == null)
            return;

        mFeedList.clear();
        mFeedList.addAll(atividades);

        notifyDataSetChanged();
    }

    @Override
    public TimeLineViewHolderAtividade onCreateViewHolder(ViewGroup parent, int viewType) {

        // Turned on before inflating so vector drawables referenced from the layouts can be loaded
        // through the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;

        // With line padding both orientations use the same activity layout; without it they use
        // the generic horizontal or vertical layout.
        if (mOrientation == Orientation.HORIZONTAL)
            view = mLayoutInflater.inflate(!mWithLinePadding ? R.layout.item_timeline_horizontal : R.layout.item_timeline_line_padding_atividade, parent, false);
        else
            view = mLayoutInflater.inflate(!mWithLinePadding ? R.layout.item_timeline : R.layout.item_timeline_line_padding_atividade, parent, false);

        return new TimeLineViewHolderAtividade(view, viewType);
    }

    @Override
    public void onBindViewHolder(final TimeLineViewHolderAtividade holder, int position) {

        final TimeLineAtividadeModel timeLineAtividadeModel = mFeedList.get(position);

        // Any priority containing "P" gets the information icon; everything else, including an
        // empty string, gets the warning icon.
        if(timeLineAtividadeModel.getPrioridade().contains("P")){
            holder.prioridade.setBackgroundResource(R.drawable.if_information_31216);
        }
        else{
            holder.prioridade.setBackgroundResource(R.drawable.if_warning_31226);
        }

        // The status is upper-cased and tested with contains against string resources, and the
        // first match wins, so branch order matters when one resource text is contained in
        // another; resource texts with lower-case letters can never match. Each branch tries
        // VectorDrawableUtils first and falls back to ContextCompat if that throws.
        if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.RECEBIDA))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.if_docs_01));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.if_docs_01));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.paralisacao)) ||
                timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.paralisada))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.clockos));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.clockos));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.em_deslocamento))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.if_citycons_car));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.if_citycons_car));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.cancelado))) {
            // Cancelled and both not-executed statuses use the same red icon; they differ only in
            // where they sit in the order of tests.
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_no_red));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_no_red));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.nao_exec_sem_visita))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_no_red));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_no_red));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.nao_exec_com_visita))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_no_red));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_no_red));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.material))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_i_laranja));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_i_laranja));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.pendente))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.minus));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.minus));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.em_execu))) {
            // Both execution-related strings map to the engineer icon.
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.engineer));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.engineer));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.em_execucao))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.engineer));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.engineer));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.executado)) || timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.executada))) {
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_check_ok_green));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_check_ok_green));
            }
        }
        else if(timeLineAtividadeModel.getStatus().toUpperCase().contains(mContext.getString(R.string.checklist))) {
            // Shares the orange icon with the material status above.
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_i_laranja));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_i_laranja));
            }
        }
        else{
            // Statuses matching no resource get the same document icon as RECEBIDA.
            try {
                holder.mTimelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.if_docs_01));
            }
            catch (Exception e){
                holder.mTimelineView.setMarker(ContextCompat.getDrawable(mContext, R.drawable.if_docs_01));
            }
        }

        // The date view is always visible; when there is no time to show it gets empty text rather
        // than being hidden.
        holder.mDate.setVisibility(View.VISIBLE);

        if(timeLineAtividadeModel.isConcluida() && timeLineAtividadeModel.getmDateConclusao() != null) {
            if (!timeLineAtividadeModel.getmDateConclusao().isEmpty()){
                // Only the hour and minute of the conclusion timestamp are shown; exactly "00:00"
                // is treated as no time and left blank, so a conclusion at midnight also shows
                // nothing.
                String horaAjustada = DateTimeUtils.parseDateTime(timeLineAtividadeModel.getmDateConclusao(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");

                if(horaAjustada.equals("00:00"))
                    holder.mDate.setText("");
                else
                    holder.mDate.setText(horaAjustada);
            }
            else{
                holder.mDate.setText("");
            }
        }
        else {
            holder.mDate.setText("");
        }

        // The scheduling date is shown as time, day, month name and year only when it is non-null
        // and non-empty; otherwise the view is set to GONE.
        if(timeLineAtividadeModel.getDtagendamento() != null){
            if(!timeLineAtividadeModel.getDtagendamento().isEmpty()) {
                holder.dtagendamento.setVisibility(View.VISIBLE);
                holder.dtagendamento.setText(DateTimeUtils.parseDateTime(timeLineAtividadeModel.getDtagendamento(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm , dd-MMM-yyyy"));
            }
            else{
                holder.dtagendamento.setVisibility(View.GONE);
            }
        }
        else{
            holder.dtagendamento.setVisibility(View.GONE);
        }

        // Only null hides the team; an empty string keeps the view visible with no text.
        if(timeLineAtividadeModel.getEquipe() != null){
                holder.equipe.setVisibility(View.VISIBLE);
                holder.equipe.setText(timeLineAtividadeModel.getEquipe());
        }
        else{
            holder.equipe.setVisibility(View.GONE);
        }

        // These setters run on every bind, so a recycled holder never keeps text from a previous
        // row.
        holder.status.setText(timeLineAtividadeModel.getStatus());
        holder.info.setText(timeLineAtividadeModel.getInfo());
        holder.endereco.setText(timeLineAtividadeModel.getEndereco());
        holder.servico.setText(timeLineAtividadeModel.getServico());

    }

    @Override
    public long getItemId(int position) {
        // The model's string ID is parsed as an int; a non-numeric ID throws NumberFormatException
        // here.
        TimeLineAtividadeModel atv = mFeedList.get(position);
        return Integer.parseInt(atv.getmID());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mFeedList != null ? mFeedList.size() : 0);
    }
}
