/*
 * Declares an empty type; entries bound to it keep no JSON fields.
 */
package com.calvitor.www.retrofit.follow;

public class FollowingRequest {
}
