/*
 * One label shown on a tile, listed under "tags" in SectionData. It carries the label's text,
 * icon, background and text colors, a type string and a visibility flag. The colors and icon stay
 * as raw strings.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionTag implements Serializable {

    @SerializedName("bg_color")
    @Expose
    private String bgColor;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("text_color")
    @Expose
    private String textColor;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed, so it has three states: true, false, and null when the key is missing. Testing it
     * with a plain if unboxes it and throws NullPointerException on null.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    public String getBgColor() {
        return bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
