/*
 * Single no-argument callback fired for a drawer icon click.
 */
package com.calvitor.www.calvitor.cricket

interface NavigationDrawerListener {
    fun onDrawericonClicked()
}
