/*
 * An image view that shows an icon for a device described by IDispDeviceTypeView. setStatus first
 * stops any running rotation, then picks a fixed drawable from the device's type code when it is a
 * known sensor type. For any other type, setIcon chooses the drawable from the device status and,
 * for "ON", starts the icon_rotate animation. Images are loaded through Glide into this view, so a
 * later load replaces an earlier one.
 */
package com.tellaza.cn.equipment.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;

public class EquipChildView extends AppCompatImageView {
    private Animation mAnimation;
    /**
     * Sets any drawable delivered to this target as the view's image.
     */
    SimpleTarget target = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            setImageDrawable(resource);
        }
    };

    public EquipChildView(Context context) {
        this(context, null);
    }

    public EquipChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquipChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this each time the device changes. The animation is cleared before the null checks, so
     * passing null, or a device without a type code, stops rotation and leaves the current image
     * in place.
     */
    public void setStatus(IDispDeviceTypeView dispDeviceTypeView) {
        stopIconRotate();
        if (dispDeviceTypeView == null) return;
        String type = dispDeviceTypeView.getTypeCode();
        if (type == null) return;
        String status = dispDeviceTypeView.getStatus();
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_unknow_small);
        // Sensor types get one icon regardless of status. For example, type "PH_SENSOR" with
        // status "ON" shows ic_ph_small and does not rotate.
        switch (type) {
            case "OXY_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_do_small)
                        .into(this);
                break;
            case "CHLOROPHYLL_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_phyllo_small)
                        .into(this);
                break;
            case "NH3N_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_ammonia_nitrogen_small)
                        .into(this);
                break;
            case "TURBIDITY_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_turbidity)
                        .into(this);
                break;
            case "ORP_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_orp)
                        .into(this);
                break;
            case "COD_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_cod_small)
                        .into(this);
                break;
            case "LEVEL_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_leve)
                        .into(this);
                break;
            case "SALINITY_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_salt)
                        .into(this);
                break;
            case "CONDUCTIVITY_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_conductivity)
                        .into(this);
                break;
            case "PH_SENSOR":
                Glide.with(getContext())
                        .load(R.drawable.ic_ph_small)
                        .into(this);
                break;
            // Any type not listed above, including unknown ones, is shown by its status instead.
            default:
                setIcon(status);
                break;
        }
    }

    /**
     * The comparisons are case-sensitive and put the constant first, so a null status falls
     * through to ic_unknow_small without throwing; so does a lowercase "on".
     */
    private void setIcon(String status) {
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_unknow_small);
        Integer res;
        if("ON".equals(status)){
            // Only the "ON" branch rotates. setStatus has already cleared any earlier animation,
            // so switching to another status stops the rotation.
            startIconRotate();
            res = R.drawable.ic_operation;
        }else if("OFF".equals(status)){
            res = R.drawable.ic_stop;
        }else if ("LEAKAGE".equals(status)) {
            res = R.drawable.ic_leakage;
        }else if ("BROKEN".equals(status)) {
            res = R.drawable.ic_fault;
        }else{
            res = R.drawable.ic_unknow_small;
        }
        Glide.with(getContext())
                .load(res)
                .into(this);
    }

    private void startIconRotate() {
        // The animation is loaded once and reused on later calls; the linear interpolator gives a
        // constant turning speed instead of an eased one.
        if(mAnimation == null){
            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.icon_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            mAnimation.setInterpolator(lin);
        }
        startAnimation(mAnimation);
    }

    /**
     * clearAnimation stops the animation that startIconRotate set on this view.
     */
    private void stopIconRotate() {
        clearAnimation();
    }
}
