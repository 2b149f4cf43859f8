/*
 * Callback taking one isLifeTime flag for a leaderboard event push.
 */
package com.calvitor.www.calvitor.cricket

interface LeaderBoardListener {
    fun onPushLBEvent(isLifeTime: Boolean)
}
