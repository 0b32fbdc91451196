/*
 * observeWallet streams the wallet row and getBalance reads its coins once; both give null until
 * updateWallet has written the row.
 */
package unnamed

import com.renvoto.brickblast.data.local.entity.PlayerWalletEntity
import kotlinx.coroutines.flow.Flow

/** The coin wallet: a single row with id 1 in `player_wallet`. */
interface WalletDao {
    fun observeWallet(): Flow<PlayerWalletEntity?>

    suspend fun getBalance(): Long?

    /** Inserts or replaces the wallet row. */
    suspend fun updateWallet(wallet: PlayerWalletEntity)
}
