/*
 * Image view that makes itself square, using its width as the side in portrait and its height in
 * any other orientation.
 */
package com.ralvovia.scp_001.app.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet) {

    // Squares the view on its width in portrait and on its height otherwise.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // This must run first so that measuredWidth and measuredHeight hold this pass's values
        // before one of them is copied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {

            setMeasuredDimension(measuredWidth, measuredWidth)

        } else {

            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }
}
