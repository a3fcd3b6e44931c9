/*
 * Binds FunctionFragment's layout for ButterKnife. The constructor finds the refresh icon and the
 * recycler list in the given root view and stores them in the fragment's fields. unbind clears
 * those fields so the fragment no longer holds the views.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    target.ivHomeFunctionRefresh = Utils.findRequiredViewAsType(source, R.id.ivHomeFunctionRefresh, "field 'ivHomeFunctionRefresh'", ImageView.class);
    target.rlvHomeFunction = Utils.findRequiredViewAsType(source, R.id.rlvHomeFunction, "field 'rlvHomeFunction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeFunctionRefresh = null;
    target.rlvHomeFunction = null;
  }
}
