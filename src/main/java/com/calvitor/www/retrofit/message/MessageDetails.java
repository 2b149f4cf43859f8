/*
 * Holds one message's display fields as plain strings: colour and colour name, heading, body,
 * start and end time, loop, page name and version code. They can be filled through setters or by
 * binding JSON keys that match the field names, since there are no annotations. Every getter
 * returns exactly what was last stored.
 */
package com.calvitor.www.retrofit.message;

public class MessageDetails {

    /**
     * No field has a default, so each stays null until set. Times and version code are kept as raw
     * strings and never parsed or compared here.
     */
    String color,end_time,loop,page_name,version_code,color_name,heading,body,start_time;

    //=================getters
    public String getColor() {
        return color;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLoop() {
        return loop;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getHeading() {
        return heading;
    }

    public String getBody() {
        return body;
    }

    public String getStart_time() {
        return start_time;
    }

    //==========setters================

    public void setColor_name(String color_name) {
        // Each setter assigns its argument directly, with no null check or format check.
        this.color_name = color_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
