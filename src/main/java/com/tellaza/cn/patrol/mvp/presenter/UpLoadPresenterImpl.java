/*
 * Uploads a list of image files. requestData acts only when its argument is an ArrayList: it shows
 * a submit waiting view with the save label and posts the list to the image upload endpoint, with
 * this object as the callback. onResponse, onError and onTimeout pass results on to the
 * PictureCallback from the constructor. Code "0" delivers the parsed PictureBean list; any other
 * code delivers the server message.
 */
package com.tellaza.cn.patrol.mvp.presenter;

import android.content.Context;

import com.tellaza.cn.R;
import com.tellaza.cn.network.bean.response.BListResponse;
import com.tellaza.cn.network.bean.response.IResultCallback;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.waitingView.WaitingView;

import java.io.File;
import java.util.ArrayList;

public class UpLoadPresenterImpl implements IHttpPostPresenter, IResultCallback {

    private PictureCallback presenterCallback;

    public UpLoadPresenterImpl(PictureCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void requestData(String TAG, Context context, Object object) {

        // Any other argument, including null, makes the call do nothing, and no callback fires.
        if (object instanceof ArrayList) {
            // The cast is unchecked, so the elements are not verified to be File objects.
            ArrayList<File> list = (ArrayList<File>) object;
            WaitingView.getDataSubmit(context, context.getString(R.string.save), 5000);
            httpPostModel.requestData(TAG, context, "https://api.pondapp.example/v2/image/upload", list, this);
        }

    }

    @Override
    public void onError(String msg) {
        presenterCallback.onError(msg);
    }

    @Override
    public void onTimeout(String msg) {
        presenterCallback.onTimeout(msg);
    }

    @Override
    public void onResponse(String response) {
        BListResponse<PictureBean> requestDTO = BListResponse.fromJson(response, PictureBean.class);
        // A null code fails this check and is reported through onError.
        if ("0".equals(requestDTO.getCode())) {
            presenterCallback.onSuccess(requestDTO.getResult() );
        } else {
            presenterCallback.onError(requestDTO.getMessage());
        }
    }
}
