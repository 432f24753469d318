/*
 * Holds option values in a ValueMap keyed by Option. get falls back to the option's default when
 * no value is set. updateDiskCacheKey has each option's updater write that option's key bytes and
 * value into the digest, in map order.
 */
package image.options;

import java.security.MessageDigest;

import util.ValueMap;

/**
 * A set of {@link Option} values.
 */
public final class Options implements Key {
  public final ValueMap values = new ValueMap();

  public Object get(Option option) {
    // The containsKey check lets an explicitly stored null count as set, so get returns null for
    // it instead of the default.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      CacheKeyUpdater updater = option.updater;
      // Key bytes are computed lazily and cached on the option
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.updateDiskCacheKey(option.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
