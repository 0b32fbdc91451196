// Stand-in for a library internal used by MainMenuContent and GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text for Java callers. The defaults mask uses the bit positions of the 18-parameter
 * Text (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11
 * lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style); a set bit keeps
 * Text's own default. The changed masks are not passed on.
 */
object TextComposables {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
        letterSpacing: TextUnit, textAlign: TextAlignment?, lineHeight: TextUnit, overflow: TextOverflow,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.compose {
            // In this stub a null modifier becomes Modifier even when bit 1 is clear. A style that
            // is not a Compose TextStyle, such as this package's own TextStyle, is dropped for
            // LocalTextStyle.current instead of being applied.
            Text(
                text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) color else Color.Unspecified,
                fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
                textAlign = if (given(10) && textAlign != null) align(textAlign.value) else null,
                lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
                overflow = if (given(12)) overflow else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = if (given(17) && style is TextStyle) style else LocalTextStyle.current
            )
        }
    }

    private fun align(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
