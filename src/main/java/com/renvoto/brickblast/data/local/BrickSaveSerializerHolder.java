/*
 * Returns the kotlinx.serialization serializer generated for BrickSave.
 */
package com.renvoto.brickblast.data.local;

import kotlinx.serialization.KSerializer;

public final class BrickSaveSerializerHolder {
    public final KSerializer<BrickSave> serializer() {
        return BrickSave.Companion.serializer();
    }
}
