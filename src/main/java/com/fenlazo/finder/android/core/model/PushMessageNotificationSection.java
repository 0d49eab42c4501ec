/*
 * Gson-mapped notification part of a push message. Its four string fields are bound to the JSON
 * keys body, title, icon and click_action, and each is left null when its key is absent. Unlike
 * the data section, it implements neither Parcelable nor Serializable.
 */
package com.fenlazo.finder.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push message payload section
 *
 */

public class PushMessageNotificationSection {
    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * The Java name differs from the JSON key, so the annotation carries the mapping.
     */
    @Expose
    @SerializedName("click_action")
    private String clickAction;


    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }
}
