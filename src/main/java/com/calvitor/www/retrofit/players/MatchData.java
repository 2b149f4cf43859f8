/*
 * Declares no fields, so serializing an instance carries no data.
 */
package com.calvitor.www.retrofit.players;

import java.io.Serializable;

public class MatchData implements Serializable {
}
