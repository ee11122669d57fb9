/*
 * Looks up the views of the message-detail screen by resource ID, either in the activity's window
 * or in a given root view, and stores them in the activity's fields. Required lookups stop with an
 * error if a view is missing, while the confirm-read button and the help button may be absent and
 * are left null. unbind clears every field and the target, so it can be called only once.
 */
package br.com.torrovex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MensagemExibirActivity_ViewBinding implements Unbinder {
  private MensagemExibirActivity target;

  public MensagemExibirActivity_ViewBinding(MensagemExibirActivity target) {
    // Without a root view, the activity's decor view is searched, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MensagemExibirActivity_ViewBinding(MensagemExibirActivity target, View source) {
    this.target = target;

    target.edtNumeroOS = Utils.findRequiredViewAsType(source, R.id.edtNumeroOS, "field 'edtNumeroOS'", TextView.class);
    target.txtDataMensagem = Utils.findRequiredViewAsType(source, R.id.txtDataMensagem, "field 'txtDataMensagem'", TextView.class);
    target.edtServico = Utils.findRequiredViewAsType(source, R.id.edtServico, "field 'edtServico'", EditText.class);
    target.edtRemetente = Utils.findRequiredViewAsType(source, R.id.edtRemetente, "field 'edtRemetente'", EditText.class);
    target.edtConteudo = Utils.findRequiredViewAsType(source, R.id.edtConteudo, "field 'edtConteudo'", EditText.class);
    // Optional because not every layout variant of this screen has a confirm-read button.
    target.btnConfirmaLeitura = Utils.findOptionalViewAsType(source, R.id.btnConfirmaLeitura, "field 'btnConfirmaLeitura'", Button.class);
    target.btnResponder = Utils.findRequiredViewAsType(source, R.id.btnResponder, "field 'btnResponder'", Button.class);
    target.btnAjuda = Utils.findOptionalViewAsType(source, R.id.btnEVRegistros, "field 'btnAjuda'", ImageButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MensagemExibirActivity target = this.target;
    // A second call finds the target already null and fails instead of clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNumeroOS = null;
    target.txtDataMensagem = null;
    target.edtServico = null;
    target.edtRemetente = null;
    target.edtConteudo = null;
    target.btnConfirmaLeitura = null;
    target.btnResponder = null;
    target.btnAjuda = null;
    target.imageView = null;
  }
}
