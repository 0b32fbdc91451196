package unnamed

/** The achievement share's name for the score share's [BitmapRenderer]: both capture a composable to a bitmap. */
typealias ImageCapturer = BitmapRenderer
