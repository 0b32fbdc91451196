/*
 * Maps a route id to that route's serializer on first use. Only ids 0 and 14 are known, and
 * neither clashes with RouteSerializerInit's ids; any other id throws.
 */
package unnamed

import com.renvoto.brickblast.navigation.AchievementsRoute
import com.renvoto.brickblast.navigation.ChallengeSelectRoute
import kotlinx.serialization.KSerializer

/** The lazy serializer initialisers of the achievements and challenge-select routes; [id] names the route. */
class IndexedSerializerInit(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (id) {
        0 -> AchievementsRoute.createSerializer()
        14 -> ChallengeSelectRoute.createSerializer()
        else -> throw IllegalArgumentException("No route serializer $id")
    }
}
