/*
 * Shows the message list. Each refresh reloads messages saved in a local XML store, sorts them
 * newest first, then asks every configured database server for messages since the last stored
 * timestamp and merges the replies into the same list. The field requestNum counts databases that
 * have finished, whether skipped, answered or failed. finishRequest hands the list to the adapter
 * and ends the refresh only once that count equals the database list size. Replies are merged on
 * the main thread and saved back to XML, and the reply's start time is kept in Hawk for the next
 * request. Edit, select-all and delete actions mark and remove messages, and closing the screen
 * stores 0 under Home_messages and posts a HomeMessages event.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.api.RetrofitTool;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeMessages;
import com.caldebex.smartcontrolpro.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrolpro.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.Tools;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration.Decoration;
import com.caldebex.smartcontrolpro.util.letterIndicatorView.decoration.DecorationConfig;
import com.caldebex.smartcontrolpro.view.adapter.HomeMessagesAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @Description: 消息
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.tvHomeMessageTitle)
    TextView tvHomeMessageTitle;
    @BindView(R.id.sflHomeMessage)
    SmartRefreshLayout sflHomeMessage;
    @BindView(R.id.rlvHomeMessage)
    RecyclerView rlvHomeMessage;
    @BindView(R.id.llHomeMessageBottom)
    LinearLayout llHomeMessageBottom;

    private HomeMessagesAdapter homeMessagesAdapter;

    //消息的集合list
    private List<MessageXmlEntity> messageXmlEntityList = new ArrayList<>();

    /**
     * Key 0 maps to the current database name; initViews passes this map to the Decoration as the
     * label for position 0.
     */
    private SparseArray<String> array = new SparseArray<>();
    /**
     * Kept in a field so the dialog's button and cancel listeners can dismiss it; replaced each
     * time showDeleteDialog runs.
     */
    private AlertDialog dialog;
    /**
     * Databases read from XML in init, and its size is the number of completions finishRequest
     * waits for. It keeps its previous contents when no current_jpush_gid is stored, and starts
     * empty.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();
    /**
     * Databases handled in the current refresh; init resets it to 0 and it rises by one for each
     * database on its skip, reply, error or exception path.
     */
    private int requestNum = 0;
    /**
     * Each request's Disposable is added in onSubscribe so onDestroy can cancel requests still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        String titleName = "Server messages";
        tvHomeMessageTitle.setText(titleName);
        homeMessagesAdapter = new HomeMessagesAdapter(messageXmlEntityList, this);
        DecorationConfig config = new DecorationConfig.Builder()
                .setLine(1, Color.parseColor("#808182")) // 设置分割线的粗细、颜色
                .setSelectedTextColor(255, 255, 255) // 设置被选择状态下的文字颜色
                .setUnSelectTextColor(255, 255, 255) // 设置未被选择状态下的文字颜色
                .setSelectedBgColor(128, 129, 130) // 设置被选择状态下的背景颜色
                .setUnSelectBgColor(128, 129, 130) // 设置未被选择状态下的背景颜色
                .setTextXOffset(Tools.dp2px(this, 20))  // 设置文字x轴的偏移量
                .setTextSize(Tools.dp2px(this, 16))    // 设置文字的大小
                .setHeight((int) Tools.dp2px(this, 40)) // 设置分割线的高度
                .build();
        // Hawk.get returns null when the key is absent, so position 0 may map to null.
        String currentDbName = (String) Hawk.get("current_db_name");//获取当前的数据库名字
        array.put(0, currentDbName);//索引分隔栏下对应数据库名字

        rlvHomeMessage.addItemDecoration(new Decoration(config, array));

        // A span count of 1 makes the grid a single-column list.
        rlvHomeMessage.setLayoutManager(new GridLayoutManager(this, 1));
        rlvHomeMessage.setAdapter(homeMessagesAdapter);


        //设置SmartRefreshLayout刷新监听器
        sflHomeMessage.autoRefresh();//第一次进入触发自动刷新
        // Each refresh, including the automatic first one, runs init; nothing else reloads the
        // data.
        sflHomeMessage.setOnRefreshListener(refreshLayout -> {
            init();
        });


    }

    //方法请求
    private void init() {
        // Must be reset before any database is counted, or finishRequest would compare against the
        // previous refresh's count.
        requestNum = 0;
        if (messageXmlEntityList != null) {
            if (messageXmlEntityList.size() > 0) {
                // Clearing before reassignment empties the old list object, which the adapter may
                // still hold, and notifying redraws it. The new list loaded below reaches the
                // adapter only in finishRequest.
                messageXmlEntityList.clear();
                homeMessagesAdapter.notifyDataSetChanged();
            }
        }
        //本地数据库查询到的xml
        messageXmlEntityList = XmlUtils.getInstance(this).getMessageXmlList();
        //按照时间降序：
        Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Compares arg1 to arg0, so later times sort first. Text from the first dot on is
            // dropped, so a time ending in .123 is compared in whole seconds. A time that fails to
            // parse throws IllegalArgumentException out of Collections.sort.
            public int compare(MessageXmlEntity arg0, MessageXmlEntity arg1) {
                try {
                    return Objects.requireNonNull(f.parse(arg1.getFirewareTime().split("\\.")[0])).compareTo(f.parse(arg0.getFirewareTime().split("\\.")[0]));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        // Fixed fallback start time, used only until a reply has stored MessageTimeStamp.
        String dateTime = "2020-07-23 01:01:01.000";

        if (Hawk.contains("MessageTimeStamp")) {
            dateTime = (String) Hawk.get("MessageTimeStamp");
        }

        String clientId = "";
        // Without a stored client id no request is sent and databaseList is not reloaded, so the
        // final finishRequest call alone decides whether the refresh ends.
        if (Hawk.contains("current_jpush_gid")) {
            clientId = (String) Hawk.get("current_jpush_gid");
            databaseList = XmlUtils.getInstance(this).getDatabaseXmlList();
            Logger.d("logger===databaseList===" + databaseList.size());
            if (databaseList != null) {
                if (databaseList.size() > 0) {
                    for (int i = 0; i < databaseList.size(); i++) {
                        String databaseName = databaseList.get(i).getName();
                        String databaseServerIP = databaseList.get(i).getServerIP();
                        Logger.d("logger===databaseList===" + "databaseName==" + databaseName);
                        Logger.d("logger===databaseList===" + "databaseServerIP==" + databaseServerIP);
                        // A database with no server IP, or with the IP "0", is counted as done at
                        // once and reported, so finishRequest can still reach the total.
                        if (!StringUtils.isEmpty(databaseServerIP)) {
                            if (databaseServerIP.equals("0")) {
                                requestNum += 1;
                                finishRequest();
                                showToast(databaseName + " database is empty");
                            } else {
                                StringBuffer strIP = new StringBuffer();
                                strIP.append("http://").append(databaseServerIP).append(":6001/");
                                getData(databaseName, strIP.toString(), clientId, dateTime);
                            }
                        } else {
                            requestNum += 1;
                            finishRequest();
                            showToast(databaseName + " database is empty");
                        }
                    }
                }
            }

        }
        // Handles the case with nothing to wait for: with zero databases, count 0 equals size 0
        // and the refresh ends here. While requests are still open the counts differ and this call
        // does nothing.
        finishRequest();


    }

    /**
     * Ends a refresh only when every database is accounted for. For example, with three databases
     * where one has IP "0": that one is counted at once and two requests go out. The first reply
     * makes the count 2 and nothing happens. The second makes it 3, equal to the size, so the
     * merged list is shown and the refresh indicator stops.
     */
    private void finishRequest() {
        Logger.d("Messages===requestNum===" + requestNum);
        Logger.d("Messages===databaseList===size===" + databaseList.size());
        if (requestNum == databaseList.size()) {
            homeMessagesAdapter.setNewData(messageXmlEntityList);
            //更新UI
            homeMessagesAdapter.notifyDataSetChanged();
            //刷新完成
            sflHomeMessage.finishRefresh();
        }
    }

    /**
     * Posts a JSON body with ClientID and StartTime to the server at UrlIP and merges the returned
     * messages into messageXmlEntityList. Its reply, error and exception paths each raise
     * requestNum by one and call finishRequest.
     */
    private void getData(String databaseName, String UrlIP, String clientId, String dateTime) {
        try {

            JSONObject result = new JSONObject();
            result.put("ClientID", clientId);
            result.put("StartTime", dateTime);
            Logger.d("logger===databaseList===" + "databaseServerIP==" + UrlIP);
            // The request runs on the io scheduler and its callbacks on the main thread, so
            // requestNum and the message list are changed only on the main thread.
            RetrofitTool.getDefault(1, 2, UrlIP).saveMessageDataRx(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result.toString()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeMessagesEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(HomeMessagesEntity homeMessagesEntity) {
                            // Counted on arrival, before the code check, so a reply with a nonzero
                            // code still completes its database.
                            requestNum += 1;
                            if (homeMessagesEntity.getCode() == 0) {
                                // The server's start time replaces MessageTimeStamp and becomes
                                // StartTime on the next refresh, even when the reply carries no
                                // messages.
                                String dataTime = homeMessagesEntity.getData().getStartTime();
                                Logger.d("Messages===dataTime===" + dataTime);
                                if (Hawk.contains("MessageTimeStamp")) {
                                    Hawk.delete("MessageTimeStamp");
                                }
                                Hawk.put("MessageTimeStamp", dataTime);
                                // A null message list leaves the list unchanged and skips
                                // re-saving the XML.
                                if (homeMessagesEntity.getData().getMsg() == null) {
                                    finishRequest();
                                    Logger.d("Messages===homeMessagesEntity.getData().getMsg()=====================================null===" + dataTime);
                                    return;
                                }
                                int size = homeMessagesEntity.getData().getMsg().size();
                                for (int i = 0; i < size; i++) {
                                    // The id is one more than the highest id in the list, so each
                                    // appended message gets its own id.
                                    int getMessageLogID = 1;
                                    // An empty list yields 1; existing ids 3 and 7 yield 8.
                                    for (MessageXmlEntity entity : messageXmlEntityList) {
                                        getMessageLogID = Math.max(getMessageLogID, entity.getMessageLogID() + 1);
                                    }
                                    // Drops the fractional seconds before storing, matching how
                                    // the comparators parse times.
                                    String getFirewareTime = homeMessagesEntity.getData().getMsg().get(i).getFirewareTime().split("\\.")[0];
                                    String Content = homeMessagesEntity.getData().getMsg().get(i).getContent();
                                    String MacAddress = homeMessagesEntity.getData().getMsg().get(i).getMacAddress();
                                    String Type = homeMessagesEntity.getData().getMsg().get(i).getType();
                                    messageXmlEntityList.add(new MessageXmlEntity(getMessageLogID, getFirewareTime, Content, MacAddress, Integer.valueOf(Type), false));
                                }

                                // Re-sorted after every reply, because appended messages sit at
                                // the end of the list.
                                Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
                                    DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                    public int compare(MessageXmlEntity arg0, MessageXmlEntity arg1) {
                                        try {
                                            return Objects.requireNonNull(f.parse(arg1.getFirewareTime().split("\\.")[0])).compareTo(f.parse(arg0.getFirewareTime().split("\\.")[0]));
                                        } catch (ParseException e) {
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });

                                Logger.d("Messages===dataTime111==================================" + messageXmlEntityList.size());
                                for (int i = 0; i < messageXmlEntityList.size(); i++) {
                                    Logger.d("Messages===getMessageLogID===" + messageXmlEntityList.get(i).getMessageLogID());
                                    Logger.d("Messages===getFirewareTime===" + messageXmlEntityList.get(i).getFirewareTime());
                                    Logger.d("Messages===Content===" + messageXmlEntityList.get(i).getContent());
                                    Logger.d("Messages===MacAddress===" + messageXmlEntityList.get(i).getMacAddress());
                                    Logger.d("Messages===Type===" + messageXmlEntityList.get(i).getType());
                                    Logger.d("Messages===isCheck===" + messageXmlEntityList.get(i).isCheck());
                                }
                                // Rewrites the whole XML store with the merged list, so the next
                                // init loads these messages locally.
                                XmlUtils.getInstance(MessageActivity.this).CreateMessageXmlFile(messageXmlEntityList);

                                finishRequest();
                            } else {
                                finishRequest();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request still counts, so one unreachable server cannot keep
                            // the refresh running.
                            requestNum += 1;
                            finishRequest();
                            Logger.d("Messages===e===" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Reached if building the JSON or the request throws; counted the same as a failed
            // request.
            e.printStackTrace();
            requestNum += 1;
            finishRequest();
        }

    }

    /**
     * Edit and cancel switch the bottom bar and the adapter's checkbox mode together. Select all
     * only sets the adapter's choice flag, and delete opens the confirmation dialog.
     */
    @OnClick({R.id.tvHomeMessageEdit, R.id.tvHomeMessageCancel, R.id.tvHomeMessageSelectAll, R.id.tvHomeMessageDelete, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvHomeMessageEdit://编辑按钮
                // Acts only while the bottom bar is hidden, so repeated taps on edit do nothing.
                if (llHomeMessageBottom.getVisibility() != View.VISIBLE) {
                    llHomeMessageBottom.setVisibility(View.VISIBLE);
                    homeMessagesAdapter.setCheckBoxVis(true);
                    homeMessagesAdapter.setChoice(false);
                    homeMessagesAdapter.setBottomVis(true);
                    //更新UI
                    homeMessagesAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvHomeMessageCancel://取消按钮
                llHomeMessageBottom.setVisibility(View.GONE);
                homeMessagesAdapter.setCheckBoxVis(false);
                homeMessagesAdapter.setChoice(false);
                //更新UI
                homeMessagesAdapter.setBottomVis(false);
                homeMessagesAdapter.notifyDataSetChanged();
                break;
            case R.id.tvHomeMessageSelectAll://全选
                homeMessagesAdapter.setChoice(true);
                //更新UI
                homeMessagesAdapter.notifyDataSetChanged();
                break;
            case R.id.tvHomeMessageDelete://删除
                showDeleteDialog();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Counts the checked items in the adapter's list for the prompt. On confirm, it removes those
     * items from that same list in place, saves the remainder to XML and hands the list back to
     * the adapter.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle);
        View vd = View.inflate(this, R.layout.dialog_messages_delete, null);
        TextView tvTitle = vd.findViewById(R.id.tvTitle);
        Button btnDelete = vd.findViewById(R.id.btnDelete);
        Button btnCancel = vd.findViewById(R.id.btnCancel);

        List<MessageXmlEntity> arrList = homeMessagesAdapter.getData();
        int size = 0;
        for (int i = 0; i < arrList.size(); i++) {
            if (arrList.get(i).isCheck()) {
                size++;
            }
        }

        tvTitle.setText(size + " messages will be deleted.");

        btnDelete.setOnClickListener(v -> {
            if (arrList.size() > 0) {
                Iterator<MessageXmlEntity> it = arrList.iterator();
                while (it.hasNext()) {
                    MessageXmlEntity hotelCheckOut = it.next();
                    if (hotelCheckOut.isCheck()) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the scan.
                        it.remove();
                    }
                }
                XmlUtils.getInstance(MessageActivity.this).CreateMessageXmlFile(arrList);
                homeMessagesAdapter.setNewData(arrList);
            }
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by the back key or a touch outside the dialog also dismisses it.
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        dialog.setView(vd, 0, 0, 0, 0);
        dialog.show();
    }


    //重写关闭事件
    @Override
    protected void onDestroy() {
        // Disposed first so pending requests deliver no further callbacks to a screen being torn
        // down.
        disposables.dispose();
        super.onDestroy();
        if (Hawk.contains("Home_messages")) {
            Hawk.delete("Home_messages");
        }
        // The value 0 is stored before the HomeMessages event is posted, so listeners reading
        // Home_messages see the reset value.
        Hawk.put("Home_messages", 0);
        EventBus.getDefault().post(HomeMessages.getInstance(true));
    }

    @Override
    protected boolean isResources() {
        return false;
    }
}
