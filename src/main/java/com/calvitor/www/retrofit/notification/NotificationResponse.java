/*
 * Holds a list of notifications with the outcome fields success, status, error_type and message,
 * plus next_page, which is text.
 */
package com.calvitor.www.retrofit.notification;

import java.util.ArrayList;

public class NotificationResponse {
    /**
     * Starts as an empty list, so an instance built through the constructor returns an empty list
     * rather than null when no items are set.
     */
    ArrayList<Notification> notification_data = new ArrayList<>();

    String status,error_type,message,next_page;
    boolean success;

    public String getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }

    public String getNext_page() {
        return next_page;
    }

    public ArrayList<Notification> getNotification_data() {
        return notification_data;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }
}
