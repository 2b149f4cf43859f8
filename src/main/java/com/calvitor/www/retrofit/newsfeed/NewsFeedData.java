package com.calvitor.www.retrofit.newsfeed;

/**
 * One news item of the news feed (the app's news_feed.json asset): title, time and text.
 */
public class NewsFeedData {

    String title;
    String time;
    String description;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }
}
