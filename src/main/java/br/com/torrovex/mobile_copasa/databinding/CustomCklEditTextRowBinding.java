/*
 * Gives callers typed access to the label, text field and two plain views of a
 * custom_ckl_edit_text_row, along with static factories that inflate the layout or attach to one
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin hands the layout id to inflateInternal, and
 * bind follows the same two-step path.
 */
package br.com.torrovex.mobile_copasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.torrovex.mobile_copasa.R;

/**
 * Binding for the custom_ckl_edit_text_row layout. The view fields are final and set once in the constructor, so
 * they keep pointing at the views of one inflated row.
 */
public abstract class CustomCklEditTextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final EditText txtTexto;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are received in parameter order and stored unchanged.
   */
  protected CustomCklEditTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel, EditText txtTexto, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
    this.txtTexto = txtTexto;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static CustomCklEditTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklEditTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root; when it is false, root only supplies
    // layout params for the row's root view.
    return ViewDataBinding.<CustomCklEditTextRowBinding>inflateInternal(inflater, R.layout.custom_ckl_edit_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCklEditTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklEditTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root layout params from the layout file are not
    // resolved, and the caller must add the returned root view itself.
    return ViewDataBinding.<CustomCklEditTextRowBinding>inflateInternal(inflater, R.layout.custom_ckl_edit_text_row, null, false, component);
  }

  public static CustomCklEditTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCklEditTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the result is
    // cast; view is expected to be the root of a custom_ckl_edit_text_row.
    return (CustomCklEditTextRowBinding)bind(component, view, R.layout.custom_ckl_edit_text_row);
  }
}
