package javaclasses;

import results.LookupResult;

/** A lookup that could not tell, so the plain Java lookup is tried. */
public final class Unknown extends LookupResult {

    public static final Unknown INSTANCE = new Unknown();

    private Unknown() {
    }
}
