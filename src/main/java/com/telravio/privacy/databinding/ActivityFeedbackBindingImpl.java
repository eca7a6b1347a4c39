/*
 * Builds the activity_feedback binding from an inflated root, binding the included toolbar and
 * finding four more views by id.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_feedback once, when the mapper binds its root. */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  /**
   * Each result's type is inferred from its constructor parameter, so an EditText slot whose id
   * names another kind of view throws ClassCastException during construction.
   */
  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.etContent),
        root.findViewById(R.id.tvInputCount),
        root.findViewById(R.id.etContact),
        root.findViewById(R.id.btCommit));
    root.setTag(null);
    setRootTag(root);
  }
}
