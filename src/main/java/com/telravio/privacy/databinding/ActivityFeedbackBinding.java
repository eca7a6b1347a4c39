/*
 * Gives activity_feedback typed, final handles: a nested title-bar binding, EditTexts etContent
 * and etContact, and TextViews tvInputCount and btCommit, each set once from the Impl's lookups.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Binding for layout/activity_feedback: the views the code reads through it. */
public abstract class ActivityFeedbackBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final EditText etContent;
  public final TextView tvInputCount;
  public final EditText etContact;
  /**
   * Declared as a TextView, so the view under btCommit must be a TextView or a subclass such as
   * Button.
   */
  public final TextView btCommit;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, EditText etContent, TextView tvInputCount, EditText etContact, TextView btCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etContent = etContent;
    this.tvInputCount = tvInputCount;
    this.etContact = etContact;
    this.btCommit = btCommit;
  }
}
