/*
 * Holds one pairing of two sides as decoded by Gson, with every value stored twice under the
 * suffixes _1 and _2 for the first and second side. Under Gson's default naming each JSON key
 * fills the package-private field of the same name, and binding goes by the fields, so renaming a
 * field changes which key fills it. The getters only return the stored values, and nothing here
 * checks that the two sides agree.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

public class TournamentTeam {
    String squad_id_1 = "";
    String squad_id_2 = "";
    String squad_name_1 = "";
    String squad_name_2 = "";
    String u_id_1 = "";
    String u_id_2 = "";
    /**
     * Points stay as text, so comparing them as strings puts "10" before "9"; parse both before
     * comparing the two sides.
     */
    String squad_point_1 = "";
    String squad_point_2 = "";
    String user_image_1 = "";
    String user_image_2 = "";
    /**
     * A missing key leaves these flags false, while the String fields above keep their
     * empty-string default rather than null.
     */
    boolean is_own_team_1;
    boolean is_own_team_2;
    boolean is_win_1;
    boolean is_win_2;

    @SerializedName("squad_id_1")
    public String getSquad_id_1() {
        return squad_id_1;
    }

    @SerializedName("squad_id_2")
    public String getSquad_id_2() {
        return squad_id_2;
    }

    @SerializedName("squad_name_1")
    public String getSquad_name_1() {
        return squad_name_1;
    }

    @SerializedName("squad_name_2")
    public String getSquad_name_2() {
        return squad_name_2;
    }

    @SerializedName("squad_point_1")
    public String getSquad_point_1() {
        return squad_point_1;
    }

    @SerializedName("squad_point_2")
    public String getSquad_point_2() {
        return squad_point_2;
    }

    @SerializedName("u_id_1")
    public String getU_id_1() {
        return u_id_1;
    }

    @SerializedName("u_id_2")
    public String getU_id_2() {
        return u_id_2;
    }

    @SerializedName("user_image_1")
    public String getUser_image_1() {
        return user_image_1;
    }

    @SerializedName("user_image_2")
    public String getUser_image_2() {
        return user_image_2;
    }

    @SerializedName("is_own_team_1")
    public boolean isIs_own_team_1() {
        return is_own_team_1;
    }

    @SerializedName("is_own_team_2")
    public boolean isIs_own_team_2() {
        return is_own_team_2;
    }

    @SerializedName("is_win_1")
    public boolean isIs_win_1() {
        return is_win_1;
    }

    @SerializedName("is_win_2")
    public boolean isIs_win_2() {
        return is_win_2;
    }
}
