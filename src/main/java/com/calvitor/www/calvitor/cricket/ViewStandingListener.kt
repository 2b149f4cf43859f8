/*
 * Single query returning a Boolean that implementers answer for isViewStanding.
 */
package com.calvitor.www.calvitor.cricket

interface ViewStandingListener {
    fun isViewStanding(): Boolean
}
