/*
 * Game audio on a lazily built SoundPool. The first play or startMusic call creates the pool,
 * writes any missing tone WAVs to the cache and queues every sample to load. Loading is
 * asynchronous, so effects and music sound only once their samples are ready. The load listener
 * starts music that was asked for before its sample loaded.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.File

/**
 * Plays the game's sounds. Each [GameEvent] tone, and a soft looping music tone, is written once
 * as a WAV file to the cache directory and played through [SoundPool]. Nothing plays while
 * [soundEnabled] is off; music plays only while it is enabled and started.
 */
class FeedbackPlayer(private val context: Context) {
    /**
     * Gates play() only; music follows musicEnabled and musicWanted instead.
     */
    var soundEnabled: Boolean = true

    private var musicEnabled = false
    private var musicWanted = false
    /**
     * Zero means no music stream is playing, since SoundPool returns 0 for a failed play.
     */
    private var musicStream = 0
    private var musicSound = 0
    private var musicLoaded = false
    private var pool: SoundPool? = null
    private val sounds = HashMap<GameEvent, Int>()

    fun play(event: GameEvent) {
        if (!soundEnabled) return
        val soundPool = soundPool()
        // Until SoundPool finishes loading this sample, play yields stream 0 and makes no sound.
        val id = sounds[event] ?: return
        soundPool.play(id, event.volume, event.volume, 1, 0, 1f)
    }

    fun setMusicEnabled(enabled: Boolean) {
        musicEnabled = enabled
        // Enabling does not start music; startMusic must be called afterwards.
        if (!enabled) stopMusic()
    }

    /** Starts the music loop when music is enabled; it begins once its sample has loaded. */
    fun startMusic() {
        if (!musicEnabled) return
        musicWanted = true
        soundPool()
        if (musicLoaded) playMusic()
    }

    fun stopMusic() {
        musicWanted = false
        if (musicStream != 0) {
            pool?.stop(musicStream)
            musicStream = 0
        }
    }

    private fun playMusic() {
        if (musicStream == 0 && musicWanted) {
            // Uses priority 0 and loop -1, so the music repeats until stopped. With all eight
            // streams busy, it is the first stream cut to make room for an effect.
            musicStream = soundPool().play(musicSound, MUSIC_VOLUME, MUSIC_VOLUME, 0, -1, 1f)
        }
    }

    private fun soundPool(): SoundPool = pool ?: SoundPool.Builder()
        .setMaxStreams(8)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
        .also { soundPool ->
            pool = soundPool
            // Registered before any load call, so the music sample's completion cannot be missed.
            // Status 0 means the sample loaded.
            soundPool.setOnLoadCompleteListener { _, sampleId, status ->
                if (sampleId == musicSound && status == 0) {
                    musicLoaded = true
                    playMusic()
                }
            }
            for (event in GameEvent.entries) {
                val file = toneFile("tone_${event.name.lowercase()}.wav", event.durationMs, event.frequency, event.noise, event.volume)
                sounds[event] = soundPool.load(file.path, 1)
            }
            musicSound = soundPool.load(toneFile("music_loop.wav", 4000, 220f, 0f, 0.6f).path, 1)
        }

    /** The cached tone file, generated on first use. */
    private fun toneFile(name: String, durationMs: Int, frequency: Float, noise: Float, volume: Float): File {
        val file = File(context.cacheDir, name)
        // Files already in the cache are reused, so each tone is generated once until the cache is
        // cleared.
        if (!file.exists()) {
            PolicyAndToneGenerator.generateToneWav(context.cacheDir, name, durationMs, frequency, noise, volume)
        }
        return file
    }

    private companion object {
        const val MUSIC_VOLUME = 0.25f
    }
}
