package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.model.entity.MoodsDIYCommandEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog screen for building a DIY mood command. It holds the fixed option tables used to pick a
 * command type and its parameters, plus the commands already stored for one room and mood.
 */
public class DialogDIYCommandActivity extends BaseActivity{

    /**
     * Mood and room this dialog edits. Both come from the launching intent, and together they
     * select the cached or stored command list.
     */
    private int homeMoodsMoodID;
    private int homeMoodsRoomID;

    /**
     * Commands for the current room and mood. The cache path replaces this list with the cached
     * one, but the database path appends to it, so it has to be empty before initData loads it.
     */
    private List<MoodCommandEntity> moodCommandEntityList = new ArrayList<>();

    /**
     * Option tables for the pickers. Each entry pairs a numeric code with its label. initData
     * fills every table so that an entry's position equals its code, counting from 0. Inserting or
     * removing an entry in the middle breaks that match.
     */
    private List<MoodsDIYCommandEntity> moodsDIYCommandTypeEntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType6ToParameter1EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7ToParameter1EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType111ToParameter1EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType3ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType5ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType75ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType76ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType77ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType720ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType10ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1111ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1121ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1131ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1141ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1151ToParameter2EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1311ToParameter2EntityList = new ArrayList<>();

    private List<MoodsDIYCommandEntity> moodsDIYCommandType11511ToParameter3EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType13111ToParameter3EntityList = new ArrayList<>();
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7111ToParameter3EntityList = new ArrayList<>();

    /**
     * Index of the last command in moodCommandEntityList, for example 2 when three commands are
     * loaded. It is 0 both when one command is loaded and when none is, so on its own it cannot
     * tell those two cases apart.
     */
    private int maxTab = 0;

    /**
     * Reads the room and mood IDs and fills the option tables. It then loads the commands from the
     * Hawk cache when a key exists, otherwise from the database, and shows the first one. The
     * tables are only ever appended to, so running this twice on one instance would list every
     * option twice.
     */
    private void initData() {

        // The launching intent must carry extras. Bundle.getInt returns 0 for a key that is not
        // present, so a missing ID reads as room or mood 0.
        Bundle bundle= getIntent().getExtras();
        homeMoodsMoodID = bundle.getInt("homeMoodsMoodID");
        homeMoodsRoomID = bundle.getInt("homeMoodsRoomID");

        setInitInterface();
        // 1-CommandType
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(0,"Invalid Switch"));
        // Code 0 is the invalid entry. The real command types run from 1 to 13 without gaps.
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(1,"SceneSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(2,"SequenceSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(3,"UniversalSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(4,"SingleChannelLightingControl"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(5,"CurtainSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(6,"SMSControl"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(7,"PanelControl"));

        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(8,"BroadcastScene"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(9,"BroadcastChannel"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(10,"SecurityModule"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(11,"AudioPlayer"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(12,"UPBChannel"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(13,"UPBScene"));



        // 2-CommandType = UniversalSwitch
        moodsDIYCommandType3ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Off"));
        moodsDIYCommandType3ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"On"));

        // 3-CommandType = CurtainSwitch
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Stop"));
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Off"));
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"On"));

        // 4-CommandType = SMSControl
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"Message"));
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Remote"));

