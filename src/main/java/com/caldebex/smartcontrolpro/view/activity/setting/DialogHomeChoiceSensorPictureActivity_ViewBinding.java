/*
 * Binds six required views of a DialogHomeChoiceSensorPictureActivity layout to that activity's
 * onClick handler, and releases them again in unbind. Either constructor wires all six views at
 * once. The one-argument form searches under the activity window's decor view, so the content view
 * must already be set. Each view is kept in a field only so unbind can detach its listener, which
 * drops that listener's reference to the activity.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeChoiceSensorPictureActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DialogHomeChoiceSensorPictureActivity target;

  private View llHomeSensorPicture01View;

  private View llHomeSensorPicture02View;

  private View llHomeSensorPicture03View;

  private View llHomeSensorPicture04View;

  private View llHomeSensorPicture05View;

  private View llHomeSensorPicture06View;

  public DialogHomeChoiceSensorPictureActivity_ViewBinding(DialogHomeChoiceSensorPictureActivity target) {
    // Searching from the decor view lets the six ids sit anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DialogHomeChoiceSensorPictureActivity_ViewBinding(
      final DialogHomeChoiceSensorPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, if the id is
    // absent. A layout missing any of the six views therefore fails at bind time rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture01, "method 'onClick'");
    llHomeSensorPicture01View = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself after
    // handling one, so a quick double tap calls onClick once. All six views forward the clicked
    // view, and onClick tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture02, "method 'onClick'");
    llHomeSensorPicture02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture03, "method 'onClick'");
    llHomeSensorPicture03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture04, "method 'onClick'");
    llHomeSensorPicture04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture05, "method 'onClick'");
    llHomeSensorPicture05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSensorPicture06, "method 'onClick'");
    llHomeSensorPicture06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws instead of touching views that have been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llHomeSensorPicture01View.setOnClickListener(null);
    llHomeSensorPicture01View = null;
    llHomeSensorPicture02View.setOnClickListener(null);
    llHomeSensorPicture02View = null;
    llHomeSensorPicture03View.setOnClickListener(null);
    llHomeSensorPicture03View = null;
    llHomeSensorPicture04View.setOnClickListener(null);
    llHomeSensorPicture04View = null;
    llHomeSensorPicture05View.setOnClickListener(null);
    llHomeSensorPicture05View = null;
    llHomeSensorPicture06View.setOnClickListener(null);
    llHomeSensorPicture06View = null;
  }
}
