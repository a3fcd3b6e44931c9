/*
 * Looks up IntercomActivity's seven views by id and assigns them to its fields. unbind clears all
 * seven so the activity no longer holds its views.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class IntercomActivity_ViewBinding implements Unbinder {
    private IntercomActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public IntercomActivity_ViewBinding(IntercomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntercomActivity_ViewBinding(IntercomActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // type. The message text names the field involved.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", SurfaceView.class);
        target.tvPhoneIP = Utils.findRequiredViewAsType(source, R.id.tvPhoneIP, "field 'tvPhoneIP'", TextView.class);
        target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tvPhoneTime, "field 'tvPhoneTime'", TextView.class);
        target.ivPhoneOpenTheDoor1 = Utils.findRequiredViewAsType(source, R.id.ivPhoneOpenTheDoor1, "field 'ivPhoneOpenTheDoor1'", ImageView.class);
        target.ivPhoneOpenTheDoor2 = Utils.findRequiredViewAsType(source, R.id.ivPhoneOpenTheDoor2, "field 'ivPhoneOpenTheDoor2'", ImageView.class);
        target.ibPhoneSpeaker = Utils.findRequiredViewAsType(source, R.id.ibPhoneSpeaker, "field 'ibPhoneSpeaker'", ImageButton.class);
        target.ibPhoneHangUp = Utils.findRequiredViewAsType(source, R.id.ibPhoneHangUp, "field 'ibPhoneHangUp'", ImageButton.class);
    }

    @Override
    public void unbind() {
        IntercomActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.tvPhoneIP = null;
        target.tvPhoneTime = null;
        target.ivPhoneOpenTheDoor1 = null;
        target.ivPhoneOpenTheDoor2 = null;
        target.ibPhoneSpeaker = null;
        target.ibPhoneHangUp = null;
    }
}
