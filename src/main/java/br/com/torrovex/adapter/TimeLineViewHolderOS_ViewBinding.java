/*
 * Sets and clears the seven view fields of a TimeLineViewHolderOS, a class that ButterKnife finds
 * through the holder's class name plus _ViewBinding. The constructor looks up each view by id and
 * casts it; unbind releases all of them and can run only once.
 */
package br.com.torrovex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

/**
 * Provides unobtrusive binding for {@link TimeLineViewHolderOS}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class TimeLineViewHolderOS_ViewBinding implements Unbinder {
  private TimeLineViewHolderOS target;

  public TimeLineViewHolderOS_ViewBinding(TimeLineViewHolderOS target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.text_timeline_date_solicitacao, "field 'mDate'", TextView.class);
    target.mNumeroBA = Utils.findRequiredViewAsType(source, R.id.text_timeline_numero_ba, "field 'mNumeroBA'", TextView.class);
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.time_marker,
        "field 'mTimelineView'", TimelineView.class);
    target.mSolicitacao = Utils.findRequiredViewAsType(source, R.id.text_timeline_solicitacao, "field 'mSolicitacao'",
            TextView.class);
    target.mAprovacao = Utils.findRequiredViewAsType(source, R.id.text_timeline_aprovacao, "field 'mAprovacao'",
            TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.text_timeline_status, "field 'mStatus'",
            TextView.class);
      // The split string literal joins to "field 'cardTimeline'", the name used in the error
      // message.
      target.cardTimeline = Utils.findRequiredViewAsType(source, R.id.timeline_card, "field " +
              "'cardTimeline'",
              CardView.class);
  }

  @Override
  public void unbind() {
    TimeLineViewHolderOS target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the card's views.
    target.mDate = null;
    target.mNumeroBA = null;
    target.mTimelineView = null;
    target.mSolicitacao = null;
    target.mAprovacao = null;
    target.mStatus = null;
    target.cardTimeline = null;
  }
}
