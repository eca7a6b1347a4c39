/*
 * Builds the activity_using_tutorials_detail binding from an inflated root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_using_tutorials_detail once, when the mapper binds its root. */
public class ActivityUsingTutorialsDetailBindingImpl extends ActivityUsingTutorialsDetailBinding {
  /**
   * The toolbar view goes through IncludeTitleBarBinding.bind while llContent is passed as found,
   * and the super call finishes both lookups before the tag lines run.
   */
  public ActivityUsingTutorialsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.llContent));
    root.setTag(null);
    setRootTag(root);
  }
}
