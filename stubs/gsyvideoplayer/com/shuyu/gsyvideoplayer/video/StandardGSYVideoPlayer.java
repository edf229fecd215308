// Small replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from the app's calls: a player over Android's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * A VideoView with a cover (shown until the video plays), a title, a back button and a
 * fullscreen button, all built in code. A tap on the video pauses or resumes it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;
    private String url;
    private int pausedAt = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(dp(48), dp(12), dp(12), 0);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        videoView.setOnPreparedListener(mp -> thumbContainer.setVisibility(GONE));
        // A single tap on the video pauses or resumes it in this stub, while in GSYVideoPlayer a
        // tap on the video shows or hides the control bar and play or pause goes through its start
        // button.
        videoView.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
            return true;
        });
        GSYVideoManager.register(this);
    }

    private ImageView button(int icon, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(button, new LayoutParams(dp(40), dp(40), gravity));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** This player has no layout resource: its views are built in code. */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Sets the video and its title (may be null). cacheWithPlay asks for caching while playing;
     * this player streams straight from url.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return url != null;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View thumb) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedAt = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onVideoResume() {
        if (pausedAt >= 0) {
            videoView.seekTo(pausedAt);
            videoView.start();
            pausedAt = -1;
        }
    }

    /** Stops the video; the cover shows again. */
    public void release() {
        videoView.stopPlayback();
        thumbContainer.setVisibility(VISIBLE);
        pausedAt = -1;
    }

    /**
     * Plays the video on a copy of this player laid over the whole activity, hiding its action
     * bar (actionBar) and status bar (statusBar); its back or fullscreen button goes back here.
     */
    public void startWindowFullscreen(Context context, final boolean actionBar, final boolean statusBar) {
        // This stub returns nothing, unlike GSYVideoPlayer, whose startWindowFullscreen returns
        // the fullscreen player it creates.
        final Activity activity = activity(context);
        if (activity == null || url == null) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final ActionBar bar = actionBar ? activity.getActionBar() : null;
        final int position = videoView.getCurrentPosition();
        videoView.pause();
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setUp(url, false, titleView.getText().toString());
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (bar != null) {
            bar.hide();
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.startPlayLogic();
        full.videoView.seekTo(position);
        View.OnClickListener exit = v -> {
            int at = full.videoView.getCurrentPosition();
            full.release();
            content.removeView(full);
            if (bar != null) {
                bar.show();
            }
            if (statusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            videoView.seekTo(at);
            videoView.start();
        };
        full.backButton.setOnClickListener(exit);
        full.fullscreenButton.setOnClickListener(exit);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) (context instanceof Activity ? context : null);
    }
}
