// Stand-in for FlycoTabLayout's CommonTabLayout, written for this app: a row of equal tabs (one
// TextView each, icon beside the title as the icon gravity says, inside a LinearLayout that is this
// view's only child); a click selects the tab, swaps the icons and colours and calls the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
  private static final int SELECTED_COLOR = 0xff1e88e5;
  private static final int UNSELECTED_COLOR = 0xff666666;
  private final LinearLayout tabs;
  private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
  private int currentTab;
  private int iconGravity = Gravity.TOP;
  private float textsize = 13;
  private OnTabSelectListener listener;

  public CommonTabLayout(Context context) {
    this(context, null);
  }

  public CommonTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    tabs = new LinearLayout(context);
    addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
    this.tabEntitys = tabEntitys;
    tabs.removeAllViews();
    for (int i = 0; i < tabEntitys.size(); i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setGravity(Gravity.CENTER);
      tab.setText(tabEntitys.get(i).getTabTitle());
      tab.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
      tab.setOnClickListener(v -> {
        if (currentTab != position) {
          setCurrentTab(position);
          if (listener != null) {
            listener.onTabSelect(position);
          }
        } else if (listener != null) {
          listener.onTabReselect(position);
        }
      });
      tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
    updateTabs();
  }

  /** Gravity.LEFT, TOP, RIGHT or BOTTOM: where the icon sits beside the title. */
  public void setIconGravity(int iconGravity) {
    this.iconGravity = iconGravity;
    updateTabs();
  }

  /** Title size in sp. */
  public void setTextsize(float textsize) {
    this.textsize = textsize;
    updateTabs();
  }

  public float getTextsize() {
    return textsize;
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    this.listener = listener;
  }

  public int getCurrentTab() {
    return currentTab;
  }

  public void setCurrentTab(int currentTab) {
    this.currentTab = currentTab;
    updateTabs();
  }

  private void updateTabs() {
    for (int i = 0; i < tabs.getChildCount(); i++) {
      TextView tab = (TextView) tabs.getChildAt(i);
      boolean selected = i == currentTab;
      CustomTabEntity entity = tabEntitys.get(i);
      int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
      Drawable d = icon == 0 ? null : getContext().getDrawable(icon);
      tab.setCompoundDrawablesWithIntrinsicBounds(iconGravity == Gravity.LEFT ? d : null,
          iconGravity == Gravity.TOP ? d : null, iconGravity == Gravity.RIGHT ? d : null,
          iconGravity == Gravity.BOTTOM ? d : null);
      tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
      tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
    }
  }
}
