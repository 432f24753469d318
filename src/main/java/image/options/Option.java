/*
 * Pairs a non-empty string key with a default value and a CacheKeyUpdater. equals and hashCode use
 * only the key, so two options with the same key match in lookups whatever their values or
 * updaters. Options fills keyBytes lazily when it builds disk cache keys.
 */
package image.options;

import android.text.TextUtils;

/**
 * A pair class that allows providing an optional value for a given key.
 */
public final class Option {
  public static final com.kk.taurus.playerbase.widget.c_2 DEFAULT_UPDATER =
      new com.kk.taurus.playerbase.widget.c_2(0);

  public final Object value;
  public final CacheKeyUpdater updater;
  public final String key;
  /**
   * volatile makes the cached bytes visible across threads; if two threads race, both compute the
   * same bytes from the key.
   */
  public volatile byte[] keyBytes;

  public static Option of(Object defaultValue, String key) {
    return new Option(key, defaultValue, DEFAULT_UPDATER);
  }

  public Option(
      String key,
      Object value,
      CacheKeyUpdater updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
