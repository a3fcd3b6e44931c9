/*
 * Builds a room's category menu from the database and turns taps into tab events. initViews reads
 * the current room id from Hawk, asks isHave about each of the seven category types in order,
 * keeps the matching types in menuTypes, and fills the leading slots of ten fixed icon/label
 * pairs. onClick maps a tapped icon back to its slot index and posts the type stored at that index
 * on EventBus. menuTypes is the state shared by the two methods, so initViews must fill it before
 * a tap can post anything.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.event.RoomFragmentTab;
import com.caldebex.smartcontrolpro.util.cirqueControlView.CirqueProgressControlViewNew;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room menu: one item per device category the room has, in the order of the RoomFragmentTab
 * types (0 air condition/fan/hot mode, 1 floor heater, 2 music, 3 TV, 4 curtain, 5 appliance,
 * 6 moods). A tap shows that category's tab buttons on RoomFragment and opens its page. Lights
 * and the camera have their own panes on the room page; unused items stay hidden.
 */
public class RoomMenuFragment extends BaseFragment {

    @BindView(R.id.cpcvRoomMenu)
    CirqueProgressControlViewNew cpcvRoomMenu;
    /**
     * The ten ivRoomMenuN/tvRoomMenuN pairs are slots filled in order by initViews, and slot i
     * shows menuTypes.get(i). With three categories, slots 1-3 are shown and slots 4-10 are
     * hidden.
     */
    @BindView(R.id.ivRoomMenu1)
    ImageView ivRoomMenu1;
    @BindView(R.id.tvRoomMenu1)
    TextView tvRoomMenu1;
    @BindView(R.id.ivRoomMenu2)
    ImageView ivRoomMenu2;
    @BindView(R.id.tvRoomMenu2)
    TextView tvRoomMenu2;
    @BindView(R.id.ivRoomMenu3)
    ImageView ivRoomMenu3;
    @BindView(R.id.tvRoomMenu3)
    TextView tvRoomMenu3;
    @BindView(R.id.ivRoomMenu4)
    ImageView ivRoomMenu4;
    @BindView(R.id.tvRoomMenu4)
    TextView tvRoomMenu4;
    @BindView(R.id.ivRoomMenu5)
    ImageView ivRoomMenu5;
    @BindView(R.id.tvRoomMenu5)
    TextView tvRoomMenu5;
    @BindView(R.id.ivRoomMenu6)
    ImageView ivRoomMenu6;
    @BindView(R.id.tvRoomMenu6)
    TextView tvRoomMenu6;
    @BindView(R.id.ivRoomMenu7)
    ImageView ivRoomMenu7;
    @BindView(R.id.tvRoomMenu7)
    TextView tvRoomMenu7;
    @BindView(R.id.ivRoomMenu8)
    ImageView ivRoomMenu8;
    @BindView(R.id.tvRoomMenu8)
    TextView tvRoomMenu8;
    @BindView(R.id.ivRoomMenu9)
    ImageView ivRoomMenu9;
    @BindView(R.id.tvRoomMenu9)
    TextView tvRoomMenu9;
    @BindView(R.id.ivRoomMenu10)
    ImageView ivRoomMenu10;
    @BindView(R.id.tvRoomMenu10)
    TextView tvRoomMenu10;

