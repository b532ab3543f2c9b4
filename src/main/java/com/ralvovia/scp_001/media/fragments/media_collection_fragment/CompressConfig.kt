package com.ralvovia.scp_001.media.fragments.media_collection_fragment

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.SizeConstraint
import id.zelory.compressor.constraint.format

object CompressConfig: (Compression) -> Unit {

    /**
     * Constraints apply in the order added, and the output is always JPEG.
     */
    override fun invoke(p1: Compression) {
        p1.constraint(DefaultConstraint())
        p1.constraint(QualityConstraint(80))
        p1.format(Bitmap.CompressFormat.JPEG)
        p1.constraint(SizeConstraint(1_000_000, 10, 10))
    }

}
