package com.caldebex.smartcontrolpro.view.activity.setting;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

/**
 * Screen for editing a DIY command. Each parameter slot is shown as a button label, a text field,
 * or a two-field row, depending on which command type and position are selected.
 */
public class DialogDIYCommandActivity extends BaseActivity {
	
	@BindView(R.id.btnDialogDIYCommandParameter3) Button btnDialogDIYCommandParameter3;
	@BindView(R.id.etDialogDIYCommandParameter3) EditText etDialogDIYCommandParameter3;
	@BindView(R.id.btnDialogDIYCommand3ToParameter2) Button btnDialogDIYCommand3ToParameter2;
	@BindView(R.id.llDialogDIYCommand4ToParameter3) LinearLayout llDialogDIYCommand4ToParameter3;
	@BindView(R.id.etDialogDIYCommand4ToParameter3Min) EditText etDialogDIYCommand4ToParameter3Min;
	@BindView(R.id.etDialogDIYCommand4ToParameter3SEC) EditText etDialogDIYCommand4ToParameter3SEC;


	/**
	 * Starts at 0. In the code shown, only position 0 of getCommandType1311ToParameter2 sets it,
	 * to 1.
	 */
	private int parameter3Type = 0;
	/**
	 * Selected index for the Deactivate/Activate choice; 0 means "Deactivate".
	 */
	private int commandType13111ToParameter3 = 0;

