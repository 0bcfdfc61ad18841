// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player view: the platform VideoView with a cover (the thumb view), a title, a back
 * button, a start/pause button and a fullscreen button. Fullscreen opens a second player in a
 * full-window Dialog that carries on from the same position; getCurrentPlayer() is that one while
 * it shows.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static StandardGSYVideoPlayer fullscreenOwner;

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title = "";
    private VideoAllCallBack callBack;
    private boolean prepared;
    private boolean playing;
    private int pausedPosition;
    private Dialog fullscreenDialog;
    private StandardGSYVideoPlayer fullscreenPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = (int) (44 * getResources().getDisplayMetrics().density);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = button;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(mediaPlayer -> {
            prepared = true;
            thumbContainer.setVisibility(GONE);
            report(callBack == null ? null : () -> callBack.onPrepared(url, title, this));
        });
        videoView.setOnCompletionListener(mediaPlayer -> {
            playing = false;
            pausedPosition = 0;
            startButton.setImageResource(android.R.drawable.ic_media_play);
            thumbContainer.setVisibility(VISIBLE);
            report(callBack == null ? null : () -> callBack.onAutoComplete(url, title, this));
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            playing = false;
            prepared = false;
            startButton.setImageResource(android.R.drawable.ic_media_play);
            report(callBack == null ? null : () -> callBack.onPlayError(url, title, this));
            return true;
        });
    }

    private static void report(Runnable call) {
        if (call != null) {
            call.run();
        }
    }

    /** Takes the video; called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title, View thumbView, VideoAllCallBack callBack) {
        // Unlike the library's setUp(url, cacheWithPlay, title), this also takes the cover view
        // and the callback, and it resets the prepared, playing and saved-position state.
        this.url = url;
        this.title = title == null ? "" : title;
        this.callBack = callBack;
        titleTextView.setText(this.title);
        thumbContainer.removeAllViews();
        if (thumbView != null) {
            if (thumbView.getParent() instanceof ViewGroup) {
                ((ViewGroup) thumbView.getParent()).removeView(thumbView);
            }
            if (thumbView instanceof ImageView) {
                ((ImageView) thumbView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            thumbContainer.addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        thumbContainer.setVisibility(VISIBLE);
        prepared = false;
        playing = false;
        pausedPosition = 0;
    }

    /**
     * No Wi-Fi warning is shown before streaming here, unlike the library's standard player; a
     * null or empty url only reports onClickStartError.
     */
    private void clickStart() {
        if (url == null || url.isEmpty()) {
            report(callBack == null ? null : () -> callBack.onClickStartError(url, title, this));
            return;
        }
        if (playing) {
            pause();
            report(callBack == null ? null : () -> callBack.onClickStop(url, title, this));
        } else if (prepared) {
            play(pausedPosition);
            report(callBack == null ? null : () -> callBack.onClickResume(url, title, this));
        } else {
            report(callBack == null ? null : () -> callBack.onClickStartIcon(url, title, this));
            report(callBack == null ? null : () -> callBack.onStartPrepared(url, title, this));
            videoView.setVideoURI(Uri.parse(url));
            play(pausedPosition);
        }
    }

    private void play(int position) {
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
        playing = true;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    private void pause() {
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
        playing = false;
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void onVideoPause() {
        if (playing) {
            pause();
        }
    }

    public void onVideoResume() {
        if (prepared && !playing && pausedPosition > 0) {
            play(pausedPosition);
        }
    }

    public void release() {
        videoView.stopPlayback();
        prepared = false;
        playing = false;
        pausedPosition = 0;
    }

    /** Opens this video in a second player over the whole window, from where this one is. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || fullscreenDialog != null) {
            return;
        }
        boolean wasPlaying = playing;
        int position = prepared ? videoView.getCurrentPosition() : pausedPosition;
        onVideoPause();
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setUp(url, title, null, callBack);
        full.pausedPosition = position;
        full.getFullscreenButton().setOnClickListener(v -> quitFullscreen());
        full.getBackButton().setOnClickListener(v -> quitFullscreen());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnCancelListener(d -> quitFullscreen());
        fullscreenDialog = dialog;
        fullscreenPlayer = full;
        fullscreenOwner = this;
        dialog.show();
        if (wasPlaying) {
            full.clickStart();
        }
        report(callBack == null ? null : () -> callBack.onEnterFullscreen(url, title, this));
    }

    private boolean quitFullscreen() {
        if (fullscreenDialog == null) {
            return false;
        }
        StandardGSYVideoPlayer full = fullscreenPlayer;
        boolean wasPlaying = full.playing;
        int position = full.prepared ? full.videoView.getCurrentPosition() : full.pausedPosition;
        full.release();
        fullscreenDialog.dismiss();
        fullscreenDialog = null;
        fullscreenPlayer = null;
        if (fullscreenOwner == this) {
            fullscreenOwner = null;
        }
        pausedPosition = position;
        if (wasPlaying) {
            clickStart();
        }
        report(callBack == null ? null : () -> callBack.onQuitFullscreen(url, title, this));
        return true;
    }

    /** Used by GSYVideoManager.backFromWindowFull. */
    public static boolean quitFullscreenOf(Context context) {
        StandardGSYVideoPlayer owner = fullscreenOwner;
        return owner != null && findActivity(owner.getContext()) == findActivity(context) && owner.quitFullscreen();
    }

    /** Landscape opens fullscreen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitFullscreen();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without a set height the player is 16:9.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
