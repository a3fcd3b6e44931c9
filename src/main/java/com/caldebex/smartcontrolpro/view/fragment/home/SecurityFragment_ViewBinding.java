/*
 * Binds SecurityFragment to its inflated layout. The constructor looks up seven views by id and
 * stores them in the fragment's own fields. It then finds sixteen clickable views: ivHomeSecurity0
 * through ivHomeSecurity9, C, Ok and the four rl mode rows. Each one's clicks go through a
 * debouncing listener to the fragment's single onClick method. The constructor runs once on the UI
 * thread after the layout exists, and unbind may succeed only once, because a second call throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * gone, which is exactly what unbind's guard tests for.
   */
  private SecurityFragment target;

  /**
   * These sixteen fields exist only so unbind can remove the listener set on each clickable view;
   * the fragment itself gets no reference to these views.
   */
  private View ivHomeSecurity1View;
  private View ivHomeSecurity2View;
  private View ivHomeSecurity3View;
  private View ivHomeSecurity4View;
  private View ivHomeSecurity5View;
  private View ivHomeSecurity6View;
  private View ivHomeSecurity7View;
  private View ivHomeSecurity8View;
  private View ivHomeSecurity9View;
  private View ivHomeSecurity0View;
  private View ivHomeSecurityCView;
  private View ivHomeSecurityOkView;
  private View rlHomeSecurityVacationView;
  private View rlHomeSecurityAwayView;
  private View rlHomeSecurityNightView;
  private View rlHomeSecurityDisarmView;

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing from source or the view
   * is not of the requested class, so a layout lacking any of these ids fails here rather than
   * later with a null field; the quoted string only names the member in that error message.
   */
  @UiThread
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    // Reused for every click binding below; each value is stored into its own field before the
    // variable is overwritten by the next lookup.
    View view;
    target.etHomeSecurity = Utils.findRequiredViewAsType(source, R.id.etHomeSecurity, "field 'etHomeSecurity'", EditText.class);
    target.ivHomeSecurityVacation = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityVacation, "field 'ivHomeSecurityVacation'", ImageView.class);
    target.ivHomeSecurityAway = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityAway, "field 'ivHomeSecurityAway'", ImageView.class);
    target.ivHomeSecurityNight = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityNight, "field 'ivHomeSecurityNight'", ImageView.class);
    target.ivHomeSecurityDisarm = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityDisarm, "field 'ivHomeSecurityDisarm'", ImageView.class);
    target.ivHomeSecurityPanic = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityPanic, "field 'ivHomeSecurityPanic'", ImageView.class);
    target.rlHomeSecurityPanic = Utils.findRequiredViewAsType(source, R.id.rlHomeSecurityPanic, "field 'rlHomeSecurityPanic'", RelativeLayout.class);
    // All sixteen views share one handler, so the fragment's onClick must tell them apart by
    // clickedView's id. DebouncingOnClickListener ignores further clicks until a reset it posts to
    // the main thread has run, so a quick double tap reaches onClick only once.
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity1, "method 'onClick'");
    ivHomeSecurity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity2, "method 'onClick'");
    ivHomeSecurity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity3, "method 'onClick'");
    ivHomeSecurity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity4, "method 'onClick'");
    ivHomeSecurity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity5, "method 'onClick'");
    ivHomeSecurity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity6, "method 'onClick'");
    ivHomeSecurity6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity7, "method 'onClick'");
    ivHomeSecurity7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity8, "method 'onClick'");
    ivHomeSecurity8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity9, "method 'onClick'");
    ivHomeSecurity9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurity0, "method 'onClick'");
    ivHomeSecurity0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurityC, "method 'onClick'");
    ivHomeSecurityCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurityOk, "method 'onClick'");
    ivHomeSecurityOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The four mode rows use the same onClick as the keypad views above; only the ids differ, so
    // adding a row means adding both a field here and a case in onClick.
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityVacation, "method 'onClick'");
    rlHomeSecurityVacationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityAway, "method 'onClick'");
    rlHomeSecurityAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityNight, "method 'onClick'");
    rlHomeSecurityNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityDisarm, "method 'onClick'");
    rlHomeSecurityDisarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a repeated call
   * hits the guard and throws IllegalStateException instead of clearing twice or dereferencing
   * null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on; any fragment code that runs after unbind sees null in these fields.
    target.etHomeSecurity = null;
    target.ivHomeSecurityVacation = null;
    target.ivHomeSecurityAway = null;
    target.ivHomeSecurityNight = null;
    target.ivHomeSecurityDisarm = null;
    target.ivHomeSecurityPanic = null;
    target.rlHomeSecurityPanic = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives this binding can no longer call onClick on the fragment. The order matches the
    // constructor but has no dependency between steps.
    ivHomeSecurity1View.setOnClickListener(null);
    ivHomeSecurity1View = null;
    ivHomeSecurity2View.setOnClickListener(null);
    ivHomeSecurity2View = null;
    ivHomeSecurity3View.setOnClickListener(null);
    ivHomeSecurity3View = null;
    ivHomeSecurity4View.setOnClickListener(null);
    ivHomeSecurity4View = null;
    ivHomeSecurity5View.setOnClickListener(null);
    ivHomeSecurity5View = null;
    ivHomeSecurity6View.setOnClickListener(null);
    ivHomeSecurity6View = null;
    ivHomeSecurity7View.setOnClickListener(null);
    ivHomeSecurity7View = null;
    ivHomeSecurity8View.setOnClickListener(null);
    ivHomeSecurity8View = null;
    ivHomeSecurity9View.setOnClickListener(null);
    ivHomeSecurity9View = null;
    ivHomeSecurity0View.setOnClickListener(null);
    ivHomeSecurity0View = null;
    ivHomeSecurityCView.setOnClickListener(null);
    ivHomeSecurityCView = null;
    ivHomeSecurityOkView.setOnClickListener(null);
    ivHomeSecurityOkView = null;
    rlHomeSecurityVacationView.setOnClickListener(null);
    rlHomeSecurityVacationView = null;
    rlHomeSecurityAwayView.setOnClickListener(null);
    rlHomeSecurityAwayView = null;
    rlHomeSecurityNightView.setOnClickListener(null);
    rlHomeSecurityNightView = null;
    rlHomeSecurityDisarmView.setOnClickListener(null);
    rlHomeSecurityDisarmView = null;
  }
}
