package com.calvitor.www.retrofit.ludo;

import java.util.List;

/** The speed-Ludo info cards, or the message of a failed request. */
public class LudoInfoData {
    private boolean success;
    private String message;
    private List<Data> data;

    public LudoInfoData(String message) {
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /** One card: a title, its text and a picture. */
    public static class Data {
        private String title;
        private String text;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImage() {
            return image;
        }
    }
}
