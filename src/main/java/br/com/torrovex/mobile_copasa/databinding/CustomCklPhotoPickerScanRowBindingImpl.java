/*
 * Connects the views of an inflated photo picker scan row to the fields of
 * CustomCklPhotoPickerScanRowBinding. mapBindings builds a seven-slot array from the id table. The
 * private constructor casts slots 1 to 6 into the superclass fields in its parameter order and
 * keeps slot 0 as the root layout. One dirty flag carries the binding state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package br.com.torrovex.mobile_copasa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.torrovex.mobile_copasa.R;

public class CustomCklPhotoPickerScanRowBindingImpl extends CustomCklPhotoPickerScanRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
    // mapBindings is asked for 7 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.txtLabel, 2);
    sViewsWithIds.put(R.id.txtTexto, 3);
    sViewsWithIds.put(R.id.ImageButton01, 4);
    sViewsWithIds.put(R.id.ImageButton02, 5);
    sViewsWithIds.put(R.id.view1, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CustomCklPhotoPickerScanRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CustomCklPhotoPickerScanRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, the buttons from slots 4 and 5, the label from 2, the text field
    // from 3, and the plain views from 1 and 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flag becomes 0x1 and a rebind is requested, so the row reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so this only zeroes the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
