// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.entity;

/** One available version, as DefaultUpdateParser reads it. */
public class UpdateEntity {
    private final boolean hasUpdate;
    private final boolean force;
    private final int versionCode;
    private final String versionName;
    private final String updateContent;
    private final String downloadUrl;

    /**
     * Values are fixed at construction in this stub, unlike XUpdate's entity, which is filled
     * through setters.
     */
    public UpdateEntity(boolean hasUpdate, boolean force, int versionCode, String versionName,
                        String updateContent, String downloadUrl) {
        this.hasUpdate = hasUpdate;
        this.force = force;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
