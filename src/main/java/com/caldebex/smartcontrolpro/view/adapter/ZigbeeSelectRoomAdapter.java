/*
 * Binds RoomManagerEntity rows to a room picker that shows each room's name and icon. The icon is
 * either a photo file under the app's external files directory, whose path is built from the
 * database name stored in Hawk under "current_db_name" and the room ID, or a drawable looked up by
 * the icon name. A tap on a row sends the room ID to the listener set through
 * setmOnSelectRoomClickLister and then rebinds the whole list.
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

public class ZigbeeSelectRoomAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    public interface OnSelectRoomClickLister{
        void onClick(int roomID);
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    private OnSelectRoomClickLister mOnSelectRoomClickLister;

    /**
     * Used to resolve drawable names to resource IDs in convert.
     */
    private Context context;

    public ZigbeeSelectRoomAdapter(List<RoomManagerEntity> list, Context context) {
        super( R.layout.item_zigbee_select_room,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomManagerEntity item) {
        LinearLayout llZigbeeSelectRoomItem =holder.itemView.findViewById(R.id.llZigbeeSelectRoomItem) ;
        TextView tvZigbeeRoomNameItem =holder.itemView.findViewById(R.id.tvZigbeeSelectRoomItem) ;
        ImageView ivZigbeeRoomItem =holder.itemView.findViewById(R.id.ivZigbeeSelectRoomItem) ;

        tvZigbeeRoomNameItem.setText(item.getRoomName());
        Logger.d("SelectRoom=======item.getIconName()==="+item.getIconName());
        // For room ID 5 the file name ends in "/photo_room_5.jpg", placed under the folder of the
        // current database name.
        String fileName = "/TIS-Smarthome/" + (String) Hawk.get("current_db_name")+ "/photo_room_"+item.getRoomID() + ".jpg";

        File rootFilePath = App.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and requireNonNull
        // then throws instead of building a path from null.
        String strFileRootPath = Objects.requireNonNull(rootFilePath).getPath();
        File file = new File(strFileRootPath, fileName);
        // The text before the first underscore selects the icon source, so every icon name must
        // contain an underscore: "photo_room" yields "photo", while a name without "_" makes
        // indexOf return -1 and substring throw.
        String substring = item.getIconName().substring(0,item.getIconName().indexOf("_"));
        Logger.d("SelectRoom=======substring==="+item.getIconName().substring(0,item.getIconName().indexOf("_"))+"===indexOf==="+item.getIconName().indexOf("_"));
        if(substring.equals("photo")){
            ivZigbeeRoomItem.setImageURI(Uri.fromFile(file));
        }else {
            // Any other prefix is treated as the name of a drawable in the app package.
            int drawbleId = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getApplicationContext().getPackageName());
            ivZigbeeRoomItem.setImageResource(drawbleId);
        }

        llZigbeeSelectRoomItem.setOnClickListener((v)->{
            // The room ID is converted through its string form, so it must be plain integer text.
            mOnSelectRoomClickLister.onClick(Integer.valueOf(item.getRoomID().toString()));
            // Rebinds every row after the listener has run, so any change the listener makes to
            // the list becomes visible.
            notifyDataSetChanged();

        });



    }

    public void setmOnSelectRoomClickLister(OnSelectRoomClickLister listener){
        mOnSelectRoomClickLister =listener;
    }
}
