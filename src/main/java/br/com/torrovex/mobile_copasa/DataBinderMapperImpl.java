/*
 * Connects five checklist row layouts to their binding classes for androidx data binding. A static
 * table turns an R.layout id into a small local code, and getDataBinder switches on that code. It
 * checks the root view's tag before building the matching BindingImpl. getLayoutId maps a tag
 * string back to its layout id, and convertBrIdToString maps a BR id to its variable name.
 * collectDependencies returns the base-adapters mapper so that its layouts are resolved as well.
 */
package br.com.torrovex.mobile_copasa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.torrovex.mobile_copasa.databinding.CustomCklDateRowBindingImpl;
import br.com.torrovex.mobile_copasa.databinding.CustomCklEditTextRowBindingImpl;
import br.com.torrovex.mobile_copasa.databinding.CustomCklPhotoPickerRowBindingImpl;
import br.com.torrovex.mobile_copasa.databinding.CustomCklPhotoPickerScanRowBindingImpl;
import br.com.torrovex.mobile_copasa.databinding.CustomCklSpinnerRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_CUSTOMCKLDATEROW = 1;

  private static final int LAYOUT_CUSTOMCKLEDITTEXTROW = 2;

  private static final int LAYOUT_CUSTOMCKLPHOTOPICKERROW = 3;

  private static final int LAYOUT_CUSTOMCKLPHOTOPICKERSCANROW = 4;

  private static final int LAYOUT_CUSTOMCKLSPINNERROW = 5;

  /**
   * Keys are R.layout ids and values are the local codes above; the initial capacity matches the
   * five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ckl_date_row, LAYOUT_CUSTOMCKLDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ckl_edit_text_row, LAYOUT_CUSTOMCKLEDITTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ckl_photo_picker_row, LAYOUT_CUSTOMCKLPHOTOPICKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ckl_photo_picker_scan_row, LAYOUT_CUSTOMCKLPHOTOPICKERSCANROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ckl_spinner_row, LAYOUT_CUSTOMCKLSPINNERROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout gives 0 and falls through to return null, which leaves it to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound layout's root must carry a tag, so a null tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMCKLDATEROW: {
          // The tag must be exactly the layout name plus "_0"; any other tag on a known layout
          // throws IllegalArgumentException that names the received tag.
          if ("layout/custom_ckl_date_row_0".equals(tag)) {
            return new CustomCklDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ckl_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCKLEDITTEXTROW: {
          if ("layout/custom_ckl_edit_text_row_0".equals(tag)) {
            return new CustomCklEditTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ckl_edit_text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCKLPHOTOPICKERROW: {
          if ("layout/custom_ckl_photo_picker_row_0".equals(tag)) {
            return new CustomCklPhotoPickerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ckl_photo_picker_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCKLPHOTOPICKERSCANROW: {
          if ("layout/custom_ckl_photo_picker_scan_row_0".equals(tag)) {
            return new CustomCklPhotoPickerScanRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ckl_photo_picker_scan_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCKLSPINNERROW: {
          if ("layout/custom_ckl_spinner_row_0".equals(tag)) {
            return new CustomCklSpinnerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ckl_spinner_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tag still returns null here, while a
      // missing tag on the first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the latter because HashMap.get returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency that is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants: id 1 maps back to "ckl".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ckl");
      sKeys.put(2, "textWatcher");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each "_0" tag maps to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/custom_ckl_date_row_0", R.layout.custom_ckl_date_row);
      sKeys.put("layout/custom_ckl_edit_text_row_0", R.layout.custom_ckl_edit_text_row);
      sKeys.put("layout/custom_ckl_photo_picker_row_0", R.layout.custom_ckl_photo_picker_row);
      sKeys.put("layout/custom_ckl_photo_picker_scan_row_0", R.layout.custom_ckl_photo_picker_scan_row);
      sKeys.put("layout/custom_ckl_spinner_row_0", R.layout.custom_ckl_spinner_row);
    }
  }
}
