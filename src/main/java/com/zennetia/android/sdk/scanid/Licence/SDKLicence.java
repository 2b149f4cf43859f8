/*
 * Plain data holder for licence fields. The @Keep annotation keeps shrinking tools from removing
 * or renaming it, so its public fields and accessors remain reachable by name. Values come from
 * either constructor or from the setters. prepareData joins them into one pipe-delimited string,
 * while toString gives a labelled form.
 */
package com.zennetia.android.sdk.scanid.Licence;

import androidx.annotation.Keep;

@Keep
public class SDKLicence {
    public String sdkName;
    public String type;
    public String appId;
    public String expiryDate;
    public int transactional;
    public String apiBaseURL;
    public String apiKey;
    public String apiSec;

    /**
     * The empty constructor leaves every string field null and transactional at 0, to be filled in
     * by the setters.
     */
    public SDKLicence() {
    }

    public SDKLicence(String sdkName, String type, String appId, String expiryDate, int transactional, String apiBaseURL, String apiKey, String apiSec) {
        this.sdkName = sdkName;
        this.type = type;
        this.appId = appId;
        this.expiryDate = expiryDate;
        this.transactional = transactional;
        this.apiBaseURL = apiBaseURL;
        this.apiKey = apiKey;
        this.apiSec = apiSec;
    }

    /**
     * Joins the eight fields in declaration order with | and no escaping; null fields appear as
     * the text null. E.g. with only sdkName demo and transactional 0 set, the result is
     * demo|null|null|null|0|null|null|null.
     */
    public String prepareData() {
        return sdkName + "|" +
                type + "|" +
                appId + "|" +
                expiryDate + "|" +
                transactional + "|" +
                apiBaseURL + "|" +
                apiKey + "|" +
                apiSec;
    }

    public String getApiBaseURL() {
        return apiBaseURL;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiSec() {
        return apiSec;
    }

    public String getAppId() {
        return appId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getTransactional() {
        return transactional;
    }

    public String getType() {
        return type;
    }

    public void setApiBaseURL(String apiBaseURL) {
        this.apiBaseURL = apiBaseURL;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApiSec(String apiSec) {
        this.apiSec = apiSec;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setTransactional(int transactional) {
        this.transactional = transactional;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Unlike prepareData, this labels each field, quotes the strings and includes every field,
        // apiKey and apiSec among them.
        return "SDKLicence{" +
                "sdkName='" + sdkName + '\'' +
                ", type='" + type + '\'' +
                ", appId='" + appId + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", transactional=" + transactional +
                ", apiBaseURL='" + apiBaseURL + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", apiSec='" + apiSec + '\'' +
                '}';
    }
}
