package com.telravio.privacy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of this app's bindings: its layouts declare no variables and no expressions, so there is
 * never anything to execute or observe.
 */
public abstract class StaticBinding extends ViewDataBinding {
  protected StaticBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * With no variables and no observed fields (every subclass passes localFieldCount 0), each hook
   * reports nothing: setVariable refuses every id by returning false.
   */
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
