/*
 * Declares a reader that detects an image's type and orientation from either an InputStream or a
 * ByteBuffer; both orientation reads also take a ByteArrayPool from the caller.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ByteArrayPool;

public interface ImageHeaderReader {
  ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

  ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool)
      throws IOException;

  int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool)
      throws IOException;
}
