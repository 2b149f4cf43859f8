/*
 * Plain data holder for one notification with description, numeric id, name and time, all set and
 * read through unchecked getters and setters.
 */
package com.calvitor.www.retrofit.Model;

public class MNotifications {


    String not_desc;
    Integer not_id;
    String not_name;
    /**
     * Time is kept as an unparsed String, so any formatting or ordering is left to callers.
     */
    String not_time;

    public String getNot_desc() {
        return not_desc;
    }

    public Integer getNot_id() {
        return not_id;
    }

    public String getNot_name() {
        return not_name;
    }

    public String getNot_time() {
        return not_time;
    }

    public void setNot_desc(String not_desc) {
        this.not_desc = not_desc;
    }

    public void setNot_id(Integer not_id) {
        this.not_id = not_id;
    }

    public void setNot_name(String not_name) {
        this.not_name = not_name;
    }

    public void setNot_time(String not_time) {
        this.not_time = not_time;
    }
}
