package image.options;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An {@link Encoder} that also provides an {@link com.bumptech.glide.load.EncodeStrategy}.
 *
 * @param <T> The type of the data.
 */
public interface ResourceEncoder<T> extends Encoder<T> {

  /**
   * Returns the {@link com.bumptech.glide.load.EncodeStrategy} to use.
   *
   * @param options The options to apply when encoding.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