        // 5-CommandType = PanelControl
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"IR Receiver"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Lock key of panel"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(3,"AC1 Power"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(4,"AC1 Cool temperature Set Point"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(5,"AC1 FAN Speed"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(6,"AC1 Mode"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(7,"AC1 Heating temperature Set Point"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(8,"AC1 Auto temperature Set Point"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(9,"Rise Temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(10,"Reduce Temperature"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(11,"LCD backlight"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(12,"Lock AC page"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(13,"LCD Backlight"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(14,"LCD Status Light"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(15,"Lock Button"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(16,"Lock Page"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(17,"Control Button Status"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(18,"Control Button"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(19,"Dry temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(20,"Floor Heating Power"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(21,"Floor Heating Mode"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(22,"Goto Page"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(23,"AC1 Fan Temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(24,"Floor Heating temperature Set Point"));

        // Codes 25 to 32 name AC1 to AC8 in order, so the code is 24 plus the AC number; for
        // example, 27 is AC3. Code 33 is the ACx entry.
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(25,"AC1"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(26,"AC2"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(27,"AC3"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(28,"AC4"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(29,"AC5"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(30,"AC6"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(31,"AC7"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(32,"AC8"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(33,"ACx"));

        // 温度设定值（摄氏度与华氏度）
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"15℃"));// 0x00 — 15度
        // Celsius entries: codes 0 to 20 stand for 15℃ to 35℃, so the shown value is code + 15.
        // For example, code 10 is 25℃.
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"16℃"));// 0x01 — 16度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"17℃"));// 0x02 — 17度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"18℃"));// 0x03 — 18度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"19℃"));// 0x04 — 19度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"20℃"));// 0x05 — 20度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(6,"21℃"));// 0x06 — 21度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(7,"22℃"));// 0x07 — 22度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(8,"23℃"));// 0x08 — 23度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(9,"24℃"));// 0x09 — 24度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(10,"25℃"));// 0x0A — 25度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(11,"26℃"));// 0x0B — 26度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(12,"27℃"));// 0x0C — 27度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(13,"28℃"));// 0x0D — 28度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(14,"29℃"));// 0x0E — 29度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(15,"30℃"));// 0x0F — 30度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(16,"31℃"));// 0x10— 31度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(17,"32℃"));// 0x11— 32度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(18,"33℃"));// 0x12— 33度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(19,"34℃"));// 0x13— 34度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(20,"35℃"));// 0x14— 35度

        // Fahrenheit entries continue the same code range: codes 21 to 57 stand for 59℉ to 95℉, so
        // the shown value is code + 38. For example, code 32 is 70℉. Because one table carries
        // both scales, the code alone fixes the scale, and a code below 21 is always Celsius. Both
        // ranges cover the same span, 15℃ = 59℉ up to 35℃ = 95℉, in 21 Celsius steps and 37
        // Fahrenheit steps.
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(21,"59℉"));// 0x15— 59度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(22,"60℉"));// 0x16— 60度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(23,"61℉"));// 0x17— 61度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(24,"62℉"));// 0x18— 62度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(25,"63℉"));// 0x19— 63度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(26,"64℉"));// 0x1A— 64度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(27,"65℉"));// 0x1B — 65度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(28,"66℉"));// 0x1C— 66度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(29,"67℉"));// 0x1D— 67度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(30,"68℉"));// 0x1E— 68度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(31,"69℉"));// 0x1F— 69度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(32,"70℉"));// 0x20— 70度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(33,"71℉"));// 0x21— 71度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(34,"72℉"));// 0x22— 72度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(35,"73℉"));// 0x23— 73度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(36,"74℉"));// 0x24— 74度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(37,"75℉"));// 0x25— 75度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(38,"76℉"));// 0x26— 76度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(39,"77℉"));// 0x27— 77度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(40,"78℉"));// 0x28— 78度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(41,"79℉"));// 0x29— 79度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(42,"80℉"));// 0x2A— 80度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(43,"81℉"));//0x2B— 81度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(44,"82℉"));//0x2C— 82度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(45,"83℉"));// 0x2D— 83度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(46,"84℉"));// 0x2E— 84度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(47,"85℉"));// 0x2F— 85度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(48,"86℉"));// 0x30— 86度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(49,"87℉"));// 0x31— 87度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(50,"88℉"));// 0x32— 88度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(51,"89℉"));// 0x33— 89度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(52,"90℉"));// 0x34— 90度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(53,"91℉"));// 0x35— 91度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(54,"92℉"));// 0x36— 92度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(55,"93℉"));// 0x37— 93度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(56,"94℉"));// 0x38— 94度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(57,"95℉"));// 0x39— 95 度

        // Fan speed
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Auto"));// Paramter2 0x00 Auto
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"High"));// 0x01 High
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Medium"));// 0x02 Medium
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Low"));// 0x03 Low

        // AC mode
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Cool"));//0x00 Cool
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Heat"));// 0x01 Heat
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Fan"));// 0x02 Fan
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Auto"));// 0x03 Auto

        // Nomal mode change to Day,Night, Away or Auto Menu
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Nomal"));// 0x00 Nomal mode change
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Day"));// 0x01 Day mode change
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Night"));// 0x02 Night mode change
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Away"));
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Auto"));

        // AC1 to ACx: Parameter2 options
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(0,"AC ON/OFF"));
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(1,"AC Temperature"));
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(2,"AC Fan Speed"));
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(3,"AC Mode"));

        // Parameter3: 0x00 Invalid, 0x01 Valid
        moodsDIYCommandType7111ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        moodsDIYCommandType7111ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Valid"));

        // 6-CommandType = SecurityModule  Paramter2:
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Vacation"));// paramter2：0x00 vacation
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Away"));// paramter2：0x01 Away
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Night"));// paramter2：0x02 Night
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Night with guest"));// paramter2：0x03 night withguest
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Day"));// paramter2：0x04 Day
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"OFF/Disarm"));// paramter2：0x05 OFF/Disarm
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(6,"Emergency"));// paramter2：0x06 Emergency
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(7,"Fire"));// paramter2：0x07 Fire
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(8,"Panic"));// paramter2：0x08 Panic
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(9,"Slient Panic"));// paramter2：0x09 SlientPanic

        // 7-CommandType = AudioPlayer
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Source Control"));// 0x00 Source Control切换音源：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"Play Mode"));// 0x01 Play Mode 播放模式：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Play Album/Radio Channel"));//0x02 播放专辑或者指定Radio台
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(3,"Play Control"));// 0x03 播放控制：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(4,"Volume Control"));// 0x04 Volume控制：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(5,"Play Specify Song"));// 0x05 指定歌曲控制：
        // 7-  Source Control 0x00
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"SD Card"));// 0x00 SD Card
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Audio In1"));// 0x01 Audio In1
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"FTP Server"));// 0x02 FTP Server
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"FM Radio"));// 0x03 FM Radio
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Audio In2"));// 0x04 Audio In2
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"USB In"));// 0x05 USB In
        // 7- Play Mode 0x01
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"No Repeat"));// 0x00 No Repeat
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Repeat Song"));// 0x01 Repeat Song
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Continued"));// 0x02 Continued
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Repeat all"));// 0x03  Repeat all
        // 7- Play Album/Radio Channel 0x02
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"PREV Play Album"));// 0x00 PREV Play Album
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Next Play Album"));// 0x01 Next Play Album
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Specify Album NO."));// 0x02 Specify Album NO.
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"PREV Radio Channel"));// 0x03 PREV Radio Channel
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Next Radio Channel"));// 0x04 Next Radio Channel
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"Specify Radio Channel"));//0x05  Specify Radio Channel
        // 7- Play Control 0x03
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"PREV Song"));//0x00 PREV Song
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Next Song"));//0x01 Next Song
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Play"));//0x02 Play
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Stop"));// 0x03 Stop
        // 7- Volume Control 0x04
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"VOL"));// 0x00 VOL
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"TREBLE"));// 0x01 TREBLE
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"BASS"));// 0x02 BASS
        // 7- VOL Parameter3
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Reduce VOL"));// 0x00 Reduce VOL
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Raise VOL"));// 0x01 Raise VOL
        // Codes 0 and 1 step the volume down or up. From code 2 on, each entry sets an absolute
        // level: code n means (n − 2)%, so code 52 is 50% and code 102 is 100%.
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(2,"VOL:0%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(3,"VOL:1%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(4,"VOL:2%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(5,"VOL:3%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(6,"VOL:4%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(7,"VOL:5%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(8,"VOL:6%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(9,"VOL:7%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(10,"VOL:8%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(11,"VOL:9%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(12,"VOL:10%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(13,"VOL:11%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(14,"VOL:12%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(15,"VOL:13%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(16,"VOL:14%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(17,"VOL:15%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(18,"VOL:16%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(19,"VOL:17%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(20,"VOL:18%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(21,"VOL:19%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(22,"VOL:20%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(23,"VOL:21%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(24,"VOL:22%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(25,"VOL:23%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(26,"VOL:24%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(27,"VOL:25%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(28,"VOL:26%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(29,"VOL:27%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(30,"VOL:28%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(31,"VOL:29%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(32,"VOL:30%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(33,"VOL:31%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(34,"VOL:32%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(35,"VOL:33%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(36,"VOL:34%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(37,"VOL:35%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(38,"VOL:36%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(39,"VOL:37%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(40,"VOL:38%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(41,"VOL:39%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(42,"VOL:40%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(43,"VOL:41%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(44,"VOL:42%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(45,"VOL:43%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(46,"VOL:44%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(47,"VOL:45%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(48,"VOL:46%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(49,"VOL:47%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(50,"VOL:48%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(51,"VOL:49%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(52,"VOL:50%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(53,"VOL:51%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(54,"VOL:52%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(55,"VOL:53%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(56,"VOL:54%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(57,"VOL:55%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(58,"VOL:56%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(59,"VOL:57%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(60,"VOL:58%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(61,"VOL:59%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(62,"VOL:60%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(63,"VOL:61%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(64,"VOL:62%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(65,"VOL:63%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(66,"VOL:64%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(67,"VOL:65%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(68,"VOL:66%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(69,"VOL:67%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(70,"VOL:68%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(71,"VOL:69%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(72,"VOL:70%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(73,"VOL:71%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(74,"VOL:72%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(75,"VOL:73%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(76,"VOL:74%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(77,"VOL:75%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(78,"VOL:76%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(79,"VOL:77%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(80,"VOL:78%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(81,"VOL:79%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(82,"VOL:80%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(83,"VOL:81%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(84,"VOL:82%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(85,"VOL:83%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(86,"VOL:84%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(87,"VOL:85%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(88,"VOL:86%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(89,"VOL:87%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(90,"VOL:88%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(91,"VOL:89%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(92,"VOL:90%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(93,"VOL:91%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(94,"VOL:92%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(95,"VOL:93%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(96,"VOL:94%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(97,"VOL:95%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(98,"VOL:96%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(99,"VOL:97%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(100,"VOL:98%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(101,"VOL:99%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(102,"VOL:100%"));

        // 8-CommandType = UPBScene
        moodsDIYCommandType1311ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Link"));
        moodsDIYCommandType1311ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Go to level"));
        // 8- Parameter3
        moodsDIYCommandType13111ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Deactivate"));
        moodsDIYCommandType13111ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Activate"));

        // Locally cached commands take precedence over the database
        Logger.d("home_moods_command====当前到底有没有本地数据或者数据库数据呢？");
        // The cache key is "commandID_" + room ID + "_" + mood ID, with the room first. For
        // example, room 3 and mood 5 give "commandID_3_5". The underscore keeps room 1 mood 23
        // ("commandID_1_23") apart from room 12 mood 3 ("commandID_12_3"). Anything that writes
        // this cache has to build the key in the same order. When the key exists, the database is
        // not read at all.
        if(Hawk.contains("commandID_"+ homeMoodsRoomID + "_" + homeMoodsMoodID)){
            Logger.d("home_moods_command====当前有本地数据");
            // The assignment from Hawk.get is unchecked, so the cached value must be a List of
            // MoodCommandEntity. Any other stored type only fails later, when an element is used
            // as a MoodCommandEntity.
            moodCommandEntityList = Hawk.get("commandID_"+ homeMoodsRoomID + "_" + homeMoodsMoodID);
            // An empty cached list still takes precedence over the database. Nothing is shown,
            // setData is not called, and maxTab stays 0.
            if(moodCommandEntityList.size() > 0){
                maxTab = moodCommandEntityList.size()-1;
                setData(0);
            }
        }else{
            // Arguments go room first, then mood, the same order as in the cache key.
            List<tbl_MoodCommand> mood_commandList = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(homeMoodsRoomID, homeMoodsMoodID);
            // With no rows, the list stays empty, maxTab stays 0 and setData is not called.
            if(mood_commandList.size() > 0){
                Logger.d("home_moods_command====当前有数据库数据");
                for (int i = 0; i < mood_commandList.size(); i++) {
                    // The entity takes its parameters as strings, so each stored value is
                    // converted before the empty checks below.
                    String paramter1 = String.valueOf(mood_commandList.get(i).getParameter1());
                    String paramter2 = String.valueOf(mood_commandList.get(i).getParameter2());
                    String paramter3 = String.valueOf(mood_commandList.get(i).getParameter3());
                    String paramter4 = String.valueOf(mood_commandList.get(i).getParameter4());

                    MoodCommandEntity moodCommandEntity = new MoodCommandEntity();
                    moodCommandEntity.setCommandID(mood_commandList.get(i).getCommandID());
                    moodCommandEntity.setMoodID(mood_commandList.get(i).getMoodID());
                    moodCommandEntity.setRoomID(mood_commandList.get(i).getRoomID());
                    moodCommandEntity.setSubnetID(mood_commandList.get(i).getSubnetID());
                    moodCommandEntity.setDeviceID(mood_commandList.get(i).getDeviceID());
                    moodCommandEntity.setCommandType(mood_commandList.get(i).getCommandType());
                    // A parameter that StringUtils.isEmpty rejects is left unset on the entity.
                    // The IDs and the command type are always copied.
                    if(!StringUtils.isEmpty(paramter1)){
                        moodCommandEntity.setParameter1(paramter1);
                    }
                    if(!StringUtils.isEmpty(paramter2)){
                        moodCommandEntity.setParameter2(paramter2);
                    }
                    if(!StringUtils.isEmpty(paramter3)){
                        moodCommandEntity.setParameter3(paramter3);
                    }
                    if(!StringUtils.isEmpty(paramter4)){
                        moodCommandEntity.setParameter4(paramter4);
                    }
                    // Rows are appended in the order the query returns them, and that order
                    // becomes the tab order: tab 0 is the first row.
                    moodCommandEntityList.add(moodCommandEntity);
                }

                // Five rows give maxTab 4. This path builds the list but does not write it to
                // Hawk, so this method never creates the cache key checked above.
                maxTab = moodCommandEntityList.size()-1;
                // On either path, setData(0) shows the first command and runs only when at least
                // one command was loaded.
                setData(0);

            }
        }
    }
}
