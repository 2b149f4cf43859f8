/*
 * Only the opened and closed callbacks do any work; slide and state changes are ignored. Each
 * working callback builds a new map holding one "User_id" entry read from shared preferences. It
 * then sends the same event name and map to both ApplicationMain push methods.
 */
package com.calvitor.www.calvitor.cricket

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.calvitor.www.common.Common
import com.calvitor.www.calvitor.main.ApplicationMain

import java.util.HashMap

/**
 * Reports drawer open and close to both CleverTap and Evdezo, each event tagged with the user id
 * from shared preferences.
 */
internal class BottomNavigationDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
        val dataBridge = HashMap<String, Any?>()
        val value: String = Common.get().getSharedPrefData("userId")
        dataBridge["User_id"] = value
        // The event names sent to both services must stay identical so the two reports line up.
        ApplicationMain.getInstance().pushCleverTapEventNew("Profile_Navigation_Drawer", dataBridge)
        ApplicationMain.getInstance().pushEvdezoEvent("Profile_Navigation_Drawer", dataBridge)
    }

    override fun onDrawerClosed(drawerView: View) {
        val dataBridge = HashMap<String, Any?>()
        val value = Common.get().getSharedPrefData("userId")
        dataBridge["User_id"] = value
        // Closing sends Bridge_Screen_Loaded, not a drawer-specific name, so a close is reported
        // under that screen's event.
        ApplicationMain.getInstance().pushCleverTapEventNew("Bridge_Screen_Loaded", dataBridge)
        ApplicationMain.getInstance().pushEvdezoEvent("Bridge_Screen_Loaded", dataBridge)
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
