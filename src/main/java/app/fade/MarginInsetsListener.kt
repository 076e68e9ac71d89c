/*
 * Pushes a view's margins past the system bars plus a fixed margin whenever window insets arrive.
 */
package app.fade

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class MarginInsetsListener(
    val margin: Int,
    val mode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        // Mode 0 adjusts the top and right margins, and any other mode adjusts only the top. With
        // a 24 px top inset and a margin of 16, the top margin becomes 40.
        if (mode == 0) {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemBars.top + margin
            params.rightMargin = systemBars.right + margin
            v.layoutParams = params
            // Returning CONSUMED stops the insets from reaching the view's children.
            return WindowInsetsCompat.CONSUMED
        } else {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = systemBars.top + margin
            v.layoutParams = params
            return WindowInsetsCompat.CONSUMED
        }
    }
}
