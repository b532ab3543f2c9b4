/*
 * Holds the Context the image loader uses to build each Coil request.
 */
package app.markdown.images;

import android.content.Context;

public final class MarkwonContextConfig implements MarkwonImagesPlugin.ImageLoaderConfig {
     public final Context context;

     public MarkwonContextConfig(Context context) {
          this.context = context;
     }
}
