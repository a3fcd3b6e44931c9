/*
 * Wires DialogMessageActivity to its layout. The constructor finds the item container, time and
 * content views and assigns them to the activity's fields. It then hooks the close, previous and
 * next views to the activity's onClick, which branches on the view id. unbind nulls those fields,
 * detaches the three listeners and marks the binding cleared, so it must be called once and only
 * after construction.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogMessageActivity_ViewBinding implements Unbinder {

    private DialogMessageActivity target;

    private View viewDialogMessagesCloseItem;
    private View viewDialogMessagesPrevItem;
    private View viewDialogMessagesNextItem;

    public DialogMessageActivity_ViewBinding(DialogMessageActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public DialogMessageActivity_ViewBinding(DialogMessageActivity target, View source) {
        this.target = target;

        // A required lookup throws, naming the quoted field, when the id is missing from source or
        // the view has another class.
        target.llDialogMessagesItem = Utils.findRequiredViewAsType(source, R.id.llDialogMessagesItem, "field 'llDialogMessagesItem'", LinearLayout.class);
        target.tvDialogMessagesTimeItem = Utils.findRequiredViewAsType(source, R.id.tvDialogMessagesTimeItem, "field 'tvDialogMessagesTimeItem'", TextView.class);
        target.tvDialogMessagesContentItem = Utils.findRequiredViewAsType(source, R.id.tvDialogMessagesContentItem, "field 'tvDialogMessagesContentItem'", TextView.class);
        // The three navigation views are held only here, not in the activity, so that unbind can
        // reach them to clear their listeners.
        viewDialogMessagesCloseItem = Utils.findRequiredView(source, R.id.ivDialogMessagesCloseItem, "method 'onClick'");
        // Debounced clicks are dropped until the listener re-enables on the main thread, so one
        // fast double tap on next moves the index only once.
        viewDialogMessagesCloseItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewDialogMessagesPrevItem = Utils.findRequiredView(source, R.id.ivDialogMessagesPrevItem, "method 'onClick'");
        viewDialogMessagesPrevItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewDialogMessagesNextItem = Utils.findRequiredView(source, R.id.ivDialogMessagesNextItem, "method 'onClick'");
        viewDialogMessagesNextItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogMessageActivity target = this.target;
        // A repeat call finds target already null and throws rather than clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDialogMessagesItem = null;
        target.tvDialogMessagesTimeItem = null;
        target.tvDialogMessagesContentItem = null;

        // Listeners are removed before the references are dropped, because each one captures the
        // activity and would keep it reachable from the views.
        viewDialogMessagesCloseItem.setOnClickListener(null);
        viewDialogMessagesCloseItem = null;
        viewDialogMessagesPrevItem.setOnClickListener(null);
        viewDialogMessagesPrevItem = null;
        viewDialogMessagesNextItem.setOnClickListener(null);
        viewDialogMessagesNextItem = null;
    }
}
