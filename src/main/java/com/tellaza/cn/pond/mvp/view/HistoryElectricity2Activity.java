package com.tellaza.cn.pond.mvp.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.LazyLoadUpFragment;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.databinding.ActivityHistoryElectricity2Binding;
import com.tellaza.cn.pond.adapter.AdapterTabLayoutHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * History of one device of a pond, in three tabs: the water-quality charts (HistoryFragment), the
 * electricity report (ElectricityStatementsFragment) and the electricity detail per day
 * (ElectricityDetailFragmentFragment). Started with the extras "pondId", "deviceId" and
 * "probeId"; the fragments read the device through getDevice().
 */
public class HistoryElectricity2Activity extends MyBaseActivity {

    /**
     * Data binding of the layout; its toolbar, pager and tab views are used only after onCreate
     * has set it.
     */
    private ActivityHistoryElectricity2Binding bind;
    private Device device;
    /**
     * True while the screen follows the phone's orientation sensor (the switch of the chart tab);
     * otherwise it stays portrait.
     */
    private boolean sensor;
    private List<LazyLoadUpFragment> fragmentList = new ArrayList<>();

    /**
     * Lets a tab ask another tab, by its position, to load its data again (e.g. the report after
     * the electricity price changed).
     */
    public interface SelectListener {
        void forcedUpdate(int position);
    }

    private SelectListener selectListener = new SelectListener() {
        @Override
        public void forcedUpdate(int position) {
            // The position is the index in fragmentList, in the order added in onCreate: 0 water
            // history, 1 report, 2 detail. Any other value throws.
            fragmentList.get(position).upDate(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_history_electricity2);
        // Must run before the title and the tabs, which read device; after it device is never
        // null.
        initDevice();
        // A device with no name, or none in the cache, shows the plain "history" title.
        bind.toolbar.tvToolbarTitle.setText(device.getName() == null ? getString(R.string.history) : device.getName());
        bind.toolbar.tlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.text_water_history));
        titleList.add(getString(R.string.text_electricity_statements));
        titleList.add(getString(R.string.text_electricity_detail));
        ElectricityDetailFragmentFragment detailFragment = new ElectricityDetailFragmentFragment();
        // Only the detail tab is given the listener, so only it can ask another tab to reload.
        detailFragment.setSelectListener(selectListener);
        fragmentList.add(new HistoryFragment());
        fragmentList.add(new ElectricityStatementsFragment());
        fragmentList.add(detailFragment);

        bind.viewPager.setAdapter(new AdapterTabLayoutHistory(getSupportFragmentManager(), titleList, fragmentList));
        // With three pages the limit is 2, so every page stays created and forcedUpdate always
        // reaches a live fragment.
        bind.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        bind.table.setTabMode(TabLayout.MODE_FIXED);
        bind.table.setupWithViewPager(bind.viewPager);
        // A device without probes has no water history: it opens on its electricity report.
        if (!device.isHasProbe() && device.isHasRelay()) {
            // Index 1 is the electricity report in fragmentList.
            bind.viewPager.setCurrentItem(1);
        }
    }

    /**
     * The device is a copy of the cached one (name, probe and relay flags, channels and their
     * equipment) carrying the pond, device and probe ids the screen was started with.
     */
    private void initDevice() {
        // -1 when the extra is missing; the ids below default the same way.
        int deviceId = getIntent().getIntExtra("deviceId", -1);
        Device cached = BaseApp.getBaseApp().getMemoryData().getDeviceById(deviceId);
        device = new Device();
        device.setId(deviceId);
        device.setDeviceId(deviceId);
        device.setPondId(getIntent().getIntExtra("pondId", -1));
        device.setProbeId(getIntent().getIntExtra("probeId", -1));
        // Starts empty so the equipment list is never null, even when the cache has none.
        device.setEquipments(new ArrayList<>());
        if (cached != null) {
            device.setName(cached.getName());
            device.setHasProbe(cached.isHasProbe());
            device.setHasRelay(cached.isHasRelay());
            device.setChannelSize(cached.getChannelSize());
            if (cached.getEquipments() != null) {
                device.setEquipments(cached.getEquipments());
            }
        }
    }

    public Device getDevice() {
        return device;
    }

    public boolean isSensor() {
        return sensor;
    }

    /**
     * true lets the charts turn with the phone, false keeps the screen portrait.
     */
    public void setRequestedOrientation(boolean sensor) {
        this.sensor = sensor;
        // This overloads the framework's int version; the boolean one keeps the sensor flag in
        // step with the orientation it asks for.
        setRequestedOrientation(sensor ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