	/**
	 * Lays out the parameter 3 area for the chosen parameter 2 entry. Every call starts from one
	 * base layout, so the result depends only on position and not on what an earlier selection
	 * showed.
	 */
	private void getCommandType1311ToParameter2(int position)
	{
		// These four resets must run before the switch, because each case only switches on the
		// views it needs. Without them a view shown by an earlier position would stay visible. For
		// any position other than 0 or 1 the base layout stands: a read-only text field, with the
		// parameter 2 label left as it was.
		etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
		etDialogDIYCommandParameter3.setEnabled(false);
		btnDialogDIYCommandParameter3.setVisibility(View.GONE);
		llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
		switch(position)
		{
			case 0:
			{
				btnDialogDIYCommand3ToParameter2.setText("Link");
				etDialogDIYCommandParameter3.setVisibility(View.GONE);
				// Position 0 puts the button in place of the text field. It resets the selection
				// to 0, which matches "Deactivate" at position 0 in
				// getCommandType13111ToParameter3, so the stored index and the label start out in
				// step.
				parameter3Type = 1;
				commandType13111ToParameter3 = 0;
				btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
				btnDialogDIYCommandParameter3.setText("Deactivate");
				break;
			}
			case 1:
			{
				// Position 1 leaves parameter3Type and commandType13111ToParameter3 at whatever
				// earlier calls set.
				btnDialogDIYCommand3ToParameter2.setText("Go to level");
				etDialogDIYCommandParameter3.setVisibility(View.GONE);
				llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
				// The two fields named Min and SEC are reused here. Their hints turn them into a
				// level entry and a fade entry, with no other change to the fields.
				etDialogDIYCommand4ToParameter3Min.setHint("Level");
				etDialogDIYCommand4ToParameter3SEC.setHint("Fade");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Position 0 maps to "Invalid" and 1 to "Valid". Any other position keeps the previous label.
	 */
	private void getCommandType7111ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Invalid");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Valid");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Position 0 maps to "Deactivate" and 1 to "Activate". Any other position keeps the previous
	 * label. This method does not update commandType13111ToParameter3, so the caller has to keep
	 * that field in step with the label.
	 */
	private void getCommandType13111ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Deactivate");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Activate");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Positions 0 and 1 are relative steps. From 2 upward the label shows an absolute volume of
	 * position minus 2, so 2 gives "VOL:0%", 52 gives "VOL:50%" and 102 gives "VOL:100%". Any
	 * position outside 0..102 leaves the current label untouched. Only the button text changes
	 * here; no field records the chosen position.
	 */
	private void getCommandType11511ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Reduce VOL");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Raise VOL");
				break;
			}
			case 2:
			{
				btnDialogDIYCommandParameter3.setText("VOL:0%");
				break;
			}
			case 3:
			{
				btnDialogDIYCommandParameter3.setText("VOL:1%");
				break;
			}
			case 4:
			{
				btnDialogDIYCommandParameter3.setText("VOL:2%");
				break;
			}
			case 5:
			{
				btnDialogDIYCommandParameter3.setText("VOL:3%");
				break;
			}
			case 6:
			{
				btnDialogDIYCommandParameter3.setText("VOL:4%");
				break;
			}
			case 7:
			{
				btnDialogDIYCommandParameter3.setText("VOL:5%");
				break;
			}
			case 8:
			{
				btnDialogDIYCommandParameter3.setText("VOL:6%");
				break;
			}
			case 9:
			{
				btnDialogDIYCommandParameter3.setText("VOL:7%");
				break;
			}
			case 10:
			{
				btnDialogDIYCommandParameter3.setText("VOL:8%");
				break;
			}
			case 11:
			{
				btnDialogDIYCommandParameter3.setText("VOL:9%");
				break;
			}
			case 12:
			{
				btnDialogDIYCommandParameter3.setText("VOL:10%");
				break;
			}
			case 13:
			{
				btnDialogDIYCommandParameter3.setText("VOL:11%");
				break;
			}
			case 14:
			{
				btnDialogDIYCommandParameter3.setText("VOL:12%");
				break;
			}
			case 15:
			{
				btnDialogDIYCommandParameter3.setText("VOL:13%");
				break;
			}
			case 16:
			{
				btnDialogDIYCommandParameter3.setText("VOL:14%");
				break;
			}
			case 17:
			{
				btnDialogDIYCommandParameter3.setText("VOL:15%");
				break;
			}
			case 18:
			{
				btnDialogDIYCommandParameter3.setText("VOL:16%");
				break;
			}
			case 19:
			{
				btnDialogDIYCommandParameter3.setText("VOL:17%");
				break;
			}
			case 20:
			{
				btnDialogDIYCommandParameter3.setText("VOL:18%");
				break;
			}
			case 21:
			{
				btnDialogDIYCommandParameter3.setText("VOL:19%");
				break;
			}
			case 22:
			{
				btnDialogDIYCommandParameter3.setText("VOL:20%");
				break;
			}
			case 23:
			{
				btnDialogDIYCommandParameter3.setText("VOL:21%");
				break;
			}
			case 24:
			{
				btnDialogDIYCommandParameter3.setText("VOL:22%");
				break;
			}
			case 25:
			{
				btnDialogDIYCommandParameter3.setText("VOL:23%");
				break;
			}
			case 26:
			{
				btnDialogDIYCommandParameter3.setText("VOL:24%");
				break;
			}
			case 27:
			{
				btnDialogDIYCommandParameter3.setText("VOL:25%");
				break;
			}
			case 28:
			{
				btnDialogDIYCommandParameter3.setText("VOL:26%");
				break;
			}
			case 29:
			{
				btnDialogDIYCommandParameter3.setText("VOL:27%");
				break;
			}
			case 30:
			{
				btnDialogDIYCommandParameter3.setText("VOL:28%");
				break;
			}
			case 31:
			{
				btnDialogDIYCommandParameter3.setText("VOL:29%");
				break;
			}
			case 32:
			{
				btnDialogDIYCommandParameter3.setText("VOL:30%");
				break;
			}
			case 33:
			{
				btnDialogDIYCommandParameter3.setText("VOL:31%");
				break;
			}
			case 34:
			{
				btnDialogDIYCommandParameter3.setText("VOL:32%");
				break;
			}
			case 35:
			{
				btnDialogDIYCommandParameter3.setText("VOL:33%");
				break;
			}
			case 36:
			{
				btnDialogDIYCommandParameter3.setText("VOL:34%");
				break;
			}
			case 37:
			{
				btnDialogDIYCommandParameter3.setText("VOL:35%");
				break;
			}
			case 38:
			{
				btnDialogDIYCommandParameter3.setText("VOL:36%");
				break;
			}
			case 39:
			{
				btnDialogDIYCommandParameter3.setText("VOL:37%");
				break;
			}
			case 40:
			{
				btnDialogDIYCommandParameter3.setText("VOL:38%");
				break;
			}
			case 41:
			{
				btnDialogDIYCommandParameter3.setText("VOL:39%");
				break;
			}
			case 42:
			{
				btnDialogDIYCommandParameter3.setText("VOL:40%");
				break;
			}
			case 43:
			{
				btnDialogDIYCommandParameter3.setText("VOL:41%");
				break;
			}
			case 44:
			{
				btnDialogDIYCommandParameter3.setText("VOL:42%");
				break;
			}
			case 45:
			{
				btnDialogDIYCommandParameter3.setText("VOL:43%");
				break;
			}
			case 46:
			{
				btnDialogDIYCommandParameter3.setText("VOL:44%");
				break;
			}
			case 47:
			{
				btnDialogDIYCommandParameter3.setText("VOL:45%");
				break;
			}
			case 48:
			{
				btnDialogDIYCommandParameter3.setText("VOL:46%");
				break;
			}
			case 49:
			{
				btnDialogDIYCommandParameter3.setText("VOL:47%");
				break;
			}
			case 50:
			{
				btnDialogDIYCommandParameter3.setText("VOL:48%");
				break;
			}
			case 51:
			{
				btnDialogDIYCommandParameter3.setText("VOL:49%");
				break;
			}
			case 52:
			{
				btnDialogDIYCommandParameter3.setText("VOL:50%");
				break;
			}
			case 53:
			{
				btnDialogDIYCommandParameter3.setText("VOL:51%");
				break;
			}
			case 54:
			{
				btnDialogDIYCommandParameter3.setText("VOL:52%");
				break;
			}
			case 55:
			{
				btnDialogDIYCommandParameter3.setText("VOL:53%");
				break;
			}
			case 56:
			{
				btnDialogDIYCommandParameter3.setText("VOL:54%");
				break;
			}
			case 57:
			{
				btnDialogDIYCommandParameter3.setText("VOL:55%");
				break;
			}
			case 58:
			{
				btnDialogDIYCommandParameter3.setText("VOL:56%");
				break;
			}
			case 59:
			{
				btnDialogDIYCommandParameter3.setText("VOL:57%");
				break;
			}
			case 60:
			{
				btnDialogDIYCommandParameter3.setText("VOL:58%");
				break;
			}
			case 61:
			{
				btnDialogDIYCommandParameter3.setText("VOL:59%");
				break;
			}
			case 62:
			{
				btnDialogDIYCommandParameter3.setText("VOL:60%");
				break;
			}
			case 63:
			{
				btnDialogDIYCommandParameter3.setText("VOL:61%");
				break;
			}
			case 64:
			{
				btnDialogDIYCommandParameter3.setText("VOL:62%");
				break;
			}
			case 65:
			{
				btnDialogDIYCommandParameter3.setText("VOL:63%");
				break;
			}
			case 66:
			{
				btnDialogDIYCommandParameter3.setText("VOL:64%");
				break;
			}
			case 67:
			{
				btnDialogDIYCommandParameter3.setText("VOL:65%");
				break;
			}
			case 68:
			{
				btnDialogDIYCommandParameter3.setText("VOL:66%");
				break;
			}
			case 69:
			{
				btnDialogDIYCommandParameter3.setText("VOL:67%");
				break;
			}
			case 70:
			{
				btnDialogDIYCommandParameter3.setText("VOL:68%");
				break;
			}
			case 71:
			{
				btnDialogDIYCommandParameter3.setText("VOL:69%");
				break;
			}
			case 72:
			{
				btnDialogDIYCommandParameter3.setText("VOL:70%");
				break;
			}
			case 73:
			{
				btnDialogDIYCommandParameter3.setText("VOL:71%");
				break;
			}
			case 74:
			{
				btnDialogDIYCommandParameter3.setText("VOL:72%");
				break;
			}
			case 75:
			{
				btnDialogDIYCommandParameter3.setText("VOL:73%");
				break;
			}
			case 76:
			{
				btnDialogDIYCommandParameter3.setText("VOL:74%");
				break;
			}
			case 77:
			{
				btnDialogDIYCommandParameter3.setText("VOL:75%");
				break;
			}
			case 78:
			{
				btnDialogDIYCommandParameter3.setText("VOL:76%");
				break;
			}
			case 79:
			{
				btnDialogDIYCommandParameter3.setText("VOL:77%");
				break;
			}
			case 80:
			{
				btnDialogDIYCommandParameter3.setText("VOL:78%");
				break;
			}
			case 81:
			{
				btnDialogDIYCommandParameter3.setText("VOL:79%");
				break;
			}
			case 82:
			{
				btnDialogDIYCommandParameter3.setText("VOL:80%");
				break;
			}
			case 83:
			{
				btnDialogDIYCommandParameter3.setText("VOL:81%");
				break;
			}
			case 84:
			{
				btnDialogDIYCommandParameter3.setText("VOL:82%");
				break;
			}
			case 85:
			{
				btnDialogDIYCommandParameter3.setText("VOL:83%");
				break;
			}
			case 86:
			{
				btnDialogDIYCommandParameter3.setText("VOL:84%");
				break;
			}
			case 87:
			{
				btnDialogDIYCommandParameter3.setText("VOL:85%");
				break;
			}
			case 88:
			{
				btnDialogDIYCommandParameter3.setText("VOL:86%");
				break;
			}
			case 89:
			{
				btnDialogDIYCommandParameter3.setText("VOL:87%");
				break;
			}
			case 90:
			{
				btnDialogDIYCommandParameter3.setText("VOL:88%");
				break;
			}
			case 91:
			{
				btnDialogDIYCommandParameter3.setText("VOL:89%");
				break;
			}
			case 92:
			{
				btnDialogDIYCommandParameter3.setText("VOL:90%");
				break;
			}
			case 93:
			{
				btnDialogDIYCommandParameter3.setText("VOL:91%");
				break;
			}
			case 94:
			{
				btnDialogDIYCommandParameter3.setText("VOL:92%");
				break;
			}
			case 95:
			{
				btnDialogDIYCommandParameter3.setText("VOL:93%");
				break;
			}
			case 96:
			{
				btnDialogDIYCommandParameter3.setText("VOL:94%");
				break;
			}
			case 97:
			{
				btnDialogDIYCommandParameter3.setText("VOL:95%");
				break;
			}
			case 98:
			{
				btnDialogDIYCommandParameter3.setText("VOL:96%");
				break;
			}
			case 99:
			{
				btnDialogDIYCommandParameter3.setText("VOL:97%");
				break;
			}
			case 100:
			{
				btnDialogDIYCommandParameter3.setText("VOL:98%");
				break;
			}
			case 101:
			{
				btnDialogDIYCommandParameter3.setText("VOL:99%");
				break;
			}
			case 102:
			{
				btnDialogDIYCommandParameter3.setText("VOL:100%");
				break;
			}
			default:
				break;
		}
	}

}
