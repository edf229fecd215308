// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update JSON: UpdateStatus (0 none, 1 optional, 2 forced), VersionCode, VersionName,
 * ModifyContent, DownloadUrl.
 */
public class DefaultUpdateParser {

    /** The entity, or null when json is not that object. */
    public UpdateEntity parseJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int status = object.optInt("UpdateStatus");
            return new UpdateEntity(status != 0, status == 2, object.optInt("VersionCode"),
                    object.optString("VersionName"), object.optString("ModifyContent"), object.optString("DownloadUrl"));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
