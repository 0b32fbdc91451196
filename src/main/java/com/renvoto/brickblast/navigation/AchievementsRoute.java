/*
 * Stateless singleton route for the achievements screen, made serializable so it can be passed as
 * a navigation destination. Its serializer writes no fields and always decodes back to INSTANCE,
 * and serializer() returns one cached copy instead of building a new one each time.
 */
package com.renvoto.brickblast.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import unnamed.IndexedSerializerInit;

/** Achievements screen. */
@Serializable
public final class AchievementsRoute {
    public static final int $stable = 0;
    public static final AchievementsRoute INSTANCE = new AchievementsRoute();
    private static final Lazy $cachedSerializer$delegate;

    static {
        IndexedSerializerInit initializer = new IndexedSerializerInit(0);
        // PUBLICATION mode means that if several threads reach the value first at the same moment,
        // each may run the initializer, but all of them then get the same first published value.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private AchievementsRoute() {}

    private static final KSerializer _init_$_anonymous_() {
        // The serial name string identifies this object in encoded form, so it must stay unchanged
        // for encoded and decoded routes to match.
        return new ObjectSerializer<>("com.renvoto.brickblast.navigation.AchievementsRoute", INSTANCE,
                new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<AchievementsRoute> serializer() {
        return get$cachedSerializer();
    }
}
