/*
 * Turns a layout id into its binding class in two steps. The R.layout id is looked up to a small
 * local constant, and then the root view's tag must equal that layout's expected tag before the
 * matching binding is built. getLayoutId runs the same pairing backwards, from tag to layout id.
 */
package dravevel.com.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dravevel.com.widget.databinding.LayoutAddPictureBindingImpl;
import dravevel.com.widget.databinding.LayoutImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the widget module's two bound layouts (AddPictureAdapter's picture slot and add tile).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTADDPICTURE = 1;
  private static final int LAYOUT_LAYOUTIMG = 2;

  /**
   * SparseIntArray.get returns 0 for an id not in the table, so the local constants start at 1 and
   * 0 means the layout isn't one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_picture, LAYOUT_LAYOUTADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img, LAYOUT_LAYOUTIMG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error rather than a miss. A tag that
      // doesn't match throws IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.layout_img maps to 2, and with the root tag "layout/layout_img_0" the
      // call yields a LayoutImgBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTADDPICTURE: {
          if ("layout/layout_add_picture_0".equals(tag)) {
            return new LayoutAddPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMG: {
          if ("layout/layout_img_0".equals(tag)) {
            return new LayoutImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the tag check runs here. For these two layouts the result is null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all". SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is this module's single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_add_picture_0", R.layout.layout_add_picture);
      sKeys.put("layout/layout_img_0", R.layout.layout_img);
    }
  }
}
