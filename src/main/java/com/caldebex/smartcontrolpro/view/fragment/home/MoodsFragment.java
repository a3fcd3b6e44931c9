/*
 * Shows the moods of room 0 in a four-column grid and, when one is tapped, sends that mood's
 * stored device commands over UDP. Both initViews and onHiddenChanged call initData, which
 * refreshes mood data through GreendaoUtils, builds a new adapter and sets its click handler. The
 * handler saves the chosen mood ID in Hawk and calls setData. setData loads the commands for the
 * room and mood, turns each command's four parameters into a byte payload chosen by its command
 * type, and sends the payloads one after another on a background thread.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.GreendaoUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.adapter.HomeMoodsAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.List;

public class MoodsFragment extends BaseFragment  {

    /**
     * Filled by MoodsFragment_ViewBinding from the fragment_moods layout; holds the mood grid.
     */
    @BindView(R.id.rlvHomeMoods)
    RecyclerView rlvHomeMoods;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moods;
    }

    @Override
    protected void initViews() {
        // The same setup runs here on first display and again from onHiddenChanged each time the
        // fragment is shown.
        initData();
    }
    private void initData() {
        GreendaoUtils.getInstance().replaceMoodsData();
        // Only moods of room ID 0 are listed, and a new adapter replaces any earlier one each time
        // this method runs.
        HomeMoodsAdapter homeMoodsAdapter = new HomeMoodsAdapter(tbl_MoodSelectDao.queryAllByTheRoomId(0), getActivity());
        homeMoodsAdapter.setOnMoodsItemClickLister((roomID, moodID) -> {
            if (Hawk.contains("home_moods_state")) {
                Hawk.delete("home_moods_state");
            }
            // Only the mood ID is kept under this key, replacing any earlier value; the room ID is
            // not stored.
            Hawk.put("home_moods_state", moodID);
            setData(roomID, moodID);
            // The toast appears as soon as setData returns, before any packet is sent, and also
            // when the mood has no commands.
            ToastUtils.show("Send successfully");
        });
        // Four items per row.
        rlvHomeMoods.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rlvHomeMoods.setAdapter(homeMoodsAdapter);
    }
    /**
     * The query runs on the calling thread and nothing happens if it returns no rows. Otherwise
     * each call starts its own worker thread, so two quick taps give two send sequences that can
     * interleave.
     */
    private void setData(int roomID, int moodID) {
        List<tbl_MoodCommand> tbl_moodCommandList = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);
        if (tbl_moodCommandList.size() > 0) {
            Logger.d("home_moods_command====当前有数据库数据" + tbl_moodCommandList.size());
            new Thread(() -> {
                try {
                    // Commands are sent in the order the query returns them.
                    for (int i = 0; i < tbl_moodCommandList.size(); i++) {
                        int type = tbl_moodCommandList.get(i).getCommandType();
                        int subNetID = tbl_moodCommandList.get(i).getSubnetID();
                        int deviceID = tbl_moodCommandList.get(i).getDeviceID();
                        // Each parameter is turned into a string and parsed back. If that text is
                        // not a base-10 integer, Integer.valueOf throws, the catch block ends the
                        // loop, and the remaining commands are not sent.
                        String moodsParameter1 = tbl_moodCommandList.get(i).getParameter1() + "";
                        String moodsParameter2 = tbl_moodCommandList.get(i).getParameter2() + "";
                        String moodsParameter3 = tbl_moodCommandList.get(i).getParameter3() + "";
                        String moodsParameter4 = tbl_moodCommandList.get(i).getParameter4() + "";
                        Logger.d("home_moods_command====type===" + type);
                        Logger.d("home_moods_command====subnetID===" + subNetID);
                        Logger.d("home_moods_command====deviceID===" + deviceID);
                        Logger.d("home_moods_command====parameter1===" + moodsParameter1);
                        Logger.d("home_moods_command====parameter2===" + moodsParameter2);
                        Logger.d("home_moods_command====parameter3===" + moodsParameter3);
                        Logger.d("home_moods_command====parameter4===" + moodsParameter4);
                        // An empty parameter string leaves the value at 0.
                        int p1 = 0;
                        if (!StringUtils.isEmpty(moodsParameter1)) {
                            p1 = Integer.valueOf(moodsParameter1);
                        }
                        int p2 = 0;
                        if (!StringUtils.isEmpty(moodsParameter2)) {
                            p2 = Integer.valueOf(moodsParameter2);
                        }
                        int p3 = 0;
                        if (!StringUtils.isEmpty(moodsParameter3)) {
                            p3 = Integer.valueOf(moodsParameter3);
                        }
                        int p4 = 0;
                        if (!StringUtils.isEmpty(moodsParameter4)) {
                            p4 = Integer.valueOf(moodsParameter4);
                        }

                        // Convert the stored parameters into protocol values for each command type
                        switch (type) {
                            // For type 3 only a p2 of exactly 1 changes, to 255; 0 and other
                            // values pass through unchanged.
                            case 3:
                                if (p2 == 1) {
                                    p2 = 255;
                                }
                                break;
                            // For type 4, p2 is capped at 100 and p3 and p4 at 59. The sum
                            // p3*60+p4 (at most 3599) is then split into a high byte in p3 and a
                            // low byte in p4. Example: p3=5, p4=30 gives 330, so p3=1 and p4=74.
                            case 4:
                                if (p2 > 100) {
                                    p2 = 100;
                                }
                                if (p3 > 59) {
                                    p3 = 59;
                                }
                                if (p4 > 59) {
                                    p4 = 59;
                                }
                                int time = p3 * 60 + p4;
                                p4 = time & 0xFF;
                                p3 = time >> 8;
                                break;
                            // For type 7, the listed p1 codes shift p2 by 15 when it is at most 20
                            // and by 38 otherwise (20 becomes 35, 21 becomes 59). Codes 0x19 to
                            // 0x20 add 3 to p2, and code 0x21 becomes 0x2d with 3 added to p3.
                            case 7:
                                if (p1 == 0x04 || p1 == 0x07 || p1 == 0x08 || p1 == 0x13 || p1 == 0x17 || p1 == 0x18) {
                                    if (p2 <= 20) {
                                        p2 = p2 + 15;
                                    } else {
                                        p2 = p2 + 38;
                                    }
                                } else if (p1 >= 0x19 && p1 <= 0x20) {
                                    p2 += 3;
                                } else if (p1 == 0x21) {
                                    p1 = 0x2d;
                                    p3 += 3;
                                }
                                break;
                            // Types 8 and 9 always send 255 as the first byte.
                            case 8:
                            case 9:
                                p1 = 255;
                                break;
                            case 10:
                                p2 += 1;
                                break;
                            // For type 11, p1 is raised by one before any test, so a stored 0 is
                            // tested as 1. A stored 5 becomes 6, which leaves p2 unshifted. The
                            // later checks for 0x03 and 0x05 see these shifted values of p1 and
                            // p2.
                            case 11:
                                p1 += 1;
                                if (p1 != 0x06) {
                                    if (p1 == 1) {
                                        if (p2 == 5) {
                                            p2 = 7;
                                        } else if (p2 == 6) {
                                            p2 = 8;
                                        } else {
                                            p2 += 1;
                                        }
                                    } else {
                                        p2 += 1;
                                    }
                                }
                                if (p1 == 0x03) {
                                    if (p2 == 0x03 || p2 == 0x06) {
                                        if (p3 > 100) {
                                            p3 = 100;
                                        }
                                    }
                                }
                                if (p1 == 0x05) {
                                    p3 = p3 + 1;
                                    if (p2 == 0x01) {
                                        if (p3 > 2) {
                                            // With p3 already raised by one, this maps 100 to 0
                                            // and 50 to 39 (79 - 39.5, truncated).
                                            p4 = (int) (79D - ((p3 / 100D) * 79D));
                                        }
                                    }
                                }
                                break;
                            // Types 12 and 13 cap p3 at 100.
                            case 12:
                            case 13:
                                if (p3 > 100) {
                                    p3 = 100;
                                }
                                break;
                            default:
                                break;
                        }


                        // Each (byte) cast keeps only the low 8 bits, so 255 is sent as 0xFF and
                        // 300 would go out as 44.
                        byte[] customParameter;
                        if (type == 1 || type == 2 || type == 5 || type == 8 || type == 10) {
                            customParameter = new byte[]{(byte) p1, (byte) p2};
                        } else if (type == 3) {
                            customParameter = new byte[]{(byte) p1, (byte) p2, (byte) 0x0, (byte) 0x0, (byte) 0x0};
                        } else if (type == 4 || type == 9) {
                            customParameter = new byte[]{(byte) p1, (byte) p2, (byte) p3, (byte) p4};
                        } else if (type == 7) {
                            // For p1 0x0F to 0x12 the already-shifted p2 and the unchanged p3 go
                            // out as three bytes.
                            if (p1 >= 0x0F && p1 <= 0x12) {
                                customParameter = new byte[]{(byte) p1, (byte) p2, (byte) p3};
                            } else if (p1 >= 0x19 && p1 <= 0x20) {
                                // Only a shifted p2 of 4, 5 or 6 is sent as is; any other value
                                // goes out as 3. For example, a stored 2 (5 after the +3) stays 5,
                                // and a stored 5 (8) becomes 3.
                                int mode;
                                if (p2 == 0x04) {
                                    mode = 4;
                                } else if (p2 == 0x05) {
                                    mode = 5;
                                } else if (p2 == 0x06) {
                                    mode = 6;
                                } else {
                                    mode = 3;
                                }
                                customParameter = new byte[]{(byte) p1, (byte) mode, (byte) p3};
                            } else if (p1 == 0x2d) {
                                // This applies the same 4/5/6-else-3 rule to the p3 shifted by 3.
                                // The payload order is 0x2d, p2, mode, p4.
                                int mode;
                                if (p3 == 0x04) {
                                    mode = 4;
                                } else if (p3 == 0x05) {
                                    mode = 5;
                                } else if (p3 == 0x06) {
                                    mode = 6;
                                } else {
                                    mode = 3;
                                }
                                customParameter = new byte[]{0x2d, (byte) p2, (byte) mode, (byte) p4};
                            } else {
                                customParameter = new byte[]{(byte) p1, (byte) p2};
                            }
                        } else if (type == 11) {
                            // These values of p1 are already raised by one, so they match stored
                            // values 0 to 3.
                            if (p1 == 0x01 || p1 == 0x02 || p1 == 0x03 || p1 == 0x04) {
                                customParameter = new byte[]{(byte) p1, (byte) p2};
                            } else if (p1 == 0x05) {
                                // Four bytes are sent only when the p4 formula above ran, that is
                                // when p2 is 1 and the raised p3 is over 2.
                                if (p2 == 0x01 && p3 > 2) {
                                    customParameter = new byte[]{(byte) p1, (byte) p2, (byte) p3, (byte) p4};
                                } else {
                                    customParameter = new byte[]{(byte) p1, (byte) p2, (byte) p3};
                                }
                            } else {
                                customParameter = new byte[]{(byte) p1, (byte) p2, (byte) p3};
                            }

                        } else if (type == 12) {
                            customParameter = new byte[]{(byte) 0x01, (byte) p1, (byte) p2, (byte) p3, (byte) p4};
                        } else if (type == 13) {
                            customParameter = new byte[]{(byte) 0x02, (byte) p1, (byte) p2, (byte) p3, (byte) p4};
                        } else {
                            // A type not handled above still gets a one-byte payload, but no send
                            // branch below matches it, so nothing is sent.
                            customParameter = new byte[]{(byte) 0x00};
                        }


                        if (type == 1 || type == 8) {
                            // A 200 ms pause comes before every send, so n commands take at least
                            // n × 200 ms.
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo0002((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 2) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo001A((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 3) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataToE01C((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 4 || type == 9) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo0031((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 5) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataToE3E0((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 7) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataToE3D8((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 10) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo0104((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 11) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo0218((byte) subNetID, (byte) deviceID, customParameter);
                        } else if (type == 12 || type == 13) {
                            Thread.sleep(200);
                            UdpClient.getInstance().sendMoodsDataTo201A((byte) subNetID, (byte) deviceID, customParameter);

                        }
                    }

                } catch (Exception e) {
                    // Any exception, such as an interrupt during the sleep or a parse failure,
                    // stops the loop. Commands already sent stay sent.
                    e.printStackTrace();
                }

            }).start();
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Each time the fragment is shown again through hide/show, the mood list is queried again and
     * the adapter is rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

}
