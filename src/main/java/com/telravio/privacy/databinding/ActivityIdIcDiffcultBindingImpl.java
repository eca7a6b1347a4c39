/*
 * Builds the activity_id_ic_diffcult binding from an inflated root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_id_ic_diffcult once, when the mapper binds its root. */
public class ActivityIdIcDiffcultBindingImpl extends ActivityIdIcDiffcultBinding {
  /**
   * The view found under R.id.toolbar is passed to IncludeTitleBarBinding.bind, and the field
   * receives the resulting binding, not the view.
   */
  public ActivityIdIcDiffcultBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.tvTips),
        root.findViewById(R.id.tvTips2));
    root.setTag(null);
    setRootTag(root);
  }
}
