/*
 * Holds final handles for activity_webview: a nested toolbar binding and a WebView, stored once by
 * the constructor from views the Impl finds.
 */
package com.telravio.privacy.databinding;

import android.view.View;
import android.webkit.WebView;

/** Binding for layout/activity_webview: the views the code reads through it. */
public abstract class ActivityWebviewBinding extends StaticBinding {
  public final IncludeTitleBarBinding toolbar;
  public final WebView webView;

  /**
   * Both values come from the Impl.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
