/*
 * handles tells whether a source can be decoded with these options; decode then builds the
 * Resource at a target size.
 */
package image.options;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder {
  boolean handles(Object source, Options options) throws IOException;

  Resource decode(Object source, int width, int height,
      Options options) throws IOException;
}
