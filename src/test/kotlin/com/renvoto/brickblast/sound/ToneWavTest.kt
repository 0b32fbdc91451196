/*
 * Reads WAV files back from generateToneWav and checks them field by field: the 44-byte RIFF
 * header, then the 16-bit samples against a sine worked out in the test. Each file is written into
 * a temporary folder and read whole into a little-endian buffer, the byte order WAV uses. The
 * second test checks that an overdriven volume saturates at the 16-bit limits and that a
 * zero-length tone still has one sample.
 */
package com.renvoto.brickblast.sound

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PolicyAndToneGenerator

/** The tones FeedbackPlayer plays: 22050 Hz 16-bit mono PCM WAV files from generateToneWav. */
@RunWith(RobolectricTestRunner::class)
class ToneWavTest {
    @get:Rule
    val dir = TemporaryFolder()

    private fun wav(ms: Int, freq: Float, noise: Float, volume: Float): ByteBuffer {
        val path = PolicyAndToneGenerator.generateToneWav(dir.root, "tone.wav", ms, freq, noise, volume)
        return ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
    }

    private fun tag(b: ByteBuffer, at: Int) = String(ByteArray(4) { b.get(at + it) }, Charsets.US_ASCII)

    @Test
    fun pureToneHasPcmHeaderAndFadedSineSamples() {
        val b = wav(100, 440f, 0f, 0.5f)
        // 100 ms at 22050 samples per second is 2205 samples.
        val samples = 2205
        assertEquals(44 + samples * 2, b.limit())
        assertEquals(listOf("RIFF", "WAVE", "fmt ", "data"), listOf(tag(b, 0), tag(b, 8), tag(b, 12), tag(b, 36)))
        assertEquals(36 + samples * 2, b.getInt(4))
        // The fmt chunk: size 16, format 1 for PCM, 1 channel, 22050 Hz, byte rate 22050 × 2 =
        // 44100, 2 bytes per frame and 16 bits.
        assertEquals(listOf(16, 1, 1, 22050, 44100, 2, 16), listOf(b.getInt(16), b.getShort(20).toInt(), b.getShort(22).toInt(), b.getInt(24), b.getInt(28), b.getShort(32).toInt(), b.getShort(34).toInt()))
        assertEquals(samples * 2, b.getInt(40))
        // No noise: each sample is the sine, faded in over 4 ms and out linearly, at half volume.
        for (n in listOf(0, 40, 100, 1500, samples - 1)) {
            val tone = sin(440.0 * 2 * PI * (n / 22050.0))
            // The 4 ms fade-in is 88.2 samples, so sample 40 gets 40 / 88.2 of full level; the
            // fade-out factor at sample 1500 is 1 - 1500 / 2205.
            val expected = (tone * minOf(n / 88.2, 1.0) * (1.0 - n.toDouble() / samples) * 0.5 * 32767).toInt()
            assertEquals("sample $n", expected.toShort(), b.getShort(44 + 2 * n))
        }
    }

    @Test
    fun loudToneClipsInsteadOfWrappingAndShortToneKeepsOneSample() {
        val loud = wav(100, 440f, 0f, 8f)
        val values = (0 until 2205).map { loud.getShort(44 + 2 * it).toInt() }
        // At eight times full volume the peaks saturate at the 16-bit extremes instead of wrapping
        // to the other sign.
        assertEquals(32767, values.max())
        assertEquals(-32768, values.min())
        // Zero milliseconds still gives one sample: 44 header bytes plus 2, with a data size of 2.
        val empty = wav(0, 440f, 1f, 1f)
        assertEquals(46, empty.limit())
        assertEquals(2, empty.getInt(40))
    }
}
