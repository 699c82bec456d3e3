package com.renlevik.secureproxyvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlevik.secureproxyvpn.R;

/**
 * Binding for R.layout.layout_page_title, the title bar that other layouts include.
 */
public abstract class LayoutPageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBack;

  @NonNull
  public final TextView tvPageTitle;

  protected LayoutPageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPageBack, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBack = ivPageBack;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * view must be the root of layout_page_title. Binding the same view again returns the binding it
   * already has.
   */
  public static LayoutPageTitleBinding bind(@NonNull View view) {
    return (LayoutPageTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_page_title);
  }
}
