package pool;

/** Pool of byte arrays that image decoding borrows from. */
public interface ByteArrayPool {
}
