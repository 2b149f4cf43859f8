package com.calvitor.www.retrofit.players;

/**
 * Has no fields, so Gson keeps only how many entries the list holds.
 */
public class UserCreatedTeam {
}
