// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache runtime, io.rx_cache2), which no registry
// here serves. using() gives a proxy of a providers interface. Each provider method takes the
// Observable that loads the data and returns an Observable of the record kept under its
// @ProviderKey (else its name): fresh records (within @LifeCache; no annotation, no expiry) come from
// memory, or from the persistence directory as JSON after a restart; otherwise the loader runs and
// its item is kept. If the loader fails and useExpiredDataIfLoaderNotAvailable is set, an expired
// record is served instead. evictAll() clears memory and disk when subscribed, as the real one does.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class RxCache {

    private final File directory;
    private final JolyglotGenerics jolyglot;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(Builder builder, File directory, JolyglotGenerics jolyglot) {
        this.directory = directory;
        this.jolyglot = jolyglot;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    public Observable<Void> evictAll() {
        return Observable.defer(() -> {
            synchronized (memory) {
                memory.clear();
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
            return Observable.<Void>empty();
        });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        // Only the first argument is read, while RxCache also reads a DynamicKey or
        // DynamicKeyGroup argument to keep one record per key and an EvictProvider argument to
        // evict first.
        if (args == null || args.length == 0 || !(args[0] instanceof Observable)) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader as its first argument");
        }
        @SuppressWarnings("unchecked")
        Observable<Object> loader = (Observable<Object>) args[0];
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        String key = providerKey != null ? providerKey.value() : method.getName();
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache != null ? lifeCache.timeUnit().toMillis(lifeCache.duration()) : 0L;
        Type itemType = method.getGenericReturnType() instanceof ParameterizedType
                ? ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0] : Object.class;

        return Observable.defer(() -> {
            Record record = read(key, itemType);
            if (record != null && !record.isExpired(lifeMillis)) {
                return Observable.just(record.data);
            }
            return loader
                    .doOnNext(item -> write(key, new Record(item, System.currentTimeMillis())))
                    .onErrorResumeNext((Throwable error) -> {
                        if (useExpiredDataIfLoaderNotAvailable && record != null) {
                            return Observable.just(record.data);
                        }
                        // The loader's own error is passed on as it is here, whereas RxCache
                        // raises an RxCacheException that wraps it.
                        return Observable.error(error);
                    });
        });
    }

    private Record read(String key, Type itemType) {
        synchronized (memory) {
            Record record = memory.get(key);
            if (record != null) {
                return record;
            }
            File file = new File(directory, key);
            File stamp = new File(directory, key + ".time");
            if (!file.isFile() || !stamp.isFile()) {
                return null;
            }
            try {
                Object data = jolyglot.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), itemType);
                long time = Long.parseLong(new String(Files.readAllBytes(stamp.toPath()), StandardCharsets.UTF_8).trim());
                if (data == null) {
                    return null;
                }
                record = new Record(data, time);
                memory.put(key, record);
                return record;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }

    private void write(String key, Record record) {
        synchronized (memory) {
            memory.put(key, record);
            try {
                directory.mkdirs();
                Files.write(new File(directory, key).toPath(), jolyglot.toJson(record.data).getBytes(StandardCharsets.UTF_8));
                Files.write(new File(directory, key + ".time").toPath(),
                        String.valueOf(record.time).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // The record still lives in memory.
            }
        }
    }

    private static final class Record {
        final Object data;
        final long time;

        Record(Object data, long time) {
            this.data = data;
            this.time = time;
        }

        boolean isExpired(long lifeMillis) {
            return lifeMillis > 0 && System.currentTimeMillis() - time > lifeMillis;
        }
    }

    public static final class Builder {

        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("File cache directory can not be null");
            }
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs() || !cacheDirectory.canWrite()) {
                throw new IllegalArgumentException("File cache directory " + cacheDirectory + " can not be written");
            }
            if (jolyglot == null) {
                throw new IllegalArgumentException("JolyglotGenerics can not be null");
            }
            return new RxCache(this, cacheDirectory, jolyglot);
        }
    }
}
