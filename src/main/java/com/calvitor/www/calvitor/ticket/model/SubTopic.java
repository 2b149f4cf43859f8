/*
 * A sub-topic choice under a support topic. Gson fills its id, name and parent id from JSON, while
 * selected is a local flag the UI sets to mark the chosen entry.
 */
package com.calvitor.www.calvitor.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubTopic {
    @SerializedName("sub_topic_id")
    @Expose
    private String subTopicId;
    @SerializedName("sub_topic_name")
    @Expose
    private String subTopicName;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * Not annotated for Gson, so it is never read from JSON and starts as false.
     */
    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public String getSubTopicId() {
        return subTopicId;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
