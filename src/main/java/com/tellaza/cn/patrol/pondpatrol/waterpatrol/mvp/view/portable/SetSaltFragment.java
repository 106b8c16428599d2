/*
 * Lets the user pick a salt value from 0 to 35 in a grid and write it to the BLE device, and reads
 * the device's current value to preselect it. init registers this fragment's BleOperationInterface
 * with the host WaterPatrolActivity, sends a read request if BLE is already connected, and fills
 * the grid. Both read and set requests are serialized with command 9. Replies to command 9 arrive
 * in notiy, where the oper code decides whether to show the read value, close the screen after a
 * successful set, or show a toast. saltNumber is the shared value: grid taps and read replies set
 * it, and the save button sends it.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.tellaza.cn.R;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter.SetSaltAdapter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltEvent;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.ble.BleOperationInterface;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSalt;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.List;

public class SetSaltFragment extends BleFragment {

    @BindView(R.id.salt_gridview)
    GridView mGridView;
    @BindView(R.id.action_ok)
    TextView rightOk;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;

    private SetSaltAdapter mAdapter;
    private List<SaltEvent> saltList;
    private MenuItem detailItem;
    /**
     * Null until a grid tap or a device read supplies a value; setSalt refuses to send while it is
     * null.
     */
    private Integer saltNumber = null;

    public static SetSaltFragment newInstance() {
        return new SetSaltFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setsalt;
    }

    @Override
    protected void init() {

        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.salt_set));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);

        ((WaterPatrolActivity) getActivity()).setBleOpertionInterface(mBleOperationInterface); //绑定蓝牙连接的接口
        // setDataToGridView checks saltList for null, in case a read reply arrives before
        // initAdapter has built the list.
        initBle();
        initAdapter();
    }

    @OnClick({R.id.action_ok})
    public void getClick(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) {
            return;
        }

        switch (view.getId()) {
            case R.id.action_ok: {
                setSalt();
                break;
            }
        }
    }

    private void initAdapter() {
        saltList = Lists.newArrayList();
        // The inclusive bound gives 36 entries, salts 0 through 35.
        for (int i = 0; i <= 35; i++) {
            saltList.add(new SaltEvent(i));
        }
        mAdapter = new SetSaltAdapter(getContext(), saltList);
        mGridView.setAdapter(mAdapter);
        mAdapter.setSaltSelecteListener(new SetSaltAdapter.OnSaltSelecteListener() {
            @Override
            public void onSetSalt(Integer salt) {
                saltNumber = salt;
            }
        });
    }

    private void initBle() {
        if (isConnectBle()) {
            querySaltFromBle();
        }
    }

    /**
     * 蓝牙连接状态与盐度数据回调
     */
    public BleOperationInterface mBleOperationInterface = new BleOperationInterface() {
        @Override
        public void connect() {
            // Each callback returns early while the fragment is not visible, so a hidden instance
            // does not react to BLE events.
            if (!isVisible()) {
                return;
            }
            requestElectricity();
            querySaltFromBle();
        }

        @Override
        public void disConnect() {
            if (!isVisible()) {
                return;
            }
            // Stops any waiting dialog started by querySaltFromBle or setSalt.
            WaitingView.stopLoading();
        }

        @Override
        public void notiy(PackageData packageData) {
            if (!isVisible()) {
                return;
            }
            if (packageData.getCmd() == 9) { //盐度检测
                WaitingView.stopLoading();
                ReadSalt saltNum = (ReadSalt) packageData.parse();
                // The toasts tie -125 to a failed read and -122 to a failed set. The values 3 and
                // 6 match the first byte passed to Serialize in querySaltFromBle and setSalt.
                if (saltNum.getOper() == -125) {
                    showToast("没有读取到盐度值");
                } else if (saltNum.getOper() == 3) {
                    // The device value is ten times the grid value: a result of 250 becomes 25 and
                    // checks that grid cell, and setSalt multiplies by 10 again.
                    int salt = (int) (saltNum.getResult() / 10);
                    saltNumber = salt;
                    setDataToGridView(salt);
                } else if (saltNum.getOper() == 6) {
                    showToast("设置盐度值成功");

                    // popBackStack after the state is saved would throw IllegalStateException, so
                    // after a successful set the screen closes only while the state is not saved.
                    if (getFragmentManager() != null) {
                        if (!isStateSaved()) {
                            getFragmentManager().popBackStack();
                        }
                    }
                } else if (saltNum.getOper() == -122) {
                    showToast("设置盐度值失败");
                }
            }
        }
    };

    private void querySaltFromBle() {
        // Sends an empty ReadSalt with 3 and 9, then shows a waiting dialog that notiy or
        // disConnect stops.
        byte[] saltData = PackageData.Serialize((byte) 3, (byte) 9, new ReadSalt());
        writeData(saltData);
        WaitingView.getDataSubmit(getContext(), getString(R.string.salt_get));
    }

    private void setSalt() {
        if (!isConnectBle()) {
            showToast("请先连接蓝牙");
            return;
        }
        if (saltNumber != null) {
            ReadSalt salt = new ReadSalt();
            // Example: saltNumber 25 is sent as parameter 250 with 6 and 9, and the reply with
            // oper 6 closes this screen.
            salt.setParameter(saltNumber * 10);
            byte[] salt2write = PackageData.Serialize((byte) 6, (byte) 9, salt);
            writeData(salt2write);
            WaitingView.getDataSubmit(getContext(), getString(R.string.salt_set));
        } else {
            showToast("请先设置盐度值");
        }
    }

    private void setDataToGridView(int salt) {
        // Clears every check and marks only the cell equal to salt; a value outside 0 to 35 leaves
        // nothing checked.
        if (saltList != null) {
            for (SaltEvent obj : saltList) {
                obj.setCheck(false);
                if (salt == obj.getSalt()) {
                    obj.setCheck(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
