/*
 * Shows a video ad over the splash screen and hands control back through a completion callback.
 * bind caches the overlay's views, then show starts playback behind a transparent overlay. Player
 * state events reveal the black video surface, start the skip countdown and the maximum-duration
 * timeout, and send errors, completion and timeouts into one finish path. Opening the ad link
 * pauses the video, cancels timers and sets flags that turn auto-end into a pause. Afterwards the
 * activity checks shouldHandleWebReturnOnResume and calls dismissAdAfterWebReturn. The activity's
 * onPause, onResume and onDestroy are forwarded here so the player pauses, resumes or is released
 * in step.
 */
package com.tellaza.cn.main.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseURLWebViewActivity;
import com.tellaza.cn.main.bean.response.SplashAdResponse;
import com.tellaza.cn.mine.mvp.view.ShopActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 开屏广告遮罩（出图后才显示，自动结束或点击跳过后回首页）
 */
public class SplashAdOverlayController {

    /** 等待播放器开始出图的超时（毫秒） */
    private static final long PLAY_START_TIMEOUT_MS = 8000;

    /**
     * Bound to the main looper so both timeout runnables run on the UI thread, where they touch
     * views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CountDownTimer skipCountDownTimer;
    private Runnable hardTimeoutRunnable;
    private Runnable playStartTimeoutRunnable;
    /**
     * adFinished makes finishAdToMain run once per show and blocks late skips; resourcesReleased
     * makes the transition prep run once and stops onPause/onResume from driving the player after
     * it.
     */
    private boolean adFinished;
    private boolean resourcesReleased;
    /**
     * Guard against PREPARED and PLAYING both firing, or firing again, which would otherwise
     * recreate the countdown or post a second hard timeout.
     */
    private boolean playTimersStarted;
    private boolean videoSurfaceShown;
    private boolean skipEnabled;
    /** 已点击广告链接，不允许自动关闭 */
    private boolean suppressAutoFinishToMain;
    /** 从广告详情页返回后需回主页 */
    private boolean pendingEntryAfterWebReturn;

    private SplashActivity activity;
    private View overlayRoot;
    private VideoView videoView;
    private TextView tvAdLabel;
    private TextView tvSkip;
    private FrameLayout flSkipArea;
    private TextView btnAdAction;

    private SplashAdResponse adData;
    private Runnable onFinished;

    /**
     * Must run before show, since show and the methods it calls dereference these views without
     * null checks.
     */
    public void bind(SplashActivity activity, View overlayRoot) {
        this.activity = activity;
        this.overlayRoot = overlayRoot;
        videoView = overlayRoot.findViewById(R.id.video_view);
        tvAdLabel = overlayRoot.findViewById(R.id.tv_ad_label);
        tvSkip = overlayRoot.findViewById(R.id.tv_skip);
        flSkipArea = overlayRoot.findViewById(R.id.fl_skip_area);
        btnAdAction = overlayRoot.findViewById(R.id.btn_ad_action);
    }

    /**
     * A null ad or empty video URL runs onFinished at once and never shows the overlay, so
     * onFinished must be non-null; resetState clears flags left over when the controller is
     * reused.
     */
    public void show(SplashAdResponse adData, Runnable onFinished) {
        if (adData == null || TextUtils.isEmpty(adData.getVideoUrl())) {
            onFinished.run();
            return;
        }

        resetState();
        this.adData = adData;
        this.onFinished = onFinished;

        overlayRoot.setVisibility(View.VISIBLE);
        // 透明，避免未拉流前黑屏遮住主页
        overlayRoot.setBackgroundColor(Color.TRANSPARENT);
        // The surface, label and action button stay hidden until the player reports PREPARED or
        // PLAYING, so a slow stream never shows a black box over the page.
        videoView.setVisibility(View.INVISIBLE);
        tvAdLabel.setVisibility(View.GONE);
        btnAdAction.setVisibility(View.GONE);

        // Skip area and listeners are set up before initVideoPlayer calls start, because state
        // callbacks may arrive as soon as playback begins.
        initSkipAreaBeforePlay();
        initClickListeners();
        initVideoPlayer();
    }

    private void resetState() {
        adFinished = false;
        resourcesReleased = false;
        playTimersStarted = false;
        videoSurfaceShown = false;
        skipEnabled = false;
        suppressAutoFinishToMain = false;
        pendingEntryAfterWebReturn = false;
    }

    private void hideSkipArea() {
        skipEnabled = false;
        flSkipArea.setEnabled(false);
        flSkipArea.setVisibility(View.GONE);
    }

    private void initSkipAreaBeforePlay() {
        hideSkipArea();
    }

