package javaclasses;

import results.LookupResult;

/** A lookup whose class is known not to be there. */
public final class Absent extends LookupResult {

    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }
}
