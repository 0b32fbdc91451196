// Stand-in for a library internal used by MultiActionFunction (JsonElementSerializer's descriptor builder); no job runs through it.
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonDescriptors {
    private JsonDescriptors() {
    }

    public static Unit elementDescriptors(ClassSerialDescriptorBuilder builder) {
        builder.element("JsonPrimitive", JsonPrimitive.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
        builder.element("JsonNull", JsonNull.INSTANCE.serializer().getDescriptor(), Collections.emptyList(), false);
        builder.element("JsonObject", JsonObject.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
        builder.element("JsonArray", JsonArray.Companion.serializer().getDescriptor(), Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
