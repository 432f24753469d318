package results;

/** Outcome of looking a class up: found, known absent, or unknown. */
public abstract class LookupResult {
}
