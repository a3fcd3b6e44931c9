/*
 * Shows rooms in a draggable list, binding each row's name and either a stored room photo or a
 * named drawable, and runs an edit mode for deleting rooms. A long press sets isShaking and
 * rebinds every row. While the flag is set, rows show a delete icon and wobble through
 * shakeAnimation, whose looping animations continue only while mNeedShake stays true. Tapping a
 * row or confirming a delete clears both flags and reports 2 to the enable listener; entering edit
 * mode reports 1. A delete passes through showEnterDialog when a lock password is stored in Hawk,
 * then through showLastEnterDialog, which removes the room from the database and from the list.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingRoomManagerAdapter extends BaseItemDraggableAdapter<RoomManagerEntity, BaseViewHolder> {

    /*抖动动画*/
    private static final int ANIMATION_DURATION = 100;
    /**
     * Icon size in dp. Scaled by mDensity and halved, it gives the rotation pivot at the icon's
     * centre; for example, density 2 gives a pivot of (80, 94) px.
     */
    private static final int ICON_WIDTH = 80;
    private static final int ICON_HEIGHT = 94;
    /**
     * Start angles in degrees for the five shake phases. Each animation swings from one of these
     * to its negative and back.
     */
    private static final float DEGREE_0 = 1.8f;
    private static final float DEGREE_1 = -2.0f;
    private static final float DEGREE_2 = 2.0f;
    private static final float DEGREE_3 = -1.5f;
    private static final float DEGREE_4 = 1.5f;


    private Context context;
    /**
     * Read by the animation listeners: while it is true, each finished leg starts the opposite
     * leg. Clearing it stops the wobble after the current 100 ms leg.
     */
    private boolean mNeedShake = false;
    /**
     * Edit-mode flag set by a long press. convert copies it into mNeedShake for every row it
     * binds.
     */
    private boolean isShaking = false;
    /**
     * Screen density factor from the constructor, used only to turn the icon size into pivot
     * coordinates in pixels.
     */
    private float mDensity;
    /**
     * The most recently built confirmation dialog and password dialog. The button and cancel
     * listeners read these fields when they fire, not when they are created.
     */
    private AlertDialog lastDialog, dialog;

    //抖动动画
    private int mCount = 0;
    /**
     * Buttons passed to hideSoftKeyboard. Each password dialog replaces them with its own two
     * buttons.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * 构造函数
     */
    public SettingRoomManagerAdapter(Context context, float density, List<RoomManagerEntity> list) {
        super(R.layout.item_fragment_room_manager, list);
        this.context = context;
        mDensity = density;

    }

    /**
     * @param needShake 是否需要抖动
     * @param isShaking 是否正在抖动（编辑状态）
     */
    public void setNeedShake(boolean needShake, boolean isShaking) {
        // Sets both flags without rebinding. Rows pick up isShaking only on their next convert,
        // and once needShake is false, running animations stop after their current leg.
        mNeedShake = needShake;
        this.isShaking = isShaking;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {
        LinearLayout llRoomManager = helper.itemView.findViewById(R.id.llRoomManager);
        ImageView ivRoomManagerDelete = helper.itemView.findViewById(R.id.ivRoomManagerDelete);
        TextView tvRoomManager = helper.itemView.findViewById(R.id.tvRoomManager);
        ImageView ivRoomManager = helper.itemView.findViewById(R.id.ivRoomManager);

        tvRoomManager.setText(item.getRoomName());
        // Photos live in the app's external files directory, under a folder named after the
        // current database held in Hawk. The PNG path is tried first, and the JPG path is used
        // when the PNG file does not exist.
        String dbName = (String) Hawk.get("current_db_name");
        String imgPathJpg = "/TIS-Smarthome/" + dbName + "/photo_room_" + item.getRoomID() + ".jpg";
        String imgPathPng = "/TIS-Smarthome/" + dbName + "/photo_Room_" + item.getRoomID() + ".png";
        File fileApp = App.getInstance().getExternalFilesDir(null);
        // requireNonNull throws when the external files directory is unavailable, because
        // getExternalFilesDir returns null in that case.
        String pathlocal = Objects.requireNonNull(fileApp).getPath();
        File file = new File(pathlocal, imgPathPng);
        Logger.d("Logger======item.getRoomID()===" + item.getRoomID() +
                "===imgPathPng===" + imgPathPng + "===file.exists()===" + file.exists());
        if (!file.exists()) {
            File fileAppJpg = App.getInstance().getExternalFilesDir(null);
            String pathlocalJpg = Objects.requireNonNull(fileAppJpg).getPath();
            file = new File(pathlocalJpg, imgPathJpg);
        }
        // The part of the icon name before its first underscore picks the source. "photo" loads
        // the file found above; anything else is looked up as a drawable by the full name. For
        // example, "photo_3" loads the file and "room_2" the drawable room_2. A name with no
        // underscore makes substring throw.
        if (item.getIconName().substring(0, item.getIconName().indexOf("_")).equals("photo")) {
            ivRoomManager.setImageURI(Uri.fromFile(file));
        } else {
            ivRoomManager.setImageResource(context.getResources().getIdentifier(item.getIconName(), "drawable", context.getApplicationContext().getPackageName()));
        }
        // In edit mode each row shows the delete icon. The row in the last position has its body
        // hidden instead of shaken; for example, with 4 rooms, position 3 becomes invisible.
        if (isShaking) {
            mNeedShake = true;
            ivRoomManagerDelete.setVisibility(View.VISIBLE);
            if ((helper.getAdapterPosition() + 1) == getData().size()) {
                llRoomManager.setVisibility(View.INVISIBLE);
            } else {
                shakeAnimation(helper.itemView);
            }
        } else {
            // Leaving edit mode: a false mNeedShake lets running shakes end after their current
            // leg, and the row body is made visible again in case it was hidden.
            mNeedShake = false;
            ivRoomManagerDelete.setVisibility(View.GONE);
            llRoomManager.setVisibility(View.VISIBLE);
        }
        //删除
        ivRoomManagerDelete.setOnClickListener(view -> {
            // When a lock password is stored, it must be entered before the delete confirmation
            // appears.
            if (Hawk.contains("lock_password_new")) {
                showEnterDialog(item.getRoomName(), helper, item.getRoomID());
            } else {
                showLastEnterDialog(item.getRoomName(), helper, item.getRoomID());
            }
        });
        llRoomManager.setOnClickListener(v -> {
            //条目已不在列表中时忽略点击
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Clears edit mode before reporting 2 and the click. The flags reach other rows only
            // as those rows are rebound.
            isShaking = false;
            mNeedShake = false;
            mOnRoomEnableClickLister.onEnableClick(2);
            mOnRoomItemClickLister.onItemClick(v, helper.getAdapterPosition());
        });

        llRoomManager.setOnLongClickListener(view -> {
            // Enters edit mode and rebinds every row, so each one picks up the delete icon and the
            // shake.
            isShaking = true;
            mOnRoomEnableClickLister.onEnableClick(1);
            notifyDataSetChanged();
            return true;
        });
    }

    /**
     * Must be set before any row is tapped, because it is called without a null check.
     */
    private OnRoomItemClickLister mOnRoomItemClickLister;


    public void setOnRoomItemClickLister(OnRoomItemClickLister onRoomItemClickLister) {
        this.mOnRoomItemClickLister = onRoomItemClickLister;
    }

    /**
     * Must be set before a long press, a tap or a confirmed delete, since each calls it without a
     * null check. It receives 1 on entering edit mode and 2 on leaving it.
     */
    private OnRoomEnableClickLister mOnRoomEnableClickLister;


    public void setOnRoomEnableClickLister(OnRoomEnableClickLister onRoomEnableClickLister) {
        this.mOnRoomEnableClickLister = onRoomEnableClickLister;
    }

    public interface OnRoomItemClickLister {
        void onItemClick(View view, int position);
    }

    public interface OnRoomEnableClickLister {
        void onEnableClick(int isEnable);
    }

    /**
     * 抖动动画
     */
    private void shakeAnimation(View view) {
        // mCount keeps counting across calls, so successive rows get phases 0 to 4 in turn. For
        // example, the seventh call uses index 1 and swings from -2.0 to 2.0 degrees.
        int index = mCount++ % 5;
        float fromDegree;

        if (index == 0) {
            fromDegree = DEGREE_0;
        } else if (index == 1) {
            fromDegree = DEGREE_1;
        } else if (index == 2) {
            fromDegree = DEGREE_2;
        } else if (index == 3) {
            fromDegree = DEGREE_3;
        } else {
            fromDegree = DEGREE_4;
        }

        float toDegree = -fromDegree;
        // ra1 swings from the start angle to its negative and ra2 swings back. Both pivot on the
        // icon's centre, computed in pixels from mDensity.
        final RotateAnimation ra1 = new RotateAnimation(fromDegree, toDegree, mDensity * ICON_WIDTH / 2, mDensity * ICON_HEIGHT / 2);
        final RotateAnimation ra2 = new RotateAnimation(toDegree, fromDegree, mDensity * ICON_WIDTH / 2, mDensity * ICON_HEIGHT / 2);
        ra1.setDuration(ANIMATION_DURATION);
        ra2.setDuration(ANIMATION_DURATION);
        ra1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // While mNeedShake holds, each leg restarts the other, giving a 200 ms
                // back-and-forth that repeats. Resetting the finished animation lets it be started
                // again later.
                if (mNeedShake) {
                    ra1.reset();
                    view.startAnimation(ra2);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ra2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mNeedShake) {
                    ra2.reset();
                    view.startAnimation(ra1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(ra1);
    }


    /**
     * 正常弹窗--权限认证
     *
     * @param titleName
     */
    private void showEnterDialog(String titleName, BaseViewHolder helper, Long roomId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context,
                R.style.AuthenticateUserDialogStyle);
        View v = View.inflate(this.context, R.layout.dialog_authenticate_user, null);
        EditText etPassword = v.findViewById(R.id.etPassword);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        Button btnConfirm = v.findViewById(R.id.btnConfirm);
        // Replaces the keyboard-hiding targets with this dialog's two buttons.
        viewList.clear();
        viewList.add(btnCancel);
        viewList.add(btnConfirm);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        // toggleSoftInput opens the keyboard for the focused password field as the dialog appears.
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //确定，删除会有二次确认弹窗
        btnConfirm.setOnClickListener(v2 -> {
            // Input is trimmed, so spaces around the password are ignored. A match with the stored
            // lock password closes this dialog, hides the keyboard and opens the delete
            // confirmation. A mismatch clears the field and keeps the dialog open.
            String enterPwd = etPassword.getText().toString().trim();
            if (StringUtils.isEmpty(enterPwd)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            if (enterPwd.equals((String) Hawk.get("lock_password_new"))) {
                dialog.dismiss();
                AppUtils.hideSoftKeyboard(context, viewList);
                showLastEnterDialog(titleName, helper, roomId);
            } else {
                ToastUtils.show("Wrong password");
                etPassword.setText("");
            }

        });
        //取消
        btnCancel.setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        // The dialog is built after its listeners are set. The listeners reach it through the
        // dialog field, which holds it by the time a button is pressed.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//外面点击，是否可以取消
        dialog.setOnCancelListener(dialogInterface -> {
            dialog.dismiss();
        });
        // Zero spacing places the inflated layout flush against the dialog edges.
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 二次确认弹窗
     *
     * @param titleName
     */
    private void showLastEnterDialog(String titleName, BaseViewHolder helper, Long roomId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context,
                R.style.AuthenticateUserDialogStyle);
        View v = View.inflate(this.context, R.layout.dialog_last_authenticate, null);
        TextView tvLastAuthenticate = v.findViewById(R.id.tvLastAuthenticate);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        Button btnConfirm = v.findViewById(R.id.btnConfirm);
        // The confirmation text names the room being deleted.
        tvLastAuthenticate.setText(String.valueOf("Are you sure you want to delete all the information of this " + titleName + " room?"));
        btnConfirm.setOnClickListener(v2 -> {
            //条目已不在列表中时忽略点击
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            lastDialog.dismiss();
            // Deletes the room's database row by its ID before touching the list, then leaves edit
            // mode and reports 2.
            tbl_RoomSelectDao.deleteOneData(roomId);
            isShaking = false;
            mNeedShake = false;
            mOnRoomEnableClickLister.onEnableClick(2);
            // Removes the item from the list at the holder's position and notifies the shifted
            // rows. The final notifyDataSetChanged then rebinds everything, so each row drops its
            // delete icon and shake because isShaking is now false.
            if (helper.getAdapterPosition() != getData().size()) {
                getData().remove(helper.getAdapterPosition());
                notifyItemRemoved(helper.getAdapterPosition());
                notifyItemRangeChanged(helper.getAdapterPosition(), getData().size() - helper.getAdapterPosition());
            }
            notifyDataSetChanged();
        });
        btnCancel.setOnClickListener(v1 -> {
            lastDialog.dismiss();
        });
        lastDialog = builder.create();
        lastDialog.setCanceledOnTouchOutside(true);//外面点击，是否可以取消
        lastDialog.setOnCancelListener(dialogInterface -> {
            lastDialog.dismiss();
        });
        lastDialog.setView(v, 0, 0, 0, 0);
        lastDialog.show();
    }

}
