package com.calvitor.www.retrofit.players;

/**
 * Has no fields, so Gson discards each entry's content and only the list's size remains.
 */
public class MatchData {
}
