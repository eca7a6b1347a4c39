/*
 * Builds the activity_card_tips_detail binding by finding its three views under the inflated root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/activity_card_tips_detail once, when the mapper binds its root. */
public class ActivityCardTipsDetailBindingImpl extends ActivityCardTipsDetailBinding {
  public ActivityCardTipsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ivBack),
        root.findViewById(R.id.tvTitle),
        root.findViewById(R.id.tvContent));
    // The lookups run inside the super call, which Java requires first, so the tag is cleared only
    // after every field is set.
    root.setTag(null);
    setRootTag(root);
  }
}
