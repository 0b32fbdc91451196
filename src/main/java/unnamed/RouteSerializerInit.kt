/*
 * Builds a route object's serializer on demand from its numeric id. The ids are sparse and must
 * match what callers pass. An id with no branch, such as 2, throws IllegalArgumentException with
 * that id in the message.
 */
package unnamed

import com.renvoto.brickblast.navigation.MainMenuRoute
import com.renvoto.brickblast.navigation.PauseRoute
import com.renvoto.brickblast.navigation.SettingsRoute
import com.renvoto.brickblast.navigation.ShopRoute
import com.renvoto.brickblast.navigation.SplashRoute
import com.renvoto.brickblast.navigation.StatisticsRoute
import com.renvoto.brickblast.navigation.UpgradeRoute
import kotlinx.serialization.KSerializer

/** The lazy serializer initialisers of the route objects; [id] names the route. */
class RouteSerializerInit(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (id) {
        1 -> MainMenuRoute.createSerializer()
        10 -> PauseRoute.createSerializer()
        18 -> SettingsRoute.createSerializer()
        20 -> ShopRoute.createSerializer()
        21 -> SplashRoute.createSerializer()
        22 -> StatisticsRoute.createSerializer()
        28 -> UpgradeRoute.createSerializer()
        else -> throw IllegalArgumentException("No route serializer $id")
    }
}