    // Label and icon of RoomFragmentTab types 0-6.
    private static final String[] MENU_NAMES = {"Air Condition", "Floor Heater", "Music", "TV", "Curtain", "Appliance", "Moods"};
    /**
     * Indexed by type, in the same order as MENU_NAMES. initViews loops to MENU_NAMES.length and
     * reads MENU_ICONS with the same type, so both arrays must keep the same length.
     */
    private static final int[] MENU_ICONS = {R.drawable.icon_room_menu_air_condition, R.drawable.icon_room_menu_floor_heater,
            R.drawable.icon_room_menu_music, R.drawable.icon_room_menu_tv, R.drawable.icon_room_menu_curtain,
            R.drawable.icon_room_menu_appliance, R.drawable.icon_room_menu_moods};
    // RoomFragmentTab type of each shown item, in item order.
    private final List<Integer> menuTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_menu;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Works out which categories the room has, then fills the slots. The layout is set up once per
     * call and is not refreshed if the database changes later.
     */
    @Override
    protected void initViews() {
        // RoomFragment stores the room id before it adds this page.
        int roomID = Hawk.get("current_room_id");
        // Cleared first, so a second call does not append the types again and shift every slot.
        menuTypes.clear();
        // Type order decides slot order, and types with no devices are skipped. For example, a
        // room with only music and curtains gets menuTypes [2, 4], with Music in slot 1 and
        // Curtain in slot 2.
        for (int type = 0; type < MENU_NAMES.length; type++) {
            if (isHave(roomID, type)) {
                menuTypes.add(type);
            }
        }
        // There are ten slots but only seven types, so slots 8-10 are always hidden.
        ImageView[] icons = getIcons();
        TextView[] names = {tvRoomMenu1, tvRoomMenu2, tvRoomMenu3, tvRoomMenu4, tvRoomMenu5,
                tvRoomMenu6, tvRoomMenu7, tvRoomMenu8, tvRoomMenu9, tvRoomMenu10};
        for (int i = 0; i < icons.length; i++) {
            if (i < menuTypes.size()) {
                icons[i].setImageResource(MENU_ICONS[menuTypes.get(i)]);
                names[i].setText(MENU_NAMES[menuTypes.get(i)]);
            } else {
                // GONE lets the shown items close up, and a hidden icon cannot take a tap.
                icons[i].setVisibility(View.GONE);
                names[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built fresh on each call from the bound fields, in slot order. onClick relies on an index
     * into this array matching the same index into menuTypes.
     */
    private ImageView[] getIcons() {
        return new ImageView[]{ivRoomMenu1, ivRoomMenu2, ivRoomMenu3, ivRoomMenu4, ivRoomMenu5,
                ivRoomMenu6, ivRoomMenu7, ivRoomMenu8, ivRoomMenu9, ivRoomMenu10};
    }

    /**
     * Whether the room has the category, by the same tables RoomFragment reads for its tabs.
     */
    private boolean isHave(int roomID, int type) {
        // Each case queries the database directly, so one initViews runs at least seven queries.
        // Types 0 and 1 repeat the same air-conditioner query, and the TV case can run two.
        switch (type) {
            case 0:// air conditioner no. 0 or 1
            case 1:// floor heater no. 2 or 3
                for (tbl_AirConditioner airConditioner : tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID)) {
                    int no = airConditioner.getAirConditionerNO();
                    // For example, a room whose only unit is no. 2 shows Floor Heater but not Air
                    // Condition. A unit no. 4 or higher counts for neither.
                    if (type == 0 ? no == 0 || no == 1 : no == 2 || no == 3) {
                        return true;
                    }
                }
                return false;
            case 2:// audio: type 0 with an address, or type 2
                tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID((long) roomID);
                // && binds tighter than ||, so music type 2 alone is enough, while type 0 also
                // needs non-zero subnet and device IDs. A missing row or any other music type
                // gives false.
                return audio != null && (audio.getMusicType() == 2
                        || audio.getMusicType() == 0 && audio.getSubnetID() != 0 && audio.getDeviceID() != 0);
            case 3:// TV: version 0 reads tbl_Tv, any other tbl_RemoteControl
                List<tbl_Version> versions = tbl_VersionSelectDao.queryAllByTheRoomId(roomID);
                // With no version row there is no TV item, even if tbl_Tv or tbl_RemoteControl
                // rows exist.
                if (versions.size() == 0) {
                    return false;
                }
                // Only the first version row is read, and any later rows are ignored.
                return versions.get(0).getTv_version() == 0 ? tbl_TvSelectDao.queryAllByTheRoomId(roomID).size() > 0
                        : tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID).size() > 0;
            case 4:
                return tbl_CurtainSelectDao.queryAllByTheRoomId(roomID).size() > 0;
            case 5:
                return tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID).size() > 0;
            // default serves type 6, Moods, because initViews never passes a type above 6.
            default:
                return tbl_MoodSelectDao.queryAllByTheRoomId(roomID).size() > 0;
        }
    }

    /**
     * Only the icons are wired, so a tap on a label posts nothing.
     */
    @OnClick({R.id.ivRoomMenu1, R.id.ivRoomMenu2, R.id.ivRoomMenu3, R.id.ivRoomMenu4, R.id.ivRoomMenu5,
            R.id.ivRoomMenu6, R.id.ivRoomMenu7, R.id.ivRoomMenu8, R.id.ivRoomMenu9, R.id.ivRoomMenu10})
    public void onClick(View view) {
        ImageView[] icons = getIcons();
        // Only filled slots are checked. For example, with menuTypes [2, 4], a tap on ivRoomMenu2
        // matches i = 1 and posts RoomFragmentTab for type 4.
        for (int i = 0; i < menuTypes.size(); i++) {
            if (icons[i] == view) {
                EventBus.getDefault().post(RoomFragmentTab.getInstance(menuTypes.get(i), true));
            }
        }
    }
}
