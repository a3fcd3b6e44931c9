/*
 * Finds the RecyclerView by ID in the given view and assigns it to the fragment's field. unbind
 * clears that field and the stored target, and a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class MoodsFragment_ViewBinding implements Unbinder {
  private MoodsFragment target;

  public MoodsFragment_ViewBinding(MoodsFragment target, View source) {
    this.target = target;

    target.rlvHomeMoods = Utils.findRequiredViewAsType(source, R.id.rlvHomeMoods, "field 'rlvHomeMoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeMoods = null;
  }
}
