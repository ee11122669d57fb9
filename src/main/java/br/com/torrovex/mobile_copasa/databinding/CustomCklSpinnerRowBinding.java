/*
 * Holds typed references to the four views of the custom_ckl_spinner_row layout: a spinner, a
 * label text view and two plain views. The static inflate overloads build a new view tree from
 * that layout, and bind wraps a view that was already inflated. Each overload that takes no
 * component forwards to the one that does, passing DataBindingUtil's default component. The
 * concrete subclass finds the views and supplies the binding cycle.
 */
package br.com.torrovex.mobile_copasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.torrovex.mobile_copasa.R;

public abstract class CustomCklSpinnerRowBinding extends ViewDataBinding {
  /**
   * All four references are final and set once in the constructor, so they stay tied to the tree
   * this binding was made for.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Subclasses pass views already found under _root, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CustomCklSpinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, TextView txtLabel, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.txtLabel = txtLabel;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static CustomCklSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCklSpinnerRowBinding>inflateInternal(inflater, R.layout.custom_ckl_spinner_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCklSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<CustomCklSpinnerRowBinding>inflateInternal(inflater, R.layout.custom_ckl_spinner_row, null, false, component);
  }

  public static CustomCklSpinnerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCklSpinnerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (CustomCklSpinnerRowBinding)bind(component, view, R.layout.custom_ckl_spinner_row);
  }
}
