/*
 * Declares no fields, so an instance carries no data when serialized.
 */
package com.calvitor.www.retrofit.players;

import java.io.Serializable;

public class UserCreatedTeam implements Serializable {
}
