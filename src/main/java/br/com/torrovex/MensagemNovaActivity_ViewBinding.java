/*
 * Binds MensagemNovaActivity's views into its fields and later clears them through Butter Knife's
 * Unbinder. The required lookups throw when a view is missing, while btnAjuda is allowed to be
 * absent.
 */
package br.com.torrovex;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MensagemNovaActivity_ViewBinding implements Unbinder {
  private MensagemNovaActivity target;

  public MensagemNovaActivity_ViewBinding(MensagemNovaActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public MensagemNovaActivity_ViewBinding(MensagemNovaActivity target, View source) {
    this.target = target;

    target.spnOS = Utils.findRequiredViewAsType(source, R.id.spnOS, "field 'spnOS'", Spinner.class);
    target.edtmsg = Utils.findRequiredViewAsType(source, R.id.edtmsg, "field 'edtmsg'", EditText.class);
    // An optional lookup leaves btnAjuda null when the layout has no btnEVRegistros.
    target.btnAjuda = Utils.findOptionalViewAsType(source, R.id.btnEVRegistros, "field 'btnAjuda'", ImageButton.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    MensagemNovaActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnOS = null;
    target.edtmsg = null;
    target.btnAjuda = null;
    target.tvData = null;
  }
}
