/*
 * Extra settings nested under "extra_data" of a SectionData: a general asset version with a
 * separate iOS one, a game version, an so version, two prefix strings, the play button's text and
 * color, and an isDynamic flag. Every field is boxed or a String, so each one is null when its key
 * is absent. It implements Serializable so it can be carried inside a SectionData.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionExtraData implements Serializable {

    /**
     * assetVersion and assetVersionIos are independent values, and nothing here derives one from
     * the other.
     */
    @SerializedName("assetVersion")
    @Expose
    private Integer assetVersion;
    @SerializedName("assetVersionIos")
    @Expose
    private Integer assetVersionIos;
    @SerializedName("gameVersion")
    @Expose
    private Integer gameVersion;
    /**
     * Exposed as getDynamic and setDynamic. Null means no value was sent, which is distinct from
     * false.
     */
    @SerializedName("isDynamic")
    @Expose
    private Boolean isDynamic;
    /**
     * The color stays as the string sent; turning it into a color value is left to whoever reads
     * it.
     */
    @SerializedName("play_button_color")
    @Expose
    private String playButtonColor;
    @SerializedName("play_button_text")
    @Expose
    private String playButtonText;
    /**
     * Prefix strings are stored as sent, and this class joins nothing onto them.
     */
    @SerializedName("prefixAssets")
    @Expose
    private String prefixAssets;
    @SerializedName("prefixSo")
    @Expose
    private String prefixSo;
    /**
     * Boxed like the other version numbers, so unboxing it when the key was missing throws
     * NullPointerException.
     */
    @SerializedName("soVersion")
    @Expose
    private Integer soVersion;

    public Integer getAssetVersion() {
        return assetVersion;
    }

    public Integer getAssetVersionIos() {
        return assetVersionIos;
    }

    public Boolean getDynamic() {
        return isDynamic;
    }

    public Integer getGameVersion() {
        return gameVersion;
    }

    public String getPlayButtonColor() {
        return playButtonColor;
    }

    public String getPlayButtonText() {
        return playButtonText;
    }

    public String getPrefixAssets() {
        return prefixAssets;
    }

    public String getPrefixSo() {
        return prefixSo;
    }

    public Integer getSoVersion() {
        return soVersion;
    }

    public void setAssetVersion(Integer assetVersion) {
        this.assetVersion = assetVersion;
    }

    public void setAssetVersionIos(Integer assetVersionIos) {
        this.assetVersionIos = assetVersionIos;
    }

    public void setDynamic(Boolean dynamic) {
        isDynamic = dynamic;
    }

    public void setGameVersion(Integer gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setPlayButtonColor(String playButtonColor) {
        this.playButtonColor = playButtonColor;
    }

    public void setPlayButtonText(String playButtonText) {
        this.playButtonText = playButtonText;
    }

    public void setPrefixAssets(String prefixAssets) {
        this.prefixAssets = prefixAssets;
    }

    public void setPrefixSo(String prefixSo) {
        this.prefixSo = prefixSo;
    }

    public void setSoVersion(Integer soVersion) {
        this.soVersion = soVersion;
    }
}
