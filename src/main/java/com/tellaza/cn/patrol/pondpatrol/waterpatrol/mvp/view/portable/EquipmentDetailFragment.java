/*
 * Shows part number, serial number, hardware version and software version for the main unit and
 * for two sensor rows (the OX and PH views), filled in from replies to a queue of Bluetooth read
 * requests. init builds the queue of nine serialized requests, registers the listener with the
 * hosting WaterPatrolActivity and, if a link is already up, writes the first request. Each reply
 * handled in notiy writes the next queued request and then parses the reply into the matching text
 * views, so requests go out one at a time. Once the queue is empty the waiting view is stopped. A
 * new connection rebuilds and restarts the queue, while a disconnect or back press empties it.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxHardwareFirmware;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxPN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadBxSN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorHardFirmware;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorPN;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorSN;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class EquipmentDetailFragment extends BleFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    /**
     * Index order 0 to 3 is pn, sn, hardware, software; initTextView and every show method rely on
     * it, and mOXTexts and mPHTexts use the same order.
     */
    @BindViews({R.id.equip_pn, R.id.equip_sn, R.id.equip_har, R.id.equip_soft})
    List<TextView> mEquipTexts;
    @BindViews({R.id.ox_pn, R.id.ox_sn, R.id.ox_har, R.id.ox_soft})
    List<TextView> mOXTexts;
    @BindViews({R.id.ph_pn, R.id.ph_sn, R.id.ph_har, R.id.ph_soft})
    List<TextView> mPHTexts;
    /**
     * Pending request packets, sent from the head, one per handled reply. Null until
     * initInstruction first runs, so that must happen before sendBleInstruction, disConnect or
     * onBackPressed touch it.
     */
    private LinkedList<byte[]> InstructionList;
    /**
     * Callbacks handed to the activity in init; each returns early while the fragment is not
     * visible, so link changes and replies arriving then are ignored.
     */
    private BleOperationInterface mBleOperationInterface = new BleOperationInterface() {
        @Override
        public void connect() {
            if (!isVisible()) return;
            //请求电量
            requestElectricity();
            //请求设备数据
            initInstruction();
            // The queue was rebuilt just above, so a reconnect restarts the full sequence of nine
            // requests from the first, even if an earlier run stopped partway.
            WaitingView.getDataSubmit(getContext(), getString(R.string.data_get), 30 * 1000);
            sendBleInstruction();
        }

        @Override
        public void disConnect() {
            if (!isVisible()) return;
            // Dropping pending requests means nothing more is written on the lost link; the next
            // connect rebuilds them.
            InstructionList.clear();
            WaitingView.stopLoading();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void notiy(PackageData packageData) {
            if (!isVisible()) return;
            // Only cmd values 2, 3, 4, 6, 7 and 8 advance the queue; a reply with any other cmd
            // leaves the next request unsent.
            byte cmd = packageData.getCmd();
            if (cmd == 2) {
                // The next request is written before this reply is parsed and shown.
                sendBleInstruction();
                ReadBxHardwareFirmware mV_ReadBxHardwareFirmware = (ReadBxHardwareFirmware) packageData.parse();
                showEquipHF(mV_ReadBxHardwareFirmware);
            } else if (cmd == 3) {
                sendBleInstruction();
                ReadBxPN mV_ReadBxPN = (ReadBxPN) packageData.parse();
                showEquipPN(mV_ReadBxPN);
            } else if (cmd == 4) {
                sendBleInstruction();
                ReadBxSN mV_ReadBxSN = (ReadBxSN) packageData.parse();
                showEquipSN(mV_ReadBxSN);
            } else if (cmd == 6) {
                sendBleInstruction();
                ReadSensorHardFirmware mReadSensorHardFirmware = (ReadSensorHardFirmware) packageData.parse();
                // The reply's config picks the row: 1073741824L goes to the OX views, 536870912L
                // to the PH views, and any other value is not shown.
                if (mReadSensorHardFirmware.getConfig() == 1073741824L) {
                    showSensorHF(mReadSensorHardFirmware, mOXTexts.get(2), mOXTexts.get(3));
                } else if (mReadSensorHardFirmware.getConfig() == 536870912L) {
                    showSensorHF(mReadSensorHardFirmware, mPHTexts.get(2), mPHTexts.get(3));
                }
            } else if (cmd == 7) {
                sendBleInstruction();
                ReadSensorPN mReadSensorPN = (ReadSensorPN) packageData.parse();
                if (mReadSensorPN.getConfig() == 1073741824L) {
                    showSensorPN(mReadSensorPN, mOXTexts.get(0));
                } else if (mReadSensorPN.getConfig() == 536870912L) {
                    showSensorPN(mReadSensorPN, mPHTexts.get(0));
                }
            } else if (cmd == 8) {
                sendBleInstruction();
                ReadSensorSN mReadSensorSN = (ReadSensorSN) packageData.parse();
                if (mReadSensorSN.getConfig() == 1073741824L) {
                    showSensorSN(mReadSensorSN, mOXTexts.get(1));
                } else if (mReadSensorSN.getConfig() == 536870912L) {
                    showSensorSN(mReadSensorSN, mPHTexts.get(1));
                }
            }
        }
    };

    public EquipmentDetailFragment() {
    }

    public static EquipmentDetailFragment newInstance() {
        EquipmentDetailFragment fragment = new EquipmentDetailFragment();
        return fragment;
    }

    @Override
    protected void init() {
        // Order matters: the text views get their empty labels and the queue exists before initBle
        // may send the first request, and the listener is registered last.
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.equip_detail));
        initTextView();
        initInstruction();
        initBle();
        ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface);
    }

    /**
     * Builds nine packets: three main-unit reads, then PN, SN and firmware reads with config
     * 1073741824L, then the same three with 536870912L. The second byte of each (3, 4, 2, 7, 8, 6)
     * is one of the cmd values notiy dispatches on. Clearing first makes a repeat call from
     * connect start over instead of appending.
     */
    private void initInstruction() {
        if (InstructionList == null) {
            InstructionList = Lists.newLinkedList();
        }
        InstructionList.clear();
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 3, new ReadBxPN()));
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 4, new ReadBxSN()));
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 2, new ReadBxHardwareFirmware()));
        ReadSensorPN mReadSensorPN = new ReadSensorPN();
        ReadSensorSN mReadSensorSN = new ReadSensorSN();
        ReadSensorHardFirmware mReadSensorHardFirmware = new ReadSensorHardFirmware();
        // The three sensor request objects are reused for both configs; each setConfig comes right
        // before its Serialize call so that packet is built with that config in place.
        mReadSensorPN.setConfig(1073741824L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 7, mReadSensorPN));
        mReadSensorSN.setConfig(1073741824L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 8, mReadSensorSN));
        mReadSensorHardFirmware.setConfig(1073741824L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 6, mReadSensorHardFirmware));
        mReadSensorPN.setConfig(536870912L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 7, mReadSensorPN));
        mReadSensorSN.setConfig(536870912L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 8, mReadSensorSN));
        mReadSensorHardFirmware.setConfig(536870912L);
        InstructionList.add(PackageData.Serialize((byte) 3, (byte) 6, mReadSensorHardFirmware));
    }

    /**
     * Every label shows an empty value until its reply arrives.
     */
    private void initTextView() {
        mEquipTexts.get(0).setText(getString(R.string.pn, ""));
        mEquipTexts.get(1).setText(getString(R.string.sn, ""));
        mEquipTexts.get(2).setText(getString(R.string.hardware_version, ""));
        mEquipTexts.get(3).setText(getString(R.string.soft_version, ""));
        mOXTexts.get(0).setText(getString(R.string.pn, ""));
        mOXTexts.get(1).setText(getString(R.string.sn, ""));
        mOXTexts.get(2).setText(getString(R.string.hardware_version, ""));
        mOXTexts.get(3).setText(getString(R.string.soft_version, ""));
        mPHTexts.get(0).setText(getString(R.string.pn, ""));
        mPHTexts.get(1).setText(getString(R.string.sn, ""));
        mPHTexts.get(2).setText(getString(R.string.hardware_version, ""));
        mPHTexts.get(3).setText(getString(R.string.soft_version, ""));
    }

    /**
     * Sends only when already connected; otherwise connect in the listener starts the sequence.
     */
    private void initBle() {
        if (isConnectBle()) {
            WaitingView.getDataSubmit(getContext(), getString(R.string.data_get), 30 * 1000);
            sendBleInstruction();
        }
    }

    /**
     * Writes the head packet and removes it, so each call consumes one request. On an empty queue
     * it stops the waiting view instead, which is how both a finished sequence and a cleared queue
     * end the loading display.
     */
    private void sendBleInstruction() {
        if (!InstructionList.isEmpty()) {
            writeData(InstructionList.getFirst());
            InstructionList.removeFirst();
        } else {
            WaitingView.stopLoading();
        }
    }

    /**
     * Key 0 is shown as hardware and key 1 as software, each as V plus three dot-separated
     * numbers, e.g. {1, 2, 3} gives V1.2.3. An oper of -125 or a null map shows the zhanwu text in
     * both views.
     */
    private void showEquipHF(ReadBxHardwareFirmware rsp) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            mEquipTexts.get(2).setText(getString(R.string.hardware_version,
                    getString(R.string.zhanwu)));
            mEquipTexts.get(3).setText(getString(R.string.soft_version,
                    getString(R.string.zhanwu)));
        } else {
            // Assumes keys 0 and 1 each hold an array of at least three numbers.
            HashMap<Integer, long[]> results = rsp.getResults();
            if (results != null) {
                long[] hardware = results.get(0);
                mEquipTexts.get(2).setText(getString(R.string.hardware_version,
                        "V" + hardware[0] + "." + hardware[1] + "." + hardware[2]));
                long[] sotf = results.get(1);
                mEquipTexts.get(3).setText(getString(R.string.soft_version,
                        "V" + sotf[0] + "." + sotf[1] + "." + sotf[2]));
            } else {
                mEquipTexts.get(2).setText(getString(R.string.hardware_version,
                        getString(R.string.zhanwu)));
                mEquipTexts.get(3).setText(getString(R.string.soft_version,
                        getString(R.string.zhanwu)));
            }
        }
    }

    /**
     * Falls back to the zhanwu text when oper is -125 or the result is null or empty.
     */
    private void showEquipPN(ReadBxPN rsp) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            mEquipTexts.get(0).setText(getString(R.string.pn,
                    getString(R.string.zhanwu)));
        } else {
            String result = rsp.getResult();
            if (!TextUtils.isEmpty(result)) {
                mEquipTexts.get(0).setText(getString(R.string.pn, result));
            } else {
                mEquipTexts.get(0).setText(getString(R.string.pn, getString(R.string.zhanwu)));
            }
        }
    }

    /**
     * Joins the strings under keys 0 to 3 in key order, skipping absent keys: {0: "AB", 2: "CD"}
     * gives ABCD. A non-null but empty map yields an empty value, not the zhanwu text.
     */
    private void showEquipSN(ReadBxSN rsp) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            mEquipTexts.get(1).setText(getString(R.string.sn,
                    getString(R.string.zhanwu)));
        } else {
            HashMap<Integer, String> results = rsp.getResults();
            String sn = "";
            if (results != null) {
                if (results.containsKey(0)) {
                    sn += results.get(0);
                }
                if (results.containsKey(1)) {
                    sn += results.get(1);
                }
                if (results.containsKey(2)) {
                    sn += results.get(2);
                }
                if (results.containsKey(3)) {
                    sn += results.get(3);
                }
                sn = getString(R.string.sn, sn);
            } else {
                sn = getString(R.string.sn, getString(R.string.zhanwu));
            }
            mEquipTexts.get(1).setText(sn);
        }
    }

    /**
     * Same formatting as showEquipHF, but writes to the two views passed in, so one method serves
     * both sensor rows.
     */
    private void showSensorHF(ReadSensorHardFirmware rsp, TextView hf, TextView sf) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            hf.setText(getString(R.string.hardware_version,
                    getString(R.string.zhanwu)));
            sf.setText(getString(R.string.soft_version,
                    getString(R.string.zhanwu)));
        } else {
            HashMap<Integer, long[]> results = rsp.getResults();
            if (results != null) {
                long[] hardware = results.get(0);
                hf.setText(getString(R.string.hardware_version,
                        "V" + hardware[0] + "." + hardware[1] + "." + hardware[2]));
                long[] sotf = results.get(1);
                sf.setText(getString(R.string.soft_version,
                        "V" + sotf[0] + "." + sotf[1] + "." + sotf[2]));
            } else {
                hf.setText(getString(R.string.hardware_version,
                        getString(R.string.zhanwu)));
                sf.setText(getString(R.string.soft_version,
                        getString(R.string.zhanwu)));
            }
        }
    }

    /**
     * Same rule as showEquipPN, written to the given view.
     */
    private void showSensorPN(ReadSensorPN rsp, TextView pn) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            pn.setText(getString(R.string.pn,
                    getString(R.string.zhanwu)));
        } else {
            String result = rsp.getResult();
            if (!TextUtils.isEmpty(result)) {
                pn.setText(getString(R.string.pn, result));
            } else {
                pn.setText(getString(R.string.pn, getString(R.string.zhanwu)));
            }
        }
    }

    /**
     * Same key-order joining as showEquipSN, written to the given view.
     */
    private void showSensorSN(ReadSensorSN rsp, TextView sn) {
        //判断是否设备位置占位情况
        if (rsp.getOper() == -125) {
            sn.setText(getString(R.string.sn,
                    getString(R.string.zhanwu)));
        } else {
            HashMap<Integer, String> results = rsp.getResults();
            String s = "";
            if (results != null) {
                if (results.containsKey(0)) {
                    s += results.get(0);
                }
                if (results.containsKey(1)) {
                    s += results.get(1);
                }
                if (results.containsKey(2)) {
                    s += results.get(2);
                }
                if (results.containsKey(3)) {
                    s += results.get(3);
                }
                s = getString(R.string.sn, s);
            } else {
                s = getString(R.string.sn, getString(R.string.zhanwu));
            }
            sn.setText(s);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Emptying the queue means no further requests are written once the user leaves this
        // screen.
        InstructionList.clear();
        return super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equip_detail;
    }
}
