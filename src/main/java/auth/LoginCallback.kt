package auth

/** What the restore-account prompt runs once the user restores the account (AccountAction 24). */
typealias LoginCallback = () -> Any?
