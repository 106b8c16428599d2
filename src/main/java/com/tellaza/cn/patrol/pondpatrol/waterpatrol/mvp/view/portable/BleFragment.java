/*
 * Abstract base for fragments that drive a water-quality probe over Bluetooth LE. Each command is
 * a packet object serialized by PackageData.Serialize with two command bytes and sent through
 * writeData to the device and write characteristic held by BaseApp. Two Timers repeat writes: one
 * resends the sensor read every five seconds until stopReadSensor cancels it (on pause, before
 * calibration, or on back confirmation), the other resends the battery read every fifteen minutes
 * until onDestroy. savePatrolWater posts a record and, on success, broadcasts a refresh, shows a
 * toast and pops the back stack.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.PackageData;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.PhotoelectricSensorBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.presenter.AddPatrolWaterPresenterImpl;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadAlkaComp;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadElectricity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensor;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.packet.ReadSensorCalibrate;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.SensorLimitValue;
import com.tellaza.cn.waitingView.WaitingView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BleFragment extends BaseFragment {
    //自定义 广播
    public static final String NOTIY = "com.zy.bluetooth.le.NOTIY";
    public final static String BTService = "0003cdd0-0000-1000-8000-00805f9b0131";
    public final static String BTFeature0 = "0003cdd1-0000-1000-8000-00805f9b0131";
    public final static String BTFeature1 = "0003cdd2-0000-1000-8000-00805f9b0131";

    public final static String BTService1 = "00001801-0000-1000-8000-00805f9b34fb";
    public final static String BTService2 = "00001800-0000-1000-8000-00805f9b34fb";

    //读取电量
    Timer readElectricityTimer;

    /**
     * Period in milliseconds between repeated sensor-read writes in requestInstruction: 5000 ms is
     * 5 seconds.
     */
    private long TIMEINTERVAL = 5000L;//读取传感器 的时间间隔

    // 判断蓝牙是否链接
    public boolean isConnectBle() {
        // The connection is checked against the last stored MAC address; with no stored MAC the
        // result is false.
        String lastBlueToothMac = DaoUtils.readLastBlueToothMac(getContext());
        if (lastBlueToothMac == null || BleManager.getInstance() == null) {
            return false;
        } else {
            return BleManager.getInstance().isConnected(lastBlueToothMac);
        }
    }

    /**
     * 下发钙镁离子传感器补偿系数
     *
     * @param v 补偿系数
     */

    private void writeCompensation(String v) {
        if (!TextUtils.isEmpty(v)) {
            ReadAlkaComp readAlkaComp = new ReadAlkaComp();
            // Long.valueOf throws NumberFormatException for non-integer text such as "1.5"; null
            // or empty text is already skipped by the check above.
            long s = Long.valueOf(v);
            readAlkaComp.setCompensation(s);//补偿系数
            byte[] msg = PackageData.Serialize((byte) 6, (byte) 11, readAlkaComp);
            BleFragment.this.writeData(msg);
        }
    }

    /**
     * 每间隔15分钟 下发一条 读取电量指令
     */
    public void requestElectricity() {
        ReadElectricity readElectricity = new ReadElectricity();
        byte[] msg = PackageData.Serialize((byte) 3, (byte) 10, readElectricity);
        // Cancelling the earlier timer before replacing it keeps a single battery-poll schedule;
        // without this, each call would add another timer also sending every 15 minutes.
        if (readElectricityTimer != null) {
            readElectricityTimer.purge();
            readElectricityTimer.cancel();
        }
        readElectricityTimer = new Timer();
        readElectricityTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(msg);
            }
        }, 100, 60 * 15 * 1000);

    }

    /**
     * 给下位机写数据  ps始终认为 想写就能写进去
     *
     * @param msg 数据内容
     */
    public void writeData(byte[] msg) {
        // With no device or no write characteristic the message is dropped, and the loading
        // indicator is stopped so a waiting spinner does not hang.
        BleDevice mEcgDevice = BaseApp.getBaseApp().getBleDevice();
        if (mEcgDevice != null && BaseApp.getWriteCharacteristic() != null) {
            BaseApp.setWrite(mEcgDevice, msg, BaseApp.getWriteCharacteristic());
        } else {
            WaitingView.stopLoading();
        }
    }

    /**
     * 发送读取模块指令
     */
    private Timer timer = new Timer();

    /**
     * 发送读取模块指令
     */
    public void requestInstruction(long config, long probeStatus, PhotoelectricSensorBean photoelectricSensorBean) {
        ReadSensor readSensor = new ReadSensor();
        readSensor.setConfig(config);//配置
        readSensor.setProbeStatus(probeStatus);//状态
        byte[] msg = PackageData.Serialize((byte) 3, (byte) 1, readSensor);
        // Stops earlier polling and clears queued BLE writes so reads for a previously selected
        // probe do not interleave with the new one.
        stopReadSensor();
        if (photoelectricSensorBean != null
                && (photoelectricSensorBean.getName().equals(SensorLimitValue.SENSOR_CALCIUM) || photoelectricSensorBean.getName().equals(SensorLimitValue.SENSOR_HARDNESS))) {//钙和镁 下发补偿系数
            if (getActivity() instanceof WaterPatrolActivity) {
                String compensation = ((WaterPatrolActivity) getActivity()).getCompensation();
                writeCompensation(compensation);
            }
        }
        // 已取消的定时器不能再调度，需重新创建
        timer = new Timer();
        // Delay 0, so the first read goes out immediately and then repeats every TIMEINTERVAL
        // until stopReadSensor.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                writeData(msg);
            }
        }, 0, TIMEINTERVAL);
    }


    /**
     * 停止读取模块指令
     */
    public void stopReadSensor() {
        // Timer.cancel may be called repeatedly without harm, but a cancelled Timer cannot
        // schedule again, which is why requestInstruction builds a new one.
        timer.cancel();
        BaseApp.clearBleTaskQueue();
    }

    /**
     *  传感器校准
     * @param probeStatus  探头地址
     * @param parameter 校准系数
     */
    public void sensorCalibration(long probeStatus, byte parameter) {
        // Polling stops first so repeated read commands do not follow the calibration command;
        // nothing here restarts it.
        stopReadSensor();
        ReadSensorCalibrate readSensorCalibrate = new ReadSensorCalibrate();
        readSensorCalibrate.setConfig(probeStatus);
        readSensorCalibrate.setParameter(parameter);
        byte[] msg = PackageData.Serialize((byte) 6, (byte) 5, readSensorCalibrate);
        writeData(msg);
        // getString and getContext need an attached fragment, so the "calibrating" indicator is
        // shown only while added.
        if (isAdded())
            WaitingView.getDataSubmit(getContext(), getString(R.string.calibrating));
    }


    //保存巡塘数据
    public void savePatrolWater(AddPatrolWaterBean addPatrolWaterBean, boolean oxpStr) {
        // A new presenter and callback are built on each call; oxpStr only chooses which success
        // toast is shown.
        httpPostPresenter = new AddPatrolWaterPresenterImpl(new IHttpPostPresenter.IAddPatrolWaterPCallBack() {
            @Override
            public void onSuccess(AddPatrolWaterBean addPatrolWaterBean) {
                // The response can arrive after the fragment is detached; UI work is then skipped.
                if (!isAdded()) return;
                BleFragment.this.sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
                if (oxpStr) {
                    BleFragment.this.showToast("巡塘数据保存成功");
                } else {
                    showToastLong("巡塘数据保存成功，请取出比色盘");
                }
                // popBackStack after the state is saved throws IllegalStateException, so
                // navigation is skipped in that case.
                if (BleFragment.this.isStateSaved()) return;
                BleFragment.this.getFragmentManager().popBackStack();
            }

            @Override
            public void onError(String msg) {
                BleFragment.this.showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                BleFragment.this.showToast(msg);
            }
        });

        // The request needs a Context, so it is sent only while the fragment is attached.
        if (isAdded()) httpPostPresenter.requestData(getTag(), getContext(), addPatrolWaterBean);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Sensor polling stops on every pause; subclasses must call requestInstruction again to
        // resume reading.
        stopReadSensor();
    }

    @Override
    public void onDestroy() {
        // The battery timer outlives pauses and is stopped only here.
        if (readElectricityTimer != null) {
            readElectricityTimer.cancel();
            readElectricityTimer = null;
        }
        super.onDestroy();
    }

    public void backDialog() {
        if (!isAdded()) return;
        Dialog dialog = DialogUtils.getCustomerDialog(getContext(), R.layout.customer_dialog_layout);
        TextView ser_name = (TextView) dialog.findViewById(R.id.ser_name);
        ser_name.setText(getString(R.string.have_dataoosave_isback));
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.quxiao);
        TextView tv_submit = (TextView) dialog.findViewById(R.id.queding);
        tv_cancel.setText(getString(R.string.cancel));
        tv_submit.setText(getString(R.string.ok));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Polling stops before leaving so reads do not keep going to the probe after this
                // screen closes.
                stopReadSensor();
                dialog.dismiss();
                // getFragmentManager is null once the fragment is detached, and popping after the
                // state is saved would throw.
                if (getFragmentManager() == null || isStateSaved()) return;
                getFragmentManager().popBackStack();
            }
        });
    }


}
