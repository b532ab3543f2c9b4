/*
 * Compression settings handed to Compressor.compress: default resizing, JPEG output at quality 80,
 * then a size limit of 1,000,000 bytes.
 */
package com.ralvovia.scp_001.media.fragments.media_collection_fragment

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.SizeConstraint
import id.zelory.compressor.constraint.format

object CompressConfig: (Compression) -> Unit {

    override fun invoke(compression: Compression) {
        compression.constraint(DefaultConstraint())
        compression.constraint(QualityConstraint(80))
        compression.format(Bitmap.CompressFormat.JPEG)
        // The size limit can stop short, which is why uploadImage checks the file length again.
        compression.constraint(SizeConstraint(1_000_000, 10, 10))
    }

}
