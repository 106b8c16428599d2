/*
 * Declares the contract for presenters that send write requests. Unlike the read and delete
 * presenters, requestData accepts any Object as the body alongside the URL and Context, and an
 * implementation answers through one of the nested callbacks. Every callback extends
 * IErrorCallback and adds one onSuccess whose argument may be absent, a boolean, an Integer, a
 * BResponse wrapper, a single bean or a List of beans. All implementations share the model in
 * httpPostModel.
 */
package com.tellaza.cn.network.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.InspectionDeathRequest;
import com.tellaza.cn.bean.event.InspectionFeeding;
import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionMedicine;
import com.tellaza.cn.bean.event.InvestmentsBean;
import com.tellaza.cn.bean.event.ProductionsBean;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.bean.event.TimingControlEvent;
import com.tellaza.cn.equipment.bean.response.AlertResponse;
import com.tellaza.cn.mine.bean.ImLoginBean;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.bean.response.AlarmPhoneResponse;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IErrorCallback;
import com.tellaza.cn.network.mvp.model.IHttpPostModel;
import com.tellaza.cn.network.mvp.model.impl.HttpPostModelImpl;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.patrol.bean.response.DeviceStatusResponse;
import com.tellaza.cn.patrol.bean.response.WeighListResponse;
import com.tellaza.cn.patrol.bean.response.WeightInfoBean;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.AddPatrolWaterBean;
import com.tellaza.cn.pay.bean.CommitOrderBean;
import com.tellaza.cn.pond.bean.response.AlarmSettingResponse;
import com.tellaza.cn.pond.bean.response.SeasonResponse;
import com.tellaza.cn.register.bean.response.SignInUpResponse;
import com.tellaza.cn.stock.bean.BrandBean;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.stock.bean.SaveStockBean;
import com.tellaza.cn.stock.bean.WarningInfoBean;

import java.util.List;

public interface IHttpPostPresenter {


    /**
     * Implicitly public static final: one HttpPostModelImpl is built when the field is first read
     * and is shared by every implementing presenter, so any state it keeps is seen by all of them.
     */
    IHttpPostModel httpPostModel = new HttpPostModelImpl();

    /**
     * The body is typed Object, so any bean, or null, compiles; matching the body to the url is
     * left to the caller, since the compiler checks nothing here.
     */
    void requestData(String url, Context context, Object request);


    /**
     * This callback, ILoginPCallback and IForgotPCallback all receive the full BResponse wrapper
     * around SignInUpResponse, so each listener unwraps the data itself; they remain three
     * distinct types.
     */
    interface IRegisterPCallback extends IErrorCallback {
        void onSuccess(BResponse<SignInUpResponse> response);
    }

    interface IWeightCallback extends IErrorCallback {
        void onSuccess(BResponse<DeviceStatusResponse> response);
    }

    interface IWeightInfoCallback extends IErrorCallback {
        void onSuccess(BResponse<WeightInfoBean> response);
    }


    /**
     * Same signature as IHttpDeletePresenter.IDeviceCallback but a separate type, so a listener
     * cannot be shared between the two presenters without implementing both.
     */
    interface IDeviceCallback extends IErrorCallback {
        void onSuccess(BResponse<Object> response);
    }


    /**
     * Receives the List directly, not wrapped in BResponse as the weight callbacks above are.
     */
    interface IWeighListCallback extends IErrorCallback {
        void onSuccess(List<WeighListResponse> response);
    }

    interface ILoginPCallback extends IErrorCallback {
        void onSuccess(BResponse<SignInUpResponse> response);
    }

    interface IForgotPCallback extends IErrorCallback {
        void onSuccess(BResponse<SignInUpResponse> response);
    }

    /**
     * Reports the outcome as a primitive boolean, as IPondUnStarPCallback below does.
     */
    interface IPondStarPCallback extends IErrorCallback {
        void onSuccess(boolean flag);
    }

    interface IPondUnStarPCallback extends IErrorCallback {
        void onSuccess(boolean flag);
    }

    interface INewPondDevicePCallback extends IErrorCallback {
        void onSuccess();
    }

    interface ICreatePondPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IAddPatrolWaterPCallBack extends IErrorCallback {
        void onSuccess(AddPatrolWaterBean response);
    }

    interface IAddFeedPCallBack extends IErrorCallback {
        void onSuccess(InspectionFeeding bean);
    }

    interface IAddFeedBatchPCallBack extends IErrorCallback {
        void onSuccess(List<InspectionFeeding> bean);
    }

