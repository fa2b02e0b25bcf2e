/*
 * Creates view bindings for the nine layouts of this module and resolves layout tags and binding
 * ids in both directions. A layout resource id is first mapped to a dense internal id. The view's
 * tag must then match the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId runs the reverse lookup from tag to resource id. collectDependencies lists
 * two further mappers for other modules.
 */
package com.dravevel.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.provider.databinding.ItemCommentBindingImpl;
import com.dravevel.provider.databinding.ItemImageVideoBindingImpl;
import com.dravevel.provider.databinding.ItemLabelDetailsBindingImpl;
import com.dravevel.provider.databinding.ItemListPopupWindowBindingImpl;
import com.dravevel.provider.databinding.ItemPopTagBindingImpl;
import com.dravevel.provider.databinding.LayoutAddFileBindingImpl;
import com.dravevel.provider.databinding.LayoutDialogNoticeBindingImpl;
import com.dravevel.provider.databinding.LayoutMapMyLocationBindingImpl;
import com.dravevel.provider.databinding.ListPopupWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ITEMCOMMENT = 1;
  private static final int LAYOUT_ITEMIMAGEVIDEO = 2;
  private static final int LAYOUT_ITEMLABELDETAILS = 3;
  private static final int LAYOUT_ITEMLISTPOPUPWINDOW = 4;
  private static final int LAYOUT_ITEMPOPTAG = 5;
  private static final int LAYOUT_LAYOUTADDFILE = 6;
  private static final int LAYOUT_LAYOUTDIALOGNOTICE = 7;
  private static final int LAYOUT_LAYOUTMAPMYLOCATION = 8;
  private static final int LAYOUT_LISTPOPUPWINDOW = 9;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_video, LAYOUT_ITEMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_details, LAYOUT_ITEMLABELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_popup_window, LAYOUT_ITEMLISTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_tag, LAYOUT_ITEMPOPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_file, LAYOUT_LAYOUTADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_notice, LAYOUT_LAYOUTDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_my_location, LAYOUT_LAYOUTMAPMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_popup_window, LAYOUT_LISTPOPUPWINDOW);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is unknown here gives 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag fails with RuntimeException, and a tag that does not match the expected
      // string fails with IllegalArgumentException that reports the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMENT: {
          // Each tag string must equal the matching key in InnerLayoutIdLookup, or getLayoutId and
          // this check disagree.
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIDEO: {
          if ("layout/item_image_video_0".equals(tag)) {
            return new ItemImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELDETAILS: {
          if ("layout/item_label_details_0".equals(tag)) {
            return new ItemLabelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPOPUPWINDOW: {
          if ("layout/item_list_popup_window_0".equals(tag)) {
            return new ItemListPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPTAG: {
          if ("layout/item_pop_tag_0".equals(tag)) {
            return new ItemPopTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDFILE: {
          if ("layout/layout_add_file_0".equals(tag)) {
            return new LayoutAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGNOTICE: {
          if ("layout/layout_dialog_notice_0".equals(tag)) {
            return new LayoutDialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPMYLOCATION: {
          if ("layout/layout_map_my_location_0".equals(tag)) {
            return new LayoutMapMyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_my_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPOPUPWINDOW: {
          if ("layout/list_popup_window_0".equals(tag)) {
            return new ListPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_popup_window is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, the multi-view variant checks only that the first view has a tag; every
    // path returns null.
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
    // A null tag is answered with 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id that was never put into sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the data-binding base adapters mapper and the
    // baselib module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class on its first use, so each table is built only when its lookup
   * method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // These pairs repeat the BR constants 0–11 with the same names.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "item");
      sKeys.put(3, "sure");
      sKeys.put(4, "name");
      sKeys.put(5, "label");
      sKeys.put(6, "cancelSubmit");
      sKeys.put(7, "time");
      sKeys.put(8, "sureSubmit");
      sKeys.put(9, "url");
      sKeys.put(10, "content");
      sKeys.put(11, "notice");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Keys are the same tag strings that getDataBinder compares against, each mapped to the
      // layout's R.layout id.
      sKeys.put("layout/item_comment_0", com.dravevel.provider.R.layout.item_comment);
      sKeys.put("layout/item_image_video_0", com.dravevel.provider.R.layout.item_image_video);
      sKeys.put("layout/item_label_details_0", com.dravevel.provider.R.layout.item_label_details);
      sKeys.put("layout/item_list_popup_window_0", com.dravevel.provider.R.layout.item_list_popup_window);
      sKeys.put("layout/item_pop_tag_0", com.dravevel.provider.R.layout.item_pop_tag);
      sKeys.put("layout/layout_add_file_0", com.dravevel.provider.R.layout.layout_add_file);
      sKeys.put("layout/layout_dialog_notice_0", com.dravevel.provider.R.layout.layout_dialog_notice);
      sKeys.put("layout/layout_map_my_location_0", com.dravevel.provider.R.layout.layout_map_my_location);
      sKeys.put("layout/list_popup_window_0", com.dravevel.provider.R.layout.list_popup_window);
    }
  }
}
