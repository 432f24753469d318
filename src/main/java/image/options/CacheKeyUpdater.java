package image.options;

import java.security.MessageDigest;

/**
 * Adds a value to a cache key digest.
 *
 * @param <T> The type of the data to update the {@link java.security.MessageDigest} with.
 */
public interface CacheKeyUpdater<T> {
  /**
   * Adds the given value to the disk cache key.
   *
   * @param keyBytes      The bytes of the option's key.
   * @param value         The value to place in the key.
   * @param messageDigest The {@link java.security.MessageDigest} to update.
   */
  void updateDiskCacheKey(byte[] keyBytes, T value,
      MessageDigest messageDigest);
}
