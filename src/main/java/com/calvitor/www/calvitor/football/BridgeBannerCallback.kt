/*
 * Sizes the bridge banner image after Picasso loads it, setting its height from the screen width.
 */
package com.calvitor.www.calvitor.football

import android.util.DisplayMetrics
import android.view.ViewGroup

import com.squareup.picasso.Callback

class BridgeBannerCallback(private val screen: FragmentBridgeScreen) : Callback {
    override fun onSuccess() {
        val displayMetrics = DisplayMetrics()
        screen.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // The width minus screen.dpToPixel25; for example, 1080 minus 70 gives 1010 and a height
        // of about 494.
        val heightPixels = displayMetrics.widthPixels - screen.dpToPixel25
        // The ?. chain above skips getMetrics when screen.activity is null, leaving widthPixels at
        // DisplayMetrics' initial value.
        val newHeight = 0.49f * heightPixels

        val layoutParams = screen.binding.imgBanner.layoutParams
        layoutParams.height = newHeight.toInt()
        screen.binding.imgBanner.layoutParams = layoutParams
    }

    /**
     * On a failed load the banner keeps its existing layout height.
     */
    override fun onError(e: Exception) {

    }
}
