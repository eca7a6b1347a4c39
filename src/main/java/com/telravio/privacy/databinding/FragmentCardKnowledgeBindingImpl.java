/*
 * Builds the fragment_card_knowledge binding from five views found by id under the root, then
 * records itself on that root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_card_knowledge once, when the mapper binds its root. */
public class FragmentCardKnowledgeBindingImpl extends FragmentCardKnowledgeBinding {
  public FragmentCardKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Zero local fields means this layout observes nothing, which matches StaticBinding's empty
    // change handling.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vStatusBar),
        root.findViewById(R.id.llDiffcult),
        root.findViewById(R.id.tvIc),
        root.findViewById(R.id.tvId),
        root.findViewById(R.id.flAd));
    root.setTag(null);
    setRootTag(root);
  }
}