    /** 播放器就绪后才显示黑底视频与控件 */
    private void showVideoSurface() {
        // Reached from both PREPARED and PLAYING; the flag makes the second call a no-op, and the
        // first cancels the 8-second play-start timeout because playback has produced output.
        if (videoSurfaceShown) {
            return;
        }
        videoSurfaceShown = true;
        mainHandler.removeCallbacks(playStartTimeoutRunnable);
        activity.onAdVideoPlaying();
        overlayRoot.setBackgroundColor(Color.BLACK);
        videoView.setVisibility(View.VISIBLE);
        tvAdLabel.setVisibility(View.VISIBLE);
        updateAdvertActionButton();
    }

    private boolean hasValidAdvertUrl() {
        if (adData == null) {
            return false;
        }
        String url = adData.getAdvertUrl();
        // The trim check also rejects a whitespace-only URL such as "   ", so the button and video
        // tap stay inactive for it.
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim());
    }

    private void updateAdvertActionButton() {
        btnAdAction.setVisibility(hasValidAdvertUrl() ? View.VISIBLE : View.GONE);
    }

    private void startPlayTimers() {
        if (playTimersStarted) {
            return;
        }
        playTimersStarted = true;
        initSkipCountDown();
        initHardTimeout();
    }

    private void initSkipCountDown() {
        // Example with 5 seconds: the label shows 5, the timer runs 5000 ms ticking each 1000 ms,
        // and ceil turns 4980 ms into 5 rather than 4. onFinish enables skipping; Android's
        // CountDownTimer calls onFinish at once for a zero duration.
        int skipSeconds = adData.getSkipSeconds();
        skipEnabled = false;
        flSkipArea.setVisibility(View.VISIBLE);
        flSkipArea.setEnabled(false);
        tvSkip.setAlpha(0.6f);
        updateSkipText(skipSeconds);

        skipCountDownTimer = new CountDownTimer(skipSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) Math.ceil(millisUntilFinished / 1000.0);
                updateSkipText(sec);
            }

            @Override
            public void onFinish() {
                enableSkipButton();
            }
        };
        skipCountDownTimer.start();
    }

    private void updateSkipText(int seconds) {
        tvSkip.setText(activity.getString(R.string.splash_ad_skip_countdown, seconds));
    }

    private void enableSkipButton() {
        skipEnabled = true;
        flSkipArea.setVisibility(View.VISIBLE);
        flSkipArea.setEnabled(true);
        tvSkip.setAlpha(1f);
        tvSkip.setText(R.string.splash_ad_skip);
    }

    private void initHardTimeout() {
        hardTimeoutRunnable = this::onAutoAdEnd;
        // Caps the whole ad from first PLAYING, e.g. a max duration of 15 gives 15000 ms, after
        // which onAutoAdEnd runs whether or not the video has completed.
        mainHandler.postDelayed(hardTimeoutRunnable, adData.getMaxDuration() * 1000L);
    }

    private void initVideoPlayer() {
        // If the player never reaches PREPARED or PLAYING within 8000 ms, onAutoAdEnd ends the ad;
        // showVideoSurface removes this runnable once playback begins.
        playStartTimeoutRunnable = this::onAutoAdEnd;
        mainHandler.postDelayed(playStartTimeoutRunnable, PLAY_START_TIMEOUT_MS);

        videoView.setScreenScaleType(5);
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // PREPARED only reveals the surface; the countdown and hard timeout wait for
                // PLAYING, an error finishes immediately, and completion goes through onAutoAdEnd
                // so it respects a clicked link.
                if (playState == BaseVideoView.STATE_PREPARED) {
                    showVideoSurface();
                } else if (playState == BaseVideoView.STATE_PLAYING) {
                    showVideoSurface();
                    startPlayTimers();
                } else if (playState == BaseVideoView.STATE_ERROR) {
                    finishAdToMain();
                } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    onAutoAdEnd();
                }
            }
        });
        videoView.setUrl(adData.getVideoUrl());
        videoView.start();
    }

    private void initClickListeners() {
        // Clicks land here from the start, but skipToEntry ignores them until the countdown has
        // enabled skipping.
        flSkipArea.setOnClickListener(v -> skipToEntry());

        btnAdAction.setOnClickListener(v -> openAdvertUrl());
        videoView.setOnClickListener(v -> {
            if (hasValidAdvertUrl()) {
                openAdvertUrl();
            }
        });
    }

    private void openAdvertUrl() {
        if (!hasValidAdvertUrl()) {
            return;
        }
        // Both flags are set before timers are cancelled: a completion event arriving while the
        // detail page is open then only pauses, and onResume will not restart the video on return.
        String advertUrl = adData.getAdvertUrl().trim();
        suppressAutoFinishToMain = true;
        pendingEntryAfterWebReturn = true;
        cancelTimers();
        if (videoView != null) {
            videoView.pause();
        }

        Intent intent;
        // The literal "SHOP" opens the in-app shop screen; any other value loads in the web
        // activity, passed through the title and path extras.
        if ("SHOP".equals(advertUrl.trim())) {
            intent = new Intent(activity, ShopActivity.class);
        } else {
            intent = new Intent(activity, BaseURLWebViewActivity.class);
            intent.putExtra("title", activity.getString(R.string.splash_ad_detail_title));
            intent.putExtra("path", advertUrl);
        }
        activity.startAdvertWebForResult(intent);
    }

    /** 从广告详情页返回时是否需要关闭广告层 */
    public boolean shouldHandleWebReturnOnResume() {
        return pendingEntryAfterWebReturn;
    }

    /** 从广告详情页返回后关闭广告层并释放资源 */
    public void dismissAdAfterWebReturn() {
        // Clears onFinished so the completion callback is not run on this path, and, unlike
        // finishAdToMain, fully releases the player and hides the overlay.
        pendingEntryAfterWebReturn = false;
        suppressAutoFinishToMain = false;
        adFinished = true;
        onFinished = null;
        hideAndRelease();
    }

    /** 是否允许点击跳过进入首页（倒计时结束前不可跳过） */
    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public void dismissByUser() {
        skipToEntry();
    }

    /**
     * Ignored before the countdown finishes or after the ad has ended; dismissByUser goes through
     * the same check.
     */
    private void skipToEntry() {
        if (!skipEnabled || adFinished) {
            return;
        }
        finishAdToMain();
    }

    private void onAutoAdEnd() {
        // After a link click, timeouts and completion only stop timers and pause; the overlay
        // stays up for the detail-page return path.
        if (suppressAutoFinishToMain) {
            cancelTimers();
            if (videoView != null) {
                videoView.pause();
            }
            return;
        }
        finishAdToMain();
    }

    private void finishAdToMain() {
        if (adFinished) {
            return;
        }
        // Flags are set first so repeat calls return early; the overlay is frozen black with the
        // player paused rather than released, then the callback runs once and is dropped.
        adFinished = true;
        pendingEntryAfterWebReturn = false;
        suppressAutoFinishToMain = false;
        prepareTransitionOnAdPage();
        if (onFinished != null) {
            onFinished.run();
            onFinished = null;
        }
    }

    private void prepareTransitionOnAdPage() {
        // Keeps the overlay visible on a black background and asks the activity to keep the ad
        // page, so the switch to the main page starts from a stable frame.
        if (resourcesReleased) {
            return;
        }
        resourcesReleased = true;
        cancelTimers();
        hideSkipArea();
        if (videoView != null) {
            videoView.pause();
        }
        if (overlayRoot != null) {
            overlayRoot.setVisibility(View.VISIBLE);
            overlayRoot.setBackgroundColor(Color.BLACK);
        }
        if (activity != null) {
            activity.keepAdPageForTransition();
        }
    }

    public void hideOverlay() {
        if (overlayRoot != null) {
            overlayRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Only the countdown field is nulled; the runnables stay referenced, so repeated calls just
     * remove them again.
     */
    private void cancelTimers() {
        if (skipCountDownTimer != null) {
            skipCountDownTimer.cancel();
            skipCountDownTimer = null;
        }
        if (hardTimeoutRunnable != null) {
            mainHandler.removeCallbacks(hardTimeoutRunnable);
        }
        if (playStartTimeoutRunnable != null) {
            mainHandler.removeCallbacks(playStartTimeoutRunnable);
        }
    }

    /**
     * Releases the player, not just pausing it; no flag guards this, so it can run both from
     * dismissAdAfterWebReturn and again from onDestroy.
     */
    private void hideAndRelease() {
        cancelTimers();
        if (videoView != null) {
            videoView.release();
        }
        hideSkipArea();
        hideOverlay();
    }

    public void onPause() {
        if (videoView != null && !resourcesReleased) {
            videoView.pause();
        }
    }

    public void onResume() {
        // Resumes only while the ad is still live and not waiting on the detail page, so coming
        // back from the web screen does not restart the video before dismissAdAfterWebReturn.
        if (!pendingEntryAfterWebReturn && !adFinished && !resourcesReleased && videoView != null) {
            videoView.resume();
        }
    }

    /**
     * After release the activity and overlay references are dropped; later calls that null-check
     * them, such as hideOverlay, then do nothing.
     */
    public void onDestroy() {
        hideAndRelease();
        activity = null;
        overlayRoot = null;
    }
}
