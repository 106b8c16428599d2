/*
 * Declares the contract for presenters that issue read requests. requestData takes a URL, an
 * Android Context and String parameters, and an implementation reports back through one of the
 * nested callback types. Each callback pairs an error interface with a single onSuccess whose
 * argument is the parsed result: a single bean, a List of beans, a String, or nothing at all.
 * Every callback except WeatherFourCallback extends IErrorCallback. NormalCallback and NoCallback
 * serve endpoints that have no dedicated type, and all implementations share the one model in
 * httpGetModel.
 */
package com.tellaza.cn.network.mvp.presenter;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.tellaza.cn.apk.bean.ApkVersionResponse;
import com.tellaza.cn.bean.Request.CameraBean;
import com.tellaza.cn.bean.event.EquipSensor;
import com.tellaza.cn.bean.event.Inspection;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.bean.event.InspectionWater;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.bean.event.KeyIndicator;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.bean.event.Region;
import com.tellaza.cn.bean.response.PondDetailResponse;
import com.tellaza.cn.bean.response.SensorDictionaryResponse;
import com.tellaza.cn.main.bean.response.SplashAdResponse;
import com.tellaza.cn.mine.bean.AreaBean;
import com.tellaza.cn.mine.bean.ServerShopBean;
import com.tellaza.cn.mine.bean.ShopDetailBean;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.mine.bean.response.WikiResponse;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IErrorCallback;
import com.tellaza.cn.network.bean.response.IErrorCodeCallback;
import com.tellaza.cn.network.mvp.model.IHttpGetModel;
import com.tellaza.cn.network.mvp.model.impl.HttpGetModelImpl;
import com.tellaza.cn.patrol.bean.DictionariesResponse;
import com.tellaza.cn.patrol.bean.InvestmentBean;
import com.tellaza.cn.patrol.bean.ProfitDetailBean;
import com.tellaza.cn.patrol.bean.response.AdviceResponse;
import com.tellaza.cn.patrol.bean.response.MessageBean;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.patrol.bean.response.PostProfitBean;
import com.tellaza.cn.patrol.bean.response.ProductBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.WaterIndicatorsResponse;
import com.tellaza.cn.pay.bean.ExpiredListBean;
import com.tellaza.cn.pay.bean.ExpiredMsgBean;
import com.tellaza.cn.pay.bean.MealInfoBean;
import com.tellaza.cn.pay.bean.OrderBean;
import com.tellaza.cn.pond.bean.event.AlarmSettingEvent;
import com.tellaza.cn.pond.bean.event.LineChartEvent;
import com.tellaza.cn.pond.bean.request.HistoryWaterRequest;
import com.tellaza.cn.pond.bean.response.AlarmInfoResponse;
import com.tellaza.cn.pond.bean.response.AnalysisReportResponse;
import com.tellaza.cn.pond.bean.response.DeviceAlertResponse;
import com.tellaza.cn.pond.bean.response.ElectricityDetailBean;
import com.tellaza.cn.pond.bean.response.ElectricityHistoryBean;
import com.tellaza.cn.pond.bean.response.ElectricityStatsResponse;
import com.tellaza.cn.pond.bean.response.OperationBean;
import com.tellaza.cn.pond.bean.response.PondResponse;
import com.tellaza.cn.pond.bean.response.StatusBean;
import com.tellaza.cn.pond.bean.response.WeatherBean;
import com.tellaza.cn.pond.bean.response.WeatherFourBean;
import com.tellaza.cn.stock.bean.BrandBean;
import com.tellaza.cn.stock.bean.CategoryBean;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.DeleteMaterialBean;
import com.tellaza.cn.stock.bean.DeliverBean;
import com.tellaza.cn.stock.bean.SpecBean;
import com.tellaza.cn.stock.bean.StockBean;
import com.tellaza.cn.stock.bean.StockCheckBean;
import com.tellaza.cn.stock.bean.StoreBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IHttpGetPresenter {

    /**
     * Implicitly public static final, so one HttpGetModelImpl is created when the field is first
     * read, and every implementing presenter reaches that same instance by its simple name; any
     * state it holds is shared.
     */
    IHttpGetModel httpGetModel = new HttpGetModelImpl();


    /**
     * Same signature as IHttpDeletePresenter.requestData, so a class implementing both interfaces
     * satisfies both with one method body and must tell the requests apart by url or parameters.
     */
    void requestData(String url, Context context, Map<String, String> request);

    /**
     * Signals completion without handing any data to the listener.
     */
    interface IGetDevicesPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IQueryPondInfoPCallback extends IErrorCallback {
        void onSuccess(PondDetailResponse response);
    }

    interface IQueryAdvicePCallback extends IErrorCallback {
        void onSuccess(List<AdviceResponse> response);
    }


    interface IQueryDictionariesPCallback extends IErrorCallback {
        void onSuccess(DictionariesResponse response);
    }

    interface WeatherCallback extends IErrorCallback {
        void onSuccess(WeatherBean response);
    }

    /**
     * The one callback here built on IErrorCodeCallback instead of IErrorCallback, so its
     * listeners must implement whatever that interface declares rather than the usual error
     * method.
     */
    interface WeatherFourCallback extends IErrorCodeCallback {
        void onSuccess(WeatherFourBean response);
    }

    /**
     * T is fixed where the listener is declared, e.g. NormalCallback<List<String>> receives a
     * List<String>. Because generics are erased, an implementation cannot check T at run time, and
     * a payload of the wrong type fails with a ClassCastException only when the listener's
     * onSuccess is entered.
     */
    interface NormalCallback<T> extends IErrorCallback {
        void onSuccess(T t);
    }

    /**
     * Payload-free counterpart of NormalCallback for endpoints whose result the caller does not
     * read.
     */
    interface NoCallback extends IErrorCallback {
        void onSuccess();
    }


    interface GoodSesCallback extends IErrorCallback {
        void onSuccess(List<MealInfoBean> response);
    }

    interface ExpiredCallback extends IErrorCallback {
        void onSuccess(ExpiredMsgBean response);
    }


    interface ExpiredListCallback extends IErrorCallback {
        void onSuccess(ExpiredListBean response);
    }

    /**
     * Delivers one InspectionWater, whereas IQueryWaterPCallback further down delivers a List of
     * them; the two names differ only by the P and the case of "back".
     */
    interface IQueryWaterCallBack extends IErrorCallback {
        void onSuccess(InspectionWater response);
    }

    /**
     * Uses the same AddPatrolWaterBean payload as IHttpPostPresenter.IAddPatrolWaterPCallBack, so
     * code that handles the bean can serve both the read and the write result.
     */
    interface IQueryRecentlyWaterCallBack extends IErrorCallback {
        void onSuccess(AddPatrolWaterBean response);
    }

    interface IPondDetailPCallback extends IErrorCallback {
        void onSuccess(Inspection response);
    }

    interface IHistoryKeyPCallback extends IErrorCallback {
        void onSuccess(List<LineChartEvent> response);
    }

    interface ITodayPatrolStatusPCallback extends IErrorCallback {
        void onSuccess(List<StatusBean> response);
    }

    interface IToDayPatrolCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IGetAllPondListCallBack extends IErrorCallback {
        void onSuccess();
    }

    interface IGetAllPondDeviceListCallBack extends IErrorCallback {
        void onSuccess();
    }

    interface IGetPondDetailCallBack extends IErrorCallback {
        void onSuccess();
    }

    /**
     * Receives the BListResponse wrapper itself rather than an unwrapped list, so the listener
     * takes the PondResponse.AllDevice items out of it.
     */
    interface IGetAllDevicesPCallback extends IErrorCallback {
        void onSuccess(BListResponse<PondResponse.AllDevice> response);
    }

    interface IGetHistoryWaterCallBack extends IErrorCallback {
        void onSuccess(HistoryWaterRequest response);
    }

    interface IGetEquipmentActionWaterCallBack extends IErrorCallback {
        void onSuccess(OperationBean response);
    }


    interface IQuerySensorDicPCallback extends IErrorCallback {
        void onSuccess(SensorDictionaryResponse response);
    }

    interface IQuerySensorByPnPCallback extends IErrorCallback {
        void onSuccess(List<EquipSensor> response);
    }

    interface IWaterIndicatorsPCallback extends IErrorCallback {
        void onSuccess(WaterIndicatorsResponse response);
    }

    interface IAlarmInfoPCallback extends IErrorCallback {
        void onSuccess(List<AlarmInfoResponse> response);
    }

    interface IPondAlarmConfigurePCallback extends IErrorCallback {
        void onSuccess(AlarmSettingEvent response);
    }

    /**
     * ISMSRPCallback and the next interface have identical signatures but are distinct types, so a
     * listener for one cannot be passed where the other is required.
     */
    interface ISMSRPCallback extends IErrorCallback {
        void onSuccess(String response);
    }

    interface ISMSFPCallback extends IErrorCallback {
        void onSuccess(String response);
    }

    interface IAlarmPhonePCallback extends IErrorCallback {
        void onSuccess(List<AlarmPhoneResponse> response);
    }

    /**
     * Same payload as IRecentlyFeedingsCallback, a List of InspectionFeedingDetail, yet the two
     * types are not interchangeable.
     */
    interface IQueryStockListCallback extends IErrorCallback {
        void onSuccess(List<InspectionFeedingDetail> response);
    }


    interface IRecentlyFeedingsCallback extends IErrorCallback {
        void onSuccess(List<InspectionFeedingDetail> response);
    }


    interface IQueryNewApkPCallback extends IErrorCallback {
        void onSuccess(ApkVersionResponse response);
    }

    interface IQuerySplashAdPCallback extends IErrorCallback {
        void onSuccess(SplashAdResponse response);
    }

    interface IRegionPCallback extends IErrorCallback {
        void onSuccess(List<Region> response);
    }

    interface IQueryWikiPCallback extends IErrorCallback {
        void onSuccess(List<WikiResponse> response);
    }

    /**
     * This callback and the four after it each deliver a List of records; IGetGrowthPCallback
     * below is the single-record variant for InspectionGrowth.
     */
    interface IQueryDeathPCallback extends IErrorCallback {
        void onSuccess(List<InspectionDeath> response);
    }

    interface IQueryFeedPCallback extends IErrorCallback {
        void onSuccess(List<InspectionFeeding> response);
    }

    interface IQueryWaterPCallback extends IErrorCallback {
        void onSuccess(List<InspectionWater> response);
    }

    interface IQueryMedicationPCallback extends IErrorCallback {
        void onSuccess(List<InspectionMedicine> response);
    }

    interface IQueryGrowthPCallback extends IErrorCallback {
        void onSuccess(List<InspectionGrowth> response);
    }

    interface IGetGrowthPCallback extends IErrorCallback {
        void onSuccess(InspectionGrowth response);
    }

    interface IQueryInvestmentCallback extends IErrorCallback {
        void onSuccess(List<InvestmentsBean> response);
    }

    interface QueryProductCallback extends IErrorCallback {
        void onSuccess(List<ProductionsBean> response);
    }

    interface QueryProfitCallback extends IErrorCallback {
        void onSuccess(ProfitDetailBean response);
    }

    /**
     * Delivers one ProductBean, unlike QueryProductCallback, which delivers a List of
     * ProductionsBean.
     */
    interface QueryProductionCallback extends IErrorCallback {
        void onSuccess(ProductBean response);
    }

    interface QueryInvestmentCallback extends IErrorCallback {
        void onSuccess(InvestmentBean response);
    }

    interface QueryPondDetailCallback extends IErrorCallback {
        void onSuccess(List<PondDetailBean> response);
    }

    interface QueryPostProfitCallback extends IErrorCallback {
        void onSuccess(List<PostProfitBean> response);
    }

    interface IQueryIndicatorPCallback extends IErrorCallback {
        void onSuccess(List<KeyIndicator> response);
    }

    interface IQueryHotWordPCallback extends IErrorCallback {
        void onSuccess(List<String> response);
    }

    interface QueryShopAreaCallback extends IErrorCallback {
        void onSuccess(List<AreaBean> response);
    }

    interface QueryShopDetailCallback extends IErrorCallback {
        void onSuccess(ShopDetailBean response);
    }

    interface QueryShopCallback extends IErrorCallback {
        void onSuccess(List<ServerShopBean> response);
    }

    /**
     * Typed as ArrayList of the picker framework's Province rather than List, so an implementation
     * has to supply that concrete list class.
     */
    interface IFishTypePCallback extends IErrorCallback {
        void onSuccess(ArrayList<Province> response);
    }

    /**
     * This callback and the two that follow each carry one electricity bean: detail, history and
     * statistics.
     */
    interface ElectricityDetailCallback extends IErrorCallback {
        void onSuccess(ElectricityDetailBean response);
    }

    interface ElectricityHistoryCallback extends IErrorCallback {
        void onSuccess(ElectricityHistoryBean response);
    }

    interface ElectricityStatsCallback extends IErrorCallback {
        void onSuccess(ElectricityStatsResponse response);
    }

    interface IAnalysisReportPCallback extends IErrorCallback {
        void onSuccess(AnalysisReportResponse response);
    }

    interface CategoryListCallback extends IErrorCallback {
        void onSuccess(List<CategoryBean> response);
    }

    interface BrandListCallback extends IErrorCallback {
        void onSuccess(List<BrandBean> response);
    }

    interface SpecListCallback extends IErrorCallback {
        void onSuccess(List<SpecBean> response);
    }

    interface MaterialListCallback extends IErrorCallback {
        void onSuccess(List<CommitMaterialBean> response);
    }

    /**
     * The material deletion result, a DeleteMaterialBean, is declared among these read callbacks
     * rather than in IHttpDeletePresenter.
     */
    interface MaterialDeleteCallback extends IErrorCallback {
        void onSuccess(DeleteMaterialBean response);
    }

    /**
     * Receives only a String message, with no bean.
     */
    interface MaterialResetCallback extends IErrorCallback {
        void onSuccess(String msg);
    }

    interface StockListCallback extends IErrorCallback {
        void onSuccess(StockBean response);
    }

    /**
     * Carries a CommitMaterialBean, the element type of MaterialListCallback, whereas
     * CheckListCallback below carries a StockCheckBean.
     */
    interface CheckStockCallback extends IErrorCallback {
        void onSuccess(CommitMaterialBean response);
    }

    interface DeliverListCallback extends IErrorCallback {
        void onSuccess(DeliverBean response);
    }

    interface StoreListCallback extends IErrorCallback {
        void onSuccess(StoreBean response);
    }


    interface CheckListCallback extends IErrorCallback {
        void onSuccess(StockCheckBean response);
    }

    interface MessageCallback extends IErrorCallback {
        void onSuccess(List<MessageBean> response);
    }

    interface OrderCallback extends IErrorCallback {
        void onSuccess(List<OrderBean> response);
    }

    /**
     * Delivers one DeviceAlertResponse, unlike the list callbacks on either side of it.
     */
    interface DeviceAlertDetailCallback extends IErrorCallback {
        void onSuccess(DeviceAlertResponse response);
    }

    /**
     * The callback types here are unrelated to one another, so a new endpoint needs either a type
     * like this one or NormalCallback with a suitable T.
     */
    interface VideoListCallback extends IErrorCallback {
        void onSuccess(List<CameraBean> response);
    }
}
