/*
 * Lists the configuration names the server returns for one button type, sorted and grouped by
 * first letter, with a letter index beside the list. initViews reads the type and the server host
 * from the extras. getData then shows the loading view and asks the injected presenter for the
 * list, and the presenter answers through getSelectAirConfigResult or showOnFailure. Choosing an
 * entry posts a SettingSelectAirConfig event with the type and the name on the default EventBus,
 * then closes the screen. After a failure, tapping the retry text calls getData again.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.di.components.DaggerSelectAirConfigComponent;
import com.caldebex.smartcontrolpro.di.modules.SelectAirConfigModule;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigEntity;
import com.caldebex.smartcontrolpro.model.event.SettingSelectAirConfig;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigContract;
import com.caldebex.smartcontrolpro.presenter.SelectAirConfigPresenter;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.Tools;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration.DecorationConfig;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.wechat.WeChatAdapter;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.widget.LetterIndicatorView;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectAirConfigActivity extends BaseActivity implements SelectAirConfigContract.View {
    @BindView(R.id.rlSelectAirConfig)
    RelativeLayout rlSelectAirConfig;
    @BindView(R.id.tvSelectAirConfigLoading)
    TextView tvSelectAirConfigLoading;
    @BindView(R.id.rlSelectAirConfigLoading)
    RelativeLayout rlSelectAirConfigLoading;
    @BindView(R.id.lvSelectAirConfigLoading)
    LoadingView lvSelectAirConfigLoading;



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indicatorView)
    LetterIndicatorView indicatorView;

    /**
     * Sent as the request's ButtonID and echoed in the selection event; initViews overwrites it
     * from the extras.
     */
    private int selectAirConfigType=1;
    private String serverIPHost="";

    @Inject
    SelectAirConfigPresenter selectAirConfigPresenter;

    /**
     * airConfigList holds the deduplicated, sorted names. airConfigListFirst holds the upper-cased
     * first letter of each name, in the same order. airConfigListEnd holds the distinct letters in
     * order of first appearance, which serve as section headers.
     */
    private ArrayList<String> airConfigList=new ArrayList<>();
    private ArrayList<String> airConfigListFirst=new ArrayList<>();
    private ArrayList<String> airConfigListEnd=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_air_config;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {
        // Passes this activity to SelectAirConfigModule and fills selectAirConfigPresenter, which
        // getData needs.
        DaggerSelectAirConfigComponent.builder().selectAirConfigModule(new SelectAirConfigModule(this)).build().injectSelectAirConfig(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle=getIntent().getExtras();
        selectAirConfigType=bundle.getInt("selectAirConfigType");
        serverIPHost=bundle.getString("serverIPHost");
        // getData reads selectAirConfigType and serverIPHost; BaseActivity runs initPresenter first.
        getData();
    }
    private void getData(){
        try {
            rlSelectAirConfigLoading.setVisibility(View.VISIBLE);
            lvSelectAirConfigLoading.showTextLoading("Loading...");
            // The request body holds only ButtonID, for example {"ButtonID":1}. A JSONException is
            // only logged, and the loading view then stays shown.
            JSONObject json=new JSONObject();
            json.put("ButtonID",selectAirConfigType);
            selectAirConfigPresenter.getSelectAirConfigList(json.toString(),serverIPHost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getSelectAirConfigResult(SettingSelectAirConfigEntity settingSelectAirConfigEntity) {
        Logger.d("SelectAirConfig======code==="+settingSelectAirConfigEntity.getCode());
        // The loading views are hidden for any code. Only code 0 rebuilds the list, so any other
        // code leaves the earlier contents in place.
        rlSelectAirConfig.setVisibility(View.VISIBLE);
        tvSelectAirConfigLoading.setVisibility(View.GONE);
        rlSelectAirConfigLoading.setVisibility(View.GONE);
        lvSelectAirConfigLoading.overTextLoading();
        if(settingSelectAirConfigEntity.getCode()==0){
            // The three lists are emptied so that a repeated load doesn't append to the previous
            // result.
            if(airConfigList.size()>0){
                airConfigList.clear();
            }
            if(airConfigListFirst.size()>0){
                airConfigListFirst.clear();
            }
            if(airConfigListEnd.size()>0){
                airConfigListEnd.clear();
            }
            int len=settingSelectAirConfigEntity.getData().size();
            for(int i=0;i<len;i++){
                airConfigList.add(settingSelectAirConfigEntity.getData().get(i));
            }
            // distinct compares case-sensitively and keeps first occurrences. The sort compares
            // case-insensitively and is stable, so names equal apart from case keep their arrival
            // order. For example, beta, Alpha, alpha, Bravo stays four names and sorts to Alpha,
            // alpha, beta, Bravo.
            airConfigList= (ArrayList<String>) airConfigList.stream().distinct().collect(Collectors.toList());
            Collections.sort(airConfigList,String::compareToIgnoreCase);
            //get FirstKey
            for(int i=0;i<airConfigList.size();i++){
                // An empty name makes substring(0,1) throw here.
                airConfigListFirst.add(airConfigList.get(i).substring(0,1).toUpperCase());
            }
            // Continuing the example, the first letters A, A, B, B give the section letters A, B.
            airConfigListEnd= (ArrayList<String>) airConfigListFirst.stream().distinct().collect(Collectors.toList());

            //config recyclerview
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            WeChatAdapter wechatAdapter = new WeChatAdapter(this);
            recyclerView.setAdapter(wechatAdapter);
            // The position indexes airConfigList, so the adapter's data must stay in the same
            // order as that list.
            wechatAdapter.setOnItemClickListener((view, position) -> {
                EventBus.getDefault().post(SettingSelectAirConfig.getInstance(selectAirConfigType,airConfigList.get(position)));
                finish();
            });
            // Maps the adapter position where each section starts to its letter. indicatorView
            // receives this same object below, before the loop fills it.
            SparseArray<String> indexes = new SparseArray<>();

            DecorationConfig config = new DecorationConfig.Builder()
                    .setLine(1, Color.parseColor("#808182"))//分割线
                    .setSelectedTextColor(255, 255, 255)//选中的字母颜色
                    .setUnSelectTextColor(255, 255, 255)//未选中的字母颜色
                    .setSelectedBgColor(128, 129, 130)//选中字母背景颜色
                    .setUnSelectBgColor(128, 129, 130)//未选中字母背景颜色
                    .setTextXOffset(Tools.dp2px(this, 20))//字母x偏移
                    .setTextSize(Tools.dp2px(this, 15))//字母大小
                    .setHeight((int) Tools.dp2px(this, 26))//每个字母的高度
                    .build();
            indicatorView.attachToRecyclerView(recyclerView, config, indexes);

            //first load init data
            wechatAdapter.getDataSource().clear();
            ArrayList<String> list=new ArrayList<>();
            if(airConfigListEnd.size()>0){
                for(int i=0;i<airConfigListEnd.size();i++){
                    Logger.d("SelectAirConfig==========================================================================================");
                    Logger.d("SelectAirConfig======\u9996\u5b57\u6bcd========="+airConfigListEnd.get(i));
                    Logger.d("SelectAirConfig======\u957f\u5ea6\u662f========="+wechatAdapter.getDataSource().size());
                    if(list.size()>0){
                        list.clear();
                    }
                    for(int j=0;j<airConfigList.size();j++){
                        if(airConfigList.get(j).substring(0,1).toUpperCase().equals(airConfigListEnd.get(i))){
                            list.add(airConfigList.get(j));
                            Logger.d("SelectAirConfig======\u6709\u76f8\u540c========="+airConfigList.get(j));
                        }
                    }
                    // The key is the adapter size before this group is added, which is the
                    // position of the group's first name. In the example, A maps to 0 and B maps
                    // to 2.
                    indexes.put(wechatAdapter.getDataSource().size(),airConfigListEnd.get(i));
                    wechatAdapter.getDataSource().addAll(list);
                }
                // Indicators are set only when at least one section exists.
                indicatorView.setIndicators(airConfigListEnd);
            }
            wechatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOnFailure(Throwable t) {
        rlSelectAirConfig.setVisibility(View.GONE);
        // A failure shows the retry text in place of the list. Tapping it runs onClick's
        // tvSelectAirConfigLoading case, which requests again.
        tvSelectAirConfigLoading.setVisibility(View.VISIBLE);
        rlSelectAirConfigLoading.setVisibility(View.GONE);
        lvSelectAirConfigLoading.overTextLoading();
        Logger.d("SelectAirConfig======error==="+t.getMessage());
    }

    @OnClick({R.id.ivSelectLogo,R.id.tvSelectAirConfigLoading})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSelectLogo:
                finish();
                break;
            case R.id.tvSelectAirConfigLoading:
                getData();
                break;
        }
    }
}
