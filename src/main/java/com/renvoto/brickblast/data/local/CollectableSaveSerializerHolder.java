/*
 * Returns the kotlinx.serialization serializer generated for CollectableSave.
 */
package com.renvoto.brickblast.data.local;

import kotlinx.serialization.KSerializer;

public final class CollectableSaveSerializerHolder {
    public final KSerializer<CollectableSave> serializer() {
        return CollectableSave.Companion.serializer();
    }
}
