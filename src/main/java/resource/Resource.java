package resource;

/** A loaded image resource; recycle() gives its memory back. */
public interface Resource {

  void recycle();
}
