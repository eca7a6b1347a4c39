/*
 * Builds the fragment_card_manager binding by looking up its eighteen views by id under one root
 * and passing them to FragmentCardManagerBinding in its constructor's order.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.hkfynfc.transit.R;

/** Finds the views of layout/fragment_card_manager once, when the mapper binds its root. */
public class FragmentCardManagerBindingImpl extends FragmentCardManagerBinding {
  public FragmentCardManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // A view id absent from the layout leaves that field null instead of raising an error, while a
    // view of the wrong class throws ClassCastException at this call.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvReads),
        root.findViewById(R.id.nfcEntry),
        root.findViewById(R.id.ad1),
        root.findViewById(R.id.nfcHelp),
        root.findViewById(R.id.ad2),
        root.findViewById(R.id.nfcScan),
        root.findViewById(R.id.ad3),
        root.findViewById(R.id.nfcSettings),
        root.findViewById(R.id.ad4),
        root.findViewById(R.id.nfcRead),
        root.findViewById(R.id.creditCard),
        root.findViewById(R.id.ad5),
        root.findViewById(R.id.bankCard),
        root.findViewById(R.id.ad6),
        root.findViewById(R.id.firstTip),
        root.findViewById(R.id.secondTip),
        root.findViewById(R.id.thirdTip),
        root.findViewById(R.id.flAd));
    root.setTag(null);
    setRootTag(root);
  }
}
