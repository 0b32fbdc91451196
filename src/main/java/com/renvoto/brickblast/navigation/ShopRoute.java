/*
 * Singleton route for the shop, with nothing to serialize but its identity. A lazily built
 * ObjectSerializer, cached in a static field, encodes it as an empty object and decodes to
 * INSTANCE.
 */
package com.renvoto.brickblast.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import unnamed.RouteSerializerInit;

/** Shop. */
@Serializable
public final class ShopRoute {
    public static final int $stable = 0;
    public static final ShopRoute INSTANCE = new ShopRoute();
    private static final Lazy $cachedSerializer$delegate;

    static {
        RouteSerializerInit initializer = new RouteSerializerInit(20);
        // The serializer is not created here; this line only wraps the initializer so the work
        // waits until the first serializer() call.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private ShopRoute() {}

    private static final KSerializer _init_$_anonymous_() {
        // ObjectSerializer has no fields to write, so the encoded form carries only the serial
        // name given here.
        return new ObjectSerializer<>("com.renvoto.brickblast.navigation.ShopRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * This path allocates a new serializer on each call, unlike serializer().
     */
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<ShopRoute> serializer() {
        return get$cachedSerializer();
    }
}
