/*
 * Drives the room editor's mood screens through SettingsNav as a user would: the living room tile,
 * the mood tab, the new-mood dialog and its DIY command pages, with a list picker reached from a
 * page's buttons. The first test saves a two-page mood and reads it back from tbl_Mood and
 * tbl_MoodCommand. The others check that a page gets its fields back after Prev or Next, and that
 * a UPB channel page saves without a level. commandPages, fill and pick hold the shared steps, and
 * nav.closed asserts that each dialog finished itself.
 */
package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDIYCommandActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDIYCommandTypeActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddMoodsActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddMoodDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A room mood built from two DIY command pages, saved to tbl_Mood and tbl_MoodCommand. */
public class MoodsTest extends MainScreenCase {

    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the SettingsNav constructor pauses the Choreographer, so frames
        // run only as the rig's clock is moved on.
        nav = new SettingsNav(rig);
    }

    @Test
    public void diyMoodIsSavedWithItsCommands() {
        // roomTiles opens the settings tab and the rooms manager before returning its list, so
        // position 0 is the first room tile.
        RecyclerView tiles = nav.roomTiles();
        nav.tap(rig.row(tiles, 0), R.id.llRoomManager); // living room, RoomID 1
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        nav.tap(editor.requireView(), R.id.llDevicesMood);
        nav.tap(nav.shown(RoomSettingAddMoodDevicesFragment.class).requireView(), R.id.btnRoomSettingAddMoods);
        // The controller is kept so that nav.closed can later check that this dialog finished
        // itself.
        ActivityController<DialogRoomSettingAddMoodsActivity> mood = rig.follow(DialogRoomSettingAddMoodsActivity.class);
        View moodForm = mood.get().getWindow().getDecorView();
        CheckBox diy = moodForm.findViewById(R.id.cbDialogAddRoomMoodsDIY);
        // The DIY box is read again after the command pages close, on this same view.
        assertFalse(diy.isEnabled()); // no commands yet
        nav.type(moodForm, R.id.etDialogAddRoomMoodsComment, "Evening");
        nav.tap(moodForm, R.id.btnDialogAddRoomMoodsDiy);

        // Page 1: scene 3 of area 1 on module 1/40. Page 2: universal switch 12 on, module 1/41.
        ActivityController<DialogDIYCommandActivity> commands = rig.follow(DialogDIYCommandActivity.class);
        // Next and Prev change pages inside this one activity, so this decor view serves every
        // page.
        View page = commands.get().getWindow().getDecorView();
        // The picker's row index is stored as the command type: row 1 here and row 3 below come
        // back as type 1 and type 3 in the saved rows.
        pick(page, R.id.btnDialogDIYCommandType, 1); // SceneSwitch
        nav.type(page, R.id.etDialogDIYCommandSubnetID, "1");
        nav.type(page, R.id.etDialogDIYCommandDeviceID, "40");
        nav.type(page, R.id.etDialogDIYCommandParameter1, "1");
        nav.type(page, R.id.etDialogDIYCommandParameter2, "3");
        // Page 1's fields stay in the mood after Next, as the final assertion shows.
        nav.tap(page, R.id.btnDialogDIYCommandNext);
        pick(page, R.id.btnDialogDIYCommandType, 3); // UniversalSwitch
        nav.type(page, R.id.etDialogDIYCommandSubnetID, "1");
        nav.type(page, R.id.etDialogDIYCommandDeviceID, "41");
        nav.type(page, R.id.etDialogDIYCommandParameter1, "12");
        // The on/off choice is a second list picker; row 1 is stored as Parameter2 = 1, giving
        // "12,1" in the second row.
        pick(page, R.id.btnDialogDIYCommand3ToParameter2, 1); // On
        nav.tap(page, R.id.btnDialogDIYCommandSave);
        nav.closed(commands);

        // After the commands are saved the DIY box is enabled, so ticking it has an effect;
        // DiyBool is asserted as 1 below.
        assertTrue(diy.isEnabled());
        nav.tap(moodForm, R.id.cbDialogAddRoomMoodsDIY);
        nav.tap(moodForm, R.id.btnDialogAddRoomMoods);
        nav.closed(mood);
        // The tables are read only after the room editor's Save (ivRight).
        nav.tap(editor.requireView(), R.id.ivRight);

        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId(1);
        assertEquals(1, moods.size());
        tbl_Mood saved = moods.get(0);
        // No icon is picked in this flow, so "moods_1" is the name the mood is expected to get
        // without one.
        assertEquals(List.of("Evening", "moods_1"), List.of(saved.getMoodName(), saved.getMoodIconName()));
        assertEquals(1, saved.getDiyBool());
        List<String> rows = new ArrayList<>();
        // Each row is built as subnet/device, type, then the two parameters; page 1 (subnet 1,
        // device 40, row 1, area 1, scene 3) gives "1/40 type 1: 1,3".
        for (tbl_MoodCommand c : tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(1, saved.getMoodID().intValue())) {
            rows.add(c.getSubnetID() + "/" + c.getDeviceID() + " type " + c.getCommandType() + ": " + c.getParameter1() + "," + c.getParameter2());
        }
        assertEquals(List.of("1/40 type 1: 1,3", "1/41 type 3: 12,1"), rows);
    }

    @Test
    public void anEarlierPageEditedKeepsItsEditWhenLeftByPrev() {
        ActivityController<DialogDIYCommandActivity> commands = commandPages();
        View page = commands.get().getWindow().getDecorView();
        // Page 1 is already open, so only devices 41 and 42 need Next first; the loop leaves pages
        // 1/40, 1/41 and 1/42 with page 3 on screen.
        for (String device : new String[]{"40", "41", "42"}) { // three SceneSwitch pages: scene 3 of area 1
            if (!device.equals("40")) nav.tap(page, R.id.btnDialogDIYCommandNext);
            pick(page, R.id.btnDialogDIYCommandType, 1);
            fill(page, "1", device, "1", "3");
        }
        // From page 3, Prev shows page 2; the edit to its Parameter2 is then left by a second
        // Prev, not by Next or Save.
        nav.tap(page, R.id.btnDialogDIYCommandPrev);
        nav.type(page, R.id.etDialogDIYCommandParameter2, "7"); // page 2 now calls scene 7
        nav.tap(page, R.id.btnDialogDIYCommandPrev);
        nav.tap(page, R.id.btnDialogDIYCommandNext);

        // tvDialogDIYCommandID shows the page number, so "2" confirms which page is shown before
        // its device and scene are compared.
        assertEquals(List.of("2", "41", "7"), List.of(PanelRig.text(page, R.id.tvDialogDIYCommandID),
                PanelRig.text(page, R.id.etDialogDIYCommandDeviceID), PanelRig.text(page, R.id.etDialogDIYCommandParameter2)));
    }

    @Test
    public void broadcastChannelPageShowsItsMinutesAndSecondsAgain() {
        ActivityController<DialogDIYCommandActivity> commands = commandPages();
        View page = commands.get().getWindow().getDecorView();
        pick(page, R.id.btnDialogDIYCommandType, 9); // BroadcastChannel: intensity 50 % in 2 min 30 s
        // Parameter1 is null, so that field is not typed on this page.
        fill(page, "1", "40", null, "50");
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3Min, "2");
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3SEC, "30");
        // Page 2 types other values into the same minutes and seconds fields, so getting 2 and 30
        // back needs page 1's own values restored.
        toATimedPageAndBack(page);

        assertTrue(page.findViewById(R.id.llDialogDIYCommand4ToParameter3).isShown());
        assertEquals(List.of("50", "2", "30"), List.of(PanelRig.text(page, R.id.etDialogDIYCommandParameter2),
                PanelRig.text(page, R.id.etDialogDIYCommand4ToParameter3Min), PanelRig.text(page, R.id.etDialogDIYCommand4ToParameter3SEC)));
    }

    @Test
    public void upbSceneGoToLevelPageShowsItsFadeAgain() {
        ActivityController<DialogDIYCommandActivity> commands = commandPages();
        View page = commands.get().getWindow().getDecorView();
        pick(page, R.id.btnDialogDIYCommandType, 13); // UPBScene: scene 4 goes to level 50 with fade 3
        fill(page, "1", "40", "4", null);
        // Under go to level, the minutes and seconds fields take the level and the fade: 50 and 3
        // here.
        pick(page, R.id.btnDialogDIYCommand3ToParameter2, 1); // Go to level
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3Min, "50");
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3SEC, "3");
        toATimedPageAndBack(page);

        assertEquals(List.of("50", "3"), List.of(PanelRig.text(page, R.id.etDialogDIYCommand4ToParameter3Min),
                PanelRig.text(page, R.id.etDialogDIYCommand4ToParameter3SEC)));
    }

    @Test
    public void upbChannelPageWithoutALevelIsSaved() {
        ActivityController<DialogDIYCommandActivity> commands = commandPages();
        View page = commands.get().getWindow().getDecorView();
        pick(page, R.id.btnDialogDIYCommandType, 12); // UPBChannel: UID 5, channel 2; level and fade left empty
        fill(page, "1", "40", "5", "2");
        nav.tap(page, R.id.btnDialogDIYCommandSave);
        // The test's only check: nav.closed asserts the command activity finished after Save with
        // the level and fade fields never typed.
        nav.closed(commands);
    }

    /** Opens the living room's new-mood dialog and its DIY command pages. */
    private ActivityController<DialogDIYCommandActivity> commandPages() {
        nav.tap(rig.row(nav.roomTiles(), 0), R.id.llRoomManager);
        nav.tap(nav.shown(RoomSettingFragment.class).requireView(), R.id.llDevicesMood);
        nav.tap(nav.shown(RoomSettingAddMoodDevicesFragment.class).requireView(), R.id.btnRoomSettingAddMoods);
        // The mood dialog's controller is not kept, so these tests never check or close it.
        View moodForm = rig.follow(DialogRoomSettingAddMoodsActivity.class).get().getWindow().getDecorView();
        nav.type(moodForm, R.id.etDialogAddRoomMoodsComment, "Evening");
        nav.tap(moodForm, R.id.btnDialogAddRoomMoodsDiy);
        // Returned with page 1 on screen; callers take its decor view to type into.
        return rig.follow(DialogDIYCommandActivity.class);
    }

    /** Next, a SingleChannelLightingControl page (channel 1 to 80 % in 1 min 5 s, so the timed fields hold other values), and Prev. */
    private void toATimedPageAndBack(View page) {
        nav.tap(page, R.id.btnDialogDIYCommandNext);
        // Type row 4 fills the same minutes and seconds fields as the pages being checked, with 1
        // and 5.
        pick(page, R.id.btnDialogDIYCommandType, 4);
        fill(page, "1", "41", "1", "80");
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3Min, "1");
        nav.type(page, R.id.etDialogDIYCommand4ToParameter3SEC, "5");
        // Prev returns to page 1, which must show what it held when Next left it.
        nav.tap(page, R.id.btnDialogDIYCommandPrev);
    }

    /** Types the module's subnet and device and the first two parameters (null leaves one as it is). */
    private void fill(View page, String subnet, String device, String parameter1, String parameter2) {
        nav.type(page, R.id.etDialogDIYCommandSubnetID, subnet);
        nav.type(page, R.id.etDialogDIYCommandDeviceID, device);
        if (parameter1 != null) nav.type(page, R.id.etDialogDIYCommandParameter1, parameter1);
        if (parameter2 != null) nav.type(page, R.id.etDialogDIYCommandParameter2, parameter2);
    }

    /** Opens the list picker from this button and taps its row. */
    private void pick(View page, int button, int row) {
        nav.tap(page, button);
        // The row index is an adapter position in the picker's list.
        ActivityController<DialogDIYCommandTypeActivity> list = rig.follow(DialogDIYCommandTypeActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rlvDialogDIYCommandType);
        nav.tap(rig.row(rows, row), R.id.llMoodsDIYCommandType);
        // Asserts that the picker finished itself after the tap, then destroys it.
        nav.closed(list);
    }
}
