package com.ralvovia.scp_001.media.fragments.media_collection_fragment

import android.graphics.Bitmap
import ba.d_2
import ba.e_2
import ba.f_2
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format

object CompressConfig: (Compression) -> Unit {

    /**
     * Constraints apply in the order added, and the output is always JPEG.
     */
    override fun invoke(p1: Compression) {
        p1.constraint(e_2())
        p1.constraint(d_2())
        p1.format(Bitmap.CompressFormat.JPEG)
        p1.constraint(f_2(10, 10))
    }

}
