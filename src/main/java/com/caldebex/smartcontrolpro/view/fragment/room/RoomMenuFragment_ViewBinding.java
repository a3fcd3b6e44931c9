/*
 * Binds RoomMenuFragment's circular control view and ten icon and label pairs from the inflated
 * layout. Each icon, from 1 to 10, is stored in the fragment and also gets a click listener that
 * calls the fragment's `onClick(View)`. The labels are stored in the fragment but get no listener.
 * The icon views are also kept here so that `unbind()` can take their listeners off after it
 * clears the fragment's fields. `unbind()` may run only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.cirqueControlView.CirqueProgressControlViewNew;

public class RoomMenuFragment_ViewBinding implements Unbinder {
    private RoomMenuFragment target;

    /**
     * This and the nine fields below hold the same icon views that are given to the fragment. They
     * are kept here as well because `unbind()` nulls the fragment's copies before it removes the
     * listeners.
     */
    private View ivRoomMenu1Click;

    private View ivRoomMenu2Click;

    private View ivRoomMenu3Click;

    private View ivRoomMenu4Click;

    private View ivRoomMenu5Click;

    private View ivRoomMenu6Click;

    private View ivRoomMenu7Click;

    private View ivRoomMenu8Click;

    private View ivRoomMenu9Click;

    private View ivRoomMenu10Click;

    /**
     * Every id looked up below must be present in `source` with the expected widget class, or
     * construction stops with an `IllegalStateException`.
     */
    public RoomMenuFragment_ViewBinding(final RoomMenuFragment target, View source) {
        this.target = target;

        View view;
        // The control view is bound as the app's own `CirqueProgressControlViewNew` class, so a
        // layout that uses another widget under this id fails here.
        target.cpcvRoomMenu = Utils.findRequiredViewAsType(source, R.id.cpcvRoomMenu, "field 'cpcvRoomMenu'", CirqueProgressControlViewNew.class);
        // The description covers both uses, field and method, so an error for a missing view names
        // both.
        view = Utils.findRequiredView(source, R.id.ivRoomMenu1, "field 'ivRoomMenu1' and method 'onClick'");
        // `castView` checks the type of the view that was already found, instead of looking it up
        // a second time.
        target.ivRoomMenu1 = Utils.castView(view, R.id.ivRoomMenu1, "field 'ivRoomMenu1'", ImageView.class);
        // The same view object goes in this field and in `target.ivRoomMenu1`.
        ivRoomMenu1Click = view;
        // Repeated fast taps on any debounced icon are collapsed to one call, because the debounce
        // state is shared by all `DebouncingOnClickListener` instances.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Labels are bound only as fields. Tapping one does not reach `onClick` unless the
        // fragment adds its own listener.
        target.tvRoomMenu1 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu1, "field 'tvRoomMenu1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu2, "field 'ivRoomMenu2' and method 'onClick'");
        target.ivRoomMenu2 = Utils.castView(view, R.id.ivRoomMenu2, "field 'ivRoomMenu2'", ImageView.class);
        ivRoomMenu2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu2 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu2, "field 'tvRoomMenu2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu3, "field 'ivRoomMenu3' and method 'onClick'");
        target.ivRoomMenu3 = Utils.castView(view, R.id.ivRoomMenu3, "field 'ivRoomMenu3'", ImageView.class);
        ivRoomMenu3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu3 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu3, "field 'tvRoomMenu3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu4, "field 'ivRoomMenu4' and method 'onClick'");
        target.ivRoomMenu4 = Utils.castView(view, R.id.ivRoomMenu4, "field 'ivRoomMenu4'", ImageView.class);
        ivRoomMenu4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu4 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu4, "field 'tvRoomMenu4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu5, "field 'ivRoomMenu5' and method 'onClick'");
        target.ivRoomMenu5 = Utils.castView(view, R.id.ivRoomMenu5, "field 'ivRoomMenu5'", ImageView.class);
        ivRoomMenu5Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu5 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu5, "field 'tvRoomMenu5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu6, "field 'ivRoomMenu6' and method 'onClick'");
        target.ivRoomMenu6 = Utils.castView(view, R.id.ivRoomMenu6, "field 'ivRoomMenu6'", ImageView.class);
        ivRoomMenu6Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu6 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu6, "field 'tvRoomMenu6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu7, "field 'ivRoomMenu7' and method 'onClick'");
        target.ivRoomMenu7 = Utils.castView(view, R.id.ivRoomMenu7, "field 'ivRoomMenu7'", ImageView.class);
        ivRoomMenu7Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu7 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu7, "field 'tvRoomMenu7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu8, "field 'ivRoomMenu8' and method 'onClick'");
        target.ivRoomMenu8 = Utils.castView(view, R.id.ivRoomMenu8, "field 'ivRoomMenu8'", ImageView.class);
        ivRoomMenu8Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu8 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu8, "field 'tvRoomMenu8'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu9, "field 'ivRoomMenu9' and method 'onClick'");
        target.ivRoomMenu9 = Utils.castView(view, R.id.ivRoomMenu9, "field 'ivRoomMenu9'", ImageView.class);
        ivRoomMenu9Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomMenu9 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu9, "field 'tvRoomMenu9'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRoomMenu10, "field 'ivRoomMenu10' and method 'onClick'");
        target.ivRoomMenu10 = Utils.castView(view, R.id.ivRoomMenu10, "field 'ivRoomMenu10'", ImageView.class);
        ivRoomMenu10Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last label is bound after the tenth icon. The fragment receives all of these views
        // before the constructor returns.
        target.tvRoomMenu10 = Utils.findRequiredViewAsType(source, R.id.tvRoomMenu10, "field 'tvRoomMenu10'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomMenuFragment target = this.target;
        // Calling `unbind()` twice throws this exception, and the second call does not touch the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are cleared so the fragment holds no views after the layout is gone.
        // Reading one later gives null.
        target.cpcvRoomMenu = null;
        target.ivRoomMenu1 = null;
        target.tvRoomMenu1 = null;
        target.ivRoomMenu2 = null;
        target.tvRoomMenu2 = null;
        target.ivRoomMenu3 = null;
        target.tvRoomMenu3 = null;
        target.ivRoomMenu4 = null;
        target.tvRoomMenu4 = null;
        target.ivRoomMenu5 = null;
        target.tvRoomMenu5 = null;
        target.ivRoomMenu6 = null;
        target.tvRoomMenu6 = null;
        target.ivRoomMenu7 = null;
        target.tvRoomMenu7 = null;
        target.ivRoomMenu8 = null;
        target.tvRoomMenu8 = null;
        target.ivRoomMenu9 = null;
        target.tvRoomMenu9 = null;
        target.ivRoomMenu10 = null;
        target.tvRoomMenu10 = null;

        // The listeners are removed through the copies kept here, because the fragment's fields
        // were already set to null just above.
        ivRoomMenu1Click.setOnClickListener(null);
        ivRoomMenu1Click = null;
        ivRoomMenu2Click.setOnClickListener(null);
        ivRoomMenu2Click = null;
        ivRoomMenu3Click.setOnClickListener(null);
        ivRoomMenu3Click = null;
        ivRoomMenu4Click.setOnClickListener(null);
        ivRoomMenu4Click = null;
        ivRoomMenu5Click.setOnClickListener(null);
        ivRoomMenu5Click = null;
        ivRoomMenu6Click.setOnClickListener(null);
        ivRoomMenu6Click = null;
        ivRoomMenu7Click.setOnClickListener(null);
        ivRoomMenu7Click = null;
        ivRoomMenu8Click.setOnClickListener(null);
        ivRoomMenu8Click = null;
        ivRoomMenu9Click.setOnClickListener(null);
        ivRoomMenu9Click = null;
        ivRoomMenu10Click.setOnClickListener(null);
        ivRoomMenu10Click = null;
    }
}
