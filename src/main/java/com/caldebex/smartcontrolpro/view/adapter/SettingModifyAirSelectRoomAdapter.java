/*
 * Lists rooms so the user can pick the one an air conditioner belongs to, showing each room's name
 * and icon and a tick on the selected row. mPosition holds the selected adapter position and is -1
 * until a row is tapped. A tap stores the new position, sends the room's ID to the caller's
 * listener and redraws every row so the tick moves. A room icon comes either from a photo file
 * under the app's external files directory or from a drawable named by the room's icon name.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * 空调编辑时选择空调对应的 room adapter
 */
public class SettingModifyAirSelectRoomAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    private OnSelectRoomClickLister mOnSelectRoomClickLister;
    private int mPosition = -1;
    private Context context;

    public void setmOnSelectRoomClickLister(OnSelectRoomClickLister onSelectRoomClickLister) {
        this.mOnSelectRoomClickLister = onSelectRoomClickLister;
    }

    public SettingModifyAirSelectRoomAdapter(List<RoomManagerEntity> data, Context context) {
        super(R.layout.item_modify_air_select_room, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {

        LinearLayout llSelect = helper.itemView.findViewById(R.id.llModifyAirSelectRoomItem);
        ImageView ivTrueItem = helper.itemView.findViewById(R.id.ivModifyAirSelectRoomTrueItem);
        TextView tvName = helper.itemView.findViewById(R.id.tvModifyAirSelectRoomItem);
        ImageView ivIcon = helper.itemView.findViewById(R.id.ivModifyAirSelectRoomItem);

        tvName.setText(item.getRoomName());

        Logger.d("SelectRoom=======item.getIconName()===" + item.getIconName());

        // The path is built from the database name kept in Hawk under current_db_name and the room
        // ID. It sits under the app-specific directory returned by getExternalFilesDir(null).
        String FILE_PATH_ROOM = "/TIS-Smarthome/" + Hawk.get("current_db_name") + "/photo_room_" + item.getRoomID() + ".jpg";
        File externalFileRoot = App.getInstance().getExternalFilesDir(null);
        String filePath_room = Objects.requireNonNull(externalFileRoot).getPath();
        File photoFile_room = new File(filePath_room, FILE_PATH_ROOM);

        // The part of the icon name before the first underscore picks the source. A name like
        // photo_2 loads the room photo file, while any other prefix is looked up as a drawable by
        // its full name.
        String substring = item.getIconName().substring(0, item.getIconName().indexOf("_"));
        Logger.d("SelectRoom=======substring===" + item.getIconName().substring(0, item.getIconName().indexOf("_")) + "===indexOf===" + item.getIconName().indexOf("_"));
        if (substring.equals("photo")) {
            ivIcon.setImageURI(Uri.fromFile(photoFile_room));
        } else {
            int drawableId = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getApplicationContext().getPackageName());
            ivIcon.setImageResource(drawableId);
        }


        // Rows are rebound after each tap, so this comparison shows the tick only on the selected
        // row.
        if (helper.getAdapterPosition() == mPosition) {
            ivTrueItem.setVisibility(View.VISIBLE);
        } else {
            ivTrueItem.setVisibility(View.INVISIBLE);
        }

        llSelect.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            mPosition = helper.getAdapterPosition();
            ivTrueItem.setVisibility(View.VISIBLE);
            // The room ID goes through its string form to become an int before it reaches the
            // listener.
            mOnSelectRoomClickLister.onClick(Integer.valueOf(item.getRoomID().toString()));
            notifyDataSetChanged();
        });

    }

    public interface OnSelectRoomClickLister {
        void onClick(int roomID);
    }
}
