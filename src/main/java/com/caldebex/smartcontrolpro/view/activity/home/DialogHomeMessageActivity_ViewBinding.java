/*
 * Connects a DialogHomeMessageActivity to its layout. The constructor looks up the title, count,
 * icon and content views by id and stores them in the activity's fields, then routes taps on the
 * close and next views to the activity's single onClick. unbind reverses this by clearing those
 * fields and detaching both listeners. It may run once per binding, after construction.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogHomeMessageActivity_ViewBinding implements Unbinder {

    private DialogHomeMessageActivity target;

    private View viewDialogMessagesNext;
    private View viewDialogMessagesClose;

    public DialogHomeMessageActivity_ViewBinding(DialogHomeMessageActivity target) {
        // Binds against the activity window's decor view, so the activity's content layout must
        // already be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public DialogHomeMessageActivity_ViewBinding(DialogHomeMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.tvDialogMessagesTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogMessagesTitle, "field 'tvDialogMessagesTitle'", TextView.class);
        target.tvDialogMessagesNum = Utils.findRequiredViewAsType(source, R.id.tvDialogMessagesNum, "field 'tvDialogMessagesNum'", TextView.class);
        target.ivDialogMessageIcon = Utils.findRequiredViewAsType(source, R.id.ivDialogMessageIcon, "field 'ivDialogMessageIcon'", ImageView.class);
        target.tvDialogMessagesContent = Utils.findRequiredViewAsType(source, R.id.tvDialogMessagesContent, "field 'tvDialogMessagesContent'", TextView.class);
        // The close and next views get no activity field; they are kept only in this binding so
        // unbind can remove their listeners.
        viewDialogMessagesClose = Utils.findRequiredView(source, R.id.tvDialogMessagesClose, "method 'onClick'");
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onClick once.
        viewDialogMessagesClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Close and next both forward to the same method, which must tell them apart by
                // the view's id.
                target.onClick(v);
            }
        });
        viewDialogMessagesNext = Utils.findRequiredView(source, R.id.tvDialogMessagesNext, "method 'onClick'");
        viewDialogMessagesNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogHomeMessageActivity target = this.target;
        // Once unbind has run, target is null, so a second call throws here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogMessagesTitle = null;
        target.tvDialogMessagesNum = null;
        target.ivDialogMessageIcon = null;
        target.tvDialogMessagesContent = null;

        // Removing the listeners matters because each anonymous listener captures the activity,
        // and the views would otherwise keep it reachable.
        viewDialogMessagesClose.setOnClickListener(null);
        viewDialogMessagesClose = null;
        viewDialogMessagesNext.setOnClickListener(null);
        viewDialogMessagesNext = null;
    }
}
