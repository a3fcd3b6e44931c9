/*
 * Shows and edits the app's network settings, which live in a single network row through
 * tbl_NetworkSelectDao, plus several Hawk keys and XML files. initViews fills the database and IP
 * choices and sets the radio groups, then calls initDb to load the stored row into the text fields
 * and flags. It then wires the mobile-data toggle, the MAC auto-formatting and the Wi-Fi/485
 * choice. The connect type, server protocol and Wi-Fi/485 choice are written as soon as they
 * change. The text fields, mobile-data flag and port are written only when the save icon passes
 * its checks. After that the row is replaced, a UDP message is sent, a login or IP check may start
 * depending on Hawk state, and the fragment pops itself off the back stack. The field tbl_network,
 * the shared popupWindow and the four flag/type fields are the state these steps share.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.LoginDialogUtil;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.CleanPwdEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NetworkSettingFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.etNetWorkSubnetId)
    EditText etNetWorkSubnetId;
    @BindView(R.id.etNetWorkDeviceId)
    EditText etNetWorkDeviceId;
    @BindView(R.id.etNetWorkMac)
    EditText etNetWorkMac;
    @BindView(R.id.etNetWorkPw)
    CleanPwdEditText etNetWorkPw;
    @BindView(R.id.etNetWorkServerIP)
    EditText etNetWorkServerIP;
    @BindView(R.id.etNetWorkDomain)
    EditText etNetWorkDomain;
    @BindView(R.id.etNetWorkPort)
    EditText etNetWorkPort;
    @BindView(R.id.btnNetWorkDb)
    Button btnNetWorkDb;
    @BindView(R.id.btnNetWorkIPAddress)
    Button btnNetWorkIPAddress;
    @BindView(R.id.rgNetWork)
    RadioGroup rgNetWork;
    @BindView(R.id.rbNetWorkAuto)
    RadioButton rbNetWorkAuto;
    @BindView(R.id.rbNetWorkNew)
    RadioButton rbNetWorkNew;
    @BindView(R.id.rbNetWorkOld)
    RadioButton rbNetWorkOld;
    @BindView(R.id.ivMobileNetWork)
    ImageView ivMobileNetWork;
    @BindView(R.id.rbNetWorkServerTCP)
    RadioButton rbNetWorkServerTCP;
    @BindView(R.id.rbNetWorkServerUDP)
    RadioButton rbNetWorkServerUDP;
    @BindView(R.id.rgNetWorkServer)
    RadioGroup rgNetWorkServer;
    @BindView(R.id.rbNetWorkWifi)
    RadioButton rbNetWorkWifi;
    @BindView(R.id.rbNetWork485)
    RadioButton rbNetWork485;
    /**
     * The row that save fills and inserts. initDb replaces it with a fresh tbl_Network on every
     * call, so fields the save skips (an empty password, server IP or domain) stay as a new
     * tbl_Network leaves them rather than keeping the stored values.
     */
    private tbl_Network tbl_network;
    /**
     * The seven edit fields, passed to AppUtils.hideSoftKeyboard at the start of every onClick.
     */
    private List<View> viewList = new ArrayList<>();
    //数据库/IP下拉列表
    private PopupWindow popupWindow;
    private List<String> dbData = new ArrayList<>();//数据库列表
    private List<String> ipData = new ArrayList<>();//IP列表
    /**
     * Loaded only when current_db_name exists in Hawk. On save, the entry whose name equals
     * currentDbName gets the new server IP and MAC, and the whole list is written back to XML.
     */
    private List<DatabaseEntity> databaseXmlList = new ArrayList<>();
    /**
     * Set from Hawk in initViews and from the database popup. It stays null until one of them
     * runs.
     */
    private String currentDbName;
    /**
     * Loaded from celluar_data_switch in initDb, flipped by ivMobileNetWork, and saved as 1 or 0
     * plus the Hawk key is_allow_mobile_netWork.
     */
    private boolean isMobileNetWork = false;//是否允许移动数据
    /**
     * Set true when the stored priority is 1 and false otherwise. Save writes it back as priority
     * 1 for true and 2 for false.
     */
    private boolean isServerOrDomain = false;//开关
    /**
     * 0, 1 and 2 map to rbNetWorkAuto, rbNetWorkNew and rbNetWorkOld and are stored under
     * CONNECT_SERVER_TYPE.
     */
    private int connectType = 0;//默认自动
    /**
     * 0 means rbNetWorkServerTCP and 1 means rbNetWorkServerUDP. The value is written to the row's
     * priority_server.
     */
    private int serverType = 1;//UDP

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_network_setting;
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.network_setting);
        ivRight.setImageResource(R.drawable.icon_setting_save);
        // Reset to false on every open. The field taps in onClick therefore go through the
        // lock_password_new check again until something sets this flag to true.
        Hawk.put("network_login_new", false);

        viewList.add(etNetWorkSubnetId);
        viewList.add(etNetWorkDeviceId);
        viewList.add(etNetWorkMac);
        viewList.add(etNetWorkPw);
        viewList.add(etNetWorkServerIP);
        viewList.add(etNetWorkDomain);
        viewList.add(etNetWorkPort);

        //数据库
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            btnNetWorkDb.setText(currentDbName);
            databaseXmlList = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
            for (int i = 0; i < databaseXmlList.size(); i++) {
                dbData.add(databaseXmlList.get(i).getName());
            }
            // The port field shows whatever text the port XML holds; save rewrites that XML only
            // when the number is in range.
            String portXmlList = XmlUtils.getInstance(getActivity()).getPortXmlList();
            etNetWorkPort.setText(portXmlList);
        }
        //IP select
        ipData = AppUtils.getWifiIp();
        if (ipData.size() > 0) {
            if (Hawk.contains("current_ip_address")) {
                String ipAddress = Hawk.get("current_ip_address");
                btnNetWorkIPAddress.setText(ipAddress);
            } else {
                btnNetWorkIPAddress.setText(ipData.get(0));
            }
        } else {
            btnNetWorkIPAddress.setText("");
        }
        //联网
        if (Hawk.contains("CONNECT_SERVER_TYPE")) {
            connectType = Hawk.get("CONNECT_SERVER_TYPE");
        } else {
            Hawk.put("CONNECT_SERVER_TYPE", 0);
        }
        // A stored value other than 0, 1 or 2 leaves all three buttons unchecked.
        if (connectType == 0) {
            rbNetWorkAuto.setChecked(true);
        } else if (connectType == 1) {
            rbNetWorkNew.setChecked(true);
        } else if (connectType == 2) {
            rbNetWorkOld.setChecked(true);
        }
        // Attached after the initial setChecked, so loading the saved value does not write it
        // back. Each user change is stored at once, without waiting for the save icon.
        rgNetWork.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbNetWorkAuto:
                    connectType = 0;
                    break;
                case R.id.rbNetWorkNew:
                    connectType = 1;
                    break;
                case R.id.rbNetWorkOld:
                    connectType = 2;
                    break;
            }
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                Hawk.delete("CONNECT_SERVER_TYPE");
            }
            Hawk.put("CONNECT_SERVER_TYPE", connectType);
        });
        //服务器连接
        rgNetWorkServer.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbNetWorkServerTCP:
                    serverType = 0;
                    break;
                case R.id.rbNetWorkServerUDP:
                    serverType = 1;
                    break;
            }
            // Unlike the text fields, the protocol choice reaches the table as soon as it changes.
            saveNetworkData();
        });
        initDb();
        initCheckBox();
        setWifiOr485();
    }

    /**
     * Builds a new row, copies the listed fields from the first stored row, deletes all rows and
     * inserts the copy with the current serverType. Example: a stored row with subnet 1, device 2
     * and priority_server 1, after a tap on TCP, becomes a row with subnet 1, device 2 and
     * priority_server 0. With no stored row, the inserted row carries only priority_server.
     */
    private void saveNetworkData() {
        tbl_Network network = new tbl_Network();
        if (tbl_NetworkSelectDao.queryAll().size() > 0) {
            // This local shadows the field of the same name, so the row being edited in
            // tbl_network is not touched here.
            tbl_Network tbl_network = tbl_NetworkSelectDao.queryAll().get(0);
            network.setSubnetID(tbl_network.getSubnetID());
            network.setDeviceID(tbl_network.getDeviceID());
            network.setIP_port_mac(tbl_network.getIP_port_mac());
            network.setPassword(tbl_network.getPassword());
            network.setServerIP(tbl_network.getServerIP());
            network.setDomain_name(tbl_network.getDomain_name());
            network.setCelluar_data_switch(tbl_network.getCelluar_data_switch());
            network.setPriority(tbl_network.getPriority());
            network.setHouse_name(tbl_network.getHouse_name());
            network.setVersion(tbl_network.getVersion());
            network.setOriginalType(tbl_network.getOriginalType());
            // Deletion comes after the copy, since the copy reads from the row being removed.
            tbl_NetworkSelectDao.deleteAll();
        }
        // Fields not copied above stay as the new tbl_Network leaves them.
        network.setPriority_server(serverType);
        tbl_NetworkSelectDao.insertOneData(network);
    }


    /**
     * Reads the Wi-Fi/485 flag (true means Wi-Fi, which is also the default written on first open)
     * and checks the matching button before any listener is attached.
     */
    private void setWifiOr485() {
        boolean DATA_WIFI_OR_485 = true;
        if (Hawk.contains("DATA_WIFI_OR_485")) {
            DATA_WIFI_OR_485 = Hawk.get("DATA_WIFI_OR_485");
        } else {
            Hawk.put("DATA_WIFI_OR_485", true);
        }
        Logger.d("logger============Hawk===DATA_WIFI_OR_485=========" + DATA_WIFI_OR_485);

        if (DATA_WIFI_OR_485) {
            rbNetWorkWifi.setChecked(true);
        } else {
            rbNetWork485.setChecked(true);
        }

        // Only the Wi-Fi button is watched. The stored flag becomes false whenever Wi-Fi turns
        // unchecked, for example when another button in its group is chosen, and true when it is
        // checked again.
        rbNetWorkWifi.setOnCheckedChangeListener((compoundButton, checked) -> {
            Logger.d("logger============DATA_WIFI_OR_485=========" + checked);
            if (Hawk.contains("DATA_WIFI_OR_485")) {
                Hawk.delete("DATA_WIFI_OR_485");
            }
            Hawk.put("DATA_WIFI_OR_485", checked);
        });
    }

    /**
     * 数据表
     */
    private void initDb() {
        // A fresh object on each call discards any earlier unsaved state. The database popup calls
        // initDb again after switching databases, so the fields show the new database's row.
        tbl_network = new tbl_Network();
        // There are three outcomes. With a stored row that has a MAC, the fields and flags are
        // filled. With a row whose MAC is null, nothing is changed and the flags keep their
        // previous values. With no row, the fields are blanked and a default row is written.
        if (tbl_NetworkSelectDao.queryAll().size() > 0) {
            if (tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac() != null) {
                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getSubnetID()))) {
                    etNetWorkSubnetId.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getSubnetID()));
                } else {
                    etNetWorkSubnetId.setText("");
                }
                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDeviceID()))) {
                    etNetWorkDeviceId.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDeviceID()));
                } else {
                    etNetWorkDeviceId.setText("");
                }
                if (!StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac()))) {
                    etNetWorkMac.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac()));
                } else {
                    etNetWorkMac.setText("");
                }
                // The password, server IP and domain go through StringUtils.isEmpty directly, so a
                // stored empty value blanks the field.
                if (!StringUtils.isEmpty((tbl_NetworkSelectDao.queryAll().get(0).getPassword()))) {
                    etNetWorkPw.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getPassword()));
                } else {
                    etNetWorkPw.setText("");
                }
                if (!StringUtils.isEmpty((tbl_NetworkSelectDao.queryAll().get(0).getServerIP()))) {
                    etNetWorkServerIP.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getServerIP()));
                } else {
                    etNetWorkServerIP.setText("");
                }
                if (!StringUtils.isEmpty((tbl_NetworkSelectDao.queryAll().get(0).getDomain_name()))) {
                    etNetWorkDomain.setText(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDomain_name()));
                } else {
                    etNetWorkDomain.setText("");
                }
                // Zero means mobile data off; any other stored value turns it on.
                if (tbl_NetworkSelectDao.queryAll().get(0).getCelluar_data_switch() == 0) {
                    isMobileNetWork = false;
                    ivMobileNetWork.setImageResource(R.drawable.setting_network_setting_button_off);
                } else {
                    isMobileNetWork = true;
                    ivMobileNetWork.setImageResource(R.drawable.setting_network_setting_button_on);
                }

                // Only priority 1 selects the server; 2 or any other value selects the domain.
                if (tbl_NetworkSelectDao.queryAll().get(0).getPriority() == 1) {
                    isServerOrDomain = true;
                } else {
                    isServerOrDomain = false;
                }
                // Zero checks TCP and any other value checks UDP. A change of selection here goes
                // through the rgNetWorkServer listener and saves the row.
                if (tbl_NetworkSelectDao.queryAll().get(0).getPriority_server() == 0) {
                    rbNetWorkServerTCP.setChecked(true);
                } else {
                    rbNetWorkServerUDP.setChecked(true);
                }
            }
        } else {
            // The no-row case: all text fields are blanked, except the port field, which keeps the
            // XML value.
            etNetWorkSubnetId.setText("");
            etNetWorkDeviceId.setText("");
            etNetWorkMac.setText("");
            etNetWorkPw.setText("");
            etNetWorkServerIP.setText("");
            etNetWorkDomain.setText("");
            // These defaults go onto tbl_network for a later save. The row that saveNetworkData
            // inserts is separate and holds only priority_server, which is 1 (UDP) unless changed.
            tbl_network.setCelluar_data_switch(0);
            isMobileNetWork = false;
            ivMobileNetWork.setImageResource(R.drawable.setting_network_setting_button_off);
            tbl_network.setPriority(1);
            isServerOrDomain = true;
            tbl_network.setPriority_server(serverType);
            saveNetworkData();
        }
    }

    /**
     * Builds the database drop-down, sized to the button's width. Its height is the button height
     * × item count × 1.2, cut to an int. Example: a 50 px button and 3 databases give 50 × 3 × 1.2
     * = 180 px.
     */
    private void initPop(Button button, List<String> itemList) {
        ListView listView = new ListView(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.item_popup_project_setting, itemList);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            button.setText(itemList.get(i));
            // The choice is stored under current_db_name before the database is opened, so it
            // survives even if opening it fails.
            currentDbName = itemList.get(i);
            Hawk.put("current_db_name", currentDbName);
            // A name found in the other_db list, compared ignoring case, opens through
            // setupDatabaseIOS and then updateOtherDB. Every other case uses setupDatabase. The
            // file name is the chosen name plus .db3, so "Villa" opens "Villa.db3".
            if (Hawk.contains("other_db")) {
                List<String> otherDBList = Hawk.get("other_db");
                if (otherDBList.size() > 0) {
                    boolean isOtherDB = false;
                    for (String dbName : otherDBList) {
                        if (dbName.equalsIgnoreCase(currentDbName)) {
                            isOtherDB = true;
                            break;
                        }
                    }
                    if (isOtherDB) {
                        Logger.d("logger===走其他设备数据库对象");
                        DaoSingleInstance.getInstance(getActivity()).setupDatabaseIOS(currentDbName + ".db3", getActivity());
                        GreenDaoUtils.getInstance().updateOtherDB();
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
                }
            } else {
                Logger.d("logger===走本机数据库对象=========================");
                DaoSingleInstance.getInstance(getActivity()).setupDatabase(currentDbName + ".db3", getActivity());
            }
            // When the newly opened database has no rooms, six default rooms are inserted. The
            // first carries the explicit id 0L and the rest carry null ids.
            if (tbl_RoomSelectDao.queryAll() == null || (tbl_RoomSelectDao.queryAll() != null && tbl_RoomSelectDao.queryAll().size() == 0)) {
                List<tbl_Room> roomList = new ArrayList<>();
                roomList.add(new tbl_Room(0L, 0, "room_1", "Home", 0));
                roomList.add(new tbl_Room(null, 0, "room_1", "Living Room", 0));
                roomList.add(new tbl_Room(null, 0, "room_2", "Kitchen", 0));
                roomList.add(new tbl_Room(null, 0, "room_3", "Master Room", 0));
                roomList.add(new tbl_Room(null, 0, "room_4", "Kids Room", 0));
                roomList.add(new tbl_Room(null, 0, "room_5", "Bath Room", 0));
                tbl_RoomSelectDao.insertList(roomList);
            }
            // initDb reloads the network fields from the newly opened database before the message
            // settings are reloaded and the popup closes.
            initDb();
            MessageUtils.getInstance().getLocalMessageSettingData();
            // popupWindow already refers to this popup here, because it is assigned below before
            // the list can receive a click.
            popupWindow.dismiss();
        });
        int width = button.getWidth();
        int height = (int) (button.getHeight() * itemList.size() * 1.2);
        // The constructor's last argument makes the window focusable, and the setFocusable and
        // setOutsideTouchable calls below keep it that way. A touch outside the window closes it.
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Same construction and height rule as initPop. A choice here only stores current_ip_address,
     * which initViews shows on the next open, and does not change the database.
     */
    private void initIPPop(Button button, List<String> itemList) {
        ListView listView = new ListView(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.item_popup_project_setting, itemList);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            button.setText(itemList.get(i));
            // Overwriting current_ip_address means only the latest choice is kept.
            if (Hawk.contains("current_ip_address")) {
                Hawk.delete("current_ip_address");
            }
            Hawk.put("current_ip_address", itemList.get(i));
            popupWindow.dismiss();
        });
        int width = button.getWidth();
        int height = (int) (button.getHeight() * itemList.size() * 1.2);
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }


    /**
     * The mobile-data toggle only flips the flag and its image. The value is saved only through
     * the save icon.
     */
    private void initCheckBox() {
        ivMobileNetWork.setOnClickListener(view -> {
            if (isMobileNetWork) {
                isMobileNetWork = false;
                ivMobileNetWork.setImageResource(R.drawable.setting_network_setting_button_off);
            } else {
                isMobileNetWork = true;
                ivMobileNetWork.setImageResource(R.drawable.setting_network_setting_button_on);
            }
        });
        // Formats the MAC field as two-character groups joined by hyphens while the user types.
        etNetWorkMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("logger===mac===========================");
                Logger.d("logger===mac===text===" + s);
                Logger.d("logger===mac===start===" + start);
                Logger.d("logger===mac===before===" + before);
                Logger.d("logger===mac===count===" + count);
                // These pairs replace a span of before characters with one fewer, from 21→20 down
                // to 1→0. Such shrinking edits return at once, so deleting at these sizes does not
                // put a hyphen straight back.
                if (before == 21 && count == 20 || before == 18 && count == 17 || before == 15 && count == 14 || before == 12 && count == 11 || before == 9 && count == 8
                        || before == 6 && count == 5 || before == 3 && count == 2 || before == 1 && count == 0) {
                    return;
                }
                // When the length reaches 2, 5, 8, 11, 14, 17 or 20, a hyphen is appended. Typing
                // A then B gives "AB", which becomes "AB-". Typing C and D then gives "AB-CD",
                // which becomes "AB-CD-".
                final int len = s.toString().length();
                Logger.d("logger===mac===5===" + len);
                if ((len == 2) || (len == 5) || (len == 8) || (len == 11) || (len == 14) || (len == 17) || (len == 20)) {
                    // setText runs this watcher again on the new text. Moving the cursor to the
                    // end keeps typing after the added hyphen.
                    etNetWorkMac.setText(s + "-");
                    etNetWorkMac.setSelection(etNetWorkMac.getText().toString().length());
                } else if (((start == 2) || (before == 2)) && ((len - 1) == 2) || ((start == 5) || (before == 5)) && ((len - 1) == 5)
                        || ((start == 8) || (before == 8)) && ((len - 1) == 8) || ((start == 11) || (before == 11)) && ((len - 1) == 11)
                        || ((start == 14) || (before == 14)) && ((len - 1) == 14) || ((start == 17) || (before == 17)) && ((len - 1) == 17)
                        || ((start == 20) || (before == 20)) && ((len - 1) == 20)) {
                    // Handles text one character past a separator position whose last character is
                    // not a hyphen. Example: "AB" with C typed at start 2 has length 3, so it
                    // becomes "AB-C".
                    String before1 = s.toString().substring(0, s.length() - 1);
                    String end = s.toString().substring(s.length() - 1);
                    // The re-entrant call from setText("AB" + "-") arrives with before 2 and
                    // length 3, which matches the condition above. The end is already a hyphen, so
                    // this check stops a second hyphen from being added.
                    if (!end.equals("-")) {
                        Logger.d("logger===mac===6===" + before1);
                        Logger.d("logger===mac===7===" + end);
                        etNetWorkMac.setText(before1 + "-" + end);
                        etNetWorkMac.setSelection(etNetWorkMac.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Makes the tapped field editable by focus and opens the soft keyboard on it, with 0 meaning
     * no extra show flags. onClick calls it when the field is unlocked or no lock password exists.
     */
    private void checkIsLogin(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Every tap first hides the keyboard. llMainNetWorkSetting has no case below, so a tap on the
     * background only hides the keyboard.
     */
    @OnClick({R.id.llMainNetWorkSetting, R.id.ivBack, R.id.ivRight, R.id.btnNetWorkDb, R.id.btnNetWorkIPAddress, R.id.etNetWorkSubnetId,
            R.id.etNetWorkDeviceId, R.id.etNetWorkMac, R.id.etNetWorkPw, R.id.etNetWorkServerIP, R.id.etNetWorkDomain, R.id.etNetWorkPort})
    public void onClick(View view) {
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivBack:
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivRight:
                String subnetId = etNetWorkSubnetId.getText().toString().trim();
                String deviceId = etNetWorkDeviceId.getText().toString().trim();
                String mac = etNetWorkMac.getText().toString().trim();
                String pwd = etNetWorkPw.getText().toString().trim();
                String serverIP = etNetWorkServerIP.getText().toString().trim();
                String domain = etNetWorkDomain.getText().toString().trim();
                String portStr = etNetWorkPort.getText().toString().trim();

                // Port stays 0 when the text is empty or not a number. Only 1 to 65535 is stored,
                // to Hawk networkPort and the port XML, so "70000" or "abc" leaves the old port
                // and the save still continues.
                int port = 0;
                try {
                    port = Integer.parseInt(portStr);
                } catch (NumberFormatException e) {
                    //端口为空或不是数字时不保存端口
                }
                if (port >= 1 && port <= 65535) {
                    if (Hawk.contains("networkPort")) {
                        Hawk.delete("networkPort");
                    }
                    Hawk.put("networkPort", port);
                    XmlUtils.getInstance(getActivity()).CreatePortXmlFile(portStr);
                }

                // Subnet, device and MAC are required. If any is empty, only a toast is shown and
                // nothing is written except a port saved above.
                if (!StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(mac)) {
                    // A non-empty password must be exactly 4 characters, or the save stops with a
                    // toast before anything is deleted or written.
                    if (!StringUtils.isEmpty(pwd) && pwd.length() != 4) {
                        ToastUtils.show("Please enter a password of length 4");
                        return;
                    }
                    //删除ip port 版本信息
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                    // The server IP is checked only when it is given. Every XML entry whose name
                    // equals currentDbName exactly, including case, gets the new IP and MAC.
                    if (!StringUtils.isEmpty(serverIP)) {
                        if (!StringUtils.isIpString(serverIP)) {
                            ToastUtils.show("Please enter the correct IP address");
                            return;
                        }
                        for (int i = 0; i < databaseXmlList.size(); i++) {
                            if (currentDbName.equals(databaseXmlList.get(i).getName())) {
                                databaseXmlList.get(i).setServerIP(serverIP);
                                databaseXmlList.get(i).setMac(mac);
                            }
                        }
                        XmlUtils.getInstance(getContext()).CreateDatabaseXmlFile(databaseXmlList);
                    }
                    tbl_network.setSubnetID(Integer.parseInt(subnetId));
                    tbl_network.setDeviceID(Integer.parseInt(deviceId));
                    tbl_network.setIP_port_mac(mac);
                    if (!StringUtils.isEmpty(pwd)) {
                        tbl_network.setPassword(pwd);
                    }
                    if (!StringUtils.isEmpty(serverIP)) {
                        tbl_network.setServerIP(serverIP);
                    }
                    if (!StringUtils.isEmpty(domain)) {
                        tbl_network.setDomain_name(domain);
                    }
                    // The mobile-data choice is mirrored to Hawk and to the row as 1 (allowed) or
                    // 0.
                    if (isMobileNetWork) {
                        if (Hawk.contains("is_allow_mobile_netWork")) {
                            Hawk.delete("is_allow_mobile_netWork");
                        }
                        Hawk.put("is_allow_mobile_netWork", true);
                        tbl_network.setCelluar_data_switch(1);
                    } else {
                        if (Hawk.contains("is_allow_mobile_netWork")) {
                            Hawk.delete("is_allow_mobile_netWork");
                        }
                        Hawk.put("is_allow_mobile_netWork", false);
                        tbl_network.setCelluar_data_switch(0);
                    }
                    if (isServerOrDomain) {
                        tbl_network.setPriority(1);
                    } else {
                        tbl_network.setPriority(2);
                    }
                    tbl_network.setPriority_server(serverType);
                    //保存数据库,数据库里面只允许有一条数据 (only now: a refused save above keeps the stored row)
                    if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                        tbl_NetworkSelectDao.deleteAll();
                    }
                    tbl_NetworkSelectDao.insertOneData(tbl_network);
                    // The UDP message goes out only after the new row is inserted, then the
                    // success toast is shown.
                    UdpClient.getInstance().sendMessageDataA9(getContext());
                    showToast(getResources().getString(R.string.save_succeed));

                    // The follow-up action depends on current_network_setting and system_network,
                    // which defaults to "0". Settings "0" and "3" run checkIPPort only when
                    // system_network is "2". Setting "1" logs into the server and "2" logs into
                    // the domain unless system_network is "0". Example: with "1" and no
                    // system_network stored, no login starts.
                    String networkSetting = Hawk.get("current_network_setting");
                    String systemNetwork = "0";
                    if (Hawk.contains("system_network")) {
                        systemNetwork = Hawk.get("system_network");
                    }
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
                    }
                    // The fragment leaves only after a successful save; every refused case above
                    // stays on this screen.
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                } else {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                }
                break;
            // Each tap builds a new popup through initPop, so the isShowing check is made on the
            // new window and it always opens. An empty dbData makes the tap do nothing.
            case R.id.btnNetWorkDb:
                if (dbData.size() > 0) {
                    initPop(btnNetWorkDb, dbData);
                    if (popupWindow != null) {
                        if (!popupWindow.isShowing()) {
                            popupWindow.showAsDropDown(btnNetWorkDb, 0, 0);
                        }
                    }
                }
                break;
            // Same as the database button, using the Wi-Fi addresses read in initViews.
            case R.id.btnNetWorkIPAddress:
                if (ipData.size() > 0) {
                    initIPPop(btnNetWorkIPAddress, ipData);
                    if (popupWindow != null) {
                        if (!popupWindow.isShowing()) {
                            popupWindow.showAsDropDown(btnNetWorkIPAddress, 0, 0);
                        }
                    }
                }
                break;
            // Field taps are gated the same way for all seven fields. A true network_login_new
            // allows editing at once. Otherwise, if lock_password_new exists and the activity is
            // not finishing, LoginDialogUtil shows its dialog with mode 1 for this field. With no
            // lock password the field opens for editing. The Boolean cast relies on initViews
            // having stored the flag.
            case R.id.etNetWorkSubnetId:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkSubnetId);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkSubnetId, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkSubnetId);
                }
                break;
            case R.id.etNetWorkDeviceId:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkDeviceId);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkDeviceId, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkDeviceId);
                }
                break;
            case R.id.etNetWorkMac:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkMac);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkMac, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkMac);
                }
                break;
            case R.id.etNetWorkPw:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkPw);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkPw, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkPw);
                }
                break;
            case R.id.etNetWorkServerIP:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkServerIP);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkServerIP, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkServerIP);
                }
                break;
            case R.id.etNetWorkDomain:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkDomain);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkDomain, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkDomain);
                }
                break;
            // The port field follows the same gate, although its value is saved apart from the
            // required-field check.
            case R.id.etNetWorkPort:
                if ((Boolean) Hawk.get("network_login_new")) {
                    checkIsLogin(etNetWorkPort);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(1, etNetWorkPort, getActivity());
                    }
                } else {
                    checkIsLogin(etNetWorkPort);
                }
                break;
        }
    }
}
