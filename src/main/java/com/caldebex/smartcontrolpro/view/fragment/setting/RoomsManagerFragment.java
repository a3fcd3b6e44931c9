package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.model.event.MainRoom;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomManagerAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The rooms of tbl_Room (room 0, the home, is set up under Home page devices) as tiles, with an add
 * tile last. A tap opens RoomSettingFragment for the room, or for a new one from the add tile. A
 * long press starts edit mode: a tile can then be deleted, or moved with the finger to reorder.
 */
public class RoomsManagerFragment extends BaseFragment {
    @BindView(R.id.rlvRoomsManager)
    RecyclerView rlvRoomsManager;

    private final List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();
    private SettingRoomManagerAdapter roomManagerAdapter;
    private ItemTouchHelper itemTouchHelper;
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rooms_manager;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        roomManagerAdapter = new SettingRoomManagerAdapter(getContext(), getResources().getDisplayMetrics().density, roomManagerEntities);
        rlvRoomsManager.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rlvRoomsManager.setAdapter(roomManagerAdapter);
        roomManagerAdapter.setOnRoomEnableClickLister(isEnable -> isEdit = isEnable == 1);
        roomManagerAdapter.setOnRoomItemClickLister((view, position) -> setSelect(position));

        // The add tile stays last.
        itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(roomManagerAdapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                return target.getAdapterPosition() < roomManagerEntities.size() - 1 && super.onMove(recyclerView, source, target);
            }
        });
        itemTouchHelper.attachToRecyclerView(rlvRoomsManager);
        // The tile's long press is edit mode, so in edit mode a drag starts when the finger moves.
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        rlvRoomsManager.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downX, downY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                } else if (isEdit && e.getActionMasked() == MotionEvent.ACTION_MOVE
                        && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) {
                    View child = rv.findChildViewUnder(downX, downY);
                    if (child != null && rv.getChildAdapterPosition(child) < roomManagerEntities.size() - 1) {
                        itemTouchHelper.startDrag(rv.getChildViewHolder(child));
                    }
                }
                return false;
            }
        });
        roomManagerAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                saveSort();
            }
        });
        getAdapterData();
    }

    /**
     * Rooms sorted by RoomManagerEntity.getID (the saved order, else the room ID), then the add tile.
     */
    private void getAdapterData() {
        roomManagerEntities.clear();
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            if (room.getRoomID() != 0) {
                roomManagerEntities.add(new RoomManagerEntity(room.getRoomID(), room.getID(), room.getIconName(), room.getRoomName()));
            }
        }
        Collections.sort(roomManagerEntities, (o1, o2) -> o1.getID() - o2.getID());
        roomManagerEntities.add(new RoomManagerEntity(-1L, -1,
                getResources().getResourceEntryName(R.drawable.icon_room_add), getString(R.string.add_a_new_room)));
        roomManagerAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the dragged order as tbl_Room.ID 1, 2, … (the home keeps 0) and marks that an order is
     * saved ("sortRoomsData"), which RoomManagerEntity reads.
     */
    private void saveSort() {
        List<tbl_Room> rooms = new ArrayList<>();
        for (int i = 0; i < roomManagerEntities.size() - 1; i++) {
            tbl_Room room = tbl_RoomSelectDao.queryByTheRoomID(roomManagerEntities.get(i).getRoomID());
            room.setID(i + 1);
            roomManagerEntities.get(i).setID(i + 1);
            rooms.add(room);
        }
        tbl_RoomSelectDao.updateList(rooms);
        Hawk.put("sortRoomsData", true);
    }

    /**
     * Opens the room editor in this list's container (getId()); its save or back pops it and posts
     * MainRoom. The add tile opens it with "add" and the RoomID that its insert will get.
     */
    private void setSelect(int position) {
        Bundle args = new Bundle();
        boolean add = position == roomManagerEntities.size() - 1;
        args.putLong("position", add ? getNextRoomID() : roomManagerEntities.get(position).getRoomID());
        args.putBoolean("add", add);
        RoomSettingFragment roomSettingFragment = new RoomSettingFragment();
        roomSettingFragment.setArguments(args);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .hide(this)
                .add(getId(), roomSettingFragment)
                .addToBackStack(null).commit();
    }

    /**
     * tbl_Room is AUTOINCREMENT, so the ID of a deleted room is not given again (sqlite_sequence);
     * a database made without it gives the highest RoomID + 1.
     */
    private long getNextRoomID() {
        long id = 0;
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            id = Math.max(id, room.getRoomID());
        }
        try (Cursor cursor = DaoSingleInstance.getDaoInstant().getDatabase()
                .rawQuery("SELECT seq FROM sqlite_sequence WHERE name = ?", new String[]{"tbl_Room"})) {
            if (cursor.moveToFirst()) {
                id = Math.max(id, cursor.getLong(0));
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return id + 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainRoom(MainRoom mainRoom) {
        getAdapterData();
    }

    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
