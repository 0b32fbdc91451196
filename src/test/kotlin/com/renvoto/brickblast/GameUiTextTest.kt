/*
 * Robolectric supplies the Android Context that formatPlayTime needs; formatCount is a plain call.
 */
package com.renvoto.brickblast

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GameUiHelpers

/** The count and play-time texts of the statistics and achievements screens. */
@RunWith(RobolectricTestRunner::class)
class GameUiTextTest {
    @Test
    fun countsCompactWholeAndFractionalThousandsAndMillions() {
        // Whole multiples drop the decimal, so 1,000 gives 1K and 3,000,000 gives 3M, while 1,500
        // keeps one place as 1.5K.
        assertEquals(listOf("999", "1K", "1.5K", "3M", "2.5M"), listOf(999L, 1_000L, 1_500L, 3_000_000L, 2_500_000L).map { GameUiHelpers.formatCount(it) })
    }

    @Test
    fun playTimeShowsDaysHoursOrMinutesWithAtLeastOneMinute() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Zero and negative times both show the one-minute floor; 3,660,000 ms is 61 minutes,
        // shown as 1h 1m; 90,061,000 ms is 25 hours and 61 seconds, shown as 1d 1h.
        assertEquals(
            listOf("1 min", "1 min", "1h 1m", "1d 1h"),
            listOf(0L, -5_000L, 3_660_000L, 90_061_000L).map { GameUiHelpers.formatPlayTime(context, it) }
        )
    }
}
