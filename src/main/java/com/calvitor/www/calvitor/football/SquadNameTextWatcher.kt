/*
 * Hides the TextView it was given as soon as any edit to the watched text is applied. Nothing in
 * it shows the view again.
 */
package com.calvitor.www.calvitor.football

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

class SquadNameTextWatcher(
    private val view: TextView
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        // This runs on every change, including clearing the text, so a single keystroke hides the
        // view.
        view.visibility = View.GONE
    }

}
