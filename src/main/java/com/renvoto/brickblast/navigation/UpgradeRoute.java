/*
 * Fieldless singleton route for the upgrade screen. Its serializer is created once on demand
 * through a static Lazy and always decodes to INSTANCE, so navigation code can compare the decoded
 * route by identity.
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

/** Upgrade screen. */
@Serializable
public final class UpgradeRoute {
    public static final int $stable = 0;
    public static final UpgradeRoute INSTANCE = new UpgradeRoute();
    private static final Lazy $cachedSerializer$delegate;

    static {
        RouteSerializerInit initializer = new RouteSerializerInit(28);
        // PUBLICATION mode accepts possible repeated initialization under a race but guarantees
        // that every reader sees the first stored serializer.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private UpgradeRoute() {}

    private static final KSerializer _init_$_anonymous_() {
        // An empty Annotation array means the descriptor carries no class annotations.
        return new ObjectSerializer<>("com.renvoto.brickblast.navigation.UpgradeRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<UpgradeRoute> serializer() {
        // Goes through the cache, so repeated calls return one shared serializer.
        return get$cachedSerializer();
    }
}
