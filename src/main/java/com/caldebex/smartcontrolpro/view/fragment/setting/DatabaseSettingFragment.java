/*
 * Lets the user edit the list of locally stored databases (homes). Entries are read from the XML
 * store into dbSettingList and shown in a single-column RecyclerView that does not scroll. Rows
 * can be deleted through the adapter's delete callback and new names added through a dialog, but
 * nothing is persisted until the save icon is tapped. On save, each database from the last load
 * that is neither the current one nor still in the edited list loses its entry in the Hawk
 * "other_db" list and its folder under the app's external files directory, and the edited list is
 * handed to the XML store. The upload icon passes the selected names to the upload dialog through
 * Hawk, the download icon opens the download dialog only on Wi-Fi, and a SettingIsGetDB event of
 * type 0 reloads the list from XML.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.DatabaseSettingEntity;
import com.caldebex.smartcontrolpro.model.event.SettingIsGetDB;
import com.caldebex.smartcontrolpro.util.FileUtils;
import com.caldebex.smartcontrolpro.util.NetWorkUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDbDownloadActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDbUploadActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingDataBaseSettingAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class DatabaseSettingFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlvDatabaseSetting)
    RecyclerView rlvDatabaseSetting;

    /**
     * Created by the first setDatabaseAdapter call and reused after that; the delete callback and
     * the add dialog refresh it in place.
     */
    private SettingDataBaseSettingAdapter settingDataBaseSettingAdapter;
    /**
     * Apply the name of the current database
     */
    private String currentDbName = "";
    /**
     * Edited rows: the adapter is constructed with this list, the add dialog appends to it, and
     * save both writes it to XML and compares it with databaseList to decide what to delete.
     */
    private List<DatabaseSettingEntity> dbSettingList = new ArrayList<>();
    /**
     * data set
     */
    private List<DatabaseEntity> databaseListAll = new ArrayList<>();
    /**
     * Snapshot of the entries from the last non-empty XML load; on save, any of these whose name
     * is missing from dbSettingList counts as removed.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();
    /**
     * Holds the dialog most recently shown by showAddDialog, so its button and cancel listeners
     * can dismiss it; each call replaces it.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_setting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.database_setting);
        ivRight.setImageResource(R.drawable.icon_setting_save);
        /**
         * 配置数据显示适配器
         */
        setAdapter();
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * 订阅事件回调<br>
     * 说明：在主线程回调，可以直接更新UI
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingIsGetDB(SettingIsGetDB event) {
        // Only type 0 triggers a reload; other event types are ignored.
        if (event.type == 0) {
            ToastUtils.show("Receive the data");
            if (settingDataBaseSettingAdapter != null) {
                // Empties the rows the adapter holds before the XML is read again.
                settingDataBaseSettingAdapter.getData().clear();
            }
            setAdapter();
        }
    }

    /**
     * 数据适配器
     */
    private void setAdapter() {
        // When the XML yields no entries, nothing below runs, so databaseList, dbSettingList and
        // the RecyclerView keep whatever they held before.
        List<DatabaseEntity> databaseEntityList = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
        if (databaseEntityList.size() > 0) {
            if (databaseList.size() > 0) {
                databaseList.clear();
            }
            // Replaces the snapshot instead of appending to it, so databaseList matches the latest
            // non-empty XML.
            databaseList.addAll(databaseEntityList);
            for (int i = 0; i < databaseEntityList.size(); i++) {
                // Each XML entry becomes a row with both boolean flags false, unlike rows from the
                // add dialog, whose first flag is true; rows are appended to dbSettingList.
                dbSettingList.add(new DatabaseSettingEntity(databaseEntityList.get(i).getId(), databaseEntityList.get(i).getNetworkType(),
                        databaseEntityList.get(i).getName(), databaseEntityList.get(i).getMac(), databaseEntityList.get(i).getServerIP(), false, false));
            }
            setDatabaseAdapter(dbSettingList);
        }
    }

    /**
     * 配置数据显示适配器
     */
    private void setDatabaseAdapter(List<DatabaseSettingEntity> databaseSettingList) {
        // The current name is refreshed only when the key exists; otherwise the previous value is
        // kept.
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            Logger.d("logger===选择当前数据库==" + currentDbName);
        }
        // Only the first call builds the adapter, so currentDbName reaches it only then; later
        // calls skip this block and just attach the existing adapter again.
        if (settingDataBaseSettingAdapter == null) {
            settingDataBaseSettingAdapter = new SettingDataBaseSettingAdapter(databaseSettingList, getActivity(), currentDbName);
            // Row taps are accepted but do nothing.
            settingDataBaseSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
            // One column with vertical scrolling turned off makes the list lay out as a plain
            // vertical stack.
            rlvDatabaseSetting.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                @Override
                public boolean canScrollVertically() {
                    //Prohibit slide vertically
                    return false;
                }
            });

            settingDataBaseSettingAdapter.OnDeleteClickListener(position -> {
                // Removes the row at that adapter position and redraws the whole list; the removal
                // stays in memory until save.
                settingDataBaseSettingAdapter.getData().remove(position);
                settingDataBaseSettingAdapter.notifyDataSetChanged();

            });
        }
        // Runs on every call, so a reload attaches the same adapter again.
        rlvDatabaseSetting.setAdapter(settingDataBaseSettingAdapter);
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.ivDatabaseSettingUp, R.id.ivDatabaseSettingDown, R.id.llDatabaseSetting, R.id.ivDatabaseSettingAddDb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back closes the screen without writing XML or deleting anything, so edits made
                // here are not persisted.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivRight:
                // If the edited list is empty, save only closes the screen: no folder is deleted
                // and the XML is not rewritten.
                if (dbSettingList.size() > 0) {
                    //在删除数据库的时候，同时从数据库列表里面删除所有当前楼盘下的所有数据
                    for (int i = 0; i < databaseList.size(); i++) {
                        Logger.d("logger===刚进入的===" + databaseList.get(i).getName());
                        //判断已有数据库名字是否包含当前数据库 当前名字不删除
                        if (!databaseList.get(i).getName().equals(currentDbName)) {
                            boolean nameRemove = false;
                            for (int j = 0; j < dbSettingList.size(); j++) {
                                //判断需要删除的数据和原始数据相等的名字，则说明该账号不需要删除已有数据库，数据库也不用删除
                                if (databaseList.get(i).getName().equals(dbSettingList.get(j).getName())) {
                                    // True means the name is still in the edited list and the
                                    // database is kept; this comparison is case-sensitive.
                                    nameRemove = true;
                                }
                            }
                            //如果是不需要从新去配置的楼盘信息则删除该楼盘
                            if (!nameRemove) {
                                /**
                                 * 在退出的时候，如果删除相关楼盘，则其他设备数据连接中不应该存在这个楼盘的数据
                                 * */
                                if (Hawk.contains("other_db")) {
                                    //最后连接过的其他设备数据库保存到对应的数据列表中，这里不做展示
                                    List<String> oldOtherListDB = Hawk.get("other_db");
                                    if (oldOtherListDB.size() > 0) {
                                        //删除与数据库同名的设备
                                        List<String> delete = new ArrayList<>();
                                        for (String db : oldOtherListDB
                                        ) {
                                            // Unlike the check against the edited list, this match
                                            // ignores case.
                                            if (db.equalsIgnoreCase(databaseList.get(i).getName())) {
                                                // Matches are collected first and removed
                                                // afterwards, so oldOtherListDB is not modified
                                                // while the for-each loop walks it.
                                                delete.add(db);
                                            }
                                        }
                                        if (delete.size() > 0) {
                                            for (String selectDb : delete
                                            ) {
                                                oldOtherListDB.remove(selectDb);
                                                if (Hawk.contains("other_db")) {
                                                    Hawk.delete("other_db");
                                                }
                                                // The shortened list is written back after each
                                                // removal, so Hawk holds the result even when
                                                // several names matched.
                                                Hawk.put("other_db", oldOtherListDB);
                                                Logger.d("logger===删除其他设备数据库===名称===" + selectDb);
                                                Logger.d("logger===其他设备数据库======长度===" + oldOtherListDB.size());
                                            }
                                        }
                                    }
                                }

                                // Each database's files are kept in a folder named after the
                                // database under the app's external files directory.
                                String path = App.getInstance().getExternalFilesDir(null).getPath() + "/TIS-Smarthome/" + databaseList.get(i).getName();
                                FileUtils.getInstance().deleteDirectory(path);
                            }
                        }
                    }
                    //遍历数据，然后将遗留的数据库存储到xml中
                    List<DatabaseEntity> databaseEntityList = new ArrayList<>();
                    if (dbSettingList.size() > 0) {
                        for (int i = 0; i < dbSettingList.size(); i++) {
                            // Rebuilds plain DatabaseEntity values from the edited rows, without
                            // the two flags, and passes them to CreateDatabaseXmlFile.
                            databaseEntityList.add(new DatabaseEntity(dbSettingList.get(i).getId(), dbSettingList.get(i).getNetworkType(),
                                    dbSettingList.get(i).getName(), dbSettingList.get(i).getMac(), dbSettingList.get(i).getServerIP()));
                        }
                        XmlUtils.getInstance(getActivity()).CreateDatabaseXmlFile(databaseEntityList);
                    }
                }
                // After the deletions and the XML write, save closes the screen like back does.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivDatabaseSettingUp:
                List<String> dbUploadList = new ArrayList<>();

                // Collects the names of rows whose isChoice is true, logging every row's state
                // along the way.
                for (int i = 0; i < dbSettingList.size(); i++) {
                    Logger.d("logger===db===" + i + "===name===" + dbSettingList.get(i).getName()
                            + "===isChoice===" + dbSettingList.get(i).isChoice());
                    if (dbSettingList.get(i).isChoice()) {
                        dbUploadList.add(dbSettingList.get(i).getName());
                    }
                }
                if (dbUploadList.size() > 0) {
                    if (Hawk.contains("upload_db_list")) {
                        Hawk.delete("upload_db_list");
                    }
                    // The selected names are stored under upload_db_list, replacing any earlier
                    // list, before the upload dialog activity is opened.
                    Hawk.put("upload_db_list", dbUploadList);
                    /**
                     * 过度，然后在界面显示
                     */
                    startActivity(DialogDbUploadActivity.class);
                } else {
                    // With no row selected, no activity opens.
                    ToastUtils.show("Please select database first");
                }
                break;
            case R.id.ivDatabaseSettingDown:
                /**
                 * 检查网络，不能在离线的状态下使用后台
                 */
                String mode = Hawk.get("system_network");
                // Only a Wi-Fi connection is accepted; any other state shows the toast and the
                // download dialog does not open.
                boolean isWifi = NetWorkUtils.getInstance().isWifiConnected(getContext());
                if (isWifi) {
                    /**
                     * 过度，然后在界面显示
                     */
                    startActivity(DialogDbDownloadActivity.class);
                } else {
                    ToastUtils.show("Please connect to WiFi first");
                }
                break;
            case R.id.llDatabaseSetting:
                // The container click is bound but does nothing.
                break;
            case R.id.ivDatabaseSettingAddDb:
                showAddDialog();
                break;
            default:
                break;
        }
    }

    private void showAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_add_database, null);
        EditText editText = view.findViewById(R.id.etDialogAddDataBase);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        //弹起键盘
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Requesting focus and toggling soft input together bring up the keyboard as soon as the
        // dialog opens.
        editText.requestFocus();
        //弹出键盘，高度会压缩
        ((InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {
            String etData = editText.getText().toString().trim();
            // Text that is empty after trimming, including whitespace only, is rejected and the
            // dialog stays open.
            if (StringUtils.isEmpty(etData)) {
                ToastUtils.show("Home cannot be empty");
            } else {
                for (int i = 0; i < dbSettingList.size(); i++) {
                    // The duplicate check ignores case across every row, so "Home" is refused when
                    // "home" exists; the return leaves the dialog open.
                    if (dbSettingList.get(i).getName().equalsIgnoreCase(etData)) {
                        ToastUtils.show("Please do not enter the same home");
                        return;
                    }
                }
                // A new row gets id "0", network type "3", MAC "0", server IP "0" and a first flag
                // of true; it exists only in dbSettingList until save writes the XML.
                dbSettingList.add(new DatabaseSettingEntity("0", "3", etData, "0", "0", true, false));
                if (settingDataBaseSettingAdapter != null) {
                    settingDataBaseSettingAdapter.notifyDataSetChanged();
                }
                // 关闭弹窗
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog = builder.create();
        // Touching outside cancels the dialog, and the cancel listener then dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        //点击外侧可以关掉该弹窗
        dialog.setOnCancelListener(dialog1 -> {
            dialog.dismiss();
        });
        // Sets the inflated layout as the dialog content with no spacing around it.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

    }

}