    interface IAddDeathPCallBack extends IErrorCallback {
        void onSuccess(InspectionDeathRequest bean);
    }

    interface IAddMedicationPCallBack extends IErrorCallback {
        void onSuccess(InspectionMedicine bean);
    }

    interface IAddMedicationBatchPCallBack extends IErrorCallback {
        void onSuccess(List<InspectionMedicine> bean);
    }

    interface IAddGrowthPCallBack extends IErrorCallback {
        void onSuccess(InspectionGrowth bean);
    }

    interface IAddInvestmentPCallBack extends IErrorCallback {
        void onSuccess(InvestmentsBean bean);
    }

    interface AddProductPCallBack extends IErrorCallback {
        void onSuccess(ProductionsBean bean);
    }

    interface IDownLoadNewApkPCallBack extends IErrorCallback {
        void onSuccess();
    }

    interface IDeviceResponsePCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeviceSetUpKWPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IResetEquipPCallback extends IErrorCallback {
        void onSuccess();
    }


    interface ICalibrationSensorPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface ISetEquipPondPCallback extends IErrorCallback {
        void onSuccess();
    }

    /**
     * The salinity is a boxed Integer, so null can be passed; unboxing it into an int would throw
     * a NullPointerException.
     */
    interface ISetSalinityPCallback extends IErrorCallback {
        void onSuccess(Integer salinity);
    }

    interface ISetTimingTaskPCallback extends IErrorCallback {
        void onSuccess(TimingControlEvent response);
    }

    interface ISetSmartTaskPCallback extends IErrorCallback {
        void onSuccess(SmartControlEvent response);
    }

    interface IAddFarmingPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IEditFarmingPCallback extends IErrorCallback {
        void onSuccess(SeasonResponse response);
    }

    interface IEditPondAlarmConfigurePCallback extends IErrorCallback {
        void onSuccess(AlarmSettingResponse response);
    }

    interface IEndFarmingPCallback extends IErrorCallback {
        void onSuccess(SeasonResponse response);
    }

    interface IOperationPumpPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IReadWaterPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IOperationRelayPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IAddAlarmPhonePCallback extends IErrorCallback {
        void onSuccess(AlarmPhoneResponse response);
    }

    interface ImLoginCallback extends IErrorCallback {
        void onSuccess(ImLoginBean response);
    }

    interface IPushInfoPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface ISetWaterAlertPCallback extends IErrorCallback {
        void onSuccess(AlertResponse response);
    }


    /**
     * Shares its simple name with IHttpGetPresenter.NormalCallback, as NoCallback below does, but
     * each is a distinct type. A class implementing both presenter interfaces cannot use either
     * name unqualified, because the reference would be ambiguous.
     */
    interface NormalCallback<T> extends IErrorCallback {
        void onSuccess(T t);
    }

    interface NoCallback extends IErrorCallback {
        void onSuccess();
    }

    interface ISavePersonInfoPCallback extends IErrorCallback {
        void onSuccess(PersonInfoBean response);
    }


    interface addDeviceResponsePCallback extends IErrorCallback {
        void onSuccess(Device response);
    }


    interface PictureCallback extends IErrorCallback {
        void onSuccess(List<PictureBean> response);
    }


    interface ISaveWarningCallBack extends IErrorCallback {
        void onSuccess(WarningInfoBean response);
    }

    /**
     * This callback and ISaveOutStockCallBack both deliver a SaveInOutStockBean, the same type the
     * delete presenter's stock callbacks use.
     */
    interface ISaveInStockCallBack extends IErrorCallback {
        void onSuccess(SaveInOutStockBean response);
    }

    interface ISaveOutStockCallBack extends IErrorCallback {
        void onSuccess(SaveInOutStockBean response);
    }


    interface IAddMaterialCallBack extends IErrorCallback {
        void onSuccess(CommitMaterialBean response);
    }

    interface SaveStockCallBack extends IErrorCallback {
        void onSuccess(SaveStockBean response);
    }


    /**
     * Same shape as NormalCallback<Object>, but the two types are not assignable to each other.
     */
    interface ObjectCallback extends IErrorCallback {
        void onSuccess(Object t);
    }

    interface StringCallback extends IErrorCallback {
        void onSuccess(String t);
    }


    /**
     * BrandBean is also the element type of IHttpGetPresenter.BrandListCallback, so a saved brand
     * can be handled like an item of that list.
     */
    interface SaveBrandCallback extends IErrorCallback {

        void onSuccess(BrandBean response);
    }

    interface CommitOrderCallback extends IErrorCallback {
        void onSuccess(CommitOrderBean response);
    }
}
