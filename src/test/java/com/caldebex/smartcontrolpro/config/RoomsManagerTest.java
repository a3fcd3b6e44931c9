/*
 * Drives the rooms manager and the room editor in the settings tab through SettingsNav and checks
 * what each step writes to tbl_Room, tbl_Light, tbl_Appliance and the Hawk store. One test adds,
 * edits, deletes and reorders rooms on the same tile list, so each step's positions depend on the
 * steps before it. Another leaves one room's editor by Back and then saves a different room. A
 * third reopens a UPB light by a long press and renames it. The helpers build lights through the
 * add dialog and its type picker, read tile names and send a drag as raw touch events. All of this
 * runs with the Choreographer paused, so each step moves the clock on for its frames.
 */
package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddApplianceActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingChoiceLightTypeActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectRoomPictureActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddApplianceDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddCameraDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddLightControlDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The rooms manager (add, edit, delete, reorder) and the room editor's Save; an edit left by Back is dropped. */
public class RoomsManagerTest extends MainScreenCase {

    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        // MainScreenCase's first start makes Home (room 0), Living Room 1, Kitchen 2, Master Room 3, Kids Room 4, Bath Room 5
        nav = new SettingsNav(rig);
    }

    @Test
    public void roomsAreAddedEditedDeletedAndReordered() {
        RecyclerView tiles = nav.roomTiles();
        // Home (room 0) has no tile; the five other rooms are followed by the add tile, so
        // position 5, tapped below, is the add tile.
        assertEquals(List.of("Living Room", "Kitchen", "Master Room", "Kids Room", "Bath Room", "Add a new room"), names(tiles));

        // Add: the last tile opens an empty editor; Save inserts the room.
        tapTile(tiles, 5);
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        nav.type(editor.requireView(), R.id.etRoomSettingName, "Study");
        // ivRight is the editor's Save; names then reads the refreshed tile list.
        nav.tap(editor.requireView(), R.id.ivRight);
        tbl_Room study = room("Study");
        // No icon was picked, so the new room is expected to get "room_1".
        assertEquals("room_1", study.getIconName());
        // Study takes position 5 and the add tile moves to position 6.
        assertEquals("Study", names(tiles).get(5));

        // Edit the kitchen: name, icon (camera tab's picture picker) and a dimmer light (light tab, type picker).
        tapTile(tiles, 1);
        editor = nav.shown(RoomSettingFragment.class);
        // The editor opens with the stored room's name in the field.
        assertEquals("Kitchen", ((TextView) editor.requireView().findViewById(R.id.etRoomSettingName)).getText().toString());
        nav.type(editor.requireView(), R.id.etRoomSettingName, "Cookery");
        // The light tab is shown when the editor opens, so its fragment is found without tapping a
        // tab.
        addLight(nav.shown(RoomSettingAddLightControlDevicesFragment.class).requireView(), "Ceiling", "1", "20", "3");
        nav.tap(editor.requireView(), R.id.llDevicesCamera);
        nav.tap(nav.shown(RoomSettingAddCameraDevicesFragment.class).requireView(), R.id.ivRoomSettingIcon);
        // The icon tap opens a popup window; its default-pictures row starts
        // SelectRoomPictureActivity.
        nav.tap(shadowOf(rig.app).getLatestPopupWindow().getContentView(), R.id.tvRoomImageFromTheDefaultPictures);
        ActivityController<SelectRoomPictureActivity> pictures = rig.follow(SelectRoomPictureActivity.class);
        GridView grid = pictures.get().findViewById(R.id.gvSelectRoomPicture);
        rig.idleFor(20); // a frame lays the grid's cells out
        // getChildAt counts only the cells laid out, so adapter position 6 is turned into a child
        // index by subtracting the first visible position; that cell is stored as "room_7" below.
        rig.touch(grid.getChildAt(6 - grid.getFirstVisiblePosition()));
        rig.idleFor(ViewConfiguration.getPressedStateDuration() + 20); // a grid takes the tap once its pressed state has shown
        nav.closed(pictures);
        nav.tap(editor.requireView(), R.id.ivRight);

        // The query takes a RoomID, and RoomID 2 is the kitchen.
        tbl_Room kitchen = tbl_RoomSelectDao.queryByTheRoomID(2L);
        assertEquals("Cookery", kitchen.getRoomName());
        assertEquals("room_7", kitchen.getIconName());
        List<tbl_Light> lights = tbl_LightSelectDao.queryAllByTheRoomId(2);
        assertEquals(1, lights.size());
        tbl_Light light = lights.get(0);
        assertEquals("Ceiling", light.getLightRemark());
        // Subnet, device and channel are stored as text, as they were typed.
        assertEquals(List.of("1", "20", "3"), List.of(light.getSubnetID(), light.getDeviceID(), light.getChannel()));
        assertEquals(1, light.getLightType()); // dimmer
        assertEquals("light_01_on", light.getIconNameOfLightOn());
        // A new light's LightID is expected to equal its row ID.
        assertEquals(light.getID(), light.getLightID());
        assertEquals("Cookery", names(tiles).get(1));

        // Delete: a long press starts edit mode, the tile's delete icon asks, Confirm removes the room.
        nav.press(rig.row(tiles, 4).findViewById(R.id.llRoomManager));
        nav.tap(rig.row(tiles, 4), R.id.ivRoomManagerDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        nav.tap(confirm.getWindow().getDecorView(), R.id.btnConfirm);
        // Only Confirm in the dialog deletes, and afterwards RoomID 5 must find no row.
        assertNull(tbl_RoomSelectDao.queryByTheRoomID(5L));
        // With Bath Room gone, Study moves up to position 4.
        assertEquals(List.of("Living Room", "Cookery", "Master Room", "Kids Room", "Study", "Add a new room"), names(tiles));

        // Reorder: in edit mode the living room is dragged onto the kitchen's place; the order is stored in tbl_Room.ID.
        nav.press(rig.row(tiles, 0).findViewById(R.id.llRoomManager));
        rig.idle();
        // Moving the finger from tile 0 to a little past tile 1's centre swaps the two rooms.
        drag(tiles, rig.row(tiles, 0), rig.row(tiles, 1));
        assertEquals(List.of("Cookery", "Living Room", "Master Room", "Kids Room", "Study", "Add a new room"), names(tiles));
        // ID holds the display order from 1: Cookery (RoomID 2) becomes 1 and Living Room (RoomID
        // 1) becomes 2. Study, at position 4, gets 5, which shows the IDs were renumbered after
        // the delete.
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(2L).getID());
        assertEquals(2, tbl_RoomSelectDao.queryByTheRoomID(1L).getID());
        assertEquals(5, room("Study").getID());
        // The reorder also sets the Hawk flag sortRoomsData.
        assertTrue(Hawk.get("sortRoomsData", false));
    }

    @Test
    public void roomLeftByBackWritesNothingWhenAnotherRoomIsSaved() {
        RecyclerView tiles = nav.roomTiles();
        // Room A (living room): renamed, a light and an appliance added, then left by Back.
        tapTile(tiles, 0);
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        nav.type(editor.requireView(), R.id.etRoomSettingName, "Lounge");
        addLight(nav.shown(RoomSettingAddLightControlDevicesFragment.class).requireView(), "Lamp", "1", "21", "1");
        nav.tap(editor.requireView(), R.id.llDevicesAppliance);
        nav.tap(nav.shown(RoomSettingAddApplianceDevicesFragment.class).requireView(), R.id.btnRoomSettingAddAppliance);
        ActivityController<DialogRoomSettingAddApplianceActivity> appliance = rig.follow(DialogRoomSettingAddApplianceActivity.class);
        nav.type(appliance.get().getWindow().getDecorView(), R.id.etDialogAddApplianceComment, "Fan");
        nav.type(appliance.get().getWindow().getDecorView(), R.id.etDialogAddAppliance01, "1");
        nav.type(appliance.get().getWindow().getDecorView(), R.id.etDialogAddAppliance02, "22");
        nav.type(appliance.get().getWindow().getDecorView(), R.id.etDialogAddAppliance03, "2");
        // The appliance dialog's add button must close it, which nav.closed asserts.
        nav.tap(appliance.get(), R.id.btnAddANewAppliance);
        nav.closed(appliance);
        // ivBack leaves the editor without Save.
        nav.tap(editor.requireView(), R.id.ivBack);

        // Room B (kitchen): a light added and saved.
        tapTile(tiles, 1);
        editor = nav.shown(RoomSettingFragment.class);
        addLight(nav.shown(RoomSettingAddLightControlDevicesFragment.class).requireView(), "Hob", "1", "20", "4");
        nav.tap(editor.requireView(), R.id.ivRight);

        assertEquals("Living Room", tbl_RoomSelectDao.queryByTheRoomID(1L).getRoomName());
        assertTrue(tbl_LightSelectDao.queryAllByTheRoomId(1).isEmpty());
        assertTrue(tbl_ApplianceSelectDao.queryAllByTheRoomId(1).isEmpty());
        // Across all rooms, Hob is the only light: Lamp, added in the room left by Back, was not
        // written.
        assertEquals(List.of("Hob"), remarks(tbl_LightSelectDao.queryAll()));
        assertEquals("Kitchen", tbl_RoomSelectDao.queryByTheRoomID(2L).getRoomName());
    }

    @Test
    public void upbLightKeepsItsUidAndFadeThroughAnEdit() {
        tapTile(nav.roomTiles(), 1); // kitchen, RoomID 2
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        View lightTab = nav.shown(RoomSettingAddLightControlDevicesFragment.class).requireView();
        // The UPB entry of the type picker; the form then takes a UID and a fade besides the
        // fields lightForm fills.
        ActivityController<DialogRoomSettingAddLightActivity> dialog = lightForm(lightTab, R.id.tvLightTypeUpbL, "Porch", "1", "20", "5");
        View form = dialog.get().getWindow().getDecorView();
        // The UPBType field holds the UID, which is stored as USID.
        nav.type(form, R.id.etDialogAddLightUPBType, "12"); // UID
        nav.type(form, R.id.etDialogAddLightFade, "3");
        nav.tap(form, R.id.btnAddANewLight);
        nav.closed(dialog);

        // Reopened by a long press and renamed only.
        nav.press(rig.row(lightTab.findViewById(R.id.rlvRoomSettingAddLight), 0).findViewById(R.id.rlAddLightItem));
        dialog = rig.follow(DialogRoomSettingAddLightActivity.class);
        nav.type(dialog.get().getWindow().getDecorView(), R.id.etDialogAddLightComment, "Porch lamp");
        nav.tap(dialog.get(), R.id.btnAddANewLight);
        nav.closed(dialog);
        nav.tap(editor.requireView(), R.id.ivRight);

        tbl_Light light = tbl_LightSelectDao.queryAllByTheRoomId(2).get(0);
        assertEquals(List.of("Porch lamp", "5"), List.of(light.getLightRemark(), light.getChannel()));
        // Type 3 is what the UPB entry stores; UID 12, fade 3 and channel 5 must survive an edit
        // that changed only the name.
        assertEquals(List.of(3, 12, 3), List.of(light.getLightType(), light.getUSID(), light.getFade()));
    }

    /** The light tab's add button, the dimmer picked in the type picker, the fields, and the dialog's add button. */
    private void addLight(View lightTab, String name, String subnet, String device, String channel) {
        // The dimmer entry stores light type 1, as the kitchen's Ceiling light shows.
        ActivityController<DialogRoomSettingAddLightActivity> dialog = lightForm(lightTab, R.id.tvLightTypeDimmer, name, subnet, device, channel);
        nav.tap(dialog.get(), R.id.btnAddANewLight);
        nav.closed(dialog);
    }

    /** The light tab's add button, this type picked in the type picker, and the first row's fields filled. */
    private ActivityController<DialogRoomSettingAddLightActivity> lightForm(View lightTab, int type, String name, String subnet, String device, String channel) {
        nav.tap(lightTab, R.id.btnRoomSettingAddLight);
        ActivityController<DialogRoomSettingAddLightActivity> dialog = rig.follow(DialogRoomSettingAddLightActivity.class);
        // The type is picked before the fields are typed; the picker must close itself after its
        // tap.
        nav.tap(dialog.get(), R.id.ivDialogAddLightType);
        ActivityController<DialogRoomSettingChoiceLightTypeActivity> types = rig.follow(DialogRoomSettingChoiceLightTypeActivity.class);
        nav.tap(types.get(), type);
        nav.closed(types);
        View form = dialog.get().getWindow().getDecorView();
        nav.type(form, R.id.etDialogAddLightComment, name);
        nav.type(form, R.id.etDialogAddLightSubnetID, subnet);
        nav.type(form, R.id.etDialogAddLightDeviceID, device);
        nav.type(form, R.id.etDialogAddLightChannelNo, channel);
        return dialog;
    }

    private void tapTile(RecyclerView tiles, int position) {
        nav.tap(rig.row(tiles, position), R.id.llRoomManager);
    }


    private List<String> names(RecyclerView tiles) {
        // One frame passes first, so the tiles show the last change before they are read.
        rig.idleFor(20);
        List<String> names = new ArrayList<>();
        // The count includes the add tile, so its label is the last name read.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rig.row(tiles, i).findViewById(R.id.tvRoomManager)).getText().toString());
        }
        return names;
    }

    private static tbl_Room room(String name) {
        // Returns the first room with this exact name; with none, the AssertionError fails the
        // test.
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            if (name.equals(room.getRoomName())) return room;
        }
        throw new AssertionError("no room " + name);
    }

    private static List<String> remarks(List<tbl_Light> lights) {
        List<String> remarks = new ArrayList<>();
        for (tbl_Light light : lights) remarks.add(light.getLightRemark());
        return remarks;
    }

    /** A finger put on one tile, moved a little past the centre of another and lifted, in the list's window. */
    private void drag(RecyclerView list, View from, View to) {
        int[] at = new int[2];
        // Touch coordinates are in the window, so the list's offset there is added to each tile's
        // position inside the list.
        list.getLocationInWindow(at);
        float x0 = at[0] + from.getLeft() + from.getWidth() / 2f, y0 = at[1] + from.getTop() + from.getHeight() / 2f;
        // The end point is the target's centre pushed a quarter of the tile-to-tile distance
        // further on; for tiles 200 px wide at left 0 and 200, x0 = at[0] + 100 and x1 = at[0] +
        // 200 + 100 + 50 = at[0] + 350.
        float x1 = at[0] + to.getLeft() + to.getWidth() * 0.5f + (to.getLeft() - from.getLeft()) / 4f;
        float y1 = at[1] + to.getTop() + to.getHeight() * 0.5f + (to.getTop() - from.getTop()) / 4f;
        // Events go to the root view, so the window dispatches them down to the list as it would a
        // real finger.
        View window = list.getRootView();
        // Every event of the gesture shares this down time.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten even steps, each after a 20 ms frame, so the list sees the finger move over time
        // rather than jump.
        for (int i = 1; i <= 10; i++) {
            rig.idleFor(20);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        rig.idleFor(20);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        nav.frames(500); // the tile settles back; then the drag ends
    }
}
