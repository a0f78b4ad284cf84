/*
 * Builds object pools that wrap an Android support pool: when the wrapped pool is empty, a factory
 * (a_3) creates a new object, and a resetter (d_2) runs on each object before it goes back.
 * Objects that implement c_2 have their StateVerifier's recycled flag cleared on acquire and set
 * on release. The public methods choose between an unsynchronized SimplePool and a
 * SynchronizedPool. List pools also clear each list on release. Pools built without a resetter
 * share one no-op resetter.
 */
package com.b.a.i.a;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for commonly used pools.
 */
public final class a_2 {

    /**
     * Backed by SimplePool, which has no locking, so a pool from this method suits use from a
     * single thread.
     */
    public static <T extends c_2> Pools.Pool<T> a(int poolSize, a_3<T> factory) {
        return a(new Pools.SimplePool<T>(poolSize), factory);
    }

    /**
     * Backed by SynchronizedPool, so acquire and release may be called from several threads.
     */
    public static <T extends c_2> Pools.Pool<T> b(int poolSize,
                                                 a_3<T> factory) {
        return a(new Pools.SynchronizedPool<T>(poolSize), factory);
    }

    /**
     * Same as a(int) with a capacity of 20.
     */
    public static <T> Pools.Pool<List<T>> a() {
        return a(20);
    }

    /**
     * The factory's b() delegates to a(), which returns a new empty ArrayList; the resetter
     * empties each list on release, so every acquired list starts empty.
     */
    public static <T> Pools.Pool<List<T>> a(int poolSize) {
        return a(new Pools.SynchronizedPool<List<T>>(poolSize),
                new a_3<List<T>>() {
                    @Override
                    public List<T> b() {
                        return a();
                    }

                    public List<T> a() {
                        return new ArrayList<T>();
                    }
                },
                new d_2<List<T>>() {
                    @Override
                    public void a(List<T> object) {
                        object.clear();
                    }
                });
    }

    private static <T extends c_2> Pools.Pool<T> a(
            Pools.Pool<T> pool, a_3<T> factory) {
        return a(pool, factory, a_2.<T>b());
    }

    private static <T> Pools.Pool<T> a(Pools.Pool<T> pool, a_3<T> factory,
                                       d_2<T> resetter) {
        return new b_2<T>(pool, factory, resetter);
    }

    /**
     * The unchecked cast holds because the shared resetter ignores its argument, so one instance
     * serves every T.
     */
    private static <T> d_2<T> b() {
        return (d_2<T>) a;
    }

    private static final d_2<Object> a = new d_2<Object>() {
        @Override
        public void a(Object object) {
            // Do nothing.
        }
    };

    /**
     * Creates new instances when the pool is empty.
     *
     * @param <T> The type of object that will be created.
     */
    public interface a_3<T> {
        T b();
    }

    /**
     * Called when objects are returned to the pool.
     *
     * @param <T> The type of object that will be reset.
     */
    public interface d_2<T> {
        void a(T object);
    }

    /**
     * Implemented by pooled objects whose pool state is updated when they are acquired
     * from and released to the pool.
     */
    public interface c_2 {
        com.bumptech.glide.util.pool.StateVerifier a_();
    }

    /**
     * Decorator that adds factory creation, reset and recycled-flag tracking to any wrapped pool.
     */
    private static final class b_2<T> implements Pools.Pool<T> {

        private final Pools.Pool<T> c;
        private final a_3<T> a;
        private final d_2<T> b;

        b_2(Pools.Pool<T> pool, a_3<T> factory,
            d_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            // The wrapped pool returns null when it holds nothing, and only then is the factory
            // called.
            T result = c.acquire();
            if (result == null) {
                result = a.b();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for both reused and newly created objects, so the flag is false after every
            // acquire.
            if (result instanceof c_2) {
                ((c_2) result).a_().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the resetter runs before the wrapped pool decides whether to
            // keep the instance. The result is the wrapped pool's, false when it is full, so a
            // dropped instance is still marked recycled.
            if (instance instanceof c_2) {
                ((c_2) instance).a_().setRecycled(true);
            }
            b.a(instance);
            return c.release(instance);
        }
    }
}
