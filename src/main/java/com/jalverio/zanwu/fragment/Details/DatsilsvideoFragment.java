/*
 * Shows one video with a thumbnail in a GSY player and keeps playback in step with the fragment
 * lifecycle. The two URLs come from the constructor, are written into the saved state, and are
 * read back in onCreateView when the fragment is recreated. onCreateView binds the player, sets up
 * the source, thumbnail and fullscreen button, and starts playback. onPause and onResume pause and
 * resume playback, and onDestroy releases through the player manager.
 */
package com.jalverio.zanwu.fragment.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DatsilsvideoFragment extends Basefragment {
    String videoUrl;
    String videoPicUrl;
    View view;
    int position1;
    @Bind(R.id.player)
    StandardGSYVideoPlayer player;
    public DatsilsvideoFragment(String videoUrl,String videoPicUrl) {
        this.videoUrl=videoUrl;
        this.videoPicUrl=videoPicUrl;
    }

    /**
     * The system uses this constructor when it recreates the fragment, so the URLs stay null until
     * onCreateView restores them from the saved Bundle.
     */
    public DatsilsvideoFragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoUrl", videoUrl);
        outState.putString("videoPicUrl", videoPicUrl);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Saved values replace the constructor ones only on recreation; on a first creation
        // savedInstanceState is null and the constructor values stand.
        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString("videoUrl");
            videoPicUrl = savedInstanceState.getString("videoPicUrl");
        }
        view = inflater.inflate(R.layout.fragment_details_video, null);
        ButterKnife.bind(this,view);

        player.getLayoutId();
        player.setUp(videoUrl, true, null);
        player.getBackButton().setVisibility(View.GONE);
        ImageView imageView = new ImageView(getActivity());//可以理解为图片显示控件，将网络图片赋值进来
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide fills the thumbnail view asynchronously, so the view can be handed to the player
        // before the image arrives.
        Glide.with(getActivity()).load(videoPicUrl).into(imageView);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(getActivity(),false,true);
            }
        });
        player.setThumbImageView(imageView);
        //设置自动播放
        player.startPlayLogic();

        new StandardGSYVideoPlayer(getActivity());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // player stays null until ButterKnife binds it in onCreateView, so this check guards calls
        // made before a view exists.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases through the static GSYVideoManager rather than through this fragment's player
        // instance.
        GSYVideoManager.releaseAllVideos();
    }
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

}
