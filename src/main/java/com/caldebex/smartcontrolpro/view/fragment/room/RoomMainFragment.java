/*
 * Lists the stored rooms in a one-column list and opens a RoomFragment for the room that is
 * tapped. Each time the fragment resumes, `getAdapterData` reloads the rooms from
 * `tbl_RoomSelectDao` into `roomManagerEntities`. That list is also the adapter's data, so
 * refilling it changes what the adapter shows. A tap calls `setSelect`, which puts a new
 * RoomFragment into `fragmentMainRoomContent` with the room's RoomID and adds the change to the
 * back stack.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.view.adapter.RoomMainAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomMainFragment extends BaseFragment {
    @BindView(R.id.rlvRoomMain)
    RecyclerView rlvRoomMain;
    /**
     * This list is passed to the adapter and to `setSelect`, so it must be changed in place and
     * never replaced.
     */
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();

    private RoomMainAdapter roomMainAdapter;

    private RoomFragment roomFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_main;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {

    }

    /**
     * 获取适配器数据
     */
    private void getAdapterData() {
        // The rooms are read again on every call, so rooms added or removed elsewhere appear after
        // the next `onResume`.
        List<tbl_Room> room = tbl_RoomSelectDao.queryAll();


        roomManagerEntities.clear();
        if(room.size() > 0){
            if(roomManagerEntities.size() > 0){
                roomManagerEntities.clear();
            }
            // The rooms are sorted by ID in ascending order before copying, so that index 0 is the
            // lowest ID.
            Collections.sort(room,((o1, o2) -> o1.getID() - o2.getID()));
            if(room.size()>0) {
                // The loop starts at 1, so the room with the lowest ID is not listed. For example,
                // IDs 3, 1, 2 sort to 1, 2, 3 and the list gets rooms 2 and 3. With one room the
                // list stays empty.
                for (int i = 1; i < room.size(); i++) {
                    roomManagerEntities.add(new RoomManagerEntity(room.get(i).getRoomID(), room.get(i).getID(), room.get(i).getIconName(), room.get(i).getRoomName()));
                }
            }

            // This sort compares by subtraction, just like the one above, and the entities are
            // added in order of room ID.
            Collections.sort(roomManagerEntities,(o1, o2) -> o1.getID() - o2.getID());

        }

        //设置滑动列表适配器
        if (roomMainAdapter == null) {
            // The adapter is created only once, around the shared list, and its click listener and
            // layout manager are set at the same time.
            roomMainAdapter = new RoomMainAdapter(roomManagerEntities);
            rlvRoomMain.setAdapter(roomMainAdapter);
            //列表点击事件
            roomMainAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
                //点击跳转详情
              setSelect(position1,roomManagerEntities);
            });
            //设置适配器为从上加载到下
            rlvRoomMain.setLayoutManager(new GridLayoutManager(getContext(),1));
        }else {
            // On later resumes the same adapter is set again, which makes the RecyclerView rebind
            // from the refilled list.
            rlvRoomMain.setAdapter(roomMainAdapter);
        }
    }

    private void setSelect(int position, List<RoomManagerEntity> roomManagerEntities ){
        Bundle args = new Bundle();//创建Bundle对象
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The previous RoomFragment is hidden, not removed, so it stays in the FragmentManager
        // under the new one.
        if (roomFragment!=null) {
            transaction.hide(roomFragment);
        }
        roomFragment = new RoomFragment();

            // The key is "position", but the value it holds is the room's RoomID and not the list
            // index.
            args.putLong("position",roomManagerEntities.get(position).getRoomID());

        roomFragment.setArguments(args);
        // `addToBackStack` lets Back undo this add and return to the earlier screen.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.fragmentMainRoomContent, roomFragment)
                .addToBackStack(null).commit();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onResume() {
        // The data is loaded here rather than in `initViews`, so the list refreshes whenever the
        // fragment comes back into view.
        super.onResume();
        //获取页面适配器数据
        getAdapterData();
    }
    @OnClick({R.id.llRoomMain})
    public void onClick(View source) {
        switch (source.getId()) {
            case R.id.llRoomMain:
                break;

            default:
                break;
        }
    }

}
