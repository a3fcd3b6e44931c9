package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.LightDetailEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.room.LightColorSequenceActivity;
import com.caldebex.smartcontrolpro.view.adapter.LightColorSequenceAdapter;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.BusStandin;

/** An RGB lamp's colour sequences are read (0x2024 subs 0x2C, 0x3A, 0x40) and shown, one is played, and a new
 * one of two colour steps is sent (sub 0x2D) and shown after the reload. */
public class ColorSequenceTest extends MainScreenCase {

    @Test
    public void sequencesAreReadPlayedAndAdded() {
        BusStandin.Device strip = rig.bus.addDevice(1, 8, 0x804E); // an RGB module with sequences
        strip.version = "V1.20";
        strip.levels = new int[4];
        strip.steps.add(new byte[]{1, 0, (byte) 0x80, 100, 0, 0, 0, 0, 10, 0, 5});
        strip.steps.add(new byte[]{1, 1, (byte) 0x80, 0, 0, 100, 0, 0, 10, 0, 5});
        strip.sequenceNames.add("Sunset");
        strip.sequenceCounts.add(3);
        LightColorSequenceActivity editor = openEditor(1);
        RecyclerView list = editor.findViewById(R.id.rlvRGBColorSequence);
        View sunset = rig.row(list, 0);
        assertEquals("Sunset", PanelRig.text(sunset, R.id.etLightColorSequenceName));
        assertEquals("3", PanelRig.text(sunset, R.id.etLightColorSequenceNum));
        EditText count = sunset.findViewById(R.id.etLightColorSequenceNum);
        count.requestFocus();
        count.setText("5");
        ((LightColorSequenceAdapter) list.getAdapter()).setKeyBoardState(false); // as the keyboard closes
        assertTrue(RoomPage.until(rig, () -> strip.sequenceCounts.equals(List.of(5))));

        rig.waitReal(1000); // Run ignores taps within a second of the load (TimeUtils.isFastClick)
        rig.touch(rig.row(list, 0).findViewById(R.id.tvLightColorSequenceRun));
        assertTrue(RoomPage.until(rig, () -> strip.levels[0] == 100));
        assertTrue(RoomPage.until(rig, () -> "Send successfully".equals(ShadowToast.getTextOfLatestToast())));

        // a new sequence: green, then blue with full white, 20 s steps fading in 10 s
        rig.touch(editor.findViewById(R.id.btnRGBColorSequence));
        ((EditText) editor.findViewById(R.id.etRGBColorAllTime)).setText("20");
        ((EditText) editor.findViewById(R.id.etRGBColorOneTime)).setText("10");
        SeekBar red = editor.findViewById(R.id.seekBarRGBColorR), green = editor.findViewById(R.id.seekBarRGBColorG),
                blue = editor.findViewById(R.id.seekBarRGBColorB), white = editor.findViewById(R.id.seekBarRGBColorW);
        red.setProgress(0);
        green.setProgress(100);
        rig.touch(editor.findViewById(R.id.btnRGBColorNext));
        green.setProgress(0);
        blue.setProgress(100);
        white.setProgress(100);
        rig.touch(editor.findViewById(R.id.btnRGBColorNext));
        rig.waitReal(1000); // the reload after the 0x2D reply is debounced like Run
        rig.touch(editor.findViewById(R.id.ivRGBColorGet));
        assertTrue(RoomPage.until(rig, () -> strip.steps.size() == 4));
        assertArrayEquals(new byte[]{2, 0, (byte) 0x80, 0, 100, 0, 0, 0, 20, 0, 10}, step(strip.steps, 2, 0));
        assertArrayEquals(new byte[]{2, 1, (byte) 0x80, 0, 0, 100, 100, 0, 20, 0, 10}, step(strip.steps, 2, 1));
        assertTrue(RoomPage.until(rig, () -> list.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aCountTypedIsSentForItsRowAfterAnotherSequenceOpens() {
        BusStandin.Device strip = sunsetAndDawn();
        RecyclerView list = openEditor(2).findViewById(R.id.rlvRGBColorSequence);
        rig.touch(((ViewGroup) rig.row(list, 1)).getChildAt(2)); // a tap on Dawn's "Repeat" label opens its steps
        rig.idleFor(500);
        EditText count = rig.row(list, 1).findViewById(R.id.etLightColorSequenceNum);
        count.requestFocus();
        count.setText("4");
        // with the keyboard still open, Sunset's steps are opened too
        rig.touch(((ViewGroup) rig.row(list, 0)).getChildAt(2));
        rig.idleFor(500);
        ((LightColorSequenceAdapter) list.getAdapter()).setKeyBoardState(false);
        assertTrue(RoomPage.until(rig, () -> strip.sequenceCounts.equals(List.of(3, 4))));
    }

    @Test
    public void aCountIsSentForItsSequenceWhileOneAboveShowsItsSteps() {
        BusStandin.Device strip = sunsetAndDawn();
        RecyclerView list = openEditor(2).findViewById(R.id.rlvRGBColorSequence);
        rig.touch(((ViewGroup) rig.row(list, 0)).getChildAt(2)); // Sunset's step now lies between the two
        rig.idleFor(500);
        EditText count = rig.row(list, 2).findViewById(R.id.etLightColorSequenceNum);
        count.requestFocus();
        count.setText("4");
        ((LightColorSequenceAdapter) list.getAdapter()).setKeyBoardState(false);
        assertTrue(RoomPage.until(rig, () -> strip.sequenceCounts.equals(List.of(3, 4))));
    }

    @Test
    public void aRunTappedAsTheListReloadsRunsNoOtherSequence() {
        BusStandin.Device strip = sunsetAndDawn();
        RecyclerView list = openEditor(2).findViewById(R.id.rlvRGBColorSequence);
        LightColorSequenceAdapter adapter = (LightColorSequenceAdapter) list.getAdapter();
        View dawnRun = rig.row(list, 1).findViewById(R.id.tvLightColorSequenceRun);
        rig.waitReal(1000); // Run ignores taps within a second of the load (TimeUtils.isFastClick)
        adapter.refreshData(new ArrayList<>(adapter.getData())); // a reload lands, as the activity does on a reply
        dawnRun.performClick(); // Dawn's run, tapped before the reloaded rows are laid out
        rig.touch(rig.row(list, 1).findViewById(R.id.tvLightColorSequenceRun)); // and again once they are
        assertTrue(RoomPage.until(rig, () -> strip.levels[2] == 100));
        assertEquals(0, strip.levels[0]); // Sunset never ran
    }

    /** An RGB module on bus 1/8 with two sequences of one step each: Sunset (3 times) and Dawn (twice). */
    private BusStandin.Device sunsetAndDawn() {
        BusStandin.Device strip = rig.bus.addDevice(1, 8, 0x804E);
        strip.version = "V1.20";
        strip.levels = new int[4];
        strip.steps.add(new byte[]{1, 0, (byte) 0x80, 100, 0, 0, 0, 0, 10, 0, 5});
        strip.steps.add(new byte[]{2, 0, (byte) 0x80, 0, 0, 100, 0, 0, 10, 0, 5});
        strip.sequenceNames.addAll(List.of("Sunset", "Dawn"));
        strip.sequenceCounts.addAll(List.of(3, 2));
        return strip;
    }

    /** Opens the sequence editor of the strip on bus 1/8 from the Living Room and waits for its rows. */
    private LightColorSequenceActivity openEditor(int sequences) {
        tbl_LightSelectDao.insertOneData(RoomPage.light(RoomPage.roomId("Living Room"), "1_1_1", "8_8_8", "1_2_3", 2, "Strip"));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        RecyclerView lights = room.requireView().findViewById(R.id.rlvRoomLight);
        // the sequence button opens the editor once the module has answered its version (0xEFFD)
        assertTrue(RoomPage.until(rig, () -> Hawk.<List<LightDetailEntity>>get("RoomLightDetailData").stream()
                .anyMatch(e -> e.getDeviceID() == 8 && e.getChannel() == 999)));
        rig.waitReal(1000); // the editor loads only a second after the last tap (TimeUtils.isFastClick)
        rig.touch(rig.row(lights, 0).findViewById(R.id.btnRoomLightRGBSequence));
        LightColorSequenceActivity editor = rig.follow(LightColorSequenceActivity.class).get();
        RecyclerView list = editor.findViewById(R.id.rlvRGBColorSequence);
        assertTrue(RoomPage.until(rig, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == sequences));
        return editor;
    }

    private static byte[] step(List<byte[]> steps, int sequence, int step) {
        for (byte[] s : steps) if (s[0] == sequence && s[1] == step) return s;
        return null;
    }
}
