/*
 * Connects the views of an inflated RoomFragment layout to the fragment's fields and sends their
 * clicks to the fragment's single onClick(View) handler. It can also undo that wiring on request.
 * The constructor looks up views in the given root by resource id and assigns typed references to
 * the fragment. It attaches a debouncing click listener to the clickable views and keeps its own
 * reference to each of them. unbind() may run once after construction: it nulls the fragment
 * fields and uses the kept references to detach the listeners. A second call throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object from construction until it
 * tears down the view, then calls unbind(). Between those two points the fragment's bound fields
 * are non-null. After unbind() they are null, so fragment code that reads them after teardown gets
 * a NullPointerException. Binding a newly inflated view needs a new instance, because this one
 * cannot be rebound.
 */
public class RoomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It also acts as the "still bound" marker that
   * unbind() checks and clears. The click listeners never read this field: they capture the
   * constructor parameter instead, so clearing this field alone does not stop clicks from reaching
   * the fragment.
   */
  private RoomFragment target;

  /**
   * Holds ivRoomVisibility. The view2131... fields keep the views that received a click listener
   * so that unbind() can remove it. For views bound only for a click, these fields are the only
   * handle, because the fragment has no field for them.
   */
  private View view2131296660;

  /**
   * This field and those after it, up to view2131296851, hold the radio buttons in binding order:
   * rbRoomMenu, rbRoomAirCondition, rbRoomFan, rbRoomHotRamen, rbRoomFloorHeater, rbRoomCurtain,
   * rbRoomMusic, rbRoomMusicList, rbRoomMusicMode, rbRoomMusicSource, rbRoomTv, rbRoomAppliance
   * and rbRoomMoods.
   */
  private View view2131296837;

  private View view2131296838;

  private View view2131296839;

  private View view2131296840;

  private View view2131296841;

  private View view2131296843;

  private View view2131296844;

  private View view2131296845;

  private View view2131296846;

  private View view2131296847;

  private View view2131296849;

  private View view2131296850;

  private View view2131296851;

  /**
   * These four hold ivRoomTvOfTv10, ivRoomTvOfTv12, ivRoomTvOfTv13 and ivRoomTvOfTv14. They are
   * the numbered TV images that are both fragment fields and click targets.
   */
  private View view2131297200;

  private View view2131297207;

  private View view2131297208;

  private View view2131297209;

  /**
   * Holds rlRoomTvAllBg. The next five fields hold the panels rlRoomTvOfTv, rlRoomTvOfDvd,
   * rlRoomTvOfTvBox, rlRoomTvOfProjector and rlRoomTvOfAVR, in that order.
   */
  private View view2131297180;

  private View view2131297174;

  private View view2131296571;

  private View view2131296572;

  private View view2131297265;

  private View view2131297267;

  /**
   * Holds ivRoomLightDetail. It is followed by ivRoomLightPlan, llRoomCamera, llRoom and
   * ivRoomLightBack. llRoom and ivRoomLightBack are reachable only through these fields, because
   * the fragment gets no reference to them.
   */
  private View view2131297266;

  private View view2131297268;

  private View view2131297270;

  private View view2131297269;

  private View view2131297271;

  /**
   * From here through view2131297263 the fields hold the TV remote keys: power (OnOrOff), then Ok
   * with its Up, Down, Left and Right arrows. After those come keys 02, 01, 03, 05, 04, 06, 08,
   * 07, 09 and 11, in binding order rather than numeric order.
   */
  private View view2131297273;

  private View view2131297272;

  private View view2131297274;

  private View view2131297276;

  private View view2131297280;

  private View view2131297282;

  private View view2131297283;

  private View view2131297285;

  private View view2131297286;

  private View view2131297255;

  private View view2131297258;

  private View view2131297259;

  private View view2131297260;

  private View view2131297261;

  private View view2131297262;

  private View view2131297263;

  /**
   * Hold the click-only TV keys ivRoomTvOfTv15, 17, 18, 20 and 21. The remaining TV keys are held
   * by the fields above.
   */
  private View view2131297040;

  private View view2131297043;

  private View view2131297044;

  private View view2131297045;

  private View view2131297046;

  /**
   * The DVD controls start here: ivRoomTvOfDvdOpen, ivRoomTvOfDvdTvBack and power, then Ok with
   * its four arrows, then keys 02 and 03. From view2131296578 come keys 01, 04, 06, 05, 07, 09 and
   * 10, then the layout rlRoomTvOfDvd09, then keys 08 and 11.
   */
  private View view2131297047;

  private View view2131297042;

  private View view2131297049;

  private View view2131297192;

  private View view2131297189;

  private View view2131297193;

  private View view2131297194;

  private View view2131297195;

  private View view2131297190;

  private View view2131297191;

  private View view2131296578;

  private View view2131296581;

  private View view2131296582;

  private View view2131296583;

  private View view2131296584;

  private View view2131296585;

  private View view2131296579;

  private View view2131296591;

  private View view2131296768;

  private View view2131296761;

  /**
   * The TV box controls: power, then Ok with its four arrows, then keys 02, 01, 03, 05, 04, 06,
   * 08, 07 and 09. From view2131296537 come keys 11, 10, 12, 14, 13, and then 15 through 21 in
   * order.
   */
  private View view2131296769;

  private View view2131296766;

  private View view2131296767;

  private View view2131296762;

  private View view2131296763;

  private View view2131296776;

  private View view2131296777;

  private View view2131296778;

  private View view2131296773;

  private View view2131296774;

  private View view2131296775;

  private View view2131296779;

  private View view2131296780;

  private View view2131296781;

  private View view2131296760;

  private View view2131296537;

  private View view2131296538;

  private View view2131296539;

  private View view2131296544;

  private View view2131296545;

  private View view2131296540;

  private View view2131296541;

  private View view2131296546;

  private View view2131296547;

  private View view2131296542;

  private View view2131296543;

  private View view2131296552;

  /**
   * The projector controls: power, then Ok with its four arrows, then the layout
   * rlRoomTvOfProjectorOk. After it come keys 02, 01, 03, 05, 04, 06, 08, 07, 09, 13, 14, 15, 10,
   * 11, 12, 16, 17 and 18.
   */
  private View view2131296553;

  private View view2131296558;

  private View view2131296559;

  private View view2131296554;

  private View view2131296555;

  private View view2131296560;

  private View view2131296561;

  private View view2131296556;

  private View view2131296557;

  private View view2131296564;

  private View view2131296565;

  private View view2131296548;

  private View view2131296549;

  private View view2131296550;

  private View view2131296551;

  private View view2131296573;

  private View view2131296576;

  private View view2131296577;

  private View view2131297053;

  private View view2131297056;

  private View view2131297057;

  private View view2131297061;

  private View view2131297055;

  private View view2131297059;

  private View view2131297288;

  /**
   * The AVR controls through the last field: power, then Ok with its four arrows, then the
   * numbered AVR keys in ascending order.
   */
  private View view2131297291;

  private View view2131297292;

  private View view2131297293;

  private View view2131297294;

  private View view2131297295;

  private View view2131297296;

  private View view2131297299;

  private View view2131297301;

  private View view2131297304;

  private View view2131297305;

  private View view2131297306;

  private View view2131297307;

  private View view2131297308;

  private View view2131297309;

  private View view2131297310;

  private View view2131297311;

  private View view2131297312;

  private View view2131297313;

  private View view2131297314;

  private View view2131297315;

  private View view2131297316;

  private View view2131297317;

  private View view2131297318;

  private View view2131297319;

  private View view2131297320;

  private View view2131297321;

  private View view2131297322;

  private View view2131297323;

  private View view2131297324;

  private View view2131297325;

  /**
   * Binds against source, the root the fragment's layout was inflated into, and each lookup
   * searches that subtree by id. The steps run in a fixed order and any lookup can throw. If a
   * view is absent or has another type, the constructor stops partway: fields and listeners set
   * before that point stay set, and the caller never gets a binding to unbind. target is final so
   * the anonymous listeners can capture it.
   */
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    // Stored before any lookup so that unbind() later has the fragment to clear. The rest of the
    // constructor uses the parameter directly, not this field.
    this.target = target;

    // A scratch slot reused by each lookup that needs both a cast fragment field and a listener.
    // Each step copies it into its own view2131... field before the next lookup overwrites it.
    // That copy is how unbind() reaches the listener later.
    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is not
    // found under source, so a layout without ivRoomVisibility cannot be bound. castView then
    // checks that same instance against ImageView and throws if the class differs. As a result,
    // the fragment field and the listener always refer to one view.
    view = Utils.findRequiredView(source, R.id.ivRoomVisibility, "field 'ivRoomVisibility' and method 'onClick'");
    target.ivRoomVisibility = Utils.castView(view, R.id.ivRoomVisibility, "field 'ivRoomVisibility'", ImageView.class);
    view2131296660 = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances. A click clears
    // the flag, posts a task to set it again, then calls doClick. Example: rbRoomFan and
    // ivRoomTvOfTvOk are both tapped before the main thread runs that task. Only rbRoomFan's click
    // reaches the fragment, and the second click is dropped, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onClick receives only that view, and its id, to tell
        // the many click sources in this class apart.
        target.onClick(v);
      }
    });
    // A field-only binding: the view is looked up and cast in one call. No listener is set and no
    // view2131... field is kept, so unbind() only has to null target.llRoomRight.
    target.llRoomRight = Utils.findRequiredViewAsType(source, R.id.llRoomRight, "field 'llRoomRight'", LinearLayout.class);
    // For a RadioButton, the platform's CompoundButton toggles the checked state inside
    // performClick before the click listener runs. So when onClick receives rbRoomMenu,
    // isChecked() already reflects the tap. A click dropped by the debounce still changes the
    // checked state, because the toggle happens first.
    view = Utils.findRequiredView(source, R.id.rbRoomMenu, "field 'rbRoomMenu' and method 'onClick'");
    target.rbRoomMenu = Utils.castView(view, R.id.rbRoomMenu, "field 'rbRoomMenu'", RadioButton.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The air condition, fan, hot ramen and floor heater buttons follow the same pattern. Each
    // gets its own listener instance, but all of those instances share the single debounce flag.
    view = Utils.findRequiredView(source, R.id.rbRoomAirCondition, "field 'rbRoomAirCondition' and method 'onClick'");
    target.rbRoomAirCondition = Utils.castView(view, R.id.rbRoomAirCondition, "field 'rbRoomAirCondition'", RadioButton.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomFan, "field 'rbRoomFan' and method 'onClick'");
    target.rbRoomFan = Utils.castView(view, R.id.rbRoomFan, "field 'rbRoomFan'", RadioButton.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomHotRamen, "field 'rbRoomHotRamen' and method 'onClick'");
    target.rbRoomHotRamen = Utils.castView(view, R.id.rbRoomHotRamen, "field 'rbRoomHotRamen'", RadioButton.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomFloorHeater, "field 'rbRoomFloorHeater' and method 'onClick'");
    target.rbRoomFloorHeater = Utils.castView(view, R.id.rbRoomFloorHeater, "field 'rbRoomFloorHeater'", RadioButton.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rbRoomCurtain and the four music buttons below are bound the same way. The view fields they
    // fill are detached by unbind() in this same order.
    view = Utils.findRequiredView(source, R.id.rbRoomCurtain, "field 'rbRoomCurtain' and method 'onClick'");
    target.rbRoomCurtain = Utils.castView(view, R.id.rbRoomCurtain, "field 'rbRoomCurtain'", RadioButton.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusic, "field 'rbRoomMusic' and method 'onClick'");
    target.rbRoomMusic = Utils.castView(view, R.id.rbRoomMusic, "field 'rbRoomMusic'", RadioButton.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicList, "field 'rbRoomMusicList' and method 'onClick'");
    target.rbRoomMusicList = Utils.castView(view, R.id.rbRoomMusicList, "field 'rbRoomMusicList'", RadioButton.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicMode, "field 'rbRoomMusicMode' and method 'onClick'");
    target.rbRoomMusicMode = Utils.castView(view, R.id.rbRoomMusicMode, "field 'rbRoomMusicMode'", RadioButton.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicSource, "field 'rbRoomMusicSource' and method 'onClick'");
    target.rbRoomMusicSource = Utils.castView(view, R.id.rbRoomMusicSource, "field 'rbRoomMusicSource'", RadioButton.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rbRoomTv, rbRoomAppliance and rbRoomMoods are the last radio buttons. unbind() later nulls
    // their fragment fields and, separately, removes their listeners.
    view = Utils.findRequiredView(source, R.id.rbRoomTv, "field 'rbRoomTv' and method 'onClick'");
    target.rbRoomTv = Utils.castView(view, R.id.rbRoomTv, "field 'rbRoomTv'", RadioButton.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomAppliance, "field 'rbRoomAppliance' and method 'onClick'");
    target.rbRoomAppliance = Utils.castView(view, R.id.rbRoomAppliance, "field 'rbRoomAppliance'", RadioButton.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMoods, "field 'rbRoomMoods' and method 'onClick'");
    target.rbRoomMoods = Utils.castView(view, R.id.rbRoomMoods, "field 'rbRoomMoods'", RadioButton.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivRoomTvOfTv10, 12, 13 and 14 are the only numbered TV keys that get both a typed ImageView
    // field on the fragment and a click listener. Their clicks still arrive through the same
    // onClick as everything else.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv10, "field 'ivRoomTvOfTv10' and method 'onClick'");
    target.ivRoomTvOfTv10 = Utils.castView(view, R.id.ivRoomTvOfTv10, "field 'ivRoomTvOfTv10'", ImageView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv12, "field 'ivRoomTvOfTv12' and method 'onClick'");
    target.ivRoomTvOfTv12 = Utils.castView(view, R.id.ivRoomTvOfTv12, "field 'ivRoomTvOfTv12'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv13, "field 'ivRoomTvOfTv13' and method 'onClick'");
    target.ivRoomTvOfTv13 = Utils.castView(view, R.id.ivRoomTvOfTv13, "field 'ivRoomTvOfTv13'", ImageView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv14, "field 'ivRoomTvOfTv14' and method 'onClick'");
    target.ivRoomTvOfTv14 = Utils.castView(view, R.id.ivRoomTvOfTv14, "field 'ivRoomTvOfTv14'", ImageView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only views: ivRoomTvOfTv16 and ivRoomTvOfTv19 get no listener. rlRoomTvOfTv17 and
    // rlRoomTvOfTv20 are RelativeLayouts with ids separate from the ImageViews ivRoomTvOfTv17 and
    // ivRoomTvOfTv20, which are bound further down for clicks only.
    target.ivRoomTvOfTv16 = Utils.findRequiredViewAsType(source, R.id.ivRoomTvOfTv16, "field 'ivRoomTvOfTv16'", ImageView.class);
    target.rlRoomTvOfTv17 = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTv17, "field 'rlRoomTvOfTv17'", RelativeLayout.class);
    target.ivRoomTvOfTv19 = Utils.findRequiredViewAsType(source, R.id.ivRoomTvOfTv19, "field 'ivRoomTvOfTv19'", ImageView.class);
    target.rlRoomTvOfTv20 = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTv20, "field 'rlRoomTvOfTv20'", RelativeLayout.class);
    // rlRoomTvAllBg is both a RelativeLayout field and a click target. unbind() clears both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.rlRoomTvAllBg, "field 'rlRoomTvAllBg' and method 'onClick'");
    target.rlRoomTvAllBg = Utils.castView(view, R.id.rlRoomTvAllBg, "field 'rlRoomTvAllBg'", RelativeLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlRoomTvOfTv and the four panels after it (DVD, TV box, projector, AVR) each get a
    // RelativeLayout field and a listener. The keys inside each group are looked up by their own
    // ids, so their clicks arrive with the key view, not the panel.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfTv, "field 'rlRoomTvOfTv' and method 'onClick'");
    target.rlRoomTvOfTv = Utils.castView(view, R.id.rlRoomTvOfTv, "field 'rlRoomTvOfTv'", RelativeLayout.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfDvd, "field 'rlRoomTvOfDvd' and method 'onClick'");
    target.rlRoomTvOfDvd = Utils.castView(view, R.id.rlRoomTvOfDvd, "field 'rlRoomTvOfDvd'", RelativeLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfTvBox, "field 'rlRoomTvOfTvBox' and method 'onClick'");
    target.rlRoomTvOfTvBox = Utils.castView(view, R.id.rlRoomTvOfTvBox, "field 'rlRoomTvOfTvBox'", RelativeLayout.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfProjector, "field 'rlRoomTvOfProjector' and method 'onClick'");
    target.rlRoomTvOfProjector = Utils.castView(view, R.id.rlRoomTvOfProjector, "field 'rlRoomTvOfProjector'", RelativeLayout.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfAVR, "field 'rlRoomTvOfAVR' and method 'onClick'");
    target.rlRoomTvOfAVR = Utils.castView(view, R.id.rlRoomTvOfAVR, "field 'rlRoomTvOfAVR'", RelativeLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rflRoomLight (a SmartRefreshLayout) and rlvRoomLight (a RecyclerView) are only looked up and
    // type-checked. This binding attaches no click, refresh or adapter setup to them.
    target.rflRoomLight = Utils.findRequiredViewAsType(source, R.id.rflRoomLight, "field 'rflRoomLight'", SmartRefreshLayout.class);
    target.rlvRoomLight = Utils.findRequiredViewAsType(source, R.id.rlvRoomLight, "field 'rlvRoomLight'", RecyclerView.class);
    // ivRoomLightDetail and ivRoomLightPlan are clickable ImageView fields, wired the same way as
    // ivRoomVisibility.
    view = Utils.findRequiredView(source, R.id.ivRoomLightDetail, "field 'ivRoomLightDetail' and method 'onClick'");
    target.ivRoomLightDetail = Utils.castView(view, R.id.ivRoomLightDetail, "field 'ivRoomLightDetail'", ImageView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomLightPlan, "field 'ivRoomLightPlan' and method 'onClick'");
    target.ivRoomLightPlan = Utils.castView(view, R.id.ivRoomLightPlan, "field 'ivRoomLightPlan'", ImageView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only layout references. vRoomLeft and vRoomRightBottom use findRequiredView without
    // castView, so they are assigned with no type check and any View class at that id satisfies
    // them.
    target.rlRoomLeft = Utils.findRequiredViewAsType(source, R.id.rlRoomLeft, "field 'rlRoomLeft'", RelativeLayout.class);
    target.vRoomLeft = Utils.findRequiredView(source, R.id.vRoomLeft, "field 'vRoomLeft'");
    target.llRoomRightBottom = Utils.findRequiredViewAsType(source, R.id.llRoomRightBottom, "field 'llRoomRightBottom'", LinearLayout.class);
    target.vRoomRightBottom = Utils.findRequiredView(source, R.id.vRoomRightBottom, "field 'vRoomRightBottom'");
    // llRoomCamera is both a LinearLayout field and a click target. The camera views that follow
    // it are fields only.
    view = Utils.findRequiredView(source, R.id.llRoomCamera, "field 'llRoomCamera' and method 'onClick'");
    target.llRoomCamera = Utils.castView(view, R.id.llRoomCamera, "field 'llRoomCamera'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The camera display views are bound as fields only: ivRoomCameraDefault, rlRoomCamera, the
    // SurfaceView vlcRoomCamera and the title TextView. For vlcRoomCamera, castView accepts
    // SurfaceView or any subclass of it.
    target.ivRoomCameraDefault = Utils.findRequiredViewAsType(source, R.id.ivRoomCameraDefault, "field 'ivRoomCameraDefault'", ImageView.class);
    target.rlRoomCamera = Utils.findRequiredViewAsType(source, R.id.rlRoomCamera, "field 'rlRoomCamera'", RelativeLayout.class);
    target.vlcRoomCamera = Utils.findRequiredViewAsType(source, R.id.vlcRoomCamera, "field 'vlcRoomCamera'", SurfaceView.class);
    target.tvRoomCameraTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomCameraTitle, "field 'tvRoomCameraTitle'", TextView.class);
    // A click-only binding: the description names only the method and no fragment field is
    // assigned. view2131297269 is the sole reference kept to llRoom, and unbind() uses it to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.llRoom, "method 'onClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivRoomLightBack is click-only, like llRoom. The fragment cannot reach this view through a
    // field.
    view = Utils.findRequiredView(source, R.id.ivRoomLightBack, "method 'onClick'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The TV remote keys are click-only: power, then Ok and its four arrows, then the numbered
    // keys. None is stored on the fragment, so onClick can identify them only from the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOnOrOff, "method 'onClick'");
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOk, "method 'onClick'");
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkUp, "method 'onClick'");
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkDown, "method 'onClick'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkLeft, "method 'onClick'");
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkRight, "method 'onClick'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The numbered TV keys are bound out of numeric order (02, 01, 03, 05, 04, ...). The order
    // matters only for which views are already wired if a later lookup throws. Counting 10, 12, 13
    // and 14 above (field and click) and 16 and 19 (field only), each number from 01 to 21 appears
    // once as an ivRoomTvOfTv id.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv02, "method 'onClick'");
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv01, "method 'onClick'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv03, "method 'onClick'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv05, "method 'onClick'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv04, "method 'onClick'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv06, "method 'onClick'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv08, "method 'onClick'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv07, "method 'onClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv09, "method 'onClick'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv11, "method 'onClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining click-only TV keys are 15, 17, 18, 20 and 21. The ImageViews for 17 and 20
    // differ from the rlRoomTvOfTv17 and rlRoomTvOfTv20 layouts stored above.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv15, "method 'onClick'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv17, "method 'onClick'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv18, "method 'onClick'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv20, "method 'onClick'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv21, "method 'onClick'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The DVD controls begin with ivRoomTvOfDvdOpen and ivRoomTvOfDvdTvBack, ahead of the power
    // key. Like the TV keys, they are click-only and have no fragment field.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOpen, "method 'onClick'");
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdTvBack, "method 'onClick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOnOrOff, "method 'onClick'");
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The DVD Ok key and its four arrows. Their ids are separate from the TV, TV box, projector
    // and AVR arrows, so onClick receives a different view for each device's arrows.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOk, "method 'onClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkUp, "method 'onClick'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkDown, "method 'onClick'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkLeft, "method 'onClick'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkRight, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The DVD numbered keys are bound in the order 02, 03, 01, 04, 06, 05, 07, 09, 10, then a
    // layout id, then 08 and 11. Together they cover 01 to 11 once each.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd02, "method 'onClick'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd03, "method 'onClick'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd01, "method 'onClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd04, "method 'onClick'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd06, "method 'onClick'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd05, "method 'onClick'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd07, "method 'onClick'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd09, "method 'onClick'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd10, "method 'onClick'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlRoomTvOfDvd09 has an id separate from ivRoomTvOfDvd09 bound above, and each gets its own
    // listener. A click on either reaches onClick with a different view.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfDvd09, "method 'onClick'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd08, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd11, "method 'onClick'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The TV box controls are click-only: power, then Ok and its four arrows. Their listeners are
    // detached in unbind() along with the rest.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOnOrOff, "method 'onClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOk, "method 'onClick'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkUp, "method 'onClick'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkDown, "method 'onClick'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkLeft, "method 'onClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkRight, "method 'onClick'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The TV box numbered keys run from 01 to 21, each bound once here. The order is 02, 01, 03,
    // 05, 04, 06, 08, 07, 09, 11, 10, 12, 14, 13, then 15 through 21.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox02, "method 'onClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox01, "method 'onClick'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox03, "method 'onClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox05, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox04, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox06, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox08, "method 'onClick'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox07, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox09, "method 'onClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox11, "method 'onClick'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox10, "method 'onClick'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox12, "method 'onClick'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox14, "method 'onClick'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox13, "method 'onClick'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox15, "method 'onClick'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox16, "method 'onClick'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox17, "method 'onClick'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox18, "method 'onClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox19, "method 'onClick'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox20, "method 'onClick'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox21, "method 'onClick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The projector controls are click-only: power, then Ok and its four arrows.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOnOrOff, "method 'onClick'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOk, "method 'onClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkUp, "method 'onClick'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkDown, "method 'onClick'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkLeft, "method 'onClick'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkRight, "method 'onClick'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlRoomTvOfProjectorOk is a layout id separate from ivRoomTvOfProjectorOk, and both are
    // clickable on their own.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfProjectorOk, "method 'onClick'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The projector numbered keys run from 01 to 18, each bound once here, in the order 02, 01,
    // 03, 05, 04, 06, 08, 07, 09, 13, 14, 15, 10, 11, 12, 16, 17, 18.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector02, "method 'onClick'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector01, "method 'onClick'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector03, "method 'onClick'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector05, "method 'onClick'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector04, "method 'onClick'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector06, "method 'onClick'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector08, "method 'onClick'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector07, "method 'onClick'");
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector09, "method 'onClick'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector13, "method 'onClick'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector14, "method 'onClick'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector15, "method 'onClick'");
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector10, "method 'onClick'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector11, "method 'onClick'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector12, "method 'onClick'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector16, "method 'onClick'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector17, "method 'onClick'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector18, "method 'onClick'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The AVR controls are click-only: power, then Ok and its four arrows.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROnOrOff, "method 'onClick'");
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROk, "method 'onClick'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkUp, "method 'onClick'");
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkDown, "method 'onClick'");
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkLeft, "method 'onClick'");
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkRight, "method 'onClick'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The AVR numbered keys are bound in ascending order: 01 through 20, then 22, 23, 25 and 26.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR01, "method 'onClick'");
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR02, "method 'onClick'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR03, "method 'onClick'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR04, "method 'onClick'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR05, "method 'onClick'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR06, "method 'onClick'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR07, "method 'onClick'");
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR08, "method 'onClick'");
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR09, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR10, "method 'onClick'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR11, "method 'onClick'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR12, "method 'onClick'");
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR13, "method 'onClick'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR14, "method 'onClick'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR15, "method 'onClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR16, "method 'onClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR17, "method 'onClick'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR18, "method 'onClick'");
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR19, "method 'onClick'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR20, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR22, "method 'onClick'");
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR23, "method 'onClick'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR25, "method 'onClick'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup. Once the constructor returns, each clickable view found above forwards its
    // clicks to target.onClick until unbind() detaches it.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR26, "method 'onClick'");
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: first it nulls the fragment fields, then it removes
   * listeners from the stored views. It relies on a completed constructor, since only then are all
   * the view fields set.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared right away while the fragment's fields are
    // still nulled through the local.
    RoomFragment target = this.target;
    // Guards against a second call. Example: the first unbind() passes this check, and a second
    // unbind() throws IllegalStateException("Bindings already cleared.").
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call reaches the check above and fails there.
    this.target = null;

    // Nulls only the fragment fields the constructor assigned. Click-only views such as llRoom
    // never had a fragment field. After this point, fragment code reading, for example,
    // rlvRoomLight gets null.
    target.ivRoomVisibility = null;
    target.llRoomRight = null;
    target.rbRoomMenu = null;
    target.rbRoomAirCondition = null;
    target.rbRoomFan = null;
    target.rbRoomHotRamen = null;
    target.rbRoomFloorHeater = null;
    target.rbRoomCurtain = null;
    target.rbRoomMusic = null;
    target.rbRoomMusicList = null;
    target.rbRoomMusicMode = null;
    target.rbRoomMusicSource = null;
    target.rbRoomTv = null;
    target.rbRoomAppliance = null;
    target.rbRoomMoods = null;
    target.ivRoomTvOfTv10 = null;
    target.ivRoomTvOfTv12 = null;
    target.ivRoomTvOfTv13 = null;
    target.ivRoomTvOfTv14 = null;
    // Field-only views such as ivRoomTvOfTv16, rlRoomTvOfTv17, ivRoomTvOfTv19 and rlRoomTvOfTv20
    // need only this nulling. They were given no listener, so nothing below refers to them.
    target.ivRoomTvOfTv16 = null;
    target.rlRoomTvOfTv17 = null;
    target.ivRoomTvOfTv19 = null;
    target.rlRoomTvOfTv20 = null;
    target.rlRoomTvAllBg = null;
    target.rlRoomTvOfTv = null;
    target.rlRoomTvOfDvd = null;
    target.rlRoomTvOfTvBox = null;
    target.rlRoomTvOfProjector = null;
    target.rlRoomTvOfAVR = null;
    // rflRoomLight and rlvRoomLight are dropped from the fragment. Any listeners or adapters the
    // fragment set on them are not touched here.
    target.rflRoomLight = null;
    target.rlvRoomLight = null;
    target.ivRoomLightDetail = null;
    target.ivRoomLightPlan = null;
    target.rlRoomLeft = null;
    target.vRoomLeft = null;
    target.llRoomRightBottom = null;
    target.vRoomRightBottom = null;
    target.llRoomCamera = null;
    target.ivRoomCameraDefault = null;
    target.rlRoomCamera = null;
    target.vlcRoomCamera = null;
    target.tvRoomCameraTitle = null;

    // The anonymous listeners hold the fragment through the captured constructor parameter, which
    // setting this.target to null does not reach. Setting each listener to null stops later clicks
    // and removes that reference from the view.
    view2131296660.setOnClickListener(null);
    // Drops this binding's reference so the object no longer keeps the view alive. The view itself
    // stays in its hierarchy unchanged.
    view2131296660 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    // The numbered TV images 10, 12, 13 and 14: their fragment fields were nulled above, and their
    // listeners are removed here.
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    // llRoom is click-only, so this line and the next are the only teardown it gets.
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    // The TV remote keys. They had no fragment field, so this pass is the only place they are
    // released.
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    // The DVD keys, including the layout rlRoomTvOfDvd09 that holds view2131296591.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    // The TV box keys, power through key 21, in their binding order.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    // The projector keys, including rlRoomTvOfProjectorOk held by view2131296561.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    // The AVR keys, power through key 26.
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    // The last listener detached. When unbind() returns, this binding holds neither the fragment
    // nor any view, and it cannot be used again.
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
  }
}
