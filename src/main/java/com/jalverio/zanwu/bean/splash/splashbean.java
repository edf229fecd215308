/*
 * Models the splash reply: result nests a VideoInfo and a list of picture urls. Both are
 * independent fields, so a reply can carry either, both or neither, and each stays null until it
 * is set.
 */
package com.jalverio.zanwu.bean.splash;

import java.util.List;

/**
 * Splash reply: a video, or pictures when there is no video url.
 */
public class splashbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private VideoInfo videoInfo;
        private List<String> pictures;

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * Holds only the video url, so a VideoInfo can exist with a null or empty url; checking the
     * VideoInfo alone does not show that a video is present.
     */
    public static class VideoInfo {
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
