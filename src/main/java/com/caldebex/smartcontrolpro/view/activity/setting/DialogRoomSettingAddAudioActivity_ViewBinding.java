/*
 * Connects the activity to its layout: it stores the list view into the rlvPwUpnp field and
 * forwards clicks on the close icon to onClick through a debouncing listener. unbind undoes both
 * and may be called only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomSettingAddAudioActivity_ViewBinding implements Unbinder {
    private DialogRoomSettingAddAudioActivity target;

    private View ivDialogAddAudioCloseView;

    public DialogRoomSettingAddAudioActivity_ViewBinding(DialogRoomSettingAddAudioActivity target) {
            // Uses the window's decor view as the root for every lookup.
            this(target, target.getWindow().getDecorView());
        }

    public DialogRoomSettingAddAudioActivity_ViewBinding(final DialogRoomSettingAddAudioActivity target, View source) {
            this.target = target;

            View view;
            // Required lookups throw if the id is missing from the layout, naming the field or
            // method in the message.
            target.rlvPwUpnp = Utils.findRequiredViewAsType(source, R.id.rlvPwUpnp, "field 'rlvPwUpnp'", RecyclerView.class);
            view = Utils.findRequiredView(source, R.id.ivDialogAddAudioClose, "method 'onClick'");
            ivDialogAddAudioCloseView = view;
            // The debouncing listener ignores repeated taps that arrive in quick succession.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

    @Override
    public void unbind() {
            DialogRoomSettingAddAudioActivity target = this.target;
            // A second unbind call fails here because target was set to null by the first.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.rlvPwUpnp = null;

            ivDialogAddAudioCloseView.setOnClickListener(null);
            ivDialogAddAudioCloseView = null;
        }
}
