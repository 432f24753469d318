package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Something that adds itself to a disk-cache key; CHARSET encodes the key strings. */
public interface Key {

  Charset CHARSET = Charset.forName("UTF-8");

  void updateDiskCacheKey(MessageDigest messageDigest);
}
