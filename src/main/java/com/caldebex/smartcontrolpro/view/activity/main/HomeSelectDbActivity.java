/*
 * Shows a picker of the databases read from XmlUtils and switches the app to the one the user
 * taps. A tap stores the name under "current_db_name" in Hawk. It opens "<name>.db3" through
 * DaoSingleInstance, choosing the other-device setup when the name is in the "other_db" list. If
 * the opened database has no rooms, it seeds six default rooms. It then posts a weather refresh,
 * reconnects according to the stored network settings, reloads message settings and finishes.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.event.HomeGetWeather;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.adapter.HomeSelectDbAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 主页选择数据库 */
public class HomeSelectDbActivity extends BaseActivity {

    /**
     * The single-column list of databases; it is bound to the layout before initViews runs and is
     * given its adapter at the end of initViews.
     */
    @BindView(R.id.rvSelectDb)
    RecyclerView rvSelectDb;

    private HomeSelectDbAdapter homeSelectDbAdapter;
    /**
     * Name of the selected database without the ".db3" suffix. It stays "" when nothing is stored
     * under "current_db_name", and the adapter then receives an empty name.
     */
    private String currentDbName = "";

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_select_db;
    }

    @Override
    protected void initViews() {
        // The click handler indexes this same list by position, so adapter positions must follow
        // this list's order.
        List<DatabaseEntity> databaseXmlList = XmlUtils.getInstance(this).getDatabaseXmlList();
        // 设置对话框点击框外面可以取消
        setFinishOnTouchOutside(true);
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            Logger.d("logger===选择当前数据库==" + currentDbName);
        }
        // The adapter and its listeners are built only once; if initViews runs again, only
        // setAdapter is repeated.
        if (homeSelectDbAdapter == null) {
            homeSelectDbAdapter = new HomeSelectDbAdapter(databaseXmlList, this, currentDbName);
            // item点击事件
            homeSelectDbAdapter.setOnItemClickListener((adapter, view, position) -> {

            });
            // Recycler_View设置布局管理器
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1) {
                // A span count of 1 gives one column, and vertical scrolling is always allowed.
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            rvSelectDb.setLayoutManager(mLayoutManager);
            // Order matters here: store the choice, open the database, seed rooms if needed,
            // refresh, then close. Seeding and refreshing act on the database opened just before
            // them.
            homeSelectDbAdapter.setOnClickListener(position -> {
                // 选中当前数据库
                currentDbName = databaseXmlList.get(position).getName();
                Hawk.put("current_db_name", currentDbName);
                boolean isCurrentThisDevice = false;
                // The name is matched case-insensitively against the stored "other_db" list. When
                // the key is missing, the list is empty, or there is no match, the local
                // setupDatabase path is used.
                if (Hawk.contains("other_db")) {
                    // 其他设备数据库列表
                    List<String> currentLinkDevice = Hawk.get("other_db");
                    if (currentLinkDevice.size() > 0) {
                        for (String db : currentLinkDevice) {
                            if (db.equalsIgnoreCase(currentDbName)) {
                                isCurrentThisDevice = true;
                                break;
                            }
                        }
                        // On a match, the database is opened with setupDatabaseIOS and then
                        // GreenDaoUtils.updateOtherDB runs.
                        if (isCurrentThisDevice) {
                            Logger.d("logger===走其他设备数据库对象");
                            // 当前选中的数据库是其他设备的数据库
                            DaoSingleInstance.getInstance(this).setupDatabaseIOS(currentDbName + ".db3",this);
                            GreenDaoUtils.getInstance().updateOtherDB();
                        } else {
                            Logger.d("logger===走本机数据库对象=========================");
                            DaoSingleInstance.getInstance(this).setupDatabase(currentDbName + ".db3", this);
                        }
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(this).setupDatabase(currentDbName + ".db3", this);
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(this).setupDatabase(currentDbName + ".db3", this);
                }
                // Rooms are seeded only when queryAll returns null or an empty list, so a database
                // that already has rooms is left unchanged.
                if (tbl_RoomSelectDao.queryAll() == null || (tbl_RoomSelectDao.queryAll() != null && tbl_RoomSelectDao.queryAll().size() == 0)) {
                    List<tbl_Room> rooms = new ArrayList<>();
                    // The first row passes an explicit key of 0 and the rest pass null. Both
                    // "Home" and "Living Room" carry "room_1".
                    rooms.add(new tbl_Room(0L, 0, "room_1", "Home", 0));
                    rooms.add(new tbl_Room(null, 0, "room_1", "Living Room", 0));
                    rooms.add(new tbl_Room(null, 0, "room_2", "Kitchen", 0));
                    rooms.add(new tbl_Room(null, 0, "room_3", "Master Room", 0));
                    rooms.add(new tbl_Room(null, 0, "room_4", "Kids Room", 0));
                    rooms.add(new tbl_Room(null, 0, "room_5", "Bath Room", 0));
                    tbl_RoomSelectDao.insertList(rooms);
                }
                // These steps run after the new database is open; finish then closes the picker.
                refreshData();
                // 获取本地消息设置数据
                MessageUtils.getInstance().getLocalMessageSettingData();
                finish();
            });
        }
        // Recycler_View设置adapter
        rvSelectDb.setAdapter(homeSelectDbAdapter);
        Logger.d("select===当前屏幕宽度==" + rvSelectDb.getHeight());
    }

    /**
     * 切换数据库刷新主页数据
     */
    private void refreshData() {
        // 发送主页刷新天气数据通知
        EventBus.getDefault().post(HomeGetWeather.getInstance(true));
        // 当前网络连接状态
        String networkSetting = Hawk.get("current_network_setting");
        // Both Hawk values must be stored. A null "current_network_setting" makes the switch throw
        // NullPointerException, and a null "system_network" throws at equals in the non-default
        // cases.
        String systemNetwork = Hawk.get("system_network");
        // Settings "0" and "3" call checkIPPort only when the system network is "2". Setting "1"
        // calls loginServer and "2" calls loginDomain unless the system network is "0". For
        // example, "1" with "2" logs in to the server, while "1" with "0" does nothing.
        switch (networkSetting) {
            case "0":
            case "3":
                if (systemNetwork.equals("2")) {
                    UdpClient.getInstance().checkIPPort();
                }
                break;
            case "1":
                if (!systemNetwork.equals("0")) {
                    UdpClient.getInstance().loginServer();
                }
                break;
            case "2":
                if (!systemNetwork.equals("0")) {
                    UdpClient.getInstance().loginDomain();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Tapping rlSelectDb closes the picker without changing the selected database.
     */
    @OnClick(R.id.rlSelectDb)
    public void onClick(View v) {
        finish();
    }

}
