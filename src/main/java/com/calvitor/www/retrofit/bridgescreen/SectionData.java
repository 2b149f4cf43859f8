/*
 * One tile inside a bridge section. It extends MatchData, so it can be passed where a MatchData is
 * expected, and it adds the tile's images, deep link, tags, version limits and game details read
 * from JSON. The nested SectionAssetMap, SectionExtraData and SectionTag types implement
 * Serializable too, as Java serialization of this object requires. Boxed fields read null when
 * their keys are missing, while the primitive isHighlighted reads false.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.match.MatchData;

import java.io.Serializable;
import java.util.List;

public class SectionData extends MatchData implements Serializable {

    @SerializedName("app_version")
    @Expose
    private Integer appVersion;
    @SerializedName("asset_map")
    @Expose
    private SectionAssetMap assetMap;
    @SerializedName("db_prefix")
    @Expose
    private String dbPrefix;
    @SerializedName("deep_link")
    @Expose
    private String deepLink;
    @SerializedName("extra_data")
    @Expose
    private SectionExtraData extraData;
    /**
     * Maps the JSON key "_id" rather than "id"; read it through getFeedId.
     */
    @SerializedName("_id")
    @Expose
    private String feedId;
    /**
     * A numeric code whose meanings are not defined in this class.
     */
    @SerializedName("game_mode")
    @Expose
    private Integer gameMode;
    /**
     * Primitive, so a missing key reads as false rather than null. Its accessors are isHighlighted
     * and setHighlighted.
     */
    @SerializedName("isHighlighted")
    @Expose
    boolean isHighlighted;
    @SerializedName("item_no")
    @Expose
    private Integer itemNo;
    /**
     * leaderboard_id and ref_id keep their underscore names in the accessors, as getLeaderboard_id
     * and getRef_id.
     */
    @SerializedName("leaderboard_id")
    @Expose
    private Integer leaderboard_id;
    /**
     * Boxed, so it is null when absent. Any version check that unboxes it must handle that case
     * first.
     */
    @SerializedName("min_app_version")
    @Expose
    private Integer minAppVersion;
    /**
     * This class declares its own name field, which getName below returns in place of the
     * inherited method.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("platform")
    @Expose
    private Integer platform;
    @SerializedName("ref_id")
    @Expose
    private Integer ref_id;
    /**
     * Null, not an empty list, when the key is missing.
     */
    @SerializedName("tags")
    @Expose
    private List<SectionTag> tags = null;
    /**
     * Tile image references are kept as the raw strings sent.
     */
    @SerializedName("tile_bg")
    @Expose
    private String tileBg;
    @SerializedName("tile_img")
    @Expose
    private String tileImg;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("utm_source")
    @Expose
    private String utmSource;
    /**
     * Stored only; no ordering by weight happens in this class.
     */
    @SerializedName("weight")
    @Expose
    private Integer weight;

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public SectionAssetMap getAssetMap() {
        return assetMap;
    }

    public void setAssetMap(SectionAssetMap assetMap) {
        this.assetMap = assetMap;
    }

    public String getDbPrefix() {
        return dbPrefix;
    }

    public void setDbPrefix(String dbPrefix) {
        this.dbPrefix = dbPrefix;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public SectionExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(SectionExtraData extraData) {
        this.extraData = extraData;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }

    public Integer getItemNo() {
        return itemNo;
    }

    public void setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
    }

    public Integer getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(Integer leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public Integer getMinAppVersion() {
        return minAppVersion;
    }

    public void setMinAppVersion(Integer minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    /**
     * Overrides the inherited getName, so code holding this object as a MatchData gets the tile
     * name parsed from "name" here.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Integer getRef_id() {
        return ref_id;
    }

    public void setRef_id(Integer ref_id) {
        this.ref_id = ref_id;
    }

    public List<SectionTag> getTags() {
        return tags;
    }

    public void setTags(List<SectionTag> tags) {
        this.tags = tags;
    }

    public String getTileBg() {
        return tileBg;
    }

    public void setTileBg(String tileBg) {
        this.tileBg = tileBg;
    }

    public String getTileImg() {
        return tileImg;
    }

    public void setTileImg(String tileImg) {
        this.tileImg = tileImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
