/*
 * Singleton route for choosing a challenge, shaped like the other object routes. Its one instance
 * encodes as an empty structure and decodes back to INSTANCE, and the serializer is built lazily
 * and then reused.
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

/** Challenge select. */
@Serializable
public final class ChallengeSelectRoute {
    public static final int $stable = 0;
    public static final ChallengeSelectRoute INSTANCE = new ChallengeSelectRoute();
    private static final Lazy $cachedSerializer$delegate;

    static {
        IndexedSerializerInit initializer = new IndexedSerializerInit(14);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    /**
     * The constructor is private so that INSTANCE is the only object that exists, which is the
     * object ObjectSerializer hands back on every decode.
     */
    private ChallengeSelectRoute() {}

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer<>("com.renvoto.brickblast.navigation.ChallengeSelectRoute", INSTANCE,
                new Annotation[0]);
    }

    /**
     * Builds a new ObjectSerializer on every call and caches nothing; serializer() is the accessor
     * that reuses one instance.
     */
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    /**
     * Reads through the shared Lazy, so the first call may trigger the initializer and later calls
     * return the stored serializer.
     */
    public final KSerializer<ChallengeSelectRoute> serializer() {
        return get$cachedSerializer();
    }
}
