/*
 * Builds the activity_id_ic binding by finding four views under the inflated root; the layout has
 * no included binding.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_id_ic once, when the mapper binds its root. */
public class ActivityIdIcBindingImpl extends ActivityIdIcBinding {
  public ActivityIdIcBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ivBack),
        root.findViewById(R.id.ivIdCard),
        root.findViewById(R.id.llId),
        root.findViewById(R.id.llIc));
    // Runs once the super call has finished all four lookups, and then the root goes to
    // setRootTag.
    root.setTag(null);
    setRootTag(root);
  }
}
