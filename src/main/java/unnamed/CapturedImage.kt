package unnamed

import android.graphics.Bitmap

/** What a [BitmapRenderer] drew: the pixels of the captured content. */
class CapturedImage(val bitmap: Bitmap)
