/*
 * Turns a resource into one sized for outWidth and outHeight, and as a Key it adds to cache
 * digests.
 */
package image.options;

import resource.Resource;

public interface Transformation extends Key {
  Resource transform(
      com.bumptech.glide.g_2 context,
      Resource resource,
      int outWidth,
      int outHeight);
}
