/*
 * Connects an EquipDetailFragment to the views under a given root: the constructor looks up each
 * required view by id, stores it in the matching fragment field, and attaches debounced click
 * handlers to four views, all of which call the fragment's onViewClicked. The four clickable views
 * are also kept here so that unbind can detach their listeners later. unbind clears every fragment
 * field and listener, and it may run only once per instance; a second call throws
 * IllegalStateException.
 */
package com.tellaza.cn.equipment.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class EquipDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private EquipDetailFragment target;

  /**
   * The four View fields below keep the clickable views so their listeners can be removed in
   * unbind.
   */
  private View okView;

  private View saltLayoutView;

  private View alartLayoutView;

  /**
   * The pond row has no matching fragment field, so this reference is the only handle used to
   * detach its click listener.
   */
  private View pondLayoutView;

  /**
   * Each lookup searches under source and throws when no view with that id exists; the description
   * string names the field or method that needed it. A layout missing any of these ids therefore
   * fails here, not later.
   */
  public EquipDetailFragment_ViewBinding(final EquipDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    target.rightMore = Utils.findRequiredViewAsType(source, R.id.action_more, "field 'rightMore'", ImageView.class);
    // One lookup serves both uses. The view is cast into the fragment field and also given the
    // click listener, so both point at the same widget.
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.action_ok, "field 'tvOk'", TextView.class);
    okView = view;
    // The debouncing listener lets rapid repeated taps through only once, then passes the tapped
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEquipType = Utils.findRequiredViewAsType(source, R.id.tv_equip_type, "field 'tvEquipType'", TextView.class);
    target.tvEquipId = Utils.findRequiredViewAsType(source, R.id.tv_equip_id, "field 'tvEquipId'", TextView.class);
    target.tvPn = Utils.findRequiredViewAsType(source, R.id.tv_equip_pn, "field 'tvPn'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_equip_sn, "field 'tvSn'", TextView.class);
    target.tvSoftwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_software_version, "field 'tvSoftwareVersion'", TextView.class);
    target.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
    target.tvEupipStatus = Utils.findRequiredViewAsType(source, R.id.tv_eupip_status, "field 'tvEupipStatus'", TextView.class);
    target.tvSim = Utils.findRequiredViewAsType(source, R.id.tv_eupip_sim, "field 'tvSim'", TextView.class);
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tv_pond_name, "field 'tvPondName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_salt, "field 'saltLayout' and method 'onViewClicked'");
    target.saltLayout = Utils.castView(view, R.id.layout_salt, "field 'saltLayout'", LinearLayout.class);
    saltLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alart, "field 'alartLayout' and method 'onViewClicked'");
    target.alartLayout = Utils.castView(view, R.id.layout_alart, "field 'alartLayout'", LinearLayout.class);
    alartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alertNames = Utils.findRequiredViewAsType(source, R.id.alert_names, "field 'alertNames'", TextView.class);
    target.tvSaltTitle = Utils.findRequiredViewAsType(source, R.id.salt_title, "field 'tvSaltTitle'", TextView.class);
    target.tvSaltValue = Utils.findRequiredViewAsType(source, R.id.tv_salinity_set, "field 'tvSaltValue'", TextView.class);
    target.tvWaterAlarm = Utils.findRequiredViewAsType(source, R.id.tv_water_alarm, "field 'tvWaterAlarm'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'mScrollView'", ScrollView.class);
    target.mLLSensor = Utils.findRequiredViewAsType(source, R.id.ll_sensor, "field 'mLLSensor'", LinearLayout.class);
    target.mSensorLview = Utils.findRequiredViewAsType(source, R.id.sensor_list, "field 'mSensorLview'", MyListView.class);
    target.mPassLview = Utils.findRequiredViewAsType(source, R.id.pass_list, "field 'mPassLview'", MyListView.class);
    target.mPassGroup = Utils.findRequiredViewAsType(source, R.id.ll_pass_group, "field 'mPassGroup'", LinearLayout.class);
    target.mLayoutTiming = Utils.findRequiredViewAsType(source, R.id.layout_timing, "field 'mLayoutTiming'", LinearLayout.class);
    target.mLayoutSmart = Utils.findRequiredViewAsType(source, R.id.layout_smart, "field 'mLayoutSmart'", LinearLayout.class);
    // This view is looked up only for its click handler and is never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.layout_pond, "method 'onViewClicked'");
    pondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipDetailFragment target = this.target;
    // Guards against a double unbind. The first call nulls target, so any later call fails here
    // before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // stays alive.
    target.mToolbar = null;
    target.title = null;
    target.rightMore = null;
    target.tvOk = null;
    target.tvEquipType = null;
    target.tvEquipId = null;
    target.tvPn = null;
    target.tvSn = null;
    target.tvSoftwareVersion = null;
    target.tvFirmwareVersion = null;
    target.tvEupipStatus = null;
    target.tvSim = null;
    target.tvPondName = null;
    target.saltLayout = null;
    target.alartLayout = null;
    target.alertNames = null;
    target.tvSaltTitle = null;
    target.tvSaltValue = null;
    target.tvWaterAlarm = null;
    target.mScrollView = null;
    target.mLLSensor = null;
    target.mSensorLview = null;
    target.mPassLview = null;
    target.mPassGroup = null;
    target.mLayoutTiming = null;
    target.mLayoutSmart = null;

    // Removing the listeners drops the inner-class references back to the fragment held by each
    // view.
    okView.setOnClickListener(null);
    okView = null;
    saltLayoutView.setOnClickListener(null);
    saltLayoutView = null;
    alartLayoutView.setOnClickListener(null);
    alartLayoutView = null;
    pondLayoutView.setOnClickListener(null);
    pondLayoutView = null;
  }
}
