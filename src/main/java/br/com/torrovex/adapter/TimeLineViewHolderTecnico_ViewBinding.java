/*
 * Ties the views of a technician timeline row to the fields of TimeLineViewHolderTecnico. The
 * constructor looks up each view in the row and assigns it to its field. unbind clears those
 * fields and drops the link to the holder, so the holder stops referencing the row's views. Bind
 * once per holder, and unbind at most once.
 */
package br.com.torrovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Provides unobtrusive binding for {@link TimeLineViewHolderTecnico}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class TimeLineViewHolderTecnico_ViewBinding implements Unbinder {
  // Set until unbind runs; null afterwards marks the bindings as cleared.
  private TimeLineViewHolderTecnico target;

  // source is the inflated row whose ids are looked up. The holder stays referenced until unbind.
  public TimeLineViewHolderTecnico_ViewBinding(TimeLineViewHolderTecnico target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type.
    target.distrito = Utils.findRequiredViewAsType(source, R.id.tl_distrito, "field 'distrito'", TextView.class);
    target.matricula = Utils.findRequiredViewAsType(source, R.id.tl_mat, "field 'matricula'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.tl_online, "field 'online'", TextView.class);
    target.mEquipe = Utils.findRequiredViewAsType(source, R.id.tl_equipe, "field 'mEquipe'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tl_data_tec, "field 'mDate'", TextView.class);
    target.ImgStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'ImgStatus'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tl_status, "field 'status'", TextView.class);
    target.localizacao = Utils.findRequiredViewAsType(source, R.id.localizacao, "field 'localizacao'", ImageView.class);
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'mTimelineView'", TimelineView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tl_info, "field 'info'", TextView.class);
    target.cardTimeline = Utils.findRequiredViewAsType(source, R.id.timeline_card, "field 'cardTimeline'", CardView.class);
    target.ordemEquipe = Utils.findRequiredViewAsType(source, R.id.ordem_equipe, "field 'ordemEquipe'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be nulled first and the clearing below
    // still reaches it.
    TimeLineViewHolderTecnico target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null. Holder code that touches these views after unbind gets
    // a NullPointerException.
    target.distrito = null;
    target.matricula = null;
    target.online = null;
    target.mEquipe = null;
    target.mDate = null;
    target.ImgStatus = null;
    target.status = null;
    target.localizacao = null;
    target.mTimelineView = null;
    target.info = null;
    target.cardTimeline = null;
    target.ordemEquipe = null;
  }
}
