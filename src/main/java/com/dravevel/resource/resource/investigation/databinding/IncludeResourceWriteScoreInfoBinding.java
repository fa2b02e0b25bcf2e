/*
 * Declares the score block's views as final fields: nine EditTexts for the item scores, a TextView
 * for the tenth score, the veto TextView, the total and the level, all under the root
 * LinearLayout. The generated subclass passes each view in through the constructor once. The
 * WriteViewModel field is exposed through getVm, while the subclass decides what setVm does.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.model.WriteViewModel;

/**
 * Binding for include_resource_write_score_info: the nine score inputs, the environment score,
 * the veto button, the total and the level. WriteActivity fills and reads the views itself.
 */
public abstract class IncludeResourceWriteScoreInfoBinding extends ViewDataBinding {
  @NonNull public final TextView btnVeto;
  @NonNull public final EditText etScore1;
  @NonNull public final EditText etScore2;
  @NonNull public final EditText etScore3;
  @NonNull public final EditText etScore4;
  @NonNull public final EditText etScore5;
  @NonNull public final EditText etScore6;
  @NonNull public final EditText etScore7;
  @NonNull public final EditText etScore8;
  @NonNull public final EditText etScore9;
  @NonNull public final LinearLayout llScore;
  @NonNull public final TextView tvResourceLevel;
  @NonNull public final TextView tvScore10;
  @NonNull public final TextView tvValueTotal;

  @Bindable
  protected WriteViewModel mVm;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, so the subclass must
   * pick each view from the right bindings slot.
   */
  protected IncludeResourceWriteScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVeto, EditText etScore1, EditText etScore2, EditText etScore3, EditText etScore4,
      EditText etScore5, EditText etScore6, EditText etScore7, EditText etScore8, EditText etScore9,
      LinearLayout llScore, TextView tvResourceLevel, TextView tvScore10, TextView tvValueTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVeto = btnVeto;
    this.etScore1 = etScore1;
    this.etScore2 = etScore2;
    this.etScore3 = etScore3;
    this.etScore4 = etScore4;
    this.etScore5 = etScore5;
    this.etScore6 = etScore6;
    this.etScore7 = etScore7;
    this.etScore8 = etScore8;
    this.etScore9 = etScore9;
    this.llScore = llScore;
    this.tvResourceLevel = tvResourceLevel;
    this.tvScore10 = tvScore10;
    this.tvValueTotal = tvValueTotal;
  }

  public abstract void setVm(@Nullable WriteViewModel vm);

  @Nullable
  public WriteViewModel getVm() {
    return mVm;
  }
}
