/*
 * Declares the contract for presenters that send delete requests. requestData takes a URL, an
 * Android Context and String parameters, and an implementation answers through one of the nested
 * callbacks. Each callback extends IErrorCallback and adds one onSuccess whose argument, if any,
 * carries the result: a BResponse, a message, an int type with indicators, or a
 * SaveInOutStockBean.
 */
package com.tellaza.cn.network.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.bean.response.IErrorCallback;
import com.tellaza.cn.network.mvp.model.IHttpDeleteModel;
import com.tellaza.cn.network.mvp.model.impl.HttpDeleteModelImpl;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;
import java.util.Map;

public interface IHttpDeletePresenter {


    /**
     * Interface fields are implicitly public static final, so one HttpDeleteModelImpl is built
     * when the field is first read, and every implementing presenter uses that same instance; any
     * state it keeps is shared between them.
     */
    IHttpDeleteModel httpDeleteModel = new HttpDeleteModelImpl();

    /**
     * Parameters are String pairs only, so the caller must turn numeric ids or flags into text
     * before calling.
     */
    void requestData(String url, Context context, Map<String, String> request);

    /**
     * Same shape as IHttpPostPresenter.IDeviceCallback but a separate type, so a listener written
     * for one is not accepted where the other is expected.
     */
    interface IDeviceCallback extends IErrorCallback {
        void onSuccess(BResponse<Object> response);
    }

    interface IDeletePatrolRecordPCallback extends IErrorCallback {
        void onSuccess(int type, List<IndicatorUtils.DisplayIndicator> indicators);
    }

    interface IDeletePondPCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteEquipCallback extends IErrorCallback {
        void onSuccess(String msg);
    }

    interface IDeleteTaskCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteFeedingCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteDeathCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteMedicationCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteGrowthCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteInvestmentCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IDeleteProductCallback extends IErrorCallback {
        void onSuccess();
    }

    interface IAlarmPhoneCallback extends IErrorCallback {
        void onSuccess();
    }

    interface DeleteExportStoreCallBack extends IErrorCallback {
        void onSuccess(SaveInOutStockBean bean);
    }

    interface DeleteImportStoreCallBack extends IErrorCallback {
        void onSuccess(SaveInOutStockBean bean);
    }
}
