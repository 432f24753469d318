// Stand-in for Kochava's job action, passed along by the app's job code; nothing here reads it.
package com.kochava.core.job.job.internal;

public final class JobAction {
}
