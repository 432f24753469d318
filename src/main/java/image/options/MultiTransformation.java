/*
 * Chains several transformations into one. transform feeds each step's output into the next and
 * recycles intermediate resources, while the disk cache key and equality are built from the steps
 * in order. Both constructors reject an empty argument, so the chain always has at least one step.
 */
package image.options;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import resource.Resource;

public final class MultiTransformation implements Transformation {
  public final Collection<Transformation> transformations;

  public MultiTransformation(Transformation... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList keeps the argument order, which is the order that transform and
    // updateDiskCacheKey walk.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(ArrayList<Transformation> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }

    this.transformations = transformations;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Steps update the digest in list order, so the key reflects both which steps run and their
    // sequence.
    for (Transformation transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public Resource transform(
      com.bumptech.glide.g_2 context,
      Resource resource,
      int outWidth,
      int outHeight) {

    Resource previous = resource;

    for (Transformation transformation : transformations) {
      Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Release intermediate results that are neither the input nor the new result
      if (previous != null && !previous.equals(resource) && !previous.equals(
          transformed)) {
        // With steps A then B, A's output is recycled once B returns a different resource. If A
        // returned the input unchanged, nothing is recycled, because the caller still owns that
        // input.
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation other = (MultiTransformation) o;
      // The collections are compared element by element, so equality depends on step order and on
      // each step's own equals.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
