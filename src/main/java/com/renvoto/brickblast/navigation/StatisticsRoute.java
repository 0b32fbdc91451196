/*
 * Singleton route for the statistics screen, with no fields. It exposes a single lazily created
 * ObjectSerializer through serializer(); that serializer writes an empty structure and decodes
 * back to INSTANCE.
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

/** Statistics screen. */
@Serializable
public final class StatisticsRoute {
    public static final int $stable = 0;
    public static final StatisticsRoute INSTANCE = new StatisticsRoute();
    private static final Lazy $cachedSerializer$delegate;

    static {
        RouteSerializerInit initializer = new RouteSerializerInit(22);
        // The Lazy defers creating the serializer until get$cachedSerializer first asks for it,
        // which keeps the work out of class loading.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    private StatisticsRoute() {}

    private static final KSerializer _init_$_anonymous_() {
        // The serial name and the INSTANCE reference are the only inputs, so every decode returns
        // this exact object.
        return new ObjectSerializer<>("com.renvoto.brickblast.navigation.StatisticsRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        // Each call returns a newly constructed serializer, not the cached one.
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final KSerializer<StatisticsRoute> serializer() {
        return get$cachedSerializer();
    }
}
