/*
 * Builds the activity_using_tutorials binding from an inflated root, binding the included toolbar
 * and finding four views by id.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_using_tutorials once, when the mapper binds its root. */
public class ActivityUsingTutorialsBindingImpl extends ActivityUsingTutorialsBinding {
  /**
   * The arguments follow the parent's parameter order: toolbar, rlTutorials1, rlTutorials2,
   * rlTutorials3, flAd.
   */
  public ActivityUsingTutorialsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.rlTutorials1),
        root.findViewById(R.id.rlTutorials2),
        root.findViewById(R.id.rlTutorials3),
        root.findViewById(R.id.flAd));
    root.setTag(null);
    setRootTag(root);
  }
}
