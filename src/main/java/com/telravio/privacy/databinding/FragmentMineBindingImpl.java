/*
 * Builds the fragment_mine binding from ten views found by id under the root, then records itself
 * on that root.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_mine once, when the mapper binds its root. */
public class FragmentMineBindingImpl extends FragmentMineBinding {
  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vStatusBar),
        root.findViewById(R.id.tvHistory),
        root.findViewById(R.id.tvMine),
        root.findViewById(R.id.rlContact),
        root.findViewById(R.id.rlFeedback),
        root.findViewById(R.id.rlAbout),
        root.findViewById(R.id.rlUserAgreement),
        root.findViewById(R.id.rlPrivacyAgreement),
        root.findViewById(R.id.tvFillingNumber),
        root.findViewById(R.id.flAd));
    root.setTag(null);
    // setRootTag stores this binding on the root view, so a later binding lookup from that view
    // returns this object.
    setRootTag(root);
  }
}
