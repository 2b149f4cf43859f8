/*
 * Models one section of the bridge screen: identity and labels, display settings such as enabled,
 * weight, max tiles and cache use, and the SectionData tiles it contains. Every field is a boxed
 * type or a reference, so any key missing from the JSON leaves null. Nothing here validates or
 * derives values; each setter stores its argument as given.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BridgeSection {

    @SerializedName("app_version")
    @Expose
    private Integer appVersion;
    /**
     * Dates stay as the raw strings sent, so ordering by date needs parsing in the format that was
     * sent.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Tiles of this section. This is null, not an empty list, when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private List<SectionData> data = null;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Read through getEnabled and setEnabled. Null here means the reply gave no value, which
     * differs from false.
     */
    @SerializedName("is_enabled")
    @Expose
    private Boolean isEnabled;
    /**
     * The count is only stored, and nothing in this class trims data to it.
     */
    @SerializedName("max_tiles")
    @Expose
    private Integer maxTiles;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("useCache")
    @Expose
    private Boolean useCache;
    /**
     * Stored only; this class does no sorting by it.
     */
    @SerializedName("weight")
    @Expose
    private Integer weight;

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public List<SectionData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMaxTiles() {
        return maxTiles;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Boolean getUseCache() {
        return useCache;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setData(List<SectionData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxTiles(Integer maxTiles) {
        this.maxTiles = maxTiles;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseCache(Boolean useCache) {
        this.useCache = useCache;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
