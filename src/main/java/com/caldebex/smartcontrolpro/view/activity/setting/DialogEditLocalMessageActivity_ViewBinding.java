/*
 * Connects DialogEditLocalMessageActivity to its layout. It looks up the message EditText and the
 * icon ImageView into the activity's fields, and it sends clicks on the icon, the close image and
 * the edit button to the activity's single onClick. The constructor does all the binding, and
 * unbind undoes it once, after which those two activity fields are null.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogEditLocalMessageActivity_ViewBinding implements Unbinder {
    private DialogEditLocalMessageActivity target;

    /**
     * Each of these holds a clickable view so that unbind can remove its listener later.
     */
    private View view7f08029a;
    /**
     * Close image: it gets a listener but has no activity field, so this reference is the only way
     * unbind can reach it.
     */
    private View view7f080299;
    private View view7f080093;

    /**
     * Uses the window's decor view as the root for the search, so the activity's content view must
     * already be set.
     */
    public DialogEditLocalMessageActivity_ViewBinding(DialogEditLocalMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogEditLocalMessageActivity_ViewBinding(final DialogEditLocalMessageActivity target, View source) {
        this.target = target;

        View view;
        target.etDialogEditLocalMessageContent = Utils.findRequiredViewAsType(source, R.id.etDialogEditLocalMessageContent, "field 'etDialogEditLocalMessageContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDialogEditLocalMessageIcon, "field 'ivDialogEditLocalMessageIcon' and method 'onClick'");
        target.ivDialogEditLocalMessageIcon = Utils.castView(view, R.id.ivDialogEditLocalMessageIcon, "field 'ivDialogEditLocalMessageIcon'", ImageView.class);
        view7f08029a = view;
        // The debouncing listener filters rapid repeat clicks before it passes the view to
        // onClick, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogEditLocalMessageClose, "method 'onClick'");
        view7f080299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEditLocalMessage, "method 'onClick'");
        view7f080093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogEditLocalMessageActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of reaching views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDialogEditLocalMessageContent = null;
        target.ivDialogEditLocalMessageIcon = null;

        // Removing the listeners releases the anonymous classes that hold the captured activity.
        view7f08029a.setOnClickListener(null);
        view7f08029a = null;
        view7f080299.setOnClickListener(null);
        view7f080299 = null;
        view7f080093.setOnClickListener(null);
        view7f080093 = null;
    }
}
