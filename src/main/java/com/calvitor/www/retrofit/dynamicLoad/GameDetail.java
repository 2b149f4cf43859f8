/*
 * Describes one game as read from JSON by Gson: display text, icon, video and thumbnail links,
 * flags for enabled, beta, mandatory and new, and several version numbers and prefix strings.
 * Fields come from the keys in @SerializedName, and every getter and setter only reads or replaces
 * one field. It extends SectionData, so an instance can be held wherever a SectionData is
 * expected. It implements Serializable so it can pass through Java serialization.
 */
package com.calvitor.www.retrofit.dynamicLoad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.bridgescreen.SectionData;

import java.io.Serializable;
import java.util.List;

public class GameDetail extends SectionData implements Serializable {

    /**
     * Integer, not int, so a missing assetVersion stays null; unboxing it to compare with another
     * version throws NullPointerException when it is null.
     */
    @SerializedName("assetVersion")
    @Expose
    private Integer assetVersion;

    /**
     * The list fields start null and stay null when their key is absent, so assetsImages, features
     * and thumbnail each need a null check before use.
     */
    @SerializedName("assetsImages")
    @Expose
    private List<String> assetsImages = null;

    /**
     * The Boolean flags are boxed too, so an absent key leaves null. An if test on a getter such
     * as getDynamic() would then throw NullPointerException on unboxing, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("isDynamic")
    @Expose
    private Boolean isDynamic;

    @SerializedName("isEnable")
    @Expose
    private Boolean isEnable;

    @SerializedName("features")
    @Expose
    private List<String> features = null;

    @SerializedName("isGameBeta")
    @Expose
    private Boolean isGameBeta;

    @SerializedName("gameCaption")
    @Expose
    private String gameCaption;

    @SerializedName("gameCaptionBottom")
    @Expose
    private String gameCaptionBottom;

    @SerializedName("gameIcon")
    @Expose
    private String gameIcon;

    @SerializedName("gameName")
    @Expose
    private String gameName;

    @SerializedName("gameNo")
    @Expose
    private Integer gameNo;

    @SerializedName("gameVersion")
    @Expose
    private Integer gameVersion;

    @SerializedName("gameVideo")
    @Expose
    private String gameVideo;

    @SerializedName("gameVideoImage")
    @Expose
    private String gameVideoImage;

    @SerializedName("isMandatory")
    @Expose
    private Boolean isMandatory;

    @SerializedName("new")
    @Expose
    private Boolean newGame;

    @SerializedName("popupImage")
    @Expose
    private String popupImage;

    @SerializedName("prefixAssets")
    @Expose
    private String prefixAssets;

    @SerializedName("prefixSo")
    @Expose
    private String prefixSo;

    @SerializedName("soVersion")
    @Expose
    private Integer soVersion;

    @SerializedName("thumbnail")
    @Expose
    private List<String> thumbnail = null;



    public Integer getAssetVersion() {
        return assetVersion;
    }

    public List<String> getAssetsImages() {
        return assetsImages;
    }


    /**
     * Accessors for the is-prefixed flags drop the prefix, so a tool that derives names from
     * accessors would see dynamic, enable, gameBeta and mandatory; Gson reads the fields directly
     * and uses the annotated keys.
     */
    public Boolean getDynamic() {
        return isDynamic;
    }


    public Boolean getEnable() {
        return isEnable;
    }

    public List<String> getFeatures() {
        return features;
    }


    public Boolean getGameBeta() {
        return isGameBeta;
    }

    public String getGameCaption() {
        return gameCaption;
    }

    public String getGameCaptionBottom() {
        return gameCaptionBottom;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public Integer getGameNo() {
        return gameNo;
    }

    public Integer getGameVersion() {
        return gameVersion;
    }

    public String getGameVideo() {
        return gameVideo;
    }

    public String getGameVideoImage() {
        return gameVideoImage;
    }

    public Boolean getMandatory() {
        return isMandatory;
    }

    public Boolean getNewGame() {
        return newGame;
    }

    public String getPopupImage() {
        return popupImage;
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

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setAssetVersion(Integer assetVersion) {
        this.assetVersion = assetVersion;
    }

    public void setAssetsImages(List<String> assetsImages) {
        this.assetsImages = assetsImages;
    }

    public void setDynamic(Boolean dynamic) {
        isDynamic = dynamic;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setGameBeta(Boolean gameBeta) {
        isGameBeta = gameBeta;
    }

    public void setGameCaption(String gameCaption) {
        this.gameCaption = gameCaption;
    }

    public void setGameCaptionBottom(String gameCaptionBottom) {
        this.gameCaptionBottom = gameCaptionBottom;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameNo(Integer gameNo) {
        this.gameNo = gameNo;
    }

    public void setGameVersion(Integer gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setGameVideo(String gameVideo) {
        this.gameVideo = gameVideo;
    }

    public void setGameVideoImage(String gameVideoImage) {
        this.gameVideoImage = gameVideoImage;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setNewGame(Boolean newGame) {
        this.newGame = newGame;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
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

    /**
     * Stores the given list itself, so later changes by the caller show through getThumbnail().
     */
    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }
}
