package options

/**
 * The options the billing client is built with (the shrunk build's form of its builder's pending
 * purchases setting). The client takes them as given; nothing reads a member.
 */
class BillingClientOptions
