/*
 * Declares a type with no fields or methods, so an instance carries no data.
 */
package com.calvitor.www.retrofit.match.player_matches;

public class PResponse {
}
