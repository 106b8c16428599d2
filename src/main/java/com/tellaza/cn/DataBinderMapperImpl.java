/*
 * Maps each of this app's 122 layout resource ids to a typed binding object, and answers the
 * reverse and name lookups that the data binding runtime asks of a mapper. getDataBinder first
 * turns a resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view to carry a tag and picks one of three switch methods by blocks of 50.
 * That method builds the matching binding only when the tag string is exactly right. getLayoutId
 * runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards.
 */
package com.tellaza.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.databinding.ActivityAddMaterialBindingImpl;
import com.tellaza.cn.databinding.ActivityAllOrderBindingImpl;
import com.tellaza.cn.databinding.ActivityCalculateAmmoniaBindingImpl;
import com.tellaza.cn.databinding.ActivityCalculateSaltWeightBindingImpl;
import com.tellaza.cn.databinding.ActivityCameraBindBindingImpl;
import com.tellaza.cn.databinding.ActivityCancellationBindingImpl;
import com.tellaza.cn.databinding.ActivityChangeTextSizeBindingImpl;
import com.tellaza.cn.databinding.ActivityCheckBindingImpl;
import com.tellaza.cn.databinding.ActivityChooseMaterialBindingImpl;
import com.tellaza.cn.databinding.ActivityChoosePondBindingImpl;
import com.tellaza.cn.databinding.ActivityCoefficientBindingImpl;
import com.tellaza.cn.databinding.ActivityDeviceAlertBindingImpl;
import com.tellaza.cn.databinding.ActivityEarlyWarningBindingImpl;
import com.tellaza.cn.databinding.ActivityElectricityStatementsBindingImpl;
import com.tellaza.cn.databinding.ActivityEquipEnvironmentBindingImpl;
import com.tellaza.cn.databinding.ActivityEquipmentConfigBindingImpl;
import com.tellaza.cn.databinding.ActivityForecastPondBindingImpl;
import com.tellaza.cn.databinding.ActivityHistoryElectricity2BindingImpl;
import com.tellaza.cn.databinding.ActivityImMainBindingImpl;
import com.tellaza.cn.databinding.ActivityInvestmentBindingImpl;
import com.tellaza.cn.databinding.ActivityManagerMaterialBindingImpl;
import com.tellaza.cn.databinding.ActivityMapViewBindingImpl;
import com.tellaza.cn.databinding.ActivityMessageBindingImpl;
import com.tellaza.cn.databinding.ActivityMessageTypeBindingImpl;
import com.tellaza.cn.databinding.ActivityMessageWebViewBindingImpl;
import com.tellaza.cn.databinding.ActivityNewRenewalListBindingImpl;
import com.tellaza.cn.databinding.ActivityOperationRecordBindingImpl;
import com.tellaza.cn.databinding.ActivityPastProfitBindingImpl;
import com.tellaza.cn.databinding.ActivityPayBindingImpl;
import com.tellaza.cn.databinding.ActivityPaySuccessBindingImpl;
import com.tellaza.cn.databinding.ActivityPrawnBindingImpl;
import com.tellaza.cn.databinding.ActivityProductDetailBindingImpl;
import com.tellaza.cn.databinding.ActivityProfitBindingImpl;
import com.tellaza.cn.databinding.ActivityRenewalListBindingImpl;
import com.tellaza.cn.databinding.ActivityReportBindingImpl;
import com.tellaza.cn.databinding.ActivityRoutePlanBindingImpl;
import com.tellaza.cn.databinding.ActivitySaltFormBindingImpl;
import com.tellaza.cn.databinding.ActivitySensorConfectBindingImpl;
import com.tellaza.cn.databinding.ActivityServiceOutletsctivityBindingImpl;
import com.tellaza.cn.databinding.ActivityShopDetailBindingImpl;
import com.tellaza.cn.databinding.ActivityStockBindingImpl;
import com.tellaza.cn.databinding.ActivityStockOutInBindingImpl;
import com.tellaza.cn.databinding.ActivityToolBindingImpl;
import com.tellaza.cn.databinding.ActivityUserAgreementBindingImpl;
import com.tellaza.cn.databinding.ActivityWaringListBindingImpl;
import com.tellaza.cn.databinding.AdapterBmdBindingImpl;
import com.tellaza.cn.databinding.AdapterChannelConfigItemBindingImpl;
import com.tellaza.cn.databinding.AdapterExpiredChildBindingImpl;
import com.tellaza.cn.databinding.AdapterExpiredGroupBindingImpl;
import com.tellaza.cn.databinding.AdapterInputDialogBindingImpl;
import com.tellaza.cn.databinding.AdapterLinecharHeadBindingImpl;
import com.tellaza.cn.databinding.AdapterProductDialogBindingImpl;
import com.tellaza.cn.databinding.AlarmTimeDialogBindingImpl;
import com.tellaza.cn.databinding.BmdDialogBindingImpl;
import com.tellaza.cn.databinding.DialogAddMaterialStockAyoutBindingImpl;
import com.tellaza.cn.databinding.DialogAddStockAyoutBindingImpl;
import com.tellaza.cn.databinding.DialogCommon2BindingImpl;
import com.tellaza.cn.databinding.DialogOrderBindingImpl;
import com.tellaza.cn.databinding.DialogVideoBindingImpl;
import com.tellaza.cn.databinding.FragmentCheckListBindingImpl;
import com.tellaza.cn.databinding.FragmentChooseMaterialBindingImpl;
import com.tellaza.cn.databinding.FragmentCommonDialogBindingImpl;
import com.tellaza.cn.databinding.FragmentElectricityDetailFragmentBindingImpl;
import com.tellaza.cn.databinding.FragmentElectricityStatisticsBindingImpl;
import com.tellaza.cn.databinding.FragmentMainStockBindingImpl;
import com.tellaza.cn.databinding.FragmentOperationRecordBindingImpl;
import com.tellaza.cn.databinding.FragmentOrderBindingImpl;
import com.tellaza.cn.databinding.FragmentRecordBindingImpl;
import com.tellaza.cn.databinding.FragmentRenewBindingImpl;
import com.tellaza.cn.databinding.FragmentStockBindingImpl;
import com.tellaza.cn.databinding.FragmentStockListBindingImpl;
import com.tellaza.cn.databinding.ItemCamereBindingImpl;
import com.tellaza.cn.databinding.ItemChannelDeviceAlertBindingImpl;
import com.tellaza.cn.databinding.ItemChannelDialogBindingImpl;
import com.tellaza.cn.databinding.ItemCheckBindingImpl;
import com.tellaza.cn.databinding.ItemCheckListBindingImpl;
import com.tellaza.cn.databinding.ItemCheckSpecListBindingImpl;
import com.tellaza.cn.databinding.ItemChildImBindingImpl;
import com.tellaza.cn.databinding.ItemChildRenewalBindingImpl;
import com.tellaza.cn.databinding.ItemChooseMaterialBindingImpl;
import com.tellaza.cn.databinding.ItemDetailBindingImpl;
import com.tellaza.cn.databinding.ItemDeviceAlertBindingImpl;
import com.tellaza.cn.databinding.ItemGroupImBindingImpl;
import com.tellaza.cn.databinding.ItemGroupRenewalBindingImpl;
import com.tellaza.cn.databinding.ItemIndexMessageBindingImpl;
import com.tellaza.cn.databinding.ItemLegendBindingImpl;
import com.tellaza.cn.databinding.ItemManagerMaterialBindingImpl;
import com.tellaza.cn.databinding.ItemMaterialStandardBindingImpl;
import com.tellaza.cn.databinding.ItemMenuBindingImpl;
import com.tellaza.cn.databinding.ItemMessageBindingImpl;
import com.tellaza.cn.databinding.ItemOperationBindingImpl;
import com.tellaza.cn.databinding.ItemOperationHeadBindingImpl;
import com.tellaza.cn.databinding.ItemOrderBindingImpl;
import com.tellaza.cn.databinding.ItemOrderDialogBindingImpl;
import com.tellaza.cn.databinding.ItemRecordListBindingImpl;
import com.tellaza.cn.databinding.ItemRecordStandardListBindingImpl;
import com.tellaza.cn.databinding.ItemRenewBindingImpl;
import com.tellaza.cn.databinding.ItemServerBindingImpl;
import com.tellaza.cn.databinding.ItemServerShopBindingImpl;
import com.tellaza.cn.databinding.ItemStatisticsBindingImpl;
import com.tellaza.cn.databinding.ItemStockListBindingImpl;
import com.tellaza.cn.databinding.ItemStockOutInBindingImpl;
import com.tellaza.cn.databinding.ItemWaringListBindingImpl;
import com.tellaza.cn.databinding.ItemWeatherBindingImpl;
import com.tellaza.cn.databinding.ItemWeatherFourBindingImpl;
import com.tellaza.cn.databinding.LayoutDialogChannelBindingImpl;
import com.tellaza.cn.databinding.LayoutEmptyBindingImpl;
import com.tellaza.cn.databinding.LayoutFragmentStockListNoDataBindingImpl;
import com.tellaza.cn.databinding.LayoutItemChooseMaterialBindingImpl;
import com.tellaza.cn.databinding.LayoutListBindingImpl;
import com.tellaza.cn.databinding.LayoutListStockHeaderBindingImpl;
import com.tellaza.cn.databinding.LayoutToolbar2BindingImpl;
import com.tellaza.cn.databinding.LayoutToolbarBindingImpl;
import com.tellaza.cn.databinding.LayoutToolbarNew2BindingImpl;
import com.tellaza.cn.databinding.LayoutToolbarNewBindingImpl;
import com.tellaza.cn.databinding.LayoutToolbarPondBindingImpl;
import com.tellaza.cn.databinding.LayoutWaterAlertDialogBindingImpl;
import com.tellaza.cn.databinding.MenuDialogBindingImpl;
import com.tellaza.cn.databinding.MessageBottomDialogBindingImpl;
import com.tellaza.cn.databinding.PopupwindowAreaBindingImpl;
import com.tellaza.cn.databinding.PopupwindowStockManagerBindingImpl;
import com.tellaza.cn.databinding.SearchTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each binding request passes through two lookups: resource id to a small internal number, then
 * internal number plus root tag to a binding constructor. Adding a layout means adding a constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the block its number falls into, and an
 * InnerLayoutIdLookup entry. A layout missing from the first table gets null from getDataBinder.
 * One missing its case also ends in null. One missing from the last table makes getLayoutId return
 * 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 122 in the sorted order of the layout names, and 0 is never
   * used. That matters because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not
   * my layout". The numbering must stay contiguous and start at 1 because getDataBinder derives
   * the switch block as (n-1)/50.
   */
  private static final int LAYOUT_ACTIVITYADDMATERIAL = 1;

  private static final int LAYOUT_ACTIVITYALLORDER = 2;

  private static final int LAYOUT_ACTIVITYCALCULATEAMMONIA = 3;

  private static final int LAYOUT_ACTIVITYCALCULATESALTWEIGHT = 4;

  private static final int LAYOUT_ACTIVITYCAMERABIND = 5;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 6;

  private static final int LAYOUT_ACTIVITYCHANGETEXTSIZE = 7;

  private static final int LAYOUT_ACTIVITYCHECK = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEMATERIAL = 9;

  private static final int LAYOUT_ACTIVITYCHOOSEPOND = 10;

  private static final int LAYOUT_ACTIVITYCOEFFICIENT = 11;

  private static final int LAYOUT_ACTIVITYDEVICEALERT = 12;

  private static final int LAYOUT_ACTIVITYEARLYWARNING = 13;

  private static final int LAYOUT_ACTIVITYELECTRICITYSTATEMENTS = 14;

  private static final int LAYOUT_ACTIVITYEQUIPENVIRONMENT = 15;

  private static final int LAYOUT_ACTIVITYEQUIPMENTCONFIG = 16;

  private static final int LAYOUT_ACTIVITYFORECASTPOND = 17;

  private static final int LAYOUT_ACTIVITYHISTORYELECTRICITY2 = 18;

  private static final int LAYOUT_ACTIVITYIMMAIN = 19;

  private static final int LAYOUT_ACTIVITYINVESTMENT = 20;

  private static final int LAYOUT_ACTIVITYMANAGERMATERIAL = 21;

  private static final int LAYOUT_ACTIVITYMAPVIEW = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYMESSAGETYPE = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEWEBVIEW = 25;

  private static final int LAYOUT_ACTIVITYNEWRENEWALLIST = 26;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORD = 27;

  private static final int LAYOUT_ACTIVITYPASTPROFIT = 28;

  private static final int LAYOUT_ACTIVITYPAY = 29;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYPRAWN = 31;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYPROFIT = 33;

  private static final int LAYOUT_ACTIVITYRENEWALLIST = 34;

  private static final int LAYOUT_ACTIVITYREPORT = 35;

  private static final int LAYOUT_ACTIVITYROUTEPLAN = 36;

  private static final int LAYOUT_ACTIVITYSALTFORM = 37;

  private static final int LAYOUT_ACTIVITYSENSORCONFECT = 38;

  private static final int LAYOUT_ACTIVITYSERVICEOUTLETSCTIVITY = 39;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSTOCK = 41;

  private static final int LAYOUT_ACTIVITYSTOCKOUTIN = 42;

  private static final int LAYOUT_ACTIVITYTOOL = 43;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 44;

  private static final int LAYOUT_ACTIVITYWARINGLIST = 45;

  private static final int LAYOUT_ADAPTERBMD = 46;

  private static final int LAYOUT_ADAPTERCHANNELCONFIGITEM = 47;

  private static final int LAYOUT_ADAPTEREXPIREDCHILD = 48;

  private static final int LAYOUT_ADAPTEREXPIREDGROUP = 49;

  /**
   * Number 50 closes the first block. (50-1)/50 = 0, so this layout is served by
   * internalGetViewDataBinding0, while 51 below already gives (51-1)/50 = 1.
   */
  private static final int LAYOUT_ADAPTERINPUTDIALOG = 50;

  /**
   * First number of the second block; internalGetViewDataBinding1 covers 51 through 100.
   */
  private static final int LAYOUT_ADAPTERLINECHARHEAD = 51;

  private static final int LAYOUT_ADAPTERPRODUCTDIALOG = 52;

  private static final int LAYOUT_ALARMTIMEDIALOG = 53;

  private static final int LAYOUT_BMDDIALOG = 54;

  private static final int LAYOUT_DIALOGADDMATERIALSTOCKAYOUT = 55;

  private static final int LAYOUT_DIALOGADDSTOCKAYOUT = 56;

  private static final int LAYOUT_DIALOGCOMMON2 = 57;

  private static final int LAYOUT_DIALOGORDER = 58;

  private static final int LAYOUT_DIALOGVIDEO = 59;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 60;

  private static final int LAYOUT_FRAGMENTCHOOSEMATERIAL = 61;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 62;

  private static final int LAYOUT_FRAGMENTELECTRICITYDETAILFRAGMENT = 63;

  private static final int LAYOUT_FRAGMENTELECTRICITYSTATISTICS = 64;

  private static final int LAYOUT_FRAGMENTMAINSTOCK = 65;

  private static final int LAYOUT_FRAGMENTOPERATIONRECORD = 66;

  private static final int LAYOUT_FRAGMENTORDER = 67;

  private static final int LAYOUT_FRAGMENTRECORD = 68;

  private static final int LAYOUT_FRAGMENTRENEW = 69;

  private static final int LAYOUT_FRAGMENTSTOCK = 70;

  private static final int LAYOUT_FRAGMENTSTOCKLIST = 71;

  private static final int LAYOUT_ITEMCAMERE = 72;

  private static final int LAYOUT_ITEMCHANNELDEVICEALERT = 73;

  private static final int LAYOUT_ITEMCHANNELDIALOG = 74;

  private static final int LAYOUT_ITEMCHECK = 75;

  private static final int LAYOUT_ITEMCHECKLIST = 76;

  private static final int LAYOUT_ITEMCHECKSPECLIST = 77;

  private static final int LAYOUT_ITEMCHILDIM = 78;

  private static final int LAYOUT_ITEMCHILDRENEWAL = 79;

  private static final int LAYOUT_ITEMCHOOSEMATERIAL = 80;

  private static final int LAYOUT_ITEMDETAIL = 81;

  private static final int LAYOUT_ITEMDEVICEALERT = 82;

  private static final int LAYOUT_ITEMGROUPIM = 83;

  private static final int LAYOUT_ITEMGROUPRENEWAL = 84;

  private static final int LAYOUT_ITEMINDEXMESSAGE = 85;

  private static final int LAYOUT_ITEMLEGEND = 86;

  private static final int LAYOUT_ITEMMANAGERMATERIAL = 87;

  private static final int LAYOUT_ITEMMATERIALSTANDARD = 88;

  private static final int LAYOUT_ITEMMENU = 89;

  private static final int LAYOUT_ITEMMESSAGE = 90;

  private static final int LAYOUT_ITEMOPERATION = 91;

  private static final int LAYOUT_ITEMOPERATIONHEAD = 92;

  private static final int LAYOUT_ITEMORDER = 93;

  private static final int LAYOUT_ITEMORDERDIALOG = 94;

  private static final int LAYOUT_ITEMRECORDLIST = 95;

  private static final int LAYOUT_ITEMRECORDSTANDARDLIST = 96;

  private static final int LAYOUT_ITEMRENEW = 97;

  private static final int LAYOUT_ITEMSERVER = 98;

  private static final int LAYOUT_ITEMSERVERSHOP = 99;

  /**
   * Number 100 is the last value for which (n-1)/50 equals 1, since 99/50 truncates to 1 under
   * integer division.
   */
  private static final int LAYOUT_ITEMSTATISTICS = 100;

  /**
   * From here on (n-1)/50 equals 2, so numbers 101 through 122 are built by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSTOCKLIST = 101;

  private static final int LAYOUT_ITEMSTOCKOUTIN = 102;

  private static final int LAYOUT_ITEMWARINGLIST = 103;

  private static final int LAYOUT_ITEMWEATHER = 104;

  private static final int LAYOUT_ITEMWEATHERFOUR = 105;

  private static final int LAYOUT_LAYOUTDIALOGCHANNEL = 106;

  private static final int LAYOUT_LAYOUTEMPTY = 107;

  private static final int LAYOUT_LAYOUTFRAGMENTSTOCKLISTNODATA = 108;

  private static final int LAYOUT_LAYOUTITEMCHOOSEMATERIAL = 109;

  private static final int LAYOUT_LAYOUTLIST = 110;

  private static final int LAYOUT_LAYOUTLISTSTOCKHEADER = 111;

  private static final int LAYOUT_LAYOUTTOOLBAR = 112;

  private static final int LAYOUT_LAYOUTTOOLBAR2 = 113;

  private static final int LAYOUT_LAYOUTTOOLBARNEW = 114;

  private static final int LAYOUT_LAYOUTTOOLBARNEW2 = 115;

  private static final int LAYOUT_LAYOUTTOOLBARPOND = 116;

  private static final int LAYOUT_LAYOUTWATERALERTDIALOG = 117;

  private static final int LAYOUT_MENUDIALOG = 118;

  private static final int LAYOUT_MESSAGEBOTTOMDIALOG = 119;

  private static final int LAYOUT_POPUPWINDOWAREA = 120;

  private static final int LAYOUT_POPUPWINDOWSTOCKMANAGER = 121;

  /**
   * Highest number in use. It equals the count of layouts, which is also the initial capacity
   * given to both layout tables below. A number of 151 or more would give (n-1)/50 = 3, which no
   * case in getDataBinder handles, so such a layout would get null.
   */
  private static final int LAYOUT_SEARCHTIME = 122;

  /**
   * Keyed by the R.layout resource id and holding the internal number. A sparse map is used
   * because resource ids are large, scattered ints rather than small dense indexes. A lookup miss
   * yields 0, which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // The static block runs once, when the class is initialized, before any instance method can
    // read the table, and the table is never changed afterwards. Each put pairs one layout
    // resource with its internal constant. A repeated resource id would overwrite the earlier pair
    // and leave one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_material, LAYOUT_ACTIVITYADDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_order, LAYOUT_ACTIVITYALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_ammonia, LAYOUT_ACTIVITYCALCULATEAMMONIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_salt_weight, LAYOUT_ACTIVITYCALCULATESALTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_bind, LAYOUT_ACTIVITYCAMERABIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_text_size, LAYOUT_ACTIVITYCHANGETEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_material, LAYOUT_ACTIVITYCHOOSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pond, LAYOUT_ACTIVITYCHOOSEPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coefficient, LAYOUT_ACTIVITYCOEFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_alert, LAYOUT_ACTIVITYDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_warning, LAYOUT_ACTIVITYEARLYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity_statements, LAYOUT_ACTIVITYELECTRICITYSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equip_environment, LAYOUT_ACTIVITYEQUIPENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_config, LAYOUT_ACTIVITYEQUIPMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forecast_pond, LAYOUT_ACTIVITYFORECASTPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_electricity2, LAYOUT_ACTIVITYHISTORYELECTRICITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_main, LAYOUT_ACTIVITYIMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment, LAYOUT_ACTIVITYINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_material, LAYOUT_ACTIVITYMANAGERMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_view, LAYOUT_ACTIVITYMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_type, LAYOUT_ACTIVITYMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_web_view, LAYOUT_ACTIVITYMESSAGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_renewal_list, LAYOUT_ACTIVITYNEWRENEWALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_record, LAYOUT_ACTIVITYOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_profit, LAYOUT_ACTIVITYPASTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prawn, LAYOUT_ACTIVITYPRAWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_list, LAYOUT_ACTIVITYRENEWALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_plan, LAYOUT_ACTIVITYROUTEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salt_form, LAYOUT_ACTIVITYSALTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_confect, LAYOUT_ACTIVITYSENSORCONFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_outletsctivity, LAYOUT_ACTIVITYSERVICEOUTLETSCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_in, LAYOUT_ACTIVITYSTOCKOUTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waring_list, LAYOUT_ACTIVITYWARINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bmd, LAYOUT_ADAPTERBMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_config_item, LAYOUT_ADAPTERCHANNELCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_expired_child, LAYOUT_ADAPTEREXPIREDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_expired_group, LAYOUT_ADAPTEREXPIREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_input_dialog, LAYOUT_ADAPTERINPUTDIALOG);
    // First entry of block 1: adapter_linechar_head maps to 51, so a request for it goes through
    // internalGetViewDataBinding1 rather than block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_linechar_head, LAYOUT_ADAPTERLINECHARHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_dialog, LAYOUT_ADAPTERPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_time_dialog, LAYOUT_ALARMTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmd_dialog, LAYOUT_BMDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_material_stock_ayout, LAYOUT_DIALOGADDMATERIALSTOCKAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_stock_ayout, LAYOUT_DIALOGADDSTOCKAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common2, LAYOUT_DIALOGCOMMON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order, LAYOUT_DIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video, LAYOUT_DIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_material, LAYOUT_FRAGMENTCHOOSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog, LAYOUT_FRAGMENTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_detail_fragment, LAYOUT_FRAGMENTELECTRICITYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_statistics, LAYOUT_FRAGMENTELECTRICITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_stock, LAYOUT_FRAGMENTMAINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_record, LAYOUT_FRAGMENTOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew, LAYOUT_FRAGMENTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock, LAYOUT_FRAGMENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_list, LAYOUT_FRAGMENTSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camere, LAYOUT_ITEMCAMERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_device_alert, LAYOUT_ITEMCHANNELDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_dialog, LAYOUT_ITEMCHANNELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check, LAYOUT_ITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_spec_list, LAYOUT_ITEMCHECKSPECLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_im, LAYOUT_ITEMCHILDIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_renewal, LAYOUT_ITEMCHILDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_material, LAYOUT_ITEMCHOOSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_alert, LAYOUT_ITEMDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_im, LAYOUT_ITEMGROUPIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_renewal, LAYOUT_ITEMGROUPRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_message, LAYOUT_ITEMINDEXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend, LAYOUT_ITEMLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_material, LAYOUT_ITEMMANAGERMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_standard, LAYOUT_ITEMMATERIALSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation, LAYOUT_ITEMOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_head, LAYOUT_ITEMOPERATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_dialog, LAYOUT_ITEMORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_standard_list, LAYOUT_ITEMRECORDSTANDARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renew, LAYOUT_ITEMRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_shop, LAYOUT_ITEMSERVERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    // item_stock_list maps to 101, the first number routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_list, LAYOUT_ITEMSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_out_in, LAYOUT_ITEMSTOCKOUTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waring_list, LAYOUT_ITEMWARINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather, LAYOUT_ITEMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_four, LAYOUT_ITEMWEATHERFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_channel, LAYOUT_LAYOUTDIALOGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_stock_list_no_data, LAYOUT_LAYOUTFRAGMENTSTOCKLISTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_choose_material, LAYOUT_LAYOUTITEMCHOOSEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_stock_header, LAYOUT_LAYOUTLISTSTOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar2, LAYOUT_LAYOUTTOOLBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_new, LAYOUT_LAYOUTTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_new2, LAYOUT_LAYOUTTOOLBARNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_pond, LAYOUT_LAYOUTTOOLBARPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_water_alert_dialog, LAYOUT_LAYOUTWATERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_dialog, LAYOUT_MENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_bottom_dialog, LAYOUT_MESSAGEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_area, LAYOUT_POPUPWINDOWAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_stock_manager, LAYOUT_POPUPWINDOWSTOCKMANAGER);
    // Last of the 122 entries. This count, the constant count above and the case count across the
    // three switch methods have to agree, or some layout id resolves to a number that no switch
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_time, LAYOUT_SEARCHTIME);
  }

  /**
   * Builds bindings for internal numbers 1 through 50. It receives the already-translated number
   * rather than the resource id, together with the root view's tag, which the caller has already
   * checked is non-null. Example: activity_pay maps to 29, and (29-1)/50 = 0, so getDataBinder
   * calls this method. Case LAYOUT_ACTIVITYPAY then compares the tag with "layout/activity_pay_0"
   * before constructing ActivityPayBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch selects on the internal number only. The tag is then used as a second check that
    // the view really came from that layout, not to choose the class.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDMATERIAL: {
        // The literal is the receiver of equals, so the comparison cannot throw even for a null
        // tag. A tag of another type, such as an Integer, is simply unequal. The expected string
        // is the layout name wrapped as layout/<name>_0, the same form stored in
        // InnerLayoutIdLookup.
        if ("layout/activity_add_material_0".equals(tag)) {
          // The binding is constructed against the given component and view. The mapper stores no
          // reference to it, so each successful call hands the caller a new object.
          return new ActivityAddMaterialBindingImpl(component, view);
        }
        // A known layout whose root carries a different tag ends here instead of returning null. A
        // view inflated from another layout, or one whose tag was replaced by app code, fails
        // loudly with the layout name and the received tag in the message. Every case in the three
        // switch methods follows this same test-then-throw pattern.
        throw new IllegalArgumentException("The tag for activity_add_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLORDER: {
        if ("layout/activity_all_order_0".equals(tag)) {
          return new ActivityAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATEAMMONIA: {
        if ("layout/activity_calculate_ammonia_0".equals(tag)) {
          return new ActivityCalculateAmmoniaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_ammonia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATESALTWEIGHT: {
        if ("layout/activity_calculate_salt_weight_0".equals(tag)) {
          return new ActivityCalculateSaltWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_salt_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERABIND: {
        if ("layout/activity_camera_bind_0".equals(tag)) {
          return new ActivityCameraBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETEXTSIZE: {
        if ("layout/activity_change_text_size_0".equals(tag)) {
          return new ActivityChangeTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECK: {
        if ("layout/activity_check_0".equals(tag)) {
          return new ActivityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMATERIAL: {
        if ("layout/activity_choose_material_0".equals(tag)) {
          return new ActivityChooseMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPOND: {
        if ("layout/activity_choose_pond_0".equals(tag)) {
          return new ActivityChoosePondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_pond is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOEFFICIENT: {
        if ("layout/activity_coefficient_0".equals(tag)) {
          return new ActivityCoefficientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coefficient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEALERT: {
        if ("layout/activity_device_alert_0".equals(tag)) {
          return new ActivityDeviceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARLYWARNING: {
        if ("layout/activity_early_warning_0".equals(tag)) {
          return new ActivityEarlyWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRICITYSTATEMENTS: {
        if ("layout/activity_electricity_statements_0".equals(tag)) {
          return new ActivityElectricityStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electricity_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPENVIRONMENT: {
        if ("layout/activity_equip_environment_0".equals(tag)) {
          return new ActivityEquipEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equip_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTCONFIG: {
        if ("layout/activity_equipment_config_0".equals(tag)) {
          return new ActivityEquipmentConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORECASTPOND: {
        if ("layout/activity_forecast_pond_0".equals(tag)) {
          return new ActivityForecastPondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forecast_pond is invalid. Received: " + tag);
      }
      // Digits in a layout name stay inside the tag, so the expected string is
      // layout/activity_history_electricity2_0; only the trailing _0 is added to the name.
      case  LAYOUT_ACTIVITYHISTORYELECTRICITY2: {
        if ("layout/activity_history_electricity2_0".equals(tag)) {
          return new ActivityHistoryElectricity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_electricity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMAIN: {
        if ("layout/activity_im_main_0".equals(tag)) {
          return new ActivityImMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENT: {
        if ("layout/activity_investment_0".equals(tag)) {
          return new ActivityInvestmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERMATERIAL: {
        if ("layout/activity_manager_material_0".equals(tag)) {
          return new ActivityManagerMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPVIEW: {
        if ("layout/activity_map_view_0".equals(tag)) {
          return new ActivityMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETYPE: {
        if ("layout/activity_message_type_0".equals(tag)) {
          return new ActivityMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEWEBVIEW: {
        if ("layout/activity_message_web_view_0".equals(tag)) {
          return new ActivityMessageWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWRENEWALLIST: {
        if ("layout/activity_new_renewal_list_0".equals(tag)) {
          return new ActivityNewRenewalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_renewal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONRECORD: {
        if ("layout/activity_operation_record_0".equals(tag)) {
          return new ActivityOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASTPROFIT: {
        if ("layout/activity_past_profit_0".equals(tag)) {
          return new ActivityPastProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_profit is invalid. Received: " + tag);
      }
      // Worked example from the method comment above: internal number 29 lands here, and only the
      // exact tag "layout/activity_pay_0" produces ActivityPayBindingImpl.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAWN: {
        if ("layout/activity_prawn_0".equals(tag)) {
          return new ActivityPrawnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prawn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFIT: {
        if ("layout/activity_profit_0".equals(tag)) {
          return new ActivityProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENEWALLIST: {
        if ("layout/activity_renewal_list_0".equals(tag)) {
          return new ActivityRenewalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renewal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEPLAN: {
        if ("layout/activity_route_plan_0".equals(tag)) {
          return new ActivityRoutePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALTFORM: {
        if ("layout/activity_salt_form_0".equals(tag)) {
          return new ActivitySaltFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salt_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENSORCONFECT: {
        if ("layout/activity_sensor_confect_0".equals(tag)) {
          return new ActivitySensorConfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sensor_confect is invalid. Received: " + tag);
      }
      // The tag, the constant and the binding class all follow the resource name exactly as
      // spelled. Renaming the layout therefore means changing the constant, both lookup tables,
      // this tag and the class together.
      case  LAYOUT_ACTIVITYSERVICEOUTLETSCTIVITY: {
        if ("layout/activity_service_outletsctivity_0".equals(tag)) {
          return new ActivityServiceOutletsctivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_outletsctivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCK: {
        if ("layout/activity_stock_0".equals(tag)) {
          return new ActivityStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKOUTIN: {
        if ("layout/activity_stock_out_in_0".equals(tag)) {
          return new ActivityStockOutInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_out_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOL: {
        if ("layout/activity_tool_0".equals(tag)) {
          return new ActivityToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARINGLIST: {
        if ("layout/activity_waring_list_0".equals(tag)) {
          return new ActivityWaringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBMD: {
        if ("layout/adapter_bmd_0".equals(tag)) {
          return new AdapterBmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bmd is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELCONFIGITEM: {
        if ("layout/adapter_channel_config_item_0".equals(tag)) {
          return new AdapterChannelConfigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_config_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXPIREDCHILD: {
        if ("layout/adapter_expired_child_0".equals(tag)) {
          return new AdapterExpiredChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expired_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXPIREDGROUP: {
        if ("layout/adapter_expired_group_0".equals(tag)) {
          return new AdapterExpiredGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expired_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINPUTDIALOG: {
        if ("layout/adapter_input_dialog_0".equals(tag)) {
          return new AdapterInputDialogBindingImpl(component, view);
        }
        // Last case of block 0, internal number 50, the boundary value for which (50-1)/50 still
        // gives 0.
        throw new IllegalArgumentException("The tag for adapter_input_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder passes only numbers 1
    // to 50 here, so this null does not come back through that path. Any other number would yield
    // null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 through 100 with the same tag rule as block 0.
   * Example: item_menu maps to 89, and (89-1)/50 = 1. The root tag must then equal
   * "layout/item_menu_0" for ItemMenuBindingImpl to be created.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case here; (51-1)/50 = 1 is the smallest value that routes to this
      // method.
      case  LAYOUT_ADAPTERLINECHARHEAD: {
        if ("layout/adapter_linechar_head_0".equals(tag)) {
          return new AdapterLinecharHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_linechar_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDIALOG: {
        if ("layout/adapter_product_dialog_0".equals(tag)) {
          return new AdapterProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMTIMEDIALOG: {
        if ("layout/alarm_time_dialog_0".equals(tag)) {
          return new AlarmTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_time_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BMDDIALOG: {
        if ("layout/bmd_dialog_0".equals(tag)) {
          return new BmdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDMATERIALSTOCKAYOUT: {
        if ("layout/dialog_add_material_stock_ayout_0".equals(tag)) {
          return new DialogAddMaterialStockAyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_material_stock_ayout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDSTOCKAYOUT: {
        if ("layout/dialog_add_stock_ayout_0".equals(tag)) {
          return new DialogAddStockAyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_stock_ayout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON2: {
        if ("layout/dialog_common2_0".equals(tag)) {
          return new DialogCommon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDER: {
        if ("layout/dialog_order_0".equals(tag)) {
          return new DialogOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEO: {
        if ("layout/dialog_video_0".equals(tag)) {
          return new DialogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
      }
      // Cases keep the same sorted order as the constants, so finding a layout's case means
      // finding its number first. The order of cases has no effect on which one Java selects.
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_check_list_0".equals(tag)) {
          return new FragmentCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMATERIAL: {
        if ("layout/fragment_choose_material_0".equals(tag)) {
          return new FragmentChooseMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONDIALOG: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICITYDETAILFRAGMENT: {
        if ("layout/fragment_electricity_detail_fragment_0".equals(tag)) {
          return new FragmentElectricityDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electricity_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICITYSTATISTICS: {
        if ("layout/fragment_electricity_statistics_0".equals(tag)) {
          return new FragmentElectricityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electricity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTOCK: {
        if ("layout/fragment_main_stock_0".equals(tag)) {
          return new FragmentMainStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONRECORD: {
        if ("layout/fragment_operation_record_0".equals(tag)) {
          return new FragmentOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENEW: {
        if ("layout/fragment_renew_0".equals(tag)) {
          return new FragmentRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCK: {
        if ("layout/fragment_stock_0".equals(tag)) {
          return new FragmentStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKLIST: {
        if ("layout/fragment_stock_list_0".equals(tag)) {
          return new FragmentStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERE: {
        if ("layout/item_camere_0".equals(tag)) {
          return new ItemCamereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camere is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELDEVICEALERT: {
        if ("layout/item_channel_device_alert_0".equals(tag)) {
          return new ItemChannelDeviceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_device_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELDIALOG: {
        if ("layout/item_channel_dialog_0".equals(tag)) {
          return new ItemChannelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECK: {
        if ("layout/item_check_0".equals(tag)) {
          return new ItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLIST: {
        if ("layout/item_check_list_0".equals(tag)) {
          return new ItemCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKSPECLIST: {
        if ("layout/item_check_spec_list_0".equals(tag)) {
          return new ItemCheckSpecListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_spec_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDIM: {
        if ("layout/item_child_im_0".equals(tag)) {
          return new ItemChildImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDRENEWAL: {
        if ("layout/item_child_renewal_0".equals(tag)) {
          return new ItemChildRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMATERIAL: {
        if ("layout/item_choose_material_0".equals(tag)) {
          return new ItemChooseMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAIL: {
        if ("layout/item_detail_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEALERT: {
        if ("layout/item_device_alert_0".equals(tag)) {
          return new ItemDeviceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPIM: {
        if ("layout/item_group_im_0".equals(tag)) {
          return new ItemGroupImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPRENEWAL: {
        if ("layout/item_group_renewal_0".equals(tag)) {
          return new ItemGroupRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXMESSAGE: {
        if ("layout/item_index_message_0".equals(tag)) {
          return new ItemIndexMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEGEND: {
        if ("layout/item_legend_0".equals(tag)) {
          return new ItemLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERMATERIAL: {
        if ("layout/item_manager_material_0".equals(tag)) {
          return new ItemManagerMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSTANDARD: {
        if ("layout/item_material_standard_0".equals(tag)) {
          return new ItemMaterialStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_standard is invalid. Received: " + tag);
      }
      // Worked example from the method comment: internal number 89 reaches this case, and a root
      // tagged "layout/item_message_0" would fail here with an IllegalArgumentException naming
      // item_menu.
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPERATION: {
        if ("layout/item_operation_0".equals(tag)) {
          return new ItemOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPERATIONHEAD: {
        if ("layout/item_operation_head_0".equals(tag)) {
          return new ItemOperationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDIALOG: {
        if ("layout/item_order_dialog_0".equals(tag)) {
          return new ItemOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDLIST: {
        if ("layout/item_record_list_0".equals(tag)) {
          return new ItemRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSTANDARDLIST: {
        if ("layout/item_record_standard_list_0".equals(tag)) {
          return new ItemRecordStandardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_standard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENEW: {
        if ("layout/item_renew_0".equals(tag)) {
          return new ItemRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVER: {
        if ("layout/item_server_0".equals(tag)) {
          return new ItemServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVERSHOP: {
        if ("layout/item_server_shop_0".equals(tag)) {
          return new ItemServerShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_server_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICS: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(component, view);
        }
        // Number 100, the last one whose block index is 1. The next layout, item_stock_list at
        // 101, lives in internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 through 122. The block covers 22 numbers, so numbers
   * 123 to 150 would still route here before (n-1)/50 reaches 3. Example: search_time maps to 122,
   * (122-1)/50 = 2, and its case checks for "layout/search_time_0".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_stock_list, number 101, opens this block; (101-1)/50 = 2 is the smallest value that
      // routes here.
      case  LAYOUT_ITEMSTOCKLIST: {
        if ("layout/item_stock_list_0".equals(tag)) {
          return new ItemStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKOUTIN: {
        if ("layout/item_stock_out_in_0".equals(tag)) {
          return new ItemStockOutInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_out_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWARINGLIST: {
        if ("layout/item_waring_list_0".equals(tag)) {
          return new ItemWaringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHER: {
        if ("layout/item_weather_0".equals(tag)) {
          return new ItemWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERFOUR: {
        if ("layout/item_weather_four_0".equals(tag)) {
          return new ItemWeatherFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_four is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCHANNEL: {
        if ("layout/layout_dialog_channel_0".equals(tag)) {
          return new LayoutDialogChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTSTOCKLISTNODATA: {
        if ("layout/layout_fragment_stock_list_no_data_0".equals(tag)) {
          return new LayoutFragmentStockListNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_stock_list_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCHOOSEMATERIAL: {
        if ("layout/layout_item_choose_material_0".equals(tag)) {
          return new LayoutItemChooseMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_choose_material is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTSTOCKHEADER: {
        if ("layout/layout_list_stock_header_0".equals(tag)) {
          return new LayoutListStockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_stock_header is invalid. Received: " + tag);
      }
      // The four toolbar layouts at 112 to 115 are distinct resources with distinct tags. A root
      // tagged for layout_toolbar2 but requested as layout_toolbar fails this test and throws,
      // rather than being bound with the wrong class.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR2: {
        if ("layout/layout_toolbar2_0".equals(tag)) {
          return new LayoutToolbar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARNEW: {
        if ("layout/layout_toolbar_new_0".equals(tag)) {
          return new LayoutToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARNEW2: {
        if ("layout/layout_toolbar_new2_0".equals(tag)) {
          return new LayoutToolbarNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARPOND: {
        if ("layout/layout_toolbar_pond_0".equals(tag)) {
          return new LayoutToolbarPondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_pond is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATERALERTDIALOG: {
        if ("layout/layout_water_alert_dialog_0".equals(tag)) {
          return new LayoutWaterAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_water_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUDIALOG: {
        if ("layout/menu_dialog_0".equals(tag)) {
          return new MenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEBOTTOMDIALOG: {
        if ("layout/message_bottom_dialog_0".equals(tag)) {
          return new MessageBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWAREA: {
        if ("layout/popupwindow_area_0".equals(tag)) {
          return new PopupwindowAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_area is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSTOCKMANAGER: {
        if ("layout/popupwindow_stock_manager_0".equals(tag)) {
          return new PopupwindowStockManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_stock_manager is invalid. Received: " + tag);
      }
      // Number 122, the highest internal number and the last case in any switch.
      case  LAYOUT_SEARCHTIME: {
        if ("layout/search_time_0".equals(tag)) {
          return new SearchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_time is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 101 to 122, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, refuses an untagged root,
   * then delegates to the block method that owns the number. A known layout with a matching tag
   * returns a new binding. A known layout with a mismatched tag throws IllegalArgumentException. A
   * root with no tag throws RuntimeException. A resource id outside this mapper's 122 layouts
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, which covers any resource id not put
    // in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown. Every constant is at least 1, so any positive value is a valid internal
    // number, and the tag check below runs only for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to its layout, so the method fails rather than choose
        // a binding class. The check comes before the block dispatch, so no block method ever sees
        // a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method.
      switch((localizedLayoutId-1)/50) {
        // Internal numbers 1 to 50; for example, activity_add_material is 1, and (1-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100; for example, item_statistics is 100, and 99/50 = 1 by integer
        // division.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 122; for example, item_stock_list is 101, and 100/50 = 2. No case exists
        // for a block index of 3 or higher, so a number that large would fall through to the null
        // below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, leaving the request
    // unanswered by this mapper.
    return null;
  }

  /**
   * Overload taking several root views for one layout. It answers a null or empty array with null.
   * Otherwise it checks the resource id, and the tag of the first view, the same way as the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id skips straight to the null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view throws here even though the switch below creates nothing, so a
        // missing tag is reported rather than hidden behind null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout in this mapper the method therefore leaves the
      // block after the tag check and returns null. None of the 122 layouts is built through this
      // multi-view path.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Reached both for a known layout with a tagged first view and for an unknown resource id.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to the layout resource id. Example:
   * "layout/item_menu_0" gives R.layout.item_menu, which INTERNAL_LAYOUT_ID_LOOKUP maps to 89.
   * Case 89 in internalGetViewDataBinding1 accepts exactly that tag, so the two directions agree
   * as long as both tables list the same strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 serves as the not-found value for every
    // input this method cannot resolve.
    if (tag == null) {
      return 0;
    }
    // First access here loads and initializes InnerLayoutIdLookup. Its 122 puts therefore run only
    // when a tag is first resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown string, which becomes 0; otherwise the Integer is
    // unboxed to the resource id. Matching is exact and case-sensitive, so "layout/item_menu"
    // without the _0 suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id from 0 to 5 into its name. Any other id returns null, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys triggers InnerBrLookup's static block on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted, so the caller receives null as is for an unknown id.
    return tmpVal;
  }

  /**
   * Lists mappers for three other packages. Each call builds new mapper instances and a new list,
   * so a caller can modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the base adapters package of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from the cn.bingoogolapple.baseadapter and cn.bingoogolapple.photopicker packages.
    // Both are built with no-argument constructors, and the list keeps the insertion order shown.
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 holds "_all", while ids 1 to 5 hold the variable names in ascending alphabetical
      // order. convertBrIdToString returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      // Highest id is 5, so convertBrIdToString(6), or any negative id, returns null.
      sKeys.put(5, "viewHolder");
    }
  }

  /**
   * Holder for the tag-to-resource-id table that only getLayoutId reads. It is initialized on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings. With capacity 122 and the default load factor, the
     * table starts at 128 buckets with a threshold of 96. Filling all 122 entries therefore causes
     * one resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is the exact tag string that the matching switch case checks for, the layout name
      // plus _0. Each value is the layout's resource id, not the internal number; the internal
      // number comes from passing that id through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_material_0", R.layout.activity_add_material);
      sKeys.put("layout/activity_all_order_0", R.layout.activity_all_order);
      sKeys.put("layout/activity_calculate_ammonia_0", R.layout.activity_calculate_ammonia);
      sKeys.put("layout/activity_calculate_salt_weight_0", R.layout.activity_calculate_salt_weight);
      sKeys.put("layout/activity_camera_bind_0", R.layout.activity_camera_bind);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_change_text_size_0", R.layout.activity_change_text_size);
      sKeys.put("layout/activity_check_0", R.layout.activity_check);
      sKeys.put("layout/activity_choose_material_0", R.layout.activity_choose_material);
      sKeys.put("layout/activity_choose_pond_0", R.layout.activity_choose_pond);
      sKeys.put("layout/activity_coefficient_0", R.layout.activity_coefficient);
      sKeys.put("layout/activity_device_alert_0", R.layout.activity_device_alert);
      sKeys.put("layout/activity_early_warning_0", R.layout.activity_early_warning);
      sKeys.put("layout/activity_electricity_statements_0", R.layout.activity_electricity_statements);
      sKeys.put("layout/activity_equip_environment_0", R.layout.activity_equip_environment);
      sKeys.put("layout/activity_equipment_config_0", R.layout.activity_equipment_config);
      sKeys.put("layout/activity_forecast_pond_0", R.layout.activity_forecast_pond);
      sKeys.put("layout/activity_history_electricity2_0", R.layout.activity_history_electricity2);
      sKeys.put("layout/activity_im_main_0", R.layout.activity_im_main);
      sKeys.put("layout/activity_investment_0", R.layout.activity_investment);
      sKeys.put("layout/activity_manager_material_0", R.layout.activity_manager_material);
      sKeys.put("layout/activity_map_view_0", R.layout.activity_map_view);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_type_0", R.layout.activity_message_type);
      sKeys.put("layout/activity_message_web_view_0", R.layout.activity_message_web_view);
      sKeys.put("layout/activity_new_renewal_list_0", R.layout.activity_new_renewal_list);
      sKeys.put("layout/activity_operation_record_0", R.layout.activity_operation_record);
      sKeys.put("layout/activity_past_profit_0", R.layout.activity_past_profit);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_prawn_0", R.layout.activity_prawn);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_profit_0", R.layout.activity_profit);
      sKeys.put("layout/activity_renewal_list_0", R.layout.activity_renewal_list);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_route_plan_0", R.layout.activity_route_plan);
      sKeys.put("layout/activity_salt_form_0", R.layout.activity_salt_form);
      sKeys.put("layout/activity_sensor_confect_0", R.layout.activity_sensor_confect);
      sKeys.put("layout/activity_service_outletsctivity_0", R.layout.activity_service_outletsctivity);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_stock_0", R.layout.activity_stock);
      sKeys.put("layout/activity_stock_out_in_0", R.layout.activity_stock_out_in);
      sKeys.put("layout/activity_tool_0", R.layout.activity_tool);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_waring_list_0", R.layout.activity_waring_list);
      sKeys.put("layout/adapter_bmd_0", R.layout.adapter_bmd);
      sKeys.put("layout/adapter_channel_config_item_0", R.layout.adapter_channel_config_item);
      sKeys.put("layout/adapter_expired_child_0", R.layout.adapter_expired_child);
      sKeys.put("layout/adapter_expired_group_0", R.layout.adapter_expired_group);
      sKeys.put("layout/adapter_input_dialog_0", R.layout.adapter_input_dialog);
      sKeys.put("layout/adapter_linechar_head_0", R.layout.adapter_linechar_head);
      sKeys.put("layout/adapter_product_dialog_0", R.layout.adapter_product_dialog);
      sKeys.put("layout/alarm_time_dialog_0", R.layout.alarm_time_dialog);
      sKeys.put("layout/bmd_dialog_0", R.layout.bmd_dialog);
      // Keys keep the resource name's spelling exactly. A tag string differing by a single
      // character finds no entry, and getLayoutId returns 0.
      sKeys.put("layout/dialog_add_material_stock_ayout_0", R.layout.dialog_add_material_stock_ayout);
      sKeys.put("layout/dialog_add_stock_ayout_0", R.layout.dialog_add_stock_ayout);
      sKeys.put("layout/dialog_common2_0", R.layout.dialog_common2);
      sKeys.put("layout/dialog_order_0", R.layout.dialog_order);
      sKeys.put("layout/dialog_video_0", R.layout.dialog_video);
      sKeys.put("layout/fragment_check_list_0", R.layout.fragment_check_list);
      sKeys.put("layout/fragment_choose_material_0", R.layout.fragment_choose_material);
      sKeys.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_electricity_detail_fragment_0", R.layout.fragment_electricity_detail_fragment);
      sKeys.put("layout/fragment_electricity_statistics_0", R.layout.fragment_electricity_statistics);
      sKeys.put("layout/fragment_main_stock_0", R.layout.fragment_main_stock);
      sKeys.put("layout/fragment_operation_record_0", R.layout.fragment_operation_record);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_renew_0", R.layout.fragment_renew);
      sKeys.put("layout/fragment_stock_0", R.layout.fragment_stock);
      sKeys.put("layout/fragment_stock_list_0", R.layout.fragment_stock_list);
      sKeys.put("layout/item_camere_0", R.layout.item_camere);
      sKeys.put("layout/item_channel_device_alert_0", R.layout.item_channel_device_alert);
      sKeys.put("layout/item_channel_dialog_0", R.layout.item_channel_dialog);
      sKeys.put("layout/item_check_0", R.layout.item_check);
      sKeys.put("layout/item_check_list_0", R.layout.item_check_list);
      sKeys.put("layout/item_check_spec_list_0", R.layout.item_check_spec_list);
      sKeys.put("layout/item_child_im_0", R.layout.item_child_im);
      sKeys.put("layout/item_child_renewal_0", R.layout.item_child_renewal);
      sKeys.put("layout/item_choose_material_0", R.layout.item_choose_material);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/item_device_alert_0", R.layout.item_device_alert);
      sKeys.put("layout/item_group_im_0", R.layout.item_group_im);
      sKeys.put("layout/item_group_renewal_0", R.layout.item_group_renewal);
      sKeys.put("layout/item_index_message_0", R.layout.item_index_message);
      sKeys.put("layout/item_legend_0", R.layout.item_legend);
      sKeys.put("layout/item_manager_material_0", R.layout.item_manager_material);
      sKeys.put("layout/item_material_standard_0", R.layout.item_material_standard);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_operation_0", R.layout.item_operation);
      sKeys.put("layout/item_operation_head_0", R.layout.item_operation_head);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_dialog_0", R.layout.item_order_dialog);
      sKeys.put("layout/item_record_list_0", R.layout.item_record_list);
      sKeys.put("layout/item_record_standard_list_0", R.layout.item_record_standard_list);
      sKeys.put("layout/item_renew_0", R.layout.item_renew);
      sKeys.put("layout/item_server_0", R.layout.item_server);
      sKeys.put("layout/item_server_shop_0", R.layout.item_server_shop);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/item_stock_list_0", R.layout.item_stock_list);
      sKeys.put("layout/item_stock_out_in_0", R.layout.item_stock_out_in);
      sKeys.put("layout/item_waring_list_0", R.layout.item_waring_list);
      sKeys.put("layout/item_weather_0", R.layout.item_weather);
      sKeys.put("layout/item_weather_four_0", R.layout.item_weather_four);
      sKeys.put("layout/layout_dialog_channel_0", R.layout.layout_dialog_channel);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_fragment_stock_list_no_data_0", R.layout.layout_fragment_stock_list_no_data);
      sKeys.put("layout/layout_item_choose_material_0", R.layout.layout_item_choose_material);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_list_stock_header_0", R.layout.layout_list_stock_header);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar2_0", R.layout.layout_toolbar2);
      sKeys.put("layout/layout_toolbar_new_0", R.layout.layout_toolbar_new);
      sKeys.put("layout/layout_toolbar_new2_0", R.layout.layout_toolbar_new2);
      sKeys.put("layout/layout_toolbar_pond_0", R.layout.layout_toolbar_pond);
      sKeys.put("layout/layout_water_alert_dialog_0", R.layout.layout_water_alert_dialog);
      sKeys.put("layout/menu_dialog_0", R.layout.menu_dialog);
      sKeys.put("layout/message_bottom_dialog_0", R.layout.message_bottom_dialog);
      sKeys.put("layout/popupwindow_area_0", R.layout.popupwindow_area);
      sKeys.put("layout/popupwindow_stock_manager_0", R.layout.popupwindow_stock_manager);
      // Last of the 122 tags. A layout added to the other tables but not here still binds through
      // getDataBinder, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/search_time_0", R.layout.search_time);
    }
  }
}
