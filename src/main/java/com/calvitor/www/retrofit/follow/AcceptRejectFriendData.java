/*
 * Declares an empty type with no fields or methods.
 */
package com.calvitor.www.retrofit.follow;

public class AcceptRejectFriendData {
}
