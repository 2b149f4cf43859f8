/*
 * A support topic with its nested sub-topics, read by Gson, plus a local selected flag for the UI.
 * Together with SubTopic it forms the two-level topic tree inside TopicsResponse.
 */
package com.calvitor.www.calvitor.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicData {
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    /**
     * Stays null if the JSON has no sub_topic key.
     */
    @SerializedName("sub_topic")
    @Expose
    private List<SubTopic> subTopics = null;
    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public List<SubTopic> getSubTopic() {
        return subTopics;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
