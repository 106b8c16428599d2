/*
 * Maps an equipment status string to an icon. setStatus stops any running spin, spins the icon for
 * running and stopping states, and picks a fixed icon for the rest, loading it through Glide into
 * a 19dp target that sets the image. Fault states also make the view open a page explaining the
 * fault when tapped.
 */
package com.tellaza.cn.pond.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseWebViewActivity;

/**
 * 首页鱼塘列表在线状态切换图标显示
 */
public class PondEquipStatusImageView extends AppCompatImageView {

    /**开启 关闭中的旋转效果*/
    private Animation mAnimation;

    public PondEquipStatusImageView(Context context) {
        super(context);
    }

    public PondEquipStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PondEquipStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Asks Glide for a 19dp square image; the placeholder set in setStatus shows the same icon
     * while the load runs.
     */
    SimpleTarget target = new SimpleTarget<Drawable>(getContext().getResources().getDimensionPixelSize(R.dimen.dimem_19dp),getContext().getResources().getDimensionPixelSize(R.dimen.dimem_19dp)) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            PondEquipStatusImageView.this.setImageDrawable(resource);
        }
    };

    /** 旋转动画监听 */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    /**
     * 开始旋转动画
     */
    private void startIconRotate() {
        // The animation is loaded once and then reused; the linear interpolator keeps the rotation
        // speed constant, with no easing at the ends of each cycle.
        if (mAnimation==null){
            mAnimation= AnimationUtils.loadAnimation(getContext(), R.anim.icon_rotate);
            mAnimation.setAnimationListener(animationListener);
            LinearInterpolator li = new LinearInterpolator(); // 定义插值器
            mAnimation.setInterpolator(li);
        }
        startAnimation(mAnimation);
    }

    /**
     * 停止旋转动画
     */
    private void stopIconRotate() {
        clearAnimation();//停掉旋转
    }

    /**
     * 设置开启关闭状态图标显示效果
     * @param equipment 状态
     */
    public void setStatus(String equipment) {
        // Stopping first means a change away from ON or OFFING always ends the spin, and a
        // repeated ON restarts it from the beginning.
        stopIconRotate();
        Integer equipResId;
        // Any failed load falls back to the unknown icon; each branch applies its placeholder to
        // this same options object.
        RequestOptions options=new RequestOptions()
                .error(R.drawable.ic_unknow_small);
        // ON and OFFING both spin with the operation icon, while OFF and ONING share the stop icon
        // and do not spin.
        if ("ON".equals(equipment) || "OFFING".equals(equipment)) {
            startIconRotate();
            equipResId=R.drawable.ic_operation;
            Glide.with(getContext()).load(equipResId).apply(options.placeholder(equipResId)).into(target);
        } else {
            if ("OFF".equals(equipment)) {
                equipResId=R.drawable.ic_stop;
            } else if ("ONING".equals(equipment)) {
                equipResId=R.drawable.ic_stop;
            }else if ("LEAKAGE".equals(equipment)) {
                equipResId=R.drawable.ic_leakage;
            }else if ("BROKEN".equals(equipment)||"LOSS_PHASE".equals(equipment)||"OVERLOAD".equals(equipment)||
                    "SHORT_CIRCUIT".equals(equipment)||"UNDER_VOLTAGE".equals(equipment)||"ALL_OFF".equals(equipment)) {
                equipResId=R.drawable.ic_fault;
                // Six fault statuses share the fault icon and a click listener that opens
                // MyBaseWebViewActivity with a title extra and a page path extra.
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getContext(),MyBaseWebViewActivity.class);
                        intent.putExtra("title","故障说明");
                        intent.putExtra("path","https://webapp.example/resources/static/fault_desc.html");
                        getContext().startActivity(intent);
                    }
                });
            } else {
                // Null, or any status not listed above, shows the unknown icon; this includes
                // lowercase spellings, because equals is case-sensitive.
                equipResId=R.drawable.ic_unknow_small;
            }
            Glide.with(getContext()).load(equipResId).apply(options.placeholder(equipResId)).into(target);
        }
    }

}
