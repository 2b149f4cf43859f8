/*
 * Holds a live-score batsman entry: name, position, balls faced, id, batting and runs. The class
 * has no annotations or declared constructor, and its fields are null until filled.
 */
package com.calvitor.www.retrofit.matchScoreCard;

public class LiveScrBatsmen {
    String name, position, balls_faced, batsman_id, batting, runs;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getBalls_faced() {
        return balls_faced;
    }

    public String getBatsman_id() {
        return batsman_id;
    }

    public String getBatting() {
        return batting;
    }

    public String getRuns() {
        return runs;
    }
}
