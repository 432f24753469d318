/*
 * Keeps keys and values in two parallel lists, so one entry is the pair at one index. Lookups scan
 * keys with equals and read the value at the matching index.
 */
package util;

import java.util.ArrayList;
import java.util.Objects;

/** Option values in insertion order, read by index: size is the entry count. */
public final class ValueMap {

  public int size;
  private final ArrayList<Object> keys = new ArrayList<>();
  private final ArrayList<Object> values = new ArrayList<>();

  public boolean containsKey(Object key) {
    return keys.contains(key);
  }

  public Object getOrDefault(Object key, Object defaultValue) {
    // indexOf finds the first equal key, null included. A missing key gives -1 and so the default,
    // while a stored null value comes back as null.
    int index = keys.indexOf(key);
    return index >= 0 ? values.get(index) : defaultValue;
  }

  public Object keyAt(int index) {
    return keys.get(index);
  }

  public Object valueAt(int index) {
    return values.get(index);
  }

  @Override
  public boolean equals(Object o) {
    // Order counts here: the same pairs in another order make an unequal map. hashCode reads the
    // same two lists.
    return o instanceof ValueMap && keys.equals(((ValueMap) o).keys) && values.equals(((ValueMap) o).values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keys, values);
  }
}
