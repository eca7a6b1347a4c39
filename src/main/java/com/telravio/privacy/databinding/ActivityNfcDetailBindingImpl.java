/*
 * Builds the activity_nfc_detail binding, binding the included title bar and finding three views
 * by id under the inflated root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_nfc_detail once, when the mapper binds its root. */
public class ActivityNfcDetailBindingImpl extends ActivityNfcDetailBinding {
  /**
   * When an id is missing, findViewById returns null, and that null goes into the field unchecked.
   */
  public ActivityNfcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind(root.findViewById(R.id.titleBar)),
        root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.flAd),
        root.findViewById(R.id.tvAdd));
    root.setTag(null);
    setRootTag(root);
  }
}
