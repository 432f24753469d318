package options

/**
 * The options the billing client is built with (its builder's pending-purchases setting). The client takes them as given; nothing reads a member.
 */
class BillingClientOptions
