/*
 * Set addition returns a new set; adding a pack that is already owned leaves the contents
 * unchanged.
 */
package unnamed

/** Colour packs the player owns; the catalogue is BoardVisualTheme.all. */
object ColorPacks {
    fun withPack(owned: Set<String>, packId: String): Set<String> = owned + packId
}
