/*
 * Lets the user set the electric meter price and a project location (country, city, coordinates)
 * for the current database. initViews restores the price and the location. It reads the location
 * first from the location table via tbl_LocationSelectDao, then from per-database Hawk keys, then
 * from the field defaults, and writes the result back with insertData. Picking a country or city
 * in a popup starts selectData on a worker thread. Its results come back through handler, which
 * chains a city query into a coordinate query and finally stores the new coordinates.
 * currentDbCountry, currentDbCity, latitude, longitude and popDataCity are the state shared along
 * that path.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.api.DBManager;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrolpro.model.data.DataServer;
import com.caldebex.smartcontrolpro.model.entity.CityEntity;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectSettingFragment extends BaseFragment {

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.btn_project_setting_edit)
    Button btn_project_setting_edit;
    @BindView(R.id.ivGPSOnOff)
    ImageView ivGPSOnOff;
    @BindView(R.id.rlCountry)
    RelativeLayout rlCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.rlCity)
    RelativeLayout rlCity;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etElectricMeterPrice)
    EditText etElectricMeterPrice;

    /**
     * Each initPop call rebuilds the list, adapter and popup, so these hold only the most recently
     * opened popup.
     */
    private ListView mlistView;
    /**
     * Flipped by the GPS button together with its icon; starts off.
     */
    private boolean isGps = false;
    private PopupWindow popupWindow;
    private ArrayAdapter<String> popDataAdapter;
    /**
     * Cities of the selected country, sorted ascending. They are assigned on the handler's thread
     * from selectData results and serve as the city popup list.
     */
    private List<String> popDataCity = new ArrayList<>();
    /**
     * Views whose soft keyboard is hidden on every click handled in onClick.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Fallback location, used when neither the location table nor the Hawk keys hold one; the two
     * coordinates below are its matching pair.
     */
    private String currentDbCountry = "Afghanistan";
    private String currentDbCity = "Kabul";
    private float latitude = (float) 34.516666;
    private float longitude = (float) 69.183334;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_setting;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    /**
     * Builds a fresh popup listing poplistData. The chosen entry is written into textView and,
     * depending on which text view that is, starts the country or city lookup. The caller decides
     * whether to show it.
     */
    private void initPop(TextView textView, List<String> poplistData) {
        mlistView = new ListView(getActivity());
        popDataAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_popup_project_setting, poplistData);
        mlistView.setVerticalScrollBarEnabled(false);
        mlistView.setAdapter(popDataAdapter);

        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(poplistData.get(position));
                // Branching on the view id lets one listener serve both popups. A chosen country
                // queries its cities with isInit false, so the handler then picks the first city
                // and loads its coordinates. A chosen city queries its coordinates directly.
                if (textView.getId() == R.id.tvCountry) {
                    currentDbCountry = poplistData.get(position);
                    selectData("SELECT city FROM location where city is not null and country=?", 0, false, currentDbCountry);
                } else if (textView.getId() == R.id.tvCity) {
                    // For the city popup, poplistData is popDataCity itself, so this is the same
                    // entry shown in tvCity.
                    currentDbCity = popDataCity.get(position);
                    selectData("SELECT latitude, longitude FROM location where city=?", 1, false, currentDbCity);
                }
                popupWindow.dismiss();
            }
        });

        // Both popups take their width and height from the country row; the height is eight times
        // the row height, so a 48 px row gives a 384 px tall list.
        popupWindow = new PopupWindow(mlistView, rlCountry.getWidth(), rlCountry.getHeight() * 8, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });

        // With a background, focus and outside touch enabled, touching outside the list dismisses
        // the popup.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.project_setting);
        viewList.add(etElectricMeterPrice);
        // currentDbName must be set before the Hawk location keys below, which are suffixed with
        // it.
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            btn_project_setting_edit.setText(currentDbName);
        }

        // Stored as a float, so the field shows its float text, for example 12.5.
        if (Hawk.contains("ElectricMeterPrice")) {
            float mElectricMeterPrice = Hawk.get("ElectricMeterPrice");
            etElectricMeterPrice.setText(mElectricMeterPrice + "");
        }

        // 输入框文字实时监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mPrice = etElectricMeterPrice.getText().toString().trim();
                if (StringUtils.isEmpty(mPrice) || mPrice.startsWith(".")) {
                    Hawk.delete("ElectricMeterPrice");
                    Hawk.put("ElectricMeterPrice", 0f);
                } else {
                    float mElectricMeterPrice = Float.parseFloat(mPrice);
                    if (Hawk.contains("ElectricMeterPrice")) {
                        Hawk.delete("ElectricMeterPrice");
                    }
                    Hawk.put("ElectricMeterPrice", mElectricMeterPrice);
                }
            }
        };
        etElectricMeterPrice.addTextChangedListener(textWatcher);

        // A row in the location table takes priority. Only the first row is read, and insertData
        // keeps the table to one row.
        if (tbl_LocationSelectDao.queryAll() != null && tbl_LocationSelectDao.queryAll().size() > 0) {
            List<tbl_Location> tbl_locations = tbl_LocationSelectDao.queryAll();
            currentDbCountry = tbl_locations.get(0).getCountry();
            currentDbCity = tbl_locations.get(0).getCity();
            latitude = tbl_locations.get(0).getLatitude();
            longitude = tbl_locations.get(0).getLongitude();
        } else {
            // All four Hawk keys must exist. Coordinates are replaced only when both strings are
            // non-empty; otherwise the fallback coordinates stay paired with the stored country
            // and city.
            if (Hawk.contains("weatherCountry_" + currentDbName) &&
                    Hawk.contains("weatherCity_" + currentDbName) &&
                    Hawk.contains("weatherLatitude_" + currentDbName) &&
                    Hawk.contains("weatherLongitude_" + currentDbName)) {
                currentDbCountry = Hawk.get("weatherCountry_" + currentDbName);
                currentDbCity = Hawk.get("weatherCity_" + currentDbName);
                String mLatitude = Hawk.get("weatherLatitude_" + currentDbName);
                String mLongitude = Hawk.get("weatherLongitude_" + currentDbName);
                if (!StringUtils.isEmpty(mLatitude) && !StringUtils.isEmpty(mLongitude)) {
                    latitude = Float.valueOf(mLatitude);
                    longitude = Float.valueOf(mLongitude);
                }
            }
            // Saves whichever location was resolved, so the next visit takes the table branch.
            insertData();
        }

        // isInit true fills popDataCity for the city popup without the handler overwriting the
        // restored city or its coordinates.
        selectData("SELECT city FROM location where city is not null and country=?", 0, true, currentDbCountry);
        tvCountry.setText(currentDbCountry);
        tvCity.setText(currentDbCity);
    }

    /**
     * 插入数据 (经纬度存到数据库)
     */
    private void insertData() {
        // Deleting every row before inserting keeps a single location row, which initViews reads
        // at index 0. If queryAll returns null, the delete is skipped.
        if (tbl_LocationSelectDao.queryAll() != null) {
            tbl_LocationSelectDao.deleteAll();
        }
        Logger.d("logger===location======" + currentDbCountry);
        Logger.d("logger===location======" + currentDbCity);
        Logger.d("logger===location======" + latitude);
        Logger.d("logger===location======" + longitude);
        tbl_Location tbl_location = new tbl_Location(currentDbCountry, latitude, currentDbCity, longitude);
        tbl_LocationSelectDao.insertOneData(tbl_location);
    }

    /**
     * 查询数据库数据
     *
     * @param sql    执行的sql语句
     * @param select 0: 查询城市列表, 其他: 查询经纬度
     * @param isInit 初始化时不发送城市列表消息
     * @param args   sql语句的参数
     */
    private void selectData(final String sql, final int select, final boolean isInit, final String... args) {
        // Runs the query on a new thread so the database work stays off the UI thread; results
        // reach fields and views only through handler. Each call opens its own database and cursor
        // and closes both in finally. Any exception is logged and no message is sent, leaving the
        // screen unchanged.
        new Thread(() -> {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = DBManager.openDatabase(getActivity());
                cursor = db.rawQuery(sql, args);
                if (select == 0) {
                    List<String> cities = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        String city = cursor.getString(cursor.getColumnIndex("city"));
                        cities.add(city);
                    }
                    // Natural String order is case-sensitive, so names starting with a capital
                    // sort before lowercase ones.
                    Collections.sort(cities); // 升序
                    // The assignment is posted to the handler's thread, so popDataCity is replaced
                    // there even when isInit suppresses the message below.
                    handler.post(() -> popDataCity = cities);
                    if (!isInit) {
                        Message message = new Message();
                        message.what = select;
                        message.obj = cities;
                        handler.sendMessage(message);
                    }
                } else {
                    // Only latitude and longitude are filled in each entity; handler reads just
                    // the first one.
                    List<CityEntity> entities = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        // Coordinates are read as strings and parsed later in handler.
                        String lat = cursor.getString(cursor.getColumnIndex("latitude"));
                        String lng = cursor.getString(cursor.getColumnIndex("longitude"));
                        CityEntity entity = new CityEntity(null, null, null, lat, lng, null);
                        entities.add(entity);
                    }
                    Message message = new Message();
                    message.what = select;
                    message.obj = entities;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                Logger.d("logger===db===Exception===" + e.getMessage());
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }).start();
    }

    /**
     * Created without a Looper argument, so it runs on the thread that created the fragment; the
     * view updates here rely on that being the main thread. For what 0, the first city of the list
     * is shown, made current and its coordinates requested. For any other what, the first
     * coordinate pair, if both values are non-empty, is parsed and saved with insertData. An empty
     * list changes nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                List<String> cities = (List<String>) msg.obj;
                if (cities.size() > 0) {
                    tvCity.setText(cities.get(0));
                    currentDbCity = cities.get(0);
                    selectData("SELECT latitude, longitude FROM location where city=?", 1, false, cities.get(0));
                }
            } else {
                List<CityEntity> cities = (List<CityEntity>) msg.obj;
                if (cities.size() > 0) {
                    if (!StringUtils.isEmpty(cities.get(0).getLatitude())
                            && !StringUtils.isEmpty(cities.get(0).getLongitude())) {
                        latitude = Float.valueOf(cities.get(0).getLatitude());
                        longitude = Float.valueOf(cities.get(0).getLongitude());
                        insertData();
                    }
                }
            }
        }
    };

    /**
     * llProjectSetting has no case, so clicking it only hides the keyboard.
     */
    @OnClick({R.id.ivBack, R.id.ivGPSOnOff, R.id.rlCountry, R.id.rlCity, R.id.llProjectSetting, R.id.modify_db})
    public void onClick(View view) {
        // Runs before the switch, so every bound click closes the keyboard.
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivBack:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.modify_db:
                // Any earlier DatabaseSettingFragment is hidden, and a new one is added on top and
                // pushed on the back stack, so Back removes it.
                FragmentTransaction fTransaction01 = requireActivity().getSupportFragmentManager().beginTransaction();
                if (databaseSettingFragment != null) {
                    fTransaction01.hide(databaseSettingFragment);
                }
                databaseSettingFragment = new DatabaseSettingFragment();
                fTransaction01.add(R.id.fragmentProjectSettingContent, databaseSettingFragment).addToBackStack(null).commit();
                break;
            // Only the flag and the icon change; nothing is saved.
            case R.id.ivGPSOnOff:
                if (isGps) {
                    isGps = false;
                    ivGPSOnOff.setImageResource(R.drawable.setting_project_setting_button_gps_off);
                } else {
                    isGps = true;
                    ivGPSOnOff.setImageResource(R.drawable.setting_project_setting_button_gps_on);
                }
                break;
            case R.id.rlCountry:
                // An empty country list shows a toast instead of a popup.
                List<String> countryData = DataServer.getCountryData();
                if (countryData.size() > 0) {
                    initPop(tvCountry, countryData);
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(rlCountry, 0, 0);
                    }
                } else {
                    showToast("Failed to obtain country data");
                }
                break;
            case R.id.rlCity:
                // popDataCity stays empty until the first selectData for the country finishes, so
                // an early tap shows the toast.
                if (popDataCity.size() > 0) {
                    initPop(tvCity, popDataCity);
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(rlCity, 0, 0);
                    }
                } else {
                    showToast("Failed to obtain city data");
                }
                break;
        }
    }

    /**
     * Read from Hawk in initViews; it is shown on the edit button and suffixes the weather keys.
     */
    private String currentDbName;
    /**
     * Most recently added DatabaseSettingFragment, hidden before the next one is added.
     */
    private DatabaseSettingFragment databaseSettingFragment;

}
