/*
 * Gives the activity_about layout typed, final handles: the Impl subclass looks each view up and
 * passes it in, and the constructor stores each one once; toolbar is a nested title-bar binding
 * rather than a View.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding for layout/activity_about: the views the code reads through it. */
public abstract class ActivityAboutBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final TextView tvVersion;
  public final TextView tvChannel;
  public final TextView tvName;
  public final RelativeLayout rlUserAgreement;
  public final RelativeLayout rlPrivacyAgreement;

  /**
   * Protected, so only a subclass such as ActivityAboutBindingImpl builds it; a null argument is
   * stored as is.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvVersion, TextView tvChannel, TextView tvName, RelativeLayout rlUserAgreement, RelativeLayout rlPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.rlUserAgreement = rlUserAgreement;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
  }
}
