/*
 * Sets and clears the view fields of a TimeLineViewHolderAtividade; ButterKnife.bind finds this
 * class by the holder's class name plus _ViewBinding and calls its constructor. The constructor
 * looks up each of the ten views by id and casts it to the field's type, and unbind later drops
 * every reference, once only.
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
 * Provides unobtrusive binding for {@link TimeLineViewHolderAtividade}.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class TimeLineViewHolderAtividade_ViewBinding implements Unbinder {
  // The holder being bound; it becomes null after unbind.
  private TimeLineViewHolderAtividade target;

  public TimeLineViewHolderAtividade_ViewBinding(TimeLineViewHolderAtividade target, View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, and the quoted field name appears in that error. Each line
    // sets one field independently, so their order does not matter.
    target.prioridade = Utils.findRequiredViewAsType(source, R.id.tl_prioridade, "field 'prioridade'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tl_data, "field 'mDate'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tl_status, "field 'status'", TextView.class);
    target.servico = Utils.findRequiredViewAsType(source, R.id.tl_servico, "field 'servico'",
         TextView.class);
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.time_marker,
        "field 'mTimelineView'", TimelineView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tl_info, "field 'info'",
        TextView.class);
    target.dtagendamento = Utils.findRequiredViewAsType(source, R.id.tl_dtagendamento, "field 'dtagendamento'",
            TextView.class);
    target.endereco = Utils.findRequiredViewAsType(source, R.id.tl_endereco, "field 'endereco'",
            TextView.class);
      target.cardTimeline = Utils.findRequiredViewAsType(source, R.id.timeline_card, "field 'cardTimeline'",
              CardView.class);

      target.equipe = Utils.findRequiredViewAsType(source, R.id.tl_equipe, "field 'equipe'",
              TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineViewHolderAtividade target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all ten fields set in the constructor stops the holder referencing its views.
    target.prioridade = null;
    target.mDate = null;
    target.status = null;
    target.servico = null;
    target.mTimelineView = null;
    target.info = null;
    target.dtagendamento = null;
    target.endereco = null;
    target.cardTimeline = null;
      target.equipe = null;
  }
}
