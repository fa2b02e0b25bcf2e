/*
 * Links each of this module's 44 layouts, by its resource id and by its root view tag, to the
 * binding class that wraps that layout. A static SparseIntArray turns an R.layout id into a small
 * case number from 1 to 44. getDataBinder switches on that number and checks that the root view's
 * tag is the matching "layout/<name>_0" string before it builds the binding, and throws if the tag
 * differs. getLayoutId goes the other way, from tag string to R.layout id, through a lazily built
 * HashMap, and convertBrIdToString turns binding variable ids into names. All tables are filled
 * once in static initializers and only read afterwards, and collectDependencies returns four more
 * mappers that the data binding library can consult alongside this one.
 */
package com.dravevel.resource.resource.investigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityGaoDlocationBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureFirstBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureLoginBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityGestureSettingBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMainBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceDetailsBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceManagerBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySearchBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySubmitBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ComplaintImageviewLayoutBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentMainBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentResourceManagerBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentSaveListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeDetailsBaseInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFileInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeDetailsFillInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeDetailsSafeBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeDetailsScoreBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeNoDataBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsFileInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsLogInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourcceDetailsVerifyInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsBaseInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsFillInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsSafeInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceDetailsScoreInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteBaseInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFileInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteFillInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteSafeInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeResourceWriteScoreInfoBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.IncludeTitleBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemGradeBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemLogListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemMainMenuBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemManagerListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemSaveListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemVerifyListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemWindowListChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups only for layouts listed in its own tables. For any other layout id or
 * tag it returns null or 0 instead of throwing, so a caller holding several mappers can move on to
 * the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * Keeping 0 free lets getDataBinder treat 0 as "not one of this module's layouts" with a
     * single "> 0" test.
     */
    private static final int LAYOUT_ACTIVITYEDITPWD = 1;

    private static final int LAYOUT_ACTIVITYGAODLOCATION = 2;

    private static final int LAYOUT_ACTIVITYGESTUREFIRST = 3;

    private static final int LAYOUT_ACTIVITYGESTURELOGIN = 4;

    private static final int LAYOUT_ACTIVITYGESTURESETTING = 5;

    private static final int LAYOUT_ACTIVITYLOGIN = 6;

    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYRESOURCEDETAILS = 8;

    private static final int LAYOUT_ACTIVITYRESOURCEMANAGER = 9;

    private static final int LAYOUT_ACTIVITYSEARCH = 10;

    private static final int LAYOUT_ACTIVITYSPLASH = 11;

    private static final int LAYOUT_ACTIVITYSUBMIT = 12;

    private static final int LAYOUT_ACTIVITYWRITE = 13;

    /**
     * Numbers follow the alphabetical order of the layout names; activity_* layouts come first,
     * then complaint_imageview_layout. The order matters only in that each number must be unique
     * and stay in step with its put(...) entry and switch case.
     */
    private static final int LAYOUT_COMPLAINTIMAGEVIEWLAYOUT = 14;

    private static final int LAYOUT_FRAGMENTMAIN = 15;

    private static final int LAYOUT_FRAGMENTMINE = 16;

    private static final int LAYOUT_FRAGMENTRESOURCEMANAGER = 17;

    private static final int LAYOUT_FRAGMENTSAVELIST = 18;

    private static final int LAYOUT_INCLUDEDETAILSBASEINFO = 19;

    private static final int LAYOUT_INCLUDEDETAILSFILEINFO = 20;

    private static final int LAYOUT_INCLUDEDETAILSFILLINFO = 21;

    private static final int LAYOUT_INCLUDEDETAILSSAFE = 22;

    private static final int LAYOUT_INCLUDEDETAILSSCORE = 23;

    private static final int LAYOUT_INCLUDENODATA = 24;

    /**
     * Numbers 25–27 (resourcce) and 28–31 (resource) are separate layouts with separate R.layout
     * ids. Their spelling must match the tag literals and R.layout names exactly, because the
     * lookups compare by exact id and string.
     */
    private static final int LAYOUT_INCLUDERESOURCCEDETAILSFILEINFO = 25;

    private static final int LAYOUT_INCLUDERESOURCCEDETAILSLOGINFO = 26;

    private static final int LAYOUT_INCLUDERESOURCCEDETAILSVERIFYINFO = 27;

    private static final int LAYOUT_INCLUDERESOURCEDETAILSBASEINFO = 28;

    private static final int LAYOUT_INCLUDERESOURCEDETAILSFILLINFO = 29;

    private static final int LAYOUT_INCLUDERESOURCEDETAILSSAFEINFO = 30;

    private static final int LAYOUT_INCLUDERESOURCEDETAILSSCOREINFO = 31;

    private static final int LAYOUT_INCLUDERESOURCEWRITEBASEINFO = 32;

    private static final int LAYOUT_INCLUDERESOURCEWRITEFILEINFO = 33;

    private static final int LAYOUT_INCLUDERESOURCEWRITEFILLINFO = 34;

    private static final int LAYOUT_INCLUDERESOURCEWRITESAFEINFO = 35;

    private static final int LAYOUT_INCLUDERESOURCEWRITESCOREINFO = 36;

    private static final int LAYOUT_INCLUDETITLE = 37;

    private static final int LAYOUT_ITEMGRADE = 38;

    private static final int LAYOUT_ITEMLOGLIST = 39;

    private static final int LAYOUT_ITEMMAINMENU = 40;

    private static final int LAYOUT_ITEMMANAGERLIST = 41;

    private static final int LAYOUT_ITEMSAVELIST = 42;

    private static final int LAYOUT_ITEMVERIFYLIST = 43;

    /**
     * 44 is the highest case number and also the number of entries in every table here. Adding a
     * layout means adding a constant, a lookup put, a switch case and an InnerLayoutIdLookup entry
     * together, or one of the lookups will miss it.
     */
    private static final int LAYOUT_ITEMWINDOWLISTCHOOSE = 44;

    /**
     * Keys are R.layout resource ids and values are the local case numbers above. The initial
     * capacity of 44 equals the number of puts in the static block, so filling it does not need to
     * grow the backing arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Runs once when the class is initialised, before any getDataBinder call can read the
        // table. Example: R.layout.activity_main is stored with value 7, so a later
        // get(R.layout.activity_main) returns 7.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd, LAYOUT_ACTIVITYEDITPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gao_dlocation, LAYOUT_ACTIVITYGAODLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_first, LAYOUT_ACTIVITYGESTUREFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_setting, LAYOUT_ACTIVITYGESTURESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_details, LAYOUT_ACTIVITYRESOURCEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_manager, LAYOUT_ACTIVITYRESOURCEMANAGER);
        // Each put uses a distinct R.layout id as its key. If two ids ever collided, the later put
        // would overwrite the earlier one and only the last layout would be dispatched.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit, LAYOUT_ACTIVITYSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write, LAYOUT_ACTIVITYWRITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_imageview_layout, LAYOUT_COMPLAINTIMAGEVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_manager, LAYOUT_FRAGMENTRESOURCEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_list, LAYOUT_FRAGMENTSAVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_base_info, LAYOUT_INCLUDEDETAILSBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_file_info, LAYOUT_INCLUDEDETAILSFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_fill_info, LAYOUT_INCLUDEDETAILSFILLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_safe, LAYOUT_INCLUDEDETAILSSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_score, LAYOUT_INCLUDEDETAILSSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_data, LAYOUT_INCLUDENODATA);
        // Three include_resourcce_* layouts take numbers 25–27, ahead of the include_resource_*
        // group that starts at 28.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resourcce_details_file_info, LAYOUT_INCLUDERESOURCCEDETAILSFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resourcce_details_log_info, LAYOUT_INCLUDERESOURCCEDETAILSLOGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resourcce_details_verify_info, LAYOUT_INCLUDERESOURCCEDETAILSVERIFYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_details_base_info, LAYOUT_INCLUDERESOURCEDETAILSBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_details_fill_info, LAYOUT_INCLUDERESOURCEDETAILSFILLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_details_safe_info, LAYOUT_INCLUDERESOURCEDETAILSSAFEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_details_score_info, LAYOUT_INCLUDERESOURCEDETAILSSCOREINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_write_base_info, LAYOUT_INCLUDERESOURCEWRITEBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_write_file_info, LAYOUT_INCLUDERESOURCEWRITEFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_write_fill_info, LAYOUT_INCLUDERESOURCEWRITEFILLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_write_safe_info, LAYOUT_INCLUDERESOURCEWRITESAFEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_resource_write_score_info, LAYOUT_INCLUDERESOURCEWRITESCOREINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade, LAYOUT_ITEMGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_list, LAYOUT_ITEMMANAGERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_list, LAYOUT_ITEMSAVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_list, LAYOUT_ITEMVERIFYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_window_list_choose, LAYOUT_ITEMWINDOWLISTCHOOSE);
    }

    /**
     * Builds the binding for a layout inflated with a single root view. It returns null for
     * layouts this mapper does not own, and throws if the view's tag is missing or names a
     * different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the resource id into a case number. An unknown id yields 0, which skips the
        // whole block and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids found in the table pass this check, because every stored case number is at
        // least 1.
        if(localizedLayoutId > 0) {
            // The root view's tag carries the layout identity as a string such as
            // "layout/activity_login_0". It is read once here and reused by every case below.
            final Object tag = view.getTag();
            // A null tag is rejected before the switch, so every layout in this module needs a
            // tagged root view. The plain RuntimeException stops inflation instead of returning a
            // binding with nothing behind it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so control never falls through to
            // the next case. Example: layoutId R.layout.item_grade maps to 38. A tag of
            // "layout/item_grade_0" returns an ItemGradeBindingImpl, while
            // "layout/item_log_list_0" throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDITPWD:
                    // equals is called on the string literal, not on the tag. A tag that is not a
                    // String just fails the comparison and reaches the throw, instead of causing a
                    // cast error.
                    if ("layout/activity_edit_pwd_0".equals(tag)) {
                        return new ActivityEditPwdBindingImpl(component, view);
                    }
                    // The message adds the received tag through string concatenation, so whatever
                    // object was found on the view, its toString output shows up in the exception
                    // text.
                    throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYGAODLOCATION:
                    if ("layout/activity_gao_dlocation_0".equals(tag)) {
                        return new ActivityGaoDlocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gao_dlocation is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYGESTUREFIRST:
                    if ("layout/activity_gesture_first_0".equals(tag)) {
                        return new ActivityGestureFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_first is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYGESTURELOGIN:
                    if ("layout/activity_gesture_login_0".equals(tag)) {
                        return new ActivityGestureLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYGESTURESETTING:
                    if ("layout/activity_gesture_setting_0".equals(tag)) {
                        return new ActivityGestureSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_setting is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYRESOURCEDETAILS:
                    if ("layout/activity_resource_details_0".equals(tag)) {
                        return new ActivityResourceDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resource_details is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYRESOURCEMANAGER:
                    if ("layout/activity_resource_manager_0".equals(tag)) {
                        return new ActivityResourceManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resource_manager is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSEARCH:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSUBMIT:
                    if ("layout/activity_submit_0".equals(tag)) {
                        return new ActivitySubmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYWRITE:
                    if ("layout/activity_write_0".equals(tag)) {
                        return new ActivityWriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_write is invalid. Received: " + tag);
                // Same check-then-build pattern as the activity cases. The tag must match exactly,
                // including the "_0" suffix.
                case  LAYOUT_COMPLAINTIMAGEVIEWLAYOUT:
                    if ("layout/complaint_imageview_layout_0".equals(tag)) {
                        return new ComplaintImageviewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for complaint_imageview_layout is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMAIN:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTMINE:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTRESOURCEMANAGER:
                    if ("layout/fragment_resource_manager_0".equals(tag)) {
                        return new FragmentResourceManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_resource_manager is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTSAVELIST:
                    if ("layout/fragment_save_list_0".equals(tag)) {
                        return new FragmentSaveListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_save_list is invalid. Received: " + tag);
                case  LAYOUT_INCLUDEDETAILSBASEINFO:
                    if ("layout/include_details_base_info_0".equals(tag)) {
                        return new IncludeDetailsBaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_details_base_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDEDETAILSFILEINFO:
                    if ("layout/include_details_file_info_0".equals(tag)) {
                        return new IncludeDetailsFileInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_details_file_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDEDETAILSFILLINFO:
                    if ("layout/include_details_fill_info_0".equals(tag)) {
                        return new IncludeDetailsFillInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_details_fill_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDEDETAILSSAFE:
                    if ("layout/include_details_safe_0".equals(tag)) {
                        return new IncludeDetailsSafeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_details_safe is invalid. Received: " + tag);
                case  LAYOUT_INCLUDEDETAILSSCORE:
                    if ("layout/include_details_score_0".equals(tag)) {
                        return new IncludeDetailsScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_details_score is invalid. Received: " + tag);
                case  LAYOUT_INCLUDENODATA:
                    if ("layout/include_no_data_0".equals(tag)) {
                        return new IncludeNoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_no_data is invalid. Received: " + tag);
                // This case and the two after it accept only the "resourcce" tag strings. A view
                // tagged with the "resource" spelling of the same suffix lands in a different
                // case, or throws here.
                case  LAYOUT_INCLUDERESOURCCEDETAILSFILEINFO:
                    if ("layout/include_resourcce_details_file_info_0".equals(tag)) {
                        return new IncludeResourcceDetailsFileInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resourcce_details_file_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCCEDETAILSLOGINFO:
                    if ("layout/include_resourcce_details_log_info_0".equals(tag)) {
                        return new IncludeResourcceDetailsLogInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resourcce_details_log_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCCEDETAILSVERIFYINFO:
                    if ("layout/include_resourcce_details_verify_info_0".equals(tag)) {
                        return new IncludeResourcceDetailsVerifyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resourcce_details_verify_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEDETAILSBASEINFO:
                    if ("layout/include_resource_details_base_info_0".equals(tag)) {
                        return new IncludeResourceDetailsBaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_details_base_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEDETAILSFILLINFO:
                    if ("layout/include_resource_details_fill_info_0".equals(tag)) {
                        return new IncludeResourceDetailsFillInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_details_fill_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEDETAILSSAFEINFO:
                    if ("layout/include_resource_details_safe_info_0".equals(tag)) {
                        return new IncludeResourceDetailsSafeInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_details_safe_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEDETAILSSCOREINFO:
                    if ("layout/include_resource_details_score_info_0".equals(tag)) {
                        return new IncludeResourceDetailsScoreInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_details_score_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEWRITEBASEINFO:
                    if ("layout/include_resource_write_base_info_0".equals(tag)) {
                        return new IncludeResourceWriteBaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_write_base_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEWRITEFILEINFO:
                    if ("layout/include_resource_write_file_info_0".equals(tag)) {
                        return new IncludeResourceWriteFileInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_write_file_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEWRITEFILLINFO:
                    if ("layout/include_resource_write_fill_info_0".equals(tag)) {
                        return new IncludeResourceWriteFillInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_write_fill_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEWRITESAFEINFO:
                    if ("layout/include_resource_write_safe_info_0".equals(tag)) {
                        return new IncludeResourceWriteSafeInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_write_safe_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDERESOURCEWRITESCOREINFO:
                    if ("layout/include_resource_write_score_info_0".equals(tag)) {
                        return new IncludeResourceWriteScoreInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_resource_write_score_info is invalid. Received: " + tag);
                case  LAYOUT_INCLUDETITLE:
                    if ("layout/include_title_0".equals(tag)) {
                        return new IncludeTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
                // The item_* layouts follow the same rule as the others: one fixed tag, one
                // binding class, anything else throws.
                case  LAYOUT_ITEMGRADE:
                    if ("layout/item_grade_0".equals(tag)) {
                        return new ItemGradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grade is invalid. Received: " + tag);
                case  LAYOUT_ITEMLOGLIST:
                    if ("layout/item_log_list_0".equals(tag)) {
                        return new ItemLogListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMMAINMENU:
                    if ("layout/item_main_menu_0".equals(tag)) {
                        return new ItemMainMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
                case  LAYOUT_ITEMMANAGERLIST:
                    if ("layout/item_manager_list_0".equals(tag)) {
                        return new ItemManagerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_manager_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMSAVELIST:
                    if ("layout/item_save_list_0".equals(tag)) {
                        return new ItemSaveListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_save_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMVERIFYLIST:
                    if ("layout/item_verify_list_0".equals(tag)) {
                        return new ItemVerifyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_verify_list is invalid. Received: " + tag);
                // Last case, number 44. A case number with no matching case would leave the switch
                // and return null.
                case  LAYOUT_ITEMWINDOWLISTCHOOSE:
                    if ("layout/item_window_list_choose_0".equals(tag)) {
                        return new ItemWindowListChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_window_list_choose is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather
        // than throwing leaves the id for other mappers.
        return null;
    }

    /**
     * Variant for layouts inflated into several root views. No case here builds a binding from an
     * array, so after the tag check it returns null for every input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below. A null or empty array returns null at once, without an
        // index or null-reference error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views are not read.
            final Object tag = views[0].getTag();
            // This module's layout ids still need a tag on views[0]. A missing tag throws even
            // though the method goes on to return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view tag string to its R.layout id. It returns 0 when the tag is
     * null or unknown, so callers can test for 0 instead of catching an exception.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, without calling HashMap.get.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup.sKeys here first triggers that holder class's static
        // initialiser. Example: "layout/fragment_mine_0" yields R.layout.fragment_mine, while
        // "layout/fragment_mine_1" is absent and yields null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before auto-unboxing, because unboxing a null Integer would throw
        // NullPointerException. A missing key therefore becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Example: 15 gives "vm", 0
     * gives "_all", and any id outside 0–16, such as 17, gives null because SparseArray.get
     * returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The result is passed through unchanged, so callers receive null for unknown ids rather
        // than an empty string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, with capacity 4 to match the four add calls. Each call also
     * creates new mapper instances, so callers that need the same instances must keep the returned
     * list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper from the androidx data binding library goes first. The list
        // holds exactly the order given by these add calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mappers for the other modules follow, each named by its fully qualified class name.
        // These classes share the simple name DataBinderMapperImpl with this class, so they cannot
        // be imported.
        result.add(new com.dravevel.provider.DataBinderMapperImpl());
        result.add(new dravevel.com.baselib.DataBinderMapperImpl());
        result.add(new dravevel.com.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static holder whose table is filled only when convertBrIdToString first reads sKeys. Java
     * runs a nested class's static initialiser on first use, so the table is never built if that
     * method is never called.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 17 equals the number of entries, whose keys run without gaps from 0 to 16.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // Each key must be unique. A repeated key would replace the earlier name, and
            // convertBrIdToString would then return the later one.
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
            sKeys.put(12, "onClick");
            sKeys.put(13, "view");
            sKeys.put(14, "latLon");
            sKeys.put(15, "vm");
            // The highest key is 16; ids above it have no entry here.
            sKeys.put(16, "state");
        }
    }

    /**
     * Holder for the tag-to-id map used by getLayoutId, built lazily on first access just like
     * InnerBrLookup. Its keys must match the tag literals in getDataBinder character for
     * character, or the two lookups would disagree about which tags are valid.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With initial capacity 44, HashMap rounds the table up to 64 buckets with a resize
         * threshold of 48 at the default 0.75 load factor, so all 44 puts fit without a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Example of the pairing: the key "layout/activity_edit_pwd_0" maps to
            // R.layout.activity_edit_pwd, the same id that case 1 in getDataBinder expects with
            // that exact tag.
            sKeys.put("layout/activity_edit_pwd_0", R.layout.activity_edit_pwd);
            sKeys.put("layout/activity_gao_dlocation_0", R.layout.activity_gao_dlocation);
            sKeys.put("layout/activity_gesture_first_0", R.layout.activity_gesture_first);
            sKeys.put("layout/activity_gesture_login_0", R.layout.activity_gesture_login);
            sKeys.put("layout/activity_gesture_setting_0", R.layout.activity_gesture_setting);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_resource_details_0", R.layout.activity_resource_details);
            sKeys.put("layout/activity_resource_manager_0", R.layout.activity_resource_manager);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_submit_0", R.layout.activity_submit);
            sKeys.put("layout/activity_write_0", R.layout.activity_write);
            sKeys.put("layout/complaint_imageview_layout_0", R.layout.complaint_imageview_layout);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_resource_manager_0", R.layout.fragment_resource_manager);
            sKeys.put("layout/fragment_save_list_0", R.layout.fragment_save_list);
            sKeys.put("layout/include_details_base_info_0", R.layout.include_details_base_info);
            sKeys.put("layout/include_details_file_info_0", R.layout.include_details_file_info);
            sKeys.put("layout/include_details_fill_info_0", R.layout.include_details_fill_info);
            sKeys.put("layout/include_details_safe_0", R.layout.include_details_safe);
            sKeys.put("layout/include_details_score_0", R.layout.include_details_score);
            sKeys.put("layout/include_no_data_0", R.layout.include_no_data);
            // The three "resourcce" tag keys each map to their own R.layout id, separate from the
            // "resource" entries that follow.
            sKeys.put("layout/include_resourcce_details_file_info_0", R.layout.include_resourcce_details_file_info);
            sKeys.put("layout/include_resourcce_details_log_info_0", R.layout.include_resourcce_details_log_info);
            sKeys.put("layout/include_resourcce_details_verify_info_0", R.layout.include_resourcce_details_verify_info);
            sKeys.put("layout/include_resource_details_base_info_0", R.layout.include_resource_details_base_info);
            sKeys.put("layout/include_resource_details_fill_info_0", R.layout.include_resource_details_fill_info);
            sKeys.put("layout/include_resource_details_safe_info_0", R.layout.include_resource_details_safe_info);
            sKeys.put("layout/include_resource_details_score_info_0", R.layout.include_resource_details_score_info);
            sKeys.put("layout/include_resource_write_base_info_0", R.layout.include_resource_write_base_info);
            sKeys.put("layout/include_resource_write_file_info_0", R.layout.include_resource_write_file_info);
            sKeys.put("layout/include_resource_write_fill_info_0", R.layout.include_resource_write_fill_info);
            sKeys.put("layout/include_resource_write_safe_info_0", R.layout.include_resource_write_safe_info);
            sKeys.put("layout/include_resource_write_score_info_0", R.layout.include_resource_write_score_info);
            sKeys.put("layout/include_title_0", R.layout.include_title);
            sKeys.put("layout/item_grade_0", R.layout.item_grade);
            sKeys.put("layout/item_log_list_0", R.layout.item_log_list);
            sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
            sKeys.put("layout/item_manager_list_0", R.layout.item_manager_list);
            sKeys.put("layout/item_save_list_0", R.layout.item_save_list);
            sKeys.put("layout/item_verify_list_0", R.layout.item_verify_list);
            // Last of the 44 entries, mirroring case 44 (item_window_list_choose) in
            // getDataBinder.
            sKeys.put("layout/item_window_list_choose_0", R.layout.item_window_list_choose);
        }
    }
}
