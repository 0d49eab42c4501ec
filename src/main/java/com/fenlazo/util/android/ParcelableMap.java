/*
 * Wraps a HashMap so it can travel in a Parcel, for example inside an Intent or Bundle.
 * writeToParcel flattens the whole map with Parcel.writeMap. CREATOR rebuilds it through the
 * Parcel constructor, which refills the new, empty map with readMap. Every key and value must be a
 * type Parcel can write as a generic value, or writing fails at runtime. The other methods forward
 * straight to the backing map, so the collection views they return are live.
 */
package com.fenlazo.util.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map backed Parcelable
 * @param <K>
 * @param <V>
 */
@SuppressWarnings("PMD.MissingBreakInSwitch")
public class ParcelableMap<K, V> implements Parcelable {
    /**
     * Set once at construction and only ever assigned here, so readFromParcel and getMap both work
     * on this same instance.
     */
    private Map<K, V> map = new HashMap<K, V>();

    public ParcelableMap() {
        super();
    }

    public ParcelableMap(final Parcel in) {
        super();
        readFromParcel(in);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel out, final int flags) {
        out.writeMap(this.map);
    }

    private void readFromParcel(final Parcel in) {
        // Uses this class's loader to load any Parcelable or Serializable value classes. Entries
        // are added to the existing map, which is still empty when the constructor calls this.
        in.readMap(this.map, this.getClass().getClassLoader());
    }
    
    public V get(final Object key) {
        return this.map.get(key);
    }

    public V put(final K key, final V value) {
        return this.map.put(key, value);
    }

    public int size() {
        return this.map.size();
    }

    public Set<Map.Entry<K, V>> entrySet() {
        return this.map.entrySet();
    }

    public Collection<V> values() {
        return this.map.values();
    }

    public V remove(final Object key) {
        return this.map.remove(key);
    }

    public void putAll(final Map<? extends K, ? extends V> t) {
        this.map.putAll(t);
    }

    public Set<K> keySet() {
        return this.map.keySet();
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public boolean containsValue(final Object value) {
        return this.map.containsValue(value);
    }

    public boolean containsKey(final Object key) {
        return this.map.containsKey(key);
    }

    public void clear() {
        this.map.clear();
    }
    
    /**
     * Returns the backing map itself.
     * Prefer ParcelableMap.put() over getMap().put().
     */
    public Map<K, V> getMap() {
        return this.map;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" }) 
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(final Parcel in) {
            return parseParcelableMap(in);
        }

        @Override
        public Object[] newArray(final int size) {
            return newParcelableMapArray(size);
        }

        public ParcelableMap parseParcelableMap(final Parcel in) {
            return new ParcelableMap(in);
        }

        public ParcelableMap[] newParcelableMapArray(final int size) {
            return new ParcelableMap[size];
        }

    } ;

}
