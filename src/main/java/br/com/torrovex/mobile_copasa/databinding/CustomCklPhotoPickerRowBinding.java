/*
 * Gives callers typed access to the two buttons, the image, the label and two plain views of a
 * custom_ckl_photo_picker_row, along with static factories that inflate the layout or attach to
 * one that is already inflated. The inflate overloads without a component argument add
 * DataBindingUtil's default component and forward to their deprecated twins, which pass the layout
 * id to inflateInternal. bind(view) takes the same route through ViewDataBinding.bind and casts
 * the result.
 */
package br.com.torrovex.mobile_copasa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.torrovex.mobile_copasa.R;

/**
 * Binding for the custom_ckl_photo_picker_row layout. The view fields are final and set once in the constructor, so
 * they keep pointing at the views of one inflated row.
 */
public abstract class CustomCklPhotoPickerRowBinding extends ViewDataBinding {
  /**
   * ImageButton01 and ImageButton02 are separate fields; CustomCklPhotoPickerRowBindingImpl fills
   * them from slots 4 and 5 of its bindings array.
   */
  @NonNull
  public final ImageButton ImageButton01;

  @NonNull
  public final ImageButton ImageButton02;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores each view as received; the fields are final, so they cannot be swapped after
   * construction.
   */
  protected CustomCklPhotoPickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ImageButton01, ImageButton ImageButton02, ImageView imageView1, TextView txtLabel, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButton01 = ImageButton01;
    this.ImageButton02 = ImageButton02;
    this.imageView1 = imageView1;
    this.txtLabel = txtLabel;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static CustomCklPhotoPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklPhotoPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only provides layout
    // params for the row's root view.
    return ViewDataBinding.<CustomCklPhotoPickerRowBinding>inflateInternal(inflater, R.layout.custom_ckl_photo_picker_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCklPhotoPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCklPhotoPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view and the layout
    // file's root params are not resolved.
    return ViewDataBinding.<CustomCklPhotoPickerRowBinding>inflateInternal(inflater, R.layout.custom_ckl_photo_picker_row, null, false, component);
  }

  public static CustomCklPhotoPickerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCklPhotoPickerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a custom_ckl_photo_picker_row, and the cast turns the general
    // binding returned for this layout id into this type.
    return (CustomCklPhotoPickerRowBinding)bind(component, view, R.layout.custom_ckl_photo_picker_row);
  }
}
