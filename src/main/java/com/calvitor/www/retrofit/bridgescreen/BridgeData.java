/*
 * Describes the bridge screen payload: version and mandatory flags, the lines for what is new, and
 * a list of BridgeSection entries that each hold their own SectionData tiles. Gson fills it from
 * JSON. sections and whatsNew are null rather than empty when missing, so callers test them before
 * iterating.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BridgeData {

    /**
     * The boxed Integer and Boolean fields here are null when their keys are absent. Comparing or
     * unboxing them directly then throws NullPointerException.
     */
    @SerializedName("app_version")
    @Expose
    private Integer appVersion;
    @SerializedName("every_day")
    @Expose
    private Boolean everyDay;
    @SerializedName("is_mandatory")
    @Expose
    private Boolean isMandatory;
    @SerializedName("pagination")
    @Expose
    private String pagination;
    /**
     * The explicit null matches the default and shows that no list is created up front.
     */
    @SerializedName("sections")
    @Expose
    private List<BridgeSection> sections = null;
    @SerializedName("whats_new")
    @Expose
    private List<String> whatsNew = null;

    public Integer getAppVersion() {
        return appVersion;
    }

    public Boolean getEveryDay() {
        return everyDay;
    }

    /**
     * The getter and setter for isMandatory drop the "is" prefix.
     */
    public Boolean getMandatory() {
        return isMandatory;
    }

    public String getPagination() {
        return pagination;
    }

    public List<BridgeSection> getSections() {
        return sections;
    }

    public List<String> getWhatsNew() {
        return whatsNew;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setEveryDay(Boolean everyDay) {
        this.everyDay = everyDay;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setPagination(String pagination) {
        this.pagination = pagination;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public void setSections(List<BridgeSection> sections) {
        this.sections = sections;
    }

    public void setWhatsNew(List<String> whatsNew) {
        this.whatsNew = whatsNew;
    }
}
