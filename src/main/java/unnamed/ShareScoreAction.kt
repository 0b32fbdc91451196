/*
 * Renders a score image, writes it as a PNG into the app cache and opens the system share chooser
 * with the image and a localized score message. It acts only while the sharing flag is true, and
 * clears that flag after the render attempt, whether it succeeded or not. The file reaches the
 * receiving app through a FileProvider URI with read access granted.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream

class ShareScoreAction(
    private val context: Context,
    private val score: Int,
    private val level: Int,
    private val modeName: String,
    private val sharingFlag: MutableState<Boolean>,
    private val bitmapRenderer: BitmapRenderer
) {
    suspend operator fun invoke() {
        if (!sharingFlag.value) return
        delay(50)
        // An exception thrown by the renderer becomes null; the flag is cleared before the null
        // check, so a failed render still resets it.
        val rendered = runCatching { bitmapRenderer.render() }.getOrNull()
        sharingFlag.value = false
        if (rendered == null) return
        val shareDir = File(context.cacheDir, "share")
        shareDir.mkdirs()
        // The timestamp gives each share its own file name instead of overwriting an earlier
        // image.
        val shareFile = File(shareDir, "brick_blast_score_${System.currentTimeMillis()}.png")
        FileOutputStream(shareFile).use { output ->
            rendered.bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        // The authority must match a provider declared as the package name plus ".fileprovider",
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            shareFile
        )
        // Known mode names map to string resources; any other name is shown with underscores as
        // spaces, e.g. "SPEED_RUN" becomes "SPEED RUN".
        val modeLabel = when (modeName) {
            "TIME_ATTACK" -> context.getString(com.renvoto.brickblast.R.string.mode_time_attack)
            "HARDCORE" -> context.getString(com.renvoto.brickblast.R.string.mode_hardcore)
            "CLASSIC" -> context.getString(com.renvoto.brickblast.R.string.mode_classic)
            "CHALLENGE" -> context.getString(com.renvoto.brickblast.R.string.mode_challenge)
            else -> modeName.replace('_', ' ')
        }
        val shareMessage = context.getString(
            com.renvoto.brickblast.R.string.share_score_text,
            score,
            level,
            modeLabel
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Without this flag, the chosen app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(com.renvoto.brickblast.R.string.share_chooser_title)
            )
        )
    }
}
